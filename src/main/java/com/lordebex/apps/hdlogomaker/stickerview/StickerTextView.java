package com.lordebex.apps.hdlogomaker.stickerview;

import android.content.Context;
import android.widget.TextView;

import com.lordebex.apps.hdlogomaker.Util;

/**
 * A text on the logo area, drawn in the picked colour and font, moved about by dragging.
 */
public class StickerTextView extends TextView {

    public StickerTextView(Context context) {
        super(context);
        setTextSize(36);
        // Colour and font are taken once, here; later changes to Util do not restyle this sticker.
        setTextColor(Util.COLOR);
        // Without a picked font the default one stays.
        if (Util.typeface != null) {
            setTypeface(Util.typeface);
        }
        setOnTouchListener(new StickerDrag());
    }
}
