/*
 * Builds a flat list of terminology rows from string resources and shows it in a RecyclerView,
 * where each row's view type picks its shape. generateList runs once in the constructor and
 * appends sections in display order. Each section is a title row followed by entry rows, and the
 * last entry row is a footer; the stance section instead splits its entries into six subtitled
 * groups. onCreateViewHolder maps each type to a layout and styling, and onBindViewHolder hands
 * every row to its holder with this adapter as listener. Title and subtitle names reach onIntent
 * or onSubIntent, which open DetailActivity only for names on their fixed lists.
 */
package com.quabevo.defenseshotokankarate.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.quabevo.defenseshotokankarate.R;
import com.quabevo.defenseshotokankarate.activity.DetailActivity;
import com.quabevo.defenseshotokankarate.listener.IntentListenerBySubTitle;
import com.quabevo.defenseshotokankarate.listener.IntentListenerByTitle;
import com.quabevo.defenseshotokankarate.models.TerminologyData;
import com.quabevo.defenseshotokankarate.view.ViewHolderIntentList;
import com.quabevo.defenseshotokankarate.view.ViewHolderSubTitle;
import com.quabevo.defenseshotokankarate.view.ViewHolderTitleWithIntent;

import java.util.ArrayList;

public class BasicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements IntentListenerByTitle, IntentListenerBySubTitle {

    private String TAG = BasicAdapter.class.getSimpleName();

    /**
     * Inner class used as a set of int constants returned from getItemViewType; -1 for TITLE works
     * because RecyclerView accepts any int view type.
     */
    class ViewType{

        int TITLE = -1;
        int SUBTITLE = 0;
        int LIST = 1;
        /**
         * SUBFOOTER ends each stance group except the last: it hides the underline but keeps the
         * square background, unlike FOOTER, which uses the rounded-bottom background.
         */
        int SUBFOOTER = 2;
        int FOOTER = 3;

    }
    ViewType mViewType = new ViewType();

    private Context context;

    private ArrayList<TerminologyData> list;

    /**
     * Starts as the constructor argument but is overwritten with each inflated list row's
     * container, so it holds only the latest row.
     */
    private LinearLayout mLlParent;
    private View mViewUnderline;

    public BasicAdapter(Context context, LinearLayout mLlParent) {
        this.context = context;
        this.mLlParent = mLlParent;
        generateList();
    }

   @Override
    public void onIntent(String title) {

       // Only these four titles, compared ignoring case, launch DetailActivity; any other title
       // returns without effect. The tapped text is passed unchanged under the "title" extra.
       if (!title.equalsIgnoreCase("Punches") && !title.equalsIgnoreCase("Block")
               && !title.equalsIgnoreCase("Kicks") && !title.equalsIgnoreCase("Striking")) {
           return;
       }
       Intent intent = new Intent(context, DetailActivity.class);
       intent.putExtra("title", title);
       context.startActivity(intent);

   }

    @Override
    public void onSubIntent(String subTitle) {
        // Only these six stance group names open details; they are the same strings DetailsAdapter
        // uses as case labels for its image arrays.
        if (!subTitle.equalsIgnoreCase("High stances") && !subTitle.equalsIgnoreCase("Sidewise high stances")
                && !subTitle.equalsIgnoreCase("Special high stances") && !subTitle.equalsIgnoreCase("Middle height stances")
                && !subTitle.equalsIgnoreCase("Low frontal stances") && !subTitle.equalsIgnoreCase("Low sidewise stances")) {
            return;
        }
        Intent intent = new Intent(context, DetailActivity.class);
        intent.putExtra("title", subTitle);
        context.startActivity(intent);


    }

