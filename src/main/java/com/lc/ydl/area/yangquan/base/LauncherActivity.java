/*
 * Entry activity. It reads a Hawk flag to open the welcome screen on first launch and the main
 * screen afterwards, then finishes itself.
 */
package com.lc.ydl.area.yangquan.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.lc.ydl.area.yangquan.MainAty;
import com.lc.ydl.area.yangquan.WeblcomeActy;
import com.orhanobut.hawk.Hawk;

public class LauncherActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the intent only brings an existing task to the front, it finishes without starting
        // anything, which leaves the current screen stack as it was.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        // The flag is saved before the welcome screen starts, so that screen appears only once.
        if (TextUtils.isEmpty(Hawk.get("isStart"))) {
            Hawk.put("isStart", "1");
            startActivity(new Intent(this, WeblcomeActy.class));
            finish();
        } else {
            startActivity(new Intent(this, MainAty.class));
            finish();
        }
    }
}
