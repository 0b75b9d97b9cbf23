/*
 * Tab that shows fifteen logo assets in a grid and returns the tapped path in Util.LOGOINDEX and a
 * LOGOINDEX result extra before finishing the host activity. Its list holds flower_1 to flower_15
 * under Flowers/, in that order.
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

public class FestivalFragment extends Fragment {
    GridView gridView;
    String[] icons = {};
    /**
     * Fifteen entries; the grid shows one cell per entry.
     */
    String[] festivalLogos = {"Flowers/flower_1.png", "Flowers/flower_2.png", "Flowers/flower_3.png",
            "Flowers/flower_4.png", "Flowers/flower_5.png", "Flowers/flower_6.png",
            "Flowers/flower_7.png", "Flowers/flower_8.png", "Flowers/flower_9.png",
            "Flowers/flower_10.png", "Flowers/flower_11.png", "Flowers/flower_12.png",
            "Flowers/flower_13.png", "Flowers/flower_14.png", "Flowers/flower_15.png"
    };

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout and grid id are the same as in the other logo tabs.
        View rootView = inflater.inflate(R.layout.logos_fragment_layout, container, false);
        gridView = (GridView) rootView.findViewById(R.id.sad_gridview);
        // The grid shows festivalLogos in array order, so a position maps straight to a path.
        gridView.setAdapter(new FragmetsGridAdapter(getActivity(), festivalLogos));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Example: position 4 gives Flowers/flower_5.png, a path that FlowerFragment's
                // list does not contain.
                Util.LOGOINDEX = festivalLogos[position];
                Intent intent = new Intent();
                intent.putExtra("LOGOINDEX", Util.LOGOINDEX);
                // The result is set, then finish, so only one logo is returned per pick.
                getActivity().setResult(Activity.RESULT_FIRST_USER, intent);
                getActivity().finish();
            }
        });
        return rootView;
    }
}
