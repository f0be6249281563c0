/*
 * Fills the city field from the Hawk key "city", then waits for the sure button. Only then are the
 * other three fields read, checked and packed into the result.
 */
package com.lc.ydl.area.yangquan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;

/**
 * Picks an errand place. The map search needs the AMap servers, so the user enters the place
 * (city, address, latitude, longitude); it goes back as PoiItem JSON in "data" with result code 200.
 */
public class PaotuiMapActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_paotui_map);
        EditText edCity = findViewById(R.id.ed_city);
        EditText edAddress = findViewById(R.id.ed_address);
        EditText edLat = findViewById(R.id.ed_lat);
        EditText edLng = findViewById(R.id.ed_lng);
        // Hawk.get gives null when no city was stored, so the field starts empty.
        edCity.setText((String) Hawk.get("city"));
        findViewById(R.id.bt_sure).setOnClickListener(v -> {
            String address = edAddress.getText().toString().trim();
            double lat, lng;
            try {
                lat = Double.parseDouble(edLat.getText().toString().trim());
                lng = Double.parseDouble(edLng.getText().toString().trim());
            } catch (NumberFormatException e) {
                lat = lng = 0;
            }
            // Zero counts as "not entered", so an entered latitude of "0" also shows the toast and
            // nothing is returned.
            if (TextUtils.isEmpty(address) || lat == 0 || lng == 0) {
                Toast.makeText(this, "请输入地址和经纬度", Toast.LENGTH_SHORT).show();
                return;
            }
            // The id argument is empty and the trimmed address serves as both title and snippet.
            PoiItem poiItem = new PoiItem("", new LatLonPoint(lat, lng), address, address);
            poiItem.setCityName(edCity.getText().toString().trim());
            poiItem.setAdName(address);
            // The result code is 200, not RESULT_OK, so the caller must test for 200 and turn
            // "data" back into a PoiItem with Gson.
            setResult(200, new Intent().putExtra("data", new Gson().toJson(poiItem)));
            finish();
        });
    }
}
