/*
 * Returns 32 lowercase hex characters from a random UUID with its hyphens removed.
 */
package com.bravilin.shadowsocksr.utils;

import java.util.UUID;

public class Base32 {

    public static String get_to_32(){

        return UUID.randomUUID().toString().replace("-", "");
    }
}
