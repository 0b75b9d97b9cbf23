/*
 * Tab that shows fifteen car logo assets in a grid. A tap stores the chosen path in
 * Util.LOGOINDEX, returns it in a LOGOINDEX result extra and finishes the host activity.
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

public class CarFragment extends Fragment {
    GridView gridView;
    int[] icons = {};
    /**
     * Asset paths relative to the assets folder, Car/car_1.png to Car/car_15.png, in grid order.
     */
    String[] carLogos = {"Car/car_1.png", "Car/car_2.png", "Car/car_3.png",
            "Car/car_4.png", "Car/car_5.png", "Car/car_6.png",
            "Car/car_7.png", "Car/car_8.png", "Car/car_9.png",
            "Car/car_10.png", "Car/car_11.png", "Car/car_12.png",
            "Car/car_13.png", "Car/car_14.png", "Car/car_15.png"};

    /**
     * Builds the grid over carLogos each time the fragment's view is created.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.logos_fragment_layout, container, false);
        gridView = (GridView) rootView.findViewById(R.id.sad_gridview);
        gridView.setAdapter(new FragmetsGridAdapter(getActivity(), carLogos));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position comes from a grid sized to carLogos, so it stays in range; for
                // example, position 14 gives Car/car_15.png.
                Util.LOGOINDEX = carLogos[position];
                Intent intent = new Intent();
                intent.putExtra("LOGOINDEX", Util.LOGOINDEX);
                // RESULT_FIRST_USER rather than RESULT_OK; the caller reads only the extra.
                getActivity().setResult(Activity.RESULT_FIRST_USER, intent);
                getActivity().finish();
            }
        });
        return rootView;
    }
}
