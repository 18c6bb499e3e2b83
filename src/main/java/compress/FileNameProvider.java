package compress;

/**
 * Names the compressed copy of an image (file name only; it goes to the target directory).
 */
public interface FileNameProvider {
    /**
     * Receives the image's source path and returns a bare file name with no directory part.
     */
    String getFileName(String sourcePath);
}
