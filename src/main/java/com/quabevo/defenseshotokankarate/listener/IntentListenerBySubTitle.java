/*
 * Callback that passes a single subtitle string to its implementer.
 */
package com.quabevo.defenseshotokankarate.listener;

public interface IntentListenerBySubTitle {
    void onSubIntent(String subTitle);
}
