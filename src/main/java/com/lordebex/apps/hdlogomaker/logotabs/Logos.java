package com.lordebex.apps.hdlogomaker.logotabs;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.lordebex.apps.hdlogomaker.R;

/**
 * Pages through the logo categories; the fragment of each tab returns the picked logo.
 */
public class Logos extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.logos);
        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        // The support fragment manager, to match the support ViewPager and FragmentActivity.
        pager.setAdapter(new VisitingCardTabsPagerAdapter(getSupportFragmentManager()));
    }
}
