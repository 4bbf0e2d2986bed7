/*
 * Shows a fixed ladder of nineteen ranks built once in the constructor from string and drawable
 * resources. Nine kyu grades run from the white belt to the brown belts, followed by ten dan
 * grades with black belts. Each entry's type decides whether the kyu or dan layout and holder is
 * used. Kyu rows also receive their position and the context when bound, while dan rows receive
 * only their data.
 */
package com.quabevo.defenseshotokankarate.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quabevo.defenseshotokankarate.R;
import com.quabevo.defenseshotokankarate.models.RankData;
import com.quabevo.defenseshotokankarate.view.RankViewDan;
import com.quabevo.defenseshotokankarate.view.RankViewKyu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RankListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<RankData> mListRank;
    /**
     * Type codes stored in each entry and compared when creating holders. They must stay distinct,
     * because holders are cached by view type.
     */
    ViewType mViewType = new ViewType();


    public RankListAdapter(Context context) {
        // This empty list is replaced at once by generateList. generateList reads mContext, so
        // mContext has to be assigned before that call.
        mListRank = new ArrayList<>();

        mContext = context;
        generateList();
    }

    private void generateList() {
        // Arrays.asList returns a fixed-size list backed by the array, so adding or removing
        // entries throws UnsupportedOperationException. Display order is kyu_09 down to kyu_01,
        // then dan_01 up to dan_10.
        mListRank = Arrays.asList(
                new RankData(mViewType.KYU, mContext.getResources().getString(R.string.kyu_09), R.drawable.ic_belt_white),
                new RankData(mViewType.KYU, mContext.getResources().getString(R.string.kyu_08), R.drawable.ic_belt_yellow),
                new RankData(mViewType.KYU, mContext.getResources().getString(R.string.kyu_07), R.drawable.ic_belt_orange),
                new RankData(mViewType.KYU, mContext.getResources().getString(R.string.kyu_06), R.drawable.ic_belt_green),
                new RankData(mViewType.KYU, mContext.getResources().getString(R.string.kyu_05), R.drawable.ic_belt_blue),
                new RankData(mViewType.KYU, mContext.getResources().getString(R.string.kyu_04), R.drawable.ic_belt_blue),
                new RankData(mViewType.KYU, mContext.getResources().getString(R.string.kyu_03), R.drawable.ic_belt_browne),
                new RankData(mViewType.KYU, mContext.getResources().getString(R.string.kyu_02), R.drawable.ic_belt_browne),
                new RankData(mViewType.KYU, mContext.getResources().getString(R.string.kyu_01), R.drawable.ic_belt_browne),
                new RankData(mViewType.DAN, mContext.getResources().getString(R.string.dan_01), R.drawable.ic_belt_black),
                new RankData(mViewType.DAN, mContext.getResources().getString(R.string.dan_02), R.drawable.ic_belt_black),
                new RankData(mViewType.DAN, mContext.getResources().getString(R.string.dan_03), R.drawable.ic_belt_black),
                new RankData(mViewType.DAN, mContext.getResources().getString(R.string.dan_04), R.drawable.ic_belt_black),
                new RankData(mViewType.DAN, mContext.getResources().getString(R.string.dan_05), R.drawable.ic_belt_black),
                new RankData(mViewType.DAN, mContext.getResources().getString(R.string.dan_06), R.drawable.ic_belt_black),
                new RankData(mViewType.DAN, mContext.getResources().getString(R.string.dan_07), R.drawable.ic_belt_black),
                new RankData(mViewType.DAN, mContext.getResources().getString(R.string.dan_08), R.drawable.ic_belt_black),
                new RankData(mViewType.DAN, mContext.getResources().getString(R.string.dan_09), R.drawable.ic_belt_black),
                new RankData(mViewType.DAN, mContext.getResources().getString(R.string.dan_10), R.drawable.ic_belt_black)
        );
    }

    @Override
    public int getItemCount() {
        return mListRank.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mListRank.get(position).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Holders are cached per view type, so a recycled kyu holder is only rebound to kyu
        // entries.
        if (viewType == mViewType.KYU) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rank_kyu, parent, false);
            return new RankViewKyu(view);
        } else if (viewType == mViewType.DAN) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rank_dan, parent, false);
            return new RankViewDan(view);
        }

        // Reached only for a type other than KYU or DAN. Every entry in generateList uses one of
        // these two.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // RankViewKyu gets the row position, for example 0 for the white-belt row and 8 for the
        // last kyu row. RankViewDan gets only the entry.
        if (holder instanceof RankViewKyu) {
            ((RankViewKyu) holder).onBind(mListRank.get(position), position, mContext);
        } else if (holder instanceof RankViewDan) {
            ((RankViewDan) holder).onBind(mListRank.get(position));
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, which stay fixed because the list never changes. For example, the
        // first dan row has id 9.
        return position;
    }


    class ViewType {
        int KYU = 0;
        int DAN = 1;
    }
}
