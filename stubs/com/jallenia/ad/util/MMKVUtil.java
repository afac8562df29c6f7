// Stand-in for the in-house ad SDK's MMKVUtil: save/get of String, Integer and Boolean values in MMKV's default
// store (the MMKV stand-in); get answers the default's type.
package com.jallenia.ad.util;

import com.tencent.mmkv.MMKV;

public final class MMKVUtil {
    private MMKVUtil() {
    }

    public static void save(String key, Object value) {
        MMKV kv = MMKV.defaultMMKV();
        if (value instanceof String) {
            kv.encode(key, (String) value);
        } else if (value instanceof Integer) {
            kv.encode(key, (Integer) value);
        } else if (value instanceof Boolean) {
            kv.encode(key, (Boolean) value);
        } else {
            throw new IllegalArgumentException("MMKVUtil cannot store " + value);
        }
    }

    public static Object get(String key, Object defaultValue) {
        MMKV kv = MMKV.defaultMMKV();
        if (defaultValue instanceof String) {
            return kv.decodeString(key, (String) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return kv.decodeInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return kv.decodeBool(key, (Boolean) defaultValue);
        }
        throw new IllegalArgumentException("MMKVUtil cannot read " + defaultValue);
    }
}
