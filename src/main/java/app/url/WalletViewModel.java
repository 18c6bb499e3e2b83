/*
 * Process-wide holder for the wallet response and the account menu list, each exposed as LiveData
 * that screens observe. fetchWallet fills the response's model, and fetchExt or updateExt fill its
 * ext, so a model update keeps the current ext and an ext update keeps the current model.
 * loadMenuItems builds the menu, and the add and insert methods edit it in place, refusing keys
 * already present. Activity binding, the login activity class and activity results go straight to
 * a ResponseValidator. checkPermission caches granted permissions in MMKV.
 */
package app.url;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.base.common.R;
import app.sdk.common.http.HttpRequest;
import app.base.common.model.ApiResponse;
import app.base.common.model.CheckinConfig;
import app.base.common.model.UserInfo;
import app.base.common.model.UserTaskInfo;

import app.util.AppInfo;

import app.util.StatusProxy;

import app.codec.StringDecoder;

import analytics.Browser;

import app.session.ResultListener;

import app.ad.sdk.AdSdk;

import data.MenuItem;

public class WalletViewModel {
    private final MutableLiveData<ApiResponse<UserTaskInfo>> walletLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<MenuItem>> itemsLiveData = new MutableLiveData<>();

    /**
     * Key prefix for the per-permission flag that checkPermission reads from default MMKV storage.
     */
    public static final String mmkvKeyPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
    private SettingNavigator userInfo;
    private final ResponseValidator repository;
    public MutableLiveData<Boolean> isLoading = new MutableLiveData<Boolean>();
    /**
     * Created eagerly when the class loads, and the constructor is private, so getInstance is the
     * only way in and all callers share this state.
     */
    private static final WalletViewModel instance = new WalletViewModel();

    private WalletViewModel() {
        repository = new ResponseValidator();
    }

    private ItemCallback callback;

    /**
     * Treats a null or empty id as already present, so items with an empty key are never added;
     * otherwise it scans the current list for an equal key.
     */
    private boolean containsItem(String id) {
        if (TextUtils.isEmpty(id)) return true;
        List<MenuItem> currentItems = itemsLiveData.getValue();
        if (currentItems != null && !currentItems.isEmpty()) {
            for (int i = 0; i < currentItems.size(); i++) {
                final MenuItem it = currentItems.get(i);
                if (id.equals(it.key)) return true;
            }
        }
        return false;
    }

    public SettingNavigator getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(SettingNavigator userInfo) {
        this.userInfo = userInfo;
    }

    public LiveData<CheckinConfig> getStateLiveData() {
        return repository.stateLiveData;
    }

    public static WalletViewModel getInstance() {
        return instance;
    }

    public void bindActivity(Activity activity) {
        repository.bindActivity(activity);
    }

    public void unbindActivity(Activity activity) {
        repository.unbindActivity(activity);
    }

    public LiveData<List<MenuItem>> getItemsLiveData() {
        return itemsLiveData;
    }

