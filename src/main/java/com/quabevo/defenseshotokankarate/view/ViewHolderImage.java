package com.quabevo.defenseshotokankarate.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quabevo.defenseshotokankarate.R;
import com.quabevo.defenseshotokankarate.models.TerminologyData;

public class ViewHolderImage extends RecyclerView.ViewHolder {

    private String TAG = ViewHolderImage.class.getSimpleName();
    private LinearLayout mLlParent;
    private TextView mTvTradion;
    private ImageView mIvTradion;
    private TerminologyData mItem;

    public ViewHolderImage(View itemView) {
        super(itemView);
        mLlParent = (LinearLayout) itemView.findViewById(R.id.ll_list_image);
        mIvTradion = (ImageView) itemView.findViewById(R.id.iv_tradition_history);
        mTvTradion = (TextView) itemView.findViewById(R.id.tv_tradition_history);
    }

    /**
     * The item's image resource goes into the image view, and its English term becomes the
     * caption.
     */
    public void onBind(TerminologyData item) {
        this.mItem = item;

        mIvTradion.setImageResource(mItem.getImage());
        mTvTradion.setText(mItem.getTerEnglish());
    }
}
