/*
 * Drives the height-measuring screen with simulated sensors. An accelerometer and a magnetometer
 * are registered with the shadow sensor manager, then the screen is built from the intent the
 * helper starts. Tilt readings and confirm clicks then set a bottom angle and a top angle. Between
 * the two, the mode-switch confirmation is checked and cancelled so the measurement goes on. The
 * tilt helper needs the sensors field, which the test sets first, and events reach only listeners
 * the screen registered during setup.
 */
package app.scan.module.ui.module.identify2.measure;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.time.Duration;

import app.history.IdentifyHelper;
import app.scan.module.R;
import app.scan.module.ui.module.identify2.measure.BodyHeightMeasureActivity;
import app.scan.module.ui.module.identify2.measure.MeasureResultActivity;

/** Height and distance measuring: two aimed angles give the distance and the object's height; a mode switch midway asks first. */
@RunWith(RobolectricTestRunner.class)
public class BodyHeightMeasureTest {
    private final Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
    private final Sensor magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
    /**
     * Assigned at the start of the test; tilt and aimAt read it, so they work only after that
     * assignment.
     */
    private ShadowSensorManager sensors;

    @Test
    public void groundModeMeasuresFromBottomAndTopAngles() {
        Application app = RuntimeEnvironment.getApplication();
        sensors = shadowOf(app.getSystemService(SensorManager.class));
        sensors.addSensor(accelerometer);
        sensors.addSensor(magnetometer);

        IdentifyHelper.getInstance().startRangingActivity(app, true);
        Intent start = shadowOf(app).getNextStartedActivity();
        BodyHeightMeasureActivity activity = Robolectric.buildActivity(BodyHeightMeasureActivity.class, start).setup().get();
        // Gives the screen a magnetic-field reading alongside the accelerometer readings that
        // follow.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnetometer, new float[]{0, 0, -40}).build());
        tilt(30);
        View confirm = activity.findViewById(R.id.iv_confirm);
        confirm.performClick(); // shows the aiming line

        aimAt(confirm, 45); // bottom of the object
        // With the bottom aimed, switching the mode asks first, naming the mode it would switch to.
        activity.findViewById(R.id.ll_switch_mode).performClick();
        // Drains the main looper so the dialog fragment's transaction commits and its view exists
        // before it is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        View ask = activity.getSupportFragmentManager().findFragmentByTag("changeMode").getView();
        assertEquals("Switch to 【" + app.getString(R.string.pub_identify_not_on_the_ground) + "】 mode?",
                ((TextView) ask.findViewById(R.id.tv_tip)).getText().toString());
        ask.findViewById(R.id.tv_cancel).performClick();
        aimAt(confirm, 60); // top of the object

        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(MeasureResultActivity.class.getName(), result.getComponent().getClassName());
        // 1.60 m body height: tan(45) * 1.60 = 1.60 m away; 1.60 - tan(30) * 1.60 = 0.68 m high
        assertEquals("1.6" + app.getString(R.string.pub_identify_meter_unit), result.getStringExtra("measureDistance"));
        // The height comes as a bare number, while the distance carries the unit string.
        assertEquals("0.68", result.getStringExtra("measureHeight"));
    }

    /**
     * Lets one second of main-looper time pass before the confirm click, then sends the new tilt
     * only after that click.
     */
    private void aimAt(View confirm, float degrees) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        confirm.performClick();
        tilt(degrees);
    }

    /** Phone tipped forward from flat by the given angle (pitch = -degrees). */
    private void tilt(float degrees) {
        // Splits gravity of 9.81 between the y and z axes. At 30 degrees, y = 9.81 × sin 30 ≈ 4.91
        // and z = 9.81 × cos 30 ≈ 8.50. At 0, all of it lies on z, as when the phone lies flat.
        double r = Math.toRadians(degrees);
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer,
                new float[]{0, (float) (9.81 * Math.sin(r)), (float) (9.81 * Math.cos(r))}).build());
    }
}
