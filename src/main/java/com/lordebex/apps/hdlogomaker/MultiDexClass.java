/*
 * Application class that installs multidex support with the base context before handing that
 * context to the superclass.
 */
package com.lordebex.apps.hdlogomaker;

import android.content.Context;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

public class MultiDexClass extends MultiDexApplication {
    @Override
    protected void attachBaseContext(Context base) {
        MultiDex.install(base);
        super.attachBaseContext(base);
    }
}
