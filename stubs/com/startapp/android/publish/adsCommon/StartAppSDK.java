// Stand-in for the StartApp SDK's entry point: there is no ad service to sign in to.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public final class StartAppSDK {
    private StartAppSDK() {
    }

    public static void init(Context context, String accountId, String appId) {
    }
}
