/*
 * Shows a grid of fixed Bengali quotations and runs a repeating interstitial ad cycle beside it.
 * onCreate picks the theme from SharedPref before super.onCreate, fills uktiArray, binds it
 * through UpdeshuktiAdapter to the GridView, then starts the first ad load. The listener shows the
 * ad once it loads, and a dismissal posts mR on handler 30 s later. mR then shows the still-loaded
 * ad or reloads it, which leads back to onAdLoaded. onDestroy destroys the ad and removes any
 * pending mR, so the cycle ends with the activity.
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

class Buttonpage5 : AppCompatActivity() {
    /**
     * Null until onCreate builds the adapter over uktiArray.
     */
    var uktiAdapter: UpdeshuktiAdapter? = null
    /**
     * Null until onCreate finds the GridView; only used to attach the adapter.
     */
    var uktiList:GridView?=null
    /**
     * The grid shows its entries in the order they are added in onCreate.
     */
    var uktiArray:ArrayList<Uktibd> = ArrayList<Uktibd>()
    private val TAG = "Buttonpage5"
    private var interstitialAd: InterstitialAd? = null
    /**
     * Must be assigned before the first loadAd; mR reuses the same instance for every reload.
     */
    private lateinit var interstitialAdListener: InterstitialAdListener

    /**
     * Created first in onCreate, because the night-mode flag it reads decides the theme.
     */
    internal lateinit var sharedpref: SharedPref
    override fun onCreate(savedInstanceState: Bundle?) {

        sharedpref = SharedPref(this)//Night Mode
        // The theme is set before super.onCreate and setContentView, so the inflated views use
        // darktheme or AppTheme.
        if (sharedpref.loadNightModeState() == true) {
            setTheme(R.style.darktheme)
        } else setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.buttonpage_e)
        // The up arrow this enables is handled in onOptionsItemSelected through android.R.id.home,
        // which finishes the activity.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)

        supportActionBar!!.title = "শিক্ষামূলক উপদেশ ও উক্তি"




        // Each Uktibd holds one quotation. The embedded \n breaks split it into lines inside a
        // single grid cell, and blank lines set the author apart.
        uktiArray.add(
            Uktibd(
                "রাগের মাথায় কখনো সিদ্ধান্ত নিবেন না \n" +
                        "এবং যখন খুব খুশী থাকবেন তখন \n" +
                        "কোন প্রতিশ্রুতি দিবেন না হয়তো \n" +
                        "পরে এই ‍দুটি কাজের জন্য \n" +
                        "আপনার ভুঁগতে হবে, \n" +
                        "না হয় চরম মূল্য দিতে হবে ।"
            )
        )
        uktiArray.add(
            Uktibd(
                "বিশ্বাস লাইফকে গতিময়তা দান করে,\n" +
                        "আর অবিশ্বাস লাইফকে দুর্বিসহ করে তোলে\n" +
                        "\n" +
                        "– মিল্টন"
            )
        )
        uktiArray.add(
            Uktibd(
                "দুর্ভাগ্যবান তো তারাই\n" +
                        "যাদের প্রকৃত দোস্ত নেই। –\n" +
                        " \n" +
                        "অ্যারিস্টটল"
            )
        )
        uktiArray.add(
            Uktibd(
                "যতক্ষন পর্যন্ত নিজেকে অক্ষম ভাবে, \n" +
                        "তাকে কেউ সাহায্য করতে পারে না।"
            )
        )
        uktiArray.add(
            Uktibd(
                "যেখানে পরিশ্রম নেই \n" +
                        "সেখানে সাফল্য ও নেই ।\n" +
                        "\n" +
                        "-উইলিয়াম ল্যাংলয়েড"
            )
        )
        uktiArray.add(
            Uktibd(
                "জালেমকে ক্ষমা করা \n" +
                        "মজলুমের উপর জুলুম করার সামিল। \n" +
                        "\n" +
                        "-হযরত ওমর রাঃ"
            )
        )
        uktiArray.add(
            Uktibd(
                "১জন আহত ব্যক্তি তার \n" +
                        "যন্ত্রনা যত সহজে ভুলে যায়, \n" +
                        "একজন অপমানিত ব্যক্তি \n" +
                        "তত সহজে অপমান ভোলে না ।\n" +
                        "\n" +
                        "-জর্জ লিললো"
            )
        )
        uktiArray.add(
            Uktibd(
                "কারো অতীত জেনোনা, \n" +
                        "বর্তমানকে জানো এবং\n" +
                        " সে জানাই যথার্থ । \n" +
                        "\n" +
                        "-এডিসন"
            )
        )
        uktiArray.add(
            Uktibd(
                "আহাম্মকের কথার প্রতিবাদ করো না, \n" +
                        "করলে তুমিই আহাম্মক হয়ে যাবে !\n" +
                        "\n" +
                        "-হযরত আলী (রাঃ"
            )
        )
        uktiArray.add(
            Uktibd(
                "নিঃশঙ্গতারও ভয়ানক \n" +
                        "সুন্দর ১টি গুন রয়েছে \n" +
                        "এটা কখনোই আপনার সাথে \n" +
                        "বিশ্বাসঘাতকতা করবে না ।"
            )
        )
        uktiArray.add(
            Uktibd(
                "ভাল লাগা এমন এক জিনিস যা \n" +
                        "১বার শুরু হলে \n" +
                        "সব কিছুই ভালো লাগতে থাকে!"
            )
        )
        uktiArray.add(
            Uktibd(
                "মানুষ মরে গেলে পচে যায়, \n" +
                        "বেঁচে থাকলে বদলায়, \n" +
                        "কারণে-অকারণে বদলায় !"
            )
        )
        uktiArray.add(
            Uktibd(
                "প্রেমের মধ্যে ভয় না \n" +
                        "থাকলে রস নিবিড় হয় না!"
            )
        )
        uktiArray.add(
            Uktibd(
                "লাইফে কিছু কিছু প্রশ্ন থাকে \n" +
                        "যার Ans কখনও মিলেনা !\n" +
                        "কিছু কিছু ভুল থাকে,\n" +
                        "যা শোধরানো যায়না !\n" +
                        "আর কিছু কিছু কষ্ট থাকে ,\n" +
                        "যা কাউকে বলা যায়না !!"
            )
        )
        uktiArray.add(
            Uktibd(
                "আনন্দকে ভাগ করলে \n" +
                        "২টি জিনিস পাওয়া যায়; \n" +
                        "একটি হচ্ছে জ্ঞান এবং \n" +
                        "অপরটি হচ্ছে প্রেম"
            )
        )
        uktiArray.add(
            Uktibd(
                "কিছু কিছু মানুষ সত্যি খুব অসহায়। \n" +
                        "তাদের ভালোলাগা মন্দলাগা,\n" +
                        "ব্যথা বেদনা গুলো বলার মত কেউ থাকে না। \n" +
                        "তাদের কিছু অবাক্ত কথা মনের গভীরেই রয়ে যায়, \n" +
                        "আর কিছু কিছু স্মৃতি -\n" +
                        "১ সময় পরিনত হয় দীর্ঘ শ্বাসে।"
            )
        )

        // The adapter gets uktiArray itself and inflates R.layout.upodeshukti for each cell.
        uktiAdapter = UpdeshuktiAdapter(this, R.layout.upodeshukti, uktiArray)
        // The found view is cast to GridView, so btnonee in buttonpage_e must be a GridView or
        // this line throws.
        uktiList = findViewById(R.id.btnonee)
        uktiList!!.adapter = uktiAdapter


