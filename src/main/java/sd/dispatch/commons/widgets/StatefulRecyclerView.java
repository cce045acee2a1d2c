package sd.dispatch.commons.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The app's list widget (a list with loading, empty and error states). Only what the layouts
 * and bindings need so far: the inflation constructors. init(adapter, ...) and getRecyclerView()
 * come with the screens that call them.
 */
public class StatefulRecyclerView extends FrameLayout {
    public StatefulRecyclerView(Context context) {
        super(context);
    }

    public StatefulRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatefulRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
