/*
 * Shows a fixed list of text entries in a GridView under a themed action bar and runs a repeating
 * full-screen ad cycle alongside it. onCreate reads the saved night-mode flag and sets the theme
 * before the layout is inflated. It then fills uktiArray, binds it to the grid through
 * UpdeshuktiAdapter, and requests the first interstitial. The listener shows each ad as soon as it
 * loads, and every dismissal posts mR for thirty seconds later, where the ad is either shown again
 * or reloaded. onDestroy destroys the ad and cancels any pending mR.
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

class Buttonpage22 : AppCompatActivity() {
    /**
     * Assigned once in onCreate and released in onDestroy; the null checks only matter before that
     * assignment.
     */
    private var interstitialAd: InterstitialAd? = null
    /**
     * Both the first load in onCreate and mR pass this listener to loadAd. It is assigned just
     * before the first load, and mR can only run after a dismissal, so it is always initialised
     * when read.
     */
    private lateinit var interstitialAdListener: InterstitialAdListener
    /**
     * Read once in onCreate to choose the theme; nothing else in this class uses it.
     */
    internal lateinit var sharedpref: SharedPref
    var uktiAdapter: UpdeshuktiAdapter? = null

    var uktiList: GridView? = null
    /**
     * Entries are appended in onCreate before the adapter is built, so their insertion order is
     * the order the adapter receives.
     */
    var uktiArray: ArrayList<Uktibd> = ArrayList()

    private val TAG = "Buttonpage22"

    /**
     * Built with the no-argument constructor while the activity is being constructed, so posted
     * runnables run on that thread's looper, the main thread.
     */
    internal var handler = Handler()
    /**
     * Runs 30 s after each dismissal. It shows the ad only if it is still loaded and not
     * invalidated, so a stale or unloaded ad, as after it was shown, is loaded again rather than
     * shown; onAdLoaded shows it.
     */
    internal var mR: Runnable = Runnable {
        // Does nothing when the ad was never created, so a stray post before onCreate cannot
        // crash.
        if (interstitialAd != null) {
            if (interstitialAd!!.isAdLoaded) {
                if (!interstitialAd!!.isAdInvalidated) {
                    // Show Interstitial
                    interstitialAd!!.show()

                } else {
                    // Reloading with the same listener means onAdLoaded will show the fresh ad,
                    // which keeps the cycle going.
                    interstitialAd!!.loadAd(interstitialAd!!.buildLoadAdConfig().withAdListener(interstitialAdListener).build())
                }
            } else {
                interstitialAd!!.loadAd(interstitialAd!!.buildLoadAdConfig().withAdListener(interstitialAdListener).build())
            }
        }
    }

    /**
     * The order matters here: the theme has to be set before super.onCreate and setContentView, or
     * the views inflate with the manifest theme.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        sharedpref = SharedPref(this)
        // Night mode maps to darktheme; any other result, false included, falls back to AppTheme.
        if (sharedpref.loadNightModeState() == true) {
            setTheme(R.style.darktheme)
        } else setTheme(R.style.AppTheme)


        super.onCreate(savedInstanceState)
        setContentView(R.layout.buttonpage_v)
        // The non-null assertion throws if the chosen theme provides no action bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.title = "ইসলামিক সেরা উক্তি ও বাণী"



        // Each entry is a multi-line string joined with newline characters, ending in a blank line
        // and a dash-prefixed attribution line. The adapter receives the text as written.
        uktiArray.add(Uktibd("যখন এমন কাউকে দেখবে যাকে\n" +
                "তোমার চেয়ে বেশি সম্পদ ও সৌন্দর্য দেয়া হয়েছে,\n" +
                "(তখন আফসোস করার বদলে)\n" +
                "এমন মানুষের দিকে তাকাও যাকে কম দেয়া হয়েছে !\n" +
                "\n" +
                "– মুসলিম"))


        uktiArray.add(Uktibd("অত্যাচারী শাসকের সামনে\n" +
            "সত্য কথা বলা-\n" +
            "সবচেয়ে বড় জিহাদ।\n" +
            "\n" +
            "– তিরমিযী"))


        uktiArray.add(Uktibd("কোন কাজগুলো সর্বোত্তম? –\n" +
            "মানুষের মনে খুশির সৃষ্টি করা,\n" +
            "ক্ষুধার্তকে খাবার দেয়া,\n" +
            "পঙ্গু ও অসুস্থদের সাহায্য করা,\n" +
            "দুঃখীদের দুঃখকে হাল্কা করা,\n" +
            "এবং আহতের যন্ত্রণাকে লাঘব করা !\n" +
            "\n" +
            "– বুখারী"))

        uktiArray.add(Uktibd("কোন মানুষটি আল্লাহর কাছে সবচেয়ে প্রিয়?\n" +
            "– যার মাধ্যমে আল্লাহ্‌র\n" +
            "অন্য সৃষ্টিকূল উপকৃত হয় !\n" +
            "\n" +
            "– বুখারী"))


        uktiArray.add(Uktibd("তোমাদের মধ্যে সে-ই উত্তম,\n" +
            "যে তার পরিবার পরিজনের কাছে উত্তম।\n" +
            "\n" +
            "– ইবনে মাজাহ"))


        uktiArray.add(Uktibd("অর্ধেকটা খেজুর দান করেও\n" +
            "তোমরা নিজেদের-\n" +
            "জাহান্নাম থেকে বাঁচাতে পারো।\n" +
            "যদি তা-ও না থাকে,\n" +
            "তবে সুন্দর করে কথা বলো !\n" +
            "\n" +
            "– বুখারী"))


        uktiArray.add(Uktibd("সত্যিকার জ্ঞানী কারা? \n" +
            "যারা তাদের জ্ঞানকে,\n" +
            "বাস্তবে কাজে লাগায় !\n" +
            "\n" +
            "– বুখারী"))


        uktiArray.add(Uktibd("যে পবিত্র থাকতে চায় ,\n" +
            "তাকে আল্লাহ পবিত্র রাখেন।\n" +
            "\n" +
            "– সহীহ বুখারী"))


        uktiArray.add(Uktibd("অতিরিক্ত সম্পদের বোঝা\n" +
            "কাঁধে নিয়ে সত্যিকার সুখের\n" +
            "পথে হাঁটা মানুষের জন্য কঠিন !\n" +
            "\n" +
            "– মুসলিম"))

        uktiArray.add(Uktibd("তোমাদের মধ্যে সর্বোত্তম মানুষ তারাই,\n" +
            "যাদের আচার আচরণ সবচেয়ে ভালো !\n" +
            "\n" +
            "– বুখারী"))


        uktiArray.add(Uktibd("তোমরা একে অন্যের প্রতি হিংসা করোনা ,\n" +
            "ঘৃণা বিদ্বেষ করোনা এবং একে\n" +
            "অপরের থেকে মুখ ফিরিয়ে নিয়োনা !\n" +
            "\n" +
            "–  মুসলিম"))

        uktiArray.add(Uktibd("দয়ালুর প্রতি আল্লাহ্‌ও দয়াশীল হন।\n" +
            "তাই, পৃথিবীর মানুষের প্রতি দয়াশীল হও,\n" +
            "তাহলে যিনি আসমানে আছেন –\n" +
            "তিনি তোমার প্রতি দয়া দেখাবেন !\n" +
            "\n" +
            "– আবু দাউদ, তিরমিযী"))


        uktiArray.add(Uktibd("এক ব্যক্তি রাসুল (স:) কে এসে বলল,\n" +
            "আমাকে এমন কিছু শেখান যাতে\n" +
            "আমি সুন্দর ভাবে জীবন কাটাতে পারি।\n" +
            "কিন্তু এমন কঠিন কিছু নয়,\n" +
            "যা আমি ভুলে যেতে পারি।\n" +
            "রাসুল (স:) বল্লেন: রাগ করো না !\n" +
            "\n" +
            "– আল হাদিস"))


        uktiArray.add(Uktibd("১বার এক লোক রাস্তা দিয়ে\n" +
            "হাঁটার সময়ে রাস্তার ওপর কষ্টদায়ক\n" +
            "কাঁটা যুক্ত একটি ডাল পড়ে থাকতে দেখল।\n" +
            "লোকটি কষ্টদায়ক বস্তুটি রাস্তা থেকে সরিয়ে ফেলল।\n" +
            "আল্লাহ তাকে ধন্যবাদ দিলেন,\n" +
            "এবং তার সব অপরাধ ক্ষমা করে দিলেন !\n" +
            "\n" +
            "– বুখারী"))


        uktiArray.add(Uktibd("কুরআনকে আঁকড়ে ধরলে\n" +
            "কখনো বিপথগামী হবেনা।\n" +
            "\n" +
            "– মিশকাত"))


        uktiArray.add(Uktibd("যার দুটি দিন একই রকম কাটলো,\n" +
            "সে ক্ষতিগ্রস্ত হলো।\n" +
            "-----------------------------------\n" +
            "(অর্থাৎ, যে আজকের দিনটিকে\n" +
            "গতকালের চেয়ে বেশি কাজে\n" +
            "লাগাতে পারলো না,\n" +
            "সে উন্নতি করতে পারলো না)\n" +
            "\n" +
            "– আল হাদিস"))




        uktiArray.add(Uktibd("দয়া বিশ্বাসীর একটি চিহ্ন;\n" +
            "যার দয়া নেই,\n" +
            "তার মাঝে বিশ্বাস (ঈমান) নেই !\n" +
            "\n" +
            "– মুসলিম"))




        uktiArray.add(Uktibd("সব সময়ে সত্য বল –\n" +
            "এমনকি যদিও তা অন্যদের কাছে\n" +
            "কঠিন ও অপছন্দনীয় হয় !\n" +
            "\n" +
            "– বায়হাকী"))


        uktiArray.add(Uktibd("নিশ্চই নিজের সন্তানকে-ৎ\n" +
            "উত্তম ব্যবহার শেখানো,\n" +
            "গরিবকে শস্য দান করার চেয়েও উত্তম !\n" +
            "\n" +
            "– মুসলিম"))

        uktiArray.add(Uktibd("তুমি যদি পূর্ণভাবে আল্লাহর ওপর ভরসা করো,\n" +
            "যেমনটা করা উচিৎ,\n" +
            "তাহলে তিনি অবশ্যই তোমার সব প্রয়োজন পূরণ করবেন,\n" +
            "যেমনটা তিনি পাখিদের জন্য করেন।\n" +
            "তারা ক্ষুধার্ত হয়ে বাসা থেকে বের হয়,\n" +
            "কিন্তু ভরা পেট নিয়ে নীড়ে ফেরে !\n" +
            "\n" +
            "– তিরমিযী"))




        uktiArray.add(Uktibd("সব ধরনের দাগ দূর করার জন্য\n" +
            "কিছু না কিছু আছে !\n" +
            "মনের দাগ দূর করার জন্য\n" +
            "আছে আল্লাহ্‌র স্মরণ !\n" +
            "\n" +
            "– বুখারী"))


        uktiArray.add(Uktibd("আল্লাহ তাঁর সৃষ্টিকূলকে\n" +
            "সৃষ্টি করার পর তাঁর আরশের ওপর লিখেছিলেন:\n" +
            "নিশ্চই আমার দয়া আমার,\n" +
            "ক্রোধকে প্রশমিত করবে !\n" +
            "\n" +
            "– বুখারী ও মুসলিম"))


        uktiArray.add(Uktibd("যে জ্ঞান অর্জনের খোঁজে বের হয় ,\n" +
            "সে আল্লাহর পথে বের হয়।\n" +
            "\n" +
            "– তিরমিযী"))


        uktiArray.add(Uktibd("যারা তাঁর সৃষ্টির ওপর দয়া করবে না,\n" +
            "আল্লাহ্‌ও তাদের ওপর দয়া করবেন না !\n" +
            "\n" +
            "– আবু দাউদ ও তিরমিযী"))


        uktiArray.add(Uktibd("আল্লাহর পথে একটি সকাল কিংবা\n" +
            "একটি সন্ধ্যা ব্যয় করা গোটা পৃথিবী\n" +
            "এবং পৃথিবীর সমস্ত সম্পদের চেয়ে উত্তম।\n" +
            "\n" +
            " – বুখারী"))

        uktiArray.add(Uktibd("তুমি তোমার হৃদয়কে সকাল থেকে রাত,\n" +
            "ও রাত থেকে সকাল পর্যন্ত অন্যের\n" +
            "ওপর হিংসা করা থেকে বিরত রাখো।\n" +
            "– হে আমার উম্মত,\n" +
            "এটি আমার আইনগুলোর একটি,\n" +
            "এবং যে আমার আইনকে ভালোবাসে-\n" +
            "সে আমাকেও অত্যন্ত ভালোবাসে !\n" +
            "\n" +
            "– বুখারী"))



        uktiArray.add(Uktibd("একজন মুসলিম যদি গাছ লাগায়,\n" +
            "অথবা জমি চাষ করে –\n" +
            "যেখান থেকে পশু ও পাখিরা খেতে পারে – \n" +
            "তাহলে সে একটি সদকা করল !\n" +
            "\n" +
            "– মুসলিম"))


        uktiArray.add(Uktibd("আল্লাহ ততোক্ষণ বান্দাহর সাহায্য করেন,\n" +
            "যতোক্ষণ সে তার ভাইকে-\n" +
            "সহযোগীতা করে।\n" +
            "\n" +
            "– সহীহ মুসলিম"))


        uktiArray.add(Uktibd("আল্লাহ্‌ আমার কাছে এই কথা\n" +
            "প্রকাশ করেছেন যে,\n" +
            "তোমাদের অবশ্যই বিনয়ী হতে হবে ।\n" +
            "কেউ কারও ওপর অহংকার করবে না,\n" +
            "এবং কেউ কারও ওপর অত্যাচার করবে না !\n" +
            "\n" +
            "– মুসলিম"))

        uktiArray.add(Uktibd("প্রতিটি মানুষ তার কাজের\n" +
            "সেই ফলই পাবে,\n" +
            "যা সে নিয়্যত করেছে।\n" +
            "\n" +
            "– বুখারী"))




        // Each grid cell is inflated from R.layout.upodeshukti by the adapter, using the list
        // filled above.
        uktiAdapter = UpdeshuktiAdapter(this,R.layout.upodeshukti,uktiArray)

        // This lookup only works after setContentView. If buttonpage_v lacks this id, it returns
        // null and the assertion on the next line throws.
        uktiList=findViewById(R.id.btnonev)

        uktiList!!.adapter=uktiAdapter



        // instantiate the interstitial ad
        interstitialAd = InterstitialAd(this,
            getString(R.string.facebook_intertial))

        // listener for the interstitial ad
        interstitialAdListener = object : InterstitialAdListener {
            override fun onInterstitialDisplayed(ad: Ad) {
                // Interstitial ad displayed callback
                Log.e(TAG, "Interstitial ad displayed.")
            }

            // This is the only place that schedules mR, so the cycle is: load, show, dismiss, wait
            // thirty seconds, then show or reload.
            override fun onInterstitialDismissed(ad: Ad) {
                // Interstitial dismissed callback
                Log.e(TAG, "Interstitial ad dismissed.")
                showAdWithDelay()
            }

            // Nothing is rescheduled here. After a failed load, no further ad is requested while
            // this activity instance lives.
            override fun onError(ad: Ad, adError: AdError) {
                // Ad error callback
                Log.e(TAG, "Interstitial ad failed to load: " + adError.errorMessage)
            }

            // This also fires for the very first request made in onCreate, so an ad appears as
            // soon as the screen's first load completes.
            override fun onAdLoaded(ad: Ad) {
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

        // Request an ad
        interstitialAd!!.loadAd(
            interstitialAd!!.buildLoadAdConfig()
                .withAdListener(interstitialAdListener)
                .build())


    }





    /**
     * The delay is 1000 * 30 = 30000 ms. Every dismissal posts another run of the same runnable.
     */
    private fun showAdWithDelay() {
        // Show the ad after 30 seconds
        handler.postDelayed(mR, (1000 * 30).toLong())
    }




    override fun onDestroy() {
        // Releases the ad and its listener. A pending mR would still find a non-null but destroyed
        // ad, so the next step is needed.
        if (interstitialAd != null) {
            interstitialAd!!.destroy()
        }
        // Cancels every pending post of mR, so it cannot call show or loadAd after the activity is
        // gone.
        handler.removeCallbacks(mR)
        super.onDestroy()
    }

    /**
     * The Up arrow enabled in onCreate arrives as android.R.id.home. Finishing the activity
     * returns to the previous screen instead of relaunching a parent.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here.

        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }

        // Any other item falls through to the default handling, which returns false when nothing
        // consumes it.
        return super.onOptionsItemSelected(item)
    }
    /**
     * Returns true without inflating any menu resource, so the options menu is enabled but holds
     * no items. Only the home action reaches onOptionsItemSelected.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }


}
