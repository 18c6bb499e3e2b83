/*
 * Builds and shows modal alert dialogs with optional positive and negative buttons. show gets a
 * builder from buildDialog and adds the title and message. It then blocks outside touches and the
 * back key and shows the dialog. If showing fails it logs the error instead of throwing.
 */
package app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.KeyEvent;

import app.log.Logger;

public class DialogUtils {
    public static Dialog show(Context context, String title, String message, String negative, DialogInterface.OnClickListener listenerNegative, String positive, DialogInterface.OnClickListener listenerPositive) {
        AlertDialog.Builder builder = buildDialog(context, title, negative, listenerNegative, positive, listenerPositive);
        builder.setTitle(title);
        builder.setMessage(message);
        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        // Swallow the back key so the dialog cannot be dismissed with it
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                // Returning true consumes the event for both key down and key up, while every
                // other key returns false and gets its default handling.
                return keyCode == 4;
            }
        });
        try {
            dialog.show();
        } catch (Throwable err) {
            Logger.logError("", "showDialog ", err);
        }
        // The dialog is returned even when show threw, so in that case callers receive a dialog
        // that was never displayed.
        return dialog;
    }

    public static AlertDialog.Builder buildDialog(Context context, String title, String negative, DialogInterface.OnClickListener listenerNegative, String positive, DialogInterface.OnClickListener listenerPositive) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        // A button is added only when both its label and its listener are given, so an empty label
        // or a null listener leaves that button out.
        if (!TextUtils.isEmpty(positive) && listenerPositive != null) {
            dialog.setPositiveButton(positive, listenerPositive);
        }
        if (!TextUtils.isEmpty(negative) && listenerNegative != null) {
            dialog.setNegativeButton(negative, listenerNegative);
        }
        return dialog;
    }
}
