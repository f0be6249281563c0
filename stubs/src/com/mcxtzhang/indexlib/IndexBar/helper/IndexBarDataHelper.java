// Stand-in for IndexBar (indexlib) data helper: written from this app's callers, members they use only.
// The initial of a Chinese character is found by comparing it, with the Chinese collator, against the first
// character of each pinyin initial (GB2312 level-1 characters sort by pinyin); other characters get "#".
package com.mcxtzhang.indexlib.IndexBar.helper;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.text.Collator;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class IndexBarDataHelper {
    private static final String BOUNDS = "阿芭擦搭蛾发噶哈击喀垃妈拿哦啪期然撒塌挖昔压匝";
    private static final String LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ";
    private static final String LAST = "座";
    private final Collator collator = Collator.getInstance(Locale.CHINA);

    private String initial(String text) {
        if (text == null || text.isEmpty()) return "#";
        char c = text.charAt(0);
        if (c < 128) {
            c = Character.toUpperCase(c);
            return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
        }
        if (Character.UnicodeScript.of(c) != Character.UnicodeScript.HAN) return "#";
        String s = String.valueOf(c);
        if (collator.compare(s, LAST) > 0) return "#";
        for (int i = BOUNDS.length() - 1; i >= 0; i--) {
            if (collator.compare(s, BOUNDS.substring(i, i + 1)) >= 0) return LETTERS.substring(i, i + 1);
        }
        return "#";
    }

    /** Sets the index tag of every bean that needs one. */
    public IndexBarDataHelper fillIndexTag(List<? extends BaseIndexPinyinBean> datas) {
        if (datas == null) return this;
        for (BaseIndexPinyinBean bean : datas) {
            if (!bean.isNeedToPinyin()) continue;
            String target = bean.getTarget() == null ? "" : bean.getTarget();
            bean.setBaseIndexTag(initial(target));
        }
        return this;
    }

    /** Tags the beans, then sorts them by letter ("#" last) and by the Chinese collator within a letter. */
    public IndexBarDataHelper sortSourceDatas(List<? extends BaseIndexPinyinBean> datas) {
        if (datas == null) return this;
        fillIndexTag(datas);
        Collections.sort(datas, (a, b) -> {
            String ta = String.valueOf(a.getBaseIndexTag()), tb = String.valueOf(b.getBaseIndexTag());
            if (!ta.equals(tb)) {
                if (ta.equals("#")) return 1;
                if (tb.equals("#")) return -1;
                return ta.compareTo(tb);
            }
            return collator.compare(String.valueOf(a.getTarget()), String.valueOf(b.getTarget()));
        });
        return this;
    }
}
