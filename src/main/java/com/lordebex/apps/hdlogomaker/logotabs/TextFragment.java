/*
 * Shows 23 text logo path strings in a grid and passes the tapped path back as the hosting
 * activity's result. onCreateView inflates the shared logos layout, takes its GridView, backs it
 * with a FragmetsGridAdapter built from the activity and the array, and registers a click handler.
 * The handler stores the path in the static Util.LOGOINDEX, wraps it in an Intent, sets the result
 * with RESULT_FIRST_USER and finishes, so a single tap ends the picker.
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

public class TextFragment extends Fragment {

    String[] loveIcons = new String[0];
    GridView gridView;

    /**
     * Positions 0 to 22 map in order; for example, position 22 yields "Text/text_23.png".
     */
    String[] textLogos = new String[]{
            "Text/text_1.png",
            "Text/text_2.png",
            "Text/text_3.png",
            "Text/text_4.png",
            "Text/text_5.png",
            "Text/text_6.png",
            "Text/text_7.png",
            "Text/text_8.png",
            "Text/text_9.png",
            "Text/text_10.png",
            "Text/text_11.png",
            "Text/text_12.png",
            "Text/text_13.png",
            "Text/text_14.png",
            "Text/text_15.png",
            "Text/text_16.png",
            "Text/text_17.png",
            "Text/text_18.png",
            "Text/text_19.png",
            "Text/text_20.png",
            "Text/text_21.png",
            "Text/text_22.png",
            "Text/text_23.png"
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the framework places the returned view in container
        // itself.
        View rootView = inflater.inflate(R.layout.logos_fragment_layout, container, false);
        // A GridView must exist under this id; otherwise the cast or the next setAdapter call
        // throws.
        gridView = (GridView) rootView.findViewById(R.id.sad_gridview);

        gridView.setAdapter(new FragmetsGridAdapter(getActivity(), textLogos));

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The position indexes textLogos directly, relying on the adapter having been
                // given this same array.
                Util.LOGOINDEX = textLogos[position];
                Intent i = new Intent();
                // RESULT_FIRST_USER is 1, so a caller checking only for RESULT_OK (-1) would
                // ignore this result.
                i.putExtra("LOGOINDEX", Util.LOGOINDEX);
                // The result and the path extra are delivered when the activity finishes.
                getActivity().setResult(Activity.RESULT_FIRST_USER, i);
                getActivity().finish();
            }
        });

        return rootView;
    }
}
