package com.lc.ydl.area.yangquan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Shown once, on the first run; "进入" goes on to MainAty.
 */
public class WeblcomeActy extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_welcome);
        findViewById(R.id.bt_enter).setOnClickListener(v -> {
            startActivity(new Intent(this, MainAty.class));
            finish();
        });
    }
}
