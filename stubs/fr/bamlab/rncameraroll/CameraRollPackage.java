// Stand-in for the camera roll package: its native code can't be built here, so it adds no modules and no views.
package fr.bamlab.rncameraroll;

import com.facebook.react.ReactPackage;

public class CameraRollPackage implements ReactPackage {
}
