/*
 * Each call to startFromLauncher builds LauncherActivity, reads the intent it fired and then
 * builds that activity itself, because Robolectric records started activities and does not start
 * them. snap then measures, lays out and draws the window's decor view into a PNG file. Both
 * launches in start run in one test, so app state that the first launch stores (StartTest shows
 * the isStart flag in Hawk) is still there for the second one. That is why the second screenshot
 * is expected to show MainAty.
 */
package com.lc.ydl.area.yangquan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;

import com.lc.ydl.area.yangquan.base.LauncherActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): Robolectric is the host. It launches the app as the launcher does, twice (the first
 * run and a later one), lets each reach its first screen and writes a screenshot of what shows.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        System.out.println("Stand-in backend at " + backend.baseUrl());
        snap(startFromLauncher(), "screen-welcome.png");
        snap(startFromLauncher(), "screen-main.png");
    }

    private Activity startFromLauncher() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        // Only MainAty is matched by name. Any other target is built as WeblcomeActy, so a new
        // screen started by the launcher would be built as the welcome activity.
        Class<? extends Activity> cls = next.getComponent().getClassName().equals(MainAty.class.getName())
                ? MainAty.class : WeblcomeActy.class;
        Activity first = Robolectric.buildActivity(cls, next).setup().visible().get();
        // Idling the main looper after settle runs work that is still posted, so the screenshot
        // shows the settled first screen.
        settle();
        shadowOf(Looper.getMainLooper()).idle();
        return first;
    }

    private static void snap(Activity activity, String name) throws Exception {
        View view = activity.getWindow().getDecorView();
        DisplayMetrics dm = view.getResources().getDisplayMetrics();
        // Measuring and laying out with EXACTLY at the display size gives the view a real size
        // even without a layout pass. Otherwise getWidth could be 0, and createBitmap throws on a
        // zero size.
        view.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The output folder comes from the app.outDir system property. Without it the file goes to
        // "target", relative to the working directory.
        File out = new File(System.getProperty("app.outDir", "target"), name);
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println(activity.getClass().getSimpleName() + " screenshot written to " + out.getAbsolutePath());
    }
}
