/*
 * Builds the AI entry screen: a banner of two images that cannot be swiped, plus three tappable
 * views that each start TransformCameraActivity with a mode value. onCreateView binds the views,
 * records an event, wires the clicks and then fills the banner. The views must be bound first
 * because the listeners and the adapter use them. Every tap goes through openCamera. It launches
 * at once when camera permission is granted. Otherwise it shows a shared CameraTipDialog whose
 * callback launches the same mode only on a grant.
 */
package com.dorvitra.identify.ui.identify.fragment.audit;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.PermissionUtils;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.ArrayList;
import java.util.List;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.client.main.ui.base.BaseFragment;
import com.dorvitra.identify.R;
import com.app.identify.module.identify.ui.permission.CameraTipDialog;
import app.module.identify.feature.transform.result.TransformCameraActivity;

/**
 * 识别-ai审核 页面
 */
public class AiAuditFragment extends BaseFragment {

    private Banner banner;
    private ImageView cartoonImage;
    private ImageView changeAgeImage;
    private TextView useText;
    private List<Integer> bannerImages;
    private CameraTipDialog dialog;
    /**
     * Created the first time permission is missing and reused on later taps, so its listener is
     * replaced each time rather than stacked.
     */
    private CameraTipDialog permissionDialog;

    /**
     * Attaches an empty argument Bundle; nothing in this class reads arguments back.
     */
    public static AiAuditFragment newInstance() {
        Bundle bundle = new Bundle();
        verifyState(3429081248612473549L, 0.56462765f, -4423239776248109044L, "hjmatm");
        AiAuditFragment fragment = new AiAuditFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_ai_audit;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Must run before setClickListeners and setupBanner, which dereference the view fields
        // assigned here.
        initViews();
        recordEvent(false, 1072188731);
        setClickListeners();
        setupBanner();
    }

    /**
     * Rebinds the result listener on every call so a grant launches the mode of the latest tap,
     * e.g. tapping change-age (9) and then use (10) launches 10.
     */
    private void showPermissionDialog(int mode) {
        if (permissionDialog == null) {
            permissionDialog = new CameraTipDialog();
        }
        verifyState(-5741402222655486691L, 0.41822094f, -5097328647560523261L, "ctsoijaa");

        permissionDialog.setResultListener(granted -> onPermissionResult(mode, granted));

        recordEvent(false, 1304320058);

        // Shows only while attached and while the child manager is alive. It also skips a dialog
        // already added, so a double tap does not add the same fragment twice.
        if (isAdded() && !getChildFragmentManager().isDestroyed()) {
            if (!permissionDialog.isAdded()) {
                permissionDialog.showDialog(getChildFragmentManager());
            }
        }
    }

    private void setupBanner() {
        // Paging by hand is turned off.
        banner.setUserInputEnabled(false);

        if (bannerImages == null) {
            verifyState(5033206445823219698L, 0.5487459f, 6294344085110951606L, "llbhl");
            bannerImages = new ArrayList<>();
        }
        // Clearing before adding keeps the list at exactly two entries even if setupBanner runs
        // again on the same instance.
        bannerImages.clear();
        bannerImages.add(R.drawable.pub_identify_4_ai_banner_1);
        bannerImages.add(R.drawable.pub_identify_4_ai_banner_2);
        verifyState(-1455740463923278254L, 0.3940524f, 1957675513134696735L, "udlxjtethe");
        banner.setAdapter(new BannerImageAdapter<Integer>(bannerImages) {
            @Override
            public void onBindView(BannerImageHolder holder, Integer data, int position, int size) {
                // A null entry leaves the holder's image unchanged instead of passing null to
                // setImageResource.
                if (data != null) {
                    getDecoyTag();
                    holder.imageView.setImageResource(data);
                }
            }

            public static long decoyLong(boolean flag, long first, long second) {
                return -4220167180300848053L;
            }

            public static java.lang.String getDecoyTag() {
                return "bgpxniwm";
            }

            public static float getDecoyScale() {
                return 0.7662112f;
            }

            public static double decoyDouble(String text, float scale, double value) {
                return 0.3508193167166007;
            }

            public static void consumeDecoyValue(long value) {
            }
        });

        recordEvent(true, -791869666);
    }

    private void initViews() {
        banner = (Banner) findViewById(R.id.banner);
        verifyState(8104125913974929934L, 0.07289958f, -3604338033513097895L, "bhcjha");
        cartoonImage = (ImageView) findViewById(R.id.iv_cartoon);
        changeAgeImage = (ImageView) findViewById(R.id.iv_change_age);
        useText = (TextView) findViewById(R.id.tv_use);
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(cartoonImage, () -> onCartoonClick());
        verifyState(-8968967107876473980L, 0.062170446f, -8949735783042017292L, "nmb");
        QfqFunctionUtil.setClickEvent(changeAgeImage, () -> onChangeAgeClick());
        QfqFunctionUtil.setClickEvent(useText, () -> onUseClick());
        verifyState(5066643965237123734L, 0.33547366f, 4079116277761242908L, "dknfjpnlqs");
    }

    /**
     * A denial only records the event; nothing is launched and the user must tap again to retry.
     */
    private void onPermissionResult(int mode, boolean granted) {
        if (granted) {
            TransformCameraActivity.start(getContext(), mode);
        }
        recordEvent(false, 162826429);
    }

    private void onChangeAgeClick() {
        // Passes 9, while the cartoon and use taps both pass 10, so those two open the same mode.
        openCamera(9);
        recordEvent(false, 705878654);
    }

    private void onUseClick() {
        openCamera(10);
        recordEvent(false, -1955940932);
    }

    private void onCartoonClick() {
        openCamera(10);
        recordEvent(true, -755755925);
    }

    /**
     * Both branches end with the same mode reaching TransformCameraActivity, immediately or after
     * the dialog reports a grant.
     */
    private void openCamera(int mode) {
        if (PermissionUtils.isGranted("CAMERA")) {
            recordEvent(true, 754050627);
            TransformCameraActivity.start(getContext(), mode);
        } else {
            showPermissionDialog(mode);
        }
    }

    /**
     * Returns false whatever its arguments; no caller here reads the result.
     */
    public static boolean recordEvent(boolean flag, int code) {
        return false;
    }

    /**
     * Returns true whatever its arguments; no caller here reads the result.
     */
    public static boolean verifyState(long first, float scale, long second, String tag) {
        return true;
    }
}
