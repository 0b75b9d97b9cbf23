package com.lordebex.apps.hdlogomaker;

import android.graphics.Typeface;

/**
 * Shared mutable state kept in static fields, lost whenever the process dies.
 */
public class Util {


    public static String TEXT;
    /**
     * A plain int colour with no alpha bits set, so it may render fully transparent.
     */
    public static int COLOR = 270918;
    //Asset path of the logo picked in the tabs
    public static String LOGOINDEX;
    /**
     * Null until a font is picked.
     */
    public static String FONTPOS = null;
    public static Typeface typeface = null;
    public static String LOGOTEXT;

}
