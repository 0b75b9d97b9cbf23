/*
 * Checks that MyGallery's grid counts one item per saved JPEG: none before any file exists and two
 * after two files are written. shown builds a new gallery each time, because the file list is read
 * only in onCreate.
 */
package com.lordebex.apps.hdlogomaker.gallery;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.GridView;

import com.lordebex.apps.hdlogomaker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class MyGalleryTest {

    private static int shown() {
        Intent show = new Intent(RuntimeEnvironment.getApplication(), MyGallery.class)
                .setAction(Action.ACTION_SHOW);
        MyGallery gallery = Robolectric.buildActivity(MyGallery.class, show).setup().get();
        return ((GridView) gallery.findViewById(R.id.gridGallery)).getAdapter().getCount();
    }

    @Test
    public void gridShowsEachSavedLogo() throws Exception {
        assertEquals(0, shown());
        // No external storage is mounted, so saved logos live under the files dir.
        File folder = new File(RuntimeEnvironment.getApplication().getFilesDir(), "pictures/Logo Maker");
        folder.mkdirs();
        // A small 20x10 bitmap is enough, since only the number of files is checked.
        Bitmap logo = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        // The names end in upper-case .JPEG, and MyGallery lower-cases names before it matches
        // them, so both files count.
        for (String name : new String[]{"2026Dec1212000.9.JPEG", "2026Dec1212001.9.JPEG"}) {
            try (FileOutputStream out = new FileOutputStream(new File(folder, name))) {
                logo.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
        }
        assertEquals(2, shown());
    }
}
