/*
 * Lists the JPEG files in the "pictures/Logo Maker" folder and shows each one as an image in a
 * grid. The folder sits under external storage when it is mounted and under the app's files dir
 * otherwise. onCreate fills the items list once, and the anonymous adapter reads that list by
 * position. The grid therefore shows the folder as it stood when the activity was created.
 */
package com.lordebex.apps.hdlogomaker.gallery;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.lordebex.apps.hdlogomaker.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows the logos that LogoDesigner has saved, in show mode (Action.ACTION_SHOW).
 */
public class MyGallery extends Activity {
    /**
     * One entry per matched file, in the order listFiles returned them; only sdcardPath is set on
     * each.
     */
    private final List<CustomGallery> items = new ArrayList<CustomGallery>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gallery);
        // The folder LogoDesigner.saveLogo writes to.
        File root = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
                ? Environment.getExternalStorageDirectory() : getFilesDir();
        // listFiles gives null when the folder does not exist or cannot be read, and the check
        // below then leaves the gallery empty.
        File[] files = new File(root, "pictures/Logo Maker").listFiles();
        if (files != null) {
            for (File file : files) {
                // Lower-casing lets names ending in ".JPEG" or ".JPG" match as well; every other
                // file is skipped.
                String name = file.getName().toLowerCase();
                if (name.endsWith(".jpeg") || name.endsWith(".jpg")) {
                    CustomGallery item = new CustomGallery();
                    item.sdcardPath = file.getAbsolutePath();
                    items.add(item);
                }
            }
        }
        GridView gridGallery = (GridView) findViewById(R.id.gridGallery);
        gridGallery.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public Object getItem(int position) {
                return items.get(position);
            }

            @Override
            public long getItemId(int position) {
                // The position doubles as the id, since items is filled only in onCreate and then
                // stays as it is.
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // convertView is ignored, so each call builds a fresh ImageView and decodes the
                // file again from its path.
                ImageView imageView = new ImageView(MyGallery.this);
                imageView.setAdjustViewBounds(true);
                imageView.setImageBitmap(BitmapFactory.decodeFile(items.get(position).sdcardPath));
                return imageView;
            }
        });
    }
}
