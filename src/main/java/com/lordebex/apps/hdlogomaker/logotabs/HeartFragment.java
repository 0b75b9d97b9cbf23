/*
 * Lists 22 heart logo path strings in a grid and hands the tapped one back as the hosting
 * activity's result. onCreateView inflates the shared logos layout, looks up its GridView, builds
 * a FragmetsGridAdapter from the activity and the array, and installs a click handler. The handler
 * writes the chosen path to the static Util.LOGOINDEX, puts it in an Intent, sets the result and
 * finishes, so one tap ends the selection.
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

public class HeartFragment extends Fragment {

    String[] loveIcons = new String[0];
    GridView gridView;

    /**
     * Valid grid positions are 0 to 21; position 21 gives "Heart/heart_22.png", the last entry.
     */
    String[] heartLogos = new String[]{
            "Heart/heart_1.png",
            "Heart/heart_2.png",
            "Heart/heart_3.png",
            "Heart/heart_4.png",
            "Heart/heart_5.png",
            "Heart/heart_6.png",
            "Heart/heart_7.png",
            "Heart/heart_8.png",
            "Heart/heart_9.png",
            "Heart/heart_10.png",
            "Heart/heart_11.png",
            "Heart/heart_12.png",
            "Heart/heart_13.png",
            "Heart/heart_14.png",
            "Heart/heart_15.png",
            "Heart/heart_16.png",
            "Heart/heart_17.png",
            "Heart/heart_18.png",
            "Heart/heart_19.png",
            "Heart/heart_20.png",
            "Heart/heart_21.png",
            "Heart/heart_22.png"
    };
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false leaves attaching to the fragment framework, which adds the returned view
        // to container.
        View rootView = inflater.inflate(R.layout.logos_fragment_layout, container, false);
        // The cast assumes the view with this id is a GridView; a missing id gives null, and
        // setAdapter then throws.
        gridView = (GridView) rootView.findViewById(R.id.sad_gridview);

        gridView.setAdapter(new FragmetsGridAdapter(getActivity(), heartLogos));

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The position indexes heartLogos directly, relying on the adapter having been
                // built from this very array.
                Util.LOGOINDEX = heartLogos[position];
                Intent i = new Intent();
                // The result code Activity.RESULT_FIRST_USER equals 1, so the caller has to match
                // that code rather than RESULT_OK.
                i.putExtra("LOGOINDEX", Util.LOGOINDEX);
                // The path goes under the key "LOGOINDEX"; the activity finishes right after.
                getActivity().setResult(Activity.RESULT_FIRST_USER, i);
                getActivity().finish();
            }
        });

        return rootView;
    }
}
