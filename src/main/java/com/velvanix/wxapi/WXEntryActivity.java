/*
 * Inherits all of its WeChat callback handling from Umeng's WXCallbackActivity.
 */
package com.velvanix.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
