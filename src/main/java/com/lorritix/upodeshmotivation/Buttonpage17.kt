/*
 * Shows a fixed set of 21 Bengali quotes in a grid, with a full-screen interstitial ad that keeps
 * coming back. onCreate picks the theme from the saved night-mode flag, fills uktiArray and binds
 * it to the grid through UpdeshuktiAdapter. It then creates the interstitial and its listener and
 * starts the first load. The listener shows the ad as soon as it loads, and each dismissal posts
 * mR on the handler 30 s later to load or show it again. onDestroy stops that cycle, and the
 * action-bar Up button closes the screen.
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

class Buttonpage17 : AppCompatActivity() {

    /**
     * Read before super.onCreate, only to choose the theme.
     */
    internal lateinit var sharedpref: SharedPref

    var uktiList: GridView? = null
    var uktiAdapter: UpdeshuktiAdapter? = null
    /**
     * Filled only in onCreate, before the adapter is built, and nothing adds to it afterwards.
     */
    var uktiArray = ArrayList<Uktibd>()
    /**
     * Nullable, but assigned in onCreate before any load starts, which is why the listener and mR
     * dereference it with !!.
     */
    private var interstitialAd: InterstitialAd? = null
    /**
     * lateinit: it must be assigned before the first loadAd, because mR and every load config read
     * it.
     */
    private lateinit var interstitialAdListener: InterstitialAdListener
    private val TAG = "Buttonpage17"
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, the main
     * thread here, so mR runs on the UI thread.
     */
    internal var handler: Handler = Handler()

    // Shows the interstitial if it is loaded and still valid
    internal var mR: Runnable = Runnable {
        // mR shows the ad if it is loaded and valid. Once shown, or invalidated, the ad is loaded
        // again, and onAdLoaded shows it.
        if (interstitialAd != null && interstitialAd!!.isAdLoaded) {
            // An ad can report loaded and still have expired; showing it is skipped and a fresh
            // load is started instead.
            if (interstitialAd!!.isAdInvalidated) {
                interstitialAd!!.loadAd(interstitialAd!!.buildLoadAdConfig().withAdListener(interstitialAdListener).build())
                return@Runnable
            }
            // Show the ad.
            interstitialAd!!.show()
        } else {
            // Reached when no ad is loaded, for example after a load ended in onError, which only
            // logs and schedules nothing.
            interstitialAd?.loadAd(interstitialAd!!.buildLoadAdConfig().withAdListener(interstitialAdListener).build())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        sharedpref = SharedPref(this)

        // Only a true result selects the dark theme; any other result falls to AppTheme.
        if (sharedpref.loadNightModeState() == true) {
            // The theme has to be set before super.onCreate and setContentView, or views inflated
            // here would use the manifest theme instead.
            setTheme(R.style.darktheme)
        } else {
            setTheme(R.style.AppTheme)
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.buttonpage_q)

        // The !! throws if the chosen theme has no action bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        // Sets the screen title.
        supportActionBar!!.setTitle("বিল গেটস-এর কিছু জনপ্রিয় উক্তি")

        // Each quote is one Uktibd, and the embedded \n characters break it into lines.
        uktiArray.add(
            Uktibd(
                "সাফল্য একটি পরিপূর্ণ শিক্ষক। \nএটি স্মার্ট মানুষের চিন্তায় তারা \nকখনো ব্যর্থ হবে না এটি ঢুকিয়ে দেয়।"
            )
        )

        uktiArray.add(
            Uktibd(
                "যখন তোমার পকেট ভর্তি টাকা থাকবে \nতখন শুধুমাত্র তুমি ভুলে যাবে যে ‘তুমি কে?\nbut যখন তোমার পকেট ফাঁকা থাকবে \n" +
                        "তখন সমগ্র দুনিয়া ভুলে যাবে ‘তুমি কে?"
            )
        )

        uktiArray.add(
            Uktibd(
                "পৃথিবী পরিবর্তন করে ফেলতে চাইলে \nবিয়ের আগেই করো। \nবিয়ের পরে পৃথিবী পরিবর্তন তো পরের কথা, \n" +
                        "টিভির চ্যানেলই পরিবর্তন করতে পারবে না।"
            )
        )

        uktiArray.add(
            Uktibd(
                "আমি কোন কঠিন কাজ করার জন্য ,\nসবসময় একজন ,\nঅলস বাক্তিকে পছন্দ করবো, \n" +
                        "কারন সে ওই কাজটি করার ,\nএকটি সহজ উপায় বের করবে।"
            )
        )

        uktiArray.add(
            Uktibd(
                "আপনার সবচেয়ে অখুশি কাস্টমাররাই \nআপনার শিক্ষা নেওয়ার সবচেয়ে বড় উৎস।\n" +
                        "অর্থাৎ আপনার অসন্তুষ্ট ক্রেতাদের \nথেকেই আপনি শিক্ষাগ্রহণ করতে পারবেন। \n" +
                        "তাদের সকল অভিযোগই হচ্ছে শিক্ষার মূল উৎস।"
            )
        )

        uktiArray.add(
            Uktibd(
                "আপনি যদি কোন কিছু ভালো ,\nভাবে করতে না পারেন ,\nঅন্তত চেষ্টা করুন।"
            )
        )

        uktiArray.add(
            Uktibd(
                "আপনি যদি গরীব হয়ে জন্ম নেন \nতাহলে এটা আপনার দোষ নয়, \nbut যদি গরীব থেকেই মারা ,\nযান তবে সেটা আপনার দোষ।"
            )
        )

        uktiArray.add(
            Uktibd(
                "আমরা যদি পরবর্তী শতাব্দীর,\nকথা চিন্তা করি তবে তারাই, \nনেতা হবে যারা অন্যদের ক্ষমতায়ন করে।"
            )
        )

        uktiArray.add(
            Uktibd(
                "আমাদের এমন কিছু মানুষ, \nপ্রয়োজন যারা আমাদেরকে, \nতাদের মতামত জানাবে, \n" +
                        "এভাবেই আমরা উন্নতি করতে পারব।"
            )
        )

        uktiArray.add(
            Uktibd(
                "সবচেয়ে অসুখী মানুষের \nপ্রতি লক্ষ্য করুণ, \nঅনেক কিছু শিখতে পারবেন।"
            )
        )

        uktiArray.add(
            Uktibd(
                "আমাদেরকে প্রচুর টাকা ঢালতে হবে \nআমাদের স্বভাবের পেছনে, \nযদি তা আমরা বদলাতে চাই।"
            )
        )

        uktiArray.add(
            Uktibd(
                "১টি নির্দিষ্ট সময়ে গিয়ে অর্থের কোন \nউপযোগিতা আমার কাছে নেই। \n" +
                        "১টি সংস্থা গঠন এবং তা থেকে\n প্রাপ্ত সম্পদ বিশ্বের দরিদ্রতম স্থানে\n" +
                        " প্রদান করাতেই এর উপযোগিতা নিহিত।"
            )
        )

        uktiArray.add(
            Uktibd(
                "১বার পরীক্ষায় কয়েকটা ,\nবিষয়ে আমি ফেল করেছিলাম, \nকিন্তু আমার বন্ধু সব বিষয়েই পাশ করে।\n" +
                        "এখন সে মাইক্রোসফটের ১জন ,\nইঞ্জিনিয়ার আর আমি ,\n" +
                        "মাইক্রোসফটের প্রতিষ্ঠাতা।"
            )
        )

        uktiArray.add(
            Uktibd(
                "জীবন কতগুলো পরীক্ষার ,\nসেমিস্টারে বিভক্ত নয়। \nএখানে কোনই গ্রীষ্মকালীন ছুটি নেই ,\nএবং খুব কম সংখ্যক লোকই তোমার ,\n" +
                        "সামর্থ্য চেনাতে সাহায্য করতে আসবে।"
            )
        )

        uktiArray.add(
            Uktibd(
                "পুঁজিবাদ ১টি বিস্ময়কর ব্যাপার যা ,\nমানুষের মাঝে প্রেরণা যোগায়। \n" +
                        "ইহার কারনে কিছু উদ্ভাধন হতে পারে, \n" +
                        "কিন্তু এ পৃথিবীর সকল এলাকার ,\n" +
                        "জন্য এটা মঙ্গলজনক নয়।"
            )
        )

        uktiArray.add(
            Uktibd(
                "আমি এটা বিশ্বাস করি যে,  \nআপনি যদি মানুষদের সমস্যা দেখান ,\nএবং তার সমাধানও দেখান তবে ,\n" +
                        "মানুষ স্থানান্তর হবে।"
            )
        )

        uktiArray.add(
            Uktibd(
                "সফলতা উৎযাপন করা ভালো ,\nতবে ব্যর্থতার দিকেও ,\nনজর দিতে হবে।"
            )
        )

        uktiArray.add(
            Uktibd(
                "আমি যখন ছোট ছিলাম, \nতখন আমার সত্যি সত্যি, \nঅনেক অনেক স্বপ্ন ছিল। \nআর এ স্বপ্ন তৈরি হয়েছিল, \n" +
                        "কারণ আমার অনেক অনেক, \nপড়ার সুযোগ ঘটেছিল।"
            )
        )

        uktiArray.add(
            Uktibd(
                "কে বলেছে আমরা দারিদ্র্য কিংবা ,\nরোগব্যাধিকে মির্মূল করতে পারব না? \n" +
                        "আমরা অবশ্যই পারব৷ ,\nসমস্যা যত বড়ই হোক না কেন, \n" +
                        "আশা মানুষকে বাঁচিয়ে রাখে, \nনতুন কিছু উদ্ভাবন করতে অনুপ্রেরণা জোগায়৷ \nকিন্তু সমস্যাকে নিজের চোখে না ,\nদেখলে শুধু আশা দিয়ে ,\nসমস্যা সমাধান করা যায় না৷"
            )
        )

        uktiArray.add(
            Uktibd(
                "আমি হতাশাবাদীদের দলে নই৷ \nকিন্তু আমাদের স্বীকার করতে হবে যে \nপ্রযুক্তি ও উদ্ভাবনকে যদি আমরা \nবৈষম্য দূরীকরণের কাজে না লাগাই, \n" +
                        "তাহলে ভবিষ্যতে আমরা এমন \nসব উদ্ভাবন নিয়ে বসে থাকব, \n" +
                        "যা পৃথিবীকে আরও বিভক্ত করে ফেলবে৷ \nউদ্ভাবন দিয়ে কী হবে, \n" +
                        "যদি তা স্কুলে শিক্ষার মান না বাড়ায়? \n" +
                        "যদি ম্যালেরিয়া নির্মূল করা না যায়, \n" +
                        "দারিদ্র্য দূর করা সম্ভব না হয়, \nদরিদ্র কৃষকের অন্নের নিশ্চয়তা না থাকে?"
            )
        )

        uktiArray.add(
            Uktibd(
                "তোমরা স্নাতকেরা অসংখ্য উদ্ভাবনে নেতৃত্ব দেবে, \nপৃথিবীকে এগিয়ে নিয়ে যাবে৷ \n" +
                        "তোমাদের বয়সে আমি পৃথিবীকে \nযতটা চিনতাম,  আমি বিশ্বাস করি, \n" +
                        "আজ তোমরা তার চেয়ে অনেক বেশি জানো৷ \n" +
                        "আমি যা করেছি, তোমরা তার \n" +
                        "চেয়ে অনেক বেশি কিছু করতে পারবে, \n" +
                        "যদি তোমরা এতে তোমাদের \nমনপ্রাণ ঢেলে দাও৷ \n" +
                        "আমি সেই প্রত্যাশায় রইলাম৷"
            )
        )

        // The list is already complete here, so the adapter needs no later change notification.
        uktiAdapter = UpdeshuktiAdapter(this, R.layout.upodeshukti, uktiArray)
        // findViewById returns null if buttonpage_q has no view with this id, and the !! on the
        // next line would then throw.
        uktiList = findViewById(R.id.btnoneq)
        uktiList!!.adapter = uktiAdapter

        // Instantiate an InterstitialAd object.
        interstitialAd =
            InterstitialAd(this, getString(R.string.facebook_intertial))
        // Built before the first loadAd because the load config takes this listener, and the
        // lateinit field would throw if read unset.
        interstitialAdListener =
            object : InterstitialAdListener {
                override fun onInterstitialDisplayed(ad: Ad) {
                    // Interstitial ad displayed callback
                    Log.e(TAG, "Interstitial ad displayed.")
                }

                // Runs after the user closes the ad.
                override fun onInterstitialDismissed(ad: Ad) {
                    // Interstitial dismissed callback
                    Log.e(TAG, "Interstitial ad dismissed.")

                    // This is the only place a repeat show is scheduled, so the cycle is: load,
                    // show, dismiss, wait 30 s, load and show again.
                    showAdWithDelay()
                }

                // Logs only: a failed load, initial or from mR, is not retried, so the repeat
                // cycle stops until another dismissal.
                override fun onError(ad: Ad, adError: AdError) {
                    // Ad error callback
                    Log.e(
                        TAG,
                        "Interstitial ad failed to load: " + adError.errorMessage
                    )
                }

                // Every successful load, the first one in onCreate and each reload started by mR,
                // shows the ad at once. The first ad therefore appears as soon as it is ready
                // after the screen opens.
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

        // Starts the first load; there is no delay before the first ad, unlike the 30 s wait
        // before repeats.
        interstitialAd!!.loadAd(
            interstitialAd!!
                .buildLoadAdConfig()
                .withAdListener(interstitialAdListener)
                .build()
        )

    }

    /**
     * Posts mR once per call with a delay of 30000 ms, which is 30 s. Nothing removes an earlier
     * post here, so two dismissals inside 30 s would queue mR twice.
     */
    private fun showAdWithDelay() {
        // Show the ad after delay time

        handler.postDelayed(mR, 30000)
    }

    override fun onDestroy() {
        // Destroys the ad object, but the field keeps the reference, so a still-pending mR could
        // reach it; the next line removes that post.
        if (interstitialAd != null) {
            interstitialAd!!.destroy()
        }
        // Removes every pending post of mR from the handler so it does not run after the activity
        // is gone.
        handler.removeCallbacks(mR)
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // android.R.id.home is the Up arrow enabled in onCreate. Finishing closes this screen
            // instead of going to a parent activity.
            android.R.id.home -> {
                finish()
                return true
            }
        }
        // Any other item is passed to the default handling.
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Returns true without inflating a menu resource, so the options menu has no items of its
        // own.
        return true
    }
}
