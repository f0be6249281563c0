/*
 * Displays one errand order's detail. The "id" argument is set on a PaoTuiDetailApi request that
 * runs as soon as the view is created. Its success callback fills the order and courier sections,
 * attaches the map, call and message actions, and loads the courier's progress entries into a list
 * through LogisticsAdapter. Until that callback runs, the views show only the layout's defaults
 * and the action buttons do nothing, and a failure leaves them that way.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_my;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.ydl.area.yangquan.MapActivity;
import com.lc.ydl.area.yangquan.R;
import com.lc.ydl.area.yangquan.base.BaseFrt;
import com.lc.ydl.area.yangquan.http.PaoTuiDetailApi;
import com.lc.ydl.area.yangquan.utils.GlideImageUtils;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zcx.helper.http.AsyCallBack;

public class FrtPaotuiDetail extends BaseFrt {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.id_head)
    QMUIRadiusImageView ivHead;
    @BindView(R.id.ivmsg)
    ImageView ivmsg;
    @BindView(R.id.iv_tel)
    ImageView ivTel;
    @BindView(R.id.tel)
    TextView tvTel;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_name1)
    TextView tvName1;
    @BindView(R.id.tv_name2)
    TextView tvName2;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv11)
    TextView tv11;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    /**
     * tv2 to tv7 hold type, note, weight, time, distance and price, each shown with a text label
     * prefix.
     */
    @BindView(R.id.tv2)
    TextView tvType;
    @BindView(R.id.tv3)
    TextView tvBeizhu;
    @BindView(R.id.tv4)
    TextView tvWeight;
    @BindView(R.id.tv5)
    TextView tvTime;
    @BindView(R.id.tv6)
    TextView tvJuli;
    @BindView(R.id.tv7)
    TextView tvPrice;
    @BindView(R.id.bt_lookmap)
    TextView btLookMap;
    @BindView(R.id.start_ad)
    TextView startAd;
    @BindView(R.id.tv_ad2)
    TextView endAd;
    @BindView(R.id.rv)
    RecyclerView rv;

    @Override
    protected View onCreateView() {
        FrameLayout view = (FrameLayout) LayoutInflater.from(getActivity()).inflate(R.layout.frt_paotui_order_detail, null);
        ButterKnife.bind(this, view);
        // pao_id must be set before execute below, which sends it with the request.
        paoTuiDetailApi.pao_id = getArguments().getString("id");

        topBar.setTitle("订单详情");
        topBar.setBackgroundResource(R.drawable.shape_title_bg);
        topBar.addLeftBackImageButton().setOnClickListener(v -> {
            popBackStack();
        });

        paoTuiDetailApi.execute(getContext(), true);
        return view;
    }

    /**
     * Created with the fragment, before any view exists. Its callback touches the bound views,
     * which works because execute is first called after ButterKnife.bind.
     */
    private PaoTuiDetailApi paoTuiDetailApi = new PaoTuiDetailApi(new AsyCallBack<PaoTuiDetailApi.Info>() {
        @Override
        public void onSuccess(String toast, int type, PaoTuiDetailApi.Info result) throws Exception {
            super.onSuccess(toast, type, result);
            // Each order line is a fixed label followed by the raw server value; for example, a
            // price of 12 shows as 总价：12.
            tv1.setText("订单编号：" + result.getOrder_result().getOrder_sn());
            tv11.setText("下单时间：" + result.getOrder_result().getTime());
            tvStatus.setText(result.getOrder_result().getZt());
            tvType.setText("类型：" + result.getOrder_result().getType());
            tvBeizhu.setText("备注："+ result.getOrder_result().getConent());
            tvWeight.setText("重量："+ result.getOrder_result().getWeight());
            tvTime.setText("时间："+ result.getOrder_result().getGoods_time());
            tvJuli.setText("距离："+ result.getOrder_result().getJuli());
            tvPrice.setText("总价："+ result.getOrder_result().getPrice());

            // Start and end contact names and addresses go into their own views without labels.
            tvName.setText(result.getOrder_result().getStart_lianxi_name());
            tvName1.setText(result.getOrder_result().getEnd_lianxi_name());
            startAd.setText(result.getOrder_result().getStart_site());
            endAd.setText(result.getOrder_result().getEnd_site());

            // Listeners are attached only here, so the map button stays inert until the detail
            // loads. MapActivity receives the start point as qlat and qlong and the end point as
            // zlat and zlong.
            btLookMap.setOnClickListener(view -> {
                startActivity(new Intent(getContext(), MapActivity.class)
                        .putExtra("qlat", result.getOrder_result().getStart_lat())
                        .putExtra("qlong", result.getOrder_result().getStart_lng())
                        .putExtra("zlat", result.getOrder_result().getEnd_lat())
                        .putExtra("zlong", result.getOrder_result().getEnd_lng()));

            });

            GlideImageUtils.Display(getContext(), result.getOrder_logistics().getImage(), ivHead);
            tvName2.setText(result.getOrder_logistics().getName());

            tvTel.setText(result.getOrder_logistics().getTel());
            // ACTION_CALL places the call directly instead of opening the dialer, which Android
            // allows only when the app holds the call-phone permission.
            ivTel.setOnClickListener(view -> {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + result.getOrder_logistics().getTel()));
                startActivity(intent);
            });

            ivmsg.setOnClickListener(view -> {
                // smsto: opens a messaging app addressed to the courier's number with no text
                // filled in.
                startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + result.getOrder_logistics().getTel())));
            });

            // The list is set up inside the callback, once the courier's progress entries are
            // known.
            rv.setLayoutManager(new LinearLayoutManager(getContext()));
            rv.setAdapter(adapter = new LogisticsAdapter());
            rv.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
            adapter.setNewData(result.getOrder_logistics().getLogistics());
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // Failure only runs the base handling, and nothing on screen changes.
            super.onFail(toast, type);
        }
    });
    LogisticsAdapter adapter;

    /**
     * Binds each progress entry to an item_paotui_detail row: getKuai_jie goes into tv_title and
     * getJie_time into tv_time.
     */
    class LogisticsAdapter extends BaseQuickAdapter<PaoTuiDetailApi.Info.OrderLogisticsBean.LogisticsBean, BaseViewHolder> {

        public LogisticsAdapter() {
            super(R.layout.item_paotui_detail);
        }

        @Override
        protected void convert(BaseViewHolder helper, PaoTuiDetailApi.Info.OrderLogisticsBean.LogisticsBean item) {
            helper.setText(R.id.tv_title, item.getKuai_jie())
                    .setText(R.id.tv_time, item.getJie_time());
        }
    }
}
