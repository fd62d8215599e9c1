/*
 * Shows a fixed grid of fifteen quote texts and runs a repeating full-screen Facebook interstitial
 * ad. onCreate sets the theme from the saved night-mode flag, fills uktiArray, binds it to the
 * grid through UpdeshuktiAdapter, then starts the first ad load. When an ad loads, the listener
 * shows it at once. Each dismissal posts mR through handler 30 seconds later, and mR either
 * reloads the ad or shows it. onDestroy destroys the ad and removes any pending mR.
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

class Buttonpage12 : AppCompatActivity() {

    var uktiAdapter: UpdeshuktiAdapter? = null
    var uktiList: GridView? = null

    /**
     * The add order in onCreate is the order the grid shows the entries; the list starts empty for
     * each activity instance.
     */
    var uktiArray: ArrayList<Uktibd> = ArrayList()
    private var interstitialAd: InterstitialAd? = null
    /**
     * Assigned in onCreate; mR reads it, which is only reached after a dismissal and so after
     * onCreate.
     */
    private lateinit var interstitialAdListener: InterstitialAdListener
    private val TAG = "Buttonpage12"
    internal lateinit var sharedpref: SharedPref
    /**
     * The no-argument Handler uses the looper of the thread that creates the activity, so mR runs
     * there.
     */
    internal var handler: Handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        sharedpref = SharedPref(this)
        // The theme is set before super.onCreate and setContentView so the layout inflates with
        // the chosen theme.
        if (sharedpref.loadNightModeState() == true ) {
            setTheme(R.style.darktheme)
        } else {
            setTheme(R.style.AppTheme)
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.buttonpage_l)

        // The non-null assertion throws if the chosen theme provides no action bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.title = "সেরা কিছু কিছু বাণী ও উক্তি ৩য়"


        uktiArray.add(Uktibd("একমাত্র ভালবাসা সারাতে পারে সব রোগ!\n\nগতিয়ে"))
        uktiArray.add(Uktibd("এই পৃথিবীতে প্রায় সবাই, \nতার থেকে বিপরীত স্বভাবের \nমানুষের সাথে প্রেমে পড়ে !!\n\nহুমায়ূন আহমেদ |"))
        uktiArray.add(Uktibd("দক্ষিণ হস্ত যাহা প্রদান করে \nবাম হস্ত তাহা জানিতে পারে না, \nএইরুপ, দানই সর্বোৎকৃষ্ট ! \n\nআল হাদিস ।"))
        uktiArray.add(Uktibd("যে সৎ হয় নিন্দা তার কোন,\nঅনিষ্ট করতে পারে না! \n\nশেখ সাদি ।"))
        uktiArray.add(Uktibd("আমি বিন্দুমাত্র আলো, \nমনে হয় তবু আমি শুধু আছি ,\nআর কিছু নাই কভু। \nপলক পড়িলে দেখি আড়ালে ,\nআমার তুমি আছ হে ,\nঅনাদি আদি অন্ধকার!\n\n রবীন্দ্রনাথ ঠাকুর ।"))
        uktiArray.add(Uktibd("যদি তুমি মানুষকে বিচার করতে ,\nযাও তাহলে ভালবাসার সময় পাবে না !\n\n মাদার তেরেসা !!"))
        uktiArray.add(Uktibd("জীবন তৃপ্তি দেয় যতটুকু, \nঅতৃপ্তি দেয় তার চেয়ে বেশি ।\n\nক্রিস্টিনা রসের্ট !!"))
        uktiArray.add(Uktibd(" যে তোমার দোষ ধরে বন্ধু সেই জন,\nসম্মুখে তারিফ করে দুষমন সে জন ।\n\n হযরত ওমর ফারুক (রাঃ) ।"))
        uktiArray.add(Uktibd("যখন উপাসনা শেষ হবে, \nতোমরা জমিনে ছড়িয়ে পড়বে ,\nএবং আল্লাহর দান ,\nঅনুসন্ধানে ব্যাপৃত থাকবে !\n\nআল হাদিস ।"))
        uktiArray.add(Uktibd("আমি জ্ঞানী নই,\nBut ভাগ্যবান কাজেই আমি,\nসর্বতোভাবে সুখী !\n\n ডব্লিউ জি নেহাম ||"))
        uktiArray.add(Uktibd("তোমরা মদপান থেকে বিরত থাক। \nকেননা এটি যাবতীয়, \nঅপকর্মের চাবি। \n\nআল হাদিস |"))
        uktiArray.add(Uktibd("মেয়েদের দুটি জিনিস খুব খারাপ, \nএকটি হচ্ছে সাহস ,\nঅন্যটি গোয়ার্তমি !\n\nহুমায়ূন আহমেদ |"))
        uktiArray.add(Uktibd("কৃপণ ব্যক্তি খোদা হইতে দুরে, \nলোকসমাজে ঘৃণিত ও ,\nদোজখের নিকটবর্তী !\n\nআল হাদিস |"))
        uktiArray.add(Uktibd("ক্ষুদ্রকে লইয়াই বৃহৎ, \nসীমাকে লইয়াই অসীম,\n প্রেমকে লইয়াই মুক্তি। \nপ্রেমের আলো যখনই পাই ,\nতখনই যেখানে চোখ মেলি সেখানেই দেখি, \nসীমার মধ্যে সীমা নাই।\n\nরবীন্দ্রনাথ ঠাকুর !"))
        uktiArray.add(Uktibd("দিতে পারো একশ ফানুশ এনে? \nআজন্ম সলজ্জ সাধ একদিন !\nআকাশে কিছু ফানুশ উড়াই !\n\n হুমায়ূন আহমেদ |"))
        // Each entry is drawn with the upodeshukti row layout.
        uktiAdapter = UpdeshuktiAdapter(this, R.layout.upodeshukti, uktiArray)

        uktiList = findViewById(R.id.btnonel)
        uktiList!!.adapter = uktiAdapter

        // show ads
        this.interstitialAd = InterstitialAd(this,
            this.getString(R.string.facebook_intertial))

        interstitialAdListener = object : InterstitialAdListener {
            override fun onInterstitialDisplayed(ad: Ad) {
                // Interstitial ad displayed callback
                Log.e(TAG, "Interstitial ad displayed.")
            }

            override fun onInterstitialDismissed(ad: Ad) {
                // Interstitial dismissed callback
                Log.e(TAG, "Interstitial ad dismissed.")
                // Every dismissal schedules exactly one later reload-or-show, which keeps the ad
                // cycle going while the activity lives.
                showAdWithDelay()
            }

            override fun onError(ad: Ad, adError: AdError) {
                // Interstitial ad failed to load
                Log.e(TAG, "Interstitial ad failed to load: " + adError.errorMessage)
            }

            override fun onAdLoaded(ad: Ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!")
                // Showing inside onAdLoaded means the first ad appears as soon as the load from
                // onCreate finishes, and so does every reload started by mR.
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

        // This load begins the cycle; nothing is shown until onAdLoaded fires.
        this.interstitialAd!!.loadAd(
            this.interstitialAd!!.buildLoadAdConfig()
                .withAdListener(interstitialAdListener)
                .build())
    }

    private fun showAdWithDelay() {
        // 30000 ms is 30 seconds, counted from the dismissal.
        handler.postDelayed(mR, 30000)
    }

    // Shows the ad again after a 30 second delay
    internal var mR: Runnable = object : Runnable {
        override fun run() {
            if (interstitialAd != null) {
                // An ad that is not loaded, as after it was shown, or has been invalidated is loaded
                // again, and onAdLoaded shows it.
                if (!interstitialAd!!.isAdLoaded || interstitialAd!!.isAdInvalidated) {
                    // The listener is attached again, so a successful reload reaches onAdLoaded,
                    // which shows the ad.
                    interstitialAd!!.loadAd(interstitialAd!!.buildLoadAdConfig().withAdListener(interstitialAdListener).build())
                    // Returning here avoids calling show on an ad that is not yet loaded; showing
                    // is left to onAdLoaded.
                    return
                }
                // Show the ad
                interstitialAd!!.show()
            }
        }
    }

    override fun onDestroy() {
        if (interstitialAd != null) {
            interstitialAd!!.destroy()
        }
        // Removing mR stops a queued reload or show from running against a destroyed ad after the
        // activity is gone.
        handler.removeCallbacks(mR)
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Returning true without inflating anything gives an empty options menu; only the up arrow
        // acts.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // android.R.id.home is the up arrow enabled in onCreate; finish closes this screen and
            // returns to the previous one.
            android.R.id.home -> {
                finish()
                return true
            }
        }
        // Any other item falls through to the default handling.
        return super.onOptionsItemSelected(item)
    }
}
