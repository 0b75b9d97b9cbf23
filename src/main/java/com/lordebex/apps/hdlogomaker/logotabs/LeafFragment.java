/*
 * Displays 21 leaf logo path strings in a grid and sends the tapped path back as the hosting
 * activity's result. onCreateView inflates the shared logos layout, locates its GridView, attaches
 * a FragmetsGridAdapter built from the activity and the array, and adds a click handler. The
 * handler records the path in the static Util.LOGOINDEX, puts it in an Intent, sets the result and
 * finishes, ending the picker on the first tap.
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

public class LeafFragment extends Fragment {

    String[] loveIcons = new String[0];
    GridView gridView;

    /**
     * Positions 0 to 20 map to leaf_1 to leaf_21; for example, position 7 yields
     * "Leaf/leaf_8.png".
     */
    String[] leafLogos = new String[]{
            "Leaf/leaf_1.png",
            "Leaf/leaf_2.png",
            "Leaf/leaf_3.png",
            "Leaf/leaf_4.png",
            "Leaf/leaf_5.png",
            "Leaf/leaf_6.png",
            "Leaf/leaf_7.png",
            "Leaf/leaf_8.png",
            "Leaf/leaf_9.png",
            "Leaf/leaf_10.png",
            "Leaf/leaf_11.png",
            "Leaf/leaf_12.png",
            "Leaf/leaf_13.png",
            "Leaf/leaf_14.png",
            "Leaf/leaf_15.png",
            "Leaf/leaf_16.png",
            "Leaf/leaf_17.png",
            "Leaf/leaf_18.png",
            "Leaf/leaf_19.png",
            "Leaf/leaf_20.png",
            "Leaf/leaf_21.png"

    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false since the framework adds the returned view to container.
        View rootView = inflater.inflate(R.layout.logos_fragment_layout, container, false);
        // The cast needs a GridView under this id; a missing one leads to a throw at setAdapter.
        gridView = (GridView) rootView.findViewById(R.id.sad_gridview);

        gridView.setAdapter(new FragmetsGridAdapter(getActivity(), leafLogos));

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The click position indexes leafLogos directly, relying on the adapter holding
                // the same array in the same order.
                Util.LOGOINDEX = leafLogos[position];
                Intent i = new Intent();
                // The result code RESULT_FIRST_USER (1) is what the caller must test for, not
                // RESULT_OK.
                i.putExtra("LOGOINDEX", Util.LOGOINDEX);
                // The path goes in "LOGOINDEX", set before the activity finishes.
                getActivity().setResult(Activity.RESULT_FIRST_USER, i);
                getActivity().finish();
            }
        });

        return rootView;
    }
}
