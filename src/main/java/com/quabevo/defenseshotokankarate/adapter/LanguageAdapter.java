package com.quabevo.defenseshotokankarate.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quabevo.defenseshotokankarate.R;
import com.quabevo.defenseshotokankarate.models.LanguageModel;

import java.util.List;

/**
 * Single-choice list. The selection lives in each model's selected flag and is mirrored in
 * selected_position.
 */
public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {
    private List<LanguageModel> languageModels;
    /**
     * The selected model's index, or NO_POSITION when no model is selected.
     */
    private int selected_position = RecyclerView.NO_POSITION;

    public LanguageAdapter(List<LanguageModel> list) {
        languageModels = list;
        for (int position = 0; position < list.size(); position++) {
            if (list.get(position).isSelected()) {
                selected_position = position;
            }
        }
    }

    @Override
    public LanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, parent, false);
        return new LanguageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LanguageViewHolder holder, int position) {
        holder.bindTo(languageModels.get(position));
    }

    @Override
    public int getItemCount() {
        return languageModels.size();
    }

    public class LanguageViewHolder extends RecyclerView.ViewHolder {
        private TextView tvLanguageName;
        private ImageView cbSelectedLanguage;

        public LanguageViewHolder(View itemView) {
            super(itemView);
            tvLanguageName = (TextView) itemView.findViewById(R.id.tv_language_native);
            cbSelectedLanguage = (ImageView) itemView.findViewById(R.id.languageSelectionTick);

            // Clicks report back through the view's context. That context must implement
            // LanguageSelectedListener, or the cast throws ClassCastException.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //If the currently selected view is the same as the item clicked do nothing
                    if (selected_position == getAdapterPosition()) {
                        return;
                    }
                    //Set the currently selected model to true, and the old one to false
                    int position = getAdapterPosition();
                    // The early return above keeps these two calls off the same model; otherwise
                    // the clicked row would end up deselected.
                    languageModels.get(position).setSelected(true);
                    if (selected_position != RecyclerView.NO_POSITION) {
                        languageModels.get(selected_position).setSelected(false);
                    }
                    selected_position = position;

                    //Refresh all items so that their UI reflects the new selection
                    notifyDataSetChanged();

                    //Call back to the implementer with the position, the locality and the country
                    ((LanguageSelectedListener) itemView.getContext())
                            .onLanguageSelected(position,
                                    languageModels.get(position).getLocality(),
                                    languageModels.get(position).getCountry());
                }
            });


        }

        /**
         * Binding also resyncs selected_position from the model data as rows come on screen.
         */
        public void bindTo(LanguageModel model) {
            // Appending "" makes any getName value a String; a null name shows as "null".
            tvLanguageName.setText(model.getName() + "");

            //If this view is the selected one, mark it as selected
            boolean isSelected = model.isSelected();
            // INVISIBLE rather than GONE keeps the tick's space, so names stay aligned.
            cbSelectedLanguage.setVisibility((isSelected) ? View.VISIBLE : View.INVISIBLE);

            //Remember the position of the selected item
            if (isSelected) {
                selected_position = getAdapterPosition();
            }

            Log.d(getClass().getSimpleName(), "_log : bindTo : language_model : " + model.toString());
        }
    }

    /**
     * Receives the clicked index with that model's locality and country.
     */
    public interface LanguageSelectedListener {
        void onLanguageSelected(int index, String locality, String country);
    }
}
