/*
 * Runs the shopping-cart tab: it loads the cart through CartListApi into mShoppingCartBean and
 * shows it as shop rows, each with a nested goods list. Both adapters and every click handler read
 * and write the same shopList, so selection flags, counts and removals made in one place show up
 * in the others after a notify. initAllPrice recomputes the total from those flags after each
 * change, and saveAll joins the selected goods ids for the delete and buy actions. The edit button
 * switches the bottom bar between buying and batch delete, and an EventBus message with value 1
 * triggers a pull refresh.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_1;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.ydl.area.yangquan.R;
import com.lc.ydl.area.yangquan.base.BaseFrt;
import com.lc.ydl.area.yangquan.bean.EventMsg;
import com.lc.ydl.area.yangquan.bean.ShoppingCartBean;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_goods.FrtGoodsDetailMain;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_goods.FrtSaveOrder;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_search.FrtSearch;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_shop.FrtShopDetail;
import com.lc.ydl.area.yangquan.http.shop_car_api.CarDelApi;
import com.lc.ydl.area.yangquan.http.shop_car_api.CarNumApi;
import com.lc.ydl.area.yangquan.http.shop_car_api.CartListApi;
import com.lc.ydl.area.yangquan.utils.DoubleUtils;
import com.lc.ydl.area.yangquan.utils.GlideImageUtils;
import com.lc.ydl.area.yangquan.utils.MoneyUtils;
import com.lc.ydl.area.yangquan.utils.RvItemDecoration;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FrtTabShopCar extends BaseFrt{

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.pull)
    RefreshLayout pull;
    @BindView(R.id.cb_all)
    CheckBox cbAll;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.bt_save)
    Button btSave;
    @BindView(R.id.bt_del)
    Button btDel;

    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Outer adapter; its data list is the same object as mShoppingCartBean.shopList once
     * setNewData has been called with it.
     */
    CarAdapter adapter;
    /**
     * Shared cart state. shopList is replaced on each successful load, and all price, selection
     * and delete code walks it by index.
     */
    ShoppingCartBean mShoppingCartBean;
    /**
     * Held as a field so the delete callback created inside the dialog's click listener can
     * dismiss the dialog that opened it.
     */
    QMUIDialog dialog;


    @Override
    protected View onCreateView() {


        // ButterKnife.bind must run before any @BindView field is used below, otherwise topBar,
        // btSave and the others are still null.
        FrameLayout v_parent = (FrameLayout)LayoutInflater.from(getActivity()).inflate(R.layout.frt_tab_shop_car, null);
        ButterKnife.bind(this, v_parent);

        View v_top = View.inflate(getContext(), R.layout.title_shop_car, null);
        final TextView bt_edit = v_top.findViewById(R.id.bt_edit);

        topBar.setBackground(getResources().getDrawable(R.drawable.shape_title_bg));
        topBar.setCenterView(v_top);
        //点击编辑开始删除购物车
        AtomicBoolean b_edit= new AtomicBoolean(true);
        // b_edit is an AtomicBoolean because a local captured by a lambda must be effectively
        // final, so a mutable holder carries the mode. true means buy mode, and each click flips
        // it and swaps which bottom button is visible.
        bt_edit.setOnClickListener(v->{
            if(b_edit.get()){
                btSave.setVisibility(View.GONE);
                btDel.setVisibility(View.VISIBLE);
                bt_edit.setText("完成");
                b_edit.set(false);
            }else{
                btSave.setVisibility(View.VISIBLE);
                btDel.setVisibility(View.GONE);
                bt_edit.setText("编辑");
                b_edit.set(true);
            }
        });
        //批量删除购物车
        btDel.setOnClickListener(v->{
            // saveAll returns "" when nothing is selected, so the request is never sent with an
            // empty id list.
            if(saveAll().isEmpty()){
                UtilToast.show("请至少选择一件商品");
                return;
            }
            // Sends the comma-joined ids in one call. On success the local list is pruned first so
            // that initAllPrice then totals only the goods that remain.
            new CarDelApi(Hawk.get("uid"), saveAll(), new AsyCallBack() {
                @Override
                public void onSuccess(String toast, int type, Object o) throws Exception {
                    super.onSuccess(toast, type, o);
                    initAllDel();
                    initAllPrice();
                }

                @Override
                public void onFail(String toast, int type) throws Exception {
                    super.onFail(toast, type);
                    UtilToast.show(toast);
                }
            }).execute(getContext(),true);
        });
        //立即购买
        btSave.setOnClickListener(v->{
            if(saveAll().isEmpty()){
                UtilToast.show("请至少选择一件商品");
                return;
            }
            // The order screen receives the same comma-joined selected ids under the key
            // "goods_id".
            FrtSaveOrder frtSaveOrder = new FrtSaveOrder();
            Bundle b = new Bundle();
            b.putString("goods_id", saveAll());
            frtSaveOrder.setArguments(b);
            startFragment(frtSaveOrder);

        });
        //rv列表
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CarAdapter();
        rv.setAdapter(adapter);
        HashMap<String,Integer> hashMap = new HashMap<>();
        hashMap.put("bottom_decoration",20);
        rv.addItemDecoration(new RvItemDecoration(hashMap));
        //默认空购物车
        mShoppingCartBean = new ShoppingCartBean();
        mShoppingCartBean.shopList = new ArrayList<>();
        adapter.setNewData(mShoppingCartBean.shopList);

       //全选不全选
        initListener();

        //默认为空情况
        adapter.setEmptyView(R.layout.view_empty,rv);
        // The empty placeholder doubles as a shortcut to the search screen.
        adapter.getEmptyView().setOnClickListener(v->{
           startFragment(new FrtSearch());//点击这个自行去商品搜索界面
        });

        // A pull refresh re-executes the same cartListApi instance, so the same callback below
        // handles it.
        pull.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                cartListApi.execute(getContext(),false);
            }
        });
        // The first load passes true, while the pull refresh passes false.
        cartListApi.page = 1;
        cartListApi.execute(getContext(),true);
        return v_parent;
    }





    /**
     * Select-all applies the box's new state to every shop and every goods entry, then repaints
     * and recomputes the total.
     */
    private void initListener() {

        //是不是点击全选
        cbAll.setOnClickListener(v->{
            boolean checkAll = cbAll.isChecked();
            for (int i = 0; i <mShoppingCartBean.shopList.size() ; i++) {
                mShoppingCartBean.shopList.get(i).isSelectShop = checkAll;
                for (int j = 0; j < mShoppingCartBean.shopList.get(i).carList.size() ; j++) {
                    mShoppingCartBean.shopList.get(i).carList.get(j).isSelectGoods = checkAll;
                }
            }
            // A full notify is needed because every shop row and its nested goods list may have
            // changed.
            adapter.notifyDataSetChanged();
            initAllPrice();
        });
    }
    //获取接口数据
    private CartListApi cartListApi = new CartListApi(1,new AsyCallBack<CartListApi.Data>(){
        // Created as a field initializer, so the callback exists before onCreateView runs. Each
        // success replaces shopList with the server list and hands that same list to the adapter,
        // keeping both in step.
        @Override
        public void onSuccess(String toast, int type, CartListApi.Data data) throws Exception {
            super.onSuccess(toast, type, data);
                pull.finishRefresh();
                mShoppingCartBean.shopList = data.shopCart;
                adapter.setNewData(mShoppingCartBean.shopList);
                initAllPrice();
                // The select-all box is cleared on every load rather than derived from the new
                // list.
                cbAll.setChecked(false);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            pull.finishRefresh();
            // adapter.getData() is the list passed to setNewData, so this also empties
            // mShoppingCartBean.shopList. The total below then becomes zero.
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            initAllPrice();
            cbAll.setChecked(false);

        }
    });

    /**
     * Sums price times count for selected goods only. For example, selected items priced 12.5 with
     * count 2 and 3.0 with count 1 give 25 + 3 = 28.0 before DoubleUtils.keepDot2 formats it. With
     * nothing selected the sum stays 0.
     */
    final void initAllPrice(){
        double sum=0.00;
            for (int i = 0; i <mShoppingCartBean.shopList.size() ; i++) {

                for (int j = 0; j <mShoppingCartBean.shopList.get(i).carList.size() ; j++) {

                    if(mShoppingCartBean.shopList.get(i).carList.get(j).isSelectGoods){
                        sum+= DoubleUtils.mul(mShoppingCartBean.shopList.get(i).carList.get(j).price,
                                mShoppingCartBean.shopList.get(i).carList.get(j).count);
                    }
                }
            }
        tvPrice.setText("¥"+ DoubleUtils.keepDot2(sum));
    }

    /**
     * Mirrors a successful batch delete locally. It relies on the selection flags still matching
     * what saveAll sent.
     */
    final void initAllDel(){

        // With select-all checked every item was sent, so the shared list is cleared in one step
        // and the loops below find nothing.
        if(cbAll.isChecked()){
            adapter.getData().clear();
            cbAll.setChecked(false);
        }
        //删除商铺
        for (int i = 0; i < mShoppingCartBean.shopList.size(); i++) {
            // Removing at i shifts the next shop into slot i, so i-- makes the loop test that slot
            // again. For example, with [A selected, B selected, C], A is removed, B moves to 0, i
            // returns to 0 and B is removed too.
            if(mShoppingCartBean.shopList.get(i).isSelectShop ){
                mShoppingCartBean.shopList.remove(i);
                i--;
            }
        }
        //删除商品
        for (int i = 0; i <mShoppingCartBean.shopList.size() ; i++) {

            // Same index step-back inside each remaining shop, for goods selected in shops that
            // were not wholly selected.
            for (int j = 0; j <mShoppingCartBean.shopList.get(i).carList.size() ; j++) {
                if(mShoppingCartBean.shopList.get(i).carList.get(j).isSelectGoods ){
                    mShoppingCartBean.shopList.get(i).carList.remove(j);
                    j--;
                }
            }
        }
        adapter.notifyDataSetChanged();
        // Turns the empty placeholder back on once nothing is left.
        if(adapter.getData().isEmpty()) adapter.isUseEmpty(true);

    }

    /**
     * Builds the selected gids in shop order, each followed by a comma. For example, gids 7 and 9
     * give "7,9," and then "7,9".
     */
    private String saveAll(){
        String sfid = "";
        for (int i = 0; i <mShoppingCartBean.shopList.size() ; i++) {
            for (int j = 0; j <mShoppingCartBean.shopList.get(i).carList.size() ; j++) {

                if(mShoppingCartBean.shopList.get(i).carList.get(j).isSelectGoods){
                 sfid += mShoppingCartBean.shopList.get(i).carList.get(j).gid + ",";
            }
            }
        }
        // Early return is required because substring(0, -1) on an empty string would throw.
        if(sfid.equals("")) return "";
        sfid = sfid.substring(0,sfid.length()-1);
        return sfid;
    }

    /**
     * Goods list for a single shop. positionShop is the shop's index, captured when the shop row
     * was bound, and is used to write changes back into mShoppingCartBean.
     */
    class GoodsAdapter extends BaseQuickAdapter<ShoppingCartBean.ShopBean.CarListBean,BaseViewHolder>{
        /**
         * Index of the owning shop in shopList, fixed when this adapter was created during the
         * shop row's bind. It stays correct only while the outer adapter rebinds after shops are
         * removed.
         */
        int positionShop;
        public GoodsAdapter(@LayoutRes int layoutResId,int position) {
            super(layoutResId);
            this.positionShop = position;
        }

        @Override
        protected void convert(BaseViewHolder helper, ShoppingCartBean.ShopBean.CarListBean item) {
            // Tapping a goods row opens its detail screen using item.id, not the cart gid.
            helper.itemView.setOnClickListener(v->{
                FrtGoodsDetailMain frtGoodsDetailMain = new FrtGoodsDetailMain();
                Bundle b = new Bundle();
                b.putString("goods_id", item.id);
                frtGoodsDetailMain.setArguments(b);
                startFragment(frtGoodsDetailMain);

            });
            helper.setText(R.id.spc_tv_shop_name_msg,item.title)
                    .setText(R.id.spc_tv_pinlei,item.spe)
                    .setText(R.id.spc_tv_zong_price, MoneyUtils.setMoney(item.price+""));
            ImageView iv = helper.getView(R.id.spc_iv_page);
            GlideImageUtils.Display(FrtTabShopCar.this.getContext(),item.picurl,iv);
            TextView et_count = helper.getView(R.id.spc_et_comm_count);
            CheckBox cb_goods = helper.getView(R.id.spc_cb_goods);
            // count is shown as text only; changes go through the minus and plus buttons below.
            et_count.setText(item.count +"");
            helper.setOnClickListener(R.id.spc_btn_comm_count_jian, v->{
                // At count 1 the minus button asks to remove the entry instead of going to zero.
                if(item.count == 1){
                    dialog = new QMUIDialog(getContext());
                    dialog.setContentView(R.layout.dialog_del);
                    dialog.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Removes this single cart entry by gid on the server before touching
                            // local state.
                            new CarDelApi(Hawk.get("uid"),item.gid, new AsyCallBack() {
                                @Override
                                public void onSuccess(String toast, int type, Object o) throws Exception {
                                    super.onSuccess(toast, type, o);
                                    // Removes the goods at the row's current position, then drops
                                    // the shop if it became empty. The outer notify rebuilds the
                                    // shop rows, so each new GoodsAdapter captures the shifted
                                    // shop indexes.
                                    mShoppingCartBean.shopList.get(positionShop).carList.remove(helper.getAdapterPosition());
                                    if(mShoppingCartBean.shopList.get(positionShop).carList.isEmpty())
                                        mShoppingCartBean.shopList.remove(positionShop);
                                    adapter.notifyDataSetChanged();
                                    if(adapter.getData().isEmpty()){
                                        adapter.isUseEmpty(true);
                                    }
                                    initAllPrice();
                                    dialog.dismiss();
                                }

                                @Override
                                public void onFail(String toast, int type) throws Exception {
                                    super.onFail(toast, type);
                                    UtilToast.show(toast);
                                }
                            }).execute(getContext(),true);
                        }
                    });
                    dialog.findViewById(R.id.tv_quxiao).setOnClickListener(view->dialog.dismiss());
                    dialog.show();

                }else{
                    // The "0" request is the decrement path. Local count drops by one only after
                    // the server call succeeds, then the field and total are refreshed.
                    new CarNumApi(Hawk.get("uid"), item.gid, "0",new AsyCallBack() {
                        @Override
                        public void onSuccess(String toast, int type, Object o) throws Exception {
                            super.onSuccess(toast, type, o);
                            item.count -=1;
                            // Also writes the new count to the entry at the row's current position
                            // in the shared list, which is what initAllPrice reads.
                            mShoppingCartBean.shopList.get(positionShop).carList.get(helper.getAdapterPosition()).count = item.count;
                            et_count.setText(item.count +"");
                            initAllPrice();
                        }

                        @Override
                        public void onFail(String toast, int type) throws Exception {
                            super.onFail(toast, type);
                            UtilToast.show(toast);

                        }
                    }).execute(getContext(),true);


                }

            });
            helper.setOnClickListener(R.id.spc_btn_comm_count_jia, v->{
                // The "1" request is the increment path, with the same success-only update as the
                // decrement.
                new CarNumApi(Hawk.get("uid"),item.gid, "1", new AsyCallBack() {
                    @Override
                    public void onSuccess(String toast, int type, Object o) throws Exception {
                        super.onSuccess(toast, type, o);
                            item.count +=1;
                        mShoppingCartBean.shopList.get(positionShop).carList.get(helper.getAdapterPosition()).count = item.count;
                        et_count.setText(item.count +"");
                        initAllPrice();
                    }

                    @Override
                    public void onFail(String toast, int type) throws Exception {
                        super.onFail(toast, type);
                        UtilToast.show(toast);

                    }
                }).execute(getContext(),true);

            });
           // The checkbox is re-set on every bind, so a recycled row shows this item's flag rather
           // than the previous one's.
           cb_goods.setChecked(item.isSelectGoods);
            cb_goods.setOnClickListener(v->{
                // After updating this goods flag, the shop is marked selected only if none of its
                // goods remains unselected. Select-all is checked only if no shop is unselected.
                mShoppingCartBean.shopList.get(positionShop).carList.get(helper.getAdapterPosition()).isSelectGoods = cb_goods.isChecked();
                List<Boolean> list = new ArrayList<>();
                for (int i = 0; i <mShoppingCartBean.shopList.get(positionShop).carList.size() ; i++) {
                    list.add(mShoppingCartBean.shopList.get(positionShop).carList.get(i).isSelectGoods);
                }
                if(list.contains(false))
                    mShoppingCartBean.shopList.get(positionShop).isSelectShop = false;
                else
                    mShoppingCartBean.shopList.get(positionShop).isSelectShop = true;

                List<Boolean> list_shop = new ArrayList<>();
                for (int i = 0; i <mShoppingCartBean.shopList.size() ; i++) {
                    list_shop.add(mShoppingCartBean.shopList.get(i).isSelectShop);
                }
                if(list_shop.contains(false))
                    cbAll.setChecked(false);
                else
                    cbAll.setChecked(true);
                // Both notifies are needed: the outer one repaints the shop checkbox and this one
                // repaints the goods rows.
                adapter.notifyDataSetChanged();
                this.notifyDataSetChanged();
                initAllPrice();

            });

        }
    }

    /**
     * Shop-level adapter. Each bind creates a fresh GoodsAdapter over the shop's own carList, so
     * goods edits act directly on the shared data.
     */
    public class CarAdapter extends BaseQuickAdapter<ShoppingCartBean.ShopBean, BaseViewHolder> {

        public CarAdapter() {
            super(R.layout.item_spc_shop);
        }
        @Override
        protected void convert(BaseViewHolder helper, ShoppingCartBean.ShopBean item) {

            // Tapping the shop name opens that store's screen using storeId.
            helper.setText(R.id.tvShop,item.shopName)
                    .setOnClickListener(R.id.tvShop, v->{
                        FrtShopDetail frtShopDetail = new FrtShopDetail();
                        Bundle b = new Bundle();
                        b.putString("shop_id", item.storeId);
                        frtShopDetail.setArguments(b);
                        startFragment(frtShopDetail);
                    });
            CheckBox cb_shop = helper.getView(R.id.spc_cb_shops);
                cb_shop.setChecked(item.isSelectShop);
           cb_shop.setOnClickListener(v->{

               // The shop box sets its own flag and every goods flag in the shop to its checked
               // state, then recomputes select-all the same way the goods box does.
               mShoppingCartBean.shopList.get(helper.getAdapterPosition()).isSelectShop = cb_shop.isChecked();
              for (int i = 0; i <mShoppingCartBean.shopList.get(helper.getAdapterPosition()).carList.size() ; i++) {
              mShoppingCartBean.shopList.get(helper.getAdapterPosition()).carList.get(i).isSelectGoods = cb_shop.isChecked();
                }
                List<Boolean> list = new ArrayList<>();
              for (int i = 0; i <mShoppingCartBean.shopList.size() ; i++) {
                list.add(mShoppingCartBean.shopList.get(i).isSelectShop);
              }
              if(list.contains(false))
                  cbAll.setChecked(false);
              else
                  cbAll.setChecked(true);
               adapter.notifyDataSetChanged();
               initAllPrice();

           });

            // A new adapter per bind, with positionShop taken from the row's adapter position at
            // this moment.
            RecyclerView rvGoods = helper.getView(R.id.rvGoods);
            rvGoods.setLayoutManager(new LinearLayoutManager(mContext, OrientationHelper.VERTICAL,false));
            GoodsAdapter goodsAdapter = new GoodsAdapter(R.layout.item_spc_goods,helper.getAdapterPosition());
            rvGoods.setAdapter(goodsAdapter);
                goodsAdapter.setNewData(item.carList);


        }
    }

    /**
     * Delivered on the main thread, so pull.autoRefresh can touch the view. Messages other than 1
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventMsg msg){
        if (msg.getMessage() == 1){
            pull.autoRefresh();
        }

    }
    /**
     * Registration here is paired with unregister in onDestroy so the bus does not keep delivering
     * events to a destroyed fragment.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        //注册
        EventBus.getDefault().register(this);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected boolean canDragBack() {
        return false;
    }


    /**
     * Unregisters before the base teardown, matching the register call in onActivityCreated.
     */
    @Override
    public void onDestroy() {
        //取消注册
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
