/*
 * Pages through detail screens for one technique group: page i shows text i from the supplied list
 * and image i from a drawable array chosen by the group name. instantiateItem inflates a page,
 * fills it through setImages and adds it to the pager, returning the view itself as the page key.
 * isViewFromObject and destroyItem rely on that key being the view. The page count comes only from
 * the text list, so each chosen image array needs at least as many entries.
 */
package com.quabevo.defenseshotokankarate.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quabevo.defenseshotokankarate.R;

import java.util.List;

public class DetailsAdapter extends PagerAdapter {

    private Context mContext;
    private List<String> mText;
    /**
     * Group name checked against exact, case-sensitive labels in setImages; a null value makes the
     * switch throw NullPointerException.
     */
    private String mItem;
    private LayoutInflater inflater;

    public DetailsAdapter(Context mContext, List<String> mText, String mItem) {
        this.mContext = mContext;
        this.mText = mText;
        this.mItem = mItem;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return mText.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View imageLayout = inflater.inflate(R.layout.sliding_images_layout, container, false);
        setImages(imageLayout, position);
        // Inserted at index 0; the returned view is the key that isViewFromObject compares and
        // destroyItem removes.
        container.addView(imageLayout, 0);
        return imageLayout;
    }

    private void setImages(View imageLayout, int position) {

        ImageView imageView = (ImageView) imageLayout.findViewById(R.id.image);
        TextView mTextView = (TextView) imageLayout.findViewById(R.id.detail_text);


        // Each case obtains a typed array of drawable references, reads the entry at this position
        // with -1 as fallback, and recycles the array right after reading. Example: mItem "Kicks"
        // at position 2 shows the third kick image with mText.get(2). A name with no matching case
        // leaves the layout's default image and text untouched.
        switch (mItem)
        {
            case "Punches":
                TypedArray imgs = mContext.getResources().obtainTypedArray(R.array.detail_punch_image);
                imageView.setImageResource(imgs.getResourceId(position, -1));
                imgs.recycle();
                mTextView.setText(mText.get(position));
                break;
            case "Block":
                TypedArray mBlock = mContext.getResources().obtainTypedArray(R.array.detail_block_image);
                imageView.setImageResource(mBlock.getResourceId(position, -1));
                mBlock.recycle();
                mTextView.setText(mText.get(position));
                break;
            case "High stances":
                TypedArray mStance01 = mContext.getResources().obtainTypedArray(R.array.detail_stance_image_01);
                imageView.setImageResource(mStance01.getResourceId(position, -1));
                mStance01.recycle();
                mTextView.setText(mText.get(position));
                break;
            case "Sidewise high stances":
                TypedArray mStance02 = mContext.getResources().obtainTypedArray(R.array.detail_stance_image_02);
                imageView.setImageResource(mStance02.getResourceId(position, -1));
                mStance02.recycle();
                mTextView.setText(mText.get(position));
                break;
            case "Special high stances":
                TypedArray mStance03 = mContext.getResources().obtainTypedArray(R.array.detail_stance_image_03);
                imageView.setImageResource(mStance03.getResourceId(position, -1));
                mStance03.recycle();
                mTextView.setText(mText.get(position));
                break;
            case "Middle height stances":
                TypedArray mStance04 = mContext.getResources().obtainTypedArray(R.array.detail_stance_image_04);
                imageView.setImageResource(mStance04.getResourceId(position, -1));
                mStance04.recycle();
                mTextView.setText(mText.get(position));
                break;
            case "Low frontal stances":
                TypedArray mStance05 = mContext.getResources().obtainTypedArray(R.array.detail_stance_image_05);
                imageView.setImageResource(mStance05.getResourceId(position, -1));
                mStance05.recycle();
                mTextView.setText(mText.get(position));
                break;
            case "Low sidewise stances":
                TypedArray mStance06 = mContext.getResources().obtainTypedArray(R.array.detail_stance_image_06);
                imageView.setImageResource(mStance06.getResourceId(position, -1));
                mStance06.recycle();
                mTextView.setText(mText.get(position));
                break;
            case "Kicks":
                TypedArray mKicks = mContext.getResources().obtainTypedArray(R.array.detail_kick_image);
                imageView.setImageResource(mKicks.getResourceId(position, -1));
                mKicks.recycle();
                mTextView.setText(mText.get(position));
                break;
            case "Striking":
                TypedArray mStricks = mContext.getResources().obtainTypedArray(R.array.detail_striking_image);
                imageView.setImageResource(mStricks.getResourceId(position, -1));
                mStricks.recycle();
                mTextView.setText(mText.get(position));
                break;
        }



    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Works because instantiateItem returns the page view itself as its key.
        return view.equals(object);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    /**
     * No pager state is saved, and restoreState ignores whatever it receives.
     */
    @Override
    public Parcelable saveState() {
        return null;
    }


}
