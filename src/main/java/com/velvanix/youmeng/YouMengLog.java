package com.velvanix.youmeng;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class YouMengLog extends ReactContextBaseJavaModule {
    private ReactApplicationContext reactContext;
    /**
     * 构造函数
     *
     * @param reactContext react上下文环境
     */
    public YouMengLog(ReactApplicationContext reactContext) {
        super(reactContext);
        this.reactContext = reactContext;
    }

    /**
     * 账号认证
     *
     * @param userId 账号id
     * @param source 账号来源
     */
    @ReactMethod
    public void signIn(String userId, String source) {
        MobclickAgent.onProfileSignIn(userId, source);
    }

    /**
     * 退出账号
     */
    @ReactMethod
    public void signOut() {
        MobclickAgent.onProfileSignOff();
    }

    /**
     * 页面统计
     */
    @ReactMethod
    public void onPageStart(String label) {
        MobclickAgent.onPageStart(label);
    }

    /**
     * 页面结束
     */
    @ReactMethod
    public void onPageEnd(String label) {
        MobclickAgent.onPageEnd(label);
    }

    /**
     * 事件埋点
     *
     * @param event 事件名称
     * @param obj   参数对象
     */
    @ReactMethod
    public void onEvent(String event, String obj) {
        // obj is a JSON object string whose fields become the event attributes; empty or missing means none.
        Map<String, String> map = JSON.parseObject(obj, Map.class);
        if (map == null) map = new HashMap<>();
        Log.i("YouMengLog.onEvent", map.toString());
        // An empty event name records nothing, though obj is still parsed and logged first.
        if (event.isEmpty()) {
            return;
        } else {
            // With no attributes, the event is sent without a map instead of with an empty one.
            if (map.isEmpty())
                MobclickAgent.onEvent(this.reactContext, event);
            else
                MobclickAgent.onEvent(this.reactContext, event, map);
        }
    }

    @Override
    public String getName() {
        // JavaScript looks the module up by this name.
        return "YouMengLog";
    }
}
