// Stand-in for com.google.android.gms.maps.model.BitmapDescriptorFactory (play-services-maps; see
// MapView).
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        // Works without any maps initialization, unlike the library, whose factory throws when not
        // initialized.
        return new BitmapDescriptor(resourceId);
    }
}
