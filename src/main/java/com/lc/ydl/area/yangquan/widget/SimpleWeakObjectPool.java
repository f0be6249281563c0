package com.lc.ydl.area.yangquan.widget;

import java.lang.ref.WeakReference;
import java.lang.reflect.Array;

/**
 * A bounded stack of weak references. curPointer marks the top slot, and -1 means the stack is
 * empty. put pushes until the array is full, and get pops the top entry. Both are synchronized.
 */
public final class SimpleWeakObjectPool<T> {
    private int size;
    private WeakReference<T>[] objsPool;

    private int curPointer = -1;

    public SimpleWeakObjectPool(int size) {
        this.size = size;
        objsPool = (WeakReference<T>[]) Array.newInstance(WeakReference.class, size);
    }

    public SimpleWeakObjectPool() {
        this(5);
    }


    public synchronized T get() {
        if (curPointer == -1 || curPointer > objsPool.length) {
            return null;
        }
        // This can be null even when the slot was filled, because the garbage collector may have
        // already reclaimed the object.
        T result = objsPool[curPointer].get();
        objsPool[curPointer] = null;
        --curPointer;
        return result;
    }


    public synchronized boolean put(T mObject) {
        // Example: with a size of 5, pushes succeed while curPointer is between -1 and 3, and a
        // sixth push returns false.
        if (curPointer == -1 || curPointer < objsPool.length - 1) {
            ++curPointer;
            objsPool[curPointer] = new WeakReference<>(mObject);
            return true;
        }
        return false;
    }


    public void clearPool() {
        for (int i = 0; i < objsPool.length; i++) {
            // slots above the current pointer are empty
            if (objsPool[i] != null) {
                objsPool[i].clear();
            }
            objsPool[i] = null;
        }
        curPointer = -1;
    }


    /**
     * Returns the capacity of the array, not the number of objects currently held.
     */
    public int size() {
        return (objsPool == null ? 0 : objsPool.length);
    }
}
