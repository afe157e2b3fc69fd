/*
 * Shows a screen with a 90 dp Facebook banner, a 250 dp rectangle ad and a Facebook interstitial.
 * The interstitial is rebuilt and loaded on every resume, and a delayed task tries to show it four
 * seconds later. The delayed task and the dismiss listener share the static firstfb flag. After
 * the first dismissal of any interstitial from this class, the flag stays false for the rest of
 * the process, so later delayed tasks show nothing. The back image starts MainActivity and does
 * not finish this screen.
 */
package com.exam.livetv;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class IndiaTvActivity extends AppCompatActivity {
    private AdView adView, adView2;
    private ImageView iv_back;

    private InterstitialAd interstitialAdFB;
    /**
     * Static, so it is shared by every instance of this class and survives the activity being
     * recreated. It starts true and only the dismiss listener sets it false.
     */
    public static boolean firstfb = true;
    private com.google.android.gms.ads.InterstitialAd mInterstitialAdMob;
    Handler handler = new Handler();

    /**
     * Posted 4000 ms after each resume. It shows the ad only if firstfb is still true and the load
     * has finished by then; otherwise that attempt is dropped and nothing retries it.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (firstfb)
                showFBInterstitial();
        }
    };

    private UnifiedNativeAd nativeAd;
    private Button refreshButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_india_tv);

        // Shows only if an interstitial object already exists and has loaded; the object is
        // created in onResume, which runs after onCreate.
        showFBInterstitial();
        iv_back =  findViewById(R.id.ivback);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts MainActivity with no flags and does not call finish(), so this screen is
                // not closed here.
                startActivity(new Intent(getApplicationContext(), MainActivity.class));

            }
        });

        // The container must exist in activity_india_tv, because addView is called on the result
        // of findViewById.
        adView = new AdView(this, getResources().getString(R.string.facebook_banner), AdSize.BANNER_HEIGHT_90);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();

        // Second ad view in its own container; both views are released in onDestroy.
        adView2 = new AdView(this, getResources().getString(R.string.facebook_medium), AdSize.RECTANGLE_HEIGHT_250);

        // Find the Ad Container
        LinearLayout adContainer2 = findViewById(R.id.banner_container2);

        // Add the ad view to your activity layout
        adContainer2.addView(adView2);

        // Request an ad
        adView2.loadAd();

    }
    @Override
    protected void onResume() {
        super.onResume();

        // A new interstitial object and listener replace the previous one, which is destroyed, on
        // every resume, so any ad loaded earlier is dropped.
        loadFBInterstitialAd();
        // Each resume posts another delayed check; only a dismissed interstitial or onDestroy
        // removes pending ones.
        handler.postDelayed(runnable, 4000);
    }

    @Override
    protected void onDestroy() {
        // Cancels every pending delayed check first, so none can run after the interstitial below
        // is destroyed.
        handler.removeCallbacks(runnable);
        if (interstitialAdFB != null)
            interstitialAdFB.destroy();
        adView.destroy();
        adView2.destroy();
        super.onDestroy();
    }

    private void loadAdmobAd() {
        mInterstitialAdMob.loadAd(new AdRequest.Builder().build());
    }

    private com.google.android.gms.ads.InterstitialAd createAdmobFullAd() {
        com.google.android.gms.ads.InterstitialAd mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);

        mInterstitialAd.setAdUnitId(getString(R.string.admob_splash));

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

    private void showAdmobInterstitial() {
        if (mInterstitialAdMob != null && mInterstitialAdMob.isLoaded())
            mInterstitialAdMob.show();
    }

    /**
     * Destroys the previous object before replacing it, so only one interstitial per instance
     * holds SDK resources. The new object starts loading at once.
     */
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
                // Clears the class-wide flag, so no later resume's delayed task will show an
                // interstitial again.
                firstfb = false;
                // Preloads the next ad on the same object, so a later showFBInterstitial call can
                // find it loaded.
                interstitialAdFB.loadAd();
                // Cancels checks still queued from earlier resumes; with firstfb now false they
                // would do nothing.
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
    private void showFBInterstitial(){
        // isAdLoaded guards show(). While loading, or after a failure (onError does nothing), the
        // call returns without showing.
        if(interstitialAdFB!=null && interstitialAdFB.isAdLoaded()){
            interstitialAdFB.show();
        }
    }
}
