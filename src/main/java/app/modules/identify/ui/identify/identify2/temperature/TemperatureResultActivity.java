/*
 * Shows weather readings for one location on three tabbed fragments (temperature, air pressure,
 * humidity), plus a banner and a dialog of weather index items. On start the views are bound,
 * listeners are attached, and the fragments are added before a fetch for fixed default coordinates
 * is sent. Each successful fetch stores the response in a field, and refreshUi spreads it to the
 * area label, the fragments and the two index lists. Picking a city in SearchCityActivity comes
 * back through onActivityResult, which may send a new fetch by coordinates or by location id.
 */
package app.modules.identify.ui.identify.identify2.temperature;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.StringUtils;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.common.ToastHelper;

import app.history.WeatherApi;

import app.share.api.HttpService;

import annotation.NullableArg;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.modules.identify.R;
import com.dorvitra.identify.ui.identify.fragment.TemperatureFragment;
import com.dorvitra.identify.ui.identify.fragment.AirPressureFragment;
import com.dorvitra.identify.ui.identify.fragment.HumidityFragment;
import tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.identify.WeatherIndexBannerAdapter;
import com.mirezo.main.ui.main.dialog.weather.WeatherIndexDialog;
import app.feature.ui.identify.model.WeatherBean;
import app.feature.ui.identify.model.WeatherIndexItem;
import ui.dialog.BaseLoadingActivity;

/**
 * The base class supplies the layout id, the loading indicator (showDefaultLoading/dismissLoading)
 * and the initViews entry point this class overrides.
 */
public class TemperatureResultActivity extends BaseLoadingActivity {

    private static final String PAGE_TAG = "TemperatureResult";

    private ImageView backButton;
    private TextView areaText;
    private TextView changeCityText;
    private RadioGroup tabGroup;
    private RadioButton thermometerRadio;
    private RadioButton airPressureRadio;
    private RadioButton humidityRadio;
    private FrameLayout fragmentContainer;
    private Banner indexBanner;
    private TextView remeasureText;
    private List<Fragment> fragments;
    private TemperatureFragment temperatureFragment;
    private AirPressureFragment airPressureFragment;
    private HumidityFragment humidityFragment;
    /**
     * Holds the latest non-null response; refreshUi reads only this field, so a failed fetch
     * leaves the previous data on screen.
     */
    private WeatherBean weatherResponse;
    /**
     * Holds at most the first three index items for the banner; the adapter is built on this list,
     * so it is cleared and refilled in place rather than replaced.
     */
    private List<WeatherIndexItem> bannerIndexList;
    /**
     * Holds at most the first seven index items, passed to the dialog when it opens.
     */
    private List<WeatherIndexItem> dialogIndexList;
    private WeatherIndexBannerAdapter bannerAdapter;
    private WeatherIndexDialog weatherIndexDialog;
    /**
     * Holds the location id as a string, set from each response and from picker results; it is
     * compared with a new id so that picking the same place again sends no fetch.
     */
    private String locationId;
    /**
     * Holds the city name used by coordinate picks; it is only assigned while empty, so later
     * coordinate picks are compared with the first name recorded.
     */
    private String currentCityName;
    /**
     * These default coordinates are used for the first fetch and forwarded to the city picker
     * until a coordinate pick replaces them.
     */
    private String latitude = "22.99657";
    private String longitude = "113.32713";
    private boolean loaded = false;
    /**
     * Set when a fetch by location id is sent, so that the next coordinate pick fetches even if
     * its name matches currentCityName; it is cleared when that fetch is sent.
     */
    private boolean forceRequest = false;

