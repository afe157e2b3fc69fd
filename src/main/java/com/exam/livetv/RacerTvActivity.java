/*
 * Shows a static screen with a 90 dp Facebook banner and a 250 dp rectangle ad. Each ad is added
 * to its own container and loaded in onCreate, and both are released in onDestroy. The back image
 * starts MainActivity. The screen has no interstitial or delayed-task logic.
 */
package com.exam.livetv;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class RacerTvActivity extends AppCompatActivity {
    private AdView adView, adView2;
    private ImageView iv_back;
    private UnifiedNativeAd nativeAd;
    private Button refreshButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_racer_tv);

        iv_back = findViewById(R.id.ivback);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts MainActivity with no flags and does not call finish(), so this screen is
                // not closed here.
                startActivity(new Intent(getApplicationContext(), MainActivity.class));

            }
        });

        // Requires banner_container in activity_racer_tv, since addView is called on the lookup
        // result.
        adView = new AdView(this, getResources().getString(R.string.facebook_banner), AdSize.BANNER_HEIGHT_90);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();

        adView2 = new AdView(this, getResources().getString(R.string.facebook_medium), AdSize.RECTANGLE_HEIGHT_250);

        // Find the Ad Container
        LinearLayout adContainer2 = findViewById(R.id.banner_container2);

        // Add the ad view to your activity layout
        adContainer2.addView(adView2);

        // Request an ad
        adView2.loadAd();
    }

    @Override
    protected void onDestroy() {
        // Releases both ad views created in onCreate before the activity's own teardown runs.
        adView.destroy();
        adView2.destroy();
        super.onDestroy();
    }

}
