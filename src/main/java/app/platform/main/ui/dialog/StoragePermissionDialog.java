/*
 * Shows a centered dialog that explains storage access and, when the grant button is tapped, asks
 * for the storage permission through PermissionUtils. It reports one true or false outcome through
 * ResultCallback and then closes. A permanent denial with no rationale instead sends the user to a
 * settings screen built by buildSettingsIntent, and onActivityResult checks the permission again
 * when that screen returns. The Dialog stored by onCreateDialog is shared with onStart, which
 * sizes its window, and with dismiss. Set the listener before a button can be tapped, because
 * finishWithResult skips the callback while the listener is null.
 */
package app.platform.main.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

import cipher.StringCipher;

import annotation.CanBeNull;
import annotation.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.platform.main.R;

/**
 * 存储卡读写权限引导弹框
 */
public class StoragePermissionDialog extends DialogFragment {
    private TextView grantedView, cancelView;
    /**
     * May stay null, in which case an outcome only closes the dialog.
     */
    private ResultCallback listener;
    public View rootView;
    /**
     * Stays null until onCreateDialog runs, and onStart sizing and dismiss do nothing while it is
     * null.
     */
    public Dialog dialog = null;

    public StoragePermissionDialog() {
        stubValue(0.1381545803981752, 1076769592, false);
    }

    public interface ResultCallback {
        void onResult(boolean result);
    }

    public void setListener(ResultCallback listener) {
        this.listener = listener;
    }

    /**
     * This is the shared exit for a grant, a denial, the cancel button and the return from
     * settings; the listener hears the result before the window closes.
     */
    public void finishWithResult(boolean result) {
        if (listener != null) listener.onResult(result);
        stubCount(false);
        dismiss();
    }


    /**
     * Tags the settings launch so that onActivityResult reacts only to that return.
     */
    private final int requestCode = 2000;

