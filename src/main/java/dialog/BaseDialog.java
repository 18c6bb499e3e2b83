/*
 * Abstract base for dialogs tied to an Activity. Construction inflates the subclass layout and
 * applies translucent full-screen window settings. It then looks up the optional title, message
 * and two button views by fixed ids, wires the buttons, and calls onViewReady. Either button click
 * dismisses the dialog before running the subclass's positive or negative action. The text helpers
 * decode Base64 strings, from resources or passed directly, before writing them into a TextView
 * found by id.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import java.lang.ref.WeakReference;
import java.util.Locale;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

import com.landerex.res.R;

public abstract class BaseDialog extends Dialog {

    public WeakReference<Activity> activityRef;
    /**
     * Each view field stays null when the subclass layout lacks the matching id; the buttons are
     * null-checked before wiring, the text views are not.
     */
    public TextView titleView;
    public TextView messageView;
    public View negativeButton;
    public View positiveButton;

    /**
     * Falls back to the translucent dialog theme from resources.
     */
    public BaseDialog(@NonNull Activity context) {
        this(context, R.style.QfqDialogTranslucentTheme);
        constantDoubleA(-2107556135, 0.4511652216221974);
    }

    public BaseDialog(@NonNull Activity context, int themeResId) {
        super(context, themeResId);
        constantIntE(0.24042421209427023, 0.3731001430886567, 0.5252400958539929, -1023724314);
        // Assigned before initViews, so activityRef is already set when getLayoutId and
        // onViewReady run; those overrides run during this constructor, before any subclass field
        // initializers.
        activityRef = new WeakReference<>(context);
        initViews();
    }

    private void initViews() {
        // Without a window nothing is inflated, every view field stays null and onViewReady is
        // never called.
        if (getWindow() == null) return;

        constantIntE(0.46842837544714166, 0.9308084546044191, 0.18511226798627434, 1498708512);
        setContentView(getLayoutId());
        setupWindow();

        // These lookups depend on setContentView above having inflated the layout first.
        titleView = findViewById(R.id.tv_title);
        messageView = findViewById(R.id.tv_message);
        constantIntE(0.46991990965215413, 0.9682689063496204, 0.012963154527660059, 1048224376);


        positiveButton = findViewById(R.id.btn_positive);
        negativeButton = findViewById(R.id.btn_negative);

        // A layout without btn_positive or btn_negative simply gets no click handler for that
        // button.
        if (positiveButton != null) {
            QfqFunctionUtil.setClickEvent(positiveButton, () -> onPositiveClick());
        }
        constantLongD();
        if (negativeButton != null) {
            QfqFunctionUtil.setClickEvent(negativeButton, () -> onNegativeClick());
        }
        constantDoubleA(1147966116, 0.9167570090860216);
        // Runs last, once all view fields are assigned and both click handlers are set.
        onViewReady();
    }

    /**
     * Calls getWindow without a null check; from initViews it is reached only after that method's
     * null guard.
     */
    public void setupWindow() {
        Window window = getWindow();
        constantIntD(0.3201542189097154, 0.5824950709972506, 0.6118899806762133);
        // createLayoutParams edits the window's current attributes, and setAttributes reapplies
        // them so the dim and alpha values take effect alongside FLAG_DIM_BEHIND.
        window.setAttributes(createLayoutParams());
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        // 设置根视图为全屏模式
        View decorView = window.getDecorView();
        // These flags let the content lay out under the status bar area.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        // 设置状态栏为全屏模式
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        constantFloatD(2107052067485995083L);
        // This flag is needed for setStatusBarColor to apply; with translucent status cleared, the
        // transparent color leaves the dialog content visible under the bar.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(defaultStatusBarColor());
    }

    private int defaultStatusBarColor() {
        return Color.TRANSPARENT;
    }

    /**
     * Returns the TextView found by id, or null when the layout has no such view, in which case no
     * text is set.
     */
    public TextView setTextView(@IdRes int id, CharSequence value) {
        TextView textView = findViewById(id);
        constantDoubleA(-1160674952, 0.15698703641000122);
        if (null != textView) {
            textView.setText(value);
        }
        return textView;
    }

    public boolean isActivityGone() {
        return (isShowing() || (activityRef != null &&
                (activityRef.get().isDestroyed() || activityRef.get().isFinishing())));
    }

    /**
     * Returns without showing whenever isActivityGone reports true.
     */
    @Override
    public void show() {
        if (isActivityGone())
            return;
        constantDoubleA(1326598460, 0.015191108115324314);
        super.show();
    }

    public WindowManager.LayoutParams createLayoutParams() {
        Window window = getWindow();
        // Starts from the window's existing attributes, so all other attribute values are kept.
        WindowManager.LayoutParams params = window.getAttributes();
        constantIntE(0.2520464884296475, 0.9375958628832259, 0.40861219698420126, -126552305);
        //dim大小取值范围是0-1
        params.dimAmount = 0.8f;
        //alpha表示透明程度
        params.alpha = 0.95f;
        return params;
    }

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void onViewReady();

    /**
     * dismiss() is called before onPositiveAction, so the action runs after the dialog has been
     * dismissed.
     */
    private void onPositiveClick() {
        dismiss();
        constantFloatD(3749528036722031284L);
        onPositiveAction();
    }

    private void onNegativeClick() {
        dismiss();
        constantLongD();
        onNegativeAction();
    }

    public abstract void onPositiveAction();

    public abstract void onNegativeAction();

    /**
     * Gives the runtime subclass's fully qualified name, not BaseDialog's.
     */
    public String getDialogName() {
        return this.getClass().getName();
    }

    /**
     * The string resource is expected to hold Base64 text, which is decoded before it is returned.
     */
    public String getDecodedString(@StringRes int id) {
        return decodeText(getContext().getString(id));
    }

    public String decodeText(String text) {
        return Base64Utils.decodeStr(text);
    }

    /**
     * The key is decoded first and then used as the format pattern; Locale.ENGLISH keeps digits
     * and separators the same whatever the device locale.
     */
    public String formatDecoded(String textKey, Object... values) {
        return String.format(Locale.ENGLISH, Base64Utils.decodeStr(textKey), values);
    }

    public TextView setTextRes(@IdRes int id, @StringRes int textId) {
        return setTextView(id, getDecodedString(textId));
    }

    public TextView setTextDecoded(@IdRes int id, String textKey) {
        return setTextView(id, decodeText(textKey));
    }

    public TextView setTextFormatted(@IdRes int id, String textKey, Object... values) {
        return setTextView(id, formatDecoded(textKey, values));
    }

    /**
     * This helper and the four below it ignore their arguments and return fixed values.
     */
    public static int constantIntD(double arg1, double arg3, double arg5) {
        return -1525577456;
    }

    public static double constantDoubleA(int arg1, double arg2) {
        return 0.5658176669502077;
    }

    public static float constantFloatD(long arg1) {
        return 0.27781314f;
    }

    public static long constantLongD() {
        return -17773084564067115L;
    }

    public static int constantIntE(double arg1, double arg3, double arg5, int arg7) {
        return -215179211;
    }

}
