/*
 * Looks up a rank's title and syllabus text by the index passed in the intent and shows them in
 * the toolbar and a text view; the toolbar's up arrow closes the screen.
 */
package com.quabevo.defenseshotokankarate.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import com.quabevo.defenseshotokankarate.R;
import com.quabevo.defenseshotokankarate.base.BaseActivity;

/**
 * Shows the syllabus of the kyu rank at the intent extra "position", 0 being the 9th kyu.
 */
public class SyllabusActivity extends BaseActivity {

    private String TAG = SyllabusActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_syllabus);

        // A missing extra falls back to 0, the first entry of both arrays.
        int position = getIntent().getIntExtra("position", 0);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The same index reads syllabus_titles here and syllabus_kyu below, so the two arrays must
        // stay in the same order and the index must lie within both.
        getSupportActionBar().setTitle(getResources().getStringArray(R.array.syllabus_titles)[position]);

        TextView tvSyllabus = (TextView) findViewById(R.id.tv_syllabus);
        tvSyllabus.setText(getResources().getStringArray(R.array.syllabus_kyu)[position]);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up just finishes, going back to whatever screen started this one.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
