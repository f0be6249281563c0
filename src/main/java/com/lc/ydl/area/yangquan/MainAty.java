package com.lc.ydl.area.yangquan;

import android.os.Bundle;

import com.lc.ydl.area.yangquan.base.base_home.BaseFrtAty;
import com.lc.ydl.area.yangquan.fragment.FrtHome;

/**
 * Hosts every screen; FrtHome is the first. A push notice's "status" extra is handed to FrtHome.
 */
public class MainAty extends BaseFrtAty {

    @Override
    protected int getContextViewId() {
        return R.id.main_aty;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            FrtHome frtHome = new FrtHome();
            Bundle bundle = new Bundle();
            bundle.putString("status", getIntent().getStringExtra("status"));
            frtHome.setArguments(bundle);
            startFragment(frtHome);
        }
    }
}
