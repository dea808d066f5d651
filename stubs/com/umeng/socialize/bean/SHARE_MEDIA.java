// Stand-in for UMeng's SHARE_MEDIA: each platform with the package of its app.
package com.umeng.socialize.bean;

import android.content.Context;
import android.content.pm.PackageManager;

public enum SHARE_MEDIA {
    /**
     * Only four constants here; UMeng's enum lists many more platforms.
     */
    WEIXIN("com.tencent.mm"), WEIXIN_CIRCLE("com.tencent.mm"), QQ("com.tencent.mobileqq"), QZONE("com.tencent.mobileqq");

    public final String appPackage;

    SHARE_MEDIA(String appPackage) {
        this.appPackage = appPackage;
    }

    public boolean isInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(appPackage, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
