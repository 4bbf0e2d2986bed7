/*
 * Holds one rank row that opens the syllabus screen when tapped. Each bind shows the rank's name
 * and belt image and records the adapter position. It also installs a click listener that starts
 * SyllabusActivity with that position passed as the "position" extra.
 */
package com.quabevo.defenseshotokankarate.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quabevo.defenseshotokankarate.R;
import com.quabevo.defenseshotokankarate.activity.SyllabusActivity;
import com.quabevo.defenseshotokankarate.models.RankData;

public class RankViewKyu extends RecyclerView.ViewHolder {
    String TAG = RankViewKyu.class.getSimpleName();
    private ImageView ivBelt, ivCollapse;
    private TextView tvName;
    private ConstraintLayout llItem;
    /**
     * The listener reads this field when the click happens, not when the listener is built. A
     * recycled holder therefore always sends the position from its latest bind.
     */
    private int mPosition;

    public RankViewKyu(View itemView) {
        super(itemView);
        tvName = (TextView) itemView.findViewById(R.id.tv_name_rank);
        ivBelt = (ImageView) itemView.findViewById(R.id.iv_belt_rank);
        ivCollapse = (ImageView) itemView.findViewById(R.id.iv_arrow_expand);
        llItem = (ConstraintLayout) itemView.findViewById(R.id.ll_item_parent);
    }

    public void onBind(RankData item, int position, final Context mContext) {

        mPosition = position;
        tvName.setText(item.getmName());
        ivBelt.setImageResource(item.getmImage());
        // The view's theme is queried for its selectableItemBackground drawable id. getResourceId
        // returns 0 when the attribute does not resolve.
        int[] attrs = new int[]{R.attr.selectableItemBackground};
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs);
        final int backgroundResource = typedArray.getResourceId(0, 0);
        // The TypedArray must be recycled before the id is used. The int is kept, so later clicks
        // need no array.
        typedArray.recycle();
        // A new listener replaces the old one on every bind. It captures the context and
        // background id from that bind.
        llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG, String.valueOf(mPosition));
                llItem.setBackgroundResource(backgroundResource);
                Intent intent = new Intent(mContext, SyllabusActivity.class);
                intent.putExtra("position", mPosition);
                mContext.startActivity(intent);
            }
        });
    }
}
