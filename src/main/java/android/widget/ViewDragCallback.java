/*
 * Base hooks for dragging a child view, where only tryCaptureView must be implemented. The
 * defaults ignore edge and state events and refuse edge locks. They keep the child index order
 * unchanged, report zero drag ranges, and clamp return 0 on each axis. Subclasses override the
 * hooks they need.
 */
package android.widget;

import android.view.View;

public abstract class ViewDragCallback
{


    public ViewDragCallback()
    {
    }

    public abstract boolean tryCaptureView(View view, int i);

    public void onEdgeDragStarted(int i, int j)
    {
    }

    public boolean onEdgeLock(int i)
    {
        return false;
    }

    public void onEdgeTouched(int i, int j)
    {
    }

    public void onViewCaptured(View view, int i)
    {
    }

    public void onViewDragStateChanged(int i)
    {
    }

    public void onViewPositionChanged(View view, int i, int j, int k, int l)
    {
    }

    public void onViewReleased(View view, float f, float f1)
    {
    }

    public int getOrderedChildIndex(int i)
    {
        return i;
    }

    public int getViewHorizontalDragRange(View view)
    {
        return 0;
    }

    public int getViewVerticalDragRange(View view)
    {
        return 0;
    }

    public int clampViewPositionHorizontal(View view, int i, int j)
    {
        return 0;
    }

    public int clampViewPositionVertical(View view, int i, int j)
    {
        return 0;
    }
}
