/*
 * Shows a check-in icon that opens a check-in dialog when tapped and reflects today's check-in
 * state. setFragmentManager must be called before a tap can show the dialog. setSignData ties the
 * icon to two Boolean flags in the FlagStore singleton and then requests the check-in list. The
 * response writes those flags, and the icon updates through the observers, as it does when
 * anything else writes them.
 */
package app.identify.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import java.util.List;

import org.json.JSONObject;

import app.common.HttpRequest;

import app.history.FlagStore;

import app.share.api.HttpService;
import app.share.api.ServiceManager;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.identify.core.R;
import com.app.pub.feature.pub.checkin.ui.CheckInDialogFragment;
import app.checkin.model.CheckinRecord;
import app.checkin.model.SignInInfo;

/**
 * <pre>
 *    desc   : 签到入口
 * </pre>
 */
public class SignInEntranceView extends FrameLayout {
    private ImageView checkInImage;

    private static final String TAG = SignInEntranceView.class.getName();

    private FragmentManager fragmentManager;
    private CheckInDialogFragment signInDialog;

    public SignInEntranceView(@NonNull Context context) {
        this(context, null);
    }

    public SignInEntranceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignInEntranceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.pub_identify_4_view_sign_in_entrance, this);
        checkInImage = findViewById(R.id.iv_check_in);
        QfqFunctionUtil.setClickEvent(checkInImage, this::onCheckInClick);
    }

    private void onCheckInClick() {
        showSignInDialog();
    }

    private void showSignInDialog() {
        // One dialog instance is kept across taps; the isAdded check stops a second tap from
        // showing it while it is already attached.
        if (signInDialog == null) {
            signInDialog = new CheckInDialogFragment();
        }
        // With no FragmentManager set, or one already destroyed, a tap does nothing.
        if (fragmentManager != null && !fragmentManager.isDestroyed() && !signInDialog.isAdded()) {
            try {
                signInDialog.showDialog(fragmentManager);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void setSignData(LifecycleOwner owner) {

        // Observers follow the owner's lifecycle. True shows the signed-in icon and false shows
        // the sign-in icon.
        FlagStore.getInstance().enabledFlag.observe(owner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean todaySignInStatus) {
                checkInImage.setImageResource(todaySignInStatus ? R.drawable.pub_identify_4_signed_in_icon : R.drawable.pub_identify_4_sign_in_icon);
            }
        });


        FlagStore.getInstance().secondaryFlag.observe(owner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isAward) {
                // A true award flag hides the icon with INVISIBLE, so it still keeps its space in
                // the layout.
                checkInImage.setVisibility(isAward ? View.INVISIBLE : View.VISIBLE);
            }
        });

        getSignInData();
    }

    private void getSignInData() {
        HttpRequest.ofPost(ServiceManager.getAdProvider().getBaseUrl(), "application/checkin-list")
                .request(new HttpService.HttpCallback<SignInInfo>() {
                    @Override
                    public void onSuccess(SignInInfo signInInfo) {
                        if (signInInfo == null) {
                            return;
                        }

                        int todayIndex = signInInfo.getTodayindex();
                        List<CheckinRecord> checkinLIst = signInInfo.getCheckinList();
                        // Today's status is read only when todayIndex falls inside the list. With
                        // 7 records, index 6 reads the last one and index 7 reads nothing, which
                        // leaves enabledFlag unchanged.
                        if (checkinLIst != null && todayIndex >= 0 && todayIndex < checkinLIst.size()) {
                            CheckinRecord record = checkinLIst.get(todayIndex);
                            boolean isTodaySignIn = record.isIscheckin();
                            FlagStore.getInstance().enabledFlag.setValue(isTodaySignIn);
                        }
                        boolean isAward = false;
                        if (signInInfo.getExtra() != null) {
                            Object object = signInInfo.getExtra().get("isAward");
                            // isAward counts only when extra holds a Boolean under that key; a
                            // missing key or another type leaves it false. A true award forces
                            // enabledFlag to true, overriding today's record.
                            if (object instanceof Boolean) {
                                isAward = (boolean) object;
                                if (isAward) {
                                    //已领取礼包后，则不需要更改 签到状态
                                    FlagStore.getInstance().enabledFlag.setValue(Boolean.TRUE);
                                }
                            }
                        }
                        // This is written on every non-null response, so a response without an
                        // award clears an earlier true and shows the icon again.
                        FlagStore.getInstance().secondaryFlag.setValue(isAward);
                    }

                    @Override
                    public Class<SignInInfo> getClazz() {
                        return SignInInfo.class;
                    }

                    @Override
                    public void onFailure(int code, String msg, JSONObject data) {
                    }
                });
    }
}
