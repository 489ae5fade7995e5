// Stand-in for Android Studio's Instant Run runtime, which no registry serves.
package com.android.tools.fd.runtime;

// 差し替えた実装へ呼び出しを渡す
public interface IncrementalChange {
    Object _access$dispatch(String signature, Object... args);
}
