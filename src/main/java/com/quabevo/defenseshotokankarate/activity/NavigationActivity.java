/*
 * Hosts a single RecyclerView whose adapter and toolbar title are swapped to match the drawer item
 * picked, while the last three drawer items open LanguageActivity, WebViewActivity or the credits
 * dialog instead. onCreate wires the toolbar, drawer toggle and list, then feeds the Basics item
 * through the same selection handler a tap would use. It then asks AppConfig for a remote config
 * fetch, and when that completes ForceUpdateChecker runs with this activity as its listener.
 */
package com.quabevo.defenseshotokankarate.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.LinearLayout;

import com.quabevo.defenseshotokankarate.R;
import com.quabevo.defenseshotokankarate.adapter.BasicAdapter;
import com.quabevo.defenseshotokankarate.adapter.HistoryListAdapter;
import com.quabevo.defenseshotokankarate.adapter.RankListAdapter;
import com.quabevo.defenseshotokankarate.adapter.TerminologyAdapter;
import com.quabevo.defenseshotokankarate.adapter.VerticalListAdapter;
import com.quabevo.defenseshotokankarate.adapter.VerticalVideoListAdapter;
import com.quabevo.defenseshotokankarate.base.AppConfig;
import com.quabevo.defenseshotokankarate.base.BaseActivity;
import com.quabevo.defenseshotokankarate.dialog.DialogUtil;
import com.quabevo.defenseshotokankarate.helper.ForceUpdateChecker;

/**
 * The start screen: a drawer whose items show each section in one list, or open the other
 * screens. Basics shows first, and the update check runs once remote config is fetched.
 */
public class NavigationActivity extends BaseActivity implements
        NavigationView.OnNavigationItemSelectedListener, ForceUpdateChecker.OnUpdateNeededListener {

    private String TAG = NavigationActivity.class.getSimpleName();
    private DrawerLayout mDrawerLayout;
    private LinearLayout mLlParent;
    private RecyclerView mRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navigation);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The toggle draws the toolbar's drawer icon and opens or closes the drawer when it is
        // tapped; as a drawer listener it also follows swipes.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, mDrawerLayout, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        mDrawerLayout.addDrawerListener(toggle);
        // Matches the icon to the drawer's current open or closed state; it is called after the
        // listener is added so both start in step.
        toggle.syncState();

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // The Basics, Terminology and History adapters receive this layout; the other three take
        // only the context.
        mLlParent = (LinearLayout) findViewById(R.id.ll_parent);
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // setCheckedItem only highlights the item and does not call the listener, so the handler
        // is invoked directly to load the first section. This runs on every creation, so a
        // recreated screen comes back to Basics.
        navigationView.setCheckedItem(R.id.nav_basics);
        onNavigationItemSelected(navigationView.getMenu().findItem(R.id.nav_basics));

        // Runs on every creation of this screen, so each one starts a new remote config fetch.
        checkForUpdate();
    }

    private void checkForUpdate() {
        // The callback fires once the fetch task completes, whether it succeeded or not.
        AppConfig.getInstance().check(new AppConfig.OnRemoteConfigFetchedListener() {
            @Override
            public void onRemoteConfigFetched(boolean success) {
                // The defaults are in force when the fetch fails, so the check runs either way.
                ForceUpdateChecker.with(NavigationActivity.this)
                        .onUpdateNeeded(NavigationActivity.this)
                        .check();
            }
        });
    }

    @Override
    public void onUpdateNeeded(String whatsNewText) {
        DialogUtil.showAppUpdateDialog(getSupportFragmentManager());
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Each section pick builds a new adapter, so its list is rebuilt from resources every
        // time.
        switch (item.getItemId()) {
            case R.id.nav_basics:
                showSection(item, new BasicAdapter(this, mLlParent));
                break;
            case R.id.nav_terminology:
                showSection(item, new TerminologyAdapter(this, mLlParent));
                break;
            case R.id.nav_history:
                showSection(item, new HistoryListAdapter(this, mLlParent));
                break;
            case R.id.nav_ranks:
                showSection(item, new RankListAdapter(this));
                break;
            case R.id.nav_workouts:
                showSection(item, new VerticalListAdapter(this));
                break;
            case R.id.nav_videos:
                showSection(item, new VerticalVideoListAdapter(this));
                break;
            // The last three items leave the current list and title in place and open another
            // screen or a dialog.
            case R.id.nav_language:
                startActivity(new Intent(this, LanguageActivity.class));
                break;
            case R.id.nav_web_page:
                Intent intent = new Intent(this, WebViewActivity.class);
                // The web screen's title is the drawer item's own label, so it follows the active
                // locale.
                intent.putExtra(WebViewActivity.TITLE_TAG, item.getTitle().toString());
                intent.putExtra(WebViewActivity.URL_TAG, getString(R.string.web_page_url));
                startActivity(intent);
                break;
            case R.id.nav_credits:
                DialogUtil.showResourceCreditDialog(getSupportFragmentManager(),
                        getString(R.string.txt_resource_credit));
                break;
        }
        // Every item closes the drawer, including those that open another screen; returning true
        // tells NavigationView to show the tapped item as selected.
        mDrawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    private void showSection(MenuItem item, RecyclerView.Adapter adapter) {
        // The action bar exists because setSupportActionBar ran in onCreate; before that
        // getSupportActionBar would return null.
        getSupportActionBar().setTitle(item.getTitle());
        // Setting a new adapter replaces the previous one and its rows.
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer and only leaves the screen when the drawer is already
        // closed.
        if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }
}
