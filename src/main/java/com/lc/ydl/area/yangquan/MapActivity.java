package com.lc.ydl.area.yangquan;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

/**
 * Start and end of an errand and the straight-line distance between them. The extras qlat, qlong,
 * zlat, zlong come as double (FrtKuaiSong) or as String (FrtPaotuiDetail).
 */
public class MapActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_map);
        LatLng start = new LatLng(extra("qlat"), extra("qlong"));
        LatLng end = new LatLng(extra("zlat"), extra("zlong"));
        ((TextView) findViewById(R.id.tv_start)).setText("起点：" + start.latitude + "," + start.longitude);
        ((TextView) findViewById(R.id.tv_end)).setText("终点：" + end.latitude + "," + end.longitude);
        float distance = AMapUtils.calculateLineDistance(start, end);
        ((TextView) findViewById(R.id.tv_distance)).setText(String.format("距离：%.2f公里", distance / 1000));
    }

    private double extra(String key) {
        Object value = getIntent().getExtras() == null ? null : getIntent().getExtras().get(key);
        try {
            return value == null ? 0 : Double.parseDouble(String.valueOf(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
