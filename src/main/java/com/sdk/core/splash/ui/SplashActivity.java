/*
 * Shows a full-screen splash that runs a timed progress bar while the user logs in with WeChat,
 * and then loads a splash ad before the activity closes. onCreate sets up the window and views,
 * reads the target name from the intent, and calls checkAndStart, which calls startSplash to start
 * the progress animation and register a login listener. Login results are posted to the UI thread
 * through getLoginResult and handled by notifyLoadResult. A success goes through goToMain to
 * startLoading, which shows the ad and finishes on its onFinish callback. If the animation ends
 * with no success, it restarts up to the configured retry count and then shows tap-to-retry error
 * tips. The animator and the flags splashShown, animationCancelled and retryCount are shared state
 * between the animation callbacks and the login path.
 */
package com.sdk.core.splash.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;
import java.util.Locale;

import com.sdk.core.R;
import app.base.common.core.AccountManager;
import sdk.ads.splash.ui.ActivityNavigator;
import sdk.ads.splash.ui.SplashAdManager;
import sdk.ads.splash.ui.SplashConfig;
import sdk.ads.splash.ui.SplashCoverActivity;

import app.util.NotificationHelper2;
import app.util.StatusBarUtils;
import app.util.StatusProxy;
import app.device.ToastUtils2;

import callbacks.AppManager;

import codec.StringDecoder;

import app.session.ResultListener;

import app.ad.splash.SplashAdLoader;

import analytics.AppBridge2;

import app.share.WXApiProvider;



import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.AnimationUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * Subclasses supply the requested orientation and onLoadDone, which receives each login result
 * after this class has updated the views. They may also override needsPrivacyCheck, skipToMain,
 * getLayoutResId and getDefaultErrorTips.
 */
public abstract class SplashActivity extends FragmentActivity {
    public final String decodedTag;

    /**
     * Static, so every instance shares it; onCreate sets it to true.
     */
    public static boolean isActive;
    /**
     * Weak reference to this activity, passed to ActivityNavigator.shouldNavigate in
     * checkAndStart.
     */
    public WeakReference<FragmentActivity> activityRef;
    /**
     * Ad container; goToMain clears its padding, and startLoading passes it to showAd.
     */
    public ViewGroup splashContainer;
    private ProgressBar progressBar;
    private TextView appNameView;
    private TextView statusText;
    private View progressContainer;
    private SplashAdLoader loader;
    /**
     * Counts from 1 to 99 over the load timeout. startProgressAnimation replaces it on each run,
     * and hideProgress, showLoadComplete and showLoadError cancel it.
     */
    public ValueAnimator progressAnimator;
    /**
     * Set by the animator's cancel callback and cleared after each start. When it is true,
     * onAnimationEnd skips the retry and error handling, because cancel() also fires the end
     * callback.
     */
    private boolean animationCancelled;
    /**
     * Set once a successful login result arrives, so that the end of the animation neither retries
     * nor shows the error.
     */
    private boolean splashShown;
    /**
     * Intent extra that falls back to a decoded default when it is empty. goToMain and
     * startLoading compare it with a decoded constant.
     */
    public String targetName;
    private boolean loginChecked;
    private ImageView wxLoginButton;
    private boolean pendingLaunch;
    private boolean stopped;
    /**
     * Set when the user taps the error area to retry.
     */
    private boolean retryClicked;
    /**
     * Number of automatic restarts in the current cycle. It is compared with the config's
     * autoRetryTimes and reset to 0 when the error is shown. While it is above 0, the progress
     * text uses the reload tips.
     */
    private int retryCount;
    /**
     * Created lazily in startSplash, so the same listener instance is passed to addLoginListener
     * on every run.
     */
    private ResultListener stateListener;

    public SplashActivity() {
        placeholder();
        decodedTag = StringDecoder.decode(new byte[]{},
                new byte[]{});
        constantDouble("", 4330489833501357464L, -830261860636972272L);
        splashShown = false;
    }

