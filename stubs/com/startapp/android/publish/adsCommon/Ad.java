// Stand-in for the StartApp SDK's Ad: the ad handed to an AdDisplayListener.
package com.startapp.android.publish.adsCommon;

public class Ad {
}
