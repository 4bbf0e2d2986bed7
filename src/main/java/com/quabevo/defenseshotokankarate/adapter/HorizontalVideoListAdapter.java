/*
 * Shows a caller-supplied list of video entries as rows, each with a title, an image and the video
 * id placed in a text view. Tapping a row opens VideoActivity with that id when NetworkUtil
 * reports a connection; otherwise it shows a long no-internet Toast. The id travels from the bound
 * item into tvID's text and from there into the intent. The click therefore uses the id last bound
 * to that holder.
 */
package com.quabevo.defenseshotokankarate.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.quabevo.defenseshotokankarate.R;
import com.quabevo.defenseshotokankarate.activity.VideoActivity;
import com.quabevo.defenseshotokankarate.models.VideoItemData;
import com.quabevo.defenseshotokankarate.utility.NetworkUtil;

import java.util.ArrayList;

public class HorizontalVideoListAdapter extends RecyclerView.Adapter<HorizontalVideoListAdapter.SingleItemRowHolder> {
    String TAG = HorizontalVideoListAdapter.class.getSimpleName();
    private ArrayList<VideoItemData> itemsList;
    private Context mContext;
    /**
     * Overwritten on every bind with the item for the position being bound.
     */
    private VideoItemData singleItem;


    public HorizontalVideoListAdapter(Context context, ArrayList<VideoItemData> itemsList) {
        this.itemsList = itemsList;
        this.mContext = context;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // With a null parent the row layout's root layout params are dropped, and the layout
        // manager supplies default ones.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_video_row, null);
        return new SingleItemRowHolder(v);
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, int i) {
        singleItem = itemsList.get(i);

        holder.tvTitle.setText(singleItem.getName());
        holder.itemImage.setImageResource(singleItem.getImage());
        // The id is written into a view so that the click listener, which has no item reference,
        // can read it back.
        holder.tvID.setText(singleItem.getVideoId());

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, giving zero rows.
        return (null != itemsList ? itemsList.size() : 0);
    }

    public class SingleItemRowHolder extends RecyclerView.ViewHolder {
        protected TextView tvTitle;
        protected ImageView itemImage;
        protected TextView tvID;

        public SingleItemRowHolder(View view) {
            super(view);

            this.tvID = (TextView) view.findViewById(R.id.tvID);
            this.tvTitle = (TextView) view.findViewById(R.id.tvTitle);

            this.itemImage = (ImageView) view.findViewById(R.id.itemImage);


            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (NetworkUtil.isConnectedToNetwork(mContext)) {
                        Intent intent_video = new Intent(mContext, VideoActivity.class);
                        // getText returns a CharSequence, so the extra is stored under "video_id"
                        // as a CharSequence.
                        intent_video.putExtra("video_id", tvID.getText());
                        mContext.startActivity(intent_video);
                    } else {
                        Toast.makeText(mContext, mContext.getString(R.string.no_internet), Toast.LENGTH_LONG).show();
                    }
                }
            });
        }
    }
}
