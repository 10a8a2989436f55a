package tr.com.aldato.alper.toddlersfunnyfireworks;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AdManager {

	/**
	 * Holds only the view from the latest call; an earlier view stays in the layout.
	 */
	private static AdView mAdView;
	private static InterstitialAd mInterstitialAd;
	public static final int BANNER_AND_INTERSTITIAL = 0;
	public static final int INTERSTITIAL = 1;
	public static final int BANNER = 2;
	private static final String BANNER_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_UNIT_ID";
	private static final String INTERSTITIAL_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL_UNIT_ID";

	private static void startBannerAds(Activity pActivity) 
	{
		// Create an ad request. Check logcat output for the hashed device ID to
		// get test ads on a physical device. e.g.
		// "Use AdRequest.Builder.addTestDevice("ABCDEF012345") to get test ads on this device."
		AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
		adRequestBuilder.addTestDevice(AdRequest.DEVICE_ID_EMULATOR);

		// Relative Layout to combine several views - Layout Params for the ad
		// - attaching the ad to the layout
		RelativeLayout rootLayout = pActivity
				.findViewById(R.id.rootViewGroup);
		RelativeLayout.LayoutParams rLParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		rLParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 1);

		mAdView = new AdView(pActivity);
		mAdView.setAdSize(AdSize.SMART_BANNER);
		mAdView.setAdUnitId(BANNER_ID);

		// The ad is aligned to the bottom of the root layout and spans its width.
		rootLayout.addView(mAdView, rLParams);

		// Start loading the ad.
		AdRequest adRequest = adRequestBuilder.build();

		// Give the ad area a background color when a network is available
		if (isNetworkAvailable(pActivity))
			mAdView.setBackgroundColor(0xFFFAE26B);
		mAdView.loadAd(adRequest);

	}

	private static void startInterstitialAds(Activity pActivity) 
	{
		mInterstitialAd = new InterstitialAd(pActivity);
		mInterstitialAd.setAdUnitId(INTERSTITIAL_ID);
		AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
		adRequestBuilder.addTestDevice(AdRequest.DEVICE_ID_EMULATOR);
		mInterstitialAd.loadAd(adRequestBuilder.build());
		// The interstitial shows itself as soon as it loads, with no wait for a user action.
		mInterstitialAd.setAdListener(new AdListener() {
			public void onAdLoaded() {
				if (mInterstitialAd.isLoaded()) {
					mInterstitialAd.show();
				}
			}

			public void onAdClosed() {
			}
		});

	}

	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager connectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager
				.getActiveNetworkInfo();
		// Counts any active network as available, without checking that it is connected.
		return activeNetworkInfo != null;
	}

	/**
	 * Must run after the activity's layout is set, because the banner is added to the
	 * RelativeLayout with id rootViewGroup.
	 */
	public static void showAds(int pAdType, Activity pActivity) 
	{
		// The ad types are exclusive values, not flags. Any other value shows nothing.
		if (pAdType == BANNER_AND_INTERSTITIAL) {
			// Starts the interstitial before the banner; both take the same Activity.
			startInterstitialAds(pActivity);
			startBannerAds(pActivity);

		}
		if (pAdType == INTERSTITIAL) {
			startInterstitialAds(pActivity);
		}
		if (pAdType == BANNER) {
			startBannerAds(pActivity);
		}
	}

}
