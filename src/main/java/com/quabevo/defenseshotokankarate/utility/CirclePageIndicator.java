/*
 * Measures and draws a row of dots sized from mRadius, one for each page of the bound ViewPager's
 * adapter. setViewPager registers this view as the pager's page listener, so onPageSelected moves
 * the filled dot, and every page event is passed on to an optional outer listener. The count is
 * read from the adapter at each measure and draw, so after the adapter changes,
 * notifyDataSetChanged must be called to re-measure and redraw. setCurrentItem needs a bound
 * pager.
 */
package com.quabevo.defenseshotokankarate.utility;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.quabevo.defenseshotokankarate.R;
import com.quabevo.defenseshotokankarate.listener.PageIndicator;

/**
 * One dot per page of the bound ViewPager, in a centred row: page dots are outlined, the current
 * page's dot is filled in another colour. Page events are passed on to the listener given to
 * setOnPageChangeListener.
 */
public class CirclePageIndicator extends View implements PageIndicator {

    /**
     * Outline paint for the other pages' dots; its stroke is one density unit wide.
     */
    private final Paint mPaintPage = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintFill = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * In pixels; it starts at three density units, for example 6px at density 2.
     */
    private float mRadius;
    private ViewPager mViewPager;
    private ViewPager.OnPageChangeListener mListener;
    /**
     * Index of the filled dot, updated by setViewPager, setCurrentItem and onPageSelected.
     */
    private int mCurrentPage;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRadius = 3 * getResources().getDisplayMetrics().density;
        mPaintPage.setStyle(Paint.Style.STROKE);
        mPaintPage.setStrokeWidth(getResources().getDisplayMetrics().density);
        mPaintPage.setColor(ContextCompat.getColor(context, R.color.indicator_page));
        mPaintFill.setStyle(Paint.Style.FILL);
        mPaintFill.setColor(ContextCompat.getColor(context, R.color.indicator_fill));
    }

    public void setRadius(float radius) {
        // Layout is requested as well as a redraw, because the radius changes the measured size.
        mRadius = radius;
        requestLayout();
        invalidate();
    }

    private int getCount() {
        // Without a pager or an adapter the count is 0, so no dot is drawn and the measured width
        // shrinks to the padding.
        if (mViewPager == null) {
            return 0;
        }
        PagerAdapter adapter = mViewPager.getAdapter();
        return adapter == null ? 0 : adapter.getCount();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getCount();
        // Dots are one radius apart: each takes three radii of the row but the last.
        float rowWidth = count * 3 * mRadius - mRadius;
        // Centres the row: with radius 6, four dots and width 200, the row is 66 wide, so the
        // first centre is 67 + 6 = 73 and the others fall at 91, 109 and 127.
        float cx = (getWidth() - rowWidth) / 2 + mRadius;
        float cy = getHeight() / 2f;
        for (int page = 0; page < count; page++) {
            // Centres step by three radii, leaving one radius of gap between neighbouring dots.
            canvas.drawCircle(cx + page * 3 * mRadius, cy, mRadius,
                    page == mCurrentPage ? mPaintFill : mPaintPage);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getCount();
        // Asks for three radii per dot, one radius more than the drawn row; for example 72 for
        // four dots of radius 6, before padding.
        int width = (int) Math.ceil(getPaddingLeft() + getPaddingRight() + count * 3 * mRadius);
        // Height is one dot's diameter plus a pixel, for example 13 for radius 6, before padding.
        int height = (int) Math.ceil(getPaddingTop() + getPaddingBottom() + 2 * mRadius + 1);
        // resolveSize keeps these sizes unless the parent's spec sets an exact size or a smaller
        // limit.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    public void setViewPager(ViewPager view) {
        // Unregisters from a previous pager so its events stop moving this indicator.
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(this);
        }
        mViewPager = view;
        mViewPager.addOnPageChangeListener(this);
        // Takes the pager's current page so the filled dot is right before any page event arrives.
        mCurrentPage = mViewPager.getCurrentItem();
        // Re-measures, since the new pager may have a different page count.
        notifyDataSetChanged();
    }

    @Override
    public void setViewPager(ViewPager view, int initialPosition) {
        setViewPager(view);
        // Binds first, because setCurrentItem calls through to the pager.
        setCurrentItem(initialPosition);
    }

    @Override
    public void setCurrentItem(int item) {
        // Needs a bound pager. mCurrentPage is also set directly, so the dot moves even when the
        // pager raises no selection event, for example when the item is already current.
        mViewPager.setCurrentItem(item);
        mCurrentPage = item;
        invalidate();
    }

    @Override
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        // Only one outer listener is kept; a new call replaces it, and null stops the relaying.
        mListener = listener;
    }

    @Override
    public void notifyDataSetChanged() {
        requestLayout();
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mListener != null) {
            mListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // The indicator updates its own state before relaying, so the dot moves whether or not an
        // outer listener is set.
        mCurrentPage = position;
        invalidate();
        if (mListener != null) {
            mListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mListener != null) {
            mListener.onPageScrollStateChanged(state);
        }
    }
}
