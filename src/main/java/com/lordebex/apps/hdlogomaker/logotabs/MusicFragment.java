/*
 * Shows 11 music logo path strings in a grid and returns the tapped path as the hosting activity's
 * result. onCreateView inflates the shared logos layout, gets its GridView, backs it with a
 * FragmetsGridAdapter built from the activity and the array, and hooks a click handler. The
 * handler stores the path in the static Util.LOGOINDEX, wraps it in an Intent, sets the result and
 * finishes.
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

public class MusicFragment extends Fragment {

    String[] loveIcons = new String[0];
    GridView gridView;

    /**
     * Positions 0 to 10 map in order; position 10 gives "Music/music_11.png".
     */
    String[] musicLogos = new String[]{
        "Music/music_1.png",
        "Music/music_2.png",
        "Music/music_3.png",
        "Music/music_4.png",
        "Music/music_5.png",
        "Music/music_6.png",
        "Music/music_7.png",
        "Music/music_8.png",
        "Music/music_9.png",
        "Music/music_10.png",
        "Music/music_11.png"
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The false flag lets the fragment framework attach the returned view to container.
        View rootView = inflater.inflate(R.layout.logos_fragment_layout, container, false);
        gridView = (GridView) rootView.findViewById(R.id.sad_gridview);

        gridView.setAdapter(new FragmetsGridAdapter(getActivity(), musicLogos));

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The position indexes musicLogos directly, relying on the adapter being built
                // from this array.
                Util.LOGOINDEX = musicLogos[position];
                Intent i = new Intent();
                // Sent with RESULT_FIRST_USER (1), so a caller checking only RESULT_OK would skip
                // it.
                i.putExtra("LOGOINDEX", Util.LOGOINDEX);
                // The result and the "LOGOINDEX" extra reach the caller once finish runs.
                getActivity().setResult(Activity.RESULT_FIRST_USER, i);
                getActivity().finish();
            }
        });

        return rootView;
    }
}
