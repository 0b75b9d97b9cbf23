/*
 * Fills a grid with 25 home logo path strings and reports the tapped one as the hosting activity's
 * result. onCreateView inflates the shared logos layout, fetches its GridView, gives a
 * FragmetsGridAdapter the activity and the array, and sets a click listener. The listener assigns
 * the chosen path to the static Util.LOGOINDEX, adds it to an Intent under "LOGOINDEX", sets the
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

public class HomeFragment extends Fragment {

    String[] loveIcons = new String[0];
    GridView gridView;

    /**
     * Positions 0 to 24 map in order; for example, position 24 gives "Home/home_25.png".
     */
    String[] homeLogos = new String[]{
            "Home/home_1.png",
            "Home/home_2.png",
            "Home/home_3.png",
            "Home/home_4.png",
            "Home/home_5.png",
            "Home/home_6.png",
            "Home/home_7.png",
            "Home/home_8.png",
            "Home/home_9.png",
            "Home/home_10.png",
            "Home/home_11.png",
            "Home/home_12.png",
            "Home/home_13.png",
            "Home/home_14.png",
            "Home/home_15.png",
            "Home/home_16.png",
            "Home/home_17.png",
            "Home/home_18.png",
            "Home/home_19.png",
            "Home/home_20.png",
            "Home/home_21.png",
            "Home/home_22.png",
            "Home/home_23.png",
            "Home/home_24.png",
            "Home/home_25.png"
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The false flag leaves attaching to the fragment framework, which places the returned
        // view in container.
        View rootView = inflater.inflate(R.layout.logos_fragment_layout, container, false);
        // A missing id or a non-GridView view here makes the cast or the next setAdapter call
        // throw.
        gridView = (GridView) rootView.findViewById(R.id.sad_gridview);

        gridView.setAdapter(new FragmetsGridAdapter(getActivity(), homeLogos));

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The position indexes homeLogos directly, relying on the adapter having been
                // built from the same array.
                Util.LOGOINDEX = homeLogos[position];
                Intent i = new Intent();
                // The result code RESULT_FIRST_USER is 1, so a caller checking only for RESULT_OK
                // (-1) would not see this pick.
                i.putExtra("LOGOINDEX", Util.LOGOINDEX);
                // The caller gets the path in "LOGOINDEX"; Util.LOGOINDEX holds the same value.
                getActivity().setResult(Activity.RESULT_FIRST_USER, i);
                getActivity().finish();
            }
        });

        return rootView;
    }
}
