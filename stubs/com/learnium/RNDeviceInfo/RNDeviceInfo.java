// Stand-in for react-native-device-info: its native code can't be built here, so it adds no modules and no views.
package com.learnium.RNDeviceInfo;

import com.facebook.react.ReactPackage;

public class RNDeviceInfo implements ReactPackage {
}
