/*
 * onCreate passes a fixed path and duration to saveRecord, which has an empty body, and then
 * inflates the layout. mapIndex returns one constant for every index.
 */
package junk6.gi2.aqedknjiwswqt122;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Jjufl8Activity extends Activity {

    public static int mapIndex(int index) {
        return 1397211291;
    }

    public static void saveRecord(String path, long duration) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        saveRecord("mjhvvdry", -4505436033680850698L);
        setContentView(R.layout.junk6_gi2_aqedknjiwswqt122_activity_jjufl8);
    }
}
