/*
 * Calling show adds this fragment, and that starts the request: onCreate launches the prompt. When
 * the answer comes back, the fragment removes itself and passes the result on. The listener must
 * be set before the answer arrives, or the result is dropped.
 */
package host.main.feature.common.permission;

import android.Manifest;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * 无界面的权限请求页:申请存储写入权限,结果交给 {@link OnResultListener}
 */
public class PermissionFragment extends Fragment {
    private OnResultListener listener;
    /**
     * Registered as a field initializer, before the fragment is created, as the Activity Result
     * API requires.
     */
    private final ActivityResultLauncher<String> launcher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(), this::onResult);

    public interface OnResultListener {
        void onResult(boolean isGranted);
    }

    public void setOnResultListener(OnResultListener listener) {
        this.listener = listener;
    }

    public void show(FragmentManager manager) {
        // The state-loss commit lets show run even after the host has saved its state.
        manager.beginTransaction().add(this, PermissionFragment.class.getName()).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        launcher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void onResult(boolean isGranted) {
        // The fragment removes itself before reporting, so each shown instance asks only once.
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        if (listener != null) {
            listener.onResult(isGranted);
        }
    }
}
