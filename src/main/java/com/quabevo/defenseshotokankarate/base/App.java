package com.quabevo.defenseshotokankarate.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: a static handle to itself and the list of activities that are alive.
 */
public class App extends Application implements Application.ActivityLifecycleCallbacks {

    private static App sInstance;
    private final List<Activity> mActivityStack = new ArrayList<>();

    public static App getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        registerActivityLifecycleCallbacks(this);
    }

    /**
     * A copy of the live activities, oldest first, so callers may recreate them while iterating.
     */
    public List<Activity> getActivityStack() {
        return new ArrayList<>(mActivityStack);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        mActivityStack.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        mActivityStack.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
