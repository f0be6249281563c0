/*
 * Lets the user review an order. It shows the order's goods, collects text and up to three gallery
 * images, and posts them through a PingJiaOrderApi request. onCreateView parses the "shop_car"
 * argument into datas and wires the top bar and both lists. Picked images come back through
 * onActivityResult, which copies them onto the shared pingJiaOrderApi object. The publish button
 * then fills the remaining fields from the text box and the "order_id" argument and executes the
 * request. Its callback shows a tip dialog and, on success, leaves the page after 1500 ms.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_my;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.ydl.area.yangquan.R;
import com.lc.ydl.area.yangquan.adapter.GridImageAdapter;
import com.lc.ydl.area.yangquan.base.BaseFrt;
import com.lc.ydl.area.yangquan.http.OrderApi;
import com.lc.ydl.area.yangquan.http.PingJiaOrderApi;
import com.lc.ydl.area.yangquan.utils.GlideImageUtils;
import com.lc.ydl.area.yangquan.utils.MyUtils;
import com.lc.ydl.area.yangquan.widget.city.FullyGridLayoutManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ToastManage;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the grid adapter's add and item-click callbacks, so the adapter can call back into
 * this fragment to open the gallery or preview a picked image.
 */
public class FrtOrderPl extends BaseFrt implements GridImageAdapter.onAddPicClickListener, GridImageAdapter.OnItemClickListener {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    private GridImageAdapter adapter;
    /**
     * Images currently picked. Each gallery result replaces this list wholesale, and it is handed
     * to both the grid adapter and the preview.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.rv)
    RecyclerView rv;

    private OrderPlAdapter orderPlAdapter;
    @BindView(R.id.ed_content)
    EditText edContent;

    @Override
    protected View onCreateView() {
        FrameLayout view = (FrameLayout) LayoutInflater.from(getActivity()).inflate(R.layout.frt_order_pl, null);
        ButterKnife.bind(this, view);
        String data = getArguments().getString("shop_car");
        // The argument holds a JSON array of goods. The TypeToken keeps the generic element type,
        // so Gson builds ShopGoods objects rather than plain maps.
        datas = new Gson().fromJson(data, new TypeToken<List<OrderApi.ShopGoods>>() {
        }.getType());

        topBar.setTitle("评价");
        topBar.setBackgroundResource(R.drawable.shape_title_bg);
        topBar.addLeftBackImageButton().setOnClickListener(v -> popBackStack());
        Button button = topBar.addRightTextButton("发布", R.id.main_aty);
        button.setTextSize(12);
        button.setTextColor(getResources().getColor(R.color.white));
        button.setOnClickListener(v -> {
            // Blank or whitespace-only text stops the submit with a toast, so a review with images
            // but no text cannot be sent.
            if (TextUtils.isEmpty(edContent.getText().toString().trim())) {
                ToastManage.s(getContext(), "内容不能为空");
                return;
            }
            // Text and ids are set just before executing, while the image fields were already
            // stored on the same request object by onActivityResult.
            pingJiaOrderApi.content=edContent.getText().toString().trim();
            pingJiaOrderApi.oid=getArguments().getString("order_id");
            // gid comes from the first goods entry only, so an order with several goods is
            // reviewed under its first item, and the parsed list must hold at least one entry.
            pingJiaOrderApi.gid=datas.get(0).id;
            pingJiaOrderApi.execute(getContext(),true);
        });

        // initRv must run here, because onActivityResult later uses the grid adapter it creates.
        initRv();
        rv1.setLayoutManager(new LinearLayoutManager(getContext()));
        rv1.setAdapter(orderPlAdapter = new OrderPlAdapter());
        orderPlAdapter.setNewData(datas);


        return view;
    }

    private void initRv() {
        // Four thumbnails per row.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getContext(), 4, FullyGridLayoutManager.VERTICAL, false);
        rv.setLayoutManager(manager);
        adapter = new GridImageAdapter(getContext(), this);
        adapter.setList(selectList);
        rv.setAdapter(adapter);
        // Tapping a thumbnail opens the library's full-screen preview at that index over the
        // current selectList.
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                PictureSelector.create(FrtOrderPl.this).externalPicturePreview(position, selectList);
            }
        });
    }

    class OrderPlAdapter extends BaseQuickAdapter<OrderApi.ShopGoods, BaseViewHolder> {

        public OrderPlAdapter() {
            super(R.layout.item_order_pl);
        }

        @Override
        protected void convert(BaseViewHolder helper, OrderApi.ShopGoods item) {
            GlideImageUtils.Display(mContext, item.picurl, helper.getView(R.id.iv_img));
            helper.setText(R.id.tv_title, item.title);
        }
    }

    /**
     * Replaced in onCreateView by the goods parsed from the "shop_car" argument, then shown by
     * OrderPlAdapter.
     */
    private List<OrderApi.ShopGoods> datas = new ArrayList<>();

