package com.lc.ydl.area.yangquan.bean.city;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

/**
 * The top header of the city list: the current place; it has no section title.
 */
public class MeituanTopHeaderBean extends BaseIndexPinyinBean {
    private String txt;

    public MeituanTopHeaderBean(String txt) {
        this.txt = txt;
    }

    public String getTxt() {
        return txt;
    }

    @Override
    public String getTarget() {
        return txt;
    }

    @Override
    public boolean isNeedToPinyin() {
        return false;
    }

    @Override
    public boolean isShowSuspension() {
        return false;
    }
}
