/*
 * Measures an image view so its width-to-height proportion follows ratioX:ratioY, taken from
 * layout attributes or from setRatio. The constructors that receive an AttributeSet read the ratio
 * and the fill_width flag. onMeasure then picks the largest size with that ratio that fits the
 * offered space, or keeps the full offered width when the flag is set.
 */
package org.bridedor.everystudent.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import org.bridedor.everystudent.R;

/**
 * An ImageView who's size is defined by a ratio.
 *
 */
public class ProportionImageView extends ImageView {

    public static final int DEFAULT_RATIO_X = 1;
    public static final int DEFAULT_RATIO_Y = 1;

    public int ratioX = DEFAULT_RATIO_X;
    public int ratioY = DEFAULT_RATIO_Y;
    public boolean fixedWidth;

    public ProportionImageView(Context context) {
        super(context);
    }

    public ProportionImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(context, attrs);
    }

    public ProportionImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadAttributes(context, attrs);
    }

    public final void loadAttributes(Context context, AttributeSet attrs){
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ProportionImageView, 0, 0);

        ratioX = a.getInt(R.styleable.ProportionImageView_ratio_x, DEFAULT_RATIO_X);
        ratioY = a.getInt(R.styleable.ProportionImageView_ratio_y, DEFAULT_RATIO_Y);
        // The flag is read from the fill_width attribute and defaults to false, so by default the
        // view fits inside both offered dimensions.
        fixedWidth = a.getBoolean(R.styleable.ProportionImageView_fill_width, false);
        // The TypedArray is recycled once the three values are read, and it is not used after
        // this.
        a.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int availableWidth = MeasureSpec.getSize(widthMeasureSpec) ;
        int availableHeight = MeasureSpec.getSize(heightMeasureSpec);

        // ratio of width:height
        final float ratio = (float) ratioX / ratioY;

        // sizes that keep the ratio
        int possibleWidth = (int) (availableHeight * ratio);
        // For example, with ratioX 16 and ratioY 9 the ratio is about 1.778. An offered width of
        // 320 then gives possibleHeight 180, and an offered height of 500 gives possibleWidth 888.
        int possibleHeight = (int) (availableWidth / ratio);

        // If the dimension that drives the result is zero, there is nothing to scale from, so
        // default measurement is used. That dimension is the width when fixedWidth is set and the
        // height otherwise.
        if((availableWidth == 0 && fixedWidth) || (availableHeight == 0 && !fixedWidth)) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        int finalWidth;
        int finalHeight;

        // With 320x100 offered at 16:9, possibleHeight 180 exceeds 100, so the view becomes
        // 177x100. With fixedWidth set it stays 320x180 even though that is taller than offered.
        if(fixedWidth || possibleHeight <= availableHeight) {
            finalWidth = availableWidth;
            finalHeight = possibleHeight;
        } else {
            finalWidth = possibleWidth;
            finalHeight = availableHeight;
        }

        // EXACTLY specs make the superclass take these sizes as they are instead of treating them
        // as limits.
        super.onMeasure(MeasureSpec.makeMeasureSpec(finalWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(finalHeight, MeasureSpec.EXACTLY));
    }

    public void setRatio(int ratioX, int ratioY) {
        this.ratioX = ratioX;
        this.ratioY = ratioY;
        // requestLayout makes onMeasure run again with the new ratio, and invalidate redraws the
        // view at its new size.
        requestLayout();
        invalidate();
    }
}
