// Stand-in for CalendarView (haibin) Calendar bean: written from this app's callers, members they use only.
package com.haibin.calendarview;

import java.util.ArrayList;
import java.util.List;

public class Calendar {
    private int year;
    private int month;
    private int day;
    private int schemeColor;
    private final List<Scheme> schemes = new ArrayList<>();

    public int getYear() { return year; }
    public void setYear(int year) { this.year = year; }
    public int getMonth() { return month; }
    public void setMonth(int month) { this.month = month; }
    public int getDay() { return day; }
    public void setDay(int day) { this.day = day; }
    public int getSchemeColor() { return schemeColor; }
    public void setSchemeColor(int schemeColor) { this.schemeColor = schemeColor; }

    public void addScheme(Scheme scheme) {
        schemes.add(scheme);
    }

    public void addScheme(int schemeColor, String scheme) {
        Scheme s = new Scheme();
        s.schemeColor = schemeColor;
        s.scheme = scheme;
        schemes.add(s);
    }

    @Override
    public String toString() {
        // Gives year-month-day joined by dashes with no zero padding. The library's Calendar
        // instead pads month and day into one yyyyMMdd string, so code that compares or parses
        // this string will see a different form.
        return year + "-" + month + "-" + day;
    }

    public static class Scheme {
        public int schemeColor;
        public String scheme;
    }
}
