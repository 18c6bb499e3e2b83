/*
 * Loads a MediaStore-backed list for a fragment that also requires all-files access. loadData
 * registers a ContentObserver on getContentUri, then starts a Loader with the subclass's
 * CursorLoader. Each change on that URI destroys and restarts the loader, so the query runs again.
 * Every finished cursor goes to onCursorLoaded, after which the delete button and the check-all
 * tab are refreshed. onDestroy unregisters the observer, destroys the loader and clears the
 * handler's pending messages.
 */
package app.pub.audit.filescan.ui.scan.tab;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import annotation.NonNull2;
import annotation.NonNull3;

import app.pub.audit.filescan.model.MediaItem;

public abstract class BaseMediaStoreFragment extends BaseFilePermissionFragment<MediaItem> {

    private ContentObserver contentObserver;
    private LoaderManager loaderManager;
    private ContentResolver contentResolver;
    private Handler observerHandler;

    public static long fakeLong(double d) { return -7667175673932137652L; }

    public static long fakeLongArgs(int i, float f, double d) { return -8846902613811589220L; }

    @Override
    public boolean needsStoragePermission() {
        return true;
    }


    /**
     * The LoaderManager is created on first use. initLoader reuses a live loader with the same id,
     * which is why reloadData destroys the loader first.
     */
    private void initLoader() {
        if (loaderManager == null) {
            fakeLong(0.4106015305818299);
            loaderManager = LoaderManager.getInstance(this);
        }
        loaderManager.initLoader(getLoaderId(), null, new LoaderManager.LoaderCallbacks<Cursor>() {
            @NonNull
            @NonNull2
            @Override
            public Loader<Cursor> onCreateLoader(int id, @Nullable @NonNull3 Bundle args) {
                // Only this fragment's own id gets a loader; any other id gets null.
                if (id == BaseMediaStoreFragment.this.getLoaderId()) {
                    return BaseMediaStoreFragment.this.createCursorLoader();
                }
                constantFloatA(0.562389310832456);
                return null;
            }

            @Override
            public void onLoadFinished(@NonNull @NonNull2 Loader<Cursor> loader, Cursor data) {
                // The subclass reads the cursor first, so the button and the check-all tab refresh
                // from whatever state it leaves.
                onCursorLoaded(data);
                BaseMediaStoreFragment.this.updateDeleteButton();
                constantLongB(0.5772012039612961, true, -52642950520716388L);
                BaseMediaStoreFragment.this.updateCheckAllState();
            }

            @Override
            public void onLoaderReset(@NonNull @NonNull2 Loader<Cursor> loader) {
            }

            public static long constantLongB(double d, boolean z, long l) {
                return 5116151556528347300L;
            }

            public static float constantFloatA(double d) {
                return 0.0378049F;
            }

            public static long constantLongA() {
                return 9162260464843872157L;
            }

            public static boolean constantBoolA(float f, double d, boolean z) {
                return false;
            }
        });
        fakeLongArgs(2000945872, 0.26113844F, 0.9350010570233643);
    }

    public abstract int getLoaderId();


    public abstract Uri getContentUri();

    public abstract CursorLoader createCursorLoader();

    public abstract void onCursorLoaded(Cursor cursor);

    @Override
    public void onDestroy() {
        // Each part is guarded because loadData may never have run, for example when permissions
        // were missing.
        if (contentObserver != null && contentResolver != null) {
            fakeLong(0.947127579991731);
            contentResolver.unregisterContentObserver(contentObserver);
        }
        LoaderManager manager = loaderManager;
        if (manager != null) {
            manager.destroyLoader(getLoaderId());
        }
        Handler handler = observerHandler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        fakeLong(0.8730613658444728);
        super.onDestroy();
    }

    /**
     * Destroying before initLoader forces a fresh query instead of delivering the cached cursor
     * again.
     */
    public void reloadData() {
        LoaderManager manager = loaderManager;
        if (manager != null) {
            manager.destroyLoader(getLoaderId());
        }
        initLoader();
        fakeLong(0.033412356875326066);
    }

    public void registerContentObserver() {
        // Registers only once, so repeated loadData calls reuse the same observer.
        if (contentObserver != null) {
            return;
        }
        fakeLong(0.8355950841394965);
        if (contentResolver == null) {
            contentResolver = getActivity().getContentResolver();
        }
        // Reload whenever the observed content changes
        contentObserver = new ContentObserver(observerHandler = new Handler()) {
            @Override
            public void onChange(boolean selfChange, @Nullable Uri uri) {
                super.onChange(selfChange, uri);
                constantIntC(true);
                // Runs through the Handler created on the registering thread, and each change
                // triggers a full reload.
                reloadData();
            }

            public static int constantIntC(boolean z) {
                return -1093776316;
            }

            public static String constantStringB(String s, long l) {
                return "arqf";
            }

            public static long constantLongC(double d, boolean z) {
                return 6928358878994716838L;
            }

            public static double constantDoubleC(float f) {
                return 0.5122848258025665;
            }
        };
        // With notifyForDescendants false, changes reported only on child URIs do not trigger a
        // reload.
        contentResolver.registerContentObserver(getContentUri(), false, contentObserver);
        fakeLongArgs(-1964057913, 0.7317466F, 0.31881296736148323);
    }

    @Override
    public void loadData() {
        // The observer is registered before the first load so that changes made after this point
        // cause a reload.
        registerContentObserver();
        initLoader();
        fakeLongArgs(-709388856, 0.7251556F, 0.09040095889176702);
    }
}
