/*
 * Measures a text view as a square whose side is the smaller of the two offered sizes.
 */
package org.bridedor.everystudent.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Our own square text view
 *
 */
public class SquareTextView extends TextView {
    public SquareTextView(Context context) {
        super(context);
    }

    public SquareTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec);
        int h = MeasureSpec.getSize(heightMeasureSpec);

        // A zero size on either axis would shrink the square to nothing, so normal measurement is
        // used instead.
        if(w == 0 || h == 0){
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        // For example, 300 wide by 200 high offered gives an exact 200x200 square.
        int fixedSize = (w < h) ? w : h;
        super.onMeasure(MeasureSpec.makeMeasureSpec(fixedSize, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(fixedSize, MeasureSpec.EXACTLY));
    }
}
