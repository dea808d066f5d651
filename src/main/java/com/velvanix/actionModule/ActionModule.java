/*
 * Exposes two checks to React Native JavaScript for whether a fixed application package is
 * installed. Each asks the package manager for that package's application info and resolves the
 * promise with the string "true" if it is found, or "false" if the lookup fails; the results are
 * strings, not booleans.
 */
package com.velvanix.actionModule;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public class ActionModule extends ReactContextBaseJavaModule {
  Context context;
  ReactApplicationContext react_context;

  public ActionModule(ReactApplicationContext reactContext) {
    super(reactContext);
    // Kept as a plain Context so the bridge methods can reach the package manager.
    context = reactContext;
  }

    @Override
    public String getName() {
        // JavaScript reaches this module as NativeModules.ActionModule.
        return "ActionModule";
    }

    //是否有微信，返回true或者是false
    @ReactMethod
    public void havaWeiXin(Promise p){
        String packageName = "com.tencent.mm";
        if (TextUtils.isEmpty(packageName)) {
            p.resolve("false");
        }

        try {
            // Throws NameNotFoundException when the package is absent, and the catch turns that
            // into "false"; the returned info is only logged.
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            Log.d("hasweixin","info: "+info.toString());
            p.resolve("true");
        } catch (PackageManager.NameNotFoundException e) {
            Log.d("hasweixin","onError: "+e.toString());
            p.resolve("false");
        }
    }

    //判断手机是否安装qq
    @ReactMethod
    public void haveQQ(Promise p) {
        String packageName = "com.tencent.mobileqq";
        if (TextUtils.isEmpty(packageName)) {
            p.resolve("false");
        }
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            Log.i("hasqq","info: "+info.toString());
            p.resolve("true");
        } catch (PackageManager.NameNotFoundException e) {
            Log.i("hasqq","onError: "+e.toString());
            p.resolve("false");
        }
    }
}
