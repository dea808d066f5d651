/*
 * Holds the analytics key, fallback channel name and share-platform credentials that
 * MainApplication reads once during startup to configure the SDKs.
 */
package com.velvanix.Consts;

public class Constants {
    //友盟统计
    public final static String UMENG_APP_ID = "YOUR_UMENG_APP_KEY";
    public final static String UMENG_CHANNEL = "umeng";
    //微信
    public final static String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    public final static String WECHAT_APP_SECRET = "YOUR_WECHAT_APP_SECRET";
    //QQ空间
    public final static String QQ_APP_ID = "YOUR_QQ_APP_ID";
    public final static String QQ_KEY = "YOUR_QQ_APP_KEY";
}
