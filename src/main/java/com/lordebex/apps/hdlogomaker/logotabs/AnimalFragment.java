/*
 * Tab that shows sixty animal logo images from the app's assets in a grid and returns the tapped
 * one to the host activity. A tap stores the asset path in the static Util.LOGOINDEX and puts the
 * same path in the result intent under the key LOGOINDEX. It then sets the result and finishes the
 * host, so a pick ends that activity.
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

public class AnimalFragment extends Fragment {
    GridView gridView;
    String[] icons = {};
    /**
     * Paths are relative to the assets folder. Every tenth entry, from animal_8 on, points into
     * Alphabets/.
     */
    String[] animalLogos = {"Animal/animal_1.png", "Animal/animal_2.png", "Animal/animal_3.png", "Animal/animal_4.png", "Animal/animal_5.png",
            "Animal/animal_6.png", "Animal/animal_7.png", "Alphabets/animal_8.png", "Animal/animal_9.png", "Animal/animal_10.png",
            "Animal/animal_11.png", "Animal/animal_12.png", "Animal/animal_13.png", "Animal/animal_14.png", "Animal/animal_15.png",
            "Animal/animal_16.png", "Animal/animal_17.png", "Alphabets/animal_18.png", "Animal/animal_19.png", "Animal/animal_20.png",
            "Animal/animal_21.png", "Animal/animal_22.png", "Animal/animal_23.png", "Animal/animal_24.png", "Animal/animal_25.png",
            "Animal/animal_26.png", "Animal/animal_27.png", "Alphabets/animal_28.png", "Animal/animal_29.png", "Animal/animal_30.png",
            "Animal/animal_31.png", "Animal/animal_32.png", "Animal/animal_33.png", "Animal/animal_34.png", "Animal/animal_35.png",
            "Animal/animal_36.png", "Animal/animal_37.png", "Alphabets/animal_38.png", "Animal/animal_39.png", "Animal/animal_40.png",
            "Animal/animal_41.png", "Animal/animal_42.png", "Animal/animal_43.png", "Animal/animal_44.png", "Animal/animal_45.png",
            "Animal/animal_46.png", "Animal/animal_47.png", "Alphabets/animal_48.png", "Animal/animal_49.png", "Animal/animal_50.png",
            "Animal/animal_51.png", "Animal/animal_52.png", "Animal/animal_53.png", "Animal/animal_54.png", "Animal/animal_55.png",
            "Animal/animal_56.png", "Animal/animal_57.png", "Alphabets/animal_58.png", "Animal/animal_59.png", "Animal/animal_60.png"};

    /**
     * Builds a fresh view each time: it inflates the logo grid layout, gives the grid an adapter
     * over animalLogos and attaches the pick listener.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.logos_fragment_layout, container, false);
        gridView = (GridView) rootView.findViewById(R.id.sad_gridview);
        gridView.setAdapter(new FragmetsGridAdapter(getActivity(), animalLogos));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes animalLogos directly, because the adapter reports
                // animalLogos.length cells in array order; for example, position 7 gives
                // Alphabets/animal_8.png.
                Util.LOGOINDEX = animalLogos[position];
                Intent intent = new Intent();
                intent.putExtra("LOGOINDEX", Util.LOGOINDEX);
                // RESULT_FIRST_USER, not RESULT_OK; the caller reads only the extra.
                getActivity().setResult(Activity.RESULT_FIRST_USER, intent);
                // finish closes the host activity itself, not just this tab, and delivers the
                // result set just above.
                getActivity().finish();
            }
        });
        return rootView;

    }
}
