// Stand-in for ShareSDK's PlatformDb: written from this app's callers, members they use only.
package cn.sharesdk.framework;

public class PlatformDb {
    String userId;

    public String getUserId() {
        return userId;
    }
}
