/*
 * Tab that shows thirteen flower logo assets in a grid. A tap records the path in Util.LOGOINDEX
 * and a LOGOINDEX result extra, then finishes the host activity.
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

public class FlowerFragment extends Fragment {
    GridView gridView;
    String[] icons = {};
    /**
     * The list runs from flower_1 to flower_15 but leaves out flower_5 and flower_6, so positions
     * from 4 on are shifted: position 4 is flower_7.
     */
    String[] flowerLogos = {"Flowers/flower_1.png", "Flowers/flower_2.png", "Flowers/flower_3.png",
            "Flowers/flower_4.png","Flowers/flower_7.png", "Flowers/flower_8.png",
            "Flowers/flower_9.png","Flowers/flower_10.png",  "Flowers/flower_11.png", "Flowers/flower_12.png",
            "Flowers/flower_13.png", "Flowers/flower_14.png", "Flowers/flower_15.png"
    };

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.logos_fragment_layout, container, false);
        gridView = (GridView) rootView.findViewById(R.id.sad_gridview);
        // Thirteen cells, in the same order as flowerLogos.
        gridView.setAdapter(new FragmetsGridAdapter(getActivity(), flowerLogos));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Example: position 12, the last cell, gives Flowers/flower_15.png.
                Util.LOGOINDEX = flowerLogos[position];
                Intent intent = new Intent();
                intent.putExtra("LOGOINDEX", Util.LOGOINDEX);
                // Returns the pick and closes.
                getActivity().setResult(Activity.RESULT_FIRST_USER, intent);
                getActivity().finish();
            }
        });
        return rootView;
    }
}
