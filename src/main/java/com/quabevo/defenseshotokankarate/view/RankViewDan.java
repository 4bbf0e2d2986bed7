/*
 * Holds one rank row: the constructor looks up the name and belt views once, and each bind copies
 * a rank item's name and image resource into them.
 */
package com.quabevo.defenseshotokankarate.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quabevo.defenseshotokankarate.R;
import com.quabevo.defenseshotokankarate.models.RankData;

public class RankViewDan extends RecyclerView.ViewHolder {
    String TAG = RankViewDan.class.getSimpleName();
    private TextView tvName;
    private ImageView ivBelt;

    public RankViewDan(View itemView) {
        super(itemView);
        tvName = (TextView) itemView.findViewById(R.id.tv_name_rank);
        ivBelt = (ImageView) itemView.findViewById(R.id.iv_belt_rank);
    }
    /**
     * The row has no click handling, unlike the kyu rank row.
     */
    public void onBind(RankData item) {
        tvName.setText(item.getmName());
        ivBelt.setImageResource(item.getmImage());
    }

}
