package com.quabevo.defenseshotokankarate.base;

/**
 * Runs work off the main thread.
 */
public class Async {

    /**
     * Starts the runnable on a new thread and returns that thread.
     */
    public static Thread go(Runnable runnable) {
        Thread thread = new Thread(runnable);
        thread.start();
        return thread;
    }
}
