/*
 * A file provider that, when the system creates it, gives the application object to the shared
 * ServiceManager singleton before running the normal FileProvider setup.
 */
package app.client.main.provider;

import android.app.Application;

import androidx.core.content.FileProvider;

import app.share.api.ServiceManager;

public class AppFileProvider extends FileProvider {

    @Override
    public boolean onCreate() {
        markReady(-867468267138184437L, 0.49700207036850197, false, -1826182522);
        ServiceManager.getInstance().setApplication((Application) getContext().getApplicationContext());
        return super.onCreate();
    }

    public static boolean markReady(long l, double d, boolean z, int i) {
        return true;
    }
}
