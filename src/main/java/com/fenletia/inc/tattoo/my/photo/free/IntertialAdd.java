package com.fenletia.inc.tattoo.my.photo.free;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Each new instance sends a fresh interstitial request and shows the ad as soon as it has loaded.
 */
public class IntertialAdd {
	// Ad unit ID for interstitial add...
	private static final String AD_UNIT_ID = "YOUR_AD_UNIT_ID";
	public InterstitialAd interstitial;

	Activity mContext;

	public IntertialAdd(Activity act) {
		mContext = act;
		init();
	}

	private void init() {
		// create the interstitial ad add then request view and then display
		// after load
		interstitial = new InterstitialAd(mContext);
		interstitial.setAdUnitId(AD_UNIT_ID);
		// The emulator and any listed test device receive test ads instead of live ones.
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE").build();
		interstitial.loadAd(adRequest);
		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				// Show the ad now after load...
				displayInterstitial();
			}
		});

	}

	public void displayInterstitial() {

		Log.e("LARGE ADD", "Into display");
		// Before the ad loads, this only logs and shows nothing.
		if (interstitial.isLoaded()) {
			Log.e("LARGE ADD", "Into display" + " " + interstitial.isLoaded());
			interstitial.show();
		}

	}

}
