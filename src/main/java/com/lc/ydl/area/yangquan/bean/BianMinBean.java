/*
 * Section entity for a grouped list. A header row carries a title string, and a content row
 * carries a list of entries, each with title, id, pic, link and type strings.
 */
package com.lc.ydl.area.yangquan.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.util.List;

public class BianMinBean extends SectionEntity<List<BianMinBean.BianMinListBean>> {
    /**
     * Shadows the superclass flag. The list constructor leaves it at true, and only the header
     * constructor sets it.
     */
    public boolean isHeader = true;
    public String title;

    public BianMinBean(List<BianMinListBean> item) {
        super(item);
    }

    public BianMinBean(boolean isHeader, String header) {
        super(isHeader, header);
        this.isHeader = isHeader;
        this.title = header;
    }

    /**
     * Non-static inner class, so creating one needs an enclosing BianMinBean.
     */
    public class BianMinListBean {
        public String title;
        public String id;
        public String pic;
        public String link;
        public String type;

    }

}
