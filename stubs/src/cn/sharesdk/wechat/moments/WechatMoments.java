// Stand-in for ShareSDK's WechatMoments platform: written from this app's callers (its NAME only).
package cn.sharesdk.wechat.moments;

public class WechatMoments {
    public static final String NAME = "WechatMoments";
}
