/*
 * Holds one list row that shows a term in Japanese and English. A tap on the row hands either the
 * item's subtitle or its title to a listener. Both listeners and the item are stored by onBind,
 * and the click handler set up in the constructor reads them.
 */
package com.quabevo.defenseshotokankarate.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quabevo.defenseshotokankarate.R;
import com.quabevo.defenseshotokankarate.listener.IntentListenerBySubTitle;
import com.quabevo.defenseshotokankarate.listener.IntentListenerByTitle;
import com.quabevo.defenseshotokankarate.models.TerminologyData;

public class ViewHolderIntentList extends RecyclerView.ViewHolder {

    private String TAG = ViewHolderIntentList.class.getSimpleName();
    private LinearLayout mLlParent;
    private TextView mTvJapanase, mTvEnglish;
    private TerminologyData eItem;
    private IntentListenerBySubTitle mIntentListenerBySubTitle;
    private IntentListenerByTitle mIntentListenerByTitle;

    /**
     * The click handler is attached once, here. Because it reads eItem and the listeners only at
     * click time, it always uses whatever the latest onBind stored.
     */
    public ViewHolderIntentList(View itemView) {
        super(itemView);
        mLlParent = (LinearLayout) itemView.findViewById(R.id.ll_list_basic);
        mTvJapanase = (TextView) itemView.findViewById(R.id.tv_japanase_basic);
        mTvEnglish = (TextView) itemView.findViewById(R.id.tv_english_basic);

        // Flagged items open by subtitle, the others by title
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This depends on onBind having run, since eItem and both listener fields start
                // out null. For example, an item whose flag is true sends getSubTitle() to the
                // subtitle listener.
                if (eItem.isFlag())
                    mIntentListenerBySubTitle.onSubIntent(eItem.getSubTitle());
                else
                    mIntentListenerByTitle.onIntent(eItem.getTitle());
            }
        });
    }

    /**
     * Both listeners must be passed, because either may be called depending on the item's flag.
     */
    public void onBind(TerminologyData item, IntentListenerByTitle intentListenerByTitle, IntentListenerBySubTitle intentListenerBySubTitle) {
        this.eItem = item;
        mIntentListenerByTitle = intentListenerByTitle;
        mIntentListenerBySubTitle = intentListenerBySubTitle;
        mTvJapanase.setText(eItem.getTerJapanese());
        mTvEnglish.setText(eItem.getTerEnglish());
    }
}
