/*
 * Loads the city list once through CityApi, then shows it in a RecyclerView under three header
 * rows, grouped by the IndexBar with sticky section titles. Setup runs from the request callback:
 * initView builds the adapters around mBodyDatas, so it can only run after that list arrives.
 * mSourceDatas holds the two header beans followed by the cities, and the IndexBar and
 * SuspensionDecoration share it so their positions line up with the adapter. Tapping a city fills
 * the district grid in the top header through xianAdapter. Tapping a district posts a CityEventMsg
 * on the default EventBus and pops the fragment.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_home;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.ydl.area.yangquan.R;
import com.lc.ydl.area.yangquan.base.BaseFrt;
import com.lc.ydl.area.yangquan.bean.CityEventMsg;
import com.lc.ydl.area.yangquan.bean.city.MeiTuanBean;
import com.lc.ydl.area.yangquan.bean.city.MeituanHeaderBean;
import com.lc.ydl.area.yangquan.bean.city.MeituanTopHeaderBean;
import com.lc.ydl.area.yangquan.http.CityApi;
import com.lc.ydl.area.yangquan.widget.HeaderRecyclerAndFooterWrapperAdapter;
import com.lc.ydl.area.yangquan.widget.city.CommonAdapter;
import com.lc.ydl.area.yangquan.widget.city.ViewHolder;
import com.luck.picture.lib.tools.ToastManage;
import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;

/**
 * Shows the city list from CityApi under three header rows, with an IndexBar and sticky section
 * titles. Picking a district posts CityEventMsg and leaves the fragment.
 */
public class FrtCity extends BaseFrt {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    private EditText edSearch;
    /**
     * City name read from the fragment arguments under "city" and shown in the top header row.
     */
    private String city;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Created in initView and restyled in the CityApi success callback, so its final title style
     * comes from the callback.
     */
    private SuspensionDecoration mDecoration;
    @BindView(R.id.indexBar)
    IndexBar mIndexBar;//indexbar
    @BindView(R.id.tvSideBarHint)
    TextView mTvSideBarHint;

    /**
     * Shared with the IndexBar so that touching a letter can scroll this list.
     */
    private LinearLayoutManager manager;
    private CityAdapter adapter;
    private HeaderRecyclerAndFooterWrapperAdapter mHeaderAdapter;
    /**
     * Header beans first, then the sorted cities, so index i here matches adapter position i plus
     * the one unindexed header.
     */
    private List<BaseIndexPinyinBean> mSourceDatas;
    /**
     * Two header beans: the first starts with one placeholder entry and the second with an empty
     * list.
     */
    private List<MeituanHeaderBean> mHeaderDatas;
    /**
     * Replaced each time header row 0 is bound; CityAdapter clicks swap its data to show another
     * city's districts.
     */
    XianAdapter xianAdapter;
    private CityApi cityApi = new CityApi(new AsyCallBack<CityApi.Data>() {
        @Override
        public void onSuccess(String toast, int type, CityApi.Data data) throws Exception {
            super.onSuccess(toast, type, data);
            // The response's city list becomes the adapter's backing list; initView must follow,
            // since it passes mBodyDatas to CityAdapter.
            mBodyDatas = data.shiList;
            initView();
            // Sorting happens before setDatas so the rows appear in the same order the IndexBar
            // and decoration group them.
            mIndexBar.getDataHelper().sortSourceDatas(mBodyDatas);
            adapter.setDatas(mBodyDatas);
            mHeaderAdapter.notifyDataSetChanged();
            // Appended after the two header beans that initView already put in mSourceDatas.
            mSourceDatas.addAll(mBodyDatas);
            mIndexBar.setmSourceDatas(mSourceDatas)//設置数据
                    .invalidate();
            mDecoration.setmDatas(mSourceDatas);

            // Overrides the 16sp font, black text and grey background set in initView with a 14dp
            // grey-on-white style.
            mDecoration.setTitleFontSize(QMUIDisplayHelper.dp2px(getContext(), 14));
            mDecoration.setColorTitleFont(Color.parseColor("#808080"));
            mDecoration.setColorTitleBg(Color.parseColor("#FFFFFF"));

            // Empties the first header's placeholder list and gives the second a fresh empty list;
            // positions 1 and 2 are then redrawn so both city grids show the change.
            mHeaderDatas.get(0).getCityList().clear();
            mHeaderDatas.get(1).setCityList(new ArrayList<>());
            mHeaderAdapter.notifyItemRangeChanged(1, 2);
        }

        @Override
        public void onFail(String fail, int type) throws Exception {
            super.onFail(fail, type);
        }
    });
    List<CityApi.ShiList> mBodyDatas;

