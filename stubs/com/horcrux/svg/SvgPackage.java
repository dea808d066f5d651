// Stand-in for react-native-svg: its native code can't be built here, so it adds no modules and no views.
package com.horcrux.svg;

import com.facebook.react.ReactPackage;

public class SvgPackage implements ReactPackage {
}
