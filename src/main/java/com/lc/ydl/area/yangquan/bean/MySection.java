/*
 * Section row built around SearchBean: one constructor makes a header with text, the other a
 * content row holding the bean.
 */
package com.lc.ydl.area.yangquan.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class MySection extends SectionEntity<SearchBean> {

    public MySection(boolean isHeader, String header) {
        super(isHeader, header);
    }
    public MySection( SearchBean searchBean) {
        super(searchBean);
    }


}
