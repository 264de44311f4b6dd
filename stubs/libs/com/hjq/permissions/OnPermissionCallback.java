// Stand-in for XXPermissions (not served): what a request reports: the permissions held and those refused.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** all: every requested permission is held. */
    void onGranted(List<String> permissions, boolean all);

    /** never: refused for good, only the settings screen can grant it. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
