/*
 * Builds two section entries, kata then kumite, once in the constructor, each from parallel name,
 * image and id resource arrays. Every entry uses the same row layout and holder, so there is a
 * single view type, and binding hands the holder the section data and the context.
 */
package com.quabevo.defenseshotokankarate.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quabevo.defenseshotokankarate.R;
import com.quabevo.defenseshotokankarate.models.VideoItemData;
import com.quabevo.defenseshotokankarate.models.VideoVerticalData;
import com.quabevo.defenseshotokankarate.view.ViewVideo;

import java.util.ArrayList;

/**
 * The videos: titled sections, each with its own horizontal row of thumbnails.
 */
public class VerticalVideoListAdapter extends RecyclerView.Adapter<ViewVideo> {

    private String TAG = VerticalVideoListAdapter.class.getSimpleName();
    private Context mContext;
    /**
     * One entry per section and no header entry, so positions map straight to sections.
     */
    private ArrayList<VideoVerticalData> list = new ArrayList<>();

    public VerticalVideoListAdapter(Context context) {
        mContext = context;
        generateList();
    }

    private void generateList() {
        setSection(mContext.getString(R.string.video_title_kata),
                mContext.getResources().getStringArray(R.array.video_kata_names),
                mContext.getResources().obtainTypedArray(R.array.video_kata_images),
                mContext.getResources().getStringArray(R.array.video_kata_ids));

        setSection(mContext.getString(R.string.video_title_kumite),
                mContext.getResources().getStringArray(R.array.video_kumite_names),
                mContext.getResources().obtainTypedArray(R.array.video_kumite_images),
                mContext.getResources().getStringArray(R.array.video_kumite_ids));
    }

    /**
     * Names, images and ids pair by index; the typed array is recycled here.
     */
    private void setSection(String title, String[] names, TypedArray images, String[] ids) {
        ArrayList<VideoItemData> items = new ArrayList<>();
        // Names set the count, and the image and id arrays are read at the same index, so each
        // needs at least as many entries as names; for example item 2 pairs names[2], image 2 and
        // ids[2].
        for (int i = 0; i < names.length; i++) {
            items.add(new VideoItemData(names[i], images.getResourceId(i, -1), ids[i]));
        }
        // Recycled after the loop, since a recycled TypedArray can no longer be read.
        images.recycle();
        // Sections appear in the order setSection is called.
        list.add(new VideoVerticalData(title, items));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public ViewVideo onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_vertical, parent, false);
        return new ViewVideo(view);
    }

    @Override
    public void onBindViewHolder(ViewVideo holder, int position) {
        // Position 0 is kata and 1 is kumite, as added in generateList.
        holder.onBind(list.get(position), mContext);
    }
}
