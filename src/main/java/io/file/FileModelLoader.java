/*
 * Loader for File models: it accepts every file, and it builds load data by wrapping the file in a
 * FileFetcher, ignoring width, height and options.
 */
package io.file;

import androidx.annotation.NonNull;

import java.io.File;

import model.ModelLoader;
import model.Options;

import cache.FeedCache;

public class FileModelLoader implements ModelLoader<File, File> {

    @Override
    public FeedCache<File> buildLoadData(@NonNull File model, int width, int height, @NonNull Options options) {
        return new FileFetcher(model);
    }

    @Override
    public boolean handles(@NonNull File file, @NonNull Options options) {
        return true;
    }
}
