/*
 * Pairs a storage path string with a selection flag that starts false.
 */
package com.lordebex.apps.hdlogomaker.gallery;

public class CustomGallery {
    public String sdcardPath;
    public boolean isSeleted = false;
}
