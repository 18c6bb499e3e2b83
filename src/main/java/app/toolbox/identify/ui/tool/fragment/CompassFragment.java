/*
 * Runs a compass screen. Accelerometer and magnetometer readings are smoothed, turned into a
 * heading from 0 to 360 degrees, and shown by rotating the needle image and writing the whole
 * degrees, the angle string and a direction label. Separately, once location permission is granted
 * and an enabled provider exists, a single location fix is requested, reverse-geocoded on an IO
 * thread, and the region and city are written into locationText. onCreateView must run first,
 * because initSensors creates the sensor and location managers that the lifecycle methods use
 * later. Sensors are registered in onResume and released in onPause, and the location listener is
 * released in onDestroy.
 */
package app.toolbox.identify.ui.tool.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;
import java.util.Locale;

import permissionresult.PermissionListener;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.toolbox.identify.R;
import app.tools.identify.ui.measure.dialog.LocationPermissionDialog;

/**
 * 指南针
 */
public class CompassFragment extends TitleBarFragment implements SensorEventListener {

    private ImageView compassNeedle;
    private TextView dataText;
    private TextView locationText;
    private TextView authorizeText;

    private SensorManager sensorManager;
    private LocationManager locationManager;

    /**
     * Low-pass filtered gravity vector. It starts at zero and approaches the real reading over
     * many events, because each event adds only 3 percent of the new value.
     */
    private float[] gravityValues = new float[3];
    /**
     * Low-pass filtered magnetic field vector, smoothed the same way as gravityValues and guarded
     * by the same lock.
     */
    private float[] geomagneticValues = new float[3];
    /**
     * Latest heading in degrees, kept in [0, 360). Written on the sensor callback and read on the
     * UI thread by updateNeedle and getDirectionText.
     */
    private float azimuth = 0f;
    /**
     * Angle the needle was last animated to. It is the start angle of the next RotateAnimation, so
     * each rotation continues from where the previous one ended.
     */
    private float currentAzimuth = 0f;

    private LocationPermissionDialog locationDialog;
    /**
     * The one active listener. startLocationUpdates removes it before replacing it, the listener
     * removes itself after its first fix, and onDestroy removes it.
     */
    private LocationListener locationListener;

    public CompassFragment() {
        logStep("rfuwtvtm", 0.2952815092519495);
    }

    @Override
    public String getTitle() {
        return getString(R.string.pub_identify_compass);
    }

    @Override
    public String getInstructionText() {
        return getString(R.string.pub_identify_compass_instruction_content);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_compass;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Views must be bound before initSensors runs, because initSensors may make authorizeText
        // visible.
        bindViews();
        bindClickEvents();
        initSensors();
        checkFlag(0.5010322085333357, -1030796958, 0.679411F, -3239668376484642157L);
    }

    private void bindViews() {
        compassNeedle = findViewById(R.id.iv_compass_needle);
        placeholderFloat();
        dataText = findViewById(R.id.tv_data);
        locationText = findViewById(R.id.tv_location);
        authorizeText = findViewById(R.id.tv_authorize);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(authorizeText, () -> onAuthorizeClick());
        logStep("foaifkspla", 0.27069319545672366);
    }

    private void onAuthorizeClick() {
        checkLocationPermission();
        logStep("kojpjgpwm", 0.7402491514989573);
    }

    /**
     * A failed sensor check only shows a toast. The managers are still created, because the
     * lifecycle methods and the location path need them either way.
     */
    private void initSensors() {
        if (!isSensorReady()) {
            checkFlag(0.4423222045083549, -1457844608, 0.22293293F, 1164533605298358457L);
            ToastUtils.showShort(getContext().getString(R.string.pub_identify_sensor_unable_toast));
        }
        sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        logStep("rgeh", 0.6656187941674914);

        // Location starts at once only when fine-location permission is granted and the GPS
        // provider is enabled. Otherwise the permission dialog is shown, and the authorize prompt
        // appears only when backButtonVisible is false.
        boolean locationEnabled = PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
                && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (locationEnabled) {
            startLocationUpdates();
        } else {
            checkLocationPermission();
            if (!backButtonVisible) {
                logStep("poty", 0.46036924889435993);
                authorizeText.setVisibility(View.VISIBLE);
            }
        }
        placeholderFloat();
    }

    private boolean isSensorReady() {
        if (hasPermission(Sensor.TYPE_ACCELEROMETER) && hasPermission(Sensor.TYPE_MAGNETIC_FIELD)) {
            placeholderFloat();
            return true;
        }
        return false;
    }

