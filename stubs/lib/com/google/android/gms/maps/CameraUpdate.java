// Stand-in for com.google.android.gms.maps.CameraUpdate (play-services-maps; see MapView): a move
// that fits the camera to bounds, kept as given.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {

    private final LatLngBounds bounds;
    private final int padding;

    CameraUpdate(LatLngBounds bounds, int padding) {
        this.bounds = bounds;
        this.padding = padding;
    }

    /** Stand-in only: the bounds the camera is fitted to. */
    public LatLngBounds getBounds() {
        return bounds;
    }

    /** Stand-in only: the padding in pixels between the bounds and the map's edges. */
    public int getPadding() {
        return padding;
    }
}
