/*
 * Runs the modules in order. It checks for WeChat before and after WeChat appears, then shares and
 * signs in against the stubs, then sends an analytics page-and-event sequence.
 */
package com.velvanix;

import static org.robolectric.Shadows.shadowOf;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.velvanix.ShareModule.SharePlatformModule;
import com.velvanix.actionModule.ActionModule;
import com.velvanix.youmeng.YouMengLog;

import org.junit.Test;

import java.util.Map;

/**
 * The start (see README): plays the JavaScript side, calling the native modules by name and
 * printing what comes back.
 */
public class Example extends LaunchedApp {

    @Test
    public void run() {
        ActionModule action = module("ActionModule");
        Result weixin = new Result();
        // Before any install this prints resolved false.
        action.havaWeiXin(weixin);
        System.out.println("ActionModule.havaWeiXin: " + weixin);

        // The phone gets WeChat, signed in to an account.
        install("com.tencent.mm");
        // accounts is static, so this entry outlives the test; AppTest's login test clears the map
        // before relying on it.
        UMShareAPI.accounts.put(SHARE_MEDIA.WEIXIN, Map.of("uid", "1001", "name", "Xiao Ming", "gender", "男", "access_token", "token-1"));
        action.havaWeiXin(weixin);
        System.out.println("ActionModule.havaWeiXin: " + weixin);

        SharePlatformModule share = module("SharePlatformModule");
        Result shared = new Result(), login = new Result();
        share.share("weixin", "Hello", "A page to read", "", "https://example.org/page", shared);
        // getNextStartedActivity removes the intent it returns, so each share's intent can be read
        // only once.
        System.out.println("SharePlatformModule.share: " + shared + ", WeChat got " + shadowOf(activity).getNextStartedActivity().getExtras());
        // Prints the profile map after the module renames its keys and adds code 1.
        share.login("weixin", login);
        System.out.println("SharePlatformModule.login: " + login);

        YouMengLog log = module("YouMengLog");
        log.onPageStart("home");
        // Attributes travel as a JSON object string; YouMengLogTest shows them parsed into a map.
        log.onEvent("open", "{\"from\":\"example\"}");
        log.onPageEnd("home");
        System.out.println("YouMengLog: page and event sent to UMeng analytics");
    }
}
