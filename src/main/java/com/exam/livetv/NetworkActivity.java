/*
 * Provides the Facebook interstitial timing used by the other screens, without setting a layout.
 * Each resume rebuilds and loads the interstitial and posts a task that shows it four seconds
 * later while the class-wide firstfb flag is true. Dismissing the ad clears the flag, starts the
 * next load and cancels pending tasks. onDestroy removes pending tasks and destroys the ad.
 */
package com.exam.livetv;

import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public class NetworkActivity extends AppCompatActivity {

    private InterstitialAd interstitialAdFB;
    /**
     * Static and shared across instances of this class only; it is set false on the first
     * dismissal and never reset here.
     */
    public static boolean firstfb = true;
    private com.google.android.gms.ads.InterstitialAd mInterstitialAdMob;
    Handler handler = new Handler();

    /**
     * Shows the ad only if firstfb is true and the load has finished within the 4000 ms delay.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (firstfb)
                showFBInterstitial();
        }
    };

    @Override
    protected void onResume() {
        super.onResume();

        // Every resume destroys the previous interstitial object and starts a new load.
        loadFBInterstitialAd();
        // Posts one more check per resume; they pile up until a dismissal or onDestroy removes
        // them.
        handler.postDelayed(runnable, 4000);
    }

    @Override
    protected void onDestroy() {
        // Removes queued checks before destroying the ad, so no check runs against a destroyed
        // object.
        handler.removeCallbacks(runnable);
        if (interstitialAdFB != null)
            interstitialAdFB.destroy();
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

    private void  loadFBInterstitialAd() {

        // Releases the earlier object before the field is overwritten by the new one.
        if (interstitialAdFB != null)
            interstitialAdFB.destroy();
        interstitialAdFB = new com.facebook.ads.InterstitialAd(this, getResources().getString(R.string.facebook_Interstitial));

        interstitialAdFB.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // After this, later delayed checks skip showing; the next ad is preloaded and
                // queued checks are cancelled.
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


    private void showFBInterstitial(){
        // A failed or unfinished load means show() is never called.
        if(interstitialAdFB!=null && interstitialAdFB.isAdLoaded()){
            interstitialAdFB.show();
        }
    }
}
