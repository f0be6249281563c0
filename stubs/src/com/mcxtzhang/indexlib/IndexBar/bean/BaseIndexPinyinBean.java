// Stand-in for IndexBar (indexlib) BaseIndexPinyinBean: written from this app's callers, members they use only.
package com.mcxtzhang.indexlib.IndexBar.bean;

public abstract class BaseIndexPinyinBean extends BaseIndexBean {
    /** Beans that carry their own index tag (headers) return false. */
    public boolean isNeedToPinyin() {
        return true;
    }

    /** The text whose pinyin initial decides the bean's index letter. */
    public abstract String getTarget();
}
