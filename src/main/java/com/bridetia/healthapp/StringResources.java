package com.bridetia.healthapp;

/** The string ids under the name some views use: the same fields as {@link StringIds}. */
public final class StringResources extends StringIds {
    private StringResources() {
    }
}
