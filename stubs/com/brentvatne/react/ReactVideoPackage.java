// Stand-in for react-native-video: its native code can't be built here, so it adds no modules and no views.
package com.brentvatne.react;

import com.facebook.react.ReactPackage;

public class ReactVideoPackage implements ReactPackage {
}
