// Stand-in for com.google.android.gms.maps.MapView (play-services-maps). The library is served,
// but without Google Play services on this machine its map never loads, so item_new_dispatch
// inflates this empty FrameLayout instead.
package com.google.android.gms.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
