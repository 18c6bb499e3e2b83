/*
 * Runs a city picker screen. On start it reads optional coordinates and an ad flag from the
 * launching Intent, binds views, and fetches a hot-city list into a three-column grid. A keyword
 * from the search field, sent with the search icon or the keyboard's search action, runs a fuzzy
 * query; on success the hot-city panel is swapped for a results list through one shared
 * ConstraintSet. Tapping any city finishes the screen with result code 5001 and the city's type,
 * id and name as extras. The ConstraintSet is cloned in initViews, so views must be bound before
 * any search or cancel edits it.
 */
package app.modules.identify.ui.identify.identify2.temperature;

import android.content.Intent;
import android.graphics.Color;
import android.location.LocationListener;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import callback.CityClickListener;

import app.popup.PopupBuilder;

import app.history.WeatherApi;

import app.ads2.AdCallbacks;
import app.ads2.AdEventNotifier;

import app.share.api.HttpCallbackHelper;
import app.share.api.ServiceManager;
import app.share.api.HttpService;

import annotation.NonNull3;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.modules.identify.R;
import tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.identify.CityAdapter;
import tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.identify.SearchCityAdapter;
import com.mirezo.main.ui.main.dialog.weather.LocationPermissionDialog;
import app.common.identify.ui.widget.decoration.GridSpacingDecoration;
import app.feature.ui.identify.model.CityBean;
import app.feature.ui.identify.model.CityItem;
import ui.dialog.BaseLoadingActivity;

/**
 * 搜索城市页面
 */
public class SearchCityActivity extends BaseLoadingActivity {

    /**
     * Root layout whose constraints constraintSet was cloned from; each panel switch is applied
     * back onto this view.
     */
    private ConstraintLayout clParent;
    /**
     * Single working copy of clParent's constraints. searchCity and onCancelClick both edit and
     * reapply it, so visibility changes made by one persist for the other.
     */
    private ConstraintSet constraintSet;
    private ImageView ivSearchIcon;
    private EditText etSearch;
    private TextView tvCancel;
    /**
     * Hot-city panel; it is visible whenever the results panel is hidden, toggled only through
     * constraintSet.
     */
    private LinearLayout llHotCity;
    private RecyclerView rvHotCity;
    /**
     * Results panel. Its visibility is what onCancelClick checks to decide between going back to
     * hot cities and closing the screen.
     */
    private RelativeLayout rlSearchResult;
    private RecyclerView rvSearchResult;
    private TextView tvNoResult;

    private LocationPermissionDialog cityPicker;
    private CityAdapter hotCityAdapter;
    /**
     * Created on first use in setHotCityData and then reused; cleared before each fill so a reload
     * replaces rather than appends.
     */
    private List<CityItem> hotCityList;
    /**
     * Read from the Intent in onCreate30, defaulting to false; when true an interstitial is
     * requested after setup.
     */
    private boolean loadInterAd;
    private LocationListener locationListener;

    private SearchCityAdapter searchResultAdapter;
    private String currentLocationCityName; // 当前定位城市名称
    /**
     * Filled from the Intent extras; both click listeners pass null for latitude and longitude
     * instead of these fields.
     */
    private String latitude;   // 纬度
    private String longitude;  // 经度

