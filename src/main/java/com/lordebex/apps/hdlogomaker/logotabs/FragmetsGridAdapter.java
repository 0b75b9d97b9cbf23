/*
 * Grid adapter that turns an array of asset paths into image cells, one per path. Each image is
 * decoded from the app's assets whenever the grid asks for that cell's view.
 */
package com.lordebex.apps.hdlogomaker.logotabs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public class FragmetsGridAdapter extends BaseAdapter {
    LayoutInflater inflater;
    Context context;
    String[] bgImg;

    /**
     * Keeps the context for asset access and view creation, and keeps the path array by reference;
     * getCount and getView both read it.
     */
    public FragmetsGridAdapter(Context applicationContext, String[] images) {
        this.context = applicationContext;
        this.bgImg = images;

        inflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // One cell per path, so grid positions run from 0 to length minus one and match the
        // fragments' array indexes.
        return bgImg.length;
    }

    @Override
    public Object getItem(int position) {
        // No item object is returned; the fragments map positions to paths themselves.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    @SuppressLint("NewApi")
    public View getView(int pos, View view, ViewGroup parent) {
        // A new ImageView is made on every call and the recycled view argument is not reused, so
        // scrolling decodes each image again.
        ImageView imageView = new ImageView(context);
        InputStream istr = null;
        try {
            // If opening fails, the stream stays null; decodeStream then returns null and the cell
            // shows no image.
            istr = context.getAssets().open(bgImg[pos]);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Decodes at full size with no sampling, then closes the stream.
        Bitmap bitmap = BitmapFactory.decodeStream(istr);
        try {
            if (istr != null) istr.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        imageView.setImageBitmap(bitmap);

        return imageView;
    }

    private static class ViewHolder {
        public ImageView imgView;
    }
}
