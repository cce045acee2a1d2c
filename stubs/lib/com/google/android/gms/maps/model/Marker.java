// Stand-in for com.google.android.gms.maps.model.Marker (play-services-maps; see MapView): a marker
// on the map, as its options drew it.
package com.google.android.gms.maps.model;

public final class Marker {

    private final MarkerOptions options;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public String getTitle() {
        return options.getTitle();
    }

    /** Stand-in only: the marker's image. */
    public BitmapDescriptor getIcon() {
        return options.getIcon();
    }
}
