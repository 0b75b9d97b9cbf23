/*
 * Presents 24 holiday logo path strings in a grid and returns the tapped path as the hosting
 * activity's result. onCreateView inflates the shared logos layout, takes its GridView, backs it
 * with a FragmetsGridAdapter built from the activity and the array, and registers a click handler.
 * On a tap the handler stores the path in the static Util.LOGOINDEX, places it in a fresh Intent,
 * sets that Intent as the result with code RESULT_FIRST_USER and finishes the activity.
 */
package com.lordebex.apps.hdlogomaker.logotabs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.lordebex.apps.hdlogomaker.R;
import com.lordebex.apps.hdlogomaker.Util;

public class HolidayFragment extends Fragment {

    String[] loveIcons = new String[0];
    GridView gridView;

    /**
     * Positions 0 to 23 map to holiday_1 to holiday_24; for example, position 10 yields
     * "Holiday/holiday_11.png".
     */
    String[] holidayLogos = new String[]{
            "Holiday/holiday_1.png",
            "Holiday/holiday_2.png",
            "Holiday/holiday_3.png",
            "Holiday/holiday_4.png",
            "Holiday/holiday_5.png",
            "Holiday/holiday_6.png",
            "Holiday/holiday_7.png",
            "Holiday/holiday_8.png",
            "Holiday/holiday_9.png",
            "Holiday/holiday_10.png",
            "Holiday/holiday_11.png",
            "Holiday/holiday_12.png",
            "Holiday/holiday_13.png",
            "Holiday/holiday_14.png",
            "Holiday/holiday_15.png",
            "Holiday/holiday_16.png",
            "Holiday/holiday_17.png",
            "Holiday/holiday_18.png",
            "Holiday/holiday_19.png",
            "Holiday/holiday_20.png",
            "Holiday/holiday_21.png",
            "Holiday/holiday_22.png",
            "Holiday/holiday_23.png",
            "Holiday/holiday_24.png"
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With attachToRoot false the view is only inflated against container's layout params; the
        // framework attaches it later.
        View rootView = inflater.inflate(R.layout.logos_fragment_layout, container, false);
        // The layout must contain a GridView under this id, or the cast or setAdapter fails.
        gridView = (GridView) rootView.findViewById(R.id.sad_gridview);

        gridView.setAdapter(new FragmetsGridAdapter(getActivity(), holidayLogos));

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The position indexes holidayLogos directly, which relies on the adapter having
                // been given this same array.
                Util.LOGOINDEX = holidayLogos[position];
                // The Intent has no target because it only travels back to the caller as result
                // data.
                Intent i = new Intent();
                i.putExtra("LOGOINDEX", Util.LOGOINDEX);
                // Result is set before finish so the caller receives it and the "LOGOINDEX"
                // extra together.
                getActivity().setResult(Activity.RESULT_FIRST_USER, i);
                getActivity().finish();
            }
        });

        return rootView;
    }
}
