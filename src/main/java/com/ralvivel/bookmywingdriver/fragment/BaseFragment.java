/*
 * Gives fragments shared helpers: a long toast, hiding the soft keyboard, and a one-button alert.
 * The helpers go through the hosting activity, so they assume the fragment is attached when they
 * are called.
 */
package com.ralvivel.bookmywingdriver.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

public class BaseFragment extends Fragment {

    public void showToast(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
    }

    public void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // Without a focused view, the content root supplies a window token, which the input method
        // manager uses to close the keyboard.
        if (view == null) {
            view = activity.findViewById(android.R.id.content);
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void showOKAlert(String msg, final onDialogClickListener listener) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        dialog.setMessage(msg);
        dialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Only onPositive is called from this alert, after the dialog is dismissed. The
                // listener must not be null.
                listener.onPositive();
            }
        });
        dialog.create().show();
    }

    public interface onDialogClickListener {
        void onPositive();

        void onNegative();
    }
}
