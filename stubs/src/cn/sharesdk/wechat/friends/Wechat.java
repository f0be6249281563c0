// Stand-in for ShareSDK's Wechat platform: written from this app's callers (its NAME only).
package cn.sharesdk.wechat.friends;

public class Wechat {
    public static final String NAME = "Wechat";
}
