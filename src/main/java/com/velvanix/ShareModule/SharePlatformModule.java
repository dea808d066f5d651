/*
 * Bridges third-party login and web-link sharing to JavaScript through the Umeng social SDK, and
 * answers each call through a promise. login maps a platform name to a SHARE_MEDIA value and
 * starts an authorisation whose listener resolves the promise with a map of profile fields or
 * rejects it. share builds a web card with title, description and thumbnail, picks the target
 * platform by name, and hands the share action a ShareListener that wraps the promise. Both flows
 * pass getCurrentActivity() to the SDK.
 */
package com.velvanix.ShareModule;

import android.content.Context;
import android.util.Log;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;
import com.velvanix.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.HashMap;
import java.util.Map;

public class SharePlatformModule extends ReactContextBaseJavaModule {

    /**
     * The application context kept from construction; getImage uses it to build thumbnails.
     */
    Context context;

    public SharePlatformModule(ReactApplicationContext reactContext) {
        super(reactContext);
        this.context = reactContext;
    }

    @Override
    public String getName() {
        return "SharePlatformModule";
    }

    @ReactMethod
    public void login(String platform, final Promise promise) {

        // The two arrays are parallel: index i of platform_type names platforms[i].
        SHARE_MEDIA platforms[] = {SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ};
        String platform_type[] = {"weixin", "qq"};
        for (int i = 0; i < platform_type.length; i++) {
            // Exact, case-sensitive match, e.g. "weixin" gives WEIXIN but "WeiXin" matches
            // nothing and is rejected below.
            if (platform_type[i].equals(platform)) {
                getAuthResult(platforms[i], promise);
                return;
            }
        }
        // Reached when nothing matches, including a null platform, since equals(null) is false.
        promise.reject("exception", "unknown platform: " + platform);
    }

