/*
 * Boots the React Native app. onCreate sets a static context first, then configures the analytics
 * and social-share SDKs and initialises the native library loader. The embedded host gives the
 * bridge its native packages and the JS entry module, with developer support turned off. The
 * channel passed to analytics is read from the APK's Walle channel data, with a fixed name used
 * when none is present.
 */
package com.velvanix;

import android.app.Application;
import android.content.Context;

import com.brentvatne.react.ReactVideoPackage;
import com.dskj.dscj.aliyunoss.aliyunossPackage;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.shell.MainReactPackage;
import com.facebook.soloader.SoLoader;
import com.github.yamill.orientation.OrientationPackage;
import com.horcrux.svg.SvgPackage;
import com.learnium.RNDeviceInfo.RNDeviceInfo;
import com.meituan.android.walle.WalleChannelReader;
import com.oblador.vectoricons.VectorIconsPackage;
import com.reactnative.ivpusic.imagepicker.PickerPackage;
import com.velvanix.Consts.Constants;
import com.velvanix.RingtoneModule.RNRingtoneManagerPackage;
import com.velvanix.ShareModule.SharePlatformPackage;
import com.velvanix.SplashScreenViewModule.SplashScreenReactPackage;
import com.velvanix.actionModule.ActionPackage;
import com.velvanix.httpCache.ReactHttpCachePackage;
import com.velvanix.youmeng.YouMengLogPackage;
import com.rnfs.RNFSPackage;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;

import fr.bamlab.rncameraroll.CameraRollPackage;

import java.util.Arrays;
import java.util.List;

public class MainApplication extends Application implements ReactApplication {

  /**
   * Assigned in onCreate, so it is null for any caller that runs before the application has been
   * created.
   */
  public static Context context;

  /**
   * 全局获取 Context 上下文
   */
  public static Context instance(){
    return context;
  }

  private final ReactNativeHost mReactNativeHost = new ReactNativeHost(this) {
      @Override
      public boolean getUseDeveloperSupport() {
         // False makes the host load the bundled JS rather than a development server.
         return false;
      }

      @Override
      protected List<ReactPackage> getPackages() {
          // Only the packages listed here have their modules and view managers registered with the
          // bridge; the ringtone and share modules in this codebase reach JS through this list.
          return Arrays.<ReactPackage>asList(
              new MainReactPackage(),
              new RNFSPackage(),
              new PickerPackage(),
              new ReactVideoPackage(),
              new CameraRollPackage(),
              new aliyunossPackage(),
              new VectorIconsPackage(),
              new SvgPackage(),
              new ReactHttpCachePackage(),
              new OrientationPackage(),
              new ActionPackage(),
              new SharePlatformPackage(),
              new SplashScreenReactPackage(),
              new YouMengLogPackage(),
              new RNRingtoneManagerPackage(),//响铃管理模块
              new RNDeviceInfo()//获取设备信息
          );
      }

      @Override
      protected String getJSMainModuleName() {
        return "index";
      }
    };

  @Override
  public ReactNativeHost getReactNativeHost() {
      return mReactNativeHost;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // Set before any SDK setup, so instance() returns a non-null value from this point on.
    context = this;

    UMShareAPI.get(this);
    UMConfigure.setLogEnabled(true);
    // Init is given the channel resolved by getChannel, so APKs stamped with different Walle
    // channels report under different channel names.
    UMConfigure.init(this, Constants.UMENG_APP_ID, getChannel(), UMConfigure.DEVICE_TYPE_PHONE, "");
    MobclickAgent.openActivityDurationTrack(false);

    PlatformConfig.setWeixin(Constants.WECHAT_APP_ID, Constants.WECHAT_APP_SECRET);
    PlatformConfig.setQQZone(Constants.QQ_APP_ID, Constants.QQ_KEY);
    SoLoader.init(this, /* native exopackage */ false);
  }

  /**
   * Returns the channel that Walle wrote into the APK, or the fixed UMENG_CHANNEL name when the
   * reader finds none and returns null.
   */
  private String getChannel() {
    //使用Walle读取渠道.
    String channel = WalleChannelReader.getChannel(getApplicationContext());
    if (channel != null) {
      return channel;
    }
    return Constants.UMENG_CHANNEL;
  }
}
