// Stand-in for com.google.android.gms.maps.CameraUpdateFactory (play-services-maps; see MapView).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    /** Fits the bounds into a map of the given size in pixels, padding pixels inside its edges. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int width, int height, int padding) {
        return new CameraUpdate(bounds, padding);
    }
}
