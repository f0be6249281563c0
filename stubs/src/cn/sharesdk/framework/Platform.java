// Stand-in for ShareSDK's Platform: written from this app's callers, members they use only.
// Actions report to the listener on the main looper: onCancel, unless test code set ShareSDK.nextUserIdForTest.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

/**
 * isClientValid always gives true here, unlike ShareSDK, where it tells whether the platform's own
 * app is installed; showUser and share reach no service and ignore their arguments, so whatever is
 * set on ShareParams goes nowhere.
 */
public class Platform {
    private static final int ACTION_USER_INFO = 8, ACTION_SHARE = 9;
    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** The stand-in service is always there to be asked. */
    public boolean isClientValid() {
        return true;
    }

    public void removeAccount(boolean removeCookie) {
        db.userId = null;
    }

    public void showUser(String account) {
        act(ACTION_USER_INFO);
    }

    public void share(ShareParams params) {
        act(ACTION_SHARE);
    }

    private void act(int action) {
        String userId = ShareSDK.nextUserIdForTest;
        ShareSDK.nextUserIdForTest = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (userId == null) {
                listener.onCancel(this, action);
            } else {
                db.userId = userId;
                listener.onComplete(this, action, new HashMap<String, Object>());
            }
        });
    }

    public static class ShareParams {
        private String title, text, url, imageUrl;
        private int shareType;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }
    }
}
