/*
 * Shows a swipeable pager of detail texts for the technique category named by the incoming "title"
 * extra, with a dot indicator bound to the pager and a banner ad. onCreate fixes the order: the
 * banner and the AdPresenter interstitial are set up first, then the title is read, views are
 * bound, and initVariables builds the pager from the list that getList picks by that title. The
 * indicator's listener records the visible page in static state. Pressing back resets that state
 * and asks AdPresenter to show its interstitial.
 */
package com.quabevo.defenseshotokankarate.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RelativeLayout;

import com.quabevo.defenseshotokankarate.R;
import com.quabevo.defenseshotokankarate.adapter.DetailsAdapter;
import com.quabevo.defenseshotokankarate.base.BaseActivity;
import com.quabevo.defenseshotokankarate.helper.AdPresenter;
import com.quabevo.defenseshotokankarate.utility.CirclePageIndicator;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

public class DetailActivity extends BaseActivity implements AdPresenter.AdCallback {

    private String TAG = DetailActivity.class.getSimpleName();
    private Context mContext;
    private String mItem;
    private RelativeLayout mLlDetails;
    /**
     * The strings shown by the pager, as returned by getList; null when the title matches no case.
     */
    private List<String> mList = null;
    /**
     * NUM_PAGES and currentPage are static, so they are shared by every instance and outlive the
     * activity. currentPage is reset to 0 only in onBackPressed.
     */
    private static int NUM_PAGES;
    private ViewPager mPager;
    private static int currentPage;
    private AdView mAdView;
    /**
     * Backing list that getList fills; a fresh ArrayList is assigned on each call, so after
     * initVariables mList and data refer to the same list.
     */
    private List<String> data = null;
    private AdPresenter adPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        // getAdMob looks up the banner view itself from the layout set just above, so it does not
        // depend on initView having run.
        getAdMob();
        initAd();
        // Must run before initVariables, because getList switches on mItem and mItem is only set
        // here.
        receivedData();
        initView();
        initVariables();
    }

    private void receivedData() {
        mItem = getIntent().getStringExtra("title");
    }

    private void initView() {
        mContext = this;
        mLlDetails = findViewById(R.id.ll_parent_details);
    }

    /**
     * Maps the title to one string-array resource and copies its items in order into a new list;
     * for example "Kicks" loads detail_kick_string. Titles must match exactly, including case and
     * spaces, and any other title returns null rather than an empty list.
     */
    private List<String> getList() {
        this.data = new ArrayList<String>();
        Log.d(TAG, mItem);
        String[] mArray;
        switch (mItem) {
            case "Punches":
                mArray = getResources().getStringArray(R.array.detail_punch_string);
                for (int i = 0; i < mArray.length; i++) {
                    this.data.add(mArray[i]);
                }
                return data;

            case "Striking":
                mArray = getResources().getStringArray(R.array.detail_striking_string);
                for (int i = 0; i < mArray.length; i++) {
                    this.data.add(mArray[i]);
                }
                return data;

            case "Kicks":
                mArray = getResources().getStringArray(R.array.detail_kick_string);
                for (int i = 0; i < mArray.length; i++) {
                    this.data.add(mArray[i]);
                }
                return data;

            case "Block":
                mArray = getResources().getStringArray(R.array.detail_block_string);
                for (int i = 0; i < mArray.length; i++) {
                    this.data.add(mArray[i]);
                }
                return data;

            case "High stances":
                mArray = getResources().getStringArray(R.array.detail_stance_string_01);
                for (int i = 0; i < mArray.length; i++) {
                    this.data.add(mArray[i]);
                }
                return data;

            case "Sidewise high stances":
                mArray = getResources().getStringArray(R.array.detail_stance_string_02);
                for (int i = 0; i < mArray.length; i++) {
                    this.data.add(mArray[i]);
                }
                return data;

            case "Special high stances":
                mArray = getResources().getStringArray(R.array.detail_stance_string_03);
                for (int i = 0; i < mArray.length; i++) {
                    this.data.add(mArray[i]);
                }
                return data;

            case "Middle height stances":
                mArray = getResources().getStringArray(R.array.detail_stance_string_04);
                for (int i = 0; i < mArray.length; i++) {
                    this.data.add(mArray[i]);
                }
                return data;

            case "Low frontal stances":
                mArray = getResources().getStringArray(R.array.detail_stance_string_05);
                for (int i = 0; i < mArray.length; i++) {
                    this.data.add(mArray[i]);
                }
                return data;

            case "Low sidewise stances":
                mArray = getResources().getStringArray(R.array.detail_stance_string_06);
                for (int i = 0; i < mArray.length; i++) {
                    this.data.add(mArray[i]);
                }
                return data;

            default:
                return null;
        }
    }

    /**
     * Builds the pager from getList, binds the indicator to it and records the page count; the
     * pager's adapter also receives the title alongside the list.
     */
    private void initVariables() {
        mList = getList();

        mPager = (ViewPager) findViewById(R.id.pager);
        mPager.setAdapter(new DetailsAdapter(this, mList, mItem));

        CirclePageIndicator indicator = (CirclePageIndicator)
                findViewById(R.id.slide_indicator);
        indicator.setViewPager(mPager);
        final float density = getResources().getDisplayMetrics().density;
        // The radius is 5 scaled by the screen density; for example a density of 2.0 gives a
        // radius of 10.
        indicator.setRadius(5 * density);

        // Pager listener over indicator
        NUM_PAGES = mList.size();
        Log.d(TAG, String.valueOf(mList.size()));
        // Registered on the indicator, which was given the pager through setViewPager;
        // onPageSelected stores the selected index in the static currentPage.
        indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
            }

            @Override
            public void onPageScrolled(int pos, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int pos) {

            }
        });
    }

    /**
     * Obtains the AdPresenter for this activity, which implements AdCallback, and initializes it,
     * so onBackPressed can later ask it for the interstitial.
     */
    private void initAd() {
        adPresenter = AdPresenter.getInstanceFor(this);
        adPresenter.init();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        currentPage = 0;
        adPresenter.showInterstitalAd();
        finish();
    }

    /**
     * Initializes Mobile Ads with the app id, then loads the banner. When the banner unit id
     * string is empty it logs and returns early, leaving mAdView null; the lifecycle methods below
     * check for that null.
     */
    private void getAdMob() {

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        if (TextUtils.isEmpty(getString(R.string.ad_banner_unit_id))) {
            Log.d(TAG, "Please mention your Banner Ad unite ID in strings.xml");
            return;
        }


        mAdView = (AdView) findViewById(R.id.ad_view);
        AdRequest adRequest = new AdRequest.Builder().build();

        // Every listener callback is empty, so load results, opens and closes cause no action
        // here.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int i) {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClosed() {
            }
        });

        // A failing load is only printed, and the activity carries on without the banner.
        try {
            mAdView.loadAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onPause() {
        // The banner is paused before super.onPause and resumed after super.onResume; the null
        // check covers the early return in getAdMob.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    @Override
    public void onDestroy() {
        // The banner is released before the activity is torn down; this is skipped when getAdMob
        // returned before the view was looked up.
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

    /**
     * The AdCallback hooks are left empty, so load and completion events from AdPresenter change
     * nothing in this activity.
     */
    @Override
    public void onInterstitialAdLoaded(boolean isLoaded) {

    }

    @Override
    public void onVideoAdLoaded(boolean isLoaded) {

    }

    @Override
    public void onInterstitialAdCompleted() {

    }

    @Override
    public void onVideoAdCompleted() {

    }
}
