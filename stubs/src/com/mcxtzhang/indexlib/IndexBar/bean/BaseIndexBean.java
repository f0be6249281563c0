// Stand-in for IndexBar (indexlib) BaseIndexBean: written from this app's callers, members they use only.
package com.mcxtzhang.indexlib.IndexBar.bean;

public abstract class BaseIndexBean {
    private String baseIndexTag;

    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    public void setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
    }

    /** Title shown by SuspensionDecoration above the first item of a group. */
    public String getSuspensionTag() {
        return baseIndexTag;
    }

    public boolean isShowSuspension() {
        return true;
    }
}