    @Override
    protected View onCreateView() {
        // Inflated with no parent; the returned FrameLayout becomes the fragment's root view.
        FrameLayout mLayout = (FrameLayout) LayoutInflater.from(getActivity()).inflate(R.layout.frt_city, null);
        ButterKnife.bind(this, mLayout);
        initTopBar();
        // Needs arguments containing "city"; getArguments() returning null here would throw before
        // the request starts.
        city = getArguments().getString("city");
        cityApi.execute(getContext(), true);
        return mLayout;
    }

    /**
     * Builds the layout manager, header data, adapters, decorations and IndexBar settings; each
     * call starts with new lists and adds another pair of item decorations.
     */
    private void initView() {
        manager = new LinearLayoutManager(getContext());
        rv.setLayoutManager(manager);
        mSourceDatas = new ArrayList<>();
        mHeaderDatas = new ArrayList<>();
        List<String> locationCityList = new ArrayList<>();
        // A single fixed placeholder entry fills the first header grid until the success callback
        // clears it.
        locationCityList.add("\u5b9a\u4f4d\u4e2d");
        mHeaderDatas.add(new MeituanHeaderBean(locationCityList, "\u5b9a\u4f4d/\u6700\u8fd1\u8bbf\u95ee", "\u5b9a"));
        List<String> hotCityList = new ArrayList<>();
        mHeaderDatas.add(new MeituanHeaderBean(hotCityList, "\u70ed\u95e8\u57ce\u5e02", "\u70ed"));
        mSourceDatas.addAll(mHeaderDatas);
        adapter = new CityAdapter(getContext(), R.layout.item_select_city, mBodyDatas);
        // Wraps CityAdapter so the header rows sit above the city rows; each header is bound
        // according to its layout id.
        mHeaderAdapter = new HeaderRecyclerAndFooterWrapperAdapter(adapter) {
            @Override
            protected void onBindHeaderHolder(ViewHolder holder, int headerPos, int layoutId, Object model) {
                if (layoutId == R.layout.header_item_city_top) {
                    TextView tv_select = holder.getView(R.id.tv_select);
                    // Mutable holder so the click lambda can flip the state; the row starts
                    // expanded, with the down arrow and the grid visible.
                    AtomicBoolean expanded = new AtomicBoolean(false);
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_jiantoudown);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_select.setCompoundDrawables(null, null, drawable, null);
                    expanded.set(true);
                    holder.getView(R.id.rv).setVisibility(View.VISIBLE);

                    MeituanTopHeaderBean meituanTopHeaderBean = (MeituanTopHeaderBean) model;
                    // The holder's adapter position indexes into mBodyDatas, so the initial
                    // district grid shows the districts of the city at that index.
                    xianAdapter = new XianAdapter(getContext(), R.layout.header_item_text,mBodyDatas.get(holder.getAdapterPosition()).quList);
                    holder.setText(R.id.tvCurrent, meituanTopHeaderBean.getTxt());
                    RecyclerView rv = holder.getView(R.id.rv);
                    rv.setLayoutManager(new GridLayoutManager(getContext(), 3));
                    // toggles the district list and the arrow icon
                    tv_select.setOnClickListener(v -> {
                        if(!expanded.get()){
                            Drawable arrow = getResources().getDrawable(R.mipmap.icon_jiantoudown);
                            arrow.setBounds(0, 0, arrow.getMinimumWidth(), arrow.getMinimumHeight());
                            tv_select.setCompoundDrawables(null, null, arrow, null);
                            expanded.set(true);
                            rv.setVisibility(View.VISIBLE);

                        }else{
                            Drawable arrow = getResources().getDrawable(R.mipmap.icon_jiantou_right);
                            arrow.setBounds(0, 0, arrow.getMinimumWidth(), arrow.getMinimumHeight());
                            tv_select.setCompoundDrawables(null, null, arrow, null);
                            expanded.set(false);
                            rv.setVisibility(View.GONE);
                        }
                    });
                    rv.setAdapter(xianAdapter);
                } else if (layoutId == R.layout.item_city_header) {
                    MeituanHeaderBean meituanHeaderBean = (MeituanHeaderBean) model;
                    RecyclerView rvCity = holder.getView(R.id.rvCity);
                    // Each bind builds a new three-column grid adapter over the bean's city list;
                    // tapping an entry only shows a toast with the name.
                    rvCity.setAdapter(new CommonAdapter<String>(getContext(), R.layout.header_item_text, meituanHeaderBean.getCityList()) {
                        @Override
                        public void convert(ViewHolder holder, String cityName) {
                            holder.setText(R.id.tvCity, cityName);
                            holder.getConvertView().setOnClickListener(v -> {
                                Toast.makeText(mContext, "cityName:" + cityName, Toast.LENGTH_SHORT).show();
                            });
                        }
                    });
                    rvCity.setLayoutManager(new GridLayoutManager(getContext(), 3));
                }


            }

        };

