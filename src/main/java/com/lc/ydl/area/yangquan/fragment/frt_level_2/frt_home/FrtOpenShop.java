/*
 * Shows a back button and title, then routes two choices. The Taobao choice opens its screen
 * directly. The own-shop choice first asks the server and opens one of three screens based on the
 * returned type. ButterKnife wires the click methods when onCreateView binds the view.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.ydl.area.yangquan.R;
import com.lc.ydl.area.yangquan.base.BaseFrt;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_login.FrtLogin;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_open_shop.FrtApplyShop;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_open_shop.FrtOpenShopAudit;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_open_shop.FrtTaobaoShop;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_shop.FrtMyShop;
import com.lc.ydl.area.yangquan.http.shop_list.ShopOpenApi;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zcx.helper.http.AsyCallBack;

/**
 * Entry screen for opening a shop. Both choices send a user with no stored uid to login first.
 */
public class FrtOpenShop extends BaseFrt {

    /**
     * ButterKnife fills this in onCreateView; it is null before that.
     */
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    /**
     * Swipe-back gesture is turned off for this screen.
     */
    @Override
    protected boolean canDragBack() {
        return false;
    }

    @Override
    protected View onCreateView() {
        FrameLayout view = (FrameLayout) LayoutInflater.from(getActivity()).inflate(R.layout.frt_tab_shop1, null);
        // Binding must come before topBar is used on the next line, or topBar is still null.
        ButterKnife.bind(this, view);
        topBar.addLeftBackImageButton().setOnClickListener(v -> popBackStack());
        topBar.setTitle("我要开店");
        topBar.setBackgroundResource(R.drawable.shape_title_bg);
        return view;
    }

    @OnClick(R.id.tv_taobao)
    void onTaobaoClick(){
        // Hawk.get returns null for an unset uid, which TextUtils.isEmpty also treats as empty.
        if (TextUtils.isEmpty(Hawk.get("uid"))){
            startFragment(new FrtLogin());
        }else {
            startFragment(new FrtTaobaoShop());
        }
    }

    /**
     * The own-shop path asks the server for the shop state before choosing which screen to open.
     */
    @OnClick(R.id.tv_shop)
    void onShopClick(){
        if (TextUtils.isEmpty(Hawk.get("uid"))){
            startFragment(new FrtLogin());
        }else {
            // The request object is a field built with the fragment, and each tap reuses it;
            // nothing is set on it before it runs.
            shopOpenApi.execute(getContext(),true);
        }
    }

    /**
     * data.type selects the screen: 0 apply, 1 my shop (with name, text, pic), 2 under audit. Any
     * other value opens nothing.
     */
    private ShopOpenApi shopOpenApi = new ShopOpenApi(new AsyCallBack<ShopOpenApi.Data>() {
        @Override
        public void onSuccess(String toast, int type, ShopOpenApi.Data data) throws Exception {
            super.onSuccess(toast, type, data);
            if (data.type == 0) {
                startFragment(new FrtApplyShop());
            }
            else if (data.type == 1){
                FrtMyShop frtMyShop = new FrtMyShop();
                Bundle bundle = new Bundle();
                // FrtMyShop receives the name, text and pic values from the server as they are; a
                // missing value is stored as null.
                bundle.putString("name", data.name);
                bundle.putString("text", data.text);
                bundle.putString("pic", data.pic);
                frtMyShop.setArguments(bundle);
                startFragment(frtMyShop);
            }
            else if (data.type == 2){
                startFragment(new FrtOpenShopAudit());
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // Failure only calls the base handler, and no message is shown here.
            super.onFail(toast, type);
        }
    });
}
