/*
 * Asks an ordered list of image header parsers, in turn, for an image's orientation (a) or type (b
 * from a stream, c from a ByteBuffer). The first parser giving a definite answer wins, so list
 * order sets priority. The stream methods mark the stream once and reset it after each parser, so
 * every parser starts reading from the same position.
 */
package com.bumptech.glide.load;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Exposes a unified and safe interfaces to invoke ImageHeaderParser#getOrientation and ImageHeaderParser#getType.
 */
public final class a_2 {
    // returns -1 when no parser knows the orientation
    public static int a(@NonNull List<ImageHeaderParser> parsers, @Nullable InputStream is,
            @NonNull ArrayPool byteArrayPool) throws IOException {
        // A null stream short-circuits; an empty parser list likewise falls through the loop to
        // -1.
        if (is == null) {
            return -1;
        }

        // mark and reset need support from the stream, so an unsupported one is wrapped in a
        // buffered stream backed by the shared array pool.
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }

        // 5 MB mark limit so the stream can be reset after each parser
        is.mark(5242880);
        final int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            try {
                // Example: with parsers P1 returning -1 and P2 returning 6, P1 reads, the stream
                // is reset, P2 returns 6, and the stream is reset again before the method returns
                // 6.
                final int orientation = parser.getOrientation(is,
                        byteArrayPool);
                if (orientation != -1) {
                    return orientation;
                }
            } finally {
                // Being in finally, the reset runs after a found value, a miss or an exception, so
                // the caller's stream is left back at the mark.
                is.reset();
            }
        }
        return -1;
    }

    @NonNull
    public static ImageHeaderParser.ImageType b(@NonNull List<ImageHeaderParser> parsers, @Nullable InputStream is,
            @NonNull ArrayPool byteArrayPool) throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }

        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }

        // 5 MB mark limit so the stream can be reset after each parser
        is.mark(5242880);
        final int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            try {
                // Same first-hit loop as a, with UNKNOWN playing the role of -1.
                final ImageHeaderParser.ImageType type = parser.getType(is);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                is.reset();
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    @NonNull
    public static ImageHeaderParser.ImageType c(@NonNull List<ImageHeaderParser> parsers, @Nullable ByteBuffer buffer)
            throws IOException {
        // No mark or reset here; each parser is given the same buffer object in list order.
        if (buffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }

        final int size = parsers.size();
        for (int i = 0; i < size; i++) {
            final ImageHeaderParser parser = parsers.get(i);
            // The first type other than UNKNOWN is returned; an empty list or all-UNKNOWN answers
            // give UNKNOWN.
            ImageHeaderParser.ImageType type = parser.getType(buffer);
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
