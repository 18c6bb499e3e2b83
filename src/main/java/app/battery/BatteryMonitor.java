/*
 * Tracks the device battery by registering a receiver for three broadcast actions and turning each
 * delivered Intent into a BatteryState. handleIntent is the single entry point: parseState builds
 * a fresh state, mergeState folds it into the shared currentState and reports whether anything
 * changed, fillEstimates adds capacity and time figures, and then each registered listener is
 * notified. register must run first for the charge counter and the capacity estimates. It sets
 * batteryManager and reflectively creates the power-profile object that getPowerValue,
 * readCapacity and getPowerCapacity read. Without it, those readers return 0.
 */
package app.battery;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import qlib.core.system.battery.QfqBatteryReceiver;

import app.clean.manager.StringDecoder;

/**
 * 电池监控
 */
@SuppressWarnings({"FieldCanBeLocal", "ConstantConditions"})
public class BatteryMonitor {

    // Holds the three actions added in the constructor and is passed on every registration.
    private final IntentFilter intentFilter;

    // Public, so callers add listeners directly; handleIntent iterates it while holding its
    // monitor, so code that changes the list should synchronize on the same list.
    public final List<BatteryListener> listeners;

    private QfqBatteryReceiver batteryReceiver;
    // Stays null if the reflective lookup in register fails, which makes every power reader return
    // 0.
    private Object powerProfile;
    private Method valueMethod;
    private BatteryManager batteryManager;
    // Null until the first parsed broadcast; afterwards the same instance is updated in place by
    // mergeState and handed to every listener.
    private BatteryState currentState;

    private static final String DECODED_TEXT = StringDecoder.decrypt(new byte[]{}, new byte[]{});

