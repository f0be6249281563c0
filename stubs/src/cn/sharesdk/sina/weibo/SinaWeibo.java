// Stand-in for ShareSDK's SinaWeibo platform: written from this app's callers (its NAME only).
package cn.sharesdk.sina.weibo;

public class SinaWeibo {
    public static final String NAME = "SinaWeibo";
}