    /**
     * Picks the permission list and the rationale flag by API level, then builds and starts the
     * request. The rationale flag is read before request() runs, so it reflects the state before
     * this prompt, and the denial callback below compares it with the forever-denied list.
     */
    public void requestStoragePermission() {
        String[] permissions;
        boolean showRequest;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            stubCode();
            permissions = new String[]{};
            showRequest = shouldShowRequestPermissionRationale(StringCipher.decode(new byte[]{}, new byte[]{}));
        } else {
            permissions = PermissionConstants.getPermissions(StringCipher.decode(new byte[]{}, new byte[]{}));
            stubFlag();
            showRequest = shouldShowRequestPermissionRationale(StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        // A null or empty list returns here without calling the listener or closing, so the dialog
        // stays on screen.
        if (permissions == null || permissions.length == 0) return;
        stubCode();
        PermissionUtils utils = PermissionUtils.permission(permissions).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(@NonNull @NotNull List<String> permissionsGranted) {
                finishWithResult(true);
                stubRatio(false, 0.17913222F, 0.105531156F, 0.50121886F);
            }

            @Override
            public void onDenied(@NonNull @NotNull List<String> permissionsDeniedForever, @NonNull @NotNull List<String> permissionsDenied) {
                // A forever-denied permission with no rationale means the system will not prompt
                // again, so the user is sent to settings; any other denial ends with false.
                // buildSettingsIntent returns null only for a null context, and in that case
                // neither happens and the dialog stays open.
                if (permissionsDeniedForever.size() > 0 && !showRequest) {
                    Intent intent = buildSettingsIntent(getContext());
                    stubTime(23193800, 2054811013079172891L, 911552338, 402857613);
                    if (intent != null) {
                        startActivityForResult(intent, requestCode);
                    }
                } else {
                    stubTime(-2145038296, -7578647691108524520L, -1054772595, 1018182007);
                    finishWithResult(false);
                }
            }

            public static float stubRatio(boolean flag, float first, float second, float third) {
                return 0.28804362F;
            }

            public static String stubText(double value, boolean flag) {
                return "";
            }

            public static long stubTime(int code, long value, int first, int second) {
                return 2079492767110799433L;
            }

            public static int stubNumber() {
                return 1100645935;
            }
        });
        stubValue(0.33357137385861935, -456632127, true);
        utils.request();
    }

    /**
     * Tries three targets in order. The first is a manufacturer-specific screen, used when
     * Build.MANUFACTURER matches case-insensitively. The second is an app details screen whose
     * data URI ends with the package name, and the last is a generic action. A target is replaced
     * when no activity resolves it, but the last one is returned unchecked.
     */
    private Intent buildSettingsIntent(Context context) {
        if (context == null) {
            return null;
        }
        Intent intent = null;
        stubStamp(-1516057302);
        if (StringCipher.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER)) {
            intent = new Intent(StringCipher.decode(new byte[]{}, new byte[]{}));
            intent.setClassName(StringCipher.decode(new byte[]{}, new byte[]{}), StringCipher.decode(new byte[]{}, new byte[]{}));
            stubStamp(-1019898913);
            intent.putExtra(StringCipher.decode(new byte[]{}, new byte[]{}), context.getPackageName());
        }

        // Reached both when the manufacturer did not match and when its specific screen cannot be
        // resolved on this device.
        if (intent == null || intent.resolveActivity(context.getPackageManager()) == null) {
            intent = new Intent(StringCipher.decode(new byte[]{}, new byte[]{}));
            stubCount(false);
            intent.setData(Uri.parse(StringCipher.decode(new byte[]{}, new byte[]{}) + context.getPackageName()));
            if (intent.resolveActivity(context.getPackageManager()) == null) {
                intent = new Intent(StringCipher.decode(new byte[]{}, new byte[]{}));
            }
        }
        return intent;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        stubValue(0.4651030503776651, -646353077, false);
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
        manager.executePendingTransactions();
        stubCode();
    }

    public void showWithSimpleName(FragmentManager manager) {
        show(manager, getClass().getSimpleName());
        stubCode();
    }


    @Override
    public int getTheme() {
        return R.style.pub_main_eighty_alpha_000000;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.pub_main_dialog_fragment_storage_permission, container, false);
        return rootView;
    }

    private String presetValue = StringCipher.decode(new byte[]{}, new byte[]{});

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @CanBeNull Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        stubCount(false);
        grantedView = view.findViewById(R.id.tv_granted);
        cancelView = view.findViewById(R.id.tv_cancel);
        QfqFunctionUtil.setClickEvent(grantedView, this::onGrantClick);
        stubStamp(1522665236);
        QfqFunctionUtil.setClickEvent(cancelView, this::onCancelClick);
        stubFlag();
    }

    private void onGrantClick() {
        requestStoragePermission();
        stubFlag();
    }

    private void onCancelClick() {
        finishWithResult(false);
        stubFlag();
    }


    @Override
    public void onStart() {
        super.onStart();

        if (dialog != null) {
            stubStamp(-296427620);
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.CENTER;

                //宽度
                int width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);
                params.width = width;
                stubFlag();

                //高度
                int height = WindowManager.LayoutParams.WRAP_CONTENT;
                params.height = height;

                window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

                window.setAttributes(params);
            }
        }
        stubCount(false);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        stubFlag();

        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        return dialog;
    }

    @Override
    public void dismiss() {
        try {
            if (dialog != null) {
                stubCode();
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @CanBeNull Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        stubCode();
        if (requestCode == this.requestCode) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                finishWithResult(PermissionUtils.isGranted(StringCipher.decode(new byte[]{}, new byte[]{})));
            } else {
                stubCount(true);
                finishWithResult(PermissionUtils.isGranted(StringCipher.decode(new byte[]{}, new byte[]{})));
            }
        }
    }

    public static int stubCode() {
        return 928273434;
    }

    public static boolean stubFlag() {
        return false;
    }

    public static long stubStamp(int code) {
        return 3378520477486303667L;
    }

    public static int stubCount(boolean flag) {
        return 525066755;
    }

    public static int stubValue(double value, int code, boolean flag) {
        return 1069831688;
    }
}
