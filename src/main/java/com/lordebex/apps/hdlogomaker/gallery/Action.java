/*
 * String action constants for gallery intents; MenuActivity sets ACTION_SHOW on the intent that
 * opens MyGallery.
 */
package com.lordebex.apps.hdlogomaker.gallery;

@SuppressWarnings("ALL")
public class Action {

    public static final String ACTION_MULTIPLE_PICK = "luminous.ACTION_MULTIPLE_PICK";
    public static final String ACTION_PICK = "luminous.ACTION_PICK";
    public static final String ACTION_SHOW = "luminous.ACTION_SHOW";
}
