// Stand-in for React Native's MainReactPackage: its native core can't run here, so it adds nothing.
package com.facebook.react.shell;

import com.facebook.react.ReactPackage;

public class MainReactPackage implements ReactPackage {
}