    private void generateList() {

        // Append order here is display order, so sections appear top to bottom as called.
        list = new ArrayList<>();

        //Punches
        setList(context.getString(R.string.basic_title_punches), context.getResources().getStringArray(R.array.basic_punches_jap), context.getResources().getStringArray(R.array.basic_punches_eng));

        //Defenses
        setList(context.getString(R.string.basic_title_defenses), context.getResources().getStringArray(R.array.basic_defenses_jap), context.getResources().getStringArray(R.array.basic_defenses_eng));

        //Stances
        setListWithSub(context.getString(R.string.basic_title_stance), context.getString(R.string.basic_stance_type_01), context.getResources().getStringArray(R.array.basic_stance_jap_01), context.getResources().getStringArray(R.array.basic_stance_eng_01));
        // These groups follow setListWithSub, so they sit under its single stance title row; the
        // last group goes through setListSubWithFoot so the section ends with a rounded FOOTER
        // row.
        setListSub(context.getString(R.string.basic_stance_type_02), context.getResources().getStringArray(R.array.basic_stance_jap_02), context.getResources().getStringArray(R.array.basic_stance_eng_02));
        setListSub(context.getString(R.string.basic_stance_type_03), context.getResources().getStringArray(R.array.basic_stance_jap_03), context.getResources().getStringArray(R.array.basic_stance_eng_03));
        setListSub(context.getString(R.string.basic_stance_type_04), context.getResources().getStringArray(R.array.basic_stance_jap_04), context.getResources().getStringArray(R.array.basic_stance_eng_04));
        setListSub(context.getString(R.string.basic_stance_type_05), context.getResources().getStringArray(R.array.basic_stance_jap_05), context.getResources().getStringArray(R.array.basic_stance_eng_05));
        setListSubWithFoot(context.getString(R.string.basic_stance_type_06), context.getResources().getStringArray(R.array.basic_stance_jap_06), context.getResources().getStringArray(R.array.basic_stance_eng_06));

        //Kick
        setList(context.getString(R.string.basic_title_kicks), context.getResources().getStringArray(R.array.basic_kicks_jap), context.getResources().getStringArray(R.array.basic_kicks_eng));

        //Striking
        setList(context.getString(R.string.basic_title_striking), context.getResources().getStringArray(R.array.basic_striking_jap), context.getResources().getStringArray(R.array.basic_striking_eng));

        //KATA
        setList(context.getString(R.string.basic_title_kata), context.getResources().getStringArray(R.array.basic_kata_jap), context.getResources().getStringArray(R.array.basic_kata_eng));

        //KUMITE
        setList(context.getString(R.string.basic_title_kumite), context.getResources().getStringArray(R.array.basic_sparring_jap), context.getResources().getStringArray(R.array.basic_sparring_eng));


    }

    /**
     * Emits the section title, then the first subgroup. Example: 3 entries give TITLE, SUBTITLE,
     * LIST, LIST, SUBFOOTER. arrayEng must be at least as long as arrayJap, or indexing throws
     * ArrayIndexOutOfBoundsException.
     */
    private void setListWithSub(String title, String subTitle, String[] arrayJap, String[] arrayEng) {
      list.add(new TerminologyData(mViewType.TITLE, title));
        list.add(new TerminologyData(mViewType.SUBTITLE, true, subTitle));
        for (int i=0; i < arrayJap.length; i++){
            if(i == arrayJap.length-1)
            {
                list.add(new TerminologyData(mViewType.SUBFOOTER,true, title, subTitle,  arrayJap[i], arrayEng[i]));
            }
            else
                list.add(new TerminologyData(mViewType.LIST,true, title, subTitle,  arrayJap[i], arrayEng[i]));

        }

    }

    private void setListSub(String subTitle, String[] arrayJap, String[] arrayEng) {
        list.add(new TerminologyData(mViewType.SUBTITLE, true, subTitle));
        for (int i=0; i < arrayJap.length; i++){
            if(i == arrayJap.length-1)
            {
                // Rows carry the fixed title "Stance", since these groups add no title row of
                // their own.
                list.add(new TerminologyData(mViewType.SUBFOOTER,true, "Stance", subTitle,  arrayJap[i], arrayEng[i]));
            }
            else
                list.add(new TerminologyData(mViewType.LIST,true, "Stance", subTitle,  arrayJap[i], arrayEng[i]));

        }
    }

