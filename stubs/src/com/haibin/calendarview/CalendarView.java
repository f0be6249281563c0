// Stand-in for CalendarView (haibin) CalendarView: written from this app's callers, members they use only.
// Shows the current month as a 7-column grid of day cells; days given to putMultiSelect get their
// scheme colour as background (content description "marked") and are kept in getMultiSelectCalendars().
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CalendarView extends LinearLayout {
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private final int curYear, curMonth, curDay;
    private final Map<String, Calendar> multiSelect = new LinkedHashMap<>();
    private final GridLayout grid;
    private final Calendar selected = new Calendar();
    private OnMonthChangeListener monthChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar now = java.util.Calendar.getInstance();
        curYear = now.get(java.util.Calendar.YEAR);
        curMonth = now.get(java.util.Calendar.MONTH) + 1;
        curDay = now.get(java.util.Calendar.DAY_OF_MONTH);
        selected.setYear(curYear);
        selected.setMonth(curMonth);
        selected.setDay(curDay);
        grid = new GridLayout(context);
        grid.setColumnCount(7);
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        String[] week = {"日", "一", "二", "三", "四", "五", "六"};
        for (String w : week) grid.addView(cell(w));
        now.set(java.util.Calendar.DAY_OF_MONTH, 1);
        int blanks = now.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        for (int i = 0; i < blanks; i++) grid.addView(cell(""));
        int days = now.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int d = 1; d <= days; d++) {
            TextView tv = cell(String.valueOf(d));
            tv.setTag(curYear + "-" + curMonth + "-" + d);
            if (d == curDay) tv.setSelected(true);
            grid.addView(tv);
        }
    }

    private TextView cell(String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        int h = (int) (40 * getResources().getDisplayMetrics().density);
        GridLayout.LayoutParams lp = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED),
                GridLayout.spec(GridLayout.UNDEFINED, 1f));
        lp.width = 0;
        lp.height = h;
        tv.setLayoutParams(lp);
        return tv;
    }

    public int getCurYear() { return curYear; }
    public int getCurMonth() { return curMonth; }
    public int getCurDay() { return curDay; }

    /**
     * This is always today's date, because no cell here reacts to taps. In the library, a tapped
     * day becomes the selected calendar.
     */
    public Calendar getSelectedCalendar() {
        return selected;
    }

    /**
     * The listener is only stored and never called. This stub shows just the current month and has
     * no paging, while the library calls onMonthChange whenever the shown month changes.
     */
    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void putMultiSelect(Calendar... calendars) {
        for (Calendar c : calendars) {
            multiSelect.put(c.toString(), c);
            TextView tv = grid.findViewWithTag(c.toString());
            if (tv != null) {
                tv.setBackgroundColor(c.getSchemeColor());
                tv.setContentDescription("marked");
            }
        }
    }

    public List<Calendar> getMultiSelectCalendars() {
        return new ArrayList<>(multiSelect.values());
    }
}
