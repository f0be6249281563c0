// Stand-in for ShareSDK's QQ platform: written from this app's callers (its NAME only).
package cn.sharesdk.tencent.qq;

public class QQ {
    public static final String NAME = "QQ";
}
