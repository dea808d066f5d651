// Stand-in for UMeng's ShareAction: hands the web page to the platform's app.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMShareListener listener;
    private UMWeb web;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns void, unlike UMeng's chainable setter.
     */
    public void setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
    }

    public void setCallback(UMShareListener listener) {
        this.listener = listener;
    }

    public void withMedia(UMWeb web) {
        this.web = web;
    }

    public void share() {
        listener.onStart(platform);
        if (platform == null || !platform.isInstalled(activity)) {
            listener.onError(platform, new Throwable(platform == null ? "no platform" : platform + " is not installed"));
            return;
        }
        activity.startActivity(new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage(platform.appPackage)
                .putExtra(Intent.EXTRA_SUBJECT, web.title)
                .putExtra(Intent.EXTRA_TEXT, web.description + " " + web.url)
                .putExtra(Intent.EXTRA_STREAM, Uri.parse(web.thumb.url)));
        // Succeeds as soon as the intent starts; UMeng waits for the platform app's reply.
        listener.onResult(platform);
    }
}
