package ads;

import android.util.Log;

import com.google.gson.Gson;

public class MediationHelper {

    public static class AdSerializer {
        public static String serialize(SerializableAd ad) {
            // Builds a new Gson on every call. A null ad gives the JSON text "null".
            return new Gson().toJson(ad);
        }
    }

    public static class Logs {
        public static void logInfo(String tag, String msg) {
            Log.i(tag, msg);
        }
    }
}
