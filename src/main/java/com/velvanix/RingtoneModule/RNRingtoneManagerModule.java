/*
 * A native module that offers JavaScript no methods of its own: it keeps the React context, which
 * getCurrentActivity reads, and answers lookups under its name.
 */
package com.velvanix.RingtoneModule;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class RNRingtoneManagerModule extends ReactContextBaseJavaModule {

	public RNRingtoneManagerModule(ReactApplicationContext reactContext) {
		super(reactContext);
	}

	@Override
	public String getName() {
		// JavaScript looks the module up by this name.
		return "RNRingtoneManager";
	}
}
