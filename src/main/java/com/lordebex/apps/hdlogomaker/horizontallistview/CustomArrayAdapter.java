/*
 * Wraps an array of drawable resource ids and shows each one as an ImageView holding that
 * drawable.
 */
package com.lordebex.apps.hdlogomaker.horizontallistview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

/**
 * Shows each drawable id of the array as an image.
 */
public class CustomArrayAdapter extends ArrayAdapter<Integer> {

    public CustomArrayAdapter(Context context, Integer[] drawableIds) {
        // The 0 layout id is not used by getView below, which builds its own ImageView.
        super(context, 0, drawableIds);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = new ImageView(getContext());
        imageView.setImageResource(getItem(position));
        return imageView;
    }
}
