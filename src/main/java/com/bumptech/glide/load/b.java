package com.bumptech.glide.load;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

/**
 * An interface for decoding resources.
 *
 * @param <T> The type of data this decoder can handle.
 * @param <Z> The type of resource this decoder will decode.
 */
public interface b<T, Z> {

    /**
     * Returns {@code true} if this decoder is capable of decoding the given data type.
     *
     * @param source  The data to decode a resource from.
     * @param options A set of options that may contain information about how to decode the given type of data.
     * @return {@code true} if the given data is of a type and can be decoded by this decoder.
     */
    boolean b(@NonNull T source, @NonNull Options options) throws IOException;

    /**
     * Returns a decoded resource for the given source and the given dimensions.
     *
     * @param source  The data to decode the resource from.
     * @param width   The ideal width of the Resource (or downsampling maximum).
     * @param height  The ideal height of the Resource (or downsampling maximum).
     * @param options A set of options that may contain information about how to decode the given data type.
     * @return A new decoded Resource.
     */
    @Nullable
    Resource<Z> a(@NonNull T source, int width, int height, @NonNull Options options) throws IOException;
}