//Facebook intertitial
        interstitialAd = InterstitialAd(this, getString(R.string.facebook_intertial))
        // Create listeners for the Interstitial Ad
        interstitialAdListener = object : InterstitialAdListener {
            override fun onInterstitialDisplayed(ad: Ad) {
                // Interstitial ad displayed callback
                Log.e(TAG, "Interstitial ad displayed.")
            }

            override fun onInterstitialDismissed(ad: Ad) {
                // Interstitial dismissed callback
                Log.e(TAG, "Interstitial ad dismissed.")
                // Each dismissal schedules another attempt, so show, dismiss and wait repeat for
                // as long as the ad loads again.
                showAdWithDelay()
            }

            // A failed load is only logged and nothing posts mR again, so after an error the show
            // and reload cycle stops until the activity is created anew.
            override fun onError(ad: Ad, adError: AdError) {
                // Ad error callback
                Log.e(TAG, "Interstitial ad failed to load: " + adError.errorMessage)
            }

            // The ad is shown as soon as it loads, without any user action.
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
        // Starts the first load. Its success goes to onAdLoaded, which shows the ad and begins the
        // cycle.
        interstitialAd!!.loadAd(
            interstitialAd!!.buildLoadAdConfig()
                .withAdListener(interstitialAdListener)
                .build()
        )

    }

    // Shows the interstitial again 30 seconds after it was dismissed
    private fun showAdWithDelay() {
        // 30000 ms is 30 s. Each dismissal posts one mR, so only one wait is pending per shown ad.
        handler.postDelayed(mR, 30000)
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, the main
     * thread, so mR runs on the UI thread. Property initializers run in the constructor, so
     * handler and mR exist before onCreate uses them.
     */
    internal var handler: Handler = Handler()
    internal var mR: Runnable = object : Runnable {
        override fun run() {
            // After the 30 s wait the ad is no longer loaded once shown, or may have been
            // invalidated. In that case it is loaded again, and onAdLoaded shows it.
            if (interstitialAd != null && interstitialAd!!.isAdLoaded && !interstitialAd!!.isAdInvalidated) {
                // Reached only if the ad is still loaded and not invalidated after the wait, so it
                // can be shown without a new request.
                interstitialAd!!.show()
            } else {
                // The reload attaches the same listener, so a successful load goes through
                // onAdLoaded and shows the ad at once.
                interstitialAd?.loadAd(interstitialAd!!.buildLoadAdConfig().withAdListener(interstitialAdListener).build())
            }
        }
    }

    override fun onDestroy() {
        if (interstitialAd != null) {
            // Releases the ad before the activity goes away.
            interstitialAd!!.destroy()
        }
        // Drops any mR still waiting from a dismissal, so it cannot run on the destroyed ad after
        // the activity is gone.
        handler.removeCallbacks(mR)
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Returns true without inflating a menu, so the action bar has no menu items and only its
        // up arrow reaches onOptionsItemSelected.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the home (up) id is handled here. Any other item falls through to the superclass,
        // whose result is returned.
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
