/*
 * Shows the user's own tab: a profile header with name, balance and VIP end time, plus buttons
 * that open sub-screens. Profile data comes from myApi, whose callback fills the header, keeps the
 * result in userBean and stores a few values with Hawk. A load is started when the view is created
 * if a uid is stored, on pull-to-refresh, and on login events from EventBus. Nearly every click
 * handler checks the stored uid first and opens login when it is empty. Settings is started for a
 * result, and one result code puts the header back in its logged-out form.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_1;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.ydl.area.yangquan.R;
import com.lc.ydl.area.yangquan.base.BaseFrt;
import com.lc.ydl.area.yangquan.bean.UserBean;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_goods.FrtAddressManage;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_home.MsgFrt;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_login.FrtLogin;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_money.FrtMyMoney;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_my.FrtFamily;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_my.FrtMyInfo;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_my.FrtMyJifen;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_my.FrtOrder;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_my.FrtPaotuiOrder;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_my.FrtQr;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_my.FrtSendNews;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_my.FrtSetting;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_my.FrtShangQuan;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_my.FrtShoucang;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_my.FrtShouyi;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_my.FrtWebShuoming;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_my.FrtYouHui;
import com.lc.ydl.area.yangquan.http.login.LoginApi;
import com.lc.ydl.area.yangquan.http.my.MyApi;
import com.lc.ydl.area.yangquan.utils.GlideImageUtils;
import com.luck.picture.lib.tools.ToastManage;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.zcx.helper.http.AsyCallBack;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FrtTabMy extends BaseFrt
{
    @BindView(R.id.pull)
    RefreshLayout pull;
    @BindView(R.id.image_me_icon)
    QMUIRadiusImageView headImg;
    @BindView(R.id.textview_me_name2)
    TextView tvnoLogin;
    @BindView(R.id.mine_money_container)
    ViewGroup money;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.qm_lat)
    QMUILinearLayout qmLat;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_msg)
    ImageView ivMsg;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.scroll)
    ScrollView scrollView;
    /**
     * Last loaded profile; null until the first successful request. imageMe and btShuomingClick
     * treat null as logged out.
     */
    private UserBean userBean;
    /**
     * Copied from each loaded profile; myMoneyClick opens the money screen only when it equals
     * "1", so before any load it shows the toast instead.
     */
    private String isOpen;
    /**
     * One request object reused for every load. Callers set its uid before execute, and the
     * callback writes to bound views, so it relies on ButterKnife.bind having run.
     */
    private MyApi myApi =new MyApi(new AsyCallBack<List<UserBean>>() {
        @Override
        public void onSuccess(String toast, int type, List<UserBean> result) throws Exception {
            super.onSuccess(toast, type, result);
            // The refresh indicator is stopped on both success and failure, so a pull refresh ends
            // either way.
            pull.finishRefresh();
            // Only the first entry of the result list is read.
            userBean = result.get(0);
            isOpen=userBean.financialPrivate;
            // Persisted with Hawk under these keys, so they outlive this fragment's views.
            Hawk.put("money_url",userBean.financialUrl);
            Hawk.put("head_img",userBean.image);
            Hawk.put("name",userBean.name);

            // With no name, the profile's own phone number is shown.
            if (TextUtils.isEmpty(userBean.name)){
                userName.setText(userBean.tel);
            }else {
                userName.setText(userBean.name);
            }
            tvPrice.setText(userBean.numPrice);
            // A vip of 2 puts the VIP icon right of the name and shows the end time. Any other
            // value leaves the icon and time view as they were; no branch here clears them.
            if (userBean.vip==2){
                Drawable rightDraw = getResources().getDrawable(R.mipmap.icon_vip);
                userName.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDraw, null);
                tvTime.setText(userBean.endViptime);
            }

            // A successful load is what switches the header to its logged-in form.
            // onFragmentResult reverses these two visibilities.
            tvnoLogin.setVisibility(View.GONE);
            money.setVisibility(View.VISIBLE);
            GlideImageUtils.DisplayNoFade(getContext(), userBean.image, headImg);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            pull.finishRefresh();
            ToastManage.s(getContext(), toast);
        }
    });
    @Override
    protected View onCreateView() {
        // The layout is inflated with no parent and bound before any field is used below.
        FrameLayout view = (FrameLayout)LayoutInflater.from(getActivity()).inflate(R.layout.frt_tab_my,null);
        ButterKnife.bind(this,view);
        // Registered here and unregistered in onDestroy; while registered, login events arrive in
        // event().
        EventBus.getDefault().register(this);
        headImg.setCornerRadius(QMUIDisplayHelper.dp2px(getContext(),10));


        qmLat.setRadiusAndShadow(20,15,0.5f);
        // Each refresh re-reads the uid from Hawk, so a login or logout since the last load is
        // picked up.
        pull.setOnRefreshListener(refreshLayout -> {
            myApi.uid= Hawk.get("uid");
            myApi.execute(getContext(),false);
        });
        // With no stored uid no request is made, and the header keeps its logged-out layout until
        // a login event arrives.
        if (!TextUtils.isEmpty(Hawk.get("uid"))){
            myApi.execute(getContext(),false);
        }
        // top is 50 dp converted to pixels with the device density.
        int top = DensityUtil.dp2px(50);
        // >= 23 才支持，还不会设置监听器。
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //设置监听
            scrollView.setOnScrollChangeListener((scrolledView, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                // min(top, scrollY) is below top exactly when scrollY is below top. So the message
                // icon and title show only in the first 50 dp of scroll. At density 3, top is 150:
                // scrollY 120 shows them, and 150 or more hides them.
                int min = Math.min(top, scrollY);
                if (min < top) {
                    ivMsg.setVisibility(View.VISIBLE);
                    tvTitle.setVisibility(View.VISIBLE);
                } else {
                    ivMsg.setVisibility(View.GONE);
                    tvTitle.setVisibility(View.GONE);

                }
            });
        }
        return view;
    }

    @Override
    protected boolean canDragBack() {
        // Tells the base fragment that this tab cannot be dragged back.
        return false;
    }

    @OnClick(R.id.image_me_icon)
    void imageMe(){
        FrtMyInfo info= new FrtMyInfo();
        Bundle bundle =new Bundle();
        // The check uses userBean rather than the stored uid. A user whose profile has not loaded
        // yet is also sent to login.
        if (userBean==null){
            startFragment(new FrtLogin());
            return;
        }
        bundle.putString("head_img",userBean.image);
        bundle.putString("tel",userBean.tel);
        bundle.putString("name",userBean.name);
        bundle.putString("qq",userBean.qq);
        info.setArguments(bundle);
        startFragment(info);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(LoginApi.Data data){
        // A uid of "-1" only starts an automatic pull refresh, which then reads whatever uid Hawk
        // holds. Any other uid stores the username under "tel" and loads that user at once,
        // without reading Hawk.
        if (data.uid.equals("-1")){
            pull.autoRefresh();
        }else {
        Hawk.put("tel",data.username);
            myApi.uid=data.uid;
        myApi.execute(getContext(),false);}
    }
    @OnClick({R.id.bt_order,R.id.bt_fukuan,R.id.bt_fahuo,R.id.bt_shouhuo,R.id.bt_pj})
    void orderAllClick(View view){
        // Each of the five buttons opens the same order list. It passes the clicked view's own
        // resource id under "status" rather than a separate status code.
        if (TextUtils.isEmpty(Hawk.get("uid"))){
            startFragment(new FrtLogin());
            return;
        }
        FrtOrder frtOrder =new FrtOrder();
        Bundle bundle =new Bundle();
        switch (view.getId()){
            case R.id.bt_order:
                bundle.putInt("status",R.id.bt_order);
                frtOrder.setArguments(bundle);
                startFragment(frtOrder);
                break;
            case R.id.bt_fukuan:
                bundle.putInt("status",R.id.bt_fukuan);
                frtOrder.setArguments(bundle);
                startFragment(frtOrder);
                break;
            case R.id.bt_fahuo:
                bundle.putInt("status",R.id.bt_fahuo);
                frtOrder.setArguments(bundle);
                startFragment(frtOrder);
                break;
            case R.id.bt_shouhuo:
                bundle.putInt("status",R.id.bt_shouhuo);
                frtOrder.setArguments(bundle);
                startFragment(frtOrder);
                break;
            case R.id.bt_pj:
                bundle.putInt("status",R.id.bt_pj);
                frtOrder.setArguments(bundle);
                startFragment(frtOrder);
                break;
        }
    }
    @OnClick(R.id.iv_msg)
    void ivMsgClick() {
        if (TextUtils.isEmpty(Hawk.get("uid"))) {
            startFragment(new FrtLogin());
            return;
        }
        startFragment(new MsgFrt());

    }
    @OnClick({R.id.textview_me_name2})
    void loginClick() {
       // Both branches open login, so the uid check changes nothing here.
       if (TextUtils.isEmpty(Hawk.get("uid"))) {
            startFragment(new FrtLogin());
            return;
        }
        startFragment(new FrtLogin());
    }
    @OnClick(R.id.bt_mymoney)
    void myMoneyClick(){
        if (TextUtils.isEmpty(Hawk.get("uid"))) {
            startFragment(new FrtLogin());
            return;
        }
        // Comparing with the literal first keeps a null isOpen (no profile yet) on the toast
        // branch.
        if ("1".equals(isOpen)){
            startFragment(new FrtMyMoney());
                }else {
            ToastManage.s(getContext(),"财富管家未开启");
                }
    }
    @OnClick(R.id.bt_shoucang)
    void shouCangClick(){
        if (TextUtils.isEmpty(Hawk.get("uid"))){
            startFragment(new FrtLogin());
            return;
        }
        startFragment(new FrtShoucang());
    }
    @OnClick(R.id.bt_jifen)
    void jiFenClick(){
       if (TextUtils.isEmpty(Hawk.get("uid"))){
            startFragment(new FrtLogin());
            return;
        }
        startFragment(new FrtMyJifen());
    }
    @OnClick(R.id.bt_newsend)
    void sendNewsClick(){
        if (TextUtils.isEmpty(Hawk.get("uid"))){
            startFragment(new FrtLogin());
            return;
        }
        startFragment(new FrtSendNews());
    }
    @OnClick(R.id.bt_familymoney)
    void sendFamilyClick(){
        if (TextUtils.isEmpty(Hawk.get("uid"))){
            startFragment(new FrtLogin());
            return;
        }
        startFragment(new FrtFamily());
    }
    @OnClick(R.id.bt_shouyi)
    void shouyiClick(){
        if (TextUtils.isEmpty(Hawk.get("uid"))){
            startFragment(new FrtLogin());
            return;
        }
        startFragment(new FrtShouyi());
    }
    @OnClick(R.id.bt_address)
    void addressClick(){
        if (TextUtils.isEmpty(Hawk.get("uid"))){
            startFragment(new FrtLogin());
            return;
        }
        startFragment(new FrtAddressManage());
    }
    @OnClick(R.id.bt_paotuiinfo)
    void paoTuiClick(){
        if (TextUtils.isEmpty(Hawk.get("uid"))){
            startFragment(new FrtLogin());
            return;
        }
        startFragment(new FrtPaotuiOrder());
    }
    @OnClick(R.id.iv_setting)
    void settingClick(){
        if (TextUtils.isEmpty(Hawk.get("uid"))){
            startFragment(new FrtLogin());
            return;
        }
        // Request code 102 is what onFragmentResult matches when settings returns.
        startFragmentForResult(new FrtSetting(),102);
    }
    @OnClick(R.id.bt_youhui)
    void youhuiClick(){
        if (TextUtils.isEmpty(Hawk.get("uid"))){
            startFragment(new FrtLogin());
            return;
        }
        startFragment(new FrtYouHui());
    }
    @OnClick(R.id.bt_erweima)
    void qrClick(){
        if (TextUtils.isEmpty(Hawk.get("uid"))){
            startFragment(new FrtLogin());
            return;
        }
        startFragment(new FrtQr());
    }
    @OnClick(R.id.bt_shangquan)
    void shangquanClick(){
        if (TextUtils.isEmpty(Hawk.get("uid"))){
            startFragment(new FrtLogin());
            return;
        }
        startFragment(new FrtShangQuan());
    }
    @OnClick(R.id.bt_shuoming)
    void btShuomingClick(){
        // The help address comes with the profile: until it has loaded, this leads to login as
        // imageMe does.
        if (TextUtils.isEmpty(Hawk.get("uid")) || userBean==null){
            startFragment(new FrtLogin());
            return;
        }
        FrtWebShuoming webShuoming =new FrtWebShuoming();
        Bundle bundle =new Bundle();
        // The web screen gets the profile's bangzu value under "url".
        bundle.putString("url",userBean.bangzu);
        webShuoming.setArguments(bundle);
        startFragment(webShuoming);
    }
    @Override
    public void onDestroy() {
        // Matches the register call in onCreateView.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only result 101 for request 102 resets the header: the login prompt shows and the money
        // area hides. userBean, isOpen and the other labels keep their old values.
        if (resultCode==101 && requestCode==102){
            tvnoLogin.setVisibility(View.VISIBLE);
            money.setVisibility(View.GONE);
        }
    }
}
