/*
 * Lists chapters in a two-group expandable list and opens the chosen one in PDFFullScreenActivity.
 * onCreate builds the data with prepareListData, passes the header list and the header-to-chapters
 * map to ExpandableListAdapter, and adds a banner ad. A tap on a child finds the Chapter by group
 * header and child index. It puts that chapter's file path and display name into intent extras,
 * starts the viewer and requests an interstitial. Back presses show a dialog whose three buttons,
 * handled by the inner listener classes, leave the app, open the store listing or just close the
 * dialog.
 */
package com.obbelio.class10englishsolution;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.obbelio.class10englishsolution.adapter.ExpandableListAdapter;
import com.obbelio.class10englishsolution.model.Chapter;
import com.startapp.android.publish.adsCommon.StartAppAd;

import io.michaelrocks.paranoid.Deobfuscator;
import io.michaelrocks.paranoid.Obfuscate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Obfuscate
public class SolutionActivity extends Activity {
	TextView  btnbacklist,btn_favo,btn_moreapps;
	private ExpandableListAdapter listAdapter;
	private ExpandableListView expListView;
	/**
	 * Fixes the group order; each entry is also the key into listDataChild.
	 */
	private List<String> listDataHeader;
	/**
	 * Maps each header string to its chapters; headers must be distinct, or a later put would
	 * replace an earlier group's list.
	 */
	private HashMap<String, List<Chapter>> listDataChild;
	private AdView mAdView;
	private InterstitialAd mInterstitial;

	/**
	 * Runs after each chapter is opened; each call replaces mInterstitial with a new ad object,
	 * and showing it is left to the listener callbacks.
	 */
	public void Facebook_Interstial() {
		mInterstitial = new InterstitialAd(SolutionActivity.this, getString(R.string.FB_publisher_interstitial_id));
		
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
				StartAppAd.showAd(SolutionActivity.this);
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

		// The load is started only after the listener is set, so the loaded and error callbacks
		// are not missed.
		mInterstitial.loadAd();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.expandablelistview);
		// Keeps the soft keyboard hidden whenever this window gets input focus.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		// get the listview
		expListView = findViewById(R.id.expListView);

		btnbacklist = findViewById(R.id.btn_backiconlist);

		// preparing list data
		prepareListData();

		// The adapter must be built after prepareListData, since it takes the header list and map
		// filled there.
		listAdapter = new ExpandableListAdapter(this, listDataHeader, listDataChild);

		// setting list adapter
		expListView.setAdapter(listAdapter);

