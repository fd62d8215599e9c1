/*
 * Shows a fixed list of quotes in a grid and runs a repeating interstitial ad cycle. onCreate
 * picks the theme from the stored night-mode flag, fills uktiArray, binds it to the grid through
 * UpdeshuktiAdapter and starts the first ad load. The listener shows the ad as soon as it loads.
 * Each dismissal posts mR on handler after 30 seconds; mR either shows a ready ad or reloads it,
 * and the load then shows it through onAdLoaded. onDestroy destroys the ad and drops any pending
 * mR.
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
import java.util.ArrayList

class Buttonpage20 : AppCompatActivity() {
    internal lateinit var sharedpref: SharedPref

    var uktiList: GridView? = null
    var uktiAdapter: UpdeshuktiAdapter? = null
    private var interstitialAd: InterstitialAd? = null
    private lateinit var interstitialAdListener: InterstitialAdListener
    var uktiArray = ArrayList<Uktibd>()

    private val TAG = "Buttonpage20"

    override fun onCreate(savedInstanceState: Bundle?) {
        sharedpref = SharedPref(this)
        // The theme is set before super.onCreate and setContentView so that the layout inflates
        // with the chosen theme.
        if (sharedpref.loadNightModeState() == true) {
            setTheme(R.style.darktheme)
        } else
            setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.buttonpage_t)

        // Both themes must provide an action bar, since these calls use !! on supportActionBar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setTitle("হাসি নেয়ে বাছাইকৃত উক্তি ও বাণী")


        // Each entry holds the quote, a blank line and the attribution in one string, and the grid
        // shows entries in the order they are added.
        uktiArray.add(Uktibd("অতি উচ্চহাস্য শুন্য মনের পরিচায়ক\n\n- গোল্ডস্মিথ"))
        uktiArray.add(Uktibd("নিজের বোকামি বুঝতে পারার পর কারো দুঃখ হয়, কারো হাসি পায়\n\n- সমরেশ মজুমদার"))
        uktiArray.add(Uktibd("যে-দিনটিতে হাসা গেল না, সে দিনটাই সবচেয়ে ব্যর্থ\n\n- নিকোলাস চ্যামফোর্ট"))
        uktiArray.add(Uktibd("হাসি সবসময় সুখের কারণ বুঝায় না মাঝে মাঝে এটা ও বুঝায় যে আপনি কতটা বেদনা লুকাতে পারেন\n\n- হুমায়ূন আহমেদ"))
        uktiArray.add(Uktibd("চেষ্টা করলেই মানুষ ইচ্ছানুযায়ী আনন্দ উপভোগ করতে পারে\n\n- লিংকন"))
        uktiArray.add(Uktibd("অসৎ আনন্দের চেয়ে পবিত্র বেদনা ভালো\n\n- হোমার"))
        uktiArray.add(Uktibd("মন খুলে যে হাসতে পারে না সেই পৃথিবীর সবচেয়ে অসুখী ব্যক্তি\n\n- জন লিলি"))
        uktiArray.add(Uktibd("যে মানুষ নিঃশব্দে হাসে তাহার বিষয়ে খুব সাবধান। দুই ধরনের মানুষ নিঃশব্দে হাসে- অতি উঁচু স্তরের সাধক এবং অতি নিম্নশ্রেণীর পিশাচ চরিত্রের মানুষ\n\n- হুমায়ূন আহমেদ"))
        uktiArray.add(Uktibd("একসাথে কখনো সবাইকে সুখী করা সম্ভব না | আপনি কখনই পারবেন না | কাউকে না কাউকে অসন্তুষ্ট রাখতেই হবে | আর তাতেই মনে হয় নিজের গোটা পৃথিবীর একটা প্রান্ত অসম্পূর্ণ থেকে যায়\n\n\n- হুমায়ূন আহমেদ"))
        uktiArray.add(Uktibd("ও কী গুণছ ! দিন! দিন তো যাবেই ! দুঃখপোষা মেয়ে ! শুকোতে দাও স্যাঁতস্যাঁতে এ জীবন রোদের পিঠে, আলোর বিষম বন্যা হচ্ছে দেখ, নাচছে ঘন বন... সঙ্গে সুখী হরিণ।\n\n- তসলিমা নাসরিন"))

        // The adapter is built over uktiArray, so the list must be filled before this point to be
        // shown.
        uktiAdapter = UpdeshuktiAdapter(this, R.layout.upodeshukti, uktiArray)
        uktiList = findViewById(R.id.btnonet)
        uktiList!!.adapter = uktiAdapter

        // The placement id comes from a string resource.
        interstitialAd = InterstitialAd(this, getString(R.string.facebook_intertial))

        // Set listeners for the Interstitial Ad
        interstitialAdListener = object : InterstitialAdListener {
            override fun onInterstitialDisplayed(ad: Ad) {
                Log.e(TAG, "Interstitial ad displayed.")
            }

            override fun onInterstitialDismissed(ad: Ad) {
                Log.e(TAG, "Interstitial ad dismissed.")
                // Scheduling on every dismissal keeps ads coming back at least 30 seconds apart
                // for as long as the activity lives.
                showAdWithDelay()
            }

            override fun onError(ad: Ad, adError: AdError) {
                // Ad error callback
                Log.e(TAG, "Interstitial ad failed to load: " + adError.errorMessage)
            }

            override fun onAdLoaded(ad: Ad) {
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!")
                // Showing straight from the load callback means the first ad appears as soon as it
                // is ready, and every reload started by mR also ends up shown here.
                interstitialAd!!.show()
            }

            override fun onAdClicked(ad: Ad) {
                Log.d(TAG, "Interstitial ad clicked!")
            }

            override fun onLoggingImpression(ad: Ad) {
                Log.d(TAG, "Interstitial ad impression logged!")
            }
        }

        // The same listener is attached on this load and on every reload in mR, so the
        // dismissal-to-reload cycle keeps running.
        interstitialAd!!.loadAd(
            interstitialAd!!.buildLoadAdConfig()
                .withAdListener(interstitialAdListener)
                .build()
        )
    }

    /**
     * Handler() with no argument binds to the looper of the thread that creates the activity, so
     * mR runs on the main thread.
     */
    internal var handler = Handler() // For Delaying

    // Delayed 30 second . Then Ad Display
    private fun showAdWithDelay() {
        handler.postDelayed(mR, 30000) // 30 seconds delay
    }

    internal var mR: Runnable = Runnable {
        // Shows only an ad that is loaded and not invalidated; in any other case, as after it was
        // shown, the runnable loads the ad again and onAdLoaded shows it.
        if (interstitialAd != null) {
            if (interstitialAd!!.isAdLoaded) {

                if (interstitialAd!!.isAdInvalidated) {
                    interstitialAd!!.loadAd(interstitialAd!!.buildLoadAdConfig().withAdListener(interstitialAdListener).build())
                    return@Runnable
                }
            } else {
                interstitialAd!!.loadAd(interstitialAd!!.buildLoadAdConfig().withAdListener(interstitialAdListener).build())
                return@Runnable
            }

            interstitialAd!!.show()
        }
    }

    override fun onDestroy() {
        if (interstitialAd != null) {
            interstitialAd!!.destroy()
        }
        // Removing the pending mR stops it from loading or showing the already destroyed ad after
        // the activity is gone.
        handler.removeCallbacks(mR)
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // This finishes the activity, which returns to whatever screen is below it on the
                // back stack rather than navigating to a declared parent.
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The method returns true without inflating anything, so no menu items are added.
        return true
    }
}
