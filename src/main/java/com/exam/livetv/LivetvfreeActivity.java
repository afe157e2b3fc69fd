/*
 * Presents a menu of six guide screens and a back image, with a 50 dp Facebook banner, a 250 dp
 * rectangle ad and two interstitials. The AdMob interstitial is created and loaded in onCreate,
 * and the Facebook interstitial is rebuilt and loaded on every resume. Clicks go through one
 * onClick switch on the view id. Guides 1, 3 and 5 and the back image also try to show the
 * Facebook interstitial right after starting their screen. A delayed task posted on each resume
 * shows that interstitial while the class-wide firstfb flag is true, and the first dismissal
 * clears the flag for good.
 */
package com.exam.livetv;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class LivetvfreeActivity extends AppCompatActivity implements View.OnClickListener {

    private AdView adView, adView2;
    ImageView iv_back,guide1, guide2, guide3, guide4, guide5, guide_6;

    private com.facebook.ads.InterstitialAd interstitialAdFB;
    /**
     * Independent of the flags with the same name in the other activities; it is shared only
     * across instances of this class.
     */
    public static boolean firstfb = true;
    /**
     * Static so the static showAdmobInterstitial can reach it; each onCreate of this activity
     * replaces it with a new instance and each onDestroy clears it.
     */
    public static InterstitialAd mInterstitialAdMob;
    Handler handler = new Handler();

    /**
     * Runs 4000 ms after a resume and shows only while firstfb is true and the ad has finished
     * loading.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if(firstfb)
                showFBInterstitial();
        }
    };

    private UnifiedNativeAd nativeAd;
    private Button refreshButton;

    /**
     * Must run after setContentView, since each lookup searches the inflated layout. Every view
     * gets this activity as its listener, so onClick decides by id.
     */
    private void initView() {
        guide1 = findViewById(R.id.guide1);
        guide1.setOnClickListener(this);
        guide2 = findViewById(R.id.guide2);
        guide2.setOnClickListener(this);
        guide3 = findViewById(R.id.guide3);
        guide3.setOnClickListener(this);
        guide4 = findViewById(R.id.guide4);
        guide4.setOnClickListener(this);
        guide5 = findViewById(R.id.guide5);
        guide5.setOnClickListener(this);
        guide_6 = findViewById(R.id.guide6);
        guide_6.setOnClickListener(this);
        iv_back = findViewById(R.id.ivback);
        iv_back.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        // An id not listed here falls through with no action.
        switch (v.getId()) {
            case R.id.guide1:
                // The screen is started first and the interstitial is asked to show afterwards.
                // With no loaded ad, only the new screen appears.
                startActivity(new Intent(this, GuideActivity.class));
                showFBInterstitial();
                break;
            case R.id.guide2:
                // Even-numbered guides only start their screen and make no interstitial attempt.
                startActivity(new Intent(this, Guide2Activity.class));
                break;
            case R.id.guide3:
                startActivity(new Intent(this, Guide3Activity.class));
                showFBInterstitial();
                break;
            case R.id.guide4:
                startActivity(new Intent(this, Guide4Activity.class));
                break;
            case R.id.guide5:
                startActivity(new Intent(this, Guide5Activity.class));
                showFBInterstitial();
                break;
            case R.id.guide6:
                startActivity(new Intent(this, Guide6Activity.class));
                break;
            case R.id.ivback:
                startActivity(new Intent(this,MainActivity.class));
                showFBInterstitial();
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before content is set, so this call has to stay ahead
        // of setContentView.
        requestWindowFeature(Window.FEATURE_ACTION_BAR);
        setContentView(R.layout.activity_livetvfree);
        adView = new AdView(this, getResources().getString(R.string.facebook_banner), AdSize.BANNER_HEIGHT_50);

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

        // Sets the fullscreen window flag, which hides the status bar for this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Replaces the static reference with an ad bound to this instance. loadAdmobAd
        // dereferences that field, so the assignment must come first.
        mInterstitialAdMob = createAdmobFullAd();
        loadAdmobAd();

        initView();

        MobileAds.initialize(this, getString(R.string.admob_id));

    }
    @Override
    protected void onResume() {
        super.onResume();

        // Each resume discards the previous Facebook interstitial and starts a fresh load.
        loadFBInterstitialAd();
        // Adds another 4000 ms check on every resume; pending ones are removed only on dismissal
        // or in onDestroy.
        handler.postDelayed(runnable, 4000);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(runnable);
        if (interstitialAdFB != null)
            interstitialAdFB.destroy();
        adView.destroy();
        adView2.destroy();
        // Clears the static reference, so showAdmobInterstitial returns without showing after this
        // instance is gone.
        mInterstitialAdMob = null;
        super.onDestroy();
    }

    private void  loadAdmobAd() {
        // Builds a default request each time. It is called once from onCreate and again from
        // onAdClosed, so a new ad loads after each close.
        mInterstitialAdMob.loadAd(new AdRequest.Builder().build());
    }

    private void  loadFBInterstitialAd() {

        if (interstitialAdFB != null)
            interstitialAdFB.destroy();
        interstitialAdFB = new com.facebook.ads.InterstitialAd(this, getResources().getString(R.string.facebook_Interstitial));

        interstitialAdFB.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Clears the class-wide flag, preloads the next ad and cancels the pending delayed
                // checks.
                firstfb = false;
                interstitialAdFB.loadAd();
                handler.removeCallbacks(runnable);
            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        interstitialAdFB.loadAd();
    }

    private InterstitialAd createAdmobFullAd() {
        InterstitialAd mInterstitialAd = new InterstitialAd(this);

        // Uses the admob_inters unit id string resource.
        mInterstitialAd.setAdUnitId(getString(R.string.admob_inters));

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdClosed() {
                loadAdmobAd();
            }

            @Override
            public void onAdOpened() {
            }
        });
        return mInterstitialAd;
    }

    /**
     * Static and reads the static field. It shows the ad of the most recently created instance,
     * and only once that ad has loaded.
     */
    public static void showAdmobInterstitial() {
        if (mInterstitialAdMob != null && mInterstitialAdMob.isLoaded())
            mInterstitialAdMob.show();
    }

    private void showFBInterstitial(){
        if(interstitialAdFB!=null && interstitialAdFB.isAdLoaded()){
            interstitialAdFB.show();
        }
    }


    @Override
    public void onBackPressed() {
        // super.onBackPressed runs first, so the activity is already finishing when the
        // interstitial is asked to show and MainActivity is started.
        super.onBackPressed();
        showFBInterstitial();
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
    }
}
