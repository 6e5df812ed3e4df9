/*
 * Hosts the game as a full-screen activity: a cocos2d GL surface fills a RelativeLayout, with an
 * AdMob banner pinned over its bottom centre and an interstitial that is shown the moment it
 * finishes loading. Each onStart attaches the director to the surface, sets up display scaling and
 * GameDoc, and runs a scene holding SplashLayer. Pause and destroy tear GameDoc down again. The
 * static app field gives game code a way to reach the activity, and setHideAdView lets it toggle
 * the banner, with the change routed through a Handler.
 */
package com.meltedor.IncredibleTitan;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.meltedor.Common.Macros;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.opengl.CCGLSurfaceView;

public class NaughtyBoy extends Activity {

	public CCGLSurfaceView m_glSurfaceView;
	
	// Ads
	private AdView adView;
	private InterstitialAd interstitial;
	
	/**
	 * Set at the start of onCreate, so it stays null until the first instance of this activity is
	 * created.
	 */
	public static NaughtyBoy	app;
	
	/**
	 * Created along with the activity on the main thread, so its messages are handled there; what
	 * 0 hides the banner and any other value shows it.
	 */
	@SuppressLint("HandlerLeak")
	Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			if(msg.what == 0)
				adView.setVisibility(View.INVISIBLE);
			else
				adView.setVisibility(View.VISIBLE);
		}
	};
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		app = this;
		
        super.onCreate(savedInstanceState);

        // The window feature and flags are set before setContentView below, which the platform
        // requires for requestWindowFeature.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        // Ads
		RelativeLayout layout = new RelativeLayout(this);
		layout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        m_glSurfaceView = new CCGLSurfaceView(this);
        // The GL view is added first, so the banner added later in admobBanner is drawn on top of
        // it.
        layout.addView(m_glSurfaceView);
        
		admobBanner(layout);
		admobInterstitial();
		
		setContentView(layout);
    }
	
	public void admobBanner(RelativeLayout layout) {
		// Create the adView.
		adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId(getResources().getString(R.string.admob_banner));
		AdRequest adRequestBanner = new AdRequest.Builder()
		.addTestDevice(AdRequest.DEVICE_ID_EMULATOR) // Emulator
		.addTestDevice("2849D47B6B7591B582DAE3DAB0B0FB1B") //HTC
		.addTestDevice("B67DFEF726C7621035FA3BE4E9B96A62") // Asus
		.addTestDevice("E6CA0D3D48EBCE83049545DB4FA40176") // Pantech
		.build();

		adView.loadAd(adRequestBanner);
		// Layout parameters are in pixels, so the banner box is 320 by 50 pixels whatever the
		// screen density.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(320, 50);
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
		adView.setLayoutParams(params);
		layout.addView(adView);
		
	}

	public void admobInterstitial() {
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(getResources().getString(R.string.admob_interstitial));
		AdRequest adRequest = new AdRequest.Builder()
		.addTestDevice("2849D47B6B7591B582DAE3DAB0B0FB1B") //HTC
		.addTestDevice("B67DFEF726C7621035FA3BE4E9B96A62") // Asus
		.addTestDevice("E6CA0D3D48EBCE83049545DB4FA40176") // Pantech
		.build();

		interstitial.loadAd(adRequest);
		interstitial.setAdListener(new AdListener() {
			public void onAdLoaded() {
				super.onAdLoaded();
				// Shows the interstitial as soon as it loads, over whatever is on screen.
				interstitial.show();
			}
			public void onAdClosed() {
				super.onAdClosed();
				// Restarts the title loop once the ad is dismissed.
				SoundManager.sharedSoundManager().playSound(R.raw.a_titleloop);
			}
		});
	}
	
    @Override
	public void onStart() {
		super.onStart();
		
		CCDirector.sharedDirector().attachInView(m_glSurfaceView);

		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);

		CCDirector.sharedDirector().setDisplayFPS(false);
		// Display metrics feed the Macros size scale before GameDoc and the splash scene are
		// created.
		Macros.INIT_SIZE_SCALE(metrics);
		
		GameDoc.initialize();
		
		CCScene scene = CCScene.node();
        scene.addChild(new SplashLayer());
        CCDirector.sharedDirector().runWithScene(scene);
	}

	@Override
	public void onPause() {
		super.onPause();
		GameDoc.uninitialize();
		// Pausing releases GameDoc as well as pausing the director, but onResume only resumes the
		// director and does not call GameDoc.initialize.
		CCDirector.sharedDirector().pause();
	}

	@Override
	public void onResume() {
		super.onResume();
		CCDirector.sharedDirector().resume();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		GameDoc.uninitialize();
		CCTextureCache.sharedTextureCache().removeAllTextures();
	}
	
	/**
	 * Views may only be changed on the UI thread, so this posts a message rather than touching
	 * adView directly; true sends 0 (hide) and false sends 1 (show).
	 */
	public void setHideAdView(boolean bHide) {
		if(bHide)
			handler.sendEmptyMessage(0);
		else
			handler.sendEmptyMessage(1);
	}
}
