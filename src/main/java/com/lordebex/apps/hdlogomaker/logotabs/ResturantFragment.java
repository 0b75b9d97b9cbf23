/*
 * Shows 27 restaurant logo path strings in a grid and returns the tapped path as the hosting
 * activity's result. onCreateView inflates the shared logos layout, finds its GridView, builds a
 * FragmetsGridAdapter from the activity and the array, and attaches a click handler. The handler
 * saves the path in the static Util.LOGOINDEX, adds it to an Intent under "LOGOINDEX", sets the
 * result and finishes, so the picker closes after one tap.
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

public class ResturantFragment extends Fragment {

    String[] loveIcons = new String[0];
    GridView gridView;

    /**
     * Entries sit under the "Resturant" folder with a "res_" prefix; positions 0 to 26 map in
     * order, so position 26 yields "Resturant/res_27.png".
     */
    String[] restaurantLogos = new String[]{
            "Resturant/res_1.png",
            "Resturant/res_2.png",
            "Resturant/res_3.png",
            "Resturant/res_4.png",
            "Resturant/res_5.png",
            "Resturant/res_6.png",
            "Resturant/res_7.png",
            "Resturant/res_8.png",
            "Resturant/res_9.png",
            "Resturant/res_10.png",
            "Resturant/res_11.png",
            "Resturant/res_12.png",
            "Resturant/res_13.png",
            "Resturant/res_14.png",
            "Resturant/res_15.png",
            "Resturant/res_16.png",
            "Resturant/res_17.png",
            "Resturant/res_18.png",
            "Resturant/res_19.png",
            "Resturant/res_20.png",
            "Resturant/res_21.png",
            "Resturant/res_22.png",
            "Resturant/res_23.png",
            "Resturant/res_24.png",
            "Resturant/res_25.png",
            "Resturant/res_26.png",
            "Resturant/res_27.png"
    };
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false leaves attaching to the fragment framework, which adds the returned view
        // to container.
        View rootView = inflater.inflate(R.layout.logos_fragment_layout, container, false);
        // The cast needs a GridView under this id; a missing id gives null and setAdapter throws.
        gridView = (GridView) rootView.findViewById(R.id.sad_gridview);

        gridView.setAdapter(new FragmetsGridAdapter(getActivity(), restaurantLogos));

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The position indexes restaurantLogos directly, relying on the adapter having
                // been built from the same array.
                Util.LOGOINDEX = restaurantLogos[position];
                Intent i = new Intent();
                // The result code RESULT_FIRST_USER is 1, so a caller checking only RESULT_OK (-1)
                // would not pick this up.
                i.putExtra("LOGOINDEX", Util.LOGOINDEX);
                // The result and the "LOGOINDEX" extra are set before finish so the caller
                // receives both.
                getActivity().setResult(Activity.RESULT_FIRST_USER, i);
                getActivity().finish();
            }
        });

        return rootView;
    }
}
