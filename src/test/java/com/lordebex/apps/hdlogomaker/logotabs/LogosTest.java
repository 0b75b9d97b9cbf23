/*
 * Checks that the Logos pager offers sixteen tabs, each backed by a fragment of a different class,
 * and that it can move to the last tab.
 */
package com.lordebex.apps.hdlogomaker.logotabs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.lordebex.apps.hdlogomaker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class LogosTest {

    @Test
    public void pagesThroughSixteenTabsEachADifferentCategory() {
        Logos logos = Robolectric.buildActivity(Logos.class).setup().get();
        ViewPager pager = (ViewPager) logos.findViewById(R.id.pager);
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) pager.getAdapter();
        // Fragment classes go into a set, so duplicates collapse and a size of 16 means 16
        // distinct classes.
        Set<Class<?>> tabs = new HashSet<Class<?>>();
        for (int i = 0; i < adapter.getCount(); i++) {
            tabs.add(adapter.getItem(i).getClass());
        }
        assertEquals(16, tabs.size());
        pager.setCurrentItem(15);
        // Idling the main looper lets the page change settle before its index is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(15, pager.getCurrentItem());
    }
}
