/*
 * Header row in an index-bar city list that carries a list of city names. One suspension tag
 * serves as both the sort target and the floating section title, while the index-bar letter is
 * passed in on its own.
 */
package com.lc.ydl.area.yangquan.bean.city;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.util.List;

/**
 * A header row of city names in the city list; it carries its own index letter and section title.
 */
public class MeituanHeaderBean extends BaseIndexPinyinBean {
    private List<String> cityList;
    private String suspensionTag;

    public MeituanHeaderBean(List<String> cityList, String suspensionTag, String indexBarTag) {
        this.cityList = cityList;
        this.suspensionTag = suspensionTag;
        // The letter is stored directly because isNeedToPinyin returns false, so no pinyin is
        // derived from the target.
        setBaseIndexTag(indexBarTag);
    }

    public List<String> getCityList() {
        return cityList;
    }

    public void setCityList(List<String> cityList) {
        this.cityList = cityList;
    }

    @Override
    public String getTarget() {
        return suspensionTag;
    }

    @Override
    public boolean isNeedToPinyin() {
        return false;
    }

    @Override
    public String getSuspensionTag() {
        return suspensionTag;
    }

    @Override
    public boolean isShowSuspension() {
        return true;
    }
}