    public void setItems(List<MenuItem> items) {
        // A null or empty list is ignored, so the menu can never be cleared through this method.
        if (items == null || items.isEmpty()) return;
        // LiveData allows setValue only on the main thread, so other threads use postValue, which
        // applies the list later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            itemsLiveData.setValue(items);
        } else {
            itemsLiveData.postValue(items);
        }
    }

    public void addItem(MenuItem item) {
        // Passing null as the anchor matches no non-null key, so the item is appended at the end.
        insertItemAfter(null, item);
    }


    public void addItemFirst(MenuItem item) {
        if (containsItem(item.key)) return;
        // The list held by the LiveData is changed in place and then set again to notify
        // observers.
        List<MenuItem> currentItems = itemsLiveData.getValue();
        if (currentItems == null)
            currentItems = new ArrayList<MenuItem>();
        currentItems.add(0, item);
        setItems(currentItems);
    }

    public void insertItemBefore(String id, MenuItem item) {
        if (containsItem(item.key)) return;
        List<MenuItem> currentItems = itemsLiveData.getValue();
        if (currentItems == null) currentItems = new ArrayList<MenuItem>();
        // Defaults to the end, so an unknown id appends; with keys [a, b, c], id b gives index 1
        // and the result [a, x, b, c].
        int index = currentItems.size();
        for (int i = 0; i < currentItems.size(); i++) {
            if (currentItems.get(i).key.equals(id)) {
                index = i;
                break;
            }
        }
        currentItems.add(index, item);
        setItems(currentItems);
    }

    public void insertItemAfter(String id, MenuItem item) {
        if (containsItem(item.key)) return;
        List<MenuItem> currentItems = itemsLiveData.getValue();
        if (currentItems == null) currentItems = new ArrayList<MenuItem>();
        int index = currentItems.size();
        for (int i = 0; i < currentItems.size(); i++) {
            if (currentItems.get(i).key.equals(id)) {
                // With keys [a, b, c], id b gives index 2 and the result [a, b, x, c]; a missing
                // id leaves index at the size and appends.
                index = i + 1;
                break;
            }
        }
        currentItems.add(index, item);
        setItems(currentItems);
    }

    /**
     * 获取钱包信息
     */

    public LiveData<ApiResponse<UserTaskInfo>> getWalletLiveData() {
        return walletLiveData;
    }

    public void fetchWallet() {
        // GETs from the base URL and drops a null model; otherwise the model goes into the current
        // response, so an existing ext survives. The setValue call requires this callback to run
        // on the main thread.
        HttpRequest.createGet(AccountUtils.getBaseUrl(), StringDecoder.decode(new byte[]{}, new byte[]{})).execute(new HttpRequest.ResponseCallback<UserTaskInfo>(UserTaskInfo.class) {
            @Override
            public void onSuccess(UserTaskInfo model) {
                super.onSuccess(model);
                if (model != null) {
                    ApiResponse<UserTaskInfo> response = getOrCreateWallet();
                    response.model = model;
                    walletLiveData.setValue(response);
                }
            }
        });
    }


    public void setCallback(ItemCallback callback) {
        this.callback = callback;
    }

    public ItemCallback getCallback() {
        return callback;
    }

    public void loadMenuItems(Context context) {
        // Builds a fresh list that replaces the whole menu, so items added earlier through the
        // insert methods are dropped.
        List<MenuItem> items = new ArrayList<MenuItem>();

        // When StatusProxy.isFeatureEnabled() is true, the first entry gets a decoded subtitle and
        // two more entries follow it. Otherwise its subtitle is empty and those two entries are
        // left out.
        items.add(new MenuItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), R.drawable.user_coin_feedback, "", StatusProxy.isFeatureEnabled() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : ""));
        if (StatusProxy.isFeatureEnabled()) {
            items.add(new MenuItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), R.drawable.user_coin_person, ""));
            items.add(new MenuItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), R.drawable.user_coin_withdraw, ""));
        }
        items.add(new MenuItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), R.drawable.user_permission, ""));
        items.add(new MenuItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), R.drawable.user_coin_privacy, ""));
        items.add(new MenuItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), R.drawable.user_coin_agreement, ""));
        items.add(new MenuItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), R.drawable.user_coin_person_info, ""));
        items.add(new MenuItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), R.drawable.user_coin_sdk, ""));
        // The last entry's subtitle is a decoded label followed by the version name read through
        // the application context.
        items.add(new MenuItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), R.drawable.user_coin_version, StringDecoder.decode(new byte[]{}, new byte[]{}) + AppInfo.getVersionName(context.getApplicationContext())));
        setItems(items);
    }

    /**
     * 获取现金和金币信息
     */
    public ApiResponse<UserTaskInfo> getOrCreateWallet() {
        // Returns the live response or, when none has been set, a new one that is not stored until
        // a caller sets it on walletLiveData.
        ApiResponse<UserTaskInfo> currentWallet = walletLiveData.getValue();
        if (currentWallet == null) {
            currentWallet = new ApiResponse<UserTaskInfo>();
        }
        return currentWallet;
    }

    public double getCash() {
        // Returns 0 while no ext has arrived, so callers cannot tell an empty wallet from one not
        // yet loaded.
        ApiResponse<UserTaskInfo> currentWallet = getOrCreateWallet();
        UserInfo ext = currentWallet.ext;
        if (ext != null) {
            return ext.getCash();
        }
        return 0;
    }

    public int getCoin() {
        ApiResponse<UserTaskInfo> currentWallet = getOrCreateWallet();
        UserInfo ext = currentWallet.ext;
        if (ext != null) {
            return ext.getCoin();
        }
        return 0;
    }

    public String getShareUrl() {
        return Browser.getUserToken();
    }

    public void setLoginActivity(Class<? extends Activity> cls) {
        repository.setLoginActivity(cls);
    }


    public boolean isLoadingValue() {
        // A value never set is null and counts as not loading.
        return isLoading.getValue() != null && isLoading.getValue();
    }

    public void requestActivityResult(Activity activiy, int requestCode) {
        repository.requestActivityResult(activiy, requestCode);
    }


    public void observeWallet(LifecycleOwner lifecycleOwner, Observer<? super ApiResponse<UserTaskInfo>> observer) {
        walletLiveData.observe(lifecycleOwner, observer);
    }

    /**
     * 用于更新 coin 和 cash
     */
    public void updateExt(UserInfo ext) {
        // Null is ignored, so a failed ext response leaves the current coin and cash untouched.
        if (ext == null) return;
        ApiResponse<UserTaskInfo> currentMsg = this.getOrCreateWallet();
        // Only ext is replaced, and the model from fetchWallet stays in the same response object.
        currentMsg.ext = ext;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            walletLiveData.setValue(currentMsg);
        } else {
            walletLiveData.postValue(currentMsg);
        }

        // 更新全局 AdSdk 变量
        AdSdk.getEventCallback().setCoin(ext.getCoin());
        // The AdSdk values are set right away, even while the LiveData change is still posted and
        // pending.
        AdSdk.getEventCallback().setCash(ext.getCash());
    }

    /**
     * 用于更新 coin 和 cash
     */
    public void fetchExt() {
        // GETs with a null base URL and reacts only to the ext part of the response, which goes
        // through updateExt.
        HttpRequest.createGet(null, StringDecoder.decode(new byte[]{}, new byte[]{})).execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onExtResponse(UserInfo userInfo) {
                WalletViewModel.this.updateExt(userInfo);
            }
        });
    }

    public void checkPermission(int limitCoin, String permissionId, final ResultListener listener) {
        MMKV defaultMMKV = MMKV.defaultMMKV();
        // A stored true means the permission was granted before, so the listener gets true at once
        // with no request.
        Boolean result = defaultMMKV.decodeBool(mmkvKeyPrefix + permissionId, false);
        if (result) {
            if (listener != null)
                listener.onResult(true);
            return;
        }
        String url = AccountUtils.getPrivacyUrl();
        // POSTs the coin limit and permission id to the privacy URL, and the listener, if any,
        // gets the request's success flag.
        HttpRequest.createPost(url, StringDecoder.decode(new byte[]{}, new byte[]{})).addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), limitCoin).addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), permissionId).execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onFinish(boolean success) {
                super.onFinish(success);
                // Only success is cached, so a failed request is tried again on the next call.
                if (success) {
                    MMKV defaultMMKV = MMKV.defaultMMKV();
                    defaultMMKV.encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + permissionId, true);
                }
                if (listener != null)
                    listener.onResult(success);
            }
        });
    }

    public void release() {
        repository.release();
    }

    public void registerActivityClass(Class<? extends Activity> class1) {
        repository.registerActivityClass(class1);
    }

    public interface ItemCallback {
        boolean onItem(int index, MenuItem item);
    }
}
