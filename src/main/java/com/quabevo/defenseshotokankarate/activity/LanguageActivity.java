/*
 * Lists the supported app languages and switches the app locale when one is picked.
 * getLanguageList builds one LanguageModel per row from four parallel string arrays and marks the
 * row matching the current locale; init hands that list to a LanguageAdapter in a divided vertical
 * RecyclerView. A pick reaches onLanguageSelected, which stores the language and country and calls
 * changeLanguage. changeLanguage saves the pair, recreates the other open activities and restarts
 * NavigationActivity.
 */
package com.quabevo.defenseshotokankarate.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;

import com.quabevo.defenseshotokankarate.R;
import com.quabevo.defenseshotokankarate.adapter.LanguageAdapter;
import com.quabevo.defenseshotokankarate.base.App;
import com.quabevo.defenseshotokankarate.base.BaseActivity;
import com.quabevo.defenseshotokankarate.models.LanguageModel;
import com.quabevo.defenseshotokankarate.utility.LocalityContextWrapper;
import com.quabevo.defenseshotokankarate.utility.PrefManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public class LanguageActivity extends BaseActivity implements LanguageAdapter.LanguageSelectedListener {

    private String TAG= LanguageActivity.class.getSimpleName();
    /**
     * Set together by onLanguageSelected; changeLanguage does nothing while either of them is
     * null.
     */
    private String mSelectedLocality;
    private String mSelectedCountry;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        setupToolbar();
        init();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The action bar may be null, so the title and up arrow are set only when it exists; the up
     * arrow reaches onOptionsItemSelected as android.R.id.home.
     */
    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.action_language));
        }
    }

    private void init() {
        ArrayList<LanguageModel> list = getLanguageList();

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view_language);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        final DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL);
        mDividerItemDecoration.setDrawable(getResources().getDrawable(
                R.drawable.item_divider_drawable));
        recyclerView.addItemDecoration(mDividerItemDecoration);
        recyclerView.setAdapter(new LanguageAdapter(list));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * The four arrays are read at the same index, so they must share one order and be at least as
     * long as the native-name array, which sets the row count.
     */
    public ArrayList<LanguageModel> getLanguageList() {
        ArrayList<LanguageModel> list = new ArrayList<>();
        String[] languageNativeNames = getResources().getStringArray(R.array.language_names_native);
        String[] languageEnglishNames = getResources().getStringArray(R.array.language_names_english);
        String[] localities = getResources().getStringArray(R.array.locality);
        String[] countries = getResources().getStringArray(R.array.country_array);

        Locale currentLocal = LocalityContextWrapper.getSystemLocale(
                getResources().getConfiguration());
        String locality = currentLocal.getLanguage();
        String country  = currentLocal.getCountry();
        Log.i(TAG, "getLanguageList: local="+locality+", country="+country);
        // A supported system locale is used as is, without reading the prefs. Otherwise the saved
        // "language" and "country" prefs are used, defaulting to en and US; for example, a system
        // locale whose country is not listed falls back to the saved pair. The two contains checks
        // are separate, so a language from one row and a country from another both pass.
        if (!Arrays.asList(localities).contains(locality)
                || !Arrays.asList(countries).contains(country)) {
            locality = "en";
            country  = "US";
            locality = PrefManager.getSharePref().getAString("language", locality);
            country  = PrefManager.getSharePref().getAString("country", country);
        }

        for (int position = 0; position < languageNativeNames.length; position++) {
            LanguageModel model = new LanguageModel();

            model.setName(languageNativeNames[position]);
            model.setLanguageNameEnglish(languageEnglishNames[position]);
            model.setLocality(localities[position]);
            model.setCountry(countries[position]);

            // Every row whose language and country both equal the chosen pair is marked; when the
            // pair appears in no single row, no row is marked.
            if (locality.contentEquals(localities[position]) && country.contentEquals(countries[position])) {
                model.setSelected(true);
            } else {
                model.setSelected(false);
            }
            list.add(model);
        }

        return list;
    }

    @Override
    public void onLanguageSelected(int position, String locality, String country) {
        mSelectedLocality = locality;
        mSelectedCountry = country;

        changeLanguage();
    }

    public void changeLanguage() {
        // The work is posted to the UI thread, where the activity recreation and start calls below
        // run.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mSelectedLocality != null && mSelectedCountry != null) {
                    Log.d(TAG, "Locality="+mSelectedLocality+", Country="+mSelectedCountry);
                    LocalityContextWrapper.saveLocality(mSelectedLocality, mSelectedCountry);
                    // Every other activity in App's stack is recreated after the locale is saved;
                    // LanguageActivity instances are skipped, since this one finishes right after.
                    for (Activity act : App.getInstance().getActivityStack()) {
                        if (act instanceof LanguageActivity)
                            continue;
                        act.recreate();
                    }
                    // CLEAR_TOP with NEW_TASK brings NavigationActivity forward and clears
                    // activities above it in its task. Zero transition animations make the switch
                    // without a visible animation, and then this screen finishes.
                    Intent intent = new Intent(LanguageActivity.this, NavigationActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                            |Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    overridePendingTransition( 0, 0);
                    finish();
                }
            }
        });
    }
}
