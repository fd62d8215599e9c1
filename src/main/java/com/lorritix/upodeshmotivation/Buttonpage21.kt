/*
 * Shows a themed screen that lists Bengali quotes about mothers in a grid, and runs a repeating
 * Facebook Audience Network interstitial ad over it. onCreate picks the theme from the saved
 * night-mode flag, fills uktiArray, binds it to the GridView through UpdeshuktiAdapter, and then
 * starts loading the interstitial. The listener shows the ad as soon as it loads. When the ad is
 * dismissed, a runnable posted on handler waits 30 seconds and then either shows the ad again or
 * reloads it, and the reload's onAdLoaded shows it. onDestroy destroys the ad and removes that
 * runnable, so the cycle ends with the activity.
 */
package com.lorritix.upodeshmotivation

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.widget.GridView
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import androidx.appcompat.app.AppCompatActivity

class Buttonpage21 : AppCompatActivity() {
    /**
     * Created in onCreate; it stays nullable, so mR and onDestroy check it before use.
     */
    private var interstitialAd: InterstitialAd? = null
    /**
     * Assigned in onCreate before the first load, and reused by mR for every reload. mR is posted
     * only from onInterstitialDismissed, which can only follow this assignment.
     */
    private lateinit var interstitialAdListener: InterstitialAdListener
    internal lateinit var sharedpref: SharedPref
    var uktiAdapter: UpdeshuktiAdapter? = null
    var uktiList: GridView? = null
    /**
     * Holds the quotes in the order they are added, and that order is the order the adapter shows
     * them in. Each activity instance gets a fresh list, so a recreated activity does not
     * duplicate the entries.
     */
    var uktiArray = ArrayList<Uktibd>()
    private val TAG = "Buttonpage21"
    /**
     * Removing mR as well as destroying the ad keeps a pending 30-second callback from reaching a
     * destroyed ad after the activity has gone.
     */
    override fun onDestroy() {
        if (interstitialAd != null) {
            interstitialAd!!.destroy()
        }

        // Remove the pending delayed ad callback
        handler.removeCallbacks(mR)

        super.onDestroy()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        sharedpref = SharedPref(this)
        // The theme must be set before super.onCreate and setContentView so that the inflated
        // views use it. A false or missing flag falls back to AppTheme.
        if (sharedpref.loadNightModeState() == true) {
            setTheme(R.style.darktheme)
        } else {
            setTheme(R.style.AppTheme)
        }

        super.onCreate(savedInstanceState)
        setContentView(R.layout.buttonpage_u)

        // supportActionBar!! throws if the chosen theme has no action bar, so both themes must
        // supply one. The up arrow enabled here is handled in onOptionsItemSelected.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true);
        supportActionBar!!.setDisplayShowHomeEnabled(true);
        supportActionBar!!.setTitle("মাকে নিয়ে সেরা উক্তি ও বাণী");

        uktiArray.add(Uktibd("মা যেমন তাঁর নিজ পুত্রকে নিজের\n" +
                "জীবন দিয়ে রক্ষা করে তেমনি সকল\n" +
                "প্রাণীর প্রতি অপরিমেয় মৈত্রীভাব পোষণ করবে"));
        uktiArray.add(Uktibd("মা আমাদের সবসময় এটা বুঝাতে চাইতেন যে,\n" +
                "জীবনের চরম কষ্টের মূহুর্তগুলো তোমাদের\n" +
                "হাসির কোন গল্পের অংশ হয়ে যাবে একসময়।"));
        uktiArray.add(Uktibd("আমার মা যখন হাসে,\n" +
                "তখন আমার খুব ভালো লাগে।\n" +
                "কিন্তু যখন মা আমার কারনে হাসে,\n" +
                "তখন আরো বেশি ভালো লাগে"));
        uktiArray.add(Uktibd("মা হল পৃথিবীর একমাত্র ব্যাংক,\n" +
                "যেখানে আমরা আমাদের সব দুঃখ,\n" +
                "কষ্ট জমা রাখি এবং বিনিময়ে নিই\n" +
                "বিনা সুদে অকৃত্রিম ভালবাসা –"));
        uktiArray.add(Uktibd("মায়ের শিক্ষাই শিশুর\n" +
                "ভবিষ্যতের বুনিয়াদ,\n" +
                "মা-ই হচ্ছেন শিশুর সর্বোৎকৃষ্ট বিদ্যাপীঠ"));
        uktiArray.add(Uktibd("আমাদের পরিবারে মায়ের ভালোবাসা\n" +
                "সবসময় সবচেয়ে টেকসই শক্তি।\n" +
                "আর তার একাগ্রতা, মমতা আর\n" +
                "বুদ্ধিমত্তা আমাদের মধ্যে দেখে আনন্দিত হই।"));
        uktiArray.add(Uktibd("আমার বসার ঘরের দেয়ালে\n" +
                "আমার মায়ের ছবি টাঙানো আছে,\n" +
                "কারণ তিনিই আমার কাছে\n" +
                "সবচেয়ে বড় আকর্ষণ।"));
        uktiArray.add(Uktibd("মায়ের হৃদয় হচ্ছে এক গভীর আশ্রয়,\n" +
                "সেখানে আপনি সহজেই খুঁজে পাবেন\n" +
                "মমতার সুশীতল ছায়া।’ জন গে বলেছেন,\n" +
                "‘মা, মা-ই, তার অন্য কোনো রূপ নেই।"));
        uktiArray.add(Uktibd("আমার মা বিস্ময়কর আর\n" +
                "আমার কাছে উৎকর্ষতার\n" +
                "আরেক নাম।"));
        uktiArray.add(Uktibd("যার মা আছে,\n" +
                "সে কখনই গরীব নয়।"));
        uktiArray.add(Uktibd("আমি যা হয়েছি বা যা হতে চাই,\n" +
                "তার সবটুকুর জন্যই আমি\n" +
                "আমার মায়ের কাছে ঋণী।\n" +
                "আমার মায়ের প্রার্থনাগুলো\n" +
                "সব সময় আমার সঙ্গে সঙ্গে ছিল।"));
        uktiArray.add(Uktibd("আমার মা মনে করেন আমিই সেরা,\n" +
                "আর মা মনে করেন বলেই\n" +
                "আমি সেরা হয়ে গড়ে উঠেছি।"));
        uktiArray.add(Uktibd("আমার দেখা সবচেয়ে সুন্দরী মহিলা আমার মা।\n" +
                "মায়ের কাছে আমি চিরঋণী।\n" +
                "আমার জীবনের সমস্ত অর্জন\n" +
                "তারই কাছ থেকে পাওয়া নৈতিকতা,\n" +
                "বুদ্ধিমত্তা আর শারীরিক শিক্ষার ফল।"));
        uktiArray.add(Uktibd("কোন একটা বিষয়\n" +
                "মায়েদেরকে দুইবার ভাবতে হয়।\n" +
                "একবার তার সন্তানের জন্য,\n" +
                "আরেকবার নিজের জন্য।"));
        uktiArray.add(Uktibd("মায়ের অভিশাপ কখনো\n" +
                "সন্তানের গায়ে লাগেনা।\n" +
                "দোয়া গায়ে লাগে, অভিশাপ গায়ে লাগেনা।\n" +
                "হাঁসের গায়ের পানির মত,\n" +
                "অভিশাপ ঝরে পড়ে যায়।"));
        uktiArray.add(Uktibd("আমি অনেক বোকা হতে পারি,\n" +
                "অনেক খারাপ ছাত্র হতে পারি,\n" +
                "আমি অনেক কাল হতে পারি।\n" +
                "কিন্তু আমার মায়ের কাছে \n" +
                "আমি তার শ্রেষ্ঠ সন্তান!"));
        uktiArray.add(Uktibd("মা দিয়ে মাসজিদ।\n" +
                "মা দিয়ে মাদ্রাসা। \n" +
                "মা দিয়ে মাদিনা।\n" +
                "মা দিয়ে মাক্কা।\n" +
                "সো মা কে কেউ কষ্ট দিয় না।"));
        uktiArray.add(Uktibd("প্রথম স্পর্শ মা প্রথম পাওয়া মা\n" +
                "প্রথম শব্দ মা প্রথম দেখা মা\n" +
                "আমার জান্নাত তুমি মা"));
        uktiArray.add(Uktibd("দুনিয়ার সব কিছুই বদলাতে পারে,\n" +
                "কিন্তু মায়ের ভালবাসা-\n" +
                "কখনো বদলাবার নয়..!!"));
        uktiArray.add(Uktibd("মা মমতার মহল মা পিপাসার জল মা\n" +
                "ভালবাসার সিন্ধু মা উত্তম বন্ধু মা\n" +
                "ব্যাথার ঔষুধ মা কষ্টের মাঝে সুখ মা\n" +
                "চাঁদের ঝিলিক মা স্বর্গের মালিক"));
        uktiArray.add(Uktibd("মা জননী চোখের মনি,\n" +
                "অসিম তোমার দান.,\n" +
                "খোদার পরে তোমার আসন আসমানের সমান.\n" +
                "ত্রিভুবনে তোমার মত হয়না কারো মান,"));
        // The text contains the invisible Unicode bidirectional controls U+202A and U+202C around
        // one word; they affect text direction, not the wording.
        uktiArray.add(Uktibd("মা মাগো মা_\n" +
                "আমি এলাম তোমার কোলে,\n" +
                "তোমার ছায়ায় তোমার\n" +
                "মায়ায়\u202A মানুষ \u202Cহব বলে।"));
        uktiArray.add(Uktibd("যার ললাটের ঐ সিঁদুর নিয়ে\n" +
                "ভোরের রবি ওঠে আলতা রাঙ্গা\n" +
                "পায়ের ছোঁয়ায় রক্ত কোমল ফোটে।\n" +
                "সেই যে আমার মা, যার হয়না তুলনা।"));
        uktiArray.add(Uktibd("মায়ের পায়ের নিচে সন্তানের বেহেশত,\n" +
                "মাকে যারা কষ্ট দিবে তার কখনও\n" +
                "জান্নাতে যেতে পারবে না।\n" +
                "তাই সকলের কাছে আমার অনুরোধ\n" +
                "তোমরা কখনও মাকে কষ্ট দিওনা।"));
        uktiArray.add(Uktibd("পৃথিবীটা অনেক কঠিন,\n" +
                "সবাই সবাইকে ছেড়ে যায়,\n" +
                "সবাই সবাই কে ভুলে যায়,\n" +
                "শুধু একজনযে ছেড়ে যায় না ভুলেও যায়না।\n" +
                "আর সারা জিবন থাকবে।\n" +
                "সে মানুষ টি হচ্ছে,–আমার মা–"));

        // Each element of uktiArray is rendered with the upodeshukti row layout.
        uktiAdapter = UpdeshuktiAdapter(this, R.layout.upodeshukti, uktiArray)
        uktiList = findViewById(R.id.btnoneu);
        uktiList!!.adapter = uktiAdapter;

        // The placement id comes from a string resource, so changing it needs no code change.
        interstitialAd = InterstitialAd(this, getString(R.string.facebook_intertial))
        interstitialAdListener = object : InterstitialAdListener {
            override fun onInterstitialDisplayed(ad: Ad) {
                // Interstitial ad displayed callback
                Log.e(TAG, "Interstitial ad displayed.")
            }

            override fun onInterstitialDismissed(ad: Ad) {
                // Interstitial dismissed callback
                Log.e(TAG, "Interstitial ad dismissed.")
                // Dismissal is the only place that schedules mR. The cycle therefore runs load,
                // show, dismiss, a 30-second wait, then show or reload.
                showAdWithDelay()
            }

            override fun onError(ad: Ad, adError: AdError) {
                // No retry is scheduled here, so after a failed load the ad cycle stops for this
                // activity.
                Log.e(TAG, "Interstitial ad failed to load: " + adError.errorMessage)
            }

            override fun onAdLoaded(ad: Ad) {
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!")
                // Runs for the first load from onCreate and for every reload started by mR, so
                // each successful load is shown at once.
                interstitialAd!!.show()
            }

            override fun onAdClicked(ad: Ad) {
                Log.d(TAG, "Interstitial ad clicked!")
            }

            override fun onLoggingImpression(ad: Ad) {
                Log.d(TAG, "Interstitial ad impression logged!")
            }
        }

        // Starts the cycle. The listener is attached through the load config rather than to the ad
        // object.
        interstitialAd!!.loadAd(
            interstitialAd!!.buildLoadAdConfig()
                .withAdListener(interstitialAdListener)
                .build()
        )
    }

    /**
     * Created during construction on the main thread, so mR is posted to and runs on the main
     * looper, where the ad calls are made.
     */
    internal var handler = Handler()
    internal var mR: Runnable = Runnable {
        if (interstitialAd != null) {
            // The delayed show happens only if the ad is still loaded and not invalidated, so a
            // stale or unloaded ad, as after it was shown, is loaded again rather than shown;
            // onAdLoaded shows it.
            if (interstitialAd!!.isAdLoaded && !interstitialAd!!.isAdInvalidated) {
                interstitialAd!!.show()
            } else {
                interstitialAd!!.loadAd(interstitialAd!!.buildLoadAdConfig().withAdListener(interstitialAdListener).build())
            }
        }
    }

    /**
     * Every dismissal posts one more mR with a 30000 ms delay, and onDestroy removes any that are
     * still pending.
     */
    private fun showAdWithDelay() {
        // Show the ad again after 30 seconds
        handler.postDelayed(mR, 30000)
    }


    /**
     * Returns true without inflating any items, so the options menu has no entries and the action
     * bar keeps only the up arrow.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        return true
    }

    /**
     * android.R.id.home is the up arrow enabled in onCreate; finishing the activity returns to the
     * previous screen. Any other item goes to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.getItemId()) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

}
