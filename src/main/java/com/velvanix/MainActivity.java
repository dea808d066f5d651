/*
 * The app's React Native activity; JavaScript draws its screen from the component registered under
 * the name below.
 */
package com.velvanix;

import com.facebook.react.ReactActivity;

public class MainActivity extends ReactActivity {

    @Override
    protected String getMainComponentName() {
        // Name the JS bundle registers its root component under.
        return "velvanix";
    }
}
