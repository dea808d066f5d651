// Stand-in for react-native-fs: its native code can't be built here, so it adds no modules and no views.
package com.rnfs;

import com.facebook.react.ReactPackage;

public class RNFSPackage implements ReactPackage {
}
