/*
 * Empty interface that declares no methods or constants.
 */
package com.bridetia.healthapp.views;

public interface OverlayMarker {
}