		// Handle Banner ads
		mAdView = new AdView(SolutionActivity.this, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
				
		// Find the Ad Container
		LinearLayout adContainer = findViewById(R.id.banner_container);

		// Add the ad view to your activity layout
		adContainer.addView(mAdView);

		// Request an ad
		mAdView.loadAd();

		// Listview Group click listener
		expListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

			@Override
			public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {

				// Returning false leaves the tap to ExpandableListView, which then expands or
				// collapses the group itself.
				return false;
			}
		});

		// Listview Group expanded listener
		expListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

			@Override
			public void onGroupExpand(int groupPosition) {
			
			}
		});

		// Listview Group collasped listener
		expListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {

			@Override
			public void onGroupCollapse(int groupPosition) {

			}
		});

		expListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
			@Override
			public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {

				// One intent carries both extras; the lookup turns groupPosition into a header and
				// then takes the chapter at childPosition in that header's list, so group 1, child
				// 0 is the first entry of footprint.
				Intent i = new Intent();
				i.setClass(getApplicationContext(), PDFFullScreenActivity.class)
						.putExtra("filePath", listDataChild.get(listDataHeader.get(groupPosition)).get(childPosition).getFilePath());
				i.setClass(getApplicationContext(), PDFFullScreenActivity.class)
						.putExtra("fileDisplayName", listDataChild.get(listDataHeader.get(groupPosition)).get(childPosition).getFileDisplayName());
				startActivity(i);

				// The interstitial is requested after startActivity, so it loads while the viewer
				// is starting.
				Facebook_Interstial();

				return false;
			}
		});


		btnbacklist.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// The back icon goes through the same exit dialog as the system back key.
				onBackPressed();
			}
		});

	}

	/*
	 * Preparing the list data
	 */
	private void prepareListData() {
		// New collections are made on each call, so a second call rebuilds the data instead of
		// appending to it.
		listDataHeader = new ArrayList<String>();
		listDataChild = new HashMap<String, List<Chapter>>();

		// Adding header data
		listDataHeader.add(Deobfuscator.getString(96));
		// The order of these adds is the display order, and indexes 0 and 1 are the keys used for
		// the map puts at the end.
		listDataHeader.add(Deobfuscator.getString(97));

		// Adding child data1
		List<Chapter> firstflight = new ArrayList<Chapter>();

		// Each list keeps its insertion order as the child order under its group; this group gets
		// 22 chapters.
		firstflight.add(new Chapter(Deobfuscator.getString(98), Deobfuscator.getString(99)));
		firstflight.add(new Chapter(Deobfuscator.getString(100), Deobfuscator.getString(101)));
		firstflight.add(new Chapter(Deobfuscator.getString(102), Deobfuscator.getString(103)));
		firstflight.add(new Chapter(Deobfuscator.getString(104), Deobfuscator.getString(105)));
		firstflight.add(new Chapter(Deobfuscator.getString(106), Deobfuscator.getString(107)));
		firstflight.add(new Chapter(Deobfuscator.getString(108), Deobfuscator.getString(109)));
		firstflight.add(new Chapter(Deobfuscator.getString(110), Deobfuscator.getString(111)));
		firstflight.add(new Chapter(Deobfuscator.getString(112), Deobfuscator.getString(113)));
		firstflight.add(new Chapter(Deobfuscator.getString(114), Deobfuscator.getString(115)));
		firstflight.add(new Chapter(Deobfuscator.getString(116), Deobfuscator.getString(117)));
		firstflight.add(new Chapter(Deobfuscator.getString(118), Deobfuscator.getString(119)));
		firstflight.add(new Chapter(Deobfuscator.getString(120), Deobfuscator.getString(121)));
		firstflight.add(new Chapter(Deobfuscator.getString(122), Deobfuscator.getString(123)));
		firstflight.add(new Chapter(Deobfuscator.getString(124), Deobfuscator.getString(125)));
		firstflight.add(new Chapter(Deobfuscator.getString(126), Deobfuscator.getString(127)));
		firstflight.add(new Chapter(Deobfuscator.getString(128), Deobfuscator.getString(129)));
		firstflight.add(new Chapter(Deobfuscator.getString(130), Deobfuscator.getString(131)));
		firstflight.add(new Chapter(Deobfuscator.getString(132), Deobfuscator.getString(133)));
		firstflight.add(new Chapter(Deobfuscator.getString(134), Deobfuscator.getString(135)));
		firstflight.add(new Chapter(Deobfuscator.getString(136), Deobfuscator.getString(137)));
		firstflight.add(new Chapter(Deobfuscator.getString(138), Deobfuscator.getString(139)));
		firstflight.add(new Chapter(Deobfuscator.getString(140), Deobfuscator.getString(141)));

		List<Chapter> footprint = new ArrayList<Chapter>();
		// The second group gets 10 chapters.
		footprint.add(new Chapter(Deobfuscator.getString(142), Deobfuscator.getString(143)));
		footprint.add(new Chapter(Deobfuscator.getString(144), Deobfuscator.getString(145)));
		footprint.add(new Chapter(Deobfuscator.getString(146), Deobfuscator.getString(147)));
		footprint.add(new Chapter(Deobfuscator.getString(148), Deobfuscator.getString(149)));
		footprint.add(new Chapter(Deobfuscator.getString(150), Deobfuscator.getString(151)));
		footprint.add(new Chapter(Deobfuscator.getString(152), Deobfuscator.getString(153)));
		footprint.add(new Chapter(Deobfuscator.getString(154), Deobfuscator.getString(155)));
		footprint.add(new Chapter(Deobfuscator.getString(156), Deobfuscator.getString(157)));
		footprint.add(new Chapter(Deobfuscator.getString(158), Deobfuscator.getString(159)));
		footprint.add(new Chapter(Deobfuscator.getString(160), Deobfuscator.getString(161)));

		// Group 0 is tied to the 22 firstflight entries and group 1 to the 10 footprint entries.
		listDataChild.put(listDataHeader.get(0), firstflight);
		listDataChild.put(listDataHeader.get(1), footprint);
	}

	@Override
	public void onBackPressed() {
		// Back never closes the screen by itself; it only shows this dialog, and leaving depends
		// on the button chosen.
		new AlertDialog.Builder(this)
				.setMessage(R.string.exit_message)
				.setPositiveButton(R.string.exit, new ExitClickListener())
				.setNeutralButton(R.string.rate, new RateClickListener())
				.setNegativeButton(R.string.dismiss, new DismissClickListener())
				.show();
	}

	class ExitClickListener implements DialogInterface.OnClickListener {

		@Override
		public void onClick(DialogInterface dialog, int which) {
			// moveTaskToBack(true) sends the whole task behind other apps before finish ends this
			// activity, so the app leaves the screen even if other activities remain in its task.
			moveTaskToBack(true);

			dialog.dismiss();

			finish();
		}
	}

	class DismissClickListener implements DialogInterface.OnClickListener {

		@Override
		public void onClick(DialogInterface dialog, int which) {

			// Only the dialog closes; the activity stays open.
			dialog.dismiss();
		}
	}

	class RateClickListener implements DialogInterface.OnClickListener {

		@Override
		public void onClick(DialogInterface dialog, int which) {

			try {
				// The market URI needs an installed store app; if no activity handles it,
				// ActivityNotFoundException sends the user to the web listing instead, and both
				// use getPackageName so the listing matches the installed package.
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
			} catch (ActivityNotFoundException anfe) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
			}
			dialog.dismiss();
			// Rating also ends this activity once the store has been opened.
			finish();
		}
	}

}
