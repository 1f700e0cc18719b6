/*
 * An empty final class that declares no fields or methods.
 */
package com.bravilin.shadowsocksr.newapp.data;

public final class DataPlaceholder {
}
