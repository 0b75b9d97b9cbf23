/*
 * Shows 25 party logo path strings in a grid and turns the tapped one into the hosting activity's
 * result. onCreateView inflates the shared logos layout, finds its GridView, gives a
 * FragmetsGridAdapter the activity and the array, and sets up a click handler. On a tap the
 * handler writes the path to the static Util.LOGOINDEX, puts it in an Intent, sets the result with
 * code RESULT_FIRST_USER and finishes the activity, so one choice closes the picker.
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

public class PartyFtragment extends Fragment {

    String[] loveIcons = new String[0];
    GridView gridView;

    /**
     * Positions 0 to 24 map to party_1 to party_25; for example, position 12 yields
     * "Party/party_13.png".
     */
    String[] partyLogos = new String[]{
            "Party/party_1.png",
            "Party/party_2.png",
            "Party/party_3.png",
            "Party/party_4.png",
            "Party/party_5.png",
            "Party/party_6.png",
            "Party/party_7.png",
            "Party/party_8.png",
            "Party/party_9.png",
            "Party/party_10.png",
            "Party/party_11.png",
            "Party/party_12.png",
            "Party/party_13.png",
            "Party/party_14.png",
            "Party/party_15.png",
            "Party/party_16.png",
            "Party/party_17.png",
            "Party/party_18.png",
            "Party/party_19.png",
            "Party/party_20.png",
            "Party/party_21.png",
            "Party/party_22.png",
            "Party/party_23.png",
            "Party/party_24.png",
            "Party/party_25.png"
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the framework, not this method, adds the returned view to
        // container.
        View rootView = inflater.inflate(R.layout.logos_fragment_layout, container, false);
        // A GridView must exist under this id; otherwise the cast or setAdapter throws.
        gridView = (GridView) rootView.findViewById(R.id.sad_gridview);

        gridView.setAdapter(new FragmetsGridAdapter(getActivity(), partyLogos));

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The position indexes partyLogos directly, relying on the adapter having been
                // built from this same array.
                Util.LOGOINDEX = partyLogos[position];
                Intent i = new Intent();
                // RESULT_FIRST_USER equals 1, so a caller must check for that code rather than
                // RESULT_OK (-1).
                i.putExtra("LOGOINDEX", Util.LOGOINDEX);
                // The path goes in "LOGOINDEX"; Util.LOGOINDEX is also set for readers of the
                // static field.
                getActivity().setResult(Activity.RESULT_FIRST_USER, i);
                getActivity().finish();
            }
        });

        return rootView;
    }
}
