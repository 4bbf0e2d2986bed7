/*
 * A dialog that cannot be dismissed by back or outside taps; its single button sends a view intent
 * for the store page of the running package. The click does not close the dialog.
 */
package com.quabevo.defenseshotokankarate.base;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quabevo.defenseshotokankarate.R;

/**
 * Tells that a newer version is required and opens this package's store page.
 */
public class AppUpdateDialogFragment extends DialogFragment implements View.OnClickListener {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The update is required, so only the button leaves this dialog.
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching, as DialogFragment places the view in its dialog itself.
        View view = inflater.inflate(R.layout.dialog_app_update, container, false);
        view.findViewById(R.id.btn_update).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // The installed package's name is appended to the store URL resource, so the link follows
        // whichever package runs this code.
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(getString(R.string.app_store_url) + requireContext().getPackageName()));
        startActivity(intent);
    }
}
