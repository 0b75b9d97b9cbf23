/*
 * Tab that lists forty-five art logo assets, art_1 to art_45, in a grid. A tap records the asset
 * path in Util.LOGOINDEX and in a LOGOINDEX result extra, then finishes the host activity.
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

public class ArtFragment extends Fragment {
    GridView gridView;
    String[] icons = {};
    /**
     * Paths are relative to the assets folder, all under Art/; cell n of the grid shows entry n.
     */
    String[] artLogos = {"Art/art_1.png", "Art/art_2.png", "Art/art_3.png", "Art/art_4.png", "Art/art_5.png",
            "Art/art_6.png", "Art/art_7.png", "Art/art_8.png", "Art/art_9.png", "Art/art_10.png",
            "Art/art_11.png", "Art/art_12.png", "Art/art_13.png", "Art/art_14.png", "Art/art_15.png",
            "Art/art_16.png", "Art/art_17.png", "Art/art_18.png", "Art/art_19.png", "Art/art_20.png",
            "Art/art_21.png", "Art/art_22.png", "Art/art_23.png", "Art/art_24.png", "Art/art_25.png",
            "Art/art_26.png", "Art/art_27.png", "Art/art_28.png", "Art/art_29.png", "Art/art_30.png",
            "Art/art_31.png", "Art/art_32.png", "Art/art_33.png", "Art/art_34.png", "Art/art_35.png",
            "Art/art_36.png", "Art/art_37.png", "Art/art_38.png", "Art/art_39.png", "Art/art_40.png",
            "Art/art_41.png", "Art/art_42.png", "Art/art_43.png", "Art/art_44.png", "Art/art_45.png"

    };

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.logos_fragment_layout, container, false);
        gridView = (GridView) rootView.findViewById(R.id.sad_gridview);
        // The adapter's count is artLogos.length, so every position the grid reports is a valid
        // index into artLogos below.
        gridView.setAdapter(new FragmetsGridAdapter(getActivity(), artLogos));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Example: tapping the third cell gives position 2 and the path Art/art_3.png;
                // being static, Util.LOGOINDEX keeps the path after the activity finishes.
                Util.LOGOINDEX = artLogos[position];
                Intent intent = new Intent();
                intent.putExtra("LOGOINDEX", Util.LOGOINDEX);
                // The result marks a logo pick; the activity closes right after.
                getActivity().setResult(Activity.RESULT_FIRST_USER, intent);
                // Runs after setResult, so the extra goes back with the closing activity.
                getActivity().finish();
            }
        });
        return rootView;
    }
}
