/*
 * Hands each uncaught exception and its thread straight to CrashHandler.onUncaughtException.
 */
package com.valmevik.ntanalyticscore.config;

public final class CrashExceptionHandler implements Thread.UncaughtExceptionHandler {
    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        CrashHandler.onUncaughtException(thread, throwable);
    }
}
