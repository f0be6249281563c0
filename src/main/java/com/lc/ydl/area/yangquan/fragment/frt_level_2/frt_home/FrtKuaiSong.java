/*
 * Drives the form for an in-city delivery order, from picking two addresses to placing the order.
 * The start point comes from a one-shot location fix or from a map picker, and the end point comes
 * from the picker. Each pick stores the coordinates on paoTuiXiaDanApi and reprices the distance
 * tier. The PaotuiApi response, requested once in onCreateView, supplies the base price, the
 * distance tiers, the banner, the hotline and the weight and time choices. Fields on
 * paoTuiXiaDanApi build up across these callbacks, and onSave checks them before sending the order
 * and opening the payment screen.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_home;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItem;
import com.google.gson.Gson;
import com.lc.ydl.area.yangquan.MapActivity;
import com.lc.ydl.area.yangquan.PaotuiMapActivity;
import com.lc.ydl.area.yangquan.R;
import com.lc.ydl.area.yangquan.base.BaseFrt;
import com.lc.ydl.area.yangquan.fragment.FrtPayPaotui;
import com.lc.ydl.area.yangquan.http.PaoTuiXiaDanApi;
import com.lc.ydl.area.yangquan.http.PaotuiApi;
import com.lc.ydl.area.yangquan.utils.GlideImageLoader;
import com.lc.ydl.area.yangquan.utils.RuleCheckUtils;
import com.luck.picture.lib.tools.ToastManage;
import com.qmuiteam.qmui.span.QMUITouchableSpan;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.zcx.helper.http.AsyCallBack;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 同城跑腿
 */
