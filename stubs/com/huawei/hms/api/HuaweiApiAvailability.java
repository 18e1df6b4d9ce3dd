// Stand-in for Huawei's HMS SDK, which no registry serves.
package com.huawei.hms.api;

import android.content.Context;

public class HuaweiApiAvailability {
    public static HuaweiApiAvailability getInstance() {
        return new HuaweiApiAvailability();
    }

    public int isHuaweiMobileServicesAvailable(Context context) {
        try {
            // Only package presence counts here, unlike the SDK, which also checks version.
            context.getPackageManager().getPackageInfo("com.huawei.hwid", 0);
            return 0;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return 1;
        }
    }
}
