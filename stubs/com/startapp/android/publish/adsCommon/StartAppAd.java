// Stand-in for the StartApp SDK's StartAppAd. showAd stands for an ad that is shown and closed at
// once: it calls adDisplayed and then adHidden, so the caller goes on as after a real ad. A test may
// clear adAvailable for an ad that is not displayed: showAd then calls adNotDisplayed alone. The
// splash shows nothing, and the lifecycle calls have nothing to do.
package com.startapp.android.publish.adsCommon;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.startapp.android.publish.ads.splash.SplashConfig;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

public class StartAppAd {
    /**
     * Only this stub has this switch; the real StartAppAd has none.
     */
    public static boolean adAvailable = true;

    public StartAppAd(Context context) {
    }

    public static void showSplash(Activity activity, Bundle savedInstanceState, SplashConfig config) {
    }

    public void showAd(AdDisplayListener listener) {
        Ad ad = new Ad();
        if (!adAvailable) {
            listener.adNotDisplayed(ad);
            return;
        }
        listener.adDisplayed(ad);
        listener.adHidden(ad);
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onBackPressed() {
    }
}
