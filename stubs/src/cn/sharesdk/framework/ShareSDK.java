// Stand-in for ShareSDK's ShareSDK: the outside share / third-party sign-in service can't be had here.
// Written from this app's callers, members they use only. Every share or sign-in action reports onCancel
// (nothing done, nobody signed in), posted on the main looper.
// TEST HOOK: only test code sets nextUserIdForTest. The next action then reports onComplete, and the
// platform's getDb().getUserId() gives that id; the hook is used up by that action.
package cn.sharesdk.framework;

public class ShareSDK {
    public static String nextUserIdForTest;

    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
