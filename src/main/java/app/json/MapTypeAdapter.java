/*
 * Reads JSON into plain Java values. Objects become insertion-ordered maps and arrays become
 * lists. Numbers become Long when they parse as whole numbers and Double otherwise, while
 * booleans, nulls and strings are returned as they are. read calls itself for each nested value,
 * so the recursion depth follows the JSON's nesting. Writing is handed to Gson's own Object
 * adapter.
 */
package app.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Map<String, Object> 的 Gson 适配:整数读成 Long(Gson 默认全部读成 Double)
 */
public class MapTypeAdapter extends TypeAdapter<Object> {
    /**
     * A separate default Gson instance, used only by write; read never touches it.
     */
    private final TypeAdapter<Object> delegate = new Gson().getAdapter(Object.class);

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        delegate.write(out, value);
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        switch (in.peek()) {
            case BEGIN_ARRAY:
                List<Object> list = new ArrayList<>();
                in.beginArray();
                while (in.hasNext()) {
                    list.add(read(in));
                }
                in.endArray();
                return list;
            case BEGIN_OBJECT:
                Map<String, Object> map = new LinkedHashMap<>();
                in.beginObject();
                while (in.hasNext()) {
                    map.put(in.nextName(), read(in));
                }
                in.endObject();
                return map;
            case NUMBER:
                // Taking the number as its literal text keeps whole values a double would round,
                // such as 9007199254740993.
                String number = in.nextString();
                try {
                    // 42 stays Long 42. Values like 3.5, 1e3 or ones beyond Long's range throw
                    // here and fall back to Double, so 1e3 becomes 1000.0.
                    return Long.parseLong(number);
                } catch (NumberFormatException e) {
                    return Double.parseDouble(number);
                }
            case BOOLEAN:
                return in.nextBoolean();
            case NULL:
                in.nextNull();
                return null;
            default:
                // Only a STRING token is expected here; nextString throws if the reader is at any
                // other token.
                return in.nextString();
        }
    }
}
