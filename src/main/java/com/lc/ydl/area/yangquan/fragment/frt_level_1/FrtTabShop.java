/*
 * Entry screen for opening a shop: two buttons lead either to the Taobao shop flow or to a server
 * check of the user's shop status. Both require a stored uid and open login otherwise. The status
 * check's callback picks the next screen from the returned type.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_1;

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

public class FrtTabShop extends BaseFrt {

  @BindView(R.id.topbar)
  QMUITopBarLayout topBar;

  @Override
  protected View onCreateView() {
    FrameLayout rootView = (FrameLayout) LayoutInflater.from(getActivity()).inflate(R.layout.frt_tab_shop, null);
    ButterKnife.bind(this, rootView);
    topBar.setTitle("我要开店");
    topBar.setBackgroundResource(R.drawable.shape_title_bg);
    return rootView;
  }

  @Override
  protected boolean canDragBack() {
    return false;
  }

  @OnClick(R.id.bt_tb_shop)
  void onTaobaoClick() {
    // TextUtils.isEmpty is true for both a missing and an empty uid, so either case opens login
    // and stops here.
    if (TextUtils.isEmpty(Hawk.get("uid"))) {
      startFragment(new FrtLogin());
      return;
    }
    startFragment(new FrtTaobaoShop());
  }

  @OnClick(R.id.bt_shop)
  void onShopClick() {
    if (TextUtils.isEmpty(Hawk.get("uid"))) {
      startFragment(new FrtLogin());
      return;
    }
    // The next screen is chosen in the callback below once the response arrives.
    shopOpenApi.execute(getContext(), true);
  }

  private ShopOpenApi shopOpenApi = new ShopOpenApi(new AsyCallBack<ShopOpenApi.Data>() {
    @Override
    public void onSuccess(String toast, int what, ShopOpenApi.Data data) throws Exception {
      // A type other than 0, 1 or 2 opens nothing.
      super.onSuccess(toast, what, data);
      //0=仅显示开店入口，1=显示店铺，2=显示审核中
      if (data.type == 0) {
        startFragment(new FrtApplyShop());
      } else if (data.type == 1) {
        FrtMyShop frtMyShop = new FrtMyShop();
        // The shop's name, text and picture from the response go to FrtMyShop as string arguments
        // under the keys name, text and pic.
        Bundle args = new Bundle();
        args.putString("name", data.name);
        args.putString("text", data.text);
        args.putString("pic", data.pic);
        frtMyShop.setArguments(args);
        startFragment(frtMyShop);
      } else if (data.type == 2) {
        startFragment(new FrtOpenShopAudit());
      }

    }

    @Override
    public void onFail(String msg, int what) throws Exception {
      super.onFail(msg, what);
    }
  });
}
