/*
 * Launches the app and drives its native modules the way JavaScript would. Each test installs fake
 * WeChat or QQ packages and fills the UMeng stub's static accounts map to steer sharing and
 * sign-in. It then reads the outcomes from Result promises, ShadowLog lines and the intents that
 * Robolectric records.
 */
package com.velvanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;

import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.velvanix.Consts.Constants;
import com.velvanix.ShareModule.SharePlatformModule;
import com.velvanix.actionModule.ActionModule;
import com.velvanix.wxapi.WXEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;
import java.util.zip.ZipOutputStream;

public class AppTest extends LaunchedApp {

    /**
     * True only if some entry under the tag has exactly this message; a line that merely contains
     * it does not count.
     */
    private static boolean logged(String tag, String message) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.equals(message));
    }

    @Test
    public void startSetsInstanceAndTheApksChannel() throws Exception {
        MainApplication app = (MainApplication) activity.getApplication();
        assertSame(app, MainApplication.instance());
        assertTrue(logged("UMConfigure", "channel is " + Constants.UMENG_CHANNEL));

        // WalleChannelReader here takes the channel from the APK's zip comment. Pointing sourceDir
        // at a temporary zip commented store must therefore change the logged channel to store.
        File apk = File.createTempFile("channel", ".apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.setComment("store");
        }
        app.getApplicationInfo().sourceDir = apk.getPath();
        // onCreate is run again by hand so that the channel is read anew from the changed
        // sourceDir.
        app.onCreate();
        assertTrue(logged("UMConfigure", "channel is store"));
    }

    @Test
    public void launchReachesEveryModuleByName() {
        // Every module must see the launched activity, which ReactActivity puts on the shared
        // context when it resumes.
        for (String name : new String[] {"ActionModule", "SharePlatformModule", "YouMengLog", "RNRingtoneManager"}) {
            assertSame(activity, ((ReactContextBaseJavaModule) module(name)).getCurrentActivity());
        }
    }

    @Test
    public void actionModuleTellsWhetherWeChatAndQQAreInstalled() {
        ActionModule action = module("ActionModule");
        Result weixin = new Result(), qq = new Result();
        // Both methods resolve the strings true or false, not booleans.
        action.havaWeiXin(weixin);
        action.haveQQ(qq);
        assertEquals("false", weixin.value);
        assertEquals("false", qq.value);

        // Installing on the shadow PackageManager flips both answers. The same Result objects are
        // reused, and each resolve overwrites value.
        install("com.tencent.mm");
        install("com.tencent.mobileqq");
        action.havaWeiXin(weixin);
        action.haveQQ(qq);
        assertEquals("true", weixin.value);
        assertEquals("true", qq.value);
    }

    @Test
    public void shareHandsThePageToWeChatAndRejectsWithoutQQ() {
        SharePlatformModule share = module("SharePlatformModule");
        install("com.tencent.mm");
        Result weixin = new Result(), qq = new Result();
        // With an empty fourth argument, the thumbnail is still the app's cover_logo mipmap, as
        // the EXTRA_STREAM check shows.
        share.share("weixin", "Title", "Text", "", "https://example.org/page", weixin);
        assertEquals(true, weixin.value);
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getPackage());
        assertEquals("Title", sent.getStringExtra(Intent.EXTRA_SUBJECT));
        // The ShareAction stub joins the description and the URL with a space, so only the URL
        // ending is checked.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://example.org/page"));
        assertEquals("android.resource://com.velvanix/mipmap/cover_logo", sent.getParcelableExtra(Intent.EXTRA_STREAM).toString());

        // QQ is not installed, so the stub's onError path makes the module reject with code
        // exception.
        share.share("qq", "Title", "Text", "", "https://example.org/page", qq);
        assertEquals("exception", qq.code);
    }

    @Test
    public void loginMapsTheProfileAndRejectsWithoutAccount() {
        SharePlatformModule share = module("SharePlatformModule");
        install("com.tencent.mm");
        // accounts is static and shared by every test in the JVM. It is cleared so the sign-in
        // takes the cancel branch.
        UMShareAPI.accounts.clear();
        Result cancelled = new Result(), signedIn = new Result();
        share.login("weixin", cancelled);
        assertEquals("exception", cancelled.code);
        assertNull(cancelled.message);

        UMShareAPI.accounts.put(SHARE_MEDIA.WEIXIN, Map.of("uid", "u1", "name", "Li", "gender", "男", "access_token", "t1", "accessToken", "t2"));
        share.login("weixin", signedIn);
        // The module renames keys: gender becomes sex, access_token becomes accessToken and
        // accessToken becomes auth_token. It also adds code "1".
        Map<?, ?> profile = (Map<?, ?>) signedIn.value;
        assertEquals("u1", profile.get("uid"));
        assertEquals("Li", profile.get("name"));
        assertEquals("男", profile.get("sex"));
        assertEquals("t1", profile.get("accessToken"));
        assertEquals("t2", profile.get("auth_token"));
        assertEquals("1", profile.get("code"));
    }

    @Test
    public void weChatCallbackIsExportedAndOpens() throws Exception {
        // exported must be true in the merged manifest, so other apps may start this activity.
        assertTrue(activity.getPackageManager().getActivityInfo(new ComponentName(activity, WXEntryActivity.class), 0).exported);
        // Setup must leave the activity finishing, so it closes itself during create, start or
        // resume.
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class).setup().get().isFinishing());
    }
}