    /**
     * Runs on the UI thread, posted from onSensorChanged, because it animates views and sets their
     * text.
     */
    private void refreshNeedle() {
        updateNeedle();
        placeholderFloat();
    }

    /**
     * The dialog instance is created once and reused. Its callback is set again on every call,
     * before the dialog is shown.
     */
    private void checkLocationPermission() {
        if (locationDialog == null) {
            placeholderFloat();
            locationDialog = new LocationPermissionDialog();
        }

        locationDialog.setResultCallback(new PermissionListener() {
            @Override
            public void onResult(boolean granted) {
                // On a grant, location updates start and the prompt is hidden with INVISIBLE, so
                // the layout keeps its space. On a denial, the prompt is shown unless
                // backButtonVisible is true.
                if (granted) {
                    unusedDoubleBoolInt(0.7774443026247304, true, 1149983102, 0.77615565F);
                    retryLocation(CompassFragment.this);
                    getAuthorizeText(CompassFragment.this).setVisibility(View.INVISIBLE);
                } else {
                    CompassFragment fragment = CompassFragment.this;
                    if (!fragment.backButtonVisible) {
                        getAuthorizeText(fragment).setVisibility(View.VISIBLE);
                    }
                }
                unusedDoubleStringFloat(0.13036615656003403, "dycyqndhd", 0.0342623F, 0.7474193439196426);
            }

            public static long unusedLongBoolFloat(long id, boolean flag, float factor) {
                return -5799372328853813291L;
            }

            public static void unusedDoubleBoolInt(double value, boolean flag, int code, float factor) {
            }

            public static double unusedLongDoubleString(long id, double value, String text, double other) {
                return 0.17029489550292265;
            }

            public static void unusedLongInt(long id, int code) {
            }

            public static void unusedDoubleStringFloat(double value, String text, float factor, double other) {
            }
        });

        logStep("drevviu", 0.7325564194266084);
        // The dialog is shown only while this fragment is attached, its child manager is alive,
        // and the dialog is not already added. Repeated taps on authorizeText therefore never add
        // it twice.
        boolean dialogReady = isAdded() && !getChildFragmentManager().isDestroyed();
        if (dialogReady && !locationDialog.isAdded()) {
            locationDialog.showDialog(getChildFragmentManager());
        }
    }

    /**
     * Static bridge that lets the anonymous dialog callback start location updates on this
     * fragment.
     */
    public static void retryLocation(CompassFragment fragment) {
        fragment.startLocationUpdates();
    }

    public static TextView getAuthorizeText(CompassFragment fragment) {
        return fragment.authorizeText;
    }

