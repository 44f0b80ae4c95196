package com.mob.tools.device;

import android.content.Context;

/**
 * Stands in for MobTools' property reader: values come from system properties; the telephony
 * identifiers are not readable here, so they answer null.
 */
public class PropertyReader {
    private static PropertyReader instance;
    private final Source source;

    private PropertyReader(Context context) {
        source = new Source(SystemInfo.getInstance(context).getAccessor());
    }

    public static synchronized PropertyReader getInstance(Context context) {
        if (instance == null) {
            instance = new PropertyReader(context);
        }
        return instance;
    }

    public Source getSource() {
        return source;
    }

    public static class Source {
        private final SystemInfo.Accessor accessor;

        Source(SystemInfo.Accessor accessor) {
            this.accessor = accessor;
        }

        /** The property's value, or null when it is unset. */
        public String get(String key) {
            String value = accessor.getSystemProp(key);
            return value.isEmpty() ? null : value;
        }

        public String getOrDefault(String key, String defValue) {
            String value = get(key);
            return value == null ? defValue : value;
        }

        /** The property's value, or null when it is unset (the flags are not used). */
        public Object lookup(String key, int flags) {
            return get(key);
        }

        public String getDeviceId() {
            return null;
        }

        public String getMeid() {
            return null;
        }

        public String getDeviceIdAt(int slot) {
            return null;
        }
    }
}
