// Stand-in for the StartApp SDK's SplashConfig: the splash it configures shows nothing here.
package com.startapp.android.publish.ads.splash;

public class SplashConfig {
    public enum Theme {
        OCEAN
    }

    public SplashConfig setTheme(Theme theme) {
        return this;
    }
}
