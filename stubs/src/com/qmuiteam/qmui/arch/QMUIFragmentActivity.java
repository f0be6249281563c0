// Stand-in for QMUI 1.x QMUIFragmentActivity: written from this app's callers, members they use only.
package com.qmuiteam.qmui.arch;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/** Hosts a back stack of QMUIFragments in the view whose id getContextViewId() gives. */
public abstract class QMUIFragmentActivity extends AppCompatActivity {

    protected abstract int getContextViewId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setId(getContextViewId());
        setContentView(root);
    }

    /** Pops asked for and not yet run: a start that follows one runs it first, in the order they were asked. */
    private final List<Runnable> pops = new ArrayList<>();

    public void startFragment(QMUIFragment fragment) {
        while (!pops.isEmpty()) pops.get(0).run();
        String tag = fragment.getClass().getName();
        FragmentManager fm = getSupportFragmentManager();
        fm.beginTransaction()
                .replace(getContextViewId(), fragment, tag)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
        try {
            fm.executePendingTransactions();
        } catch (IllegalStateException busy) {
            // Called while the manager runs transactions: it picks this one up itself.
        }
    }

    /** Pops the top screen (after the current event); the last one closes the activity. */
    public void popBackStack() {
        Runnable pop = new Runnable() {
            @Override
            public void run() {
                if (!pops.remove(this)) return;
                FragmentManager fm = getSupportFragmentManager();
                if (fm.getBackStackEntryCount() <= 1) {
                    finish();
                } else {
                    fm.popBackStack();
                }
            }
        };
        pops.add(pop);
        new Handler(Looper.getMainLooper()).post(pop);
    }

    /** Pops back to the topmost screen of that class. */
    public void popBackStack(Class<? extends QMUIFragment> cls) {
        getSupportFragmentManager().popBackStack(cls.getName(), 0);
    }

    @Override
    public void onBackPressed() {
        popBackStack();
    }
}
