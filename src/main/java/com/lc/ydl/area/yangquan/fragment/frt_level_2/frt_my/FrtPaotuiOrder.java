/*
 * Lists the user's errand orders and lets the user act on an order or open its details.
 * onCreateView binds the views, sets up the top bar and adapter, then runs paoTuiOrderApi, whose
 * result replaces the adapter's rows. A row's button sets act and order_id on the shared
 * paoTuiSureApi and runs it. On success a tip dialog appears and the list is loaded again, so the
 * row shows its new state only after that reload. Tapping a row opens FrtPaotuiDetail with the
 * order's pao_id under "id".
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_my;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.ydl.area.yangquan.R;
import com.lc.ydl.area.yangquan.base.BaseFrt;
import com.lc.ydl.area.yangquan.http.my.PaoTuiOrderApi;
import com.lc.ydl.area.yangquan.http.my.PaoTuiSureApi;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.zcx.helper.http.AsyCallBack;

public class FrtPaotuiOrder extends BaseFrt {
    /**
     * Holds the most recent tip dialog; each result from paoTuiSureApi replaces it.
     */
    QMUITipDialog tipDialog;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Created in onCreateView; the order callback calls it, so that callback relies on
     * onCreateView having run.
     */
    private PaoTuiOrderAdapter adapter;
    /**
     * A single instance is reused for every button tap; act and order_id are written just before
     * each execute, so they hold the values of the last tap.
     */
    private PaoTuiSureApi paoTuiSureApi = new PaoTuiSureApi(new AsyCallBack<PaoTuiSureApi.Data>() {
        @Override
        public void onSuccess(String toast, int type, PaoTuiSureApi.Data data) throws Exception {
            super.onSuccess(toast, type, data);
             tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                    .setTipWord(toast)
                    .create();
            tipDialog.show();
            // The dismiss is posted through topBar so it runs on the UI thread 1500 ms after show.
            // The method reference holds this dialog, not one a later result puts in the field.
            topBar.postDelayed(tipDialog::dismiss, 1500);
            // Reloads the list so rows reflect the server's state after the action, using the same
            // arguments as the first load.
            paoTuiOrderApi.execute(getContext(),true);


        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                    .setTipWord(toast)
                    .create();
            tipDialog.show();
            topBar.postDelayed(tipDialog::dismiss, 1500);
        }
    });
    /**
     * Loads the order list, both when the view is created and after each successful action.
     */
    PaoTuiOrderApi paoTuiOrderApi = new PaoTuiOrderApi(new AsyCallBack<PaoTuiOrderApi.Data>() {
        @Override
        public void onSuccess(String toast, int type, PaoTuiOrderApi.Data data) throws Exception {
            super.onSuccess(toast, type, data);

            // An empty result also clears the rows of the last load and switches on the empty
            // view.
            if (data.getResult().isEmpty()) {
                adapter.setNewData(data.getResult());
                adapter.isUseEmpty(true);
            } else {
                adapter.setNewData(data.getResult());
            }
        }

        // On failure the adapter is left untouched, so the rows from the last load stay on screen.
        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);

        }
    });

    @Override
    protected View onCreateView() {
     
        // Inflated without a parent; the layout's root must be a FrameLayout or the cast throws.
        final FrameLayout layout = (FrameLayout) LayoutInflater.from(getActivity()).inflate(R.layout.frt_paotui_order, null);
        // Must run before topBar and rv are used, because it fills the @BindView fields.
        ButterKnife.bind(this, layout);
        topBar.setTitle("跑腿订单");
        topBar.setBackgroundResource(R.drawable.shape_title_bg);
        topBar.addLeftBackImageButton().setOnClickListener(v -> popBackStack());
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The assignment inside the call makes the field and the RecyclerView share one adapter
        // instance.
        rv.setAdapter(adapter = new PaoTuiOrderAdapter());
        adapter.setEmptyView(R.layout.view_empty2, rv);
        // Runs last, after the adapter exists, because onSuccess calls adapter.setNewData.
        paoTuiOrderApi.execute(getContext(), true);
        return layout;
    }


    /**
     * Fills one item_paotui_order row from each ResultBean.
     */
    class PaoTuiOrderAdapter extends BaseQuickAdapter<PaoTuiOrderApi.Data.ResultBean, BaseViewHolder> {

        public PaoTuiOrderAdapter() {
            super(R.layout.item_paotui_order);
        }

        @Override
        protected void convert(BaseViewHolder helper, PaoTuiOrderApi.Data.ResultBean item) {
            // order_type picks the button. 3 shows receipt confirmation, 1 shows a refund request,
            // and any other value hides the button; for example, order_type 2 hides it and btText
            // stays "".
            String btText = "";
            if (item.getOrder_type() == 3) {
                btText = "确认收货";
                helper.setVisible(R.id.bt_status, true);
            } else if (item.getOrder_type() == 1) {
                btText = "申请退款";
                helper.setVisible(R.id.bt_status, true);
            } else {
                helper.setVisible(R.id.bt_status, false);

            }
            // Each value gets a label prefix; a price of 12.5 shows as "总价 ¥12.5".
            helper.setText(R.id.order_num, "订单号：" + item.getOrder_sn())
                    .setText(R.id.bt_status, btText)
                    .setText(R.id.tv_status, item.getZt())
                    .setText(R.id.tv_price, "总价 ¥" + item.getPrice())
                    .setText(R.id.tv_wupin, "物品：" + item.getGoods_name())
                    .setText(R.id.tv_qidian, "起点：" + item.getStart_site())
                    .setText(R.id.tv_zhongdian, "终点：" + item.getEnd_site())
                    .setText(R.id.tv_beizhu, "备注：" + item.getContent());

            // The listener is set again on every bind, so a recycled row's button acts on the item
            // it now shows. order_type 3 sends act "receive" and 1 sends "cancel".
            helper.setOnClickListener(R.id.bt_status, v -> {
                if (item.getOrder_type() == 3)
                    paoTuiSureApi.act = "receive";
                else if (item.getOrder_type() == 1)
                    paoTuiSureApi.act = "cancel";
                paoTuiSureApi.order_id = item.getPao_id();
                paoTuiSureApi.execute(getContext(), true);
            });

            // A fresh detail fragment is built for each tap, with pao_id passed as a string
            // argument under the key "id".
            helper.itemView.setOnClickListener(v -> {
                FrtPaotuiDetail frtPaotuiDetail = new FrtPaotuiDetail();
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getPao_id());
                frtPaotuiDetail.setArguments(bundle);
                startFragment(frtPaotuiDetail);
            });
        }
    }
}
