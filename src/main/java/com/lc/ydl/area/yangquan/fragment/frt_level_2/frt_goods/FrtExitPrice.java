/*
 * Builds a form with a reason box. On save it chooses the request type from the "title" argument,
 * then sends order_id and the trimmed reason. On success it shows the server's message and goes
 * back; on failure it shows the message and keeps the form open.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_goods;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.lc.ydl.area.yangquan.R;
import com.lc.ydl.area.yangquan.base.BaseFrt;
import com.lc.ydl.area.yangquan.http.ExitPriceApi;
import com.luck.picture.lib.tools.ToastManage;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zcx.helper.http.AsyCallBack;

/**
 * Refund, return or exchange request for an order; "title" (申请退款 / 申请退货 / 申请换货) picks the kind.
 */
public class FrtExitPrice extends BaseFrt {

    @Override
    protected View onCreateView() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.frt_exit_price, null);
        // The arguments must hold "title" and "order_id"; the title also labels the top bar.
        String title = getArguments().getString("title");
        QMUITopBarLayout topBar = view.findViewById(R.id.topbar);
        topBar.setTitle(title);
        topBar.addLeftBackImageButton().setOnClickListener(v -> popBackStack());
        EditText edContent = view.findViewById(R.id.ed_content);
        view.findViewById(R.id.tv_save).setOnClickListener(v -> {
            // Empty or whitespace-only text is refused before any request is made.
            if (TextUtils.isEmpty(edContent.getText().toString().trim())) {
                ToastManage.s(getContext(), "请输入原因");
                return;
            }
            AsyCallBack back = new AsyCallBack() {
                @Override
                public void onSuccess(String toast, int type, Object o) throws Exception {
                    super.onSuccess(toast, type, o);
                    ToastManage.s(getContext(), toast);
                    popBackStack();
                }

                @Override
                public void onFail(String toast, int type) throws Exception {
                    super.onFail(toast, type);
                    ToastManage.s(getContext(), toast);
                }
            };
            // For example, "申请换货" selects ExitPriceApi.Huan, while "申请退款" or any other title falls
            // back to the base ExitPriceApi.
            ExitPriceApi api = "申请退货".equals(title) ? new ExitPriceApi.Goods(back)
                    : "申请换货".equals(title) ? new ExitPriceApi.Huan(back) : new ExitPriceApi(back);
            api.order_id = getArguments().getString("order_id");
            // The text is read and trimmed again here, giving the same value the check above
            // tested.
            api.content = edContent.getText().toString().trim();
            api.execute(getContext(), true);
        });
        return view;
    }
}