    /**
     * Must run after findViews, because it uses indexBanner and fragmentContainer; it ends by
     * starting the first fetch.
     */
    private void init() {
        // bannerIndexList may still be null at this point; refreshUi later passes the filled list
        // to setDatas.
        bannerAdapter = new WeatherIndexBannerAdapter(bannerIndexList);
        indexBanner.setAdapter(bannerAdapter);
        bannerAdapter.setListener(new WeatherIndexBannerAdapter.OnBannerClickListener() {
            @Override
            public void onBannerClick() {
                showIndexDialog();
            }
        });

        // 打点
        QfqStatistics.create("measureTemper_function")
                .params("measureTemper_function_desc", "resultPge").send();

        // Fragments are created only if missing, so a second call reuses the same instances.
        if (temperatureFragment == null) {
            temperatureFragment = new TemperatureFragment();
        }
        if (airPressureFragment == null) {
            airPressureFragment = new AirPressureFragment();
        }
        if (humidityFragment == null) {
            humidityFragment = new HumidityFragment();
        }

        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        // Clearing before adding keeps the list at exactly three entries; the tab listener relies
        // on indexes 0, 1 and 2.
        fragments.clear();
        fragments.add(temperatureFragment);
        fragments.add(airPressureFragment);
        fragments.add(humidityFragment);
        // The last argument chooses the fragment shown first (index 0, temperature), and the
        // others are added hidden.
        FragmentUtils.add(getSupportFragmentManager(), fragments, fragmentContainer.getId(), 0);
        showDefaultLoading();
        // Passing true makes refreshUi prefix the area label with the default-city text and prefer
        // the city name over the area name.
        requestWeather(null, null, null, latitude, longitude, true);
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClick());
        QfqFunctionUtil.setClickEvent(changeCityText, () -> onChangeClick());
        QfqFunctionUtil.setClickEvent(areaText, () -> onAreaClick());

        // Enlarges the checked tab's text to 18 and sets the others to 16, then shows the matching
        // fragment and hides the rest.
        tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (group != null) {
                    for (int i = 0; i < group.getChildCount(); i++) {
                        View view = group.getChildAt(i);
                        if (view instanceof RadioButton) {
                            RadioButton radioButton = (RadioButton) view;
                            if (radioButton.getId() == checkedId) {
                                radioButton.setTextSize(18);
                            } else {
                                radioButton.setTextSize(16);
                            }
                        }
                    }
                }

                // A checked id that matches no known tab keeps -1, which skips the fragment switch
                // while the text sizing and statistics still run.
                int position = -1;
                if (checkedId == R.id.rb_thermometer) {
                    position = 0;
                } else if (checkedId == R.id.rb_air_pressure) {
                    position = 1;
                } else if (checkedId == R.id.rb_humidity) {
                    position = 2;
                }

                // The bound check keeps showHide from reading past the list if init has not yet
                // filled it.
                if (position != -1 && fragments != null && position < fragments.size()) {
                    FragmentUtils.showHide(position, fragments);
                }

