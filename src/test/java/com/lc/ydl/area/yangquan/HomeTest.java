package com.lc.ydl.area.yangquan;

import static org.junit.Assert.*;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lc.ydl.area.yangquan.fragment.frt_level_1.FrtTabHome;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class HomeTest extends AppTestBase {

    private View home() {
        return aty.getSupportFragmentManager().findFragmentById(R.id.fm_home).getView();
    }

    private int rows(int id) {
        return ((RecyclerView) home().findViewById(id)).getAdapter().getItemCount();
    }

    @Test
    public void feed() {
        ShadowLog.stream = System.out;
        launch();
        long t0 = System.currentTimeMillis();
        for (int i = 0; i < 45 && toast() == null; i++) { later(1000); try { Thread.sleep(1000); } catch (Exception e) {} }
        System.out.println("WAITED " + (System.currentTimeMillis() - t0) + " area=" + com.orhanobut.hawk.Hawk.get("area") + " lat=" + com.orhanobut.hawk.Hawk.get("lat"));
        System.out.println("POS=" + ((android.widget.TextView) home().findViewById(R.id.tv_poistion)).getText());
        System.out.println("hot=" + rows(R.id.hot_rv) + " tuijian=" + rows(R.id.rv_tuijian) + " rv=" + rows(R.id.rv));
        System.out.println("marquee=" + ((android.widget.TextView) home().findViewById(R.id.tv_marquee)).getText());
        System.out.println("toast=" + toast());
    }
}