    @Override
    public void onAddPicClick() {//添加图片
        // The selection returns through onActivityResult with PictureConfig.CHOOSE_REQUEST.
        // Compression is on, so each returned LocalMedia carries the compressed path read there.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)//相册主题 可以设置风格样式
                .maxSelectNum(3)// 设置多张
                .compress(true)//是否压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);//相册
    }

    @Override
    public void onItemClick(int position, View v) {
        PictureSelector.create(this)
                .externalPicturePreview(position, selectList);
    }

    /**
     * One request object holds the review for the life of the fragment. onActivityResult writes
     * the image fields and the publish button writes the rest before execute.
     */
    private PingJiaOrderApi pingJiaOrderApi = new PingJiaOrderApi(new AsyCallBack() {

        @Override
        public void onSuccess(String toast, int type, Object data) throws Exception {
            super.onSuccess(toast, type, data);
            // Success shows the server's message as a success tip. postDelayed on the top bar runs
            // on the UI thread after 1500 ms, dismissing the tip and then popping back to the
            // previous page.
            dialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                    .setTipWord(toast)
                    .create();
            dialog.show();
            topBar.postDelayed(() -> {
                dialog.dismiss();
                popBackStack();
            }, 1500);

        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            // Failure shows the message for 1500 ms but keeps the page open, so the typed text and
            // picked images remain for another try.
            dialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                    .setTipWord(toast)
                    .create();
            dialog.show();
            topBar.postDelayed(() -> {
                dialog.dismiss();
            }, 1500);
        }

    });
    /**
     * Shared by both callbacks. Each result replaces it with a fresh dialog, which the posted
     * runnable then dismisses.
     */
    QMUITipDialog dialog;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                if (resultCode == Activity.RESULT_OK) {
                    // obtainMultipleResult gives the whole new selection, not an addition to the
                    // old one, so the list is replaced and passed to the adapter again.
                    selectList = PictureSelector.obtainMultipleResult(data);
                    adapter.setList(selectList);
                    // num records how many picN fields are filled, and with the picker capped at
                    // three only sizes 1 to 3 are handled. Each picture is read from its
                    // compressed path and encoded with MyUtils.getEncode64; for example, two
                    // images give num = 2 with pic0 and pic1 set. An empty result leaves the
                    // request fields as they were.
                    if (selectList.size() == 1) {
                        pingJiaOrderApi.num = 1;
                        pingJiaOrderApi.pic0 = MyUtils.getEncode64(selectList.get(0).getCompressPath());
                    } else if (selectList.size() == 2) {
                        pingJiaOrderApi.num = 2;
                        pingJiaOrderApi.pic0 = MyUtils.getEncode64(selectList.get(0).getCompressPath());
                        pingJiaOrderApi.pic1 = MyUtils.getEncode64(selectList.get(1).getCompressPath());
                    } else if (selectList.size() == 3) {
                        pingJiaOrderApi.num = 3;
                        pingJiaOrderApi.pic0 = MyUtils.getEncode64(selectList.get(0).getCompressPath());
                        pingJiaOrderApi.pic1 = MyUtils.getEncode64(selectList.get(1).getCompressPath());
                        pingJiaOrderApi.pic2 = MyUtils.getEncode64(selectList.get(2).getCompressPath());
                    }
                    // Redraws the grid for the new list.
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }
}
