/*
 * Wraps a list of search strings that starts empty.
 */
package com.lc.ydl.area.yangquan.bean;

import java.util.ArrayList;
import java.util.List;

public class SearchBean  {
    public List<String> item = new ArrayList<>();//搜索信息
}
