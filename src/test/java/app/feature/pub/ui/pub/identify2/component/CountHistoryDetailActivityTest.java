/*
 * Writes a PNG and stores a count record pointing to it, plus one location box, through
 * HistoryDbManager's DAOs. The record is loaded back and put in CacheManager under the detail key.
 * It then opens CountHistoryDetailActivity and checks the total count text. It also checks that
 * the result view's marker list holds the stored box.
 */
package app.feature.pub.ui.pub.identify2.component;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.List;

import ads.item.CountObjectHistory;
import ads.item.CountObjectLocation;
import app.feature.identify.ui.count.widget.LocationMarkerView;
import app.feature.ui.identify.model.LocationBean;
import app.history.HistoryDbManager;
import cache.CacheManager;
import com.newscan.speeddevice.R;

/** A saved count record opens with its photo, its count and each marker at its stored box. */
@RunWith(RobolectricTestRunner.class)
public class CountHistoryDetailActivityTest {

    @Test
    @SuppressWarnings("unchecked")
    public void savedRecordShowsItsMarkers() throws Exception {
        HistoryDbManager db = HistoryDbManager.getInstance();

        // Writes a real 40 by 30 PNG to the cache directory, so the record's name points at a
        // readable image file.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "count.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        CountObjectHistory history = new CountObjectHistory();
        history.setName(photo.getAbsolutePath());
        // The total is expected to read "1", matching the one stored box, not this rank value.
        history.setRank(1201);
        long id = db.getCountObjectHistoryDao().insert(history);
        CountObjectLocation box = new CountObjectLocation();
        // The box is linked to its record by putting the record's row id into its timestamp field.
        box.setTimestamp(id);
        box.setLeft(3);
        box.setTop(4);
        box.setWidth(5);
        box.setHeight(6);
        db.getTimeDao().insert(box);

        // The activity is built only after the loaded record is put under this key, since that key
        // is where the detail record is placed.
        CacheManager.getInstance().put("COUNT_OBJECT_HISTORY_DETAIL_DATA", db.getCountObjectHistoryDao().load(id));
        CountHistoryDetailActivity activity = Robolectric.buildActivity(CountHistoryDetailActivity.class).setup().get();

        assertEquals("1", ((TextView) activity.findViewById(R.id.tv_total_count)).getText().toString());
        // Reads the marker list from the result view by reflection. The first marker's box must
        // equal the stored 3, 4, 5 and 6.
        Field field = LocationMarkerView.class.getDeclaredField("mLocationBeanList");
        field.setAccessible(true);
        List<LocationBean> markers = (List<LocationBean>) field.get(activity.findViewById(R.id.iv_result));
        LocationBean marker = markers.get(0);
        assertEquals(3, marker.getLeft());
        assertEquals(4, marker.getTop());
        assertEquals(5, marker.getWidth());
        assertEquals(6, marker.getHeight());
    }
}
