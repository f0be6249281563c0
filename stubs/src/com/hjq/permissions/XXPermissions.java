// Stand-in for XXPermissions (old API): written from this app's callers, members they use only.
// Asks the system: if every permission is held, hasPermission is reported; otherwise the system request is
// started and noPermission is reported for the missing ones (the caller asks again after granting).
package com.hjq.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class XXPermissions {
    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions constantRequest() {
        return this;
    }

    public XXPermissions permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public void request(OnPermission call) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) == PackageManager.PERMISSION_GRANTED) granted.add(p);
            else denied.add(p);
        }
        if (denied.isEmpty()) {
            call.hasPermission(granted, true);
        } else {
            ActivityCompat.requestPermissions(activity, denied.toArray(new String[0]), 1024);
            call.noPermission(denied, false);
        }
    }
}
