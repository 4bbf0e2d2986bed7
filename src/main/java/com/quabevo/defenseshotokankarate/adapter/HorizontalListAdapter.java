/*
 * Shows a caller-supplied list of named images as rows. Tapping a row shows that row's title in a
 * long Snackbar. The adapter keeps the caller's list reference itself and reads it on every count
 * and bind.
 */
package com.quabevo.defenseshotokankarate.adapter;

import android.content.Context;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quabevo.defenseshotokankarate.R;
import com.quabevo.defenseshotokankarate.models.HorizontalItemData;

import java.util.ArrayList;

public class HorizontalListAdapter extends RecyclerView.Adapter<HorizontalListAdapter.SingleItemRowHolder> {
    private ArrayList<HorizontalItemData> itemsList;
    private Context mContext;


    public HorizontalListAdapter(Context context, ArrayList<HorizontalItemData> itemsList) {
        this.itemsList = itemsList;
        this.mContext = context;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // With a null parent the row layout's own root layout params are dropped, so the layout
        // manager supplies default ones.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_single_row, null);
        return new SingleItemRowHolder(v);
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, int i) {
        HorizontalItemData singleItem = itemsList.get(i);

        holder.tvTitle.setText(singleItem.getName());
        holder.itemImage.setImageResource(singleItem.getImage());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        return (null != itemsList ? itemsList.size() : 0);
    }

    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        protected TextView tvTitle;
        protected ImageView itemImage;

        public SingleItemRowHolder(View view) {
            super(view);

            this.tvTitle = (TextView) view.findViewById(R.id.tvTitle);

            this.itemImage = (ImageView) view.findViewById(R.id.itemImage);


            // The title is read at click time, so the Snackbar shows whatever title was last bound
            // to this recycled holder.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Snackbar.make(v, tvTitle.getText(), Snackbar.LENGTH_LONG).show();
                }
            });
        }
    }
}
