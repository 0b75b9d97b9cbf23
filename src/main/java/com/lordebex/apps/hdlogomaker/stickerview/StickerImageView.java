package com.lordebex.apps.hdlogomaker.stickerview;

import android.content.Context;
import android.widget.ImageView;

/**
 * A logo image on the logo area, moved about by dragging.
 */
public class StickerImageView extends ImageView {

    public StickerImageView(Context context) {
        super(context);
        // Each sticker has its own listener, since the listener keeps the grab point.
        setOnTouchListener(new StickerDrag());
    }
}
