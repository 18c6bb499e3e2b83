/*
 * A DataFetcher over a File; it passes the file straight to the base constructor.
 */
package io.file;

import java.io.File;

import fetcher.DataFetcher;

public class FileFetcher extends DataFetcher<File> {

    public FileFetcher(File file) {
        super(file);
    }
}