        // Header positions 0 to 2: the current-city row, then the two MeituanHeaderBean grids, in
        // that order.
        mHeaderAdapter.setHeaderView(0, R.layout.header_item_city_top, new MeituanTopHeaderBean("\u5f53\u524d\uff1a" + city));//header
        mHeaderAdapter.setHeaderView(1, R.layout.item_city_header, mHeaderDatas.get(0));//header
        mHeaderAdapter.setHeaderView(2, R.layout.item_city_header, mHeaderDatas.get(1));//header
        rv.setAdapter(mHeaderAdapter);
        // The header count given is 3 - 2 = 1: only the top row has no entry in mSourceDatas, and
        // the two bean headers take sticky titles like cities.
        rv.addItemDecoration(mDecoration = new SuspensionDecoration(getContext(), mSourceDatas).setmTitleHeight(
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35, getResources().getDisplayMetrics()))
                .setColorTitleBg(0xffefefef)
                .setTitleFontSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                        getResources().getDisplayMetrics()))
                .setColorTitleFont(getContext().getResources().getColor(android.R.color.black))
                .setHeaderViewCount(mHeaderAdapter.getHeaderViewCount() - mHeaderDatas.size()));
        rv.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        //indexbar
        mIndexBar.setmPressedShowTextView(mTvSideBarHint)
                .setNeedRealIndex(true)
                .setmLayoutManager(manager)
                .setHeaderViewCount(mHeaderAdapter.getHeaderViewCount() - mHeaderDatas.size());
    }


    /**
     * Puts the search layout in the centre of the top bar and adds a back button that pops this
     * fragment.
     */
    private void initTopBar() {
        View searchView = View.inflate(getContext(), R.layout.title_search_view, null);
        edSearch = searchView.findViewById(R.id.ed_search);
        topBar.setCenterView(searchView);
        topBar.setBackgroundResource(R.drawable.shape_title_bg);
        topBar.addLeftBackImageButton().setOnClickListener(v -> popBackStack());
    }

    /**
     * City rows; a tap fills the top header's district grid rather than leaving the fragment.
     */
    class CityAdapter extends CommonAdapter<CityApi.ShiList> {

        public CityAdapter(Context context, int layoutId, List<CityApi.ShiList> datas) {
            super(context, layoutId, datas);
        }

        @Override
        public void convert(ViewHolder holder, CityApi.ShiList citySortModel) {
            holder.setText(R.id.tvCity, citySortModel.name);
            holder.itemView.setOnClickListener(v -> {
                // This one city name gets a fixed single-entry district list instead of its own
                // quList; every tap also shows the same toast.
                if(citySortModel.name.equals("\u592a\u539f\u5e02")){
                    List<MeiTuanBean> list = new ArrayList<>();
                    MeiTuanBean bean = new MeiTuanBean();
                    bean.setCity("\u5c0f\u5e97\u533a");
                    list.add(bean);
                    xianAdapter.setDatas(list);
                }else{
                    xianAdapter.setDatas(citySortModel.quList);
                }
                ToastManage.s(getContext(), "\u9009\u62e9\u533a\u53bf");
            });
        }
    }

    /**
     * District cells in the top header grid; picking one is the only path here that returns a
     * result.
     */
    class XianAdapter extends CommonAdapter<MeiTuanBean> {

        public XianAdapter(Context context, int layoutId, List<MeiTuanBean> datas) {
            super(context, layoutId, datas);
        }

        @Override
        public void convert(ViewHolder holder, MeiTuanBean district) {
            holder.setText(R.id.tvCity, district.getCity());
            holder.itemView.setOnClickListener(v -> {
                // Subscribers receive the district's name before the fragment is popped.
                EventBus.getDefault().post(new CityEventMsg(district.getCity()));
                popBackStack();
            });
        }
    }

}
