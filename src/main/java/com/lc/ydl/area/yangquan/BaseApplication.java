/*
 * Sets up process-wide services once, when the app starts. It keeps the application context in a
 * static field for getContext(), initialises Hawk storage, and creates and registers the WeChat
 * API handle. It also starts JPush and sends every NineGridView image load through
 * GlideImageUtils.
 */
package com.lc.ydl.area.yangquan;

import android.app.Application;
import android.content.Context;
import android.widget.ImageView;

import cn.jpush.android.api.JPushInterface;

import com.lc.ydl.area.yangquan.utils.GlideImageUtils;
import com.lzy.ninegrid.NineGridView;
import com.orhanobut.hawk.Hawk;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class BaseApplication extends Application {

    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    public static IWXAPI api;

    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getContext() returns null until this line has run.
        context = getApplicationContext();
        Hawk.init(this).build();
        // The static api stays null before onCreate; registerApp uses the same APP_ID the handle
        // was created with.
        api = WXAPIFactory.createWXAPI(this, APP_ID, true);
        api.registerApp(APP_ID);
        JPushInterface.init(this);
        NineGridView.setImageLoader(new NineGridView.ImageLoader() {
            @Override
            public void onDisplayImage(Context context, ImageView imageView, String url) {
                GlideImageUtils.Display(context, url, imageView);
            }
        });
    }
}