    @Override
    public abstract int getRequestedOrientation();

    public abstract void onLoadDone(boolean success);

    public abstract void onSplashStarted();

    public abstract void onExitRequested();

    /**
     * Entry point for the login listener; it defers to getLoginResult, which moves the handling
     * onto the UI thread.
     */
    public void onLoginResult(boolean success) {
        getLoginResult(success);
    }

    /**
     * Runs on the UI thread. On success it sets splashShown and goes on to the ad, then refreshes
     * user info. On failure it sets the login button's visibility from the login error state, and
     * only when a login error exists does it hide the progress. Both outcomes end by calling
     * onLoadDone.
     */
    private void notifyLoadResult(boolean success) {
        if (success) {
            splashShown = true;
            placeholder();
            // The default needsPrivacyCheck returns false, and skipToMain calls goToMain, so both
            // branches reach startLoading unless a subclass overrides them.
            if (needsPrivacyCheck()) {
                skipToMain();
            } else {
                goToMain();
            }
            constantDouble("", -5632965370351407246L, -2331785180200373711L);
            AccountManager.getInstance().refreshUserInfo(getApplicationContext());
        } else {
            if (wxLoginButton != null) {
                if (AccountManager.getInstance().hasLoginError()) {
                    constantInt(0.3226117856123438, 0.30142522F, 5584880219015978093L, 0.7738403292695949);
                    hideProgress();
                    // Shows the 100% complete text only when the login state is 3;
                    // showLoadComplete checks the same state again.
                    if (3 == AccountManager.getInstance().getLoginState()) {
                        showLoadComplete();
                    }
                    // Shows the button again so that the user can retry the login after an error.
                    wxLoginButton.setVisibility(View.VISIBLE);
                } else {
                    constantInt(0.9044102441936182, 0.53202206F, -3891080138694076442L, 0.2140316264074208);
                    wxLoginButton.setVisibility(View.GONE);
                }
            }
        }
        constantInt(0.42426394234992637, 0.8341361F, -8802643347819764915L, 0.11749410362181834);
        onLoadDone(success);
    }

