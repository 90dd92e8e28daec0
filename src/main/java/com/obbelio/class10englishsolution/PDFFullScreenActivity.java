/*
 * Shows one bundled PDF asset full screen with a banner ad under it. onCreate reads the asset path
 * and display name from the launching intent's extras. It then sets up the PDF view to load that
 * asset with vertical swiping and registers this activity for page-change and render callbacks.
 * After loading, the library calls onInitiallyRendered to fit the page width and onPageChanged on
 * each page change, which keeps pageNumber and the title in step. Facebook_Interstial requests an
 * interstitial that is shown from its listener.
 */
package com.obbelio.class10englishsolution;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;
import com.startapp.android.publish.adsCommon.StartAppAd;

import io.michaelrocks.paranoid.Deobfuscator;
import io.michaelrocks.paranoid.Obfuscate;

@Obfuscate
public class PDFFullScreenActivity extends Activity implements OnPageChangeListener, OnRenderListener {
	TextView btnbacklist,btn_favo,btn_moreapps;
	/**
	 * Both strings are overwritten in onCreate from the intent extras, so these starting values
	 * only matter if something reads them before onCreate.
	 */
	private String fileDisplayName = Deobfuscator.getString(61);
	private String filePath = Deobfuscator.getString(62);

	private AdView mAdView;
	
	/**
	 * Zero-based index of the current page; it is read once as the default page at load time and
	 * then updated by onPageChanged.
	 */
	private int pageNumber = 0;

	private PDFView pdfView;
	private InterstitialAd mInterstitial;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fullscreenactivity);

		// getExtras() is dereferenced directly, so the launching intent must carry extras or this
		// throws; filePath is passed to fromAsset as a path inside the app's assets.
		filePath = getIntent().getExtras().getString(Deobfuscator.getString(63));
		fileDisplayName = getIntent().getExtras().getString(Deobfuscator.getString(64));
		setTitle(fileDisplayName);

		btnbacklist = findViewById(R.id.btn_backiconlist);

		pdfView = findViewById(R.id.pdfView);
		pdfView.useBestQuality(true);
		  
		// The builder only collects settings and nothing renders until load(); pageNumber is still
		// 0 here, so the document opens at its first page.
		pdfView.fromAsset(filePath)
		       .enableSwipe(true) // allows to block changing pages using swipe
		       .swipeHorizontal(false)
		       .enableDoubletap(true)
		        .defaultPage(pageNumber)
		        .onPageChange(this)
		        .onRender(this)
		       .enableAnnotationRendering(false) // render annotations (such as comments, colors or forms)
		       .password(Deobfuscator.getString(65))
		       .enableAntialiasing(true)
		        .load();
		
		// The banner is created for this activity and placed in the layout's banner container
		// before loadAd requests its content.
		mAdView = new AdView(PDFFullScreenActivity.this, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);

		// Find the Ad Container
		LinearLayout adContainer = findViewById(R.id.banner_container);

		// Add the ad view to your activity layout
		adContainer.addView(mAdView);

		// Request an ad
		mAdView.loadAd();

		btnbacklist.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				onBackPressed();
			}
		});

	}

	@Override
	public void onPageChanged(int page, int pageCount) {
		pageNumber = page;
		// page is zero-based, so the format gets page + 1; on the first page of a 12-page file it
		// receives the display name, 1 and 12.
		setTitle(String.format(Deobfuscator.getString(66), fileDisplayName, page + 1, pageCount));
	}

	/* Fit the view on start to the page width */
	@Override
	public void onInitiallyRendered(int nbPages, float pageWidth, float pageHeight) {
		pdfView.fitToWidth();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	/**
	 * Each call replaces mInterstitial with a new ad object and returns at once; the ad appears
	 * later, driven only by the listener callbacks.
	 */
	public void Facebook_Interstial() {
		mInterstitial = new InterstitialAd(PDFFullScreenActivity.this, getString(R.string.FB_publisher_interstitial_id));
		
		mInterstitial.setAdListener(new InterstitialAdListener() {
			@Override
			public void onInterstitialDisplayed(Ad ad) {
			}

			@Override
			public void onInterstitialDismissed(Ad ad) {
			}

			@Override
			public void onError(Ad ad, AdError adError) {
				//if the interstitial fails, show a StartApp ad
				StartAppAd.showAd(PDFFullScreenActivity.this);
			}

			@Override
			public void onAdLoaded(Ad ad) {
				// Show the ad when it's loaded
				mInterstitial.show();
			}

			@Override
			public void onAdClicked(Ad ad) {
			}

			@Override
			public void onLoggingImpression(Ad ad) {
			}
		});

		// The load is started after setAdListener so the loaded and error callbacks reach the
		// listener.
		mInterstitial.loadAd();
	}

}
