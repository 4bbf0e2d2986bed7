/*
 * Callback that passes a single title string to its implementer.
 */
package com.quabevo.defenseshotokankarate.listener;

public interface IntentListenerByTitle {
    void onIntent(String Title);
}
