/*
 * FrameLayout subclass with no behaviour of its own. Its three constructors forward to
 * FrameLayout, so it can be created in code or inflated from XML with attributes and a default
 * style.
 */
package sd.dispatch.liveorder;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapWrapper extends FrameLayout {
    public MapWrapper(Context context) {
        super(context);
    }

    public MapWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapWrapper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
