/*
 * Shows a fixed list of quote strings in a grid and runs a repeating full-screen interstitial ad
 * over it. onCreate picks the light or dark theme from the saved night-mode flag, fills uktiArray,
 * binds it to the GridView through UpdeshuktiAdapter and starts the first ad load. The ad cycle
 * runs through shared state: onAdLoaded shows the ad, onInterstitialDismissed posts mR after 30
 * seconds, and mR reloads the ad so that onAdLoaded shows it again. onDestroy ends the cycle by
 * destroying the ad and removing any pending mR.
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

class Buttonpage16 : AppCompatActivity() {
    /**
     * Both stay null until onCreate builds the adapter and finds the grid, which happens only
     * after uktiArray is filled.
     */
    var uktiAdapter: UpdeshuktiAdapter? = null
    var uktiList: GridView? = null
    /**
     * Starts empty for each activity instance and is appended to only in onCreate; the adapter
     * gets this same list object.
     */
    var uktiArray: ArrayList<Uktibd> = ArrayList()
    private val TAG = "Buttonpage16"
    /**
     * Set in onCreate before any load; mR and onAdLoaded read it with !!, so it must not be
     * cleared while the cycle can still run.
     */
    private var interstitialAd: InterstitialAd? = null
    /**
     * Assigned in onCreate before the first loadAd; mR is posted only after a dismissal, so it
     * always finds the listener set.
     */
    private lateinit var interstitialAdListener: InterstitialAdListener
    lateinit var sharedpref: SharedPref
    /**
     * Created during construction on the main thread, so it is bound to the main looper and mR
     * runs on the UI thread.
     */
    internal  var handler = Handler()
    // Shows the interstitial again 30 seconds after it was dismissed
    private fun showAdWithDelay() {
        // Each dismissal posts one new run of mR; onDestroy removes any run still pending.
        handler.postDelayed(mR, 30000L)
    }
    internal  var mR: Runnable = object : Runnable {
        override fun run() {
            // The runnable shows nothing if the ad is missing or not loaded, as after it was
            // shown: it loads the ad again, and onAdLoaded shows it. It does not reschedule
            // itself, so a failed load ends the repeat cycle.
            if (interstitialAd == null || !interstitialAd!!.isAdLoaded) {
                // When interstitialAd is null, the safe call skips both the load and the
                // evaluation of its argument, so the !! inside it is not reached.
                interstitialAd?.loadAd(interstitialAd!!.buildLoadAdConfig().withAdListener(interstitialAdListener).build())
                return
            }
            // An invalidated ad cannot be shown even though it reports loaded, so it is loaded
            // again here rather than passed to show().
            if (interstitialAd!!.isAdInvalidated) {
                interstitialAd!!.loadAd(interstitialAd!!.buildLoadAdConfig().withAdListener(interstitialAdListener).build())
                return
            }
            // This is reached only for a loaded, valid ad; dismissing it posts mR again and
            // continues the cycle.
            interstitialAd!!.show()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {

        // The preference is read before super.onCreate because setTheme must come before
        // super.onCreate and setContentView to affect the inflated views.
        sharedpref = SharedPref(this)
        if(sharedpref.loadNightModeState()==true){
            setTheme(R.style.darktheme)
        }
        else {
            setTheme(R.style.AppTheme);
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.buttonpage_p)
        // Both themes must provide an action bar, or the !! throws here; the up arrow sends
        // android.R.id.home to onOptionsItemSelected.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.title = "সেরা জনপ্রিয় কিছু বাণী"
        // Quotes are appended in display order. Each string holds the quote lines, then a blank
        // line and the attribution after "- ".
        uktiArray.add(Uktibd("মেয়েরা ব্যাক্তিগত চাহিদার ,\n" +
                "কাছে কখনো পরাজিত হয় না!\n\n- হুমায়ূন আহমেদ ।"))
        uktiArray.add(Uktibd("কোনদিন, আচমকা ১দিন ভালোবাসা ,\n" +
                "এসে যদি হুট করে বলে বসে, \n\"চলো\", যেদিকে ২'চোখ \n" +
                "যায় চলে যাই, যাবে?\n\n- হেলাল হাফিজ !!"))
        uktiArray.add(Uktibd("যতদিন ভবে, না হবে না হবে, \n" +
                "তোমার অবস্থা আমার সম\n" +
                "ঈষৎ হাসিবে, শুনে না শুনিবে ,\n" +
                "বুঝে না বুঝিবে, যাতনা মম। \n\n- কৃষ্ণচন্দ্র মজুমদার ।"))
        uktiArray.add(Uktibd("ভাই বড়ো ধন, রক্তের বাঁধন যদি ও\n" +
                "পৃথক হয়, নারীর কারন।\n\n- ক্ষণা"))
        uktiArray.add(Uktibd("একটি স্থাপত্যকর্ম সম্পর্কেই ,\n" +
                "আমার কোনো আপত্তি নেই, \n" +
                "তার কোনো সংস্কারও আমি ,\n" +
                "অনুমোদন করি না। \n" +
                "স্থাপত্যকর্মটি হচ্ছে নারীদেহ।\n\n- হুমায়ূন আজাদ !!"))
        uktiArray.add(Uktibd("ভালো মানুষের রাগ থাকে বেশি। \n" +
                "যারা মিচকা শয়তান তারা রাগে না। \n" +
                "পাছায় লাথি মারলেও লাথি খেয়ে হাসবে।\n\n- হুমায়ূন আহমেদ"))
        uktiArray.add(Uktibd("আমি তোমাকে অসংখ্য \n" +
                "ভাবে ভালবেসেছি, \n" +
                "অসংখ্যবার ভালবেসেছি, \n" +
                "এক জীবনের পর অন্য \n" +
                "জীবনেও ভালবেসেছি, \n" +
                "বছরের পর বছর, সর্বদা, সবসময়।\n\n- রবীন্দ্রনাথ ঠাকুর"))
        uktiArray.add(Uktibd("আমি যে তাকে ভালোবাসি তা ,\n" +
                "ওর রূপের জন্যও নয়, \n" +
                "গুণের জন্যও নয়। \n" +
                "ভালো না বেসে থাকতে ,\n" +
                "পারি না বলে বাসি।\n\n- শীর্ষেন্দু মুখোপাধ্যায় !!"))
        uktiArray.add(Uktibd("নদীতে স্রোত আসে তাই নদী বেগবান, \n" +
                "জীবনে দ্বন্দ্ব আছে তাই জীবন বৈচিত্র্যময় !\n\n- টমাস মুর !"))
        uktiArray.add(Uktibd("যুদ্ধ এবং প্রেমে কোনো কিছু, \n" +
                "পরিকল্পনা মতো হয় না !\n\n- হুমায়ূন আহমেদ !!"))
        uktiArray.add(Uktibd("দুনিয়াতে মানুষের চেয়ে ,\n" +
                "বড় আর কিছু নেই ,\n" +
                "আর মানুষের মাঝে ,\n" +
                "মনের চেয়ে বড় নেই!\n\n- স্যার উইলিয়াম হ্যামিলন"))
        uktiArray.add(Uktibd("দুঃসময়ে কোনো অপমান,\n" +
                "গায়ে মাখতে হয় না ।\n\n- হুমায়ূন আহমেদ !!"))
        uktiArray.add(Uktibd("অধিকার ছাড়িয়া দিয়া অধিকার ,\n" +
                "ধরিয়া রাখার মত বিড়ম্বনা আর হয় না !\n\n- রবীন্দ্রনাথ ঠাকুর ।"))
        uktiArray.add(Uktibd("ভালবাসার কোন অর্থ বা পরিমাণ নেই ।\n\n- কাজী নজরুল ইসলাম"))
        uktiArray.add(Uktibd("প্রত্যেক নতুন জিনিসকেই উৎকৃষ্ট মনে হয়। \nbut, বন্ধুত্ব যতই পুরাতন হয়,\n" +
                "ততই উৎকৃষ্ট ও দৃঢ় হয়।\n\n- এরিস্টটল |"))
        uktiArray.add(Uktibd("এই পৃথিবীতে প্রায় সবাই, \n" +
                "তার থেকে বিপরীত স্বভাবের ,\n" +
                "মানুষের সাথে প্রেমে পড়ে !\n\n- হুমায়ূন আহমেদ ||"))
        uktiArray.add(Uktibd("সোহাগের সঙ্গে রাগ না মিশিলে ,\n" +
                "ভালবাসার স্বাদ থাকেনা - \n" +
                "তরকারীতে লঙ্কামরিচের মত !\n\n- রবীন্দ্রনাথ ঠাকুর ||"))
        uktiArray.add(Uktibd("দুরত্ব জানে শুধু একদিন ,\n" +
                "খুব বেশি নিকটে ছিলাম |\n\n- রুদ্র মুহাম্মদ শহীদুল্লাহ !!"))
        uktiArray.add(Uktibd("ভদ্র ছেলেদের জন্য মেয়েদের \n" +
                "মনে কখনও প্রেম জাগে না। \n" +
                "যা জাগে সেটা হল সহানুভূতি।\n\n- হুমায়ূন আহমেদ !!"))
        uktiArray.add(Uktibd("আমার তৃষ্ণা তোমার সুধা ,\n" +
                "তোমার তৃপ্তি আমার সুধা |\n\n- রবীন্দ্রনাথ ঠাকুর !!"))
        uktiArray.add(Uktibd("কখনো কাউকে অযোগ্য, \n" +
                "বলে অবহেলা করো না। \n" +
                "ভেবে দেখো তুমিও কারো, \n" +
                "না কারো কাছে অযোগ্য। \n" +
                "কেউ কারো যোগ্য নয়, \n" +
                "যোগ্য বিবেচনা করে নিতে হয়।\n\n- হুমায়ূন আহমেদ !!"))
        uktiArray.add(Uktibd("চল হাত ছেড়ে শূন্যতা ধরে হাঁটি।\n" +
                "তারপর? তারপর ঠিক করে নেবে, \n" +
                "আজীবন শূন্যতা, না আমি !!\n\n- রুদ্র গোস্বামী"))
        uktiArray.add(Uktibd("ঘর খুলিয়া বাহির হইয়, \n" +
                "জোছনা ধরতে যাই ,\n" +
                "হাত ভর্তি চান্দের আলো, \n" +
                "ধরতে গেলে নাই।\n\n- হুমায়ূন আহমেদ !!"))
        uktiArray.add(Uktibd("সে আমায় না হোক, \n" +
                "কেউ অন্তত কাউকে ভালোবাসার, \n" +
                "মতো করে ভালোবাসুক সময়, \n" +
                "বিরুদ্ধে যাক অসুখ তাড়া করে, \n" +
                "ফিরুক তবু হাত না ছাড়ুক, \n" +
                "তবু হাত না ছাড়ুক ।\n\n- রুদ্র গোস্বামী !!"))
        uktiArray.add(Uktibd("মাঝে মাঝে আত্মার সম্পর্ক রক্তের ,\n" +
                "সম্পর্ককেও অতিক্রম করে যায়!\n\n- হুমায়ূন আহমেদ |"))
        uktiArray.add(Uktibd("বন্ধুত্ব ১মাত্র সিমেন্ট যা সবসময় ,\n" +
                "পৃথিবীকে একত্র রাখতে পারবে !\n\n- উইড্রো উইলসন ।।"))
        uktiArray.add(Uktibd("প্রেম হল ধীর প্রশান্ত ও চিরন্তন,\n\n- কাজী নজরুল ইসলাম !"))
        uktiArray.add(Uktibd("সমুদ্রের জীবনে যেমন জোয়ার-ভাটা আছে, \n" +
                "মানুষের জীবনেও আছে। \n" +
                "মানুষের সঙ্গে এই জায়গাতেই সমুদ্রের মিল।\n\n- হুমায়ূন আহমেদ !!"))
        uktiArray.add(Uktibd("মানব জীবন হলো অপেক্ষার জীবন\n\n- হুমায়ূন আহমেদ !!"))
        uktiArray.add(Uktibd("১টি বই ১০০টি বন্ধুর সমান,\n" +
                "But ১জন ভালো বন্ধু পুরো ,\n" +
                "১টি লাইব্রেরির সমান !\n\n- এ পি জে আব্দুল কালাম !"))
        uktiArray.add(Uktibd("পৃথিবীতে কিছু কিছু মানুষ সম্ভবত, \n" +
                "কষ্ট পাবার জন্যই জন্মায়। \n" +
                "টাকা পয়সার কষ্ট নয় - \n" +
                "মানসিক কষ্ট।\n\n- হুমায়ূন আহমেদ"))
        uktiArray.add(Uktibd("গার্লফ্রেন্ড বিহীন তরুনের \n" +
                "পৃথিবীতে বেঁচে থাকা, \n" +
                "ঘাসবিহীন মাঠে গরুর পায়চারির মত !!\n\n- হুমায়ূন আহমেদ ।"))
        uktiArray.add(Uktibd("সুন্দর মনের থেকে সুন্দর ,\n" +
                "শরীর অনেক আকর্ষনীয়। \n" +
                "But ভন্ডরা বলেন উলটো কথা ।\n\n- হুমায়ূন আজাদ"))
        uktiArray.add(Uktibd("নিন্দা করতে গেলে বাইরে থেকে করা যায়, \n" +
                "But বিচার করতে গেলে, \n" +
                "ভিতরে প্রবেশ করতে হয় |\n\n- রবীন্দ্রনাথ ঠাকুর !!"))
        uktiArray.add(Uktibd("পারিব না একথাটি বলিও না আর,\n" +
                "কেন পারিবে না তাহা ভাব ১বার; \n" +
                "৫জনে পারে যাহা, তুমিও পারিবে তাহা, \n" +
                "পার কি না পার কর যতন আবার \n" +
                "১বার না পারিলে দেখ শতবার।\n\n- কালীপ্রসন্ন ঘোষ  !"))
        uktiArray.add(Uktibd("জীবন সহজ নয়, জটিলও নয়-\n" +
                "জীবন জীবনের মতো। \n" +
                "আমরাই একে সহজ করি জটিল করি।\n\n- হুমায়ূন আহমেদ !!"))
        uktiArray.add(Uktibd("সরাসরি চোখের দিকে তাকিয়ে, \n" +
                "কেউ মিথ্যা বলতে পারে না। \n" +
                "মিথ্যা বলতে হয় অন্যদিকে তাকিয়ে!\n\n- হুমায়ূন আহমেদ !!"))
        uktiArray.add(Uktibd("চিরসুখীজন ভ্রমে কি কখন, \n" +
                "ব্যথিতবেদন বুঝিতে পারে। \n" +
                "কী যাতনা বিষে, বুঝিবে সে ,\n" +
                "কিসে কভূ আশীবিষে দংশেনি যারে,\n\n- কৃষ্ণচন্দ্র মজুমদার ।"))
        uktiArray.add(Uktibd("সবচেয়ে খারাপ একাকিত্ব হলো, \n" +
                "নিজেকেও ভালো না লাগা,\n\n- মার্ক টোয়েইন ।"))
        uktiArray.add(Uktibd("ছোট ছোট বালুকণা, বিন্দু বিন্দু জল,\n" +
                "গড়ে তোলে মহাদেশ, সাগর অতল।\n\n- সংগৃহীত"))
        // The adapter is built after the list is complete and uses the upodeshukti row layout for
        // each item.
        uktiAdapter = UpdeshuktiAdapter(this,R.layout.upodeshukti,uktiArray)
        // The btnonep grid must exist in the buttonpage_p layout set above, or the !! on the next
        // line throws.
        uktiList = findViewById<GridView>(R.id.btnonep)
        uktiList!!.adapter = uktiAdapter
        // The placement id comes from a string resource; no load starts until loadAd is called
        // below.
        interstitialAd = InterstitialAd(this,getString(R.string.facebook_intertial))
        // A single listener instance serves the first load and every reload from mR.
        interstitialAdListener = object : InterstitialAdListener {
            override fun onInterstitialDisplayed(ad: Ad) {
                // Interstitial ad displayed callback
                Log.e(TAG, "Interstitial ad displayed.")
            }

            override fun onInterstitialDismissed(ad: Ad) {
                // Interstitial dismissed callback
                Log.e(TAG, "Interstitial ad dismissed.")
                // Starts the 30-second wait that leads to the next reload and display.
                showAdWithDelay()
            }

            // Only logs; nothing is scheduled from here.
            override fun onError(ad: Ad, adError: AdError) {
                // Ad error callback
                Log.e(TAG, "Interstitial ad failed to load: " + adError.errorMessage)
            }

            override fun onAdLoaded(ad: Ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!")
                // Shows the ad right after each successful load, both the first one from onCreate
                // and each reload triggered by mR.
                interstitialAd!!.show()
            }

            override fun onAdClicked(ad: Ad) {
                // Ad clicked callback
                Log.d(TAG, "Interstitial ad clicked!")
            }

            override fun onLoggingImpression(ad: Ad) {
                // Ad impression logged callback
                Log.d(TAG, "Interstitial ad impression logged!")
            }
        }
        // The listener is attached through the load config, so every callback above applies only
        // to the loadAd requests that pass it: this one and mR's.
        interstitialAd!!.loadAd(
                interstitialAd!!.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build())

    }
    override fun onDestroy() {
        // Both steps run on the main thread, so a queued mR cannot run between destroying the ad
        // and removing the callback.
        if (interstitialAd != null) {
            interstitialAd!!.destroy()
        }
        handler.removeCallbacks(mR)
        super.onDestroy()
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Up navigation closes this activity, and returning true marks the item as handled.
            android.R.id.home -> {
                finish()
                return true
            }
        }
        // Every other item falls through to the default handling.
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // No menu is inflated; returning true still lets the options menu show, but it has no
        // items.
        return true
    }
}
