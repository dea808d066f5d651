// Stand-in for React Native's ReactActivity: becomes the React context's current activity on resume.
package com.facebook.react;

import android.app.Activity;

/**
 * Shows no React view, unlike React Native's, which renders the main component.
 */
public abstract class ReactActivity extends Activity {
    protected abstract String getMainComponentName();

    @Override
    protected void onResume() {
        super.onResume();
        ((ReactApplication) getApplication()).getReactNativeHost().getReactInstanceManager()
                .getCurrentReactContext().setCurrentActivity(this);
    }
}
