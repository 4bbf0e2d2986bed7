package com.quabevo.defenseshotokankarate.base;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import com.quabevo.defenseshotokankarate.utility.LocalityContextWrapper;

/**
 * Every screen extends this, so each one shows in the locale saved by LanguageActivity.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocalityContextWrapper.wrap(newBase));
    }
}
