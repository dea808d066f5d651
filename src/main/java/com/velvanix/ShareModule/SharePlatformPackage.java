/*
 * Hands one SharePlatformModule, built on the given React context, to the host. The host calls
 * createNativeModules while it builds the context and files the module under its getName value,
 * and JavaScript then reaches it by that name.
 */
package com.velvanix.ShareModule;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Exposes SharePlatformModule to JS; adds no native views.
 */
public class SharePlatformPackage implements ReactPackage {

	@Override
	public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
		return Arrays.<NativeModule>asList(new SharePlatformModule(reactContext));
	}

	@Override
	public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
		return Collections.emptyList();
	}
}