public class FrtKuaiSong extends BaseFrt {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.tv_song)
    TextView tvSong;
    @BindView(R.id.tv_qu)
    TextView tvQu;
    @BindView(R.id.tv_mai)
    TextView tvMai;
    @BindView(R.id.tv_juli)
    TextView tvJuli;
    /**
     * Start coordinates, where 0.0 means unset; onJuli and onSave treat any zero coordinate as a
     * missing point.
     */
    private double qLatitude = 0.0;
    private double qlongitude = 0.0;

    /**
     * Opens the route map only when all four start and end coordinates are nonzero, passing them
     * as the qlat, qlong, zlat and zlong extras; otherwise it asks the user to check both points.
     */
    @OnClick(R.id.tv_juli)
    void onJuli() {
        if (qLatitude != 0.0 && qlongitude != 0.0 && zLatitude != 0.0 && zlongitude != 0.0) {
            startActivity(new Intent(getContext(), MapActivity.class)
                    .putExtra("qlat", qLatitude)
                    .putExtra("qlong", qlongitude)
                    .putExtra("zlat", zLatitude)
                    .putExtra("zlong", zlongitude)
            );
        } else {
            ToastManage.s(getContext(), "请检查起点和终点");
        }
    }

    @BindView(R.id.ed_qi_address)
    EditText edQiAddress;
    @BindView(R.id.ed_end_address)
    EditText edEndAddress;
    @BindView(R.id.bt_qi)
    TextView btQi;
    @BindView(R.id.tv_end)
    TextView tvEnd;

    /**
     * Request code 200 marks the picker result as the start point in onActivityResult.
     */
    @OnClick(R.id.bt_qi)
    void onBtQi() {
        startActivityForResult(new Intent(getContext(), PaotuiMapActivity.class), 200);
    }

    /**
     * End coordinates, using the same 0.0-means-unset rule as the start pair.
     */
    private double zLatitude = 0.0;
    private double zlongitude = 0.0;

    /**
     * Request code 201 marks the picker result as the end point.
     */
    @OnClick(R.id.tv_end)
    void onBtEnd() {
        startActivityForResult(new Intent(getContext(), PaotuiMapActivity.class), 201);
    }

    /**
     * weightSheet stays null until the PaotuiApi response builds it, so a tap before then does
     * nothing; build() makes a new sheet from the builder on each tap.
     */
    @OnClick(R.id.bt_weight)
    void onWeight() {
        if (weightSheet != null) weightSheet.build().show();
    }

    @OnClick(R.id.bt_time)
    void onTime() {
        if (timeSheet != null) timeSheet.build().show();
    }

    /**
     * The picker reports success with result code 200, and the request code says which point was
     * picked; the "data" extra holds a PoiItem as JSON, which Gson turns back into an object.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 200) {
            if (requestCode == 200) {
                PoiItem poiItem = new Gson().fromJson(data.getStringExtra("data"), PoiItem.class);
                // City plus district, kept as the start location label that onSave sends as
                // start_dingwei.
                qiDianName = poiItem.getCityName() + " " + poiItem.getAdName();
                btQi.setText("起点       " + poiItem.getCityName() + " " + poiItem.getAdName());
                edQiAddress.setText(poiItem.getSnippet());
                qLatitude = poiItem.getLatLonPoint().getLatitude();
                qlongitude = poiItem.getLatLonPoint().getLongitude();
                // Coordinates go to the order API as strings built by concatenation, for example
                // 37.85 becomes "37.85".
                paoTuiXiaDanApi.start_lat = qLatitude + "";
                paoTuiXiaDanApi.start_lng = qlongitude + "";
                qlatLng = new LatLng(qLatitude, qlongitude);
                // Distance and total are recomputed from whatever both points hold now, so the end
                // point must already be set for this to produce a range.
                setCalculate(qlatLng, zlatLng);
            } else if (requestCode == 201) {
                PoiItem poiItem = new Gson().fromJson(data.getStringExtra("data"), PoiItem.class);
                // The end-point branch mirrors the start branch field for field, writing to the
                // z-prefixed fields and end_* order fields.
                zDianName = poiItem.getCityName() + " " + poiItem.getAdName();
                tvEnd.setText("终点       " + poiItem.getCityName() + " " + poiItem.getAdName());
                edEndAddress.setText(poiItem.getSnippet());
                zLatitude = poiItem.getLatLonPoint().getLatitude();
                zlongitude = poiItem.getLatLonPoint().getLongitude();
                zlatLng = new LatLng(zLatitude, zlongitude);
                paoTuiXiaDanApi.end_lat = zLatitude + "";
                paoTuiXiaDanApi.end_lng = zlongitude + "";
                setCalculate(qlatLng, zlatLng);
            }
        }
    }


    @BindView(R.id.tv_marquee)
    TextView tvMarquee;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.ed_qtel)
    EditText edQTel;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.bt_save)
    TextView btSave;
    @BindView(R.id.edz_name)
    EditText edzName;
    @BindView(R.id.ed_ztel)
    EditText edZtel;
    @BindView(R.id.ed_content)
    EditText edContent;
    @BindView(R.id.ed_beizhu)
    EditText edBeizhu;
    @BindView(R.id.checkbox)
    CheckBox checkBox;
    /**
     * qmuiPopup is rebuilt by initPopup on every total-price tap; qmuiDialog is the hotline
     * dialog; tvPhone gets the number from the response; xieyiUrl stays null until the response
     * sets it.
     */
    private QMUIPopup qmuiPopup;
    private QMUIDialog qmuiDialog;
    private TextView tvPhone;
    private TextView tvBoda;
    private int selectTrue;
    private int selectFalse;
    private String xieyiUrl;

    /**
     * Builds the view, binds it, sets up the top bar, dialog, agreement text and location, then
     * requests the configuration.
     */
    @Override
    protected View onCreateView() {
        FrameLayout layout = (FrameLayout) LayoutInflater.from(getActivity()).inflate(R.layout.frt_kuai_song, null);
        ButterKnife.bind(this, layout);
        topBar.setTitle("同城快送");
        Button button = topBar.addRightTextButton("客服", R.id.main_aty);
        button.setTextSize(12);
        button.setTextColor(getResources().getColor(R.color.white));
        // The lambda reads qmuiDialog when tapped, which is after the assignment further down in
        // this method.
        button.setOnClickListener(v -> {
            qmuiDialog.show();
        });
        topBar.setBackgroundResource(R.drawable.shape_title_bg);
        topBar.addLeftBackImageButton().setOnClickListener(v -> {
            popBackStack();
        });
        // "Song" starts selected, which matches the default type "3" set before the request below.
        selectTrue = getResources().getColor(R.color.base_select);
        selectFalse = getResources().getColor(R.color.base_select_false);
        tvSong.setSelected(true);
        tvSong.setTextColor(selectTrue);

        // Hides the save button while the soft keyboard is up and shows it again when it closes.
        QMUIKeyboardHelper.setVisibilityEventListener(getActivity(), (isVisible, keyboardHeight) -> {
            btSave.setVisibility(isVisible ? View.GONE : View.VISIBLE);
            return false;
        });

        qmuiDialog = new QMUIDialog(getContext());
        View kefuView = View.inflate(getContext(), R.layout.dialog_kefu, null);
        tvPhone = kefuView.findViewById(R.id.tv_phone);
        tvBoda = kefuView.findViewById(R.id.tv_boda);
        tvBoda.setOnClickListener(v -> {
            // ACTION_CALL places the call directly instead of opening the dialer, which Android
            // allows only with the CALL_PHONE permission.
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:" + tvPhone.getText().toString().trim()));
            startActivity(intent);
        });
        // Lets the spans take clicks, while setNeedForceEventToParent passes touches on the text
        // on to its parent.
        tvSpan.setMovementMethodDefault();
        tvSpan.setNeedForceEventToParent(true);
        tvSpan.setText(generateSp("我已阅读并同意《跑腿协议》"));

        qmuiDialog.setContentView(kefuView);
        // Starts the one-shot location fix and sets the default order type before the
        // configuration request goes out.
        initLocation();
        paoTuiXiaDanApi.type = "3";
        paotuiApi.execute(getContext(), true);
        return layout;
    }

    /**
     * Wraps each occurrence of the agreement title in a touchable span, searching again from the
     * end of the last match. For the text used here there is one match, at index 7, spanning 7 to
     * 13.
     */
    private SpannableString generateSp(String text) {
        SpannableString sp = new SpannableString(text);
        int start = 0;
        int spStart = text.indexOf("《跑腿协议》", start);
        while (spStart > -1) {
            int spEnd = spStart + "《跑腿协议》".length();
            ClickableSpan clickableSpan = new QMUITouchableSpan(
                    Color.parseColor("#FF00A1FF"), Color.parseColor("#9EDBFF"),
                    Color.TRANSPARENT, Color.TRANSPARENT) {
                @Override
                public void onSpanClick(View widget) {
                    // Reads xieyiUrl at tap time, so the web view gets whatever link the latest
                    // response set.
                    FrtWebView frtWebView = new FrtWebView();
                    Bundle bundle = new Bundle();
                    bundle.putString("url", xieyiUrl);
                    frtWebView.setArguments(bundle);
                    startFragment(frtWebView);
                }
            };
            // SPAN_INCLUSIVE_EXCLUSIVE extends the span to text inserted at its start but not at
            // its end.
            sp.setSpan(clickableSpan, spStart, spEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            start = spEnd;
            spStart = text.indexOf("《跑腿协议》", spEnd);
        }
        return sp;
    }


    /**
     * Creates a fresh popup that prints the four price parts as they stand now; each double prints
     * with its own toString, for example 5.0 as "5.0元".
     */
    private void initPopup() {
        qmuiPopup = new QMUIPopup(getContext(), QMUIPopup.DIRECTION_BOTTOM);
        View view = View.inflate(getContext(), R.layout.popup_paotui, null);
        TextView jibenPriceTv = view.findViewById(R.id.tv_jiben);
        TextView juliPriceTv = view.findViewById(R.id.tv_jiaji);
        TextView zhongliangPriceTv = view.findViewById(R.id.tv_zhongliang);
        TextView jiajiPriceTv = view.findViewById(R.id.tv_jiaji1);
        qmuiPopup.setContentView(view);
        jibenPriceTv.setText("基本费用：" + basePrice + "元");
        juliPriceTv.setText("距离费用：" + juliPrice + "元");
        zhongliangPriceTv.setText("重量价格：" + zhongliangPrice + "元");
        jiajiPriceTv.setText("加急费用：" + timePrice + "元");
    }

    @BindView(R.id.qm_text)
    QMUISpanTouchFixTextView tvSpan;

    /**
     * Rebuilding the popup on every tap keeps the breakdown in step with the latest weight, time
     * and distance picks.
     */
    @OnClick(R.id.tv_total_price)
    void onTotalClick(View view) {
        initPopup();
        qmuiPopup.show(view);
    }

    /**
     * Checks run in a fixed order: agreement, weight, time, both points, range, then the text
     * fields. The first failure shows a toast and stops before any order field is written.
     */
    @OnClick(R.id.bt_save)
    void onSave() {
        if (!checkBox.isChecked()) {
            ToastManage.s(getContext(), "请先勾选协议");
            return;
        }
        if (TextUtils.isEmpty(paoTuiXiaDanApi.weight_id)) {
            ToastManage.s(getContext(), "请先选择重量");
            return;
        }
        if (TextUtils.isEmpty(paoTuiXiaDanApi.time_id)) {
            ToastManage.s(getContext(), "请先选择时间");
            return;
        }
        if (qLatitude != 0.0 && qlongitude != 0.0 && zLatitude != 0.0 && zlongitude != 0.0) {
            // Matches the exact text that setCalculate writes when the distance passes the last
            // tier.
            if (tvJuli.getText().toString().trim().equals("超出配送范围")) {
                ToastManage.s(getContext(), "超出配送范围");
                return;
            }

            // Any exception thrown in this block, including from the empty checks, becomes a toast
            // showing its message and skips execute.
            try {
                RuleCheckUtils.checkEmpty(edName.getText().toString().trim(), "起点姓名为空");
                RuleCheckUtils.checkEmpty(qiDianName, "起点位置为空");
                RuleCheckUtils.checkEmpty(edQTel.getText().toString().trim(), "起点电话为空");
                RuleCheckUtils.checkEmpty(edQiAddress.getText().toString().trim(), "起点地址为空");

                RuleCheckUtils.checkEmpty(edzName.getText().toString().trim(), "终点姓名为空");
                RuleCheckUtils.checkEmpty(zDianName, "终点位置为空");
                RuleCheckUtils.checkEmpty(edZtel.getText().toString().trim(), "终点电话为空");
                RuleCheckUtils.checkEmpty(edEndAddress.getText().toString().trim(), "终点地址为空");

                RuleCheckUtils.checkEmpty(edContent.getText().toString().trim(), "商品名称为空");
                RuleCheckUtils.checkEmpty(edContent.getText().toString().trim(), "商品名称为空");

                paoTuiXiaDanApi.start_name = edName.getText().toString().trim();
                paoTuiXiaDanApi.start_dingwei = qiDianName;
                paoTuiXiaDanApi.start_tel = edQTel.getText().toString().trim();
                paoTuiXiaDanApi.start_dizhi = edQiAddress.getText().toString().trim();
                // The remark field is sent as content, while the goods name below comes from
                // edContent.
                paoTuiXiaDanApi.content = edBeizhu.getText().toString().trim();

                paoTuiXiaDanApi.end_name = edzName.getText().toString().trim();
                paoTuiXiaDanApi.end_dingwei = zDianName;
                paoTuiXiaDanApi.end_tel = edZtel.getText().toString().trim();
                paoTuiXiaDanApi.end_dizhi = edEndAddress.getText().toString().trim();
                paoTuiXiaDanApi.goods_name = edContent.getText().toString().trim();
                // On success the callback opens the payment fragment with the returned order
                // number and price.
                paoTuiXiaDanApi.execute(getContext(), true);
            } catch (Exception e) {
                ToastManage.s(getContext(), e.getMessage());
            }
        } else {
            ToastManage.s(getContext(), "请先选择距离");
        }
    }

    /**
     * 接单类型
     * tv_mai为1 tv_qu为2 tv_song为3(默认)
     */
    @OnClick({R.id.tv_song, R.id.tv_qu, R.id.tv_mai})
    void onSelectClick(View v) {
        // Each branch sets the type code, clears all three tabs through initSelect, then marks
        // only the tapped one.
        switch (v.getId()) {
            case R.id.tv_song:
                paoTuiXiaDanApi.type = "3";
                initSelect();
                tvSong.setSelected(true);
                tvSong.setTextColor(selectTrue);
                break;
            case R.id.tv_qu:
                paoTuiXiaDanApi.type = "2";
                initSelect();
                tvQu.setSelected(true);
                tvQu.setTextColor(selectTrue);
                break;
            case R.id.tv_mai:
                paoTuiXiaDanApi.type = "1";
                initSelect();
                tvMai.setSelected(true);
                tvMai.setTextColor(selectTrue);
                break;
        }
    }

    /**
     * Resets all three type tabs to unselected with the inactive color.
     */
    private void initSelect() {
        tvSong.setTextColor(selectFalse);
        tvQu.setTextColor(selectFalse);
        tvMai.setTextColor(selectFalse);
        tvSong.setSelected(false);
        tvQu.setSelected(false);
        tvMai.setSelected(false);
    }

    /**
     * calculateLineDistance gives the straight-line distance in metres. It is divided by 1000,
     * formatted to two decimals and parsed back, so tiers compare rounded kilometres. For example,
     * 2345.6 m becomes "2.35", then 2.35, and falls in the tier at index 2.
     */
    private void setCalculate(LatLng start, LatLng end) {
        DecimalFormat df;
        float distance = AMapUtils.calculateLineDistance(start, end);
        df = new DecimalFormat("0.00");
        String valueDistance = df.format(distance / 1000.0);
        double valuedisNum = Double.parseDouble(valueDistance);

        // The last entry of dataKm is taken as the maximum range, so nothing is priced before
        // PaotuiApi has filled dataKm. The start and end LatLng fields must also be set.
        if (dataKm.isEmpty()) return;
        // The last tier's distance is formatted the same way, for example "5" becomes "5.00" and
        // then 5.0, so both sides use two-decimal values.
        String maxDisStr = df.format(Double.parseDouble(dataKm.get(dataKm.size() - 1)));
        double maxDis = Double.parseDouble(maxDisStr);

        // The tiers read dataPrices and dataIds at indexes 0 to 3 against bounds of 1, 2, 3 and 4 km.
        // A value above 4 that is still within maxDis matches no branch, which leaves juliPrice and
        // tvJuli unchanged.
        if (valuedisNum <= maxDis) {
            if (valuedisNum < 1) {
                paoTuiXiaDanApi.distance_id = dataIds.get(0);
                juliPrice = Double.parseDouble(dataPrices.get(0));
                tvJuli.setText("距离      " + valueDistance + "公里（" + dataPrices.get(0) + "元）                            查看地图");
            } else if (valuedisNum < 2) {
                paoTuiXiaDanApi.distance_id = dataIds.get(1);
                juliPrice = Double.parseDouble(dataPrices.get(1));
                tvJuli.setText("距离      " + valueDistance + "公里（" + dataPrices.get(1) + "元）                            查看地图");
            } else if (valuedisNum < 3) {
                paoTuiXiaDanApi.distance_id = dataIds.get(2);
                juliPrice = Double.parseDouble(dataPrices.get(2));
                tvJuli.setText("距离      " + valueDistance + "公里（" + dataPrices.get(2) + "元）                            查看地图");
            } else if (valuedisNum <= 4) {
                paoTuiXiaDanApi.distance_id = dataIds.get(3);
                juliPrice = Double.parseDouble(dataPrices.get(3));
                tvJuli.setText("距离      " + valueDistance + "公里（" + dataPrices.get(3) + "元）                            查看地图");
            }
        } else {
            // Past the maximum, only the label changes; distance_id and juliPrice keep their
            // earlier values.
            tvJuli.setText("超出配送范围");
        }
        // The total is recomputed in every case from the four price fields as they stand now.
        double jiage = setJiGe(zhongliangPrice + "", timePrice + "", juliPrice + "", basePrice);
        tvTotalPrice.setText("合计" + jiage + "元");

    }

    /**
     * Parallel lists of tier price, tier distance and tier id, filled from the configuration
     * response.
     */
    private List<String> dataPrices = new ArrayList<>();
    private List<String> dataKm = new ArrayList<>();
    private List<String> dataIds = new ArrayList<>();
    /**
     * List-sheet builders for weight and time, created in the configuration callback.
     */
    private QMUIBottomSheet.BottomListSheetBuilder weightSheet;

    private QMUIBottomSheet.BottomListSheetBuilder timeSheet;


    /**
     * A client for one single fix: it stops after one result and skips cached positions.
     */
    private AMapLocationClient locationClientSingle = null;
    private AMapLocationClientOption locationClientSingleOption = null;

    private void initLocation() {
        locationClientSingle = new AMapLocationClient(getContext());
        if (null == locationClientSingleOption) {
            locationClientSingleOption = new AMapLocationClientOption();
        }
        locationClientSingleOption.setOnceLocation(true);
        locationClientSingleOption.setLocationCacheEnable(false);
        locationClientSingle.setLocationOption(locationClientSingleOption);
        locationClientSingle.setLocationListener(aMapLocation -> {
            // Only a successful fix fills the start fields. Unlike the picker path, it does not
            // reprice, so the distance is first computed when the end point is picked.
            if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                qiDianName = aMapLocation.getCity() + " " + aMapLocation.getDistrict();
                btQi.setText("起点       " + aMapLocation.getCity() + " " + aMapLocation.getDistrict());
                edQiAddress.setText(aMapLocation.getAddress());
                qLatitude = aMapLocation.getLatitude();
                qlongitude = aMapLocation.getLongitude();
                paoTuiXiaDanApi.start_lat = qLatitude + "";
                paoTuiXiaDanApi.start_lng = qlongitude + "";
                qlatLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
            }
        });
        locationClientSingle.startLocation();
    }

    /**
     * 计算价格
     */
    private double basePrice, timePrice, juliPrice, zhongliangPrice;
    private double totalPrice;

    /**
     * Strips brackets and "元" from each part before parsing, so "(3元)" and "3.0" both parse to 3.
     * The base price comes in as a double. A negative sum is returned as 0.
     */
    private double setJiGe(String zhong, String shi, String juli, double ji) {
        zhong = zhong.replace("(", "").replace(")", "").replace("元", "");
        shi = shi.replace("(", "").replace(")", "").replace("元", "");
        juli = juli.replace("(", "").replace(")", "").replace("元", "");
        totalPrice = Double.parseDouble(zhong) + Double.parseDouble(shi) + Double.parseDouble(juli) + ji;
        if (totalPrice >= 0) {
            return totalPrice;
        }
        return 0;
    }

    /**
     * Holds the order fields that the form callbacks fill in; on success it opens FrtPayPaotui
     * with the order number and price.
     */
    private PaoTuiXiaDanApi paoTuiXiaDanApi = new PaoTuiXiaDanApi(new AsyCallBack<PaoTuiXiaDanApi.Data>() {
        @Override
        public void onSuccess(String toast, int type, PaoTuiXiaDanApi.Data data) throws Exception {
            super.onSuccess(toast, type, data);
            FrtPayPaotui frtPayPaotui = new FrtPayPaotui();
            Bundle bundle = new Bundle();
            bundle.putString("order_num", data.getOrder_sn());
            bundle.putString("order_price", data.getPrice());
            frtPayPaotui.setArguments(bundle);
            startFragment(frtPayPaotui);
        }

        // Failure only runs the superclass handling.
        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });
    /**
     * Configuration request; its success fills the pricing lists, the links, the hotline, the
     * banner and both choice sheets.
     */
    private PaotuiApi paotuiApi = new PaotuiApi(new AsyCallBack<PaotuiApi.Data>() {
        @Override
        public void onSuccess(String toast, int type, PaotuiApi.Data data) throws Exception {
            super.onSuccess(toast, type, data);
            xieyiUrl = data.getLink();
            //基本费用
            basePrice = Double.parseDouble(data.getBasic_price());
            // dataPrices, dataKm and dataIds are appended in step, so one index gives a tier's price,
            // its distance and its id.
            for (int i = 0; i < data.getDistance().size(); i++) {
                dataPrices.add(data.getDistance().get(i).getDistance_price());
                dataKm.add(data.getDistance().get(i).getDistance_start());
                dataIds.add(data.getDistance().get(i).getDistance_id());
            }
            // The hotline number the call button reads when tapped.
            tvPhone.setText(data.getKefu());
            tvMarquee.setText(data.getYingye_jianjie());

            banner.setBannerStyle(1);
            banner.setImageLoader(new GlideImageLoader());
            List<String> images = new ArrayList<>();
            for (int i = 0; i < data.getBanner().size(); i++) {
                images.add(data.getBanner().get(i).getPic());
            }
            banner.setImages(images);
            banner.setBannerAnimation(Transformer.Default);
            banner.isAutoPlay(true);
            // Banner pages turn every 5000 ms while autoplay is on.
            banner.setDelayTime(5000);
            banner.setIndicatorGravity(7);
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    FrtWebView frtWebView = new FrtWebView();
                    Bundle bundle = new Bundle();
                    // The banner position indexes data.getBanner() in the same order the images were
                    // added.
                    bundle.putString("url", data.getBanner().get(position).getUrl());
                    frtWebView.setArguments(bundle);
                    startFragment(frtWebView);
                }
            });
            banner.start();

            // The weight and time sheets are assigned only here, so onWeight and onTime show
            // nothing before this response has arrived.
            weightSheet = new QMUIBottomSheet.BottomListSheetBuilder(getContext());
            for (int i = 0; i < data.getWeight().size(); i++) {
                // Items are added in list order, so the click position indexes data.getWeight()
                // directly.
                weightSheet.addItem(data.getWeight().get(i).getWeigh_content() + "(" + data.getWeight().get(i).getWeight_price() + ")");
            }
            weightSheet.setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                @Override
                public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                    // Stores the picked weight's id and price, relabels the button in the same
                    // "content(price)" form as the sheet item, and recomputes the total. For
                    // example, a price of "3" adds 3.0 to the time, distance and base parts.
                    paoTuiXiaDanApi.weight_id = data.getWeight().get(position).getWeight_id();
                    zhongliangPrice = Double.parseDouble(data.getWeight().get(position).getWeight_price());
                    tvWeight.setText("重量       " + data.getWeight().get(position).getWeigh_content() + "(" + data.getWeight().get(position).getWeight_price() + ")");
                    double jiage = setJiGe(zhongliangPrice + "", timePrice + "", juliPrice + "", basePrice);
                    tvTotalPrice.setText("合计" + jiage + "元");
                    dialog.dismiss();
                }
            });

            timeSheet = new QMUIBottomSheet.BottomListSheetBuilder(getContext());
            for (int i = 0; i < data.getTimes().size(); i++) {
                // Items are added in list order, so the click position indexes data.getTimes()
                // directly.
                timeSheet.addItem(data.getTimes().get(i).getTime_content() + "(" + data.getTimes().get(i).getTime_price() + ")");
            }
            timeSheet.setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                @Override
                public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                    // Same flow as the weight sheet, using the time list's id, price and content.
                    paoTuiXiaDanApi.time_id = data.getTimes().get(position).getTime_id();
                    timePrice = Double.parseDouble(data.getTimes().get(position).getTime_price());
                    btTime.setText("时间       " + data.getTimes().get(position).getTime_content() + "(" + data.getTimes().get(position).getTime_price() + ")");
                    double jiage = setJiGe(zhongliangPrice + "", timePrice + "", juliPrice + "", basePrice);
                    tvTotalPrice.setText("合计" + jiage + "元");
                    dialog.dismiss();
                }
            });

        }

        // Failure only runs the superclass handling, so the sheets stay null and the lists stay
        // empty.
        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    /**
     * tvWeight and btTime are the weight and time buttons, relabeled with the chosen item's text.
     */
    @BindView(R.id.bt_weight)
    TextView tvWeight;
    @BindView(R.id.bt_time)
    TextView btTime;
    @BindView(R.id.ed_name)
    EditText edName;

    /**
     * The point objects are null until a fix or a pick sets them; the two names hold the city and
     * district labels sent with the order.
     */
    private LatLng qlatLng, zlatLng;
    private String qiDianName, zDianName;

}
