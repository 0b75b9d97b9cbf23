/*
 * Lays out every adapter item side by side as child views and scrolls the row through the view's
 * own scroll offset. setAdapter creates all child views at once. onMeasure gives each child its
 * natural width and the row's height, and onLayout places them left to right and derives
 * maxScroll. onTouchEvent uses maxScroll to clamp drags. A touch becomes a drag once it moves more
 * than touchSlop from where it went down; otherwise the release clicks the child under the finger.
 */
package com.lordebex.apps.hdlogomaker.horizontallistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * Lays its adapter's item views out in one row. A drag scrolls the row sideways; a tap that does
 * not drag clicks the item under the finger.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {
    private final int touchSlop;
    private ListAdapter adapter;
    /**
     * Total width of the children minus the view width, never below 0; it is set in onLayout, so
     * it is 0 until the first layout.
     */
    private int maxScroll;
    /**
     * downX decides drag versus tap, and lastX is the previous event's x, so each move scrolls
     * only by its own step.
     */
    private float downX, lastX;
    private boolean dragging;

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        removeAllViewsInLayout();
        // Every item's view is made and added here, so a child's index equals its adapter
        // position, which positionAt and performItemClick rely on.
        for (int i = 0; i < adapter.getCount(); i++) {
            addViewInLayout(adapter.getView(i, null, this), -1,
                    new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT), true);
        }
        scrollTo(0, 0);
        requestLayout();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // An UNSPECIFIED width lets each child take its natural width, while the height is forced
        // to the row's measured height.
        int childWidth = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int childHeight = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childWidth, childHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int x = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(x, 0, x + child.getMeasuredWidth(), child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
        // Example: three 100px children in a 250px view give x = 300 and maxScroll = 50; children
        // narrower in total than the view give 0.
        maxScroll = Math.max(0, x - getWidth());
        // Pulls the current scroll back inside the new range in case the content got narrower.
        scrollTo(Math.min(getScrollX(), maxScroll), 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once the finger has strayed more than touchSlop from downX, dragging stays true
                // until the next down, even if the finger comes back.
                dragging |= Math.abs(event.getX() - downX) > touchSlop;
                if (dragging) {
                    // A finger moving left raises scrollX: lastX 100 and x 10 add 90 before the
                    // result is clamped to 0..maxScroll.
                    int target = getScrollX() + (int) (lastX - event.getX());
                    scrollTo(Math.max(0, Math.min(target, maxScroll)), 0);
                }
                lastX = event.getX();
                break;
            case MotionEvent.ACTION_UP:
                // Adding scrollX turns the view-relative x into the children's layout coordinates.
                int position = positionAt(event.getX() + getScrollX());
                if (!dragging && position != INVALID_POSITION) {
                    performItemClick(getChildAt(position), position, adapter.getItemId(position));
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Returns the index of the child whose span, left edge included and right edge excluded, holds
     * x; returns INVALID_POSITION when x lies past the last child.
     */
    private int positionAt(float x) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (x >= child.getLeft() && x < child.getRight()) {
                return i;
            }
        }
        return INVALID_POSITION;
    }
}
