// Stand-in for Android Studio's Instant Run runtime, which no registry serves.
package com.android.tools.fd.runtime;

// 差し替えた実装が見つからないとき
public class InstantReloadException extends Exception {
    public InstantReloadException(String message) {
        super(message);
    }
}
