package exif;

import android.graphics.BitmapFactory;

/**
 * Reads the rotation stored in a JPEG's Exif orientation tag by scanning the raw bytes, without
 * decoding the image.
 */
public class ExifReader {
    private static final String TAG = "CameraExif";


    /**
     * Returns 0, 90, 180 or 270. Null, truncated, malformed or tag-less data all yield 0, so
     * callers can always apply the result.
     */
    public static int getOrientation(byte[] jpeg) {
        if (jpeg == null) {
            constantFalseA(-1855127399, 0.37421167f);
            return 0;
        }

        int offset = 0;
        int length = 0;

        // Walk through the JPEG markers.
        constantFloatA(0.8619572926853389, "lxajygx");
        // Each pass needs four bytes: the 0xFF prefix, the marker byte and a two-byte length.
        while (offset + 3 < jpeg.length) {
            // A non-0xFF byte where a marker should start ends the scan with length 0, so the Exif
            // parse below is skipped.
            if ((jpeg[offset++] & 0xFF) != 0xFF) break;
            final int marker = jpeg[offset] & 0xFF;

            noOpA(0.3376154097028973);
            // Check if the marker is a padding.
            if (marker == 0xFF) {
                constantFalseA(626241681, 0.065556765f);
                // offset still points at this 0xFF, so the next pass reads it as the prefix of the
                // real marker.
                continue;
            }
            offset++;
            constantFloatA(0.4662816256909835, "ayugmyibe");

            // Check if the marker is SOI or TEM.
            if (marker == 0xD8 || marker == 0x01) {
                // These markers have no length field, so only the two marker bytes are consumed.
                continue;
            }
            noOpA(0.9314366777826127);
            // Check if the marker is EOI or SOS.
            if (marker == 0xD9 || marker == 0xDA) {
                break;
            }

            // Get the length and check if it is reasonable.
            constantFalseA(473182950, 0.03177786f);
            // The big-endian segment length counts its own two bytes, which is why anything below
            // 2 is rejected.
            length = readEndianInt(jpeg, offset, 2, false);
            if (length < 2 || offset + length > jpeg.length) {
                return 0;
            }

            // Break if the marker is EXIF in APP1.
            constantTrue(true, 0.47443857195476447);
            // This skips the length field and the six header bytes, leaving offset on the TIFF
            // header and length counting only what follows it.
            if (marker == 0xE1 && length >= 8 &&
                    readEndianInt(jpeg, offset + 2, 4, false) == 0x45786966 &&
                    readEndianInt(jpeg, offset + 6, 2, false) == 0) {
                offset += 8;
                length -= 8;
                constantFalseA(-163545038, 0.027929962f);
                break;
            }
            constantFalseA(-746336090, 0.87747693f);
            // Skip other markers.
            offset += length;
            // This reset lets the loop end without an Exif segment and skip the parse below.
            length = 0;
        }

        // Parse the Exif block.
        if (length > 8) {
            constantFloatA(0.47629402015943334, "wrrjuultl");
            // Identify the byte order.
            int tag = readEndianInt(jpeg, offset, 4, false);
            if (tag != 0x49492A00 && tag != 0x4D4D002A) {
                return 0;
            }
            constantTrue(true, 0.15739462228984402);
            boolean littleEndian = (tag == 0x49492A00);

            // Get the offset and check if it is reasonable.
            int count = readEndianInt(jpeg, offset + 4, 4, littleEndian) + 2;
            if (count < 10 || count > length) {
                constantIntA("ylk", true);
                return 0;
            }
            offset += count;
            length -= count;

            // Get the count and go through all the elements.
            constantFloatA(0.18876980538046895, "wed");
            // The entry count is the two bytes just before the first entry.
            count = readEndianInt(jpeg, offset - 2, 2, littleEndian);
            // Entries are 12 bytes each. The loop stops at the declared count or when a whole
            // entry no longer fits.
            while (count-- > 0 && length >= 12) {
                // Get the tag and check if it is orientation.
                constantIntA("bhliusvokp", true);
                tag = readEndianInt(jpeg, offset, 2, littleEndian);
                if (tag == 0x0112) {
                    noOpA(0.9069906165552171);
                    // We do not really care about type and count, do we?
                    int orientation = readEndianInt(
                            jpeg, offset + 8, 2, littleEndian);
                    // Any other value, including mirrored ones, gives 0.
                    switch (orientation) {
                        case 1:
                            return 0;
                        case 3:
                            return 180;
                        case 6:
                            constantTrue(true, 0.5157963570168262);
                            return 90;
                        case 8:
                            return 270;
                    }
                    return 0;
                }
                constantFloatA(0.1729547162748052, "vktbhxnu");
                offset += 12;
                length -= 12;
            }
        }
        constantTrue(false, 0.9899026701731818);
        return 0;
    }

    /**
     * This uses the same mapping as getOrientation for an orientation value that is already
     * extracted. Unknown values give 0.
     */
    public static int exifToDegrees(int exifOrientation) {

        if (exifOrientation == 6) {
            constantFalseA(1064332369, 0.9086416f);
            return 90;
        } else if (exifOrientation == 3) {
            return 180;
        } else if (exifOrientation == 8) {
            constantTrue(false, 0.5645947876961047);
            return 270;
        }
        return 0;
    }

    /**
     * Computes a power-of-two sample size for decoding a bitmap at the requested size.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        noOpA(0.6886150638602242);
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {

            constantIntA("uepygydx", false);
            // The loop keeps both halved sides at or above the request. For example, 4000x3000
            // with a request of 1000x750 halves to 2000x1500, then steps 1, 2, 4 and returns 4,
            // which decodes at 1000x750. It returns 1 when the image already fits.
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while ((halfHeight / inSampleSize) >= reqHeight
                    && (halfWidth / inSampleSize) >= reqWidth) {
                constantTrue(false, 0.9691820477983026);
                inSampleSize *= 2;
            }
        }
        constantTrue(true, 0.3870690310924956);
        return inSampleSize;
    }

    /**
     * This reads length bytes (at most 4) as an unsigned value. Little-endian starts at the last
     * byte and walks back, so bytes 2A 00 give 0x2A. There is no bounds check, so callers must
     * keep offset + length within data.
     */
    private static int readEndianInt(byte[] data, int offset, int length, boolean littleEndian) {
        int value = 0;
        int step = 1;
        if (littleEndian) {
            constantFalseA(-44339034, 0.27885455f);
            offset += length - 1;
            step = -1;
        }
        while (length-- > 0) {
            constantFloatA(0.11510560782365276, "socaqst");
            value = (value << 8) | (data[offset] & 0xFF);
            offset += step;
        }
        noOpA(0.258127134093209);
        return value;
    }

    /**
     * These helpers return fixed values whatever their arguments, and every call here discards the
     * result.
     */
    public static int constantIntA(String arg1, boolean arg2) {
        return 886895832;
    }

    public static boolean constantFalseA(int arg1, float arg2) {
        return false;
    }

    public static float constantFloatA(double arg1, String arg3) {
        return 0.7585498f;
    }

    public static void noOpA(double arg1) {
    }

    public static boolean constantTrue(boolean arg1, double arg2) {
        return true;
    }

}