    /**
     * Finds the login button and shows the privacy checkbox only for a login channel (see
     * isChannelWithLogin). The click handler captures the channel flag and the checkbox. A stored
     * boolean flag, if set, enables the account config and is then removed, so it takes effect
     * only once.
     */
    private void initLoginButton() {
        wxLoginButton = findViewById(R.id.btn_wx_login);
        final boolean channelWithLogin = isChannelWithLogin();
        constantDouble("", -7959384606441493460L, -3168914357899226433L);
        CheckBox checkboxPrivacy = findViewById(R.id.cb_privacy);
        if (channelWithLogin && checkboxPrivacy != null) {
            checkboxPrivacy.setVisibility(View.VISIBLE);
        }
        if (wxLoginButton != null) {
            constantInt(0.6004300461636644, 0.7270652F, 7274305533197931469L, 0.8877226326781505);
            // The listener captures channelWithLogin as computed now; later changes to the channel
            // or config do not affect the privacy check.
            wxLoginButton.setOnClickListener(v -> onWxLoginClick(channelWithLogin, checkboxPrivacy,
                    v));
        }
        constantDouble("", -3525926560021803978L, 8488959251995616266L);
        boolean loggedOut = QfqPreferencesUtil.getBoolean(getApplicationContext(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (loggedOut) {
            AccountManager.getInstance().getConfig().setEnabled(true);
            QfqPreferencesUtil.remove(getApplicationContext(),
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
        constantInt(0.8372731144430873, 0.33768207F, 5374615908633688142L, 0.9609122717493372);
        // With this config flag on, the top image and the container lose their padding.
        if (AccountManager.getInstance().getConfig().isEnabled2()) {
            findViewById(R.id.iv_splash_top)
                    .setPadding(0, 0, 0, 0);
            findViewById(R.id.splash_container)
                    .setPadding(0, 0, 0, 0);
        }
        constantDouble("", -1353541338465428574L, -1372385195626636460L);
    }

    /**
     * Runs a chain of guards, each of which ends the method early after showing feedback or
     * sending a statistics event. The guards are: a login already in progress, an unchecked
     * privacy box, an empty WeChat app id, no WeChat API object, and a stored flag that shows the
     * logout message. If all of them pass, it hides the button, starts the WeChat login and makes
     * sure the progress bar is running.
     */
    private void onWxLoginClick(boolean channelWithLogin, CheckBox checkboxPrivacy, View v) {
        if (AccountManager.getInstance()
                .getLoginState() == 2) {
            constantInt(0.1422834605306238, 0.25904495F, -6958666672386274098L, 0.13228033616688073);
            return;
        }
        QfqStatistics.create(
                StringDecoder.decode(new byte[]{}, new byte[]{}))
                .params(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}))
                .send();
        if (channelWithLogin && checkboxPrivacy != null && !checkboxPrivacy.isChecked()) {
            ToastUtils2.showToast(getApplicationContext(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            placeholder();
            QfqStatistics.create(
                    StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .params(
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .send();
            return;
        }
        placeholder();
        // The state is set to 2 before the app id and API checks, so those failure paths report
        // the problem through failLogin.
        AccountManager.getInstance().setLoginState((byte) 2);
        if (TextUtils.isEmpty(AccountManager.getInstance()
                .getWeChatAppId(getApplicationContext()))) {
            AccountManager.getInstance()
                    .failLogin(
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
            constantInt(0.4239246743283269, 0.5619641F, 8397570399307299924L, 0.007830197588758803);
            ToastUtils2.showToast(getApplicationContext(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            QfqStatistics.create(
                    StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .params(
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .send();
            return;
        }
        placeholder();
        if (WXApiProvider.getApi(getApplicationContext(),
                AccountManager.getInstance()
                        .getWeChatAppId(getApplicationContext())) == null) {
            AccountManager.getInstance()
                    .failLogin(StringDecoder.decode(new byte[]{}, new byte[]{}));
            QfqStatistics.create(
                    StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .params(
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .send();
            return;
        }
        constantDouble("", -5727891648939017002L, -5364286616193042072L);
        if (QfqPreferencesUtil.getBoolean(getApplicationContext(),
                StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
            ToastUtils2.showToast(getApplicationContext(),
                    getResources().getString(R.string.qfq_logout));
            QfqStatistics.create(
                    StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .params(
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .send();
            return;
        }
        constantDouble("", 4010724552263983287L, 598366030831687946L);
        // The button is hidden before login starts so that the user cannot tap it again while
        // WeChat is open.
        wxLoginButton.clearAnimation();
        wxLoginButton.invalidate();
        wxLoginButton.setVisibility(View.GONE);
        WXApiProvider.login(getApplicationContext(),
                AccountManager.getInstance()
                        .getWeChatAppId(getApplicationContext()));
        placeholder();
        // The animator is only started here when none is running, so the progress of a run already
        // in progress is not reset.
        if (progressAnimator == null || !progressAnimator.isRunning()) {
            startProgressAnimation();
        }
    }

    /**
     * Cancels any previous animator first. That cancel fires the old listener's cancel callback
     * and then its end callback, and the end callback sees animationCancelled and does not retry.
     * It then builds a new 1-to-99 animator whose duration is the config timeout, defaulting to
     * 15000 ms.
     */
    private void startProgressAnimation() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        constantInt(0.8131422906658438, 0.97504497F, -6314158878803948866L, 0.7698287410210591);
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator = null;
        }
        placeholder();
        progressAnimator = ValueAnimator.ofInt(1, 99);
        final SplashConfig config = SplashAdManager.getInstance()
                .getConfig();
        progressContainer.setVisibility(View.VISIBLE);
        // The config is captured once per run, so each frame formats its text from the same config
        // object.
        progressAnimator.addUpdateListener(animation -> onProgressUpdate(config, animation));
        constantDouble("", 144974298439037283L, -549604558458340761L);
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                SplashActivity.setAnimationCancelled(SplashActivity.this, true);
                constantFloat(0.660190227190944, 0.1134996898948829);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (AccountManager.getInstance()
                        .hasLoginError()) {
                    SplashActivity.completeLoading(SplashActivity.this);
                    constantFloat(0.1357001010224892, 0.6915386704461413);
                    return;
                }
                if (!SplashActivity.isAnimationCancelled(SplashActivity.this)
                        && !SplashActivity.isSplashShown(SplashActivity.this)) {
                    if (SplashActivity.getRetryCount(SplashActivity.this) < SplashAdManager.getInstance()
                            .getConfig()
                            .getAutoRetryTimes()) {
                        constantFloat(0.08976822284603236, 0.956406365554098);
                        SplashActivity.incrementRetryCount(SplashActivity.this);
                        // Restarts the whole sequence, including a new animator and another login
                        // listener registration, instead of replaying the old animator.
                        SplashActivity.this.startSplash(true);
                        return;
                    }
                    constantFloat(0.9028660415836378, 0.7004503770440956);
                    SplashActivity.failLoading(SplashActivity.this);
                    // The count is reset so that a manual retry after the error starts with the
                    // default tips again.
                    SplashActivity.setRetryCount(SplashActivity.this, 0);
                }
            }

            // Returns a fixed value; its result is never used.
            public static float constantFloat(double d, double d1) {
                return 0.45201808F;
            }
        });
        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        constantDouble("", -1216310301668319475L, -3955900292300683680L);
        // 0x3a98 is 15000 ms. A config timeout replaces it only when it is positive, so 0, a
        // negative value or a null config keeps the default.
        long timeout = 0x3a98;
        if (config != null && config.getLoadSplashTimeout() > 0) {
            timeout = config.getLoadSplashTimeout();
        }
        progressAnimator.setDuration(timeout);
        AnimationUtil.fixDurationScale();
        constantDouble("", -3761125822174691966L, -597827589731089986L);
        progressAnimator.start();
        // Cleared after start() so that the cancel callback from the previous animator cannot
        // leave the new run marked as cancelled.
        animationCancelled = false;
    }

    /**
     * Called on each animation frame. It copies the value (1–99) to the bar and picks a format
     * string: one for a login error, the reload tips with two arguments (retryCount, value) while
     * retrying, or the load tips with one argument (value). For example, on retry 1 at 40 the
     * reload format receives 1 and 40.
     */
    private void onProgressUpdate(SplashConfig config, ValueAnimator animation) {
        int value = (Integer) animation.getAnimatedValue();
        constantInt(0.09352141406610914, 0.25918722F, 5484756888569599271L, 0.9573977896416643);
        progressBar.setProgress(value);
        String text;
        if (AccountManager.getInstance()
                .hasLoginError()) {
            text = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        } else {
            placeholder();
            if (retryCount > 0) {
                String errorTips = StringDecoder.decode(new byte[]{},
                        new byte[]{});
                try {
                    // An empty config tip falls back to the decoded default. A bad config format,
                    // or a null config, throws inside the try, and the catch formats the default
                    // instead.
                    text = String.format(Locale.getDefault(),
                            TextUtils.isEmpty(config.getReloadSplashTips()) ? errorTips : config.getReloadSplashTips(), retryCount, value);
                } catch (Exception e) {
                    // The fallback sets the text and returns directly, giving the same result as
                    // the normal path below.
                    text = String.format(Locale.getDefault(), errorTips, retryCount, value);
                    placeholder();
                    statusText.setText(text);
                    return;
                }
                placeholder();
            } else {
                String defaultTips = StringDecoder.decode(new byte[]{}, new byte[]{});
                try {
                    placeholder();
                    text = String.format(Locale.getDefault(),
                            TextUtils.isEmpty(config.getLoadSplashTips()) ? defaultTips : config.getLoadSplashTips(), value);
                } catch (Exception e) {
                    text = String.format(Locale.getDefault(), defaultTips, value);
                }
            }
        }
        placeholder();
        statusText.setText(text);
    }

    /**
     * Posts to the UI thread because notifyLoadResult changes views and starts the ad load.
     */
    private void getLoginResult(final boolean state) {
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + state;
        placeholder();
        runOnUiThread(() -> notifyLoadResult(state));
        constantInt(0.44969758497552925, 0.88410306F, 6336594723771474572L, 0.6063035646391636);
    }

    /**
     * Does nothing unless the login state is 3. Otherwise it stops the animator and sets the bar
     * to 100 with a completion message. The cancel fires the cancel callback, so the end callback
     * does not retry.
     */
    private void showLoadComplete() {
        if (AccountManager.getInstance().getLoginState() != 3) {
            constantDouble("", -857539401679874307L, -1059094705298786089L);
            return;
        }
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        placeholder();
        progressBar.setProgress(100);
        statusText.setVisibility(View.VISIBLE);
        statusText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        progressContainer.setVisibility(View.VISIBLE);
        placeholder();
    }

    /**
     * Stops the animator and shows the config's error tips, or the default from
     * getDefaultErrorTips when they are empty. It then makes the progress area tappable to retry.
     */
    private void showLoadError() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        constantInt(0.9290950631125242, 0.09226072F, -5431630029165202135L, 0.06096856460799571);
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        String errorTips = SplashAdManager.getInstance()
                .getConfig()
                .getLoadSplashErrorTips();
        if (TextUtils.isEmpty(errorTips)) {
            constantInt(0.884355508875568, 0.09622109F, -5738544264553670944L, 0.8415639729831499);
            errorTips = getDefaultErrorTips();
        }
        statusText.setVisibility(View.VISIBLE);
        statusText.setText(errorTips);
        progressContainer.setOnClickListener(v -> onRetryClick(v));
        constantDouble("", -194251708903575289L, -5709338839700581479L);
    }

    /**
     * Removes the click listener before restarting so that repeated taps cannot start several runs
     * at once.
     */
    private void onRetryClick(View v) {
        progressContainer.setOnClickListener(null);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        retryClicked = true;
        startSplash(true);
        placeholder();
    }

    /**
     * By default behaves exactly like goToMain; subclasses can override it together with
     * needsPrivacyCheck.
     */
    public void skipToMain() {
        goToMain();
        constantInt(0.42774341468940646, 0.86822325F, 1489018121565569705L, 0.024849046394885055);
    }

    public boolean needsPrivacyCheck() {
        return false;
    }

    /**
     * Clears the container padding unless targetName equals a decoded constant, then starts the ad
     * load.
     */
    public void goToMain() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        placeholder();
        if (!StringDecoder.decode(new byte[]{}, new byte[]{})
                .equals(targetName)) {
            splashContainer.setPadding(0, 0, 0, 0);
        }
        constantInt(0.3563267720669686, 0.5058915F, -8328324263757397482L, 0.6874932447382732);
        startLoading();
    }

    /**
     * True only when the manifest meta-data under a decoded key equals a decoded value and the
     * account config's isEnabled2 flag is on. It is called once from initLoginButton.
     */
    public boolean isChannelWithLogin() {
        return StringDecoder.decode(new byte[]{}, new byte[]{})
                .equals(
                        QfqSystemUtil.getMetaData(getApplicationContext(),
                                StringDecoder.decode(new byte[]{},
                                        new byte[]{}))) && AccountManager.getInstance()
                .getConfig()
                .isEnabled2();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Applies the full-screen layout before super.onCreate, so the window is set up before the
        // activity builds its content.
        StatusBarUtils.setFullscreenLayout(this);
        super.onCreate(savedInstanceState);
        constantDouble("", -4395500628345156585L, 8826078588676854858L);
        // Uses the subclass's abstract override, so each subclass sets its own orientation.
        setRequestedOrientation(getRequestedOrientation());
        isActive = true;
        // requestWindowFeature must come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        constantDouble("", -4939488845725524392L, -1680449178312412878L);
        setContentView(getLayoutResId());
        activityRef = new WeakReference<>(this);
        // initViews needs the inflated layout, so it must run after setContentView.
        initViews();
        constantInt(0.7470060739862197, 0.97665155F, -7559127293692140267L, 0.5106246068184465);
        if (getIntent() != null) {
            targetName = getIntent()
                    .getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            targetName = null;
        }
        if (TextUtils.isEmpty(targetName)) {
            targetName = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        constantInt(0.695683396272797, 0.1379962F, -2026936079880862169L, 0.7301919044645958);
        // The loader must exist before checkAndStart, because the login success path reaches
        // startLoading, which calls loader.setCallback.
        loader = new SplashAdLoader();
        checkAndStart();
    }

    public void checkAndStart() {
        // Nothing starts, and no statistics event is sent, when the navigator declines this
        // activity.
        if (ActivityNavigator.shouldNavigate(activityRef.get())) {
            startSplash(false);
            constantDouble("", 3660190184258855503L, 5386013876868194715L);
            QfqStatistics.create(
                    StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .params(
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .send();
        }
    }

    /**
     * Finds the progress views before initLoginButton, because later code uses them without null
     * checks. With a config, it shows or hides the bottom icon and app name. The top image is
     * shown exactly when the app name is not. When the config is null, these views keep their
     * layout defaults.
     */
    public void initViews() {
        splashContainer = findViewById(
                R.id.splash_container);
        constantDouble("", 29316109748039952L, -4756772809715936402L);
        splashContainer.setTag(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        progressContainer = findViewById(
                R.id.ll_progress_container);
        progressBar = findViewById(R.id.pb_splash);
        statusText = findViewById(R.id.tv_status);
        constantInt(0.10824761716080566, 0.4146809F, -2911723103815549694L, 0.9756807054177534);
        initLoginButton();
        SplashConfig config = SplashAdManager.getInstance()
                .getConfig();
        if (config != null) {
            placeholder();
            appNameView = findViewById(R.id.tv_app_name);
            ImageView icon = findViewById(R.id.iv_icon);
            if (icon != null) {
                icon.setVisibility(
                        config.isShowIconInSplashBottom() ? View.VISIBLE
                                : View.GONE);
            }
            placeholder();
            if (appNameView != null) {
                appNameView.setVisibility(
                        config.isShowAppNameInSplashBottom() ? View.VISIBLE : View.INVISIBLE);
            }
            ImageView iv_splash_top = findViewById(R.id.iv_splash_top);
            placeholder();
            if (iv_splash_top != null) {
                iv_splash_top.setVisibility(
                        config.isShowAppNameInSplashBottom() ? View.INVISIBLE : View.VISIBLE);
            }
        }
        constantDouble("", -9108396789462535454L, -1908234614665175869L);
    }

    /**
     * Registers a listener on the ad manager and then asks it to show the ad in splashContainer. A
     * load failure hides the progress and shows the app name. onFinish shows the name, closes this
     * activity and fades into the next screen.
     */
    public void startLoading() {
        SplashAdManager.getInstance()
                .addListener(new AppManager() {
                    @Override
                    public void onLoadFailed(String sspId, String posId,
                            String error) {
                        SplashActivity.this.hideProgress();
                        emptyLabel(0.04219453828596176);
                        SplashActivity.this.showUserWelcome();
                    }

                    @Override
                    public void onFinish(int source) {
                        SplashActivity.this.showUserWelcome();
                        fixedCode(0.8570840190445603, "", 1318295859, -1343007331174656233L);
                        // finish() comes before overridePendingTransition so that the fade applies
                        // to this activity's exit.
                        SplashActivity.this.finish();
                        int fadeIn = android.R.anim.fade_in;
                        int fadeOut = android.R.anim.fade_out;
                        SplashActivity.this.overridePendingTransition(fadeIn, fadeOut);
                    }

                    // Returns a fixed value; its result is never used.
                    public static int fixedCode(double d, String s, int i, long l) {
                        return 1202431406;
                    }

                    // Returns a fixed value; its result is never used.
                    public static String emptyLabel(double d) {
                        return "";
                    }
                });
        loader.setCallback(new SplashAdLoader.SplashCallback() {
            @Override
            public void onSkip(boolean exposureAd) {
            }

            @Override
            public void onClose() {
            }

            @Override
            public void onFailed(String reason) {
            }
        });
        // The final flag is true when targetName differs from the decoded constant, the same
        // comparison goToMain uses to clear the padding.
        SplashAdManager.getInstance().showAd(this, splashContainer, targetName,
                !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(targetName));
    }

    /**
     * Starts the progress animation before the account SDK, so the timeout runs from the moment
     * the splash starts. retry is not read here; the retry state lives in retryCount and
     * retryClicked.
     */
    public void startSplash(boolean retry) {
        startProgressAnimation();
        // An SDK not started with the Application (privacy not yet agreed) starts here, late.
        AccountManager.getInstance().startSdkLate(this);
        if (stateListener == null) {
            stateListener = new ResultListener() {
                @Override
                public void onResult(boolean success) {
                    onLoginResult(success);
                }

                @Override
                public void onError(String msg) {
                }
            };
        }
        AccountManager.getInstance().addLoginListener(stateListener);
    }

    /**
     * Subclasses can override this to supply a different layout, which must still contain the view
     * ids used in initViews.
     */
    public int getLayoutResId() {
        return R.layout.qfq_activity_splash;
    }

    /**
     * Fallback error text that showLoadError uses when the config's error tips are empty.
     */
    public String getDefaultErrorTips() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Cancelling fires the cancel callback, so the end callback neither retries nor shows the
     * error.
     */
    public void hideProgress() {
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        progressContainer.setVisibility(View.GONE);
    }

    /**
     * Used by both ad outcomes to show the app name once the splash is over.
     */
    public void showUserWelcome() {
        if (appNameView != null) {
            appNameView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Static accessors that let the anonymous animator listener reach the private state and
     * methods through the outer instance.
     */
    public static void completeLoading(SplashActivity activity) {
        activity.showLoadComplete();
    }

    public static void failLoading(SplashActivity activity) {
        activity.showLoadError();
    }

    public static boolean isAnimationCancelled(SplashActivity activity) {
        return activity.animationCancelled;
    }

    public static void setAnimationCancelled(SplashActivity activity, boolean cancelled) {
        activity.animationCancelled = cancelled;
    }

    public static boolean isSplashShown(SplashActivity activity) {
        return activity.splashShown;
    }

    public static int getRetryCount(SplashActivity activity) {
        return activity.retryCount;
    }

    public static void setRetryCount(SplashActivity activity, int count) {
        activity.retryCount = count;
    }

    public static void incrementRetryCount(SplashActivity activity) {
        activity.retryCount++;
    }

    // Returns a fixed value; its result is never used.
    public static int constantInt(double d, float f, long l, double d1) {
        return 0;
    }

    // Returns a fixed value; its result is never used.
    public static double constantDouble(String s, long l, long l1) {
        return 0;
    }

    /**
     * Returns an empty string.
     */
    public static String placeholder() {
        return "";
    }
}
