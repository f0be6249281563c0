// Stand-in for cvlib AddressPicker: written from this app's callers, members they use only.
// Three lists side by side (province, city, district) over a small built-in table; picking a province fills
// the cities, picking a city fills the districts. Nothing is chosen until the user (or a setter) chooses.
package com.cvlib.address;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AddressPicker extends LinearLayout {
    private static final String DATA = "山西省:太原市=小店区,迎泽区,杏花岭区,尖草坪区,万柏林区,晋源区;"
            + "阳泉市=城区,矿区,郊区,平定县,盂县;大同市=平城区,云冈区,新荣区"
            + "|北京市:北京市=东城区,西城区,朝阳区,海淀区,丰台区"
            + "|河北省:石家庄市=长安区,桥西区,新华区,裕华区;保定市=竞秀区,莲池区,满城区";
    private static final Map<String, Map<String, List<String>>> TABLE = new LinkedHashMap<>();
    static {
        for (String p : DATA.split("\\|")) {
            String[] pc = p.split(":");
            Map<String, List<String>> cities = new LinkedHashMap<>();
            for (String c : pc[1].split(";")) {
                String[] cr = c.split("=");
                cities.put(cr[0], Arrays.asList(cr[1].split(",")));
            }
            TABLE.put(pc[0], cities);
        }
    }
    private final ListView[] lists = new ListView[3];
    private final List<List<String>> items = new ArrayList<>();
    private String province = "", city = "", region = "";

    public AddressPicker(Context context) {
        this(context, null);
    }

    public AddressPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setMinimumHeight((int) (220 * getResources().getDisplayMetrics().density));
        for (int i = 0; i < 3; i++) {
            final int level = i;
            lists[i] = new ListView(context);
            lists[i].setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            lists[i].setOnItemClickListener((parent, view, position, id) -> choose(level, items.get(level).get(position)));
            items.add(new ArrayList<>());
            addView(lists[i], new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        fill(0, new ArrayList<>(TABLE.keySet()));
    }

    private void fill(int level, List<String> names) {
        items.set(level, names);
        lists[level].setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_activated_1, names));
    }

    private void choose(int level, String name) {
        lists[level].clearChoices();
        int i = items.get(level).indexOf(name);
        if (i >= 0) lists[level].setItemChecked(i, true);
        if (level == 0) {
            province = name;
            city = "";
            region = "";
            Map<String, List<String>> cities = TABLE.get(name);
            fill(1, cities == null ? new ArrayList<>() : new ArrayList<>(cities.keySet()));
            fill(2, new ArrayList<>());
        } else if (level == 1) {
            city = name;
            region = "";
            Map<String, List<String>> cities = TABLE.get(province);
            List<String> regions = cities == null ? null : cities.get(name);
            fill(2, regions == null ? new ArrayList<>() : new ArrayList<>(regions));
        } else {
            region = name;
        }
    }

    public String getProvice() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getRegion() {
        return region;
    }

    public String getCurrentAddress() {
        return province + city + region;
    }

    public void setProvince(String province) {
        choose(0, province == null ? "" : province);
    }

    public void setCity(String city) {
        choose(1, city == null ? "" : city);
    }

    public void setRegion(String region) {
        choose(2, region == null ? "" : region);
    }
}
