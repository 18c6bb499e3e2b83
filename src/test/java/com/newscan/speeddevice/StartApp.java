package com.newscan.speeddevice;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (see README): Robolectric creates the Application from the manifest, this
 * opens the launcher screen, or the activity named by -Dstart.activity, prints the visible views
 * with their ids and texts, and saves target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + context.getClass().getName());
        // as on a device, the manifest's androidx.startup provider runs its initializers at start
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, context.getPackageName() + ".androidx-startup");
        // Runs before the activity is built, so the main screen already has the list when it
        // opens.
        startNavigation();
        String name = System.getProperty("start.activity", "");
        Intent intent;
        if (name.isEmpty()) {
            // Returns null when no activity declares the MAIN action with the LAUNCHER category.
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (intent == null) throw new IllegalStateException("no launcher activity in the manifest");
        } else {
            // The name must be a fully qualified activity class, resolved within this app's
            // package.
            intent = new Intent().setClassName(context, name);
        }
        // asSubclass throws ClassCastException when the named class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        // Prints every start the screen made, such as a forward to another screen. The dump and
        // image that follow are still of this activity.
        while (next != null && next.getComponent() != null) {
            System.out.println("Started next: " + next.getComponent().getClassName());
            next = Shadows.shadowOf(activity).getNextStartedActivity();
        }
        System.out.println("Screen: " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        print(root, 0);
        // A view that was never laid out has size 0, and createBitmap needs a positive size, so
        // 1080 by 1920 is used as a fallback.
        int w = root.getWidth() > 0 ? root.getWidth() : 1080, h = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory. FileOutputStream throws if the target
        // folder does not exist.
        File out = new File("target/screen.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Saved " + out.getAbsolutePath());
    }

    /**
     * -Dstart.nav=FILE: the main screen's tabs come from a config that a hidden server sends, so
     * the navigation list (JSON in the shape of AdConfig2.BottomNavigationList) is read from FILE
     * and handed to BottomNavManager.setNavigationList before the main screen opens. By reflection,
     * so that this command compiles while those classes are still out of the build.
     */
    private static void startNavigation() throws Exception {
        String file = System.getProperty("start.nav", "");
        // Without the property, the tab list is left as it is.
        if (file.isEmpty()) return;
        String json = new String(java.nio.file.Files.readAllBytes(new File(file).toPath()), java.nio.charset.StandardCharsets.UTF_8);
        Class<?> listType = Class.forName("ad.config.model.AdConfig2$BottomNavigationList");
        Object list = new com.google.gson.Gson().fromJson(json, listType);
        Class<?> manager = Class.forName("app.tabs.BottomNavManager");
        Object instance = manager.getMethod("getInstance").invoke(null);
        manager.getMethod("setNavigationList", listType).invoke(instance, list);
        System.out.println("Navigation list from " + file);
    }

    private static void print(View view, int depth) {
        // Invisible and gone views are skipped, together with all their children.
        if (view.getVisibility() != View.VISIBLE) return;
        StringBuilder line = new StringBuilder("  ".repeat(depth)).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException e) {
                line.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), depth + 1);
        }
    }
}
