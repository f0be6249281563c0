/*
 * Builds the home tab: a two-column goods grid whose header view holds a banner, a notice marquee,
 * a news ticker, category tabs, a horizontal flash-sale list, a group-buy grid and ad images, all
 * filled from one HomeApi request. Its parameters (city, uid, coordinates) are set on the shared
 * homeApi object by initData, the refresh listener, the city event and the location dialog, and
 * its success callback rebinds every header section and adapter. The chosen city is kept in Hawk
 * under "city" and shown in tvPoistion, and a one-shot location fix may offer to switch it.
 * onCreateView fixes the setup order: bind views, build the header, attach listeners, then request
 * data. Scrolling the grid fades in the top bar image.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_1;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.ydl.area.yangquan.R;
import com.lc.ydl.area.yangquan.base.BaseFrt;
import com.lc.ydl.area.yangquan.bean.CityEventMsg;
import com.lc.ydl.area.yangquan.dialog.HubaoDialog;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_goods.FrtGoodsDetailMain;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_home.FrtAddVip;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_home.FrtBianMinFuwu;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_home.FrtCity;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_home.FrtInvite;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_home.FrtJifen;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_home.FrtKuaiSong;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_home.FrtLowRush;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_home.FrtNewsGoods;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_home.FrtSearchAddress;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_home.FrtSign;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_home.FrtTabInfo;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_home.FrtTabNews;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_home.FrtOpenShop;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_home.FrtTimeRush;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_home.FrtWebView;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_home.MsgFrt;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_login.FrtLogin;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_search.FrtSearch;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_search.FrtSearchShopList;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_shop.FrtShopDetail;
import com.lc.ydl.area.yangquan.http.HomeApi;
import com.lc.ydl.area.yangquan.utils.GlideImageLoader;
import com.lc.ydl.area.yangquan.utils.GlideImageUtils;
import com.lc.ydl.area.yangquan.utils.MoneyUtils;
import com.lc.ydl.area.yangquan.utils.RvItemDecoration;
import com.lc.ydl.area.yangquan.view.HomePageTabView;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.tools.ToastManage;
import com.orhanobut.hawk.Hawk;
import com.paradoxie.autoscrolltextview.VerticalTextview;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as its own AMap location listener: the single fix started in initPoi arrives in
 * onLocationChanged.
 */
