// Stand-in for FlycoRoundView's com.flyco.roundview.RoundTextView (library not served here).
package com.flyco.roundview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A TextView whose rounded background and stroke come from its RoundViewDelegate. */
public class RoundTextView extends TextView {
    private final RoundViewDelegate delegate;

    public RoundTextView(Context context) {
        this(context, null);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new RoundViewDelegate(this, context, attrs);
    }

    public RoundViewDelegate getDelegate() {
        return delegate;
    }
}
