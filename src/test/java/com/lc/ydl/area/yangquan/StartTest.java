/*
 * Checks the first-run path. Hawk starts with no isStart value, and building LauncherActivity
 * stores "1" and routes to WeblcomeActy. The enter button there starts MainAty. A later launch()
 * then shows FrtHome on top, because isStart is now set.
 */
package com.lc.ydl.area.yangquan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lc.ydl.area.yangquan.base.LauncherActivity;
import com.lc.ydl.area.yangquan.fragment.FrtHome;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartTest extends AppTestBase {

    @Test
    public void firstRunShowsWelcomeOnceThenMain() {
        assertNull(Hawk.get("isStart"));
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertEquals("1", Hawk.get("isStart"));
        Intent welcome = shadowOf(launcher).getNextStartedActivity();
        assertEquals(WeblcomeActy.class.getName(), welcome.getComponent().getClassName());

        WeblcomeActy acty = Robolectric.buildActivity(WeblcomeActy.class, welcome).setup().get();
        acty.findViewById(R.id.bt_enter).performClick();
        assertEquals(MainAty.class.getName(), shadowOf(acty).getNextStartedActivity().getComponent().getClassName());

        launch();
        top(FrtHome.class);
    }
}
