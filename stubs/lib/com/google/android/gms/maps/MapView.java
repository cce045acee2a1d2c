// Stand-in for com.google.android.gms.maps.MapView (play-services-maps). The library is served,
// but without Google Play services on this machine its map never loads, so this FrameLayout takes
// its place: item_new_dispatch inflates it, and the app's map fragment draws on its GoogleMap,
// which is ready at once and keeps what is drawn (see GoogleMap).
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    private final GoogleMap map = new GoogleMap(this);

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Hands the map to the callback at once (the real view waits for Play services). */
    public void getMapAsync(OnMapReadyCallback callback) {
        callback.onMapReady(map);
    }

    /** Stand-in only: the map this view shows, so that a run can read what is drawn on it. */
    public GoogleMap getMap() {
        return map;
    }

    // The lifecycle calls the real view needs from its host; the stand-in has nothing to do then.

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}
