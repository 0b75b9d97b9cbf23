/*
 * Shows 20 Halloween logo path strings in a grid and turns one tap into the hosting activity's
 * result. onCreateView inflates the shared logos layout, finds its GridView, gives a
 * FragmetsGridAdapter the activity and the path array, and attaches a click handler. The handler
 * copies the tapped path into the static Util.LOGOINDEX, wraps it in an Intent, sets that Intent
 * as the result and finishes the activity, so the picker closes after a single choice.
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

public class HalloweenFragment extends Fragment {

    String[] loveIcons = new String[0];
    GridView gridView;

    /**
     * Grid positions 0 to 19 map to these entries in order; for example, position 4 yields
     * "Halloween/halloween_5.png".
     */
    String[] halloweenLogos = new String[]{
            "Halloween/halloween_1.png",
            "Halloween/halloween_2.png",
            "Halloween/halloween_3.png",
            "Halloween/halloween_4.png",
            "Halloween/halloween_5.png",
            "Halloween/halloween_6.png",
            "Halloween/halloween_7.png",
            "Halloween/halloween_8.png",
            "Halloween/halloween_9.png",
            "Halloween/halloween_10.png",
            "Halloween/halloween_11.png",
            "Halloween/halloween_12.png",
            "Halloween/halloween_13.png",
            "Halloween/halloween_14.png",
            "Halloween/halloween_15.png",
            "Halloween/halloween_16.png",
            "Halloween/halloween_17.png",
            "Halloween/halloween_18.png",
            "Halloween/halloween_19.png",
            "Halloween/halloween_20.png"
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        View rootView = inflater.inflate(R.layout.logos_fragment_layout, container, false);
        // The layout must hold a GridView with this id; otherwise the cast or the later setAdapter
        // call throws.
        gridView = (GridView) rootView.findViewById(R.id.sad_gridview);

        gridView.setAdapter(new FragmetsGridAdapter(getActivity(), halloweenLogos));

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The click position indexes halloweenLogos directly, which relies on the adapter
                // having been built from this same array in this order.
                Util.LOGOINDEX = halloweenLogos[position];
                Intent i = new Intent();
                // The result code is Activity.RESULT_FIRST_USER (1), not RESULT_OK (-1), so a
                // caller that checks only for RESULT_OK would ignore this pick.
                i.putExtra("LOGOINDEX", Util.LOGOINDEX);
                // The path travels both in the extra and in the static Util.LOGOINDEX.
                getActivity().setResult(Activity.RESULT_FIRST_USER, i);
                getActivity().finish();
            }
        });

        return rootView;
    }
}
