package com.lordebex.apps.hdlogomaker.stickerview;

import android.view.MotionEvent;
import android.view.View;

/**
 * Moves a sticker with the finger that drags it: the point that was grabbed stays under the finger.
 */
class StickerDrag implements View.OnTouchListener {
    /**
     * Where the finger came down, in the view's own coordinates.
     */
    private float grabX, grabY;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                grabX = event.getX();
                grabY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Event coordinates are relative to the view, which has moved, so the offset from
                // the grab point is the step to take: grabbed at (5, 5) and moved to (35, 25), the
                // view moves by (30, 20).
                view.setX(view.getX() + event.getX() - grabX);
                view.setY(view.getY() + event.getY() - grabY);
                break;
            default:
                break;
        }
        return true;
    }
}