public class FrtTabHome extends BaseFrt implements AMapLocationListener {
    @BindView(R.id.home_search)
    TextView homeSearch;
    @BindView(R.id.bt_msg)
    ImageView ivMsg;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.pull)
    RefreshLayout pull;
    @BindView(R.id.iv_topbar)
    ImageView ivTopbar;
    @BindView(R.id.tv_poistion)
    TextView tvPoistion;
    /**
     * Grid adapter for the bottom goods list; it also owns the header view built in
     * initHeaderView, so the whole page scrolls as one list.
     */
    HomeAdapter adapter;

    private RecyclerView.LayoutManager layoutManager;

    /**
     * Running scroll offset of the grid in pixels, read by the scroll listener to set the top bar
     * alpha.
     */
    private int scrollNum = 0;
    private Banner banner;
    TextView tvMarquee;
    VerticalTextview marqueeView;
    HomePageTabView homePageTabView;
    private RecyclerView rvHot;
    private RecyclerView rvTuijian;
    ViewGroup bt_time_rush;

    /**
     * Banner entries from the latest response; a banner click indexes into this list by the
     * clicked position.
     */
    List<HomeApi.BannerList> bannerLists;

    HotAdapter hotAdapter;
    TuijianAdapter tuijianAdapter;

    ImageView ivbt1;
    ImageView ivbt2;
    ImageView ivbt3;
    /**
     * 155dp converted to pixels, the scroll distance over which the top bar goes from fully
     * transparent to opaque.
     */
    private int height;

    private QMUIDialog qmuiDialog;

    /**
     * Notices joined into one string, each followed by a space; it is emptied only when a response
     * arrives while a refresh is open.
     */
    String tongzhiStr = "";
    ImageView ivAd1;
    ImageView ivAd2;

    /**
     * Banner picture URLs passed to the banner; each success appends to it, and only the refresh
     * branch clears it.
     */
    List<String> imgs=new ArrayList<>();

    /**
     * Latest location callback, null until the first one arrives; it gates the city picker and
     * supplies coordinates on refresh.
     */
    private AMapLocation amapLocation;

    /**
     * Client and option are created in initPoi and set for a single high-accuracy fix.
     */
    public AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption = null;

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // The fix is stored even when its error code is set, so a failed fix still counts as a
        // completed location attempt for the position label.
        if (aMapLocation != null) {
            amapLocation = aMapLocation;
            // A failed fix (an error code) stores nothing and switches no city; the city picker
            // still opens after it.
            if (aMapLocation.getErrorCode() != AMapLocation.LOCATION_SUCCESS) return;
            float accuracy = aMapLocation.getAccuracy();
            // Coordinates and district are saved only for a successful fix.
            Hawk.put("lat", aMapLocation.getLatitude());
            Hawk.put("lon", aMapLocation.getLongitude());
            Hawk.put("area", aMapLocation.getDistrict());

            // String.equals returns false against a null saved city, so with no saved city any
            // successful district enters this branch.
            if (!aMapLocation.getDistrict().equals(Hawk.get("city"))) {
                // Only these two district literals offer a confirm dialog. Any other district
                // shows a toast, points the request at "城区" and refreshes, but does not write Hawk
                // "city", so the next launch still shows the previously saved city.
                if (aMapLocation.getDistrict().equals("小店区") || aMapLocation.getDistrict().equals("城区")) {
                    // A new dialog is built on each qualifying fix and replaces the field, so the
                    // click handlers below dismiss the dialog they belong to.
                    qmuiDialog = new QMUIDialog(getContext());
                    qmuiDialog.setContentView(R.layout.dialog_poi);
                    TextView tvPoi = qmuiDialog.findViewById(R.id.tv_poi);
                    tvPoi.setText("定位到当前位置为:  " + aMapLocation.getDistrict());
                    // Confirming updates the label, the request city and the saved city in that
                    // order, then autoRefresh runs the refresh listener, which re-executes homeApi
                    // with the new city.
                    qmuiDialog.findViewById(R.id.tv_sure).setOnClickListener(v -> {
                        qmuiDialog.dismiss();
                        tvPoistion.setText(aMapLocation.getDistrict());
                        homeApi.city = aMapLocation.getDistrict();
                        Hawk.put("city", aMapLocation.getDistrict());
                        pull.autoRefresh();
                    });
                    // Cancelling keeps the current city and requests nothing.
                    qmuiDialog.findViewById(R.id.tv_quxiao).setOnClickListener(v -> {
                        qmuiDialog.dismiss();
                    });

                    qmuiDialog.show();
                } else {
                    ToastManage.s(getContext(), "暂未开通城市");

                    homeApi.city =  "城区";
                    tvPoistion.setText(homeApi.city);
                    pull.autoRefresh();
                }
            }

        }
    }

    /**
     * One request object is reused for every load. Fields set on it before execute act as the
     * parameters, and this callback rebinds the whole header and all three adapters from each
     * response.
     */
    private HomeApi homeApi = new HomeApi(new AsyCallBack<HomeApi.Data>() {
        @Override
        public void onSuccess(String toast, int type, HomeApi.Data data) throws Exception {
            super.onSuccess(toast, type, data);
            bannerLists = data.bannerList;

            // A messageStatus of 0 selects icon_message; any other value selects icon_message1.
            if(data.messageStatus.messageStatus==0){
                ivMsg.setBackground(getResources().getDrawable(R.mipmap.icon_message));
            }else{
                ivMsg.setBackground(getResources().getDrawable(R.mipmap.icon_message1));
            }
            // A response that arrives during pull-to-refresh first empties the notice string and
            // banner image list, so the appends below start fresh, and closes the refresh header.
            // On the first load from initData both start empty already.
            if (pull.getState().isOpening) {
                tongzhiStr = "";
                imgs.clear();
                pull.finishRefresh();
            }
            // The first two ads fill the two large ad images; with fewer than two, those images
            // keep what they showed before.
            if (data.advertisement.size() >= 2) {
                GlideImageUtils.Display(getContext(), data.advertisement.get(0).picurl,ivAd1,0,false);
                GlideImageUtils.Display(getContext(), data.advertisement.get(1).picurl,ivAd2,0,false);
            }
            // These click handlers read entries 0 and 1 of this response at click time, not the
            // list that was current when the images were loaded. With fewer than two ads they do
            // nothing, as no ad image is shown.
            ivAd1.setOnClickListener(v -> {
                if (data.advertisement.size() < 2) return;
                FrtShopDetail frtShopDetail = new FrtShopDetail();
                Bundle bundle = new Bundle();
                String shop_id = data.advertisement.get(0).gid;
                bundle.putString("shop_id", shop_id);
                frtShopDetail.setArguments(bundle);
                startFragment(frtShopDetail);
            });
            ivAd2.setOnClickListener(v->{
                if (data.advertisement.size() < 2) return;
                FrtShopDetail frtShopDetail = new FrtShopDetail();
                Bundle bundle = new Bundle();
                String shop_id = data.advertisement.get(1).gid;
                bundle.putString("shop_id", shop_id);
                frtShopDetail.setArguments(bundle);
                startFragment(frtShopDetail);
            });
            // Ads are matched to the three small images by id, not by position: ids 16, 17 and 18
            // fill ivbt1, ivbt2 and ivbt3, and ads with other ids are skipped here.
            for (int i = 0; i < data.advertisement.size(); i++) {
                if (data.advertisement.get(i).id == 16) {
                    GlideImageUtils.Display(getContext(), data.advertisement.get(i).picurl,ivbt1,0,false);
                } else if(data.advertisement.get(i).id == 17){
                    GlideImageUtils.Display(getContext(), data.advertisement.get(i).picurl,ivbt2,0,false);
                }else if(data.advertisement.get(i).id == 18){
                    GlideImageUtils.Display(getContext(), data.advertisement.get(i).picurl,ivbt3,0,false);
                }
            }
            // For notices "A" and "B" the marquee text becomes "A B ", with a trailing space.
            for (int i1 = 0; i1 < data.tongzhi.size(); i1++) {
            tongzhiStr=tongzhiStr+data.tongzhi.get(i1).tongzhi+ " ";
            }
            tvMarquee.setText(tongzhiStr);
            // A new title list is built on each response and handed to the ticker.
            final ArrayList<String> mStrings = new ArrayList<>();
            // With no news the ticker is left as it was, still scrolling any earlier titles.
            if (!data.todaynews.isEmpty()) {
                for (int i1 = 0; i1 < data.todaynews.size(); i1++) {
                    mStrings.add(data.todaynews.get(i1).title);
                }
                // The old scroll is stopped and its views removed before the new list is set. Any
                // exception here is caught, so the rest of the binding still runs.
                try {
                    marqueeView.stopAutoScroll();
                    marqueeView.removeAllViews();
                } catch (Exception e) {
                }

                marqueeView.setTextList(mStrings);
                marqueeView.setText(12, 0, getContext().getResources().getColor(R.color.bar_grey));
                // Each title stays for 3000 ms, and the change between titles animates over 300
                // ms.
                marqueeView.setTextStillTime(3000);
                marqueeView.setAnimTime(300);
                marqueeView.startAutoScroll();
            }

            homePageTabView.setGridTabs(data.homepageTab);
            // The flash-sale entry button is hidden when the response has no flash-sale items.
            if(data.flashSale.isEmpty()){
                bt_time_rush.setVisibility(View.GONE);
            }else{
                bt_time_rush.setVisibility(View.VISIBLE);
            }
            // setNewData replaces each adapter's list rather than appending, so these sections
            // show only the latest response.
            hotAdapter.setNewData(data.flashSale);
            tuijianAdapter.setNewData(data.groupBuy);
            adapter.setNewData(data.guessYoulike.hot);
            // Banner pictures are appended in response order, so banner position i matches
            // bannerLists entry i when imgs started the response empty.
            for (int i = 0; i < data.bannerList.size(); i++) {
                imgs.add(data.bannerList.get(i).picture);
            }
            setBannerOneDatas(imgs);

        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // On failure the refresh header is closed and every section keeps its previous data.
            super.onFail(toast, type);
            pull.finishRefresh();
        }
    });

    @Override
    protected boolean canDragBack() {
        return false;
    }

    /**
     * Unregisters the subscriber registered in onCreateView. Without this the bus would keep a
     * reference to the destroyed fragment and could still deliver city events to it.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected View onCreateView() {
        // Inflated without a parent, and ButterKnife binds the top bar, grid and refresh views
        // before any init method uses them.
        FrameLayout rootView = (FrameLayout) LayoutInflater.from(getActivity()).inflate(R.layout.frt_tab_home, null);
        ButterKnife.bind(this, rootView);
        EventBus.getDefault().register(this);
        // The order matters: initRv builds the header, which creates homePageTabView and the
        // nested lists that initListener and the callback use, and initData comes last because its
        // callback writes to all of them.
        initTopBar();
        initRv();
        initPoi();

        initListener();
        // With no saved city the label shows "城区", the same default initData sends in the request.
        if (TextUtils.isEmpty(Hawk.get("city"))) {
            tvPoistion.setText("城区");
        } else {
            tvPoistion.setText((CharSequence) Hawk.get("city"));
        }
        initData();

        return rootView;
    }

    /**
     * Requests a single high-accuracy fix. The result goes to onLocationChanged, which may prompt
     * a city change.
     */
    private void initPoi() {
        mlocationClient = new AMapLocationClient(getContext());

        mLocationOption = new AMapLocationClientOption();

        mlocationClient.setLocationListener(this);
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setOnceLocation(true);
        mlocationClient.setLocationOption(mLocationOption);
        mlocationClient.startLocation();
    }

    /**
     * Sets up the two-column grid and its adapter first, because initHeaderView attaches the
     * header to that adapter. The nested lists exist only after initHeaderView, so they are
     * configured after it.
     */
    private void initRv() {
        layoutManager = new GridLayoutManager(getContext(), 2);
        rv.setLayoutManager(layoutManager);
        adapter = new HomeAdapter();
        rv.setAdapter(adapter);
        HashMap<String,Integer> data =new HashMap<>();
        // The "bottom_decoration" value of 20 is passed to RvItemDecoration for the spacing below
        // grid items.
        data.put("bottom_decoration", 20);
        RvItemDecoration rvItemDecoration= new RvItemDecoration(data);
        rv.addItemDecoration(rvItemDecoration);
        height = QMUIDisplayHelper.dp2px(getContext(), 155);
        initHeaderView();
        // This local layout manager shadows the field, so the field keeps the grid's
        // GridLayoutManager while the flash-sale list scrolls horizontally.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvHot.setLayoutManager(layoutManager);
        hotAdapter = new HotAdapter();
        rvHot.setAdapter(hotAdapter);

        rvTuijian.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Two columns, matching the group-buy grid's span count, with spacing 10 including the
        // edges.
        rvTuijian.addItemDecoration(new GridSpacingItemDecoration(2, 10, true));
        tuijianAdapter = new TuijianAdapter();
        rvTuijian.setAdapter(tuijianAdapter);
        // The goods id is read at click time from the adapter's current data at the clicked
        // position.
        tuijianAdapter.setOnItemClickListener((adapter, view, position) -> {
            FrtGoodsDetailMain frtGoodsDetailMain = new FrtGoodsDetailMain();
            Bundle bundle = new Bundle();
            bundle.putString("goods_id", tuijianAdapter.getItem(position).goodsId);
            frtGoodsDetailMain.setArguments(bundle);
            startFragment(frtGoodsDetailMain);
        });
    }

    private void initTopBar() {
        // The city picker opens only after a location callback has arrived; before that a toast is
        // shown. It receives the label's current text, trimmed, as "city".
        tvPoistion.setOnClickListener(v -> {
            if(amapLocation==null){
                ToastManage.s(getContext(), "正在定位");
            }else{
            FrtCity frtCity = new FrtCity();
            Bundle bundle = new Bundle();
            String city = tvPoistion.getText().toString().trim();
            bundle.putString("city", city);
            frtCity.setArguments(bundle);
            startFragment(frtCity);
            }
        });

        homeSearch.setOnClickListener(v -> startFragment(new FrtSearch()));
        // An empty Hawk "uid" sends the user to FrtLogin instead of the messages page. The same
        // check guards invite, sign, VIP, points, low-price rush and one category tab.
        ivMsg.setOnClickListener(v -> {
            if(TextUtils.isEmpty(Hawk.get("uid"))){
                startFragment(new FrtLogin());
            }else{
            startFragment(new MsgFrt());
            }
        });
    }

    private void initHeaderView() {
        // Inflated with no parent and kept only through the adapter header; the fields below are
        // the only handles to its views.
        View inflate = View.inflate(getContext(), R.layout.header_home, null);
        banner = inflate.findViewById(R.id.banner);
        bt_time_rush = inflate.findViewById(R.id.bt_time_rush);
        tvMarquee = inflate.findViewById(R.id.tv_marquee);
        // A TextView's marquee scrolls only while the view is selected, so the notice text is
        // selected once here.
        tvMarquee.setSelected(true);
        homePageTabView = inflate.findViewById(R.id.home_page_tab);
        marqueeView = inflate.findViewById(R.id.mv_multi_text5);
        rvHot = inflate.findViewById(R.id.hot_rv);
        rvTuijian = inflate.findViewById(R.id.rv_tuijian);
        ivAd1 =inflate.findViewById(R.id.iv_ad1);
        ivAd2=inflate.findViewById(R.id.iv_ad2);

        ivbt1 = inflate.findViewById(R.id.iv_bt1);
        ivbt2 = inflate.findViewById(R.id.iv_bt2);
        ivbt3 = inflate.findViewById(R.id.iv_bt3);
        inflate.findViewById(R.id.bt_news_discount).setOnClickListener(v -> startFragment(new FrtNewsGoods()));

        inflate.findViewById(R.id.bt_invite).setOnClickListener(v -> {
            if(TextUtils.isEmpty(Hawk.get("uid"))){
                startFragment(new FrtLogin());
            }else{
            startFragment(new FrtInvite());
            }
        });
        inflate.findViewById(R.id.bt_sign).setOnClickListener(v -> {
            if(TextUtils.isEmpty(Hawk.get("uid"))){
                startFragment(new FrtLogin());
            }else{
            startFragment(new FrtSign());
            }
        });
        inflate.findViewById(R.id.bt_vip).setOnClickListener(v -> {
            if(TextUtils.isEmpty(Hawk.get("uid"))){
                startFragment(new FrtLogin());
            }else{
            startFragment(new FrtAddVip());
            }
        });
        // bt_time_rush is also kept as a field so the callback can hide it when there are no
        // flash-sale items.
        inflate.findViewById(R.id.bt_time_rush).setOnClickListener(v -> startFragment(new FrtTimeRush()));
        inflate.findViewById(R.id.bt_jifen).setOnClickListener(v -> {
            if(TextUtils.isEmpty(Hawk.get("uid"))){
                startFragment(new FrtLogin());
            }else{
            startFragment(new FrtJifen());
            }
        });
        inflate.findViewById(R.id.bt_low_rush).setOnClickListener(v -> {
            if(TextUtils.isEmpty(Hawk.get("uid"))){
                startFragment(new FrtLogin());
            }else{
            startFragment(new FrtLowRush());
            }
        });
        inflate.findViewById(R.id.bt_news).setOnClickListener(v -> startFragment(new FrtTabNews()));


        // Attached as the adapter's header, so it scrolls as the first item of the goods grid.
        adapter.setHeaderView(inflate);
        // Each banner type decides how url is used. Type 1 passes it as a shop id and type 2 as a
        // goods id. Type 3 opens it in the web view. Type 4 parses it as an integer id, so url
        // must hold decimal digits. For example, type 4 with url "12" opens FrtSearchAddress with
        // id 12. Other types do nothing.
        banner.setOnBannerListener(position -> {
            switch (bannerLists.get(position).type) {
                case 1:
                    FrtShopDetail frtShopDetail = new FrtShopDetail();
                    Bundle bundle = new Bundle();
                    String shop_id = bannerLists.get(position).url;
                    bundle.putString("shop_id", shop_id);
                    frtShopDetail.setArguments(bundle);
                    startFragment(frtShopDetail);
                    break;
                case 2:
                    FrtGoodsDetailMain frtGoodsDetailMain = new FrtGoodsDetailMain();
                    Bundle bundle1 = new Bundle();
                    String goods_id = bannerLists.get(position).url;
                    bundle1.putString("goods_id", goods_id);
                    frtGoodsDetailMain.setArguments(bundle1);
                    startFragment(frtGoodsDetailMain);
                    break;
                case 3:
                    FrtWebView frtWebView = new FrtWebView();
                    Bundle bundle3 = new Bundle();
                    String url = bannerLists.get(position).url;
                    bundle3.putString("url", url);
                    frtWebView.setArguments(bundle3);
                    startFragment(frtWebView);
                    break;
                case 4:
                    FrtSearchAddress frtSearchAddress = new FrtSearchAddress();
                    Bundle bundle4 = new Bundle();
                    int anInt = Integer.parseInt(bannerLists.get(position).url);
                    bundle4.putInt("id", anInt);
                    frtSearchAddress.setArguments(bundle4);
                    startFragment(frtSearchAddress);
                    break;
            }
        });
    }

    private void initListener() {
        // tabStatus "0" opens the address search with the tab's title and id, "1" opens
        // FrtTabInfo, and "2" branches on classId. Any other status does nothing.
        homePageTabView.setOnHomeTabListener(tab -> {
            if (tab.getTabStatus().equals("0")) {
                FrtSearchAddress frtSearchAddress = new FrtSearchAddress();
                Bundle bundle = new Bundle();
                String title = tab.getTitle();
                int id = tab.getId();
                bundle.putString("title", title);
                bundle.putInt("id", id);
                frtSearchAddress.setArguments(bundle);
                startFragment(frtSearchAddress);
            } else if (tab.getTabStatus().equals("1")) {
                startFragment(new FrtTabInfo());
            } else if (tab.getTabStatus().equals("2")) {
                // Class ids "4", "17", "18", "19" and "20" have fixed targets. Any other id opens
                // the shop list and is parsed as an integer, so it must be numeric. For example,
                // "7" gives class_id 7.
                switch (tab.getClassId()) {
                    case "4":
                        startFragment(new FrtOpenShop());
                        break;
                    case "17":
                        if(TextUtils.isEmpty(Hawk.get("uid"))){
                            startFragment(new FrtLogin());
                        }else{
                        startFragment(new FrtKuaiSong());
                        }
                        break;
                    case "18":
                        startFragment(new FrtBianMinFuwu());
                        break;
                    case "19":
                        ToastManage.s(getContext(), "完善中....");
                        break;
                    case "20":
                        // The dialog's save button only dismisses it and shows the same toast as
                        // class 19.
                        HubaoDialog hubaoDialog = new HubaoDialog(getContext());
                        hubaoDialog.findViewById(R.id.tv_save).setOnClickListener(v -> {
                            hubaoDialog.dismiss();
                            ToastManage.s(getContext(), "完善中....");
                        });
                        hubaoDialog.show();
                        break;
                    default:
                        FrtSearchShopList frtSearchShopList = new FrtSearchShopList();
                        Bundle bundl = new Bundle();
                        String title = tab.getTitle();
                        int id = tab.getId();
                        bundl.putString("title", title);
                        bundl.putInt("id", id);
                        int classId = Integer.parseInt(tab.getClassId());
                        bundl.putInt("class_id", classId);
                        frtSearchShopList.setArguments(bundl);
                        startFragment(frtSearchShopList);
                        break;
                }
            }
        });
        // Each refresh resets cityId, re-reads uid from Hawk so a later login is picked up, and
        // sends coordinates only when a fix exists. Otherwise it reuses the last values, at first
        // "0.0". The city is not reset here, so it keeps the value from initData, the dialog or
        // the city event.
        pull.setOnRefreshListener(refreshLayout -> {
            homeApi.cityId = "-1";
            homeApi.uid= Hawk.get("uid");
            if(amapLocation!=null){
                homeApi.lat2=amapLocation.getLatitude()+"";
                homeApi.lng2=amapLocation.getLongitude()+"";
            }
            homeApi.execute(getContext(), false);
        });

        // The list is a single page: load-more ends at once with no more data.
        pull.setOnLoadMoreListener(refreshLayout -> pull.finishLoadMoreWithNoMoreData());
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // scrollNum is a running sum of dy, i.e. the list's scroll offset since creation.
                scrollNum = scrollNum + dy;

                // With height at 400 px and scrollNum at 100, the alpha is 0.25. Offsets of 0 or
                // less give 0, and those past height give 1.
                if (scrollNum <= 0) {
                    ivTopbar.setAlpha(0);
                } else if (scrollNum > 0 && scrollNum <= height) {
                    float index = (float) scrollNum / height;
                    ivTopbar.setAlpha(index);
                } else {
                    ivTopbar.setAlpha(1.0f);
                }

            }
        });
    }

    /**
     * First request of the page: the city comes from Hawk with a "城区" default, and the coordinates
     * are "0.0" because no fix has arrived yet.
     */
    private void initData() {
        if (TextUtils.isEmpty(Hawk.get("city"))) {
            homeApi.city = "城区";
        } else {
            homeApi.city = Hawk.get("city");
        }
        homeApi.cityId = "-1";
        homeApi.uid = Hawk.get("uid");
        homeApi.lat2 = "0.0";
        homeApi.lng2 = "0.0";
        homeApi.execute(getContext(), true);
    }

    /**
     * Handles a city picked elsewhere: saves it, shows it, puts it on the request and refreshes.
     * MAIN thread mode lets it update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(CityEventMsg eventMsg) {
        Hawk.put("city", eventMsg.getMessage());
        tvPoistion.setText(eventMsg.getMessage());
        homeApi.city = eventMsg.getMessage();
        pull.autoRefresh();
    }

    /**
     * 顶部大图样式
     */
    final void setBannerOneDatas(List<String> images) {
        //设置banner样式
        banner.setBannerStyle(1);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(images);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(5000);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    /**
     * Binds "guess you like" goods: a rounded image, a "¥"-prefixed price formatted by MoneyUtils,
     * a title and a subtitle.
     */
    public class HomeAdapter extends BaseQuickAdapter<HomeApi.Hot, BaseViewHolder> {

        public HomeAdapter() {
            super(R.layout.item_home);
        }

        @Override
        protected void convert(BaseViewHolder helper, HomeApi.Hot item) {
            GlideImageUtils.DisplayRoundCorner(mContext, item.picurl, helper.getView(R.id.item_img),5);
            String price = "¥"+item.price;

            TextView tvPrice = helper.getView(R.id.tv_price);
            tvPrice.setText(MoneyUtils.formatMoneySpan(price));
            helper.setText(R.id.textView9,item.title)
                    .setText(R.id.tv_futitle, item.fuTitle);
            // The listener is set again on every bind, so a recycled row always opens the goods
            // detail for its current item's id.
            helper.itemView.setOnClickListener(v -> {
                FrtGoodsDetailMain frtGoodsDetailMain = new FrtGoodsDetailMain();
                Bundle bundle = new Bundle();
                String goods_id = item.id;
                bundle.putString("goods_id", goods_id);
                frtGoodsDetailMain.setArguments(bundle);
                startFragment(frtGoodsDetailMain);
            });
        }
    }

    /**
     * Binds flash-sale cards in the horizontal list, each with a sale price and a struck-through
     * original price.
     */
    public class HotAdapter extends BaseQuickAdapter<HomeApi.FlashSale, BaseViewHolder> {

        public HotAdapter() {
            super(R.layout.item_hot);
        }

        @Override
        protected void convert(BaseViewHolder helper, HomeApi.FlashSale item) {
            QMUIRadiusImageView ivImg = helper.getView(R.id.iv_img);
            GlideImageUtils.DisplayNoFade(mContext,item.picurl,ivImg);
            ivImg.setCornerRadius(QMUIDisplayHelper.dp2px(FrtTabHome.this.getContext(), 5));
            ivImg.setBorderWidth(0);

            TextView tvOldPrice = helper.getView(R.id.tv_old_price);
            tvOldPrice.getPaint().setAntiAlias(true);
            // setFlags replaces the paint's flags with exactly anti-alias and strike-through, so
            // the original price is always drawn crossed out.
            tvOldPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);


            helper.setText(R.id.tv_price,"¥"+item.salePrice)
                    .setText(R.id.tv_old_price,"¥"+item.orginalPrice);
            helper.itemView.setOnClickListener(v -> {
                FrtGoodsDetailMain frtGoodsDetailMain = new FrtGoodsDetailMain();
                Bundle bundle = new Bundle();
                String goods_id = item.id;
                bundle.putString("goods_id", goods_id);
                frtGoodsDetailMain.setArguments(bundle);
                startFragment(frtGoodsDetailMain);
            });
        }
    }

    /**
     * Binds group-buy cards with image, name, subtitle and type text. Tapping a card opens the
     * goods detail for its goodsId.
     */
    public class TuijianAdapter extends BaseQuickAdapter<HomeApi.GroupBuy, BaseViewHolder> {

        public TuijianAdapter() {
            super(R.layout.item_tuijian);
        }

        @Override
        protected void convert(BaseViewHolder helper, HomeApi.GroupBuy item) {
            ImageView icon = helper.getView(R.id.iv_icon);
            // Loads the group-buy image with no placeholder, so a recycled card shows nothing
            // until its own image arrives.
            GlideImageUtils.DisplayNoPlaceholder(mContext,item.tu,icon);
            helper.setText(R.id.tv_title,item.groupName)
                    .setText(R.id.content,item.groupFutitle)
                    .setText(R.id.textView14,item.typeText);
            helper.itemView.setOnClickListener(v -> {
                FrtGoodsDetailMain frtGoodsDetailMain = new FrtGoodsDetailMain();
                Bundle bundle = new Bundle();
                String goods_id = item.goodsId;
                bundle.putString("goods_id", goods_id);
                frtGoodsDetailMain.setArguments(bundle);
                startFragment(frtGoodsDetailMain);
            });
        }
    }
}
