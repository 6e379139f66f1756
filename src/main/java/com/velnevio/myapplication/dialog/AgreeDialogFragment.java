/*
 * Agreement dialog built from dialog_agree. Tapping agree stores false under "fristopen_bool",
 * closes the dialog and then tells the listener, which may be unset. Tapping disagree closes the
 * dialog and finishes the host activity. The dialog keeps no other state.
 */
package com.velnevio.myapplication.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.carillegal.lvdanmei.R;
import com.velnevio.myapplication.ad.CommonData;

/**
 * Agreement dialog shown on the first start. 同意 stores that it was seen and calls the listener;
 * 不同意 closes the app's activity.
 */
public class AgreeDialogFragment extends DialogFragment {

    public interface OnAgreeListener {
        void onAgree();
    }

    /**
     * Set through setListener before the dialog is shown; if it stays null, agreeing still stores
     * the flag and closes the dialog.
     */
    public OnAgreeListener listener;

    public static AgreeDialogFragment newInstance() {
        return new AgreeDialogFragment();
    }

    public void setListener(OnAgreeListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_agree, container, false);
        view.findViewById(R.id.tv_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is written before the listener runs, so code the listener starts
                // already reads the stored value.
                CommonData.putBoolean("fristopen_bool", false);
                dismiss();
                // With no listener set, the tap only stores the flag and closes the dialog.
                if (listener != null) {
                    listener.onAgree();
                }
            }
        });
        view.findViewById(R.id.tv_disagree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // getActivity is null once the fragment is detached, so the finish call is
                // guarded.
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        return view;
    }
}
