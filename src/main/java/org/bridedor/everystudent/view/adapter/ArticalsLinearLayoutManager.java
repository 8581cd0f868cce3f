/*
 * Sizes every row of a RecyclerView so that the rows share the padded width or height, and turns
 * off user scrolling in both directions. The three generate methods obtain params from
 * LinearLayoutManager and pass them through applyCellSize, so each params object is sized when it
 * is created. applyCellSize reads the current content size and item count, so it only gives useful
 * sizes once the RecyclerView has been measured.
 */
package org.bridedor.everystudent.view.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ArticalsLinearLayoutManager extends LinearLayoutManager
{

    public ArticalsLinearLayoutManager(Context context)
    {
        super(context);
    }

    public ArticalsLinearLayoutManager(Context context, int orientation, boolean reverseLayout)
    {
        super(context, orientation, reverseLayout);
    }

    public ArticalsLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp)
    {
        return super.checkLayoutParams(lp);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams()
    {
        RecyclerView.LayoutParams lp = super.generateDefaultLayoutParams();
        return applyCellSize(lp);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs)
    {
        RecyclerView.LayoutParams lp = super.generateLayoutParams(c, attrs);
        return applyCellSize(lp);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp)
    {
        lp = super.generateLayoutParams(lp);

        // The LinearLayoutManager super call returns RecyclerView.LayoutParams, which is what lets
        // this cast hold.
        return applyCellSize((RecyclerView.LayoutParams) lp);
    }

    /**
     * Overwrites only the dimension along the orientation and returns the same object. Math.round
     * yields a long, so the result is cast back to int.
     */
    public final RecyclerView.LayoutParams applyCellSize(RecyclerView.LayoutParams lp)
    {
        if (getOrientation() == LinearLayout.HORIZONTAL)
        {
            // The width is split evenly among all items. For example, a 1080 px content width with
            // 4 items gives 270 px each.
            lp.width = (int) Math.round((double) getContentWidth() / getItemCount());
        } else if (getOrientation() == LinearLayout.VERTICAL)
        {
            // Rows share the height evenly; lists other than 6 or 7 items use a seventh of it
            if (getItemCount() != 6 && getItemCount() != 7) {
                // Zero items also takes this branch, so the height is never divided by zero here.
                // For example, 700 px with 10 items gives 100 px rows, and the rows past the
                // seventh fall below the visible height.
                lp.height = (int) Math.round(getContentHeight() / 7.0);
            } else {
                // For example, 700 px with 6 items gives 116.67, which rounds to 117 px per row.
                lp.height = (int) Math.round((double) getContentHeight() / getItemCount());
            }
        }

        return lp;
    }

    /**
     * LinearLayoutManager API
     */
    @Override
    public boolean canScrollHorizontally()
    {
        return false;
    }

    @Override
    public boolean canScrollVertically()
    {
        return false;
    }

    /**
     * Helpers
     */
    public final int getContentWidth()
    {
        // This is the space left after horizontal padding, and it is 0 before the first layout.
        return getWidth() - getPaddingRight() - getPaddingLeft();
    }

    public final int getContentHeight()
    {
        return getHeight() - getPaddingBottom() - getPaddingTop();
    }


}
