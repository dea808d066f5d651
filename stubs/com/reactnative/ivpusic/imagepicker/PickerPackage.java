// Stand-in for react-native-image-crop-picker: its native code can't be built here, so it adds no modules and no views.
package com.reactnative.ivpusic.imagepicker;

import com.facebook.react.ReactPackage;

public class PickerPackage implements ReactPackage {
}
