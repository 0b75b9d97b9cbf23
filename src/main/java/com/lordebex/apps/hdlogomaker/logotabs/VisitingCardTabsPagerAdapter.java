/*
 * Supplies 16 logo-category fragments to a ViewPager, one per page, in a fixed order from the
 * animal category to the text category. getItem maps a position to a new fragment instance through
 * a switch, and getCount fixes how many positions exist, so the two must agree.
 * FragmentPagerAdapter keeps each created fragment in the FragmentManager and calls getItem only
 * when no fragment is yet held for a position, so a new instance is made per position, not on
 * every swipe.
 */
package com.lordebex.apps.hdlogomaker.logotabs;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class VisitingCardTabsPagerAdapter extends FragmentPagerAdapter {
    public VisitingCardTabsPagerAdapter(FragmentManager fm) {
        super(fm);
    }
    @Override
    public Fragment getItem(int index) {
        // Stays null for any index outside 0 to 15, so adding a category means adding a case here
        // and raising getCount together.
        Fragment fragment = null;
        // Example: the seventh page asks for index 6 and gets a HalloweenFragment, and index 12
        // builds a PartyFtragment.
        switch (index) {
            case 0:
                fragment = new AnimalFragment();
                break;
            case 1:
                fragment = new ArtFragment();
                break;
            case 2:
                fragment = new CameraFragment();
                break;
            case 3:
                fragment = new CarFragment();
                break;
            case 4:
                fragment = new FestivalFragment();
                break;
            case 5:
                fragment = new FlowerFragment();
                break;
            case 6:
                fragment = new HalloweenFragment();
                break;
            case 7:
                fragment = new HeartFragment();
                break;
            case 8:
                fragment = new HolidayFragment();
                break;
            case 9:
                fragment = new HomeFragment();
                break;
            case 10:
                fragment = new LeafFragment();
                break;
            case 11:
                fragment = new MusicFragment();
                break;
            case 12:
                fragment = new PartyFtragment();
                break;
            case 13:
                fragment = new ResturantFragment();
                break;
            case 14:
                fragment = new TattoFragment();
                break;
            case 15:
                fragment = new TextFragment();
                break;
        }
        return fragment;
    }
    @Override
    public int getCount() {
        // The pager requests positions 0 to count minus 1, so with 16 it uses cases 0 to 15.
        return 16;
    }
}