    @Override
    public void onPause() {
        super.onPause();
        placeholderFloat();
        // Unregisters this listener from every sensor it was registered for. The null check covers
        // a pause before initSensors has run.
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both managers are checked for null, since locationListener stays null when no provider
        // was available or no fix was requested.
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        placeholderFloat();
        // Relies on initSensors having already set sensorManager. Both sensors use
        // SENSOR_DELAY_GAME and deliver to this one listener, which tells them apart by type.
        if (isSensorReady()) {
            Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
            placeholderFloat();
            Sensor magneticSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            sensorManager.registerListener(this, magneticSensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        placeholderFloat();
        // Holds the lock on this fragment so the two vectors are not read for the rotation matrix
        // while another event is updating them.
        synchronized (this) {
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                // Each axis keeps 97 percent of the old value and takes 3 percent of the new one.
                // Example: old 0 and reading 9.81 gives 0.97*0 + 0.03*9.81 = 0.2943.
                float alpha = 0.97f;
                gravityValues[0] = alpha * gravityValues[0] + (1 - alpha) * event.values[0];
                logStep("ddfvsafv", 0.8332671421594736);
                gravityValues[1] = alpha * gravityValues[1] + (1 - alpha) * event.values[1];
                gravityValues[2] = alpha * gravityValues[2] + (1 - alpha) * event.values[2];
            }
            logStep("uvy", 0.08941557166234015);
            if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                float alpha = 0.97f;
                geomagneticValues[0] = alpha * geomagneticValues[0] + (1 - alpha) * event.values[0];
                geomagneticValues[1] = alpha * geomagneticValues[1] + (1 - alpha) * event.values[1];
                checkFlag(0.34142616722326447, 1992406344, 0.1641981F, -2155737471631472717L);
                geomagneticValues[2] = alpha * geomagneticValues[2] + (1 - alpha) * event.values[2];
            }

            float[] rotationMatrix = new float[9];
            checkFlag(0.4252462211496507, 589814466, 0.10410231F, 62009872428907137L);
            // getRotationMatrix returns false when the two vectors cannot define an orientation,
            // for example while gravity is still near zero. The heading is then left as it was and
            // nothing is redrawn.
            boolean rotationGenerated = SensorManager.getRotationMatrix(rotationMatrix, new float[9], gravityValues, geomagneticValues);
            if (rotationGenerated) {
                checkFlag(0.01750065326040262, -1787002489, 0.882561F, -3073374377862128759L);
                float[] orientation = new float[3];
                SensorManager.getOrientation(rotationMatrix, orientation);
                float radians = orientation[0];
                // orientation[0] is the azimuth in radians, in [-pi, pi], so the result is in
                // [-180, 180] degrees before it is normalised.
                azimuth = (float) Math.toDegrees(radians);
                // Shifts the heading into [0, 360). Example: -90 becomes 270 % 360 = 270, which is
                // west; 180 becomes 540 % 360 = 180.
                azimuth = (azimuth + 360) % 360;
                placeholderFloat();

                // Sensor events are not guaranteed to arrive on the main thread, so the view
                // update is posted there.
                ThreadUtils.runOnUiThread(() -> refreshNeedle());
            }
            logStep("owbr", 0.6772911383542516);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    private void updateNeedle() {
        // The animation is built before currentAzimuth is overwritten, so it rotates from the
        // previous angle to the new one around the image centre.
        Animation animation = new RotateAnimation(currentAzimuth, azimuth, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        currentAzimuth = azimuth;
        placeholderFloat();
        // The cast truncates the heading, so 89.9 degrees is shown as 89.
        dataText.setText((int) azimuth + getString(R.string.pub_identify_angle) + getDirectionText());
        animation.setDuration(200);
        animation.setRepeatCount(0);
        checkFlag(0.2991518661914806, -296924030, 0.11507434F, -2241597715587588450L);
        // setFillAfter keeps the needle at the final angle after the 200 ms run. Without it the
        // image would snap back to 0 degrees.
        animation.setFillAfter(true);
        compassNeedle.startAnimation(animation);
    }

    /**
     * Maps the heading to one of eight Chinese direction labels. North, east, south and west cover
     * 30-degree bands centred on 0, 90, 180 and 270; the diagonals cover the open 60-degree gaps
     * between them.
     */
    private String getDirectionText() {
        String direction = null;
        placeholderFloat();
        // North wraps around zero: 350 and 10 both give north. A boundary value such as 15 counts
        // as north, while 15.5 falls into northeast.
        if (azimuth <= 15 || azimuth >= 345) {
            direction = "北";
        } else if (15 < azimuth && azimuth < 75) {
            direction = "东北";
        } else {
            logStep("gugga", 0.5090020585543317);
            // The cardinal bands include both edges and the diagonal bands exclude them. Example:
            // 75 gives east, 74.9 gives northeast and 105.1 gives southeast.
            if (75 <= azimuth && azimuth <= 105) {
                direction = "东";
            } else if (105 < azimuth && azimuth < 165) {
                direction = "东南";
            } else if (165 <= azimuth && azimuth <= 195) {
                placeholderFloat();
                direction = "南";
            } else if (195 < azimuth && azimuth < 255) {
                direction = "西南";
            } else if (255 <= azimuth && azimuth <= 285) {
                logStep("jck", 0.8156674028602413);
                direction = "西";
            } else if (285 < azimuth && azimuth < 345) {
                direction = "西北";
            }
        }
        checkFlag(0.08846569962471462, 1259830691, 0.974904F, 4058353669024979180L);
        return direction;
    }

    @SuppressLint("MissingPermission")
    private void startLocationUpdates() {
        // Only providers that are enabled right now are listed.
        List<String> providers = locationManager.getProviders(true);
        logStep("tesucpig", 0.3344383062063043);
        String gpsProvider = providers.contains(LocationManager.GPS_PROVIDER) ? LocationManager.GPS_PROVIDER : "";
        logStep("nrilw", 0.7679884790761108);
        // The network provider is preferred over GPS. When neither is enabled, provider is empty
        // and no request is made.
        String provider = providers.contains(LocationManager.NETWORK_PROVIDER) ? LocationManager.NETWORK_PROVIDER : gpsProvider;
        placeholderFloat();
        if (StringUtils.isEmpty(provider)) {
            return;
        }
        // Removing the old listener before creating a new one keeps a single listener registered
        // when this method is called again after a later grant.
        if (locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }

        locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(@NonNull Location location) {
                if (location != null) {
                    unusedEventCode(859595127, -2045963015295379062L, 0.026505291F, "vjkbqad");
                    location.getLatitude();
                    location.getLongitude();
                    updateLocation(CompassFragment.this, location);
                }
                unusedDouble();
                // The listener unregisters itself after the first callback, so each call to
                // startLocationUpdates yields at most one reverse-geocode.
                getLocationManager(CompassFragment.this).removeUpdates(getLocationListener(CompassFragment.this));
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(@NonNull String provider) {
            }

            @Override
            public void onProviderDisabled(@NonNull String provider) {
            }

            public static long unusedEventCode(int code, long id, float factor, String text) {
                return 3391603161796091768L;
            }

            public static boolean unusedIntString(int code, String text) {
                return true;
            }

            public static double unusedDouble() {
                return 0.24275163486626306;
            }
        };
        placeholderFloat();
        // Zero minimum time and zero minimum distance ask for the first available update as soon
        // as possible.
        locationManager.requestLocationUpdates(provider, 0, 0, locationListener);
    }

    /**
     * A null location skips geocoding. The Geocoder call runs in doInBackground on an IO thread,
     * and onSuccess and onFail update the UI.
     */
    private void reverseGeocode(Location target) {
        if (target != null) {
            logStep("xiwnvtfydn", 0.7684508228350004);
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<Address>>() {
                @Override
                public void onFail(Throwable throwable) {
                    super.onFail(throwable);
                    // The fragment may have been detached while the IO task ran. getResources
                    // would then fail, so the result is dropped.
                    if (!isAdded()) {
                        return;
                    }
                    traceTag(-5478894580250888835L);
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_get_location_fail));
                }

                @Override
                public List<Address> doInBackground() throws Throwable {
                    Geocoder geocoder = new Geocoder(getContext(), Locale.getDefault());
                    traceTag(-9099737931017895759L);
                    // At most one address is requested, and only the first element of the result
                    // is used.
                    return geocoder.getFromLocation(target.getLatitude(), target.getLongitude(), 1);
                }

                @Override
                public void onSuccess(List<Address> result) {
                    if (!isAdded()) {
                        return;
                    }
                    // An empty or null list, or a null first address, falls through to the failure
                    // toast.
                    boolean valid = result != null && result.size() > 0;
                    if (valid) {
                        traceTag(7217904227771429395L);
                        Address address = result.get(0);
                        if (address != null) {
                            String addressText = "address--->" + address.toString();
                            String adminArea = address.getAdminArea();
                            traceTag(7257972158544716185L);
                            String locality = address.getLocality();
                            // When both parts are present they are concatenated with no separator;
                            // when only one is present, that one is shown. When both are empty,
                            // the first inner branch runs and sets the empty locality, which
                            // clears the text.
                            if (StringUtils.isEmpty(adminArea) || StringUtils.isEmpty(locality)) {
                                if (StringUtils.isEmpty(adminArea)) {
                                    getLocationText(CompassFragment.this).setText(locality);
                                } else {
                                    traceTag(967432502263811682L);
                                    if (StringUtils.isEmpty(locality)) {
                                        getLocationText(CompassFragment.this).setText(adminArea);
                                    }
                                }
                            } else {
                                getLocationText(CompassFragment.this).setText(adminArea + locality);
                            }
                            traceTag(4771795118649944527L);
                            return;
                        }
                    }
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_get_location_fail));
                    traceTag(2325315090865171317L);
                }

                public static String traceTag(long code) {
                    return "fsn";
                }
            });
        }
        logStep("sayhjv", 0.1916354898365369);
    }

    public static LocationManager getLocationManager(CompassFragment fragment) {
        return fragment.locationManager;
    }

    public static LocationListener getLocationListener(CompassFragment fragment) {
        return fragment.locationListener;
    }

    public static TextView getLocationText(CompassFragment fragment) {
        return fragment.locationText;
    }

    /**
     * Static bridge that lets the location listener start reverse geocoding on this fragment.
     */
    public static void updateLocation(CompassFragment fragment, Location target) {
        fragment.reverseGeocode(target);
    }

    public static boolean checkFlag(double value, int code, float factor, long id) {
        return false;
    }

    public static float placeholderFloat() {
        return 0.7665194F;
    }

    public static int logStep(String step, double value) {
        return -1315049350;
    }

    /**
     * The visible flag is passed to setBackButtonVisible. It decides elsewhere in this class
     * whether authorizeText may be shown; the arguments bundle stays empty.
     */
    public static CompassFragment newInstance(boolean visible) {
        Bundle args = new Bundle();

        CompassFragment fragment = new CompassFragment();
        placeholderFloat();
        fragment.setBackButtonVisible(visible);
        fragment.setArguments(args);
        return fragment;
    }
}
