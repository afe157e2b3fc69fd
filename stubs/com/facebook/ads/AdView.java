// Stand-in for the Facebook Audience Network SDK, which is not served here: no network, no real ads.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** A banner slot as tall as its AdSize; loadAd fills it with a placeholder colour and destroy clears it. */
public class AdView extends View {
    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.round(size.height * density)));
    }

    public void loadAd() {
        setBackgroundColor(0xFFFFC107);
    }

    public void destroy() {
        setBackground(null);
    }
}
