// Stand-in for react-native-vector-icons: its native code can't be built here, so it adds no modules and no views.
package com.oblador.vectoricons;

import com.facebook.react.ReactPackage;

public class VectorIconsPackage implements ReactPackage {
}
