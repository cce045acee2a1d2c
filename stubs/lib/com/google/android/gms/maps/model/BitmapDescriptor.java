// Stand-in for com.google.android.gms.maps.model.BitmapDescriptor (play-services-maps; see MapView):
// the image of a marker, kept as its drawable resource.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {

    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    /** Stand-in only: the drawable resource of the image. */
    public int getResourceId() {
        return resourceId;
    }
}