    private void setListSubWithFoot(String subTitle, String[] arrayJap, String[] arrayEng) {
        list.add(new TerminologyData(mViewType.SUBTITLE, true, subTitle));
        for (int i=0; i < arrayJap.length; i++){
            if(i == arrayJap.length-1)
            {
                // The last row of the final stance group closes the whole section, so it gets
                // FOOTER rather than SUBFOOTER.
                list.add(new TerminologyData(mViewType.FOOTER,true, "Stance", subTitle,arrayJap[i], arrayEng[i]));
            }
            else
                list.add(new TerminologyData(mViewType.LIST,true, "Stance", subTitle,  arrayJap[i], arrayEng[i]));

        }
    }

    /**
     * Plain section: a title row, then entries, the last one FOOTER. Example: 4 entries give
     * TITLE, LIST, LIST, LIST, FOOTER; an empty array gives only the TITLE row, with no footer.
     */
    private void setList(String title, String[] arrayJap, String[] arrayEng) {
        list.add(new TerminologyData(mViewType.TITLE, title));
        for ( int i=0; i < arrayJap.length; i++) {
            if (i == arrayJap.length-1)
            {
                list.add(new TerminologyData(mViewType.FOOTER, false, title, arrayJap[i], arrayEng[i]));
            }
            else
                list.add(new TerminologyData(mViewType.LIST, false, title, arrayJap[i], arrayEng[i]));
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type stored at build time decides which holder onCreateViewHolder creates.
        return list.get(position).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        if (viewType == mViewType.TITLE)
        {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_header_terminology, parent, false);
            return new ViewHolderTitleWithIntent(v);

        }
        else if (viewType == mViewType.SUBTITLE)
        {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sub_basic, parent, false);
            return new ViewHolderSubTitle(v);
        }
        else if (viewType ==  mViewType.LIST)
        {
            // LIST, SUBFOOTER and FOOTER share this layout and differ only in styling. LIST shows
            // the underline on a square background, SUBFOOTER hides the underline, and FOOTER also
            // swaps in the rounded-bottom background.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_basic, parent, false);
            mLlParent = (LinearLayout) v.findViewById(R.id.ll_list_basic);
            mViewUnderline = v.findViewById(R.id.view_underline);
            mViewUnderline.setVisibility(View.VISIBLE);
            mLlParent.setBackgroundResource(R.drawable.bg_list_no_radios_color);
            return new ViewHolderIntentList(v);

        }
        else if (viewType ==  mViewType.SUBFOOTER)
        {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_basic, parent, false);
            mLlParent = (LinearLayout) v.findViewById(R.id.ll_list_basic);
            mViewUnderline = v.findViewById(R.id.view_underline);
            mViewUnderline.setVisibility(View.GONE);
            mLlParent.setBackgroundResource(R.drawable.bg_list_no_radios_color);
            return new ViewHolderIntentList(v);

        }
        else if (viewType ==  mViewType.FOOTER)
        {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_basic, parent, false);
            mLlParent = (LinearLayout) v.findViewById(R.id.ll_list_basic);
            mViewUnderline = v.findViewById(R.id.view_underline);
            mViewUnderline.setVisibility(View.GONE);
            mLlParent.setBackgroundResource(R.drawable.bg_list_bottom_radious_color);
            return new ViewHolderIntentList(v);

        }
        // Not reached for rows built by generateList, since every type they use is handled above.
        return null;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Dispatches by holder class rather than by view type; list rows receive this adapter as
        // both the title and the subtitle listener.
        if (holder instanceof ViewHolderTitleWithIntent)
            ((ViewHolderTitleWithIntent)holder).onBind(list.get(position), this);
        else if (holder instanceof ViewHolderSubTitle)
            ((ViewHolderSubTitle)holder).onBind(list.get(position), this);
        else if (holder instanceof ViewHolderIntentList)
            ((ViewHolderIntentList)holder).onBind(list.get(position), this, this);

    }
}
