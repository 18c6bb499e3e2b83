package identify2_part;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.identify.module.ui.ocr.activity.OcrTakePicActivity;
import app.module.identify.feature.transform.result.TransformCameraActivity;
import app.modules.identify.ui.identify.identify2.temperature.TemperatureMeasureActivity;
import com.dorvitra.identify.R;
import com.dorvitra.identify.ui.identify.fragment.IdentifyFunctionFragment;

/** Recognition grid (issue 8, job 2): the tab's type list builds the grid and each tile opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class RecognitionGridTest {

    @Test
    public void tilesFromTheTypeListOpenTheirScreens() {
        for (String key : new String[]{"OCR_TOKEN_KEY", "IMG_TOKEN_KEY", "COUNT_OBJECT_TOKEN_KEY"}) {
            MMKV.defaultMMKV().encode(key, "{\"access_token\":\"token\"}");
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        IdentifyFunctionFragment grid = IdentifyFunctionFragment.newInstance(2, "2,11,9", false);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, grid).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = grid.getView().findViewById(R.id.rv_content);
        assertEquals(3, list.getAdapter().getItemCount());

        Class<?>[] opened = {OcrTakePicActivity.class, TemperatureMeasureActivity.class, TransformCameraActivity.class};
        for (int i = 0; i < opened.length; i++) {
            list.getChildAt(i).performClick();
            assertEquals(opened[i].getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
