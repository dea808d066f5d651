// Stand-in for react-native-orientation: its native code can't be built here, so it adds no modules and no views.
package com.github.yamill.orientation;

import com.facebook.react.ReactPackage;

public class OrientationPackage implements ReactPackage {
}
