/*
 * Shows a themed screen that lists a fixed set of text entries in a grid and repeatedly displays a
 * full-screen interstitial ad. onCreate applies the saved night-mode theme, fills uktiArray, binds
 * it to the GridView through UpdeshuktiAdapter, then builds the ad and its listener and starts the
 * first load. The ad cycles through load, show on onAdLoaded, dismissal, then a 30-second delay on
 * handler before mR shows or reloads it. onDestroy releases the ad and cancels any pending mR so
 * the cycle stops with the activity.
 */
package com.lorritix.upodeshmotivation

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.widget.GridView
import androidx.appcompat.app.AppCompatActivity
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener

class Buttonpage10 : AppCompatActivity() {
    /**
     * Stays null until onCreate creates it; the Runnable and listener reach it through the
     * activity.
     */
    private var interstitialAd: InterstitialAd? = null
    /**
     * Assigned in onCreate before the first load, and mR only runs after a dismissal, so it is
     * initialized whenever mR uses it.
     */
    private lateinit var interstitialAdListener: InterstitialAdListener

    /**
     * Set first in onCreate because the theme must be chosen from it before super.onCreate.
     */
    internal lateinit var sharedpref: SharedPref
    var uktiAdapter: UpdeshuktiAdapter? = null
    var uktiList: GridView? = null
    var uktiArray = ArrayList<Uktibd>()
    private val TAG = "Buttonpage10"
    /**
     * Created while the activity is constructed, so it posts to that thread's looper and mR runs
     * there.
     */
    internal var handler = Handler()
    /**
     * The same instance is posted in showAdWithDelay and removed in onDestroy; removeCallbacks
     * matches only this object.
     */
    internal var mR: Runnable = object : Runnable {
        override fun run() {
            // The ad is shown only if it is loaded and not invalidated; otherwise, as after it
            // was shown, this run loads it again and onAdLoaded shows it.
            if (interstitialAd != null && interstitialAd!!.isAdLoaded && !interstitialAd!!.isAdInvalidated()) {
                interstitialAd!!.show()
            } else {
                interstitialAd?.loadAd(interstitialAd!!.buildLoadAdConfig().withAdListener(interstitialAdListener).build())
            }
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {

        sharedpref = SharedPref(this)
        if (sharedpref.loadNightModeState() == true) {
            // setTheme comes before super.onCreate and setContentView so the inflated views and
            // action bar use the chosen theme.
            setTheme(R.style.darktheme)
        } else {
            setTheme(R.style.AppTheme)
        }
        super.onCreate(savedInstanceState)

        setContentView(R.layout.buttonpage_j)

        // The !! throws if the applied theme provides no action bar.
        getSupportActionBar()!!.setDisplayHomeAsUpEnabled(true)
        getSupportActionBar()!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.title = "সেরা কিছু কিছু বাণী ও উক্তি ১ম"



        // Entries appear in the grid in the order they are added here.
        uktiArray.add(Uktibd("সমুদ্র হোক বা সংসার, \nযে ধর্মের নৌকা প্রস্তুতকরে \nসে ঠিকই পার হয়ে যায় ।"))
        uktiArray.add(Uktibd("যে কেবল নিজের দুঃখকে আপন করে\nজীবন কাটায় সে শক্তিহীন হয়ে পড়ে। \nBut যে ব্যাক্তি সমগ্র সমাজের\nদুঃখ আপন করে জীবন কাটায় সে\nশক্তিশালী হয়ে ওঠে !!"))

        uktiArray.add(Uktibd("আমি কোন জড় বস্তু নই যে আমাকে\nচাইলেই পাওয়া যাবে.!\nBut যে ব্যাক্তি আমাকে তার\nনিজের অধিকার বলে মনে করেন .\nআমি সয়ং নিজেকে তার অধিন বলেই ভাবি !!"))

        uktiArray.add(Uktibd("কেউ আমার অতি আপন নয় \nকেউ আমার পর নয়.\nBut যখন ধর্ম ও অধর্মের মাঝে যুদ্ধ হয় \nতখন আমি স্বাভাবিক ভাবেই \nধর্মের পক্ষে অবস্থান করি।"))

        uktiArray.add(Uktibd("সংসারে কারো ওপর ভরসা করো না, \nনিজের হাত এবং পায়ের ওপর ,\nভরসা করতে শেখো !\n\n উইলিয়াম শেক্সপিয়র |"))

        uktiArray.add(Uktibd("আমাকে আমার সফলতা দ্বারা বিচার করো না,\nব্যর্থতা থেকে কতবার আমি ঘুরে দাঁড়িয়েছে ,\nতা দিয়ে আমাকে বিচার করো !!\n\nনেলসন ম্যান্ডেলা |"))

        uktiArray.add(Uktibd("নিয়তি তোমার আত্মীয় বেছে দেয়, \nআর তুমি বেছে নাও তোমার বন্ধু !\n\nজ্যাক দেলিল |"))

        uktiArray.add(Uktibd("ক্ষমাই যদি করতে না পারো, \nতবে তাকে ভালোবাসো কেন?\n\n রবীন্দ্রনাথ ঠাকুর !!"))

        uktiArray.add(Uktibd("যে নিজের মর্যাদা বোঝে না \nঅন্যেও তার মর্যাদা দেয় না!\n\n হযরত আলী (রাঃ)"))

        uktiArray.add(Uktibd("অসৎ লোক কাউকে সৎ মনে করে না, \nসকলকেই সে নিজের মতো ভাবে !!\n\nহযরত আলী (রাঃ)"))

        uktiArray.add(Uktibd("১টা মন আর ১টা মনকে খুজিতেছে \nনিজের ভাবনার ভার নামাইয়া দিবার জন্য, \nনিজের মনের ভাবকে অণ্যের \nমনে ভাবিত করিবার জন্য। \n\nরবীন্দ্রনাথ ঠাকুর"))

        uktiArray.add(Uktibd("যদি তুমি কারো সাথে ,\nতোমার ভাষায় কথা বল,\nতার কাছে যেতে পারবে\nযদি তার ভাষায় কথা বল, \nতার হৃদয়ে প্রবেশ করতে পারবে ।\n\nনেলসন ম্যান্ডেলা !!"))

        uktiArray.add(Uktibd("চোখ কতটুকুই দেখে \nকান  কতটুকুই শোনো\nস্পর্শ কতটুকুই বোধ করে। \nBut মন এই আপন ক্ষুদ্রতাকে \nকেবলই ছড়িয়ে যাচ্ছে।\n\nরবীন্দ্রনাথ ঠাকুর |"))

        uktiArray.add(Uktibd("কাউকে সারা জীবন কাছে পেতে চাও? \nতাহলে প্রেম দিয়ে নয় বন্ধুত্ব দিয়ে আগলে রাখো। \nকারণ প্রেম একদিন হারিয়ে যাবে ,\nBut বন্ধুত্ব কোনদিন হারায় না |\n\nউইলিয়াম শেক্সপিয়র !!"))

        uktiArray.add(Uktibd("বিদ্বান সকল গুণের আধার, \nঅজ্ঞ সকল দোষের আকর। \nতাই হাজার মূর্খের চেয়ে \n১জন বিদ্বান অনেক কাম্য। \n\n চাণক্য !!"))

        uktiArray.add(Uktibd("ভাই বড়ো ধন, \nরক্তের বাঁধন যদি ও পৃথক হয়, \nনারীর কারন। \n\n ক্ষণা !!"))

        uktiArray.add(Uktibd("ক্ষুধার রাজ্যে পৃথিবী গদ্যময় পূর্ণিমা-\nচাঁদ যেন ঝলসানো রুটি !\n\n সুকান্ত ভট্টাচার্য ।"))

        uktiArray.add(Uktibd("মাতা পিতাকে কষ্ট দিবে না। \nতারা যদি তোমাকে তোমার \nসন্তান সন্ততি ও বিষয় সম্পদ \nথেকে বিচ্ছিন্ন করে দেয় তবুও। \n\n আল হাদিস ।"))

        uktiArray.add(Uktibd("মানুষের জীবনটাই \nঅগণিত ভুলের যোগফল !\n\nহোমারক্রয় ।"))

        uktiArray.add(Uktibd("তোমারে যে চাহিয়াছে ভুলে ১দিন, \nসে জানে তোমারে ভোলা কি কঠিন !\n\nকাজী নজরুল ইসলাম ।"))

        uktiArray.add(Uktibd("অতীতকাল যত বড় কালই হ'ক\nনিজের সম্বন্ধে বর্তমান কালের \n১টা স্পর্ধা থাকা উচিত। \nমনে থাকা উচিত তার মধ্যে \nজয় করবার শক্তি আছে।\n\nরবীন্দ্রনাথ ঠাকুর !!"))

        uktiArray.add(Uktibd("আমরা যতই অধ্যয়ন করি \nততই আমাদের অজ্ঞানতাকে \nআবিষ্কার করি ।\n \n শেলী !!"))

        uktiArray.add(Uktibd("তোমার যা ভাললাগে \nতাই জগৎকে দান কর, \nবিনিময়ে তুমিও অনেক,\nভালো জিনিস লাভ করবে ।\n\nহযরত আলী (রাঃ) ।"))

        uktiArray.add(Uktibd("দশে মিলে করি কাজ \nহারি জিতি নাহি লাজ। \n\n ক্ষণা"))

        uktiArray.add(Uktibd(" যে ব্যক্তি মানুষকে দয়া করে না, \nআল্লাহ তায়ালা তাহার উপর, \nরহমত বর্ষণ করে না ।\n\n আল হাদিস !!"))



    //set the adapter on the gridview
        uktiAdapter = UpdeshuktiAdapter(this, R.layout.upodeshukti, uktiArray)
        uktiList = findViewById(R.id.btnonej)
        uktiList!!.setAdapter(uktiAdapter)


        // The placement ID comes from a string resource, so it can change without code edits.
        interstitialAd = InterstitialAd(this, getString(R.string.facebook_intertial))
        // Create listeners for the Interstitial Ad
        interstitialAdListener = object : InterstitialAdListener {
            override fun onInterstitialDisplayed(ad: Ad) {
                // Interstitial ad displayed callback
                Log.e(TAG, "Interstitial ad displayed.")

            }

            // Dismissal is the only place the next display is scheduled.
            override fun onInterstitialDismissed(ad: Ad) {
                // Interstitial dismissed callback
                Log.e(TAG, "Interstitial ad dismissed.")
                showAdWithDelay()
            }

            // An error only logs; nothing is posted to the handler, so the ad cycle stops unless a
            // later dismissal restarts it.
            override fun onError(ad: Ad, adError: AdError) {
                // Ad error callback
                Log.e(TAG, "Interstitial ad failed to load: " + adError.errorMessage)
            }

            // Every completed load, the first one and each reload from mR, shows the ad at once.
            override fun onAdLoaded(ad: Ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!")
                // Show the ad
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

        // First load; because onAdLoaded shows immediately, the ad appears as soon as this load
        // finishes.
        interstitialAd!!.loadAd(
            interstitialAd!!.buildLoadAdConfig()
                .withAdListener(interstitialAdListener)
                .build()
        )
    }
    /**
     * 30000 ms means the next attempt runs 30 seconds after the user closes the ad; each dismissal
     * posts one more run.
     */
    private fun showAdWithDelay() {
        // Show the ad after delay
        handler.postDelayed(mR, 30000)
    }

    override fun onDestroy() {
        // Destroying the ad first stops further listener callbacks from reaching this finished
        // activity.
        if (interstitialAd != null) {
            interstitialAd!!.destroy()
        }
        // finish handler
        handler.removeCallbacks(mR)
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        // Returning true without inflating anything displays an options menu with no items of its
        // own.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection

        when (item.itemId) {
            // The up arrow enabled in onCreate sends android.R.id.home; finish() closes this
            // screen and returns to whatever is below it on the back stack.
            android.R.id.home -> {finish()
                return true }
            else -> {return super.onOptionsItemSelected(item)}

        }
    }
}
