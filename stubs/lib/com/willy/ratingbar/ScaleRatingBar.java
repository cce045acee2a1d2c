// Stand-in for com.willy.ratingbar.ScaleRatingBar (SimpleRatingBar), which no Maven registry
// serves. view_nav_header inflates it and DispatchActivity calls setRating; the nav header's
// driverRatingTextView already shows the number, so this one only keeps it.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ScaleRatingBar extends LinearLayout {
    private float rating;

    public ScaleRatingBar(Context context) {
        super(context);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRating(float rating) {
        this.rating = rating;
    }
}
