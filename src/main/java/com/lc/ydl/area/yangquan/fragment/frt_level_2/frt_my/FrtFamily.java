/*
 * Shows the user's family: one upper member in a list header and the down members as list rows.
 * onCreateView builds the list and header, then asks FamilyApi for the data, whose callback fills
 * the header and the adapter. When the header offers its bind link, tapping it requests camera
 * permission and opens the AtyZxing scanner; a result with code 5 opens a confirm dialog that
 * sends the scanned code through BangDingApi. The dialog field is shared by the result handler and
 * both request callbacks.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_my;

import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.lc.ydl.area.yangquan.AtyZxing;
import com.lc.ydl.area.yangquan.R;
import com.lc.ydl.area.yangquan.base.BaseFrt;
import com.lc.ydl.area.yangquan.http.BangDingApi;
import com.lc.ydl.area.yangquan.http.my.FamilyApi;
import com.lc.ydl.area.yangquan.utils.GlideImageUtils;
import com.luck.picture.lib.tools.ToastManage;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.zcx.helper.http.AsyCallBack;

import java.util.List;

public class FrtFamily extends BaseFrt {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Header views, looked up in onCreateView before the family request is sent, so the FamilyApi
     * callback finds them set.
     */
    private ImageView ivImg;
    private TextView tvName;
    private TextView tvTime;
    private TextView tvTel;
    private TextView tvBind;
    private ViewGroup rl1;
    private TextView tvBindTime;
    private FamilyAdapter adapter;

    /**
     * Bind dialog; stays null until the first scan result with request code 105 and result code 5
     * arrives.
     */
    private QMUIDialog dialog;

    private FamilyApi familyApi = new FamilyApi(new AsyCallBack<FamilyApi.Data>() {

        @Override
        public void onSuccess(String toast, int type, FamilyApi.Data data) throws Exception {
            super.onSuccess(toast, type, data);
            // The branch turns on whether the upper member's image is non-null: if so, its row and
            // bind time show and the bind link hides; otherwise the link shows and the row and
            // bind time hide.
            if (data.getUpper_member().getImage() != null) {
                tvBind.setVisibility(View.GONE);
                tvBindTime.setVisibility(View.VISIBLE);
                rl1.setVisibility(View.VISIBLE);
                GlideImageUtils.Display(getContext(), data.getUpper_member().getImage(), ivImg);
                tvName.setText(data.getUpper_member().getName());
                tvTime.setText(data.getUpper_member().getDatetime());
                tvTel.setText(data.getUpper_member().getTel());
            } else {
                tvBindTime.setVisibility(View.GONE);
                tvBind.setVisibility(View.VISIBLE);
                rl1.setVisibility(View.GONE);
            }
            // Down members replace the list rows in both branches; the header added in
            // onCreateView stays in place.
            adapter.setNewData(data.getDown_member());

        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            // Null when no scan has produced a bind dialog yet.
            if (dialog != null) {
                dialog.dismiss();
            }
            ToastManage.s(getContext(), toast);
        }
    });

    private BangDingApi bangDingApi = new BangDingApi(new AsyCallBack() {

        @Override
        public void onSuccess(String toast, int type, Object data) throws Exception {
            super.onSuccess(toast, type, data);
            QMUITipDialog qmuiTipDialog = new QMUITipDialog.Builder(getContext()).setTipWord(toast).setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS).create();
            qmuiTipDialog.show();
            topBar.postDelayed(() -> qmuiTipDialog.dismiss(), 1500);
            // Closes the bind dialog, which exists here because this request is only sent from its
            // confirm button, then leaves the screen.
            dialog.dismiss();
            popBackStack();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            // On failure the bind dialog stays open so the user can retry or cancel.
            QMUITipDialog qmuiTipDialog = new QMUITipDialog.Builder(getContext()).setTipWord(toast).setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL).create();
            qmuiTipDialog.show();
            topBar.postDelayed(new Runnable() {

                @Override
                public void run() {
                    qmuiTipDialog.dismiss();
                }
            }, 1500);

        }
    });

    @Override
    protected View onCreateView() {
        FrameLayout frameLayout = (FrameLayout) LayoutInflater.from(getActivity()).inflate(R.layout.frt_family, null);
        ButterKnife.bind(this, frameLayout);

        topBar.setTitle("我的家族");
        topBar.setBackgroundResource(R.drawable.shape_title_bg);

        topBar.addLeftBackImageButton().setOnClickListener(view -> popBackStack());
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        adapter = new FamilyAdapter();
        rv.setAdapter(adapter);

        // The header is inflated without a parent and handed to the adapter, which shows it above
        // the member rows.
        View header = View.inflate(getContext(), R.layout.header_family, null);
        ivImg = header.findViewById(R.id.iv_img);
        tvName = header.findViewById(R.id.tv_name);
        tvTime = header.findViewById(R.id.tv_time);
        tvTel = header.findViewById(R.id.tv_tel);
        tvBind = header.findViewById(R.id.tv_bangding);
        tvBindTime = header.findViewById(R.id.tv_bind_time);
        rl1 = header.findViewById(R.id.rl1);
        tvBind.setOnClickListener(view -> {
            // If permission is still refused, noPermission does nothing and the scanner does not
            // open.
            XXPermissions.with(getActivity())
                    .constantRequest() //可设置被拒绝后继续申请，直到用户授权或者永久拒绝
                    .permission("android.permission.CAMERA")
                    .request(new OnPermission() {

                        @Override
                        public void hasPermission(List<String> granted, boolean isAll) {
                            // Request code 105 ties the scanner's reply to the check in
                            // onActivityResult.
                            startActivityForResult(new Intent(getContext(), AtyZxing.class), 105);
                        }

                        @Override
                        public void noPermission(List<String> denied, boolean quick) {
                        }
                    });
        });
        adapter.addHeaderView(header);

        familyApi.execute(getContext(), true);

        return frameLayout;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as a cancelled scan, is ignored; only result code 5 for request
        // code 105 opens the bind dialog.
        if (resultCode == 5 && requestCode == 105) {
            dialog = new QMUIDialog(getContext());
            dialog.setContentView(R.layout.dialog_bind);
            dialog.findViewById(R.id.tv_sure).setOnClickListener(view -> {
                // The scanned text is read from the result's "code" extra when confirm is pressed,
                // and each press sends a new bind request.
                bangDingApi.user_id_upper = data.getStringExtra("code");
                bangDingApi.execute(getContext(), true);
            });
            dialog.findViewById(R.id.tv_quxiao).setOnClickListener(view -> dialog.dismiss());
            dialog.show();
        }
    }

    /**
     * Fills each row from a down member, using the item_family layout passed to the base adapter.
     */
    class FamilyAdapter extends BaseQuickAdapter<FamilyApi.Data.DownMemberBean, BaseViewHolder> {

        public FamilyAdapter() {
            super(R.layout.item_family);
        }

        @Override
        protected void convert(BaseViewHolder helper, FamilyApi.Data.DownMemberBean item) {
            // mContext is the base adapter's context; the row gets the member's image, name, date
            // and phone.
            GlideImageUtils.Display(mContext, item.getImage(), helper.getView(R.id.iv_img));
            helper.setText(R.id.tv_name, item.getName()).setText(R.id.tv_time, item.getDatetime()).setText(R.id.tv_tel, item.getTel());

        }
    }
}
