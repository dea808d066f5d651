// Stand-in for UMeng's UMImage: the image's URL, or an app resource's android.resource URL.
package com.umeng.socialize.media;

import android.content.Context;
import android.content.res.Resources;

public class UMImage {
    public final String url;

    public UMImage(Context context, String url) {
        this.url = url;
    }

    public UMImage(Context context, int resId) {
        Resources res = context.getResources();
        url = "android.resource://" + context.getPackageName() + "/" + res.getResourceTypeName(resId) + "/" + res.getResourceEntryName(resId);
    }
}
