/*
 * Shows two groups of chapters in an expandable list, each chapter a title paired with a relative
 * PDF path. Tapping a chapter opens PDFFullScreenActivity with that path and title, then requests
 * a Facebook interstitial. A Facebook banner loads once during onCreate. The back key and the
 * on-screen back icon both open an exit dialog with exit, rate and dismiss choices. listDataHeader
 * and listDataChild are shared by the adapter and the chapter click handler, so prepareListData
 * must fill them before the adapter is built.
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
import com.obbelio.class10englishsolution.adapter.ExpandableListAdapter;
import com.obbelio.class10englishsolution.model.Chapter;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BookActivity extends Activity {


    private ExpandableListAdapter listAdapter;
    private ExpandableListView expListView;
    /**
     * Group titles in display order; the groupPosition reported by the list is an index into this
     * list.
     */
    private List<String> listDataHeader;
    /**
     * Chapters keyed by group title. Lookups go through listDataHeader.get(groupPosition), so each
     * key must equal its header string exactly.
     */
    private HashMap<String, List<Chapter>> listDataChild;
    private com.facebook.ads.AdView mAdView;
    /**
     * Replaced with a new instance each time Facebook_Interstial runs, which is once per chapter
     * tap.
     */
    private com.facebook.ads.InterstitialAd mInterstitial;
    TextView btn_moreapps, btn_favo, btnbacklist;



    /**
     * Builds a new interstitial, shows it as soon as it finishes loading, and shows a StartApp ad
     * instead if the Facebook load reports an error.
     */
    public void Facebook_Interstial() {
        // set the Interstitial
        mInterstitial = new com.facebook.ads.InterstitialAd(BookActivity.this, getString(R.string.FB_publisher_interstitial_id));
        mInterstitial.setAdListener(new com.facebook.ads.InterstitialAdListener() {

            public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {
                // Fallback path: any Facebook load error shows a StartApp ad, so one of the two
                // networks is tried on every call.
                StartAppAd.showAd(BookActivity.this);

            }

            public void onAdLoaded(com.facebook.ads.Ad ad) {
                // Shown straight from the load callback; nothing else triggers display.
                mInterstitial.show();

            }

            public void onAdClicked(com.facebook.ads.Ad ad) {

            }

            public void onLoggingImpression(com.facebook.ads.Ad ad) {

            }

            public void onInterstitialDismissed(com.facebook.ads.Ad ad) {

            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }
        });

// Load the Interstitial
        mInterstitial.loadAd();
    }


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must provide expListView, btn_backiconlist and banner_container, because the
        // lookups below depend on those ids.
        setContentView(R.layout.expandablelistview);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // get the listview
        expListView = findViewById(R.id.expListView);
        // The back icon reuses the back-key handling below.
        btnbacklist = findViewById(R.id.btn_backiconlist);
        // preparing list data
        prepareListData();

        // The adapter receives the lists that prepareListData just filled; building it earlier
        // would hand it null lists.
        listAdapter = new ExpandableListAdapter(this, listDataHeader, listDataChild);

        // setting list adapter
        expListView.setAdapter(listAdapter);

        //Facebook Banner Add Integration

        mAdView = new com.facebook.ads.AdView(this, getString(R.string.facebook_banner_id),
                com.facebook.ads.AdSize.BANNER_HEIGHT_50);

// Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);

// Add the ad view to your activity layout
        adContainer.addView(mAdView);

