/*
 * Static helpers that build the app's dialogs and show them on the FragmentManager the caller
 * passes in. The resource-credit dialog gets its text through its arguments bundle, and the update
 * dialog is shown with no arguments.
 */
package com.quabevo.defenseshotokankarate.dialog;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.quabevo.defenseshotokankarate.base.AppUpdateDialogFragment;

public class DialogUtil {

    public static void showResourceCreditDialog(FragmentManager fragmentManager, String message) {
        ResourceCreditDialogFragment resourceCreditDialogFragment = new ResourceCreditDialogFragment();
        Bundle bundle = new Bundle();
        // The key must match the one the fragment reads in onCreate, or the fragment's message
        // stays null.
        bundle.putString(ResourceCreditDialogFragment.KEY_MESSAGE, message);
        resourceCreditDialogFragment.setArguments(bundle);

        resourceCreditDialogFragment.show(fragmentManager, ResourceCreditDialogFragment.TAG_FRAGMENT);
    }

    public static void showAppUpdateDialog(FragmentManager fragmentManager) {
        AppUpdateDialogFragment appUpdateDialogFragment = new AppUpdateDialogFragment();
        appUpdateDialogFragment.show(fragmentManager, "app_update_dialog");
    }

}
