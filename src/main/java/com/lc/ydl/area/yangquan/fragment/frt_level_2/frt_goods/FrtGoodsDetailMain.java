/*
 * Hosts FrtGoodsDetail next to a favourite toggle. The toggle takes its first state from the
 * FavEventMsg the child posts, then flips after each successful favourite request. EventBus
 * registration happens when the view is built and is removed in onDestroy.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_goods;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lc.ydl.area.yangquan.R;
import com.lc.ydl.area.yangquan.base.BaseFrt;
import com.lc.ydl.area.yangquan.bean.FavEventMsg;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_login.FrtLogin;
import com.lc.ydl.area.yangquan.http.GoodsShoucangApi;
import com.luck.picture.lib.tools.ToastManage;
import com.orhanobut.hawk.Hawk;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Goods page host: shows FrtGoodsDetail in its container with this page's arguments (goods_id), and the goods'
 * favourite button, whose state FrtGoodsDetail posts (FavEventMsg) once the goods is loaded.
 */
public class FrtGoodsDetailMain extends BaseFrt {

    private TextView tvFav;

    /**
     * One request object is reused for every tap; its fields are set again before each execute.
     */
    private GoodsShoucangApi goodsShoucangApi = new GoodsShoucangApi(new AsyCallBack() {
        @Override
        public void onSuccess(String toast, int type, Object result) throws Exception {
            super.onSuccess(toast, type, result);
            // The result is not read; each success inverts the button's current state, so 收藏
            // becomes 已收藏 and back.
            showFav(!tvFav.isSelected());
            ToastManage.s(getContext(), toast);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            ToastManage.s(getContext(), toast);
        }
    });

    @Override
    protected View onCreateView() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.frt_goods_detail_main, null);
        // Registration comes before the child is added, so the FavEventMsg it posts after loading
        // can be received.
        EventBus.getDefault().register(this);
        tvFav = view.findViewById(R.id.tv_fav_good);
        tvFav.setOnClickListener(v -> {
            // With no stored uid, login opens instead of sending the request.
            if (TextUtils.isEmpty(Hawk.get("uid"))) {
                startFragment(new FrtLogin());
                return;
            }
            goodsShoucangApi.uid = Hawk.get("uid");
            goodsShoucangApi.gid = getArguments().getString("goods_id");
            // The same act is sent on every tap, whether the button shows favourited or not.
            goodsShoucangApi.act = "dtfav_good";
            goodsShoucangApi.execute(getContext(), true);
        });
        FrtGoodsDetail detail = new FrtGoodsDetail();
        // The child gets this fragment's own arguments Bundle, so it sees the same goods_id.
        detail.setArguments(getArguments());
        getChildFragmentManager().beginTransaction().replace(R.id.fl_goods_detail, detail).commit();
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoodsLoaded(FavEventMsg msg) {
        // Only "1" counts as favourited; null or any other value shows 收藏.
        showFav("1".equals(msg.favGood));
    }

    private void showFav(boolean fav) {
        // The selected state drives the button's look, and the text is set with it so the two
        // match.
        tvFav.setSelected(fav);
        tvFav.setText(fav ? "已收藏" : "收藏");
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
