/*
 * Static holders shared across the app: a store link string, a preference key string and one
 * process-wide Bitmap.
 */
package com.lordebex.apps.hdlogomaker.gallery;

import android.graphics.Bitmap;

@SuppressWarnings("ALL")
public class Constants {

    public static String AppUrl = "https://play.google.com/store/apps/details?id=com.example.sampleapp&hl=en";
    public static final String PREF_STRING_circular = "circular image";

    public static Bitmap staticBmp;



}
