// Stand-in for UMeng's UMShareAPI: signs in with the account that the platform's app hands over.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    public static final Map<SHARE_MEDIA, Map<String, String>> accounts = new HashMap<>();
    private static final UMShareAPI instance = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return instance;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        Map<String, String> account = accounts.get(platform);
        if (!platform.isInstalled(activity)) {
            listener.onError(platform, 0, new Throwable(platform + " is not installed"));
        } else if (account == null) {
            listener.onCancel(platform, 0);
        } else {
            // Answers at once with the stored map and action 0; UMeng answers only after the
            // platform app replies.
            listener.onComplete(platform, 0, account);
        }
    }
}
