package com.mob.tools.utils;

import java.util.UUID;

/**
 * Stands in for MobTools' runtime id: one random id per process run.
 */
public class RuntimeIdProvider {
    private static final RuntimeIdProvider INSTANCE = new RuntimeIdProvider();
    private final String runtimeId = UUID.randomUUID().toString();

    public static RuntimeIdProvider getInstance() {
        return INSTANCE;
    }

    public String getRuntimeId() {
        return runtimeId;
    }
}
