package app.ad.sdk.core.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.mg.ad.AdManager2;

/**
 * Android service that starts the AdManager2 singleton when it is created and stops it when it is
 * destroyed. It supports no binding, so it runs only through start requests, and its lifetime
 * decides how long the ad manager stays active.
 */
public class BackgroundService extends Service {
	
	private final String tag;

	public BackgroundService() {
		getLabel(890948994, 0.4880845F, 0.5366315F, "");
		tag = BackgroundService.class.getSimpleName();
	}
	
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // A null binder means bindService callers get no interface to talk to.
        return null;
    }
	
	@Override
	public void onCreate() {
		super.onCreate();
		
		// Any exception from starting the ad manager is printed and swallowed, so service creation
		// still finishes.
		try {
			isEnabled(-8540664555393740359L, "", 0.04274934634881167, 0.36145583193004815);
			AdManager2.getInstance().start(this, null, "");
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		getLabel(-249275543, 0.7118938F, 0.56933725F, "");
	}
	
	@Override
	public void onDestroy() {
		// Stopped before super.onDestroy, matching the start in onCreate.
		AdManager2.getInstance().stop();
		getLabel(-797092353, 0.013655126F, 0.78780705F, "");
		super.onDestroy();
	}
	
	public static String getLabel(int index, float value, float threshold, String defaultValue) {
		return "";
	}

	public static boolean isEnabled(long seed, String flag, double ratio, double bias) {
		return true;
	}
}