                // 打点
                QfqStatistics.create("measureTemper_function")
                        .params("measureTemper_function_desc", "clickTab").send();
            }
        });

        QfqFunctionUtil.setClickEvent(remeasureText, () -> onRemeasureClick());
    }

    private void onBackClick() {
        // 打点
        QfqStatistics.create("measureTemper_function")
                .params("measureTemper_function_desc", "clickback").send();

        openHome();
    }

    private void onChangeClick() {
        startCityPicker();
    }

    private void onAreaClick() {
        startCityPicker();
    }

    private void onRemeasureClick() {
        QfqStatistics.create("measureTemper_function")
                .params("measureTemper_function_desc", "remeasureTemper").send();
        openHome();
    }

    /**
     * Sends its own statistics event, so picks from both the area label and the change text are
     * counted.
     */
    private void startCityPicker() {
        // 打点
        QfqStatistics.create("measureTemper_function")
                .params("measureTemper_function_desc", "changeCity").send();

        Intent intent = new Intent(TemperatureResultActivity.this, SearchCityActivity.class);
        intent.putExtra("loadInterAd", true);
        intent.putExtra("currentLocationCityName", currentCityName);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        // 5000 is the request code that onActivityResult checks for, together with result code
        // 5001.
        startActivityForResult(intent, 5000);
    }

    /**
     * Picker results always use this path, so the area label never gets the default-city prefix
     * after a pick.
     */
    private void requestWeatherDefault(String locationId, String areaName, String area, String latitude, String longitude) {
        requestWeather(locationId, areaName, area, latitude, longitude, false);
    }

    /**
     * Exactly one group of arguments is filled by the callers: either coordinates with null id and
     * names, or an id and name with null coordinates.
     */
    private void requestWeather(String locationId, String areaName, String area, String latitude, String longitude, boolean isDefaultCity) {
        WeatherApi.getInstance().fetchIndexForecast(locationId, areaName, area, latitude, longitude,  new HttpService.HttpCallback<WeatherBean>() {

            @Override
            public Class<WeatherBean> getClazz() {
                return WeatherBean.class;
            }

            @Override
            public void onError(String error) {
                // The loading indicator is dismissed on both outcomes; an error shows a toast only
                // when its message is non-empty.
                dismissLoading();
                if (!StringUtils.isEmpty(error)) {
                    ToastHelper.showToast(error);
                }
            }

            @Override
            public void onSuccess(WeatherBean response) {
                // A null response leaves weatherResponse untouched, so the screen keeps its
                // previous data.
                if (response != null) {
                    weatherResponse = response;
                    refreshUi(isDefaultCity);
                }
                dismissLoading();
            }
        });
    }

    /**
     * Reads the stored response in a fixed order: location id, area label, the three fragments,
     * body feeling, then the index lists.
     */
    private void refreshUi(boolean isDefaultCity) {
        if (weatherResponse != null) {
            // This overwrites the id chosen in the picker with the one the server returns, and
            // later picks are compared with it.
            locationId = weatherResponse.getLocationId();

            StringBuilder areaName = new StringBuilder();
            // The label is built in parts; for example, a default fetch with city "X" gives the
            // prefix followed by "X", while a picked fetch with an empty area falls back to the
            // location name.
            if (isDefaultCity) {
                areaName.append("默认城市：");
            }
            if (weatherResponse.getResult() != null) {
                if (isDefaultCity) {
                    if (!StringUtils.isEmpty(weatherResponse.getResult().getCity())) {
                        areaName.append(weatherResponse.getResult().getCity());
                    } else if (!StringUtils.isEmpty(weatherResponse.getResult().getArea())) {
                        areaName.append(weatherResponse.getResult().getArea());
                    }
                } else {
                    if (!StringUtils.isEmpty(weatherResponse.getResult().getArea())) {
                        areaName.append(weatherResponse.getResult().getArea());
                    } else if (!StringUtils.isEmpty(weatherResponse.getLocationName())) {
                        areaName.append(weatherResponse.getLocationName());
                    }
                }

                // When result is null this line is skipped, so the label keeps its previous text.
                areaText.setText(areaName.toString() + "");
                // Each fragment is updated only once it is attached; if a fetch finishes before
                // then, that fragment misses this response.
                if (temperatureFragment != null && temperatureFragment.isAdded()) {
                    temperatureFragment.setTemperature(weatherResponse.getResult().getTemperature());
                }

                if (airPressureFragment != null && airPressureFragment.isAdded()) {
                    airPressureFragment.setAirPressureData(weatherResponse.getResult().getAir_press());
                }

                if (humidityFragment != null && humidityFragment.isAdded()) {
                    humidityFragment.setHumidityData(weatherResponse.getResult().getHumidity());
                }
            }

            // The nested null checks walk weatherFacts → data → condition; if any level is
            // missing, the temperature fragment's body feeling is set to null.
            if (weatherResponse.getWeatherFacts() != null && weatherResponse.getWeatherFacts().getData() != null && weatherResponse.getWeatherFacts().getData().getCondition() != null) {
                if (temperatureFragment != null && temperatureFragment.isAdded()) {
                    temperatureFragment.setBodyFeeling(weatherResponse.getWeatherFacts().getData().getCondition().getRealFeel());
                }
            } else {
                temperatureFragment.setBodyFeeling(null);
            }
        }

        // The index map is optional; without it the banner and dialog lists keep their earlier
        // contents.
        if (weatherResponse != null && weatherResponse.getResult() != null && weatherResponse.getResult().getIndex() != null) {
            List<WeatherIndexItem> indexList = new ArrayList<>();
            // Items follow the map's own iteration order, and each one is tagged with its map key;
            // null values are still added to the list.
            for (Map.Entry<String, WeatherIndexItem> stringWeatherIndexItemEntry : weatherResponse.getResult().getIndex().entrySet()) {
                WeatherIndexItem item = stringWeatherIndexItemEntry.getValue();
                if (item != null) {
                    item.setKey(stringWeatherIndexItemEntry.getKey());
                }

                indexList.add(item);
            }

            if (bannerIndexList == null) {
                bannerIndexList = new ArrayList<>();
            }
            bannerIndexList.clear();

            if (dialogIndexList == null) {
                dialogIndexList = new ArrayList<>();
            }
            dialogIndexList.clear();

            // For example, ten entries give the banner items 0–2 and the dialog items 0–6, and the
            // loop stops at index 7; three entries go to both lists.
            for (int i = 0; i < indexList.size(); i++) {
                if (i < 3) {
                    bannerIndexList.add(indexList.get(i));
                }
                if (i < 7) {
                    dialogIndexList.add(indexList.get(i));
                } else {
                    break;
                }
            }

            // The adapter exists once init has run, so this only skips when a response arrives
            // before the banner is set up.
            if (bannerAdapter != null) {
                bannerAdapter.setDatas(bannerIndexList);
                bannerAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * A single dialog instance is reused; it receives the current dialogIndexList each time it is
     * shown.
     */
    private void showIndexDialog() {
        if (weatherIndexDialog == null) {
            weatherIndexDialog = new WeatherIndexDialog();
        }

        // Showing is skipped if the fragment manager is destroyed or if the dialog is already
        // added, so a fast double tap opens only one.
        if (!getSupportFragmentManager().isDestroyed() && !weatherIndexDialog.isAdded()) {
            weatherIndexDialog.showWithItems(getSupportFragmentManager(), "weatherIndexDialog", dialogIndexList);
        }
    }

    /**
     * Used by both the back and re-measure actions; it opens the measuring screen and finishes
     * this one, so it does not stay on the back stack.
     */
    private void openHome() {
        Intent intent = new Intent(TemperatureResultActivity.this, TemperatureMeasureActivity.class);
        intent.putExtra("loadInterAd", true);
        startActivity(intent);
        finish();
    }

    private void findViews() {
        backButton = findViewById(R.id.iv_back);
        areaText = findViewById(R.id.tv_area);
        changeCityText = findViewById(R.id.tv_change);
        tabGroup = findViewById(R.id.rg_group);
        thermometerRadio = findViewById(R.id.rb_thermometer);
        airPressureRadio = findViewById(R.id.rb_air_pressure);
        humidityRadio = findViewById(R.id.rb_humidity);
        fragmentContainer = findViewById(R.id.fl_container);
        indexBanner = findViewById(R.id.weather_index_banner);
        remeasureText = findViewById(R.id.tv_remeasure);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_temperature_result;
    }

    @Override
    public void initViews(@Nullable @NullableArg Bundle savedInstanceState) {
        findViews();
        initListeners();
        init();
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableArg Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the city picker with result code 5001 and a data intent are handled;
        // any other result is ignored.
        if (requestCode == 5000 && resultCode == 5001 && data != null) {

            int type = data.getIntExtra("type", -1);
            int locationId = data.getIntExtra("locationId", -1);
            String locationName = data.getStringExtra("locationName");

            String latitude = data.getStringExtra("latitude");
            String longitude = data.getStringExtra("longitude");

            // Type 1 carries coordinates, and types 2 and 3 carry a location id; other types do
            // nothing.
            if (type == 1) {

                if (!StringUtils.isEmpty(latitude) && !StringUtils.isEmpty(longitude)) {
                    this.latitude = latitude;
                    this.longitude = longitude;

                    // The first coordinate pick always fetches and records its name; after that, a
                    // fetch happens only for a different non-empty name, or when forceRequest is
                    // set.
                    if (StringUtils.isEmpty(currentCityName)) {
                        currentCityName = locationName;

                        requestWeatherDefault(null, null, null, this.latitude, this.longitude);
                    } else {
                        if (!StringUtils.isEmpty(locationName)) {
                            // For example, if the first pick stored "A", an id pick then set
                            // forceRequest, and a coordinate pick named "A" still fetches and
                            // clears the flag.
                            if (!currentCityName.equals(locationName) || forceRequest) {
                                forceRequest = false;
                                requestWeatherDefault(null, null, null, this.latitude, this.longitude);
                            }
                        }
                    }
                }

            } else if (type == 2 || type == 3) {
                // -1 is the default for a missing id extra, so an absent id sends no fetch.
                if (locationId != -1) { // id有效
                    // The int id becomes a string so it can be compared with the string id taken
                    // from responses.
                    String newId = locationId + "";
                    if (StringUtils.isEmpty(this.locationId)) {
                        this.locationId = newId;
                        forceRequest = true;
                        requestWeatherDefault(this.locationId, locationName, null, null, null);
                    } else {
                        // Picking the id already shown returns early and leaves forceRequest as it
                        // was.
                        if (this.locationId.equals(newId)) {
                            // 相同无需刷新
                            return;
                        }

                        this.locationId = newId;
                        forceRequest = true;
                        requestWeatherDefault(this.locationId, locationName, null, null, null);
                    }


                }
            }
        }
    }
}
