/*
 * Holds one terminology row: the constructor looks up the views once, and onBind writes the item's
 * Japanese and English terms into the two text views.
 */
package com.quabevo.defenseshotokankarate.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quabevo.defenseshotokankarate.R;
import com.quabevo.defenseshotokankarate.models.TerminologyData;

public class ViewHolderList extends RecyclerView.ViewHolder {

    private String TAG = ViewHolderList.class.getSimpleName();
    private LinearLayout mLlParent;
    private TextView mTvJapanase, mTvEnglish;
    private TerminologyData eItem;

    public ViewHolderList(View itemView) {
        super(itemView);
        mLlParent = (LinearLayout) itemView.findViewById(R.id.ll_list_terminology);
        mTvJapanase = (TextView) itemView.findViewById(R.id.tv_japanase_terminology);
        mTvEnglish = (TextView) itemView.findViewById(R.id.tv_english_terminology);
    }

    /**
     * The item is stored in eItem, but only its two term strings are shown. The row sets no click
     * handling.
     */
    public void onBind(TerminologyData item) {
        this.eItem = item;
        mTvJapanase.setText(eItem.getTerJapanese());
        mTvEnglish.setText(eItem.getTerEnglish());
    }
}
