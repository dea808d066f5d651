// Replacement for Walle's channel reader: the channel is the APK's zip comment.
package com.meituan.android.walle;

import android.content.Context;

import java.io.IOException;
import java.util.zip.ZipFile;

public class WalleChannelReader {
    public static String getChannel(Context context) {
        // Walle itself reads the APK signing block instead.
        try (ZipFile apk = new ZipFile(context.getApplicationInfo().sourceDir)) {
            return apk.getComment();
        } catch (IOException e) {
            return null;
        }
    }
}
