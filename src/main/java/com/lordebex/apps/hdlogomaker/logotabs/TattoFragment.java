/*
 * Lists 20 tattoo logo path strings, under the "Tatto" folder, in a grid and gives back the tapped
 * one as the hosting activity's result. onCreateView inflates the shared logos layout, looks up
 * its GridView, wires a FragmetsGridAdapter built from the activity and the array, and adds a
 * click handler. The handler writes the path to the static Util.LOGOINDEX, places it in an Intent,
 * sets the result and finishes.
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

public class TattoFragment extends Fragment {

    String[] loveIcons = new String[0];
    GridView gridView;

    /**
     * Positions 0 to 19 map to tatto_1 to tatto_20; for example, position 3 yields
     * "Tatto/tatto_4.png".
     */
    String[] tattooLogos = new String[]{
            "Tatto/tatto_1.png",
            "Tatto/tatto_2.png",
            "Tatto/tatto_3.png",
            "Tatto/tatto_4.png",
            "Tatto/tatto_5.png",
            "Tatto/tatto_6.png",
            "Tatto/tatto_7.png",
            "Tatto/tatto_8.png",
            "Tatto/tatto_9.png",
            "Tatto/tatto_10.png",
            "Tatto/tatto_11.png",
            "Tatto/tatto_12.png",
            "Tatto/tatto_13.png",
            "Tatto/tatto_14.png",
            "Tatto/tatto_15.png",
            "Tatto/tatto_16.png",
            "Tatto/tatto_17.png",
            "Tatto/tatto_18.png",
            "Tatto/tatto_19.png",
            "Tatto/tatto_20.png"
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The false flag defers attaching to the framework, which adds the returned view to
        // container.
        View rootView = inflater.inflate(R.layout.logos_fragment_layout, container, false);
        // The layout must supply a GridView with this id, or the cast or setAdapter fails.
        gridView = (GridView) rootView.findViewById(R.id.sad_gridview);

        gridView.setAdapter(new FragmetsGridAdapter(getActivity(), tattooLogos));

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The position indexes tattooLogos directly, relying on the adapter being built
                // from this array.
                Util.LOGOINDEX = tattooLogos[position];
                Intent i = new Intent();
                // The result code RESULT_FIRST_USER (1) is what the caller must match, not
                // RESULT_OK.
                i.putExtra("LOGOINDEX", Util.LOGOINDEX);
                // The caller receives the path under "LOGOINDEX".
                getActivity().setResult(Activity.RESULT_FIRST_USER, i);
                getActivity().finish();
            }
        });

        return rootView;
    }
}
