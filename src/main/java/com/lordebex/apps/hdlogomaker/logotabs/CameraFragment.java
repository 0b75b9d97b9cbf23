/*
 * Shows the twenty-two camera logo assets in a grid and hands a tapped one back. Its path goes
 * into Util.LOGOINDEX and a LOGOINDEX result extra, then the host activity finishes.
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

/**
 * Tab listing camera logos camera_1 to camera_22.
 */
public class CameraFragment extends Fragment {
    GridView gridView;
    /**
     * Paths are relative to the assets folder; array order is grid order.
     */
    String[] cameraLogos = {"Camera/camera_1.png", "Camera/camera_2.png", "Camera/camera_3.png",
            "Camera/camera_4.png", "Camera/camera_5.png", "Camera/camera_6.png",
            "Camera/camera_7.png", "Camera/camera_8.png", "Camera/camera_9.png",
            "Camera/camera_10.png", "Camera/camera_11.png", "Camera/camera_12.png",
            "Camera/camera_13.png", "Camera/camera_14.png", "Camera/camera_15.png",
            "Camera/camera_16.png", "Camera/camera_17.png", "Camera/camera_18.png",
            "Camera/camera_19.png", "Camera/camera_20.png", "Camera/camera_21.png",
            "Camera/camera_22.png"
    };

    /**
     * Inflates the same layout and grid id as the other logo tabs here, with cameraLogos as the
     * adapter's data.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.logos_fragment_layout, container, false);
        gridView = (GridView) rootView.findViewById(R.id.sad_gridview);
        gridView.setAdapter(new FragmetsGridAdapter(getActivity(), cameraLogos));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Example: position 0 yields Camera/camera_1.png, and position 21, the last cell,
                // yields Camera/camera_22.png.
                Util.LOGOINDEX = cameraLogos[position];
                Intent intent = new Intent();
                intent.putExtra("LOGOINDEX", Util.LOGOINDEX);
                // The result tells the caller a logo path is attached.
                getActivity().setResult(Activity.RESULT_FIRST_USER, intent);
                getActivity().finish();
            }
        });
        return rootView;
    }
}
