/*
 * Keeps image header parsers in the order they were added; add and getParsers both lock on the
 * registry instance.
 */
package registry;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.ArrayList;
import java.util.List;

//图像头解析器注册表，用于存储实现 com.bumptech.glide.load.ImageHeaderParser 的客户端类的实例
public final class ImageHeaderParserRegistry {
    private final List<ImageHeaderParser> parsers = new ArrayList<>();

    @NonNull
    public synchronized List<ImageHeaderParser> getParsers() {
        // Returns the internal list itself, so later add calls show up in it; the lock covers only
        // this return and not the caller's use of the list.
        return parsers;
    }

    public synchronized void add(@NonNull ImageHeaderParser parser) {
        parsers.add(parser);
    }
}
