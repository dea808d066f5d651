/*
 * Gives every test a resumed MainActivity and the host's React context. It also provides lookup by
 * module name, faked app installs and a Promise that records its outcome.
 */
package com.velvanix;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric starts MainApplication from the manifest; each test launches MainActivity and
 * reaches the native modules by name, as JavaScript does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class LaunchedApp {
    protected MainActivity activity;
    protected ReactApplicationContext react;

    @Before
    public void launch() {
        // setup runs create, start and resume; resume is where ReactActivity puts this activity on
        // the context.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Robolectric builds a new Application for each test, so the host and its lazily built
        // context are new as well.
        react = ((MainApplication) activity.getApplication()).getReactNativeHost().getReactInstanceManager().getCurrentReactContext();
    }

    @SuppressWarnings("unchecked")
    protected <T> T module(String name) {
        // An unknown name gives null, and a wrong T fails with ClassCastException where the caller
        // assigns the result.
        return (T) react.getNativeModule(name);
    }

    protected void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        // Makes getPackageInfo find the package, which SHARE_MEDIA.isInstalled counts as
        // installed.
        shadowOf(activity.getPackageManager()).installPackage(info);
    }

    /**
     * Keeps the last outcome and is never reset. After a reject, code stays set, so toString
     * reports rejected even if resolve follows.
     */
    protected static class Result implements Promise {
        Object value;
        String code, message;

        @Override
        public void resolve(Object value) {
            this.value = value;
        }

        @Override
        public void reject(String code, String message) {
            this.code = code;
            this.message = message;
        }

        @Override
        public String toString() {
            return code == null ? "resolved " + value : "rejected " + code + ": " + message;
        }
    }
}