    /**
     * 初始化数据
     */
    private void init() {
        // 初始化热门城市列表
        rvHotCity.setLayoutManager(new GridLayoutManager(this, 3));
        logStep();
        hotCityAdapter = new CityAdapter();
        // Hot-city taps return type 2. Null items are ignored, and only items whose type is 2
        // finish the screen; setHotCityData stamps every loaded item with 2, so all loaded hot
        // cities pass.
        hotCityAdapter.setListener(new CityClickListener() {
            @Override
            public void onCityClick(CityItem cityItem) {
                if (cityItem != null) {
                    getTimeoutMillis(0.09972125546437427, true);
                    if (cityItem.getType() == 2) {
                        returnResult(SearchCityActivity.this, 2, cityItem.getLocationId(), cityItem.getLocationName(), null, null);
                    }
                }
            }

            public static long getTimeoutMillis(double d, boolean z) {
                return -2664027205858949785L;
            }

            public static double getRatioA(boolean z, long l) {
                return 0.06165168268833898;
            }

            public static double getRatioB(double d, long l, int i, long l1) {
                return 0.1752843338833644;
            }

            public static double getRatioC(boolean z, double d) {
                return 0.25190745665647074;
            }

            public static float getAlpha() {
                return 0.9797176F;
            }
        });
        getScale();
        rvHotCity.setAdapter(hotCityAdapter);
        // Spacing of 10dp converted to pixels, with span count 3 matching the GridLayoutManager.
        rvHotCity.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(10), 3, false));
        // 初始化搜索结果
        rvSearchResult.setLayoutManager(new LinearLayoutManager(this));
        searchResultAdapter = new SearchCityAdapter();
        stubString(true, 0.5337335644204442, "mtyef", 0.93800807F);
        // Search-result taps finish with type 3 and no type check, so any non-null result item is
        // accepted.
        searchResultAdapter.setListener(new CityClickListener() {
            @Override
            public void onCityClick(CityItem cityItem) {
                if (cityItem != null) {
                    getDelayMillis();
                    returnResult(SearchCityActivity.this, 3, cityItem.getLocationId(), cityItem.getLocationName(), null, null);
                }
            }

            public static long getDelayMillis() {
                return -6264163137770620534L;
            }

            public static boolean isEnabled(float f) {
                return false;
            }

            public static String getLabel() {
                return "chgqtndln";
            }
        });
        stubString(false, 0.8461164744581926, "nfqo", 0.8238647F);
        rvSearchResult.setAdapter(searchResultAdapter);
        rvSearchResult.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        // Called last so both adapters exist before the hot-city callback can deliver data into
        // hotCityAdapter.
        loadHotCities();
    }

    /**
     * 执行搜索操作
     */
    private void doSearch() {
        // Trimming means input of only spaces counts as empty and shows the hint toast instead of
        // querying.
        String keyword = etSearch.getText().toString().trim();
        trackPage("uaqevo", true, false);
        if (StringUtils.isEmpty(keyword)) {
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_search_city_hint));
            return;
        }
        trackPage("boia", true, false);
        // Unlike the keyboard search action, this path leaves the soft keyboard open.
        searchCity(keyword);
    }

    /**
     * 返回定位结果
     *
     * @param type         城市类型
     * @param locationId   城市编码
     * @param locationName 城市名
     * @param latitude     纬度
     * @param longitude    经度
     */
    private void finishWithLocation(int type, int locationId, String locationName, String latitude, String longitude) {
        // The caller reads back the extras type, locationId, locationName, latitude and longitude.
        // For example, a hot-city tap yields type 2 with null coordinates.
        Intent intent = new Intent();
        getScale();
        intent.putExtra("type", type);
        intent.putExtra("locationId", locationId);
        intent.putExtra("locationName", locationName);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        stubString(false, 0.5778377541022938, "oaguq", 0.70493585F);
        // Custom result code 5001 rather than RESULT_OK, so the launching screen must check for
        // 5001 to accept the pick.
        this.setResult(5001, intent);
        // Closing right after setResult delivers the Intent to the caller; a tap returns at most
        // one city.
        finish();
    }

    /**
     * 加载热门城市
     */
    private void loadHotCities() {
        // Loading is dismissed in setHotCityData, which both onError(String) and onSuccess reach
        // through setHotCities.
        showDefaultLoading();
        trackPage("cqkjqcmfsc", true, false);
        WeatherApi.getInstance().fetchHotCities(new HttpService.HttpCallback<CityBean>() {
            @Override
            public Class<CityBean> getClazz() {
                return CityBean.class;
            }

            @Override
            public void onError(String s) {
                // Server message is toasted only when non-empty; the grid is still refreshed with
                // null so it empties and loading ends.
                if (!StringUtils.isEmpty(s)) {
                    trackResult(true, 0.38869339571209793, 0.9306347F, 0.1633405075317681);
                    ToastUtils.showShort(s);
                }
                setHotCities(SearchCityActivity.this, null);
            }

            @Override
            public void onSuccess(CityBean cityBean) {
                setHotCities(SearchCityActivity.this, cityBean);
                trackResult(true, 0.7776686331023657, 0.5787881F, 0.6300812505806099);
            }

            public static void trackResult(boolean z, double d, float f, double d1) {
            }

            // The remaining callback methods forward to HttpCallbackHelper with this callback as
            // the first argument.
            @Override
            public void onError(int code, String msg) {
                HttpCallbackHelper.onError(this, code, msg);
            }

            @Override
            public void onExtResponse(JSONObject object) {
                HttpCallbackHelper.onExtResponse(this, object);
            }

            @Override
            public void onFinish(boolean z) {
                HttpCallbackHelper.onFinish(this, z);
            }

            @Override
            public void onResponse(JSONObject object) {
                HttpCallbackHelper.onResponse(this, object);
            }

            @Override
            public boolean isCacheEnabled() {
                return HttpCallbackHelper.isCacheEnabled(this);
            }

            @Override
            public void onFailure(int code, String msg, JSONObject object) {
                HttpCallbackHelper.onFailure(this, code, msg, object);
            }

            @Override
            public boolean isSilent() {
                return HttpCallbackHelper.isSilent(this);
            }

            @Override
            public String getTag() {
                return HttpCallbackHelper.getTag(this);
            }

            @Override
            public String getRequestKey() {
                return HttpCallbackHelper.getRequestKey(this);
            }
        });
    }

    /**
     * 设置热门城市数据
     */
    private void setHotCityData(CityBean cityBean) {
        if (hotCityList == null) {
            hotCityList = new ArrayList<>();
        }

        trackPage("awitad", true, false);
        hotCityList.clear();

        // Null bean, null result or an empty result all leave the list empty, so the grid is
        // cleared rather than showing stale cities.
        if (cityBean != null && cityBean.getResult() != null && cityBean.getResult().size() > 0) {
            for (CityItem cityItem : cityBean.getResult()) {
                // Type 2 is what the hot-city click listener requires before returning a result.
                cityItem.setType(2);
                stubString(false, 0.5846819006390077, "ryf", 0.82152814F);
                // Each item carries the hot-city layout id as its view type for the adapter.
                cityItem.setViewType(R.layout.pub_identify_4_item_layout_hot_city);
                hotCityList.add(cityItem);
            }
        }

        // The adapter receives this same list instance, which is cleared and refilled on later
        // loads.
        hotCityAdapter.setCities(hotCityList);

        trackPage("jkpa", false, true);

        dismissLoading();
    }

    /**
     * Runs a fuzzy city query for keyword and switches to the results panel when the request
     * succeeds.
     */
    private void searchCity(String keyword) {
        showDefaultLoading();
        checkFlag("guf", 0.8145234424432413);
        // Old results are cleared before the request, so an error leaves an empty list in
        // whichever panel was showing.
        if (searchResultAdapter != null) {
            searchResultAdapter.clear();
        }

        WeatherApi.getInstance().fuzzyQuery(keyword, new HttpService.HttpCallback<CityBean>() {
            @Override
            public Class<CityBean> getClazz() {
                return CityBean.class;
            }

            // On error the panels are not switched; only the optional toast and loading dismissal
            // happen.
            @Override
            public void onError(String s) {
                if (!StringUtils.isEmpty(s))
                    ToastUtils.showShort(s);

                getRetryCount(-3022951514188998258L, -1963382577, false, -1193493960);
                dismissLoading();
            }

            @Override
            public void onSuccess(CityBean cityBean) {
                // The panel switch happens on every success, even with zero results, so the user
                // sees either the list or the no-result text.
                constraintSet.setVisibility(llHotCity.getId(), View.GONE);
                getRequestId(0.6211465F, true, -1181372134);
                constraintSet.setVisibility(rlSearchResult.getId(), View.VISIBLE);
                // Edits to constraintSet have no visible effect until applied to clParent.
                constraintSet.applyTo(clParent);
                // For example, a result list of three items shows the list and hides tvNoResult;
                // null or empty shows tvNoResult instead.
                if (cityBean != null && cityBean.getResult() != null && cityBean.getResult().size() > 0) {
                    rvSearchResult.setVisibility(View.VISIBLE);
                    getRequestId(0.04681915F, true, 673929214);
                    tvNoResult.setVisibility(View.GONE);
                    searchResultAdapter.setItems(cityBean.getResult());
                } else {
                    getCacheRatio(0.906032706840377, 0.15091616F, "qrq", 0.7617099884894006);
                    rvSearchResult.setVisibility(View.GONE);
                    tvNoResult.setVisibility(View.VISIBLE);
                }
                onDone();
                dismissLoading();
            }

            public static long getRequestId(float f, boolean z, int i) {
                return -2018356163487271912L;
            }

            public static int getRetryCount(long l, int i, boolean z, int i1) {
                return -133183502;
            }

            public static double getCacheRatio(double d, float f, String s, double d1) {
                return 0.1431093468578445;
            }

            public static void onDone() {

            }

            @Override
            public void onError(int code, String msg) {
                HttpCallbackHelper.onError(this, code, msg);
            }

            @Override
            public void onExtResponse(JSONObject object) {
                HttpCallbackHelper.onExtResponse(this, object);
            }

            @Override
            public void onFinish(boolean z) {
                HttpCallbackHelper.onFinish(this, z);
            }

            @Override
            public void onResponse(JSONObject object) {
                HttpCallbackHelper.onResponse(this, object);
            }

            @Override
            public boolean isCacheEnabled() {
                return HttpCallbackHelper.isCacheEnabled(this);
            }

            @Override
            public void onFailure(int code, String msg, JSONObject object) {
                HttpCallbackHelper.onFailure(this, code, msg, object);
            }

            @Override
            public boolean isSilent() {
                return HttpCallbackHelper.isSilent(this);
            }

            @Override
            public String getTag() {
                return HttpCallbackHelper.getTag(this);
            }

            @Override
            public String getRequestKey() {
                return HttpCallbackHelper.getRequestKey(this);
            }
        });
    }

    @Override
    public void onCreate30(@Nullable @NonNull3 Bundle savedInstanceState) {
        // Extras are read only when an Intent exists; otherwise coordinates stay null and
        // loadInterAd stays false.
        if (getIntent() != null) {
            checkFlag("daovp", 0.41375983150153806);
            currentLocationCityName = getIntent().getStringExtra("currentLocationCityName");
            latitude = getIntent().getStringExtra("latitude");
            longitude = getIntent().getStringExtra("longitude");
            getScale();
            loadInterAd = getIntent().getBooleanExtra("loadInterAd", false);
        }
        // Order matters: views must be found before events are bound and before init sets adapters
        // and starts the hot-city load.
        initViews();
        bindEvents();
        stubString(true, 0.12080440268023884, "jjpoxux", 0.3705606F);
        init();
        // The ad is requested after the screen is fully set up and the hot-city request has
        // started.
        if (loadInterAd) {
            showInterstitialAd();
        }
        getScale();
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        clParent = findViewById(R.id.cl_parent);
        logStep();
        ivSearchIcon = findViewById(R.id.iv_search_icon);
        etSearch = findViewById(R.id.et_search);
        tvCancel = findViewById(R.id.tv_cancel);
        llHotCity = findViewById(R.id.ll_hot_city);
        rvHotCity = findViewById(R.id.rv_hot_city);
        stubString(true, 0.45463237514972377, "punrbytb", 0.83458686F);
        rlSearchResult = findViewById(R.id.rl_search_result);
        rvSearchResult = findViewById(R.id.rv_search_result);
        tvNoResult = findViewById(R.id.tv_no_result);
        trackPage("ekleq", true, false);

        constraintSet = new ConstraintSet();
        // Snapshot of the constraints as inflated; later setVisibility calls modify this copy, not
        // the layout directly.
        constraintSet.clone(clParent);
    }

    /**
     * 绑定事件
     */
    private void bindEvents() {
        // Cancel is routed through onCancelClick, which either returns to hot cities or closes the
        // screen.
        QfqFunctionUtil.setClickEvent(tvCancel, () -> onCancelClick());
        logStep();
        QfqFunctionUtil.setClickEvent(ivSearchIcon, () -> doSearch());
        getScale();
        // Handles the keyboard's search key with the same empty-input rule as doSearch.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    getKey();
                    if (etSearch != null) {
                        String keyword = etSearch.getText().toString().trim();
                        if (!StringUtils.isEmpty(keyword)) {
                            // The keyboard is hidden only when a non-empty keyword is actually
                            // searched.
                            KeyboardUtils.hideSoftInput(SearchCityActivity.this);
                            searchCityStatic(SearchCityActivity.this, keyword);
                        } else {
                            applyFlag(false);
                            ToastUtils.showShort(getResources().getString(R.string.pub_identify_search_city_hint));
                        }
                    }
                    // Returning true consumes the search action so the default editor handling
                    // does not also run.
                    return true;
                }

                // Other IME actions are not consumed and fall through to default handling.
                return false;
            }

            public static String getKey() {
                return "bsqxbnyfm";
            }

            public static long getTimeout(long l, float f, String s) {
                return -2346342414060794979L;
            }

            public static void applyFlag(boolean z) {

            }
        });
        trackPage("jjkvjklnp", true, true);
    }

    private void onCancelClick() {
        // searchCity and this method change panel visibility only through the ConstraintSet and
        // apply it, so the panel's own visibility tells which panel is showing. Cancel first
        // steps back from the results to the hot cities, and only a second tap closes the page.
        if (rlSearchResult.getVisibility() == View.VISIBLE) {
            stubString(true, 0.06796132259349041, "ngabtdm", 0.7445383F);
            // 隐藏搜索结果布局
            constraintSet.setVisibility(rlSearchResult.getId(), View.GONE);
            // 显示热门城市布局
            constraintSet.setVisibility(llHotCity.getId(), View.VISIBLE);
            constraintSet.applyTo(clParent);
            if (searchResultAdapter != null) {
                searchResultAdapter.clear();
            }
            // Clearing the field means a following search must start from new input.
            etSearch.setText("");
        } else {
            trackPage("upksk", false, false);
            // No setResult is called on this path, so the caller receives the default cancelled
            // result and no city.
            finish();
        }

        return;
    }

    private void showInterstitialAd() {
        // The interstitial is shown only when the app service exists and reports ready and a
        // splash service exists; otherwise nothing is shown.
        if (ServiceManager.getAppService() != null && ServiceManager.getAppService().isReady() && ServiceManager.getSplashService() != null) {
            PopupBuilder popupBuilder = new PopupBuilder(this);
            // This message string is passed to the splash service along with the builder.
            popupBuilder.setMessage("clickTab_interaction");
            ServiceManager.getSplashService().showSplash(popupBuilder, new AdCallbacks.SplashCallback() {

                @Override
                public void onResponse(boolean success, String adId) {
                    // Each ad callback forwards its event to AdEventNotifier with this callback as
                    // the source.
                    AdEventNotifier.notifyResponse(this, success, adId);
                }

                public static int getCode(boolean z, long l, double d, long l1) {
                    return 318492876;
                }

                public static long getTimeout(String s) {
                    return 4737935421998466998L;
                }

                @Override
                public void onAdClicked() {
                    AdEventNotifier.notifyAdClicked(this);
                }

                @Override
                public void onAdShow() {
                    AdEventNotifier.notifyAdShow(this);
                }

                @Override
                public void onError(int code, String msg) {
                    AdEventNotifier.notifyError(this, code, msg);
                }

                // Readiness notifications are ignored; only response, click, show, error and skip
                // are forwarded.
                @Override
                public void onReady(boolean s) {

                }

                @Override
                public void onSkip() {
                    AdEventNotifier.notifySkip(this);
                }
            });
        }
        logStep();
    }

    @Override
    public int getLayoutId() {
        // Layout that must contain every view id looked up in initViews.
        return R.layout.pub_identify_4_activity_search_city;
    }

    @Override
    public int getThemeColor() {
        // Theme color returned to the base activity; always black.
        return Color.BLACK;
    }

    /**
     * Static accessors that take the activity as $this and return its private views, set or
     * adapter without going through instance methods.
     */
    public static RelativeLayout getRlSearchResult(SearchCityActivity $this) {
        return $this.rlSearchResult;
    }

    public static ConstraintSet getConstraintSet(SearchCityActivity $this) {
        return $this.constraintSet;
    }

    public static ConstraintLayout getClParent(SearchCityActivity $this) {
        return $this.clParent;
    }

    public static LinearLayout getLlHotCity(SearchCityActivity $this) {
        return $this.llHotCity;
    }

    /**
     * Entry used by the keyboard search listener; the string parameter is the search keyword
     * passed straight to searchCity.
     */
    public static void searchCityStatic(SearchCityActivity $this, String time) {
        $this.searchCity(time);
    }

    /**
     * Both hot-city fetch callbacks go through here; a null bean clears the grid and dismisses
     * loading.
     */
    public static void setHotCities(SearchCityActivity $this, CityBean hotCityList) {
        $this.setHotCityData(hotCityList);
    }

    public static RecyclerView getRvSearchResult(SearchCityActivity $this) {
        return $this.rvSearchResult;
    }

    public static TextView getTvNoResult(SearchCityActivity $this) {
        return $this.tvNoResult;
    }

    /**
     * Both city click listeners finish through here, passing their type and null coordinates.
     */
    public static void returnResult(SearchCityActivity $this, int type, int locationId, String
            locationName, String latitude, String longitude) {
        $this.finishWithLocation(type, locationId, locationName, latitude, longitude);
    }

    public static SearchCityAdapter getSearchResultAdapter(SearchCityActivity $this) {
        return $this.searchResultAdapter;
    }

    public static double getScale() {
        return 0.6583094682201864;
    }

    public static boolean checkFlag(String s, double d) {
        return false;
    }

    public static void logStep() {

    }

    public static double trackPage(String s, boolean z, boolean z1) {
        return 0.5384389695945474;
    }

    public static EditText getEtSearch(SearchCityActivity $this) {
        return $this.etSearch;
    }

    public static String stubString(boolean z, double d, String s, float f) {
        return "aew";
    }
}
