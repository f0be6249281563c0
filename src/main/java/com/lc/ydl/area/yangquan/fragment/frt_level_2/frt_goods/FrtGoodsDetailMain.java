package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_goods;

import android.view.LayoutInflater;
import android.view.View;

import com.lc.ydl.area.yangquan.R;
import com.lc.ydl.area.yangquan.base.BaseFrt;

/**
 * Goods page host: shows FrtGoodsDetail in its container with this page's arguments (goods_id).
 */
public class FrtGoodsDetailMain extends BaseFrt {

    @Override
    protected View onCreateView() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.frt_goods_detail_main, null);
        FrtGoodsDetail detail = new FrtGoodsDetail();
        detail.setArguments(getArguments());
        getChildFragmentManager().beginTransaction().replace(R.id.fl_goods_detail, detail).commit();
        return view;
    }
}
