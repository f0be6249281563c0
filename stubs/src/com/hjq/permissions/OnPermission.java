// Stand-in for XXPermissions (old API) OnPermission: written from this app's callers, members they use only.
package com.hjq.permissions;

import java.util.List;

public interface OnPermission {
    void hasPermission(List<String> granted, boolean isAll);

    void noPermission(List<String> denied, boolean quick);
}