// Request an ad
        mAdView.loadAd();

        // Listview Group click listener
        expListView.setOnGroupClickListener(new GroupClickListener());

        // Listview Group expanded listener
        expListView.setOnGroupExpandListener(new GroupExpandListener());

        // Listview Group collapsed listener
        expListView.setOnGroupCollapseListener(new GroupCollapseListener());

        // Listview on child click listener
        expListView.setOnChildClickListener(new ChapterClickListener());





        // Calls onBackPressed, so the icon opens the same exit dialog instead of closing the
        // screen directly.
        btnbacklist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Replaces both collections on each call, so a second call discards the earlier lists.
     */
    private void prepareListData() {
        listDataHeader = new ArrayList<String>();
        listDataChild = new HashMap<String, List<Chapter>>();





        // Adding header data
        listDataHeader.add("FirstFlight");
        // Header order fixes group positions: 0 is "FirstFlight" and 1 is "FootPrintsWithoutfeet".
        listDataHeader.add("FootPrintsWithoutfeet");



        // Insertion order gives the child positions: index 0 is chapter 1 and index 10 is chapter
        // 11.
        List<Chapter> firstflight = new ArrayList<Chapter>();
        firstflight.add(new Chapter("Chapter 1 A Letter to God", "book/FirstFlight/ch1.pdf"));
        firstflight.add(new Chapter("Chapter 2 Long Walk to Freedom", "book/FirstFlight/ch2.pdf"));
        firstflight.add(new Chapter("Chapter 3 Two Stories About Flying", "book/FirstFlight/ch3.pdf"));
        firstflight.add(new Chapter("Chapter 4 From the Diary of Anne Frank", "book/FirstFlight/ch4.pdf"));
        firstflight.add(new Chapter("Chapter 5 The Hundred Dresses", "book/FirstFlight/ch5.pdf"));
        firstflight.add(new Chapter("Chapter 6 The Hundred Dresses", "book/FirstFlight/ch6.pdf"));
        firstflight.add(new Chapter("Chapter 7 Glimpses of India", "book/FirstFlight/ch7.pdf"));
        firstflight.add(new Chapter("Chapter 8 Mijbil the Otter", "book/FirstFlight/ch8.pdf"));
        firstflight.add(new Chapter("Chapter 9 Madam Rides the Bus", "book/FirstFlight/ch9.pdf"));
        firstflight.add(new Chapter("Chapter 10 The Sermon at Benares", "book/FirstFlight/ch10.pdf"));
        firstflight.add(new Chapter("Chapter 11 The Proposal", "book/FirstFlight/ch11.pdf"));


        List<Chapter> footprint = new ArrayList<Chapter>();
        footprint.add(new Chapter("Chapter 1 A Triumph of Surgery", "book/FootPrintsWithoutfeet/ch1.pdf"));
        footprint.add(new Chapter("Chapter 2 The Thief Story", "book/FootPrintsWithoutfeet/ch2.pdf"));
        footprint.add(new Chapter("Chapter 3 The Midnight Visitor", "book/FootPrintsWithoutfeet/ch3.pdf"));
        footprint.add(new Chapter("Chapter 4 A Question of Trust", "book/FootPrintsWithoutfeet/ch4.pdf"));
        footprint.add(new Chapter("Chapter 5 Footprints without Feet", "book/FootPrintsWithoutfeet/ch5.pdf"));
        footprint.add(new Chapter("Chapter 6 The Making of a Scientist", "book/FootPrintsWithoutfeet/ch6.pdf"));
        footprint.add(new Chapter("Chapter 7 The Necklace", "book/FootPrintsWithoutfeet/ch7.pdf"));
        footprint.add(new Chapter("Chapter 8 The Hack Driver", "book/FootPrintsWithoutfeet/ch8.pdf"));
        footprint.add(new Chapter("Chapter 9 Bholi", "book/FootPrintsWithoutfeet/ch9.pdf"));
        footprint.add(new Chapter("Chapter 10 The Book That Saved the Earth", "book/FootPrintsWithoutfeet/ch10.pdf"));


        // Keys are read back from listDataHeader, so they always match the strings the click
        // handler looks up.
        listDataChild.put(listDataHeader.get(0), firstflight); // Header, Child data
        listDataChild.put(listDataHeader.get(1), footprint); // Header, Child data



    }

    /**
     * Group Click Listener
     */
    class GroupClickListener implements ExpandableListView.OnGroupClickListener {
        /**
         * Returning false lets ExpandableListView expand or collapse the group itself.
         */
        public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
            return false;
        }
    }

    /**
     * Group Expand Listener
     */
    class GroupExpandListener implements ExpandableListView.OnGroupExpandListener {
        /**
         * Intentionally empty; expanding needs no extra work.
         */
        public void onGroupExpand(int groupPosition) {
        }
    }

    /**
     * Group Collapse Listener
     */
    class GroupCollapseListener implements ExpandableListView.OnGroupCollapseListener {
        /**
         * Intentionally empty; collapsing needs no extra work.
         */
        public void onGroupCollapse(int groupPosition) {
        }
    }

    /**
     * Chapter Click Listener
     */
    class ChapterClickListener implements ExpandableListView.OnChildClickListener {
        /**
         * Resolves the tapped chapter through the header title, then the chapter list. For
         * example, group 1 and child 2 give "FootPrintsWithoutfeet", which yields "Chapter 3 The
         * Midnight Visitor" and the path "book/FootPrintsWithoutfeet/ch3.pdf".
         */
        public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {

            Intent i = new Intent();

            // Both extras go onto the same Intent, under the keys "filePath" and
            // "fileDisplayName".
            i.setClass(getApplicationContext(), PDFFullScreenActivity.class).putExtra("filePath",  listDataChild.get(listDataHeader.get(groupPosition)).get(childPosition).getFilePath());

            i.setClass(getApplicationContext(), PDFFullScreenActivity.class).putExtra("fileDisplayName",  listDataChild.get(listDataHeader.get(groupPosition)).get(childPosition).getFileDisplayName());

            startActivity(i);

            // Requested after the reader starts, so the ad loads while the PDF screen is opening.
            Facebook_Interstial();

            // Returns false as the click result.
            return false;
        }
    }

    @Override
    public void onBackPressed() {
        // Overrides the default back behaviour: the activity stays open until the user picks exit
        // or rate in this dialog.
        new AlertDialog.Builder(this)
                .setMessage(R.string.exit_message)
                .setPositiveButton(R.string.exit, new ExitConfirmListener())
                .setNeutralButton(R.string.rate, new RateAppClickListener())
                .setNegativeButton(R.string.dismiss, new DismissClickListener())
                .show();
    }

    /*
           Exit dialog button listeners
    */
    class ExitConfirmListener implements DialogInterface.OnClickListener {
        public void onClick(DialogInterface dialog, int which) {
            // Moves the whole task to the background before this activity finishes, so the user
            // goes back to the previous app instead of an earlier screen.
            moveTaskToBack(true);
            dialog.dismiss();
            finish();
        }
    }
    class RateAppClickListener implements DialogInterface.OnClickListener {
        /**
         * Sends the user to this app's store page, using getPackageName so the link always matches
         * the installed package, and then closes this screen.
         */
        public void onClick(DialogInterface dialog, int which) {
            try {
                // Tries the store app's market: scheme first.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException e) {
                // If no app handles market: links, the same listing opens as a web page.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
            }
            dialog.dismiss();
            // Finishes after leaving for the store, the same way the exit button does.
            finish();
        }
    }
    class DismissClickListener implements DialogInterface.OnClickListener {
        public void onClick(DialogInterface dialog, int which) {
            // Closes only the dialog; the list stays open.
            dialog.dismiss();
        }
    }

}
