// Stand-in for the maker's SDK vch.qqf.common (not served by any registry): resource ids by name (0 when there is none).
package vch.qqf.common.utils;

import android.content.Context;

public class QfqResourceUtil {
    private static int id(Context context, String name, String type) {
        return name == null ? 0 : context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static int getDrawableId(Context context, String name) {
        return id(context, name, "drawable");
    }

    public static int getMipmapId(Context context, String name) {
        return id(context, name, "mipmap");
    }

    public static int getAnimId(Context context, String name) {
        return id(context, name, "anim");
    }
}
