/*
 * Serves as the home screen. Six image tiles and eight frame tiles each start a different screen,
 * and seven of the fourteen also try to show a Facebook interstitial right after starting it.
 * onCreate adds a 50 dp Facebook banner and creates an AdMob interstitial kept in a static field,
 * which reloads after each close. The Facebook interstitial is rebuilt and loaded on every resume.
 * A delayed task posted on each resume shows it while the class-wide firstfb flag is true, and the
 * first dismissal clears the flag and cancels pending tasks. Back finishes this screen and then
 * starts AdActivityStartingActivity.
 */
package com.exam.livetv;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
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

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    private AdView adView;
    ImageView live_tv, circle, tu_firma, reporter, escaner_qe, racer;
    FrameLayout hotstar, voot, sony_liv, zee_5, aaj_tak, abp_liv, india_tv, dd_news;

    private com.facebook.ads.InterstitialAd interstitialAdFB;
    /**
     * Shared by all instances of this class and separate from the same-named flags elsewhere. Once
     * false, it stays false until the process restarts.
     */
    public static boolean firstfb = true;
    /**
     * Static so showAdmobInterstitial can be called without an instance; replaced each time this
     * activity is created and cleared when one is destroyed.
     */
    public static InterstitialAd mInterstitialAdMob;
    /**
     * Created during construction on the main thread, so posted tasks run on the UI thread where
     * show() is called.
     */
    Handler handler = new Handler();

    /**
     * Shows the Facebook ad 4000 ms after a resume, but only while firstfb is true and the ad has
     * loaded in time.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if(firstfb)
                showFBInterstitial();


        }
    };

    /**
     * Must be called after setContentView. All fourteen tiles share this activity as their click
     * listener, and onClick routes them by id.
     */
    private void initView() {
        live_tv = findViewById(R.id.img_ltv_online);
        live_tv.setOnClickListener(this);

        circle = findViewById(R.id.img_circle);
        circle.setOnClickListener(this);

        tu_firma = findViewById(R.id.img_tu_firma);
        tu_firma.setOnClickListener(this);

        reporter = findViewById(R.id.img_reporter);
        reporter.setOnClickListener(this);

        escaner_qe = findViewById(R.id.img_escaner_qe);
        escaner_qe.setOnClickListener(this);

        racer = findViewById(R.id.img_racer);
        racer.setOnClickListener(this);

        hotstar = findViewById(R.id.fram_hotstar);
        hotstar.setOnClickListener(this);

        voot = findViewById(R.id.fram_voot);
        voot.setOnClickListener(this);

        sony_liv = findViewById(R.id.fram_sonylive);
        sony_liv.setOnClickListener(this);

        zee_5 = findViewById(R.id.fram_zee5);
        zee_5.setOnClickListener(this);

        aaj_tak = findViewById(R.id.fram_ajtak);
        aaj_tak.setOnClickListener(this);

        abp_liv = findViewById(R.id.fram_abp);
        abp_liv.setOnClickListener(this);

        india_tv = findViewById(R.id.fram_india);
        india_tv.setOnClickListener(this);

        dd_news = findViewById(R.id.fram_dd);
        dd_news.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Seven cases follow startActivity with showFBInterstitial; the other seven only start
        // their screen.
        switch (v.getId()) {

            case R.id.img_ltv_online:
                startActivity(new Intent(this, LivetvfreeActivity.class));
                // A loaded Facebook ad is shown over the screen just started. Otherwise nothing
                // happens and no retry is scheduled.
                showFBInterstitial();
                break;
            case R.id.img_circle:
                startActivity(new Intent(this, CircleActivity.class));
                break;
            case R.id.img_tu_firma:
                startActivity(new Intent(this, TuFirmaActivity.class));
                break;
            case R.id.img_reporter:
                startActivity(new Intent(this, ReporterActivity.class));
                showFBInterstitial();
                break;
            case R.id.img_escaner_qe:
                startActivity(new Intent(this, EscanerTvActivity.class));
                break;
            case R.id.img_racer:
                startActivity(new Intent(this, RacerTvActivity.class));
                showFBInterstitial();
                break;
            case R.id.fram_hotstar:
                startActivity(new Intent(this, HotstarTvActivity.class));
                break;
            case R.id.fram_voot:
                startActivity(new Intent(this, VootFramActivity.class));
                showFBInterstitial();
                break;
            case R.id.fram_sonylive:
                startActivity(new Intent(this, SonyLivActivity.class));
                break;
            case R.id.fram_zee5:
                startActivity(new Intent(this, ZeeLiveActivity.class));
                showFBInterstitial();
                break;
            case R.id.fram_ajtak:
                startActivity(new Intent(this, AajTakActivity.class));
                break;
            case R.id.fram_abp:
                startActivity(new Intent(this, AbpLivActivity.class));
                showFBInterstitial();
                break;
            case R.id.fram_india:
                startActivity(new Intent(this, IndiaTvActivity.class));
                break;
            case R.id.fram_dd:
                startActivity(new Intent(this, DDActivity.class));
                showFBInterstitial();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this order is required.
        requestWindowFeature(Window.FEATURE_ACTION_BAR);
        setContentView(R.layout.activity_main);

        // The banner is attached to the banner_container layout and requested immediately; it is
        // released in onDestroy.
        adView = new AdView(this, getResources().getString(R.string.facebook_banner), AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Assigns the static field before loadAdmobAd, which dereferences it.
        mInterstitialAdMob = createAdmobFullAd();
        loadAdmobAd();

        initView();
        // Initializes the Mobile Ads SDK with the app id string resource.
        MobileAds.initialize(this, getString(R.string.admob_id));

    }
    @Override
    protected void onResume() {
        super.onResume();
        // Discards any ad loaded before the user left, and starts a new load on a fresh object.
        loadFBInterstitialAd();
        // One delayed check is posted per resume; they pile up until a dismissal or onDestroy
        // removes them.
        handler.postDelayed(runnable,4000);
    }

    @Override
    protected void onDestroy() {
        // Cancels pending checks before the interstitial is destroyed, so none can touch it
        // afterwards.
        handler.removeCallbacks(runnable);
        if (interstitialAdFB != null)
            interstitialAdFB.destroy();
        adView.destroy();
        // Clears the static reference, so showAdmobInterstitial becomes a no-op once this instance
        // is destroyed.
        mInterstitialAdMob = null;
        super.onDestroy();
    }

    private void loadAdmobAd() {
        // Called from onCreate and from onAdClosed, so a fresh ad starts loading after each close.
        mInterstitialAdMob.loadAd(new AdRequest.Builder().build());
    }

    private void  loadFBInterstitialAd() {

        if (interstitialAdFB != null)
            interstitialAdFB.destroy();
        // Each resume creates a new object here, after the previous one has been destroyed.
        interstitialAdFB = new com.facebook.ads.InterstitialAd(this, getResources().getString(R.string.facebook_Interstitial));

        interstitialAdFB.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Clears the flag for every instance of this class, so later delayed checks skip
                // showing.
                firstfb = false;
                // Preloads the next ad, so a tile click can show it without waiting for another
                // resume.
                interstitialAdFB.loadAd();
                // Removes every queued check, including ones stacked from earlier resumes.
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

        mInterstitialAd.setAdUnitId(getString(R.string.admob_inters));

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdClosed() {
                // Reloads on close, so the static ad is ready for the next showAdmobInterstitial
                // call.
                loadAdmobAd();
            }

            @Override
            public void onAdOpened() {
            }
        });
        return mInterstitialAd;
    }

    /**
     * Static, so it can be called without an instance. It shows only when the field is set and its
     * ad has loaded.
     */
    public static void showAdmobInterstitial() {
        if (mInterstitialAdMob != null && mInterstitialAdMob.isLoaded())
            mInterstitialAdMob.show();
    }

    private void showFBInterstitial() {
        // Without a finished load, show() is skipped.
        if (interstitialAdFB != null && interstitialAdFB.isAdLoaded()) {
            interstitialAdFB.show();
        }
    }

    @Override
    public void onBackPressed() {
        // The default back behaviour runs first and finishes this activity.
        super.onBackPressed();

        // Starts the next screen after finishing this one.
        startActivity(new Intent(getApplicationContext(), AdActivityStartingActivity.class));
    }
}
