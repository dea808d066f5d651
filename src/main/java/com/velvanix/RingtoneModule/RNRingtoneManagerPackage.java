/*
 * Exposes the ringtone native module to the React Native bridge; it is registered through
 * MainApplication's package list.
 */
package com.velvanix.RingtoneModule;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RNRingtoneManagerPackage implements ReactPackage{

	/**
	 * @Description: 添加自定义的NativeModule
	 */
	@Override
	public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
		// Builds one new module bound to the given context each time the bridge asks for modules.
		return Arrays.<NativeModule>asList(new RNRingtoneManagerModule(reactContext));
	}

	@Override
	public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
		return Collections.emptyList();
	}
	
}
