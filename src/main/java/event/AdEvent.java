/*
 * Gson writes each field under its own name, so renaming a field changes the JSON sent back to the
 * page.
 */
package event;

import com.google.gson.Gson;

/**
 * 网页发给原生层的广告事件(横幅/全屏广告的显示、点击),toString 为回传网页的 JSON
 */
public class AdEvent {
    public String codeId;
    public String eventType;
    public boolean isTapEvent;
    public boolean isSkipped;
    public int width;
    public int height;

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        // A new Gson instance is built on every call.
        return new Gson().toJson(this);
    }
}
