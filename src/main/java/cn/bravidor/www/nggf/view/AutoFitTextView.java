/*
 * Shrinks a TextView's font one pixel at a time until its text fits the view's width minus
 * padding, or until it reaches a minimum size. The fitting runs on every onDraw after the normal
 * draw, and the chosen size is applied with setTextSize. Because the search starts from the
 * current size, the font only ever gets smaller.
 */
package cn.bravidor.www.nggf.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.util.SystemUtil;

public class AutoFitTextView extends TextView {

    private static final String TAG = "AutoFitTextView";

    private static final float  DEFULATSIZE = 10;

    private Paint testPaint;

    private float cTextSize;

    /**
     * The lower bound in pixels for the shrink loop, read as a float from the first
     * AutoFitTextView attribute.
     */
    private float minFongSize;

    public AutoFitTextView(Context context) {
        this(context, null);
    }

    public AutoFitTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoFitTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttr(context, attrs);
    }

    private void initAttr(Context context, AttributeSet attrs) {
        //Add the custom property to reference the custom XML property
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AutoFitTextView);
        // Index 0 is the first attribute in the AutoFitTextView styleable; when it is absent, the
        // minimum is 10 sp converted to pixels by SystemUtil.sp2px.
        minFongSize = a.getFloat(0, SystemUtil.sp2px(DEFULATSIZE));
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        refitText(getText().toString(), this.getWidth());
    }

    /**
     * 测量字体大小
     * @param text
     * @param textViewWidth
     */
    private void refitText(String text, int textViewWidth) {

        // The width is 0 before layout, so no fitting happens until the view has been sized.
        if (textViewWidth > 0) {
            // Trial sizes are measured on a copy of the view's paint so they don't change the
            // paint used for drawing.
            testPaint = new Paint();
            testPaint.set(this.getPaint());
            int availableWidth = textViewWidth - this.getPaddingLeft()
                    - this.getPaddingRight();
            float[] textWidths = new float[text.length()];
            Rect bounds_Text = new Rect();
            testPaint.getTextBounds(text, 0, text.length(), bounds_Text);
            float textWidth = testPaint.measureText(text);

            cTextSize = this.getTextSize();


            // Each pass lowers the size by one pixel and measures again. For example, at 40 px
            // with a 30 px minimum there are at most ten passes, and the loop stops early once the
            // text fits.
            while (textWidth > availableWidth && cTextSize > minFongSize) {
                cTextSize--;
                testPaint.setTextSize(cTextSize);
                textWidth = testPaint.measureText(text);
            }

            // COMPLEX_UNIT_PX is used because cTextSize came from getTextSize and is already in
            // pixels.
            this.setTextSize(TypedValue.COMPLEX_UNIT_PX ,cTextSize );

        }
    }

}
