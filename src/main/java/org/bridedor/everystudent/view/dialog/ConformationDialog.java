/*
 * Builds the question from a string resource and carries a caller-chosen request code. getInstance
 * stores both in the fragment arguments. onCreateView reads the message and wires both buttons to
 * onClick. onClick passes whether yes was pressed, along with an empty extra array.
 */
package org.bridedor.everystudent.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import org.bridedor.everystudent.R;
import org.bridedor.everystudent.databinding.DialogConformationBinding;

/**
 * Asks a yes or no question; either answer goes to the listener with the request code, then the
 * dialog closes.
 */
public class ConformationDialog extends DialogFragment implements View.OnClickListener {

    public static final String MESSAGE_KEY = "message";
    public static final String REQUEST_CODE_KEY = "request_code";

    public interface ConformationDialogListener {
        void onConformation(int requestCode, boolean select, Object[] extra);
    }

    public DialogConformationBinding binding;
    /**
     * The listener is a plain field rather than an argument, so a recreated dialog has none until
     * setListener is called again, and its answers then go unreported.
     */
    public ConformationDialogListener listener;

    /**
     * messageRes must be a string resource id, because onCreateView passes it to setText(int).
     */
    public static ConformationDialog getInstance(int messageRes, int requestCode) {
        Bundle args = new Bundle();
        args.putInt(MESSAGE_KEY, messageRes);
        args.putInt(REQUEST_CODE_KEY, requestCode);

        ConformationDialog dialog = new ConformationDialog();
        dialog.setArguments(args);
        // Only the two buttons close it, so the listener always hears an answer.
        dialog.setCancelable(false);
        return dialog;
    }

    public void setListener(ConformationDialogListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_conformation, container, false);
        binding.message.setText(getArguments().getInt(MESSAGE_KEY));
        binding.yes.setOnClickListener(this);
        binding.no.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            // The request code lets one listener tell several dialogs apart, and select is true
            // only for the yes button.
            listener.onConformation(getArguments().getInt(REQUEST_CODE_KEY), view == binding.yes, new Object[0]);
        }
        // The dialog is dismissed even with no listener set, so it never stays open after a tap.
        dismiss();
    }
}
