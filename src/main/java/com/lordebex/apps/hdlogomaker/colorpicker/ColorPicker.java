package com.lordebex.apps.hdlogomaker.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A field of colours: the hue runs from left to right, the top half fades from white into the full
 * hue and the bottom half from the full hue into black. Touching or moving over it takes the colour
 * under the finger.
 */
public class ColorPicker extends View {
    /**
     * Red both opens and closes the list, so the left and right edges show the same hue, as hue 0
     * and 360 do in colorAt.
     */
    private static final int[] HUES = {Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN,
            Color.BLUE, Color.MAGENTA, Color.RED};

    private final Paint paint = new Paint();
    /**
     * Stays black until the first touch.
     */
    private int color = Color.BLACK;

    public ColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getColor() {
        return color;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // With null positions the seven colours are spread evenly, so each of the six steps spans
        // 60 degrees of hue.
        paint.setShader(new LinearGradient(0, 0, w, 0, HUES, null, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, w, h, paint);
        paint.setShader(new LinearGradient(0, 0, 0, h / 2f, Color.WHITE, Color.TRANSPARENT,
                Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, w, h / 2f, paint);
        paint.setShader(new LinearGradient(0, h / 2f, 0, h, Color.TRANSPARENT, Color.BLACK,
                Shader.TileMode.CLAMP));
        canvas.drawRect(0, h / 2f, w, h, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            color = colorAt(event.getX(), event.getY());
        }
        // Returning true keeps the MOVE events of the gesture coming to this view.
        return true;
    }

    /* The same colour that onDraw paints at (x, y). */
    private int colorAt(float x, float y) {
        // Clamped so a finger that moves off the view takes the edge colour: x at 1.5 times the
        // width gives fx 1.
        float fx = Math.max(0f, Math.min(1f, x / getWidth()));
        float fy = Math.max(0f, Math.min(1f, y / getHeight()));
        float hue = fx * 360f;
        // At fy 0.25 this gives saturation 0.5 at full value; at fy 0.75, full saturation at value
        // 0.5.
        if (fy < 0.5f) {
            return Color.HSVToColor(new float[]{hue, fy * 2f, 1f});
        }
        return Color.HSVToColor(new float[]{hue, 1f, 2f - fy * 2f});
    }
}
