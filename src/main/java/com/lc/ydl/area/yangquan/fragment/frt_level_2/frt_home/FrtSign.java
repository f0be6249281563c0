/*
 * Daily sign-in screen. onCreateView sets up the top bar and seeds mYear, mMonth and mDay from the
 * calendar's current date. It then asks signListApi for the user's past sign-ins, marks each
 * returned day on the calendar, and sets the button to the signed text if one of those days is
 * today. Tapping the button runs signApi. On success it marks the stored date, shows DialogSign
 * and changes the button text; on failure it shows a fail tip for 1.5 s. mMonth and mDay are
 * written only in onCreateView, while mYear is rewritten by the calendar listeners.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_home;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.lc.ydl.area.yangquan.R;
import com.lc.ydl.area.yangquan.base.BaseFrt;
import com.lc.ydl.area.yangquan.dialog.DialogSign;
import com.lc.ydl.area.yangquan.http.SignApi;
import com.lc.ydl.area.yangquan.http.SignListApi;
import com.lc.ydl.area.yangquan.view.TouchInterceptLayout;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.zcx.helper.http.AsyCallBack;

/**
 * 每日签到
 */
public class FrtSign extends BaseFrt implements CalendarView.OnCalendarSelectListener,
        CalendarView.OnMonthChangeListener {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.qm_lat)
    TouchInterceptLayout qmLat;
    /**
     * The bt_sign view is held as a TextView. Its text is switched to the signed-in label by
     * signApi or by signListApi when today's date is found.
     */
    @BindView(R.id.bt_sign)
    TextView tvSign;
    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv1)
    TextView tv1;
    /**
     * Together with mMonth and mDay, holds the date that signApi's success marks on the calendar.
     */
    private int mYear;
    private DialogSign signDialog;
    private int mMonth;
    private int mDay;

    @Override
    protected View onCreateView() {
        // The inflated root is cast to FrameLayout, so the frt_sign layout's root must be one, or
        // this throws ClassCastException.
        FrameLayout layout = (FrameLayout) LayoutInflater.from(getActivity()).inflate(R.layout.frt_sign, null);
        // Binding has to come before any use of topBar, qmLat, calendarView or the text views
        // below.
        ButterKnife.bind(this, layout);
        //TopBar
        Button button = topBar.addRightTextButton("积分记录", R.id.main_aty);
        button.setTextSize(12);
        button.setTextColor(getResources().getColor(R.color.white));
        button.setOnClickListener(v -> {
            startFragment(new FrtSignJilu());
        });
        topBar.setTitle("每日签到");
        topBar.setBackgroundResource(R.drawable.shape_title_bg);
        topBar.addLeftBackImageButton().setOnClickListener(v -> popBackStack());
        // Gives the card a radius of 10, a shadow elevation of 10 and a shadow alpha of 0.5.
        qmLat.setRadiusAndShadow(10, 10, 0.5f);
        signDialog = new DialogSign(getContext());
        mYear = calendarView.getCurYear();
        mMonth = calendarView.getCurMonth();
        mDay = calendarView.getCurDay();
        // Title is year/month/day without zero padding, for example month 3 and day 7 give
        // "year/3/7".
        tvTitle.setText(mYear + "/" + mMonth + "/" + mDay);
        // The title shows the new year and month but keeps mDay. For example, with mDay 15,
        // swiping to month 2 shows "year/2/15". mYear is taken from the selected calendar, not
        // from the year argument.
        calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                Calendar calendar = calendarView.getSelectedCalendar();
                tvTitle.setText(year + "/" + month + "/" + mDay);
                mYear = calendar.getYear();
            }
        });
        // The user id is read from Hawk storage under the key "uid" before the list request is
        // sent.
        signListApi.uid = Hawk.get("uid");
        signListApi.execute(getContext(), true);
        return layout;
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // Only the year of the chosen day is kept. mMonth and mDay still hold the date set in
        // onCreateView.
        mYear = calendar.getYear();
    }

    @OnClick(R.id.bt_sign)
    void onSignClick() {
        signApi.execute(getContext(), true);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onMonthChange(int year, int month) {
        mYear = calendarView.getSelectedCalendar().getYear();
    }

    /**
     * Field initializers run when the fragment is constructed, so signApi and signListApi exist
     * before onCreateView. Their callbacks use views that exist only after binding.
     */
    private SignApi signApi = new SignApi(new AsyCallBack() {
        @Override
        public void onSuccess(String toast, int status, Object result) throws Exception {
            super.onSuccess(toast, status, result);
            // The marked day is the stored mYear/mMonth/mDay in appColor, the same way signListApi
            // marks past sign-ins.
            calendarView.putMultiSelect(getSchemeCalendar(mYear, mMonth, mDay, calendarView.getResources().getColor(R.color.appColor), ""));
            signDialog.show();
            tvSign.setText("已签到");
        }

        @Override
        public void onFail(String toast, int status) throws Exception {
            super.onFail(toast, status);
            QMUITipDialog dialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                    .setTipWord(toast)
                    .create();
            dialog.show();
            // The fail tip is dismissed 1500 ms later through a runnable posted on topBar.
            topBar.postDelayed(() -> dialog.dismiss(), 1500);
        }
    });

    /**
     * Builds a calendar entry for one day, with the given scheme color, one empty Scheme and two
     * labelled schemes. putMultiSelect then shows it as selected.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.addScheme(new Calendar.Scheme());
        calendar.addScheme(0xFF008800, "假");
        calendar.addScheme(0xFF008800, "节");
        return calendar;
    }

    /**
     * The response is nested: each list entry has a year and a yearList. Each yearList entry has a
     * month and a monthList, and each monthList entry has a day.
     */
    private SignListApi signListApi = new SignListApi(new AsyCallBack<SignListApi.Data>() {
        @Override
        public void onSuccess(String toast, int status, SignListApi.Data data) throws Exception {
            super.onSuccess(toast, status, data);
            tv1.setText("您已连续签到" + data.day + "天，请继续加油");
            // Every year, month and day combination is marked. For example, a list with one year,
            // two months and three days in each month marks six days.
            for (int i = 0; i < data.list.size(); i++) {
                for (int j = 0; j < data.list.get(i).yearList.size(); j++) {
                    for (int k = 0; k < data.list.get(i).yearList.get(j).monthList.size(); k++) {
                        calendarView.putMultiSelect(getSchemeCalendar(data.list.get(i).year, data.list.get(i).yearList.get(j).month
                                , data.list.get(i).yearList.get(j).monthList.get(k).day, calendarView.getResources().getColor(R.color.appColor), ""));
                        // only a sign-in dated today counts as already signed
                        if (data.list.get(i).year == calendarView.getCurYear()
                                && data.list.get(i).yearList.get(j).month == calendarView.getCurMonth()
                                && data.list.get(i).yearList.get(j).monthList.get(k).day == calendarView.getCurDay()) {
                            tvSign.setText("已签到");
                        }
                    }
                }
            }
        }

        @Override
        public void onFail(String toast, int status) throws Exception {
            super.onFail(toast, status);
        }
    });
}
