/*
 * Shows a dialog that cannot be cancelled, with a message taken from its arguments, and closes it
 * when the done button is pressed. Android's lifecycle order links the steps: onCreate reads the
 * message from the arguments, onViewCreated finds the text view and wires the button, and
 * onActivityCreated runs after both, so it is the first point where the stored text can be put
 * into the bound view.
 */
package com.quabevo.defenseshotokankarate.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quabevo.defenseshotokankarate.R;

public class ResourceCreditDialogFragment extends DialogFragment implements View.OnClickListener {

    public static final String TAG_FRAGMENT = "transaction_successful_dialog";
    public static final String KEY_MESSAGE = "message";

    private TextView tvMessage;
    private String message;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and touches outside the dialog do not close it, so the user closes it
        // through the done button.
        setCancelable(false);
        getBundleData();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // change style of DialogFragment
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle_SuccessOrFailure );
        return super.onCreateDialog(savedInstanceState);
    }

    private void getBundleData() {
        Bundle bundle = getArguments();
        // With no arguments the message stays null, and a null text is set on the view later.
        if (bundle == null) {
            return;
        }
        this.message = bundle.getString(KEY_MESSAGE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_resource_credit, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initializeView(view);
    }

    private void initializeView(View view) {
        tvMessage = (TextView) view.findViewById(R.id.tv_msg);
        view.findViewById(R.id.btn_done).setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onViewCreated has already run by this point, so tvMessage is bound.
        tvMessage.setText(message);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_done:
                // Allowing state loss lets the dismissal go ahead even after the host has saved
                // its state, where a plain dismiss would throw.
                dismissAllowingStateLoss();
                break;
        }
    }

}