    //执行授权流程并获取授权信息
    private void getAuthResult(final SHARE_MEDIA plat, final Promise promise) {
        // Each callback below settles the same promise: onComplete resolves it, while onError and
        // onCancel reject it.
        UMShareAPI mShareAPI = UMShareAPI.get(getCurrentActivity());
        //获取授权信息
        mShareAPI.getPlatformInfo(getCurrentActivity(), plat, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
                Log.i("platform","onStart: "+platform);
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                Log.i("Authorize succeed","onComplete: "+platform);
                WritableMap param = new WritableNativeMap();
                // Keys missing from data give null entries; access_token and accessToken are
                // looked up separately, so the accessToken and auth_token fields may differ.
                param.putString("uid", data.get("uid"));
                param.putString("name", data.get("name"));
                param.putString("iconurl", data.get("iconurl"));
                param.putString("gender",data.get("gender"));
                param.putString("accessToken",data.get("access_token"));
                param.putString("openid",data.get("openid"));
                param.putString("city",data.get("city"));
                param.putString("province",data.get("province"));
                // sex carries the same gender value, and code is the constant string 1 on every
                // success.
                param.putString("sex",data.get("gender"));
                param.putString("auth_token",data.get("accessToken"));
                param.putString("code", "1");
                promise.resolve(param);
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                Log.i("Authorize onError","onError: "+t.getMessage());
                promise.reject("exception",t.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                // A Throwable built with no message has a null message, so the rejection carries a
                // null message.
                Throwable e = new Throwable();
                Log.i("Authorize onCancel","onCancel: "+e.getMessage());
                promise.reject("exception",e.getMessage());
            }
        });
    }


    @ReactMethod
    public void share(String plat, String title, String content, String image, String web_url, final Promise promise) {
        Log.i("分享参数platform_type", "share: " + plat);
        // The link, title, description and thumbnail all go into one UMWeb card.
        UMWeb web = new UMWeb(web_url);
        UMImage imageurl = getImage(image);
        web.setTitle(title);
        web.setThumb(imageurl);
        web.setDescription(content);
        // Parallel to platforms below: weixinCircle gives WEIXIN_CIRCLE and qq_zone gives QZONE;
        // if plat matches none, setPlatform is never called before share().
        final String platform_type[] = {"weixin", "weixinCircle", "qq", "qq_zone"};
        ShareAction shareAction = new ShareAction(this.getCurrentActivity());
        SHARE_MEDIA platforms[] = {SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE};
        for (int i = 0; i < platform_type.length; i++) {
            if (platform_type[i].equals(plat))
                shareAction.setPlatform(platforms[i]);
        }

        // The listener holds the promise, so the outcome of share() reaches JS through its
        // callbacks.
        shareAction.setCallback(new ShareListener(promise));
        shareAction.withMedia(web);
        shareAction.share();
    }

    /**
     * Settles the promise of one share call: it resolves with true on success and rejects on error
     * or cancel.
     */
    class ShareListener implements UMShareListener {
        private Promise promise;

        public ShareListener(Promise promise) {
            this.promise = promise;
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {
            Log.i("android分享", " 分享开始啦");
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat", "platform" + platform);
            Log.i("android分享", platform + " 分享成功啦");
            promise.resolve(true);

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Log.i("android分享", platform + " 分享 失败 啦");
            if (t != null) {
                Log.d("throw", "throw:" + t.getMessage());
            }
            promise.reject("exception", t != null ? t.getMessage() : null);

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Log.i("android分享", platform + " 分享取消了");
            // As in the cancel path of login, the message passed is null.
            Throwable t = new Throwable();
            promise.reject("exception", t.getMessage());


        }
    }

    /**
     * A null or empty value uses the bundled cover_logo mipmap; any other string is passed to
     * UMImage as given, such as an image URL.
     */
    private UMImage getImage(String imageurl) {
        UMImage umImage;
        if (imageurl == null || imageurl.equals("")) {
            umImage = new UMImage(context, R.mipmap.cover_logo);
        } else {
            umImage = new UMImage(context, imageurl);
        }
        return umImage;
    }

    /**
     * Renames selected profile keys (openid to open_id, accessToken to auth_token, screen_name to
     * nickname, iconurl to avator, gender to sex) and appends } to each kept value; keys with no
     * mapping, city and province included, are left out of the map.
     */
    private HashMap<String, String> coverMapToNeedesString(Map<String, String> data) {
        HashMap<String, String> needData = new HashMap<String, String>();
        String cityString = "";
        // Values are read with toString(), so a null value under any key throws a
        // NullPointerException.
        for (String key : data.keySet()) {
            String dictKey = "";
            String dictValue = data.get(key).toString();
            if (key.equals("openid")) {
                dictKey = "open_id";
            } else if (key.equals("accessToken")) {
                dictKey = "auth_token";
            } else if (key.equals("city")) {
                dictValue = data.get(key).toString();
                // A non-empty city always ends up in cityString: it overwrites a province seen
                // earlier, and a province seen later is skipped.
                if (!dictValue.equals("")) {
                    cityString = dictValue;
                }
            } else if (key.equals("province")) {
                if (cityString.equals("")) {
                    dictValue = data.get(key).toString();
                    if (!dictValue.equals("")) {
                        cityString = dictValue;
                    }
                }
            } else if (key.equals("screen_name")) {
                dictKey = "nickname";
            } else if (key.equals("iconurl")) {
                dictKey = "avator";
            }
            dictValue = data.get(key).toString();
            if (key.equals("gender")) {
                dictKey = "sex";
                // Only the exact value 男 maps to 1; anything else, including an empty string, maps
                // to 2.
                if (dictValue.equals("男")) {
                    dictValue = "1";
                } else {
                    dictValue = "2";
                }
            }

            // dictKey still holds the "" literal when no rename applied, so those entries are
            // skipped.
            if (dictKey != "") {
                dictValue = dictValue + "}";
                needData.put(dictKey, dictValue);
            }
        }
        // These four keys are put on every call; city holds the chosen city or province followed
        // by -<, so Beijing gives Beijing-<.
        needData.put("open_name", "}");
        needData.put("sign", "}");
        needData.put("birth", "}");
        needData.put("city", cityString + "-<");
        return needData;
    }
}
