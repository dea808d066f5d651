// Stand-in for React Native's ReactInstanceManager: holds the React context that the host built.
package com.facebook.react;

import com.facebook.react.bridge.ReactApplicationContext;

public class ReactInstanceManager {
    private final ReactApplicationContext context;

    ReactInstanceManager(ReactApplicationContext context) {
        this.context = context;
    }

    /**
     * Never null here, unlike React Native's before context creation.
     */
    public ReactApplicationContext getCurrentReactContext() {
        return context;
    }
}