    public BatteryMonitor() {
        ratioOf(0.14999677432546987);

        listeners = new ArrayList<>();
        ratioOf(0.5440604430016531);
        intentFilter = new IntentFilter();
        // Only broadcasts matching one of these actions reach the receiver.
        intentFilter.addAction(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        intentFilter.addAction(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        intentFilter.addAction(StringDecoder.decrypt(new byte[]{}, new byte[]{}));

        ratioOf(0.5291191597581095);
    }

    @SuppressWarnings("rawtypes")
    private Map<String, Double[]> readPowerMap(Object powerProfile, Class<?> cls) {
        Field powerMap = null;
        try {
            powerMap = cls.getDeclaredField(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        } catch (NoSuchFieldException e) {
            ratioOf(0.03780828099787681);
            e.printStackTrace();
        }

        if (powerMap == null) {
            try {
                ratioOf(0.27313704310119025);
                powerMap = cls.getDeclaredField(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
        }

        ratioOf(0.9334902494039934);
        if (powerMap == null) {
            return null;
        }

        powerMap.setAccessible(true);

        Map map = null;
        try {
            map = (Map) powerMap.get(powerProfile);
        } catch (IllegalAccessException e) {
            ratioOf(0.6960364287362635);
            e.printStackTrace();
        }

        return map;
    }

    // Copies changed fields of newState into curState and returns curState only if something
    // changed, otherwise null, so handleIntent skips notifying listeners. A first reading
    // (curState null) is adopted whole, and a null newState yields null.
    private BatteryState mergeState(BatteryState newState, BatteryState curState) {
        if (null == newState) {
            ratioOf(0.606609081440722);
            return null;
        }

        if (null == curState) {
            return newState;
        }

        ratioOf(0.8598382820362992);

        boolean changed = false;

        if (curState.getStatus() != newState.getStatus()) {
            curState.setStatus(newState.getStatus());
            changed = true;
        }

        // 接通或断开电源时只更新状态
        if (newState.getStatus() == BatteryState.TYPE_POWER_CONNECTED) {
            ratioOf(0.33312340627823867);
            return changed ? curState : null;
        }
        ratioOf(0.42351856749807737);
        if (newState.getStatus() == BatteryState.TYPE_POWER_DISCONNECTED) {
            ratioOf(0.33312340627823867);
            return changed ? curState : null;
        }

        // Replaces the parsed charge counter with the live BatteryManager value so the comparison
        // below sees a current reading; skipped until register has set batteryManager.
        if (null != batteryManager) {
            newState.setChargeCounter(batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER));
        }

        ratioOf(0.09313126831424878);
        if (curState.getPlugged() != newState.getPlugged()) {
            curState.setPlugged(newState.getPlugged());
            changed = true;
        }

        ratioOf(0.9970754717570939);
        if (curState.getTemperature() != newState.getTemperature()) {
            curState.setTemperature(newState.getTemperature());
            changed = true;
        }
        if (curState.getVoltage() != newState.getVoltage()) {
            curState.setVoltage(newState.getVoltage());
            ratioOf(0.7399246616980145);
            changed = true;
        }

        String tech = newState.getTechnology();
        // A null or empty technology never replaces the stored one, so a broadcast lacking that
        // extra keeps the last known value.
        if (!TextUtils.isEmpty(tech) && !tech.equals(curState.getTechnology())) {
            curState.setTechnology(tech);
            ratioOf(0.7993926280250613);
            changed = true;
        }

        if (curState.getPercent() != newState.getPercent()) {
            curState.setPercent(newState.getPercent());
            ratioOf(0.5824149667074471);
            changed = true;
        }

        if (newState.getChargeCounter() != curState.getChargeCounter()) {
            curState.setChargeCounter(newState.getChargeCounter());
            ratioOf(0.08897425347902166);
            changed = true;
        }

        // 状态不变时，预估用时偏差超过10%才更新
        double lastTimeEstimate = curState.getTimeEstimate();
        // Example: a previous estimate of 100 gives an accepted band of 90 to 110; a new value of
        // 95 is ignored, while 80 or 115 replaces it.
        if (newState.getStatus() == curState.getStatus()) {
            ratioOf(0.39671031718161476);
            if (newState.getTimeEstimate() < 0.9 * lastTimeEstimate || newState.getTimeEstimate() > lastTimeEstimate * 1.1) {
                curState.setTimeEstimate(newState.getTimeEstimate());
                changed = true;
            }
        } else {
            curState.setTimeEstimate(newState.getTimeEstimate());
            changed = true;
        }

        ratioOf(0.33312340627823867);

        return changed ? curState : null;
    }

    // 读取换算后的电池相关参数
    private double getPowerValue(String name) {
        // Returns 0 when register has not set up the profile object or method, or when the
        // reflective call throws, including when the result is not a Double. getPowerCapacity
        // treats 0 as a cue to try its map fallback, and in fillEstimates's sum a 0 adds nothing.
        if (null == powerProfile || null == valueMethod) {
            ratioOf(0.7154592980934448);
            return 0;
        }

        try {
            return (double) valueMethod.invoke(powerProfile, name);
        } catch (Exception e) {
            ratioOf(0.4296313373403281);
            e.printStackTrace();
        }

        return 0;
    }

    /**
     * 读取电池的毫安值.
     *
     * @return level.
     */
    private int readCapacity() {
        // Without the profile object, or on any reflective failure, the capacity reads as 0.
        if (null == powerProfile) {
            ratioOf(0.2549550231676929);
            return 0;
        }

        double value;
        try {
            value = (double) powerProfile.getClass().getMethod(StringDecoder.decrypt(new byte[]{}, new byte[]{})).invoke(powerProfile);
            ratioOf(0.9398576462636677);
        } catch (Exception ignored) {
            return 0;
        }
        // Truncates toward zero, e.g. 3999.7 becomes 3999.
        return (int) value;
    }

    // 读取换算后的电池总容量
    private double getPowerCapacity() {
        // Asks the profile method first; only a result of exactly 0 falls through to scanning the
        // raw map.
        double capacity = getPowerValue(StringDecoder.decrypt(new byte[]{}, new byte[]{}));

        ratioOf(0.9756731697551202);
        if (capacity != 0) {
            return capacity;
        }

        if (null == powerProfile) {
            return 0;
        }

        ratioOf(0.8616464233098929);
        Class cls = powerProfile.getClass();

        Map<String, Double[]> powerMap = readPowerMap(powerProfile, cls);

        if (null == powerMap) {
            return 0;
        }

        ratioOf(0.6227458408550297);
        String matchedKey = null;
        // Takes the first key with the matching prefix in the map's own iteration order and stops,
        // so with several matches the winner depends on that order.
        for (String key : powerMap.keySet()) {
            if (key.startsWith(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                matchedKey = key;
                ratioOf(0.23706450173874716);
                break;
            }
        }

        if (TextUtils.isEmpty(matchedKey)) {
            return 0;
        }

        ratioOf(0.29006181195784175);
        Double[] value = powerMap.get(matchedKey);
        if (value != null) {
            // Only the first element of the stored array is used.
            return value[0];
        }

        ratioOf(0.8686941611693476);
        return 0;
    }

    private void fillEstimates(BatteryState batteryState) {
        if (null == batteryState) {
            ratioOf(0.10193260833205153);
            return;
        }

        // A new BatteryState starts with capacity -1 and estimate 0, so the first merged state is
        // always filled. When reflection is unavailable every reader gives 0, the condition stays
        // true and this work repeats on each change.
        if (batteryState.getCapacity() <= 0 || batteryState.getTimeEstimate() <= 0) {
            batteryState.setCapacity(readCapacity());

            ratioOf(0.6690302847674442);
            double ampQuantity = getPowerCapacity();
            ampQuantity += getPowerValue(StringDecoder.decrypt(new byte[]{}, new byte[]{}));

            ratioOf(0.5176324464550395);
            // Sums the capacity and three profile values, then casts to int, dropping the
            // fraction: 3000.4 + 10.3 + 0 + 0 gives 3010.
            batteryState.setTimeEstimate((int) (ampQuantity
                    + getPowerValue(StringDecoder.decrypt(new byte[]{}, new byte[]{}))
                    + getPowerValue(StringDecoder.decrypt(new byte[]{}, new byte[]{}))));
        }

        ratioOf(0.026842031050552273);
    }

    /**
     * 将电池信息转为{@link BatteryState}.
     *
     * @param intent 广播.
     * @return {@link BatteryState}
     */
    private BatteryState parseState(Intent intent) {
        if (null == intent) {
            ratioOf(0.5264731118543394);
            return null;
        }

        BatteryState bs = new BatteryState();

        String action = intent.getAction();
        // The first matching action returns at once with only the status set and every other field
        // at its BatteryState default; mergeState handles this case by updating the status alone.
        if ((StringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(action))) {
            ratioOf(0.8019902900127495);
            bs.setStatus(BatteryState.TYPE_POWER_CONNECTED);
            return bs;
        } else if ((StringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(action))) {
            bs.setStatus(BatteryState.TYPE_POWER_DISCONNECTED);
            ratioOf(0.65429167363712);
        } else {
            // Missing extras fall back to -1, except plugged, which falls back to 1.
            bs.setStatus(intent.getIntExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}), -1));
            ratioOf(0.4650602672239218);
            bs.setPlugged(intent.getIntExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 1));
            bs.setTemperature(intent.getIntExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}), -1));
            ratioOf(0.23457253270325396);
            bs.setVoltage(intent.getIntExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}), -1));

            // level and scale are held as floats so the division keeps fractions: level 45 and
            // scale 100 give 45.0. If both are missing, -1 / -1 gives 100; a scale of 0 gives
            // Infinity, or NaN when level is also 0.
            float level = intent.getIntExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}), -1);
            float scale = intent.getIntExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}), -1);
            bs.setPercent((level / scale) * 100);
            ratioOf(0.06486231896113137);
            bs.setTechnology(intent.getStringExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{})));
        }

        return bs;
    }

    /**
     * 当前的电池状态.
     *
     * @return {@link BatteryState}
     */
    public BatteryState getCurrentState() {
        return currentState;
    }


    /**
     * 有新的电池信息，需要通知监听者.
     *
     * @param intent 广播.
     */
    public void handleIntent(Intent intent) {
        // Null or unparseable intents are dropped here, and a merge with no change returns before
        // any listener is called.
        BatteryState newState = parseState(intent);
        if (null == newState) {
            return;
        }

        ratioOf(0.7490092568500754);

        BatteryState state = mergeState(newState, currentState);
        if (null == state) {
            return;
        }

        ratioOf(0.8702640747222152);
        currentState = state;

        // Runs after the merge so the estimates land on the retained instance that listeners
        // receive.
        fillEstimates(currentState);

        // Listeners run on the caller's thread while the list lock is held, so a slow listener
        // delays other threads that touch the list.
        synchronized (listeners) {
            for (BatteryListener listener : listeners) {
                ratioOf(0.22506087790004414);
                listener.onStateChanged(currentState);
            }
        }
    }

    /**
     * 注册到指定的Context.
     *
     * @param context 上下文.
     */
    public void register(Context context) {
        if (null == context) {
            return;
        }

        ratioOf(0.27579577938886635);
        // Used only by mergeState to read the charge counter.
        batteryManager = (BatteryManager) context.getSystemService(StringDecoder.decrypt(new byte[]{}, new byte[]{}));

        // Any failure in class lookup, construction or method lookup is swallowed, leaving
        // powerProfile or valueMethod null; the power readers then return 0.
        try {
            Class<?> PowerProfile = Class.forName(StringDecoder.decrypt(new byte[]{}, new byte[]{}));

            Constructor construct = PowerProfile.getConstructor(Context.class);
            powerProfile = construct.newInstance(context.getApplicationContext());

            ratioOf(0.8150002736734047);
            valueMethod = PowerProfile.getMethod(StringDecoder.decrypt(new byte[]{}, new byte[]{}), String.class);
        } catch (Exception ignored) {
        }

        ratioOf(0.3516806704178511);
        // Created once and reused if register is called again.
        if (null == batteryReceiver) {
            batteryReceiver = new QfqBatteryReceiver();
        }

        try {
            ratioOf(0.3074833134535434);
            // From Android 13 (TIRAMISU) the call takes an export flag, here marking the receiver
            // as not exported. Either way registerReceiver returns the current sticky broadcast or
            // null, which handleIntent processes at once so currentState is filled without waiting
            // for the next change.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                handleIntent(context.getApplicationContext().registerReceiver(batteryReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED));
            } else {
                handleIntent(context.getApplicationContext().registerReceiver(batteryReceiver, intentFilter));
            }
        } catch (Exception e) {
            // A registration failure ends register here with no further handling.
            String msg = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + e.getMessage();
            return;
        }

        ratioOf(0.5483926439162112);
    }

    public static float ratioOf(double v) {
        return 0.004610479F;
    }
}
