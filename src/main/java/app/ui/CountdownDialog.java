/*
 * Shows a titleless dialog around a p view with cancel and confirm buttons and a three-second
 * countdown. The countdown starts in the constructor, not in show, by posting tickTask to the main
 * thread. Cancel, confirm, back or outside touch, and countdown end each notify the listener once
 * and then call dismiss, which also removes any pending tick.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.vivo.mobilead.unified.base.view.p;

import java.util.concurrent.atomic.AtomicInteger;

import app.device.ScreenUtils2;
import util.ThemeUtils;
import util.threads.ThreadHelper;

public class CountdownDialog {

    private Context context;
    private Dialog dialog;
    private p contentView;
    /**
     * Start value 3: the tick decrements before comparing, so the view shows 2 after one second
     * and 1 after two, and the third tick reaches 0 and ends the countdown.
     */
    private AtomicInteger remainingSeconds = new AtomicInteger(3);
    private ActionListener listener;

    public CountdownDialog(Context context) {
        this.context = context;
        this.contentView = new p(context);

        contentView.setCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.cancel();
                }
                dismiss();
            }
        });
        contentView.setSureClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onSure();
                }
                dismiss();
            }
        });

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(ThemeUtils.getDialogBackground(context));
        }
        // The width is 304 dp converted to pixels; -2 is WRAP_CONTENT for the height.
        dialog.setContentView(contentView, new ViewGroup.LayoutParams(ScreenUtils2.dp2px(context, 304.0F), -2));
        // An outside touch cancels the dialog, which reaches the OnCancelListener below and so
        // reports cancel.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                if (listener != null) {
                    listener.cancel();
                }
                dismiss();
            }
        });

        // Field initializers run before this constructor body, so tickTask is already set here;
        // because the clock starts now, any delay before show shortens the visible countdown.
        ThreadHelper.postMainDelayed(tickTask, 1000L);
    }

    public void show() {
        // Showing is skipped unless the context is an Activity that is not finishing and the
        // dialog is not already visible.
        if (dialog != null && !dialog.isShowing() && context != null && context instanceof Activity && !((Activity) context).isFinishing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        // The tick is removed first so the countdown stops even when the dialog itself is not
        // dismissed below.
        ThreadHelper.removeMainCallback(tickTask);
        if (dialog != null && context != null && context instanceof Activity && !((Activity) context).isFinishing()) {
            dialog.dismiss();
        }
    }

    public void setIcon(String s) {
        if (contentView != null) {
            contentView.setIcon(s);
        }
    }

    /**
     * The listener is read at each callback, so it may be set or replaced after construction; a
     * null listener only skips the notification.
     */
    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    // Ticks once per second; at zero the listener is told and the dialog closes.
    private Runnable tickTask = new Runnable() {
        @Override
        public void run() {
            // Trace: 3 becomes 2 and reposts, 2 becomes 1 and reposts, 1 becomes 0 and takes the
            // else branch about three seconds after construction.
            if (remainingSeconds.decrementAndGet() > 0) {
                if (contentView != null) {
                    contentView.setTvSure(remainingSeconds.get());
                }
                ThreadHelper.postMainDelayed(this, 1000L);
            } else {
                if (listener != null) {
                    listener.onCountdownEnd();
                }
                dismiss();
            }
        }
    };

    public interface ActionListener {
        void onSure();

        void cancel();

        void onCountdownEnd();
    }
}
