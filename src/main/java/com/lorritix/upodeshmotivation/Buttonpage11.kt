/*
 * Shows a grid of 25 Bengali quotations, each ending with its attribution after a blank line, and
 * shows a full-screen interstitial ad over it. onCreate picks the theme from the saved night-mode
 * flag, fills uktiArray, binds it to the grid through the adapter, then builds the ad and its
 * listener and starts the first load. The listener shows the ad as soon as it loads, and each
 * dismissal posts mR 30 seconds later, which shows or reloads it, so ads repeat while the screen
 * stays open. The handler, mR and the ad are shared by these callbacks, and onDestroy releases the
 * ad and cancels any pending mR.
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

class Buttonpage11 : AppCompatActivity() {
    /**
     * Nullable, but assigned in onCreate before any load; mR and the listener dereference it with
     * !!, so they rely on onCreate having already run.
     */
    private var interstitialAd: InterstitialAd? = null
    /**
     * Must be assigned before the first loadAd and before mR runs, or reading it throws
     * UninitializedPropertyAccessException; onCreate assigns it just before the first load.
     */
    private lateinit var interstitialAdListener: InterstitialAdListener
    internal lateinit var sharedpref: SharedPref
    var uktiAdapter: UpdeshuktiAdapter? = null
    var uktiList: GridView? = null
    /**
     * Filled only in onCreate; the order of the add calls is the order of the list handed to the
     * adapter.
     */
    var uktiArray = ArrayList<Uktibd>()

    private val TAG = Buttonpage11::class.java.simpleName

    /**
     * Built with no Looper argument, so it is bound to the thread that creates the activity, and
     * mR runs on that same thread.
     */
    internal var handler: Handler = Handler()

    /**
     * Shows the ad only if it is loaded and not invalidated; otherwise, as after it was shown, it
     * loads the ad again and onAdLoaded shows it.
     */
    internal var mR: Runnable = object : Runnable {
        override fun run() {
            if (interstitialAd != null &&
                interstitialAd!!.isAdLoaded()
            ) {
                if (interstitialAd!!.isAdInvalidated) {
                    interstitialAd!!.loadAd(interstitialAd!!.buildLoadAdConfig().withAdListener(interstitialAdListener).build())
                    return
                }
                interstitialAd!!.show()
            } else {
                // The safe call skips both the load and the evaluation of its argument when the ad
                // is null, so the !! inside is only reached on a non-null ad.
                interstitialAd?.loadAd(interstitialAd!!.buildLoadAdConfig().withAdListener(interstitialAdListener).build())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Created before super.onCreate because the saved flag is needed to choose the theme
        // first.
        sharedpref = SharedPref(this)
        // The theme is set before super.onCreate and setContentView, so the views inflated from
        // the layout use it.
        if(sharedpref.loadNightModeState()==true){
            setTheme(R.style.darktheme)
        }
        else setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.buttonpage_k)

        // Both themes must provide an action bar, or supportActionBar is null and !! throws;
        // home-as-up makes the arrow send android.R.id.home to onOptionsItemSelected.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.title = "সেরা কিছু কিছু বাণী ও উক্তি ২য়"


        // Each entry is one string: the quotation lines separated by \n, then a blank line and the
        // attribution.
        uktiArray.add(
            Uktibd(
                "বঙ্গভবন আর জেলখানার মধ্যে পার্থক্য নেই ।\n\nরাষ্ট্রপতি অ্যাডভোকেট আবদুল হামিদ\n"
            )
        )
        uktiArray.add(
            Uktibd(
                "অপেক্ষা হলো শুদ্ধতম ভালোবাসার ১টি চিহ্ন।" +
                        " \nসবাই ভালোবাসি বলতে পারে।" +
                        " \nBut সবাই অপেক্ষা করে সেই ,\nভালোবাসা প্রমাণ করতে পারে না।\n\nহুমায়ূন আহমেদ !!"
            )
        )
        uktiArray.add(
            Uktibd(
                "শত্রুরা শত্রুতা করতে কৌশলে \nব্যর্থ হলে তারপর বন্ধুত্বের সুরত ধরে !!\n\n হযরত আলী (রাঃ)")
        )

        uktiArray.add(
            Uktibd(
                "আমি সবসময় নিজেক সুখী ভাবি, \nকারণ আমি কখনো কারো ,\nকাছে কিছু প্রত্যাশা করি না, \nকারো কাছে কিছু প্রত্যাশা করাটা ,\nসবসময়ই দুঃখের কারণ হয়ে দাঁড়ায় |\n\nউইলিয়াম শেক্সপিয়র !!"
            )
        )

        uktiArray.add(
            Uktibd(
                "বইয়ে থাকা বিদ্যা, \nপরের হাতে থাকা ধন একইরকম। \nপ্রয়োজন কালে তা বিদ্যাই নয়, ধনই নয়।\n\n চাণক্য -চাণক্য শ্লোক !!"
            )
        )
        uktiArray.add(
            Uktibd(
                "আমি হিমালয় দেখিনি \nBut শেখ মুজিবকে দেখেছি। \nব্যক্তিত্ব এবং সাহসিকতায় তিনিই হিমালয়।\n\n ফিদেল কাস্ত্রো !!"
            )
        )
        uktiArray.add(
            Uktibd(
                "মানুষের চরিত্র সত্য ও সুন্দর হলে\nতার কথাবার্তাও নম্র ভদ্র হয় !!\n\n হযরত আলী (রাঃ) |"
            )
        )
        uktiArray.add(
            Uktibd(
                "অভাব যখন দরজায় এসে দাঁড়ায়, \nভালোবাসা তখন জানালা দিয়ে পালায় |\n\nউইলিয়াম শেক্সপিয়র"
            )
        )
        uktiArray.add(
            Uktibd(
                "দীর্ঘ আয়ু দীর্ঘ অভিশাপ ,\nবিচ্ছেদের তাপ নাশে ,\nসেই বড়ো তাপ !\n\nরবীন্দ্রনাথ ঠাকুর ||"
            )
        )

        uktiArray.add(
            Uktibd(
                "আত্মীয় ত্যাগী ধনী অপেক্ষা \nআত্মীয় বত্সল গরিব ভালো!\n\n হযরত আলী (রাঃ) |"
            )
        )

        uktiArray.add(
            Uktibd(
                "বুদ্ধিমানেরা কোনো কিছু ১মে \nঅন্তর দিয়ে অনুভব করে, \nতারপর সে সম্বন্ধে মন্তব্য করে। \nআর নির্বোধেরা প্রথমেই মন্তব্য করে \nবসে এবং পরে চিন্তা করে।\n\nহযরত আলী (রাঃ) ।"
            )
        )
        uktiArray.add(
            Uktibd(
                "আমাদের মধ্যে সবাই সব বড় কাজ \nগুলো করতে পারবে তানা, \nBut আমরা অনেক ছোট কাজ গুলো \nকরতে পারি আমাদের অনেক \nবেশী ভালবাসা দিয়ে। \n\nমাদার তেরেসা !!"
            )
        )

        uktiArray.add(
            Uktibd(
                "মানব জাতির স্বভাব হচ্ছে \nসে সত্যের চেয়ে মিথ্যার \nআশ্রয় নিরাপদ মনে করা !\n\n হুমায়ূন আহমেদ |"
            )
        )
        uktiArray.add(
            Uktibd(
                "ভালোবাসা হচ্ছে ১ধরনের মায়া ,\nযেখানে পুরুষ ১ নারীকে অন্য নারী ,\nথেকে আলাদা করে দেখে ,\nআর নারী ১ পুরুষকে অন্য পুরুষ ,\nথেকে আলাদা করে দেখে !!\n\nলুইস ম্যাকেন ।"
            )
        )
        uktiArray.add(
            Uktibd(
                "মানুষের মনের সবচেয়ে বড় ,\nশত্রু হলো সংশয়, \nঅবিশ্বাস আর সন্দেহ।\n\nসমরেশ বসু !!"
            )
        )
        uktiArray.add(
            Uktibd(
                "মনের সৌন্দর্যকে যে অগ্রাধিকার \nদেয় সংসারে সেই জয়লাভ করে ।\n\nউইলিয়াম শেক্সপিয়র !!"
            )
        )
        uktiArray.add(
            Uktibd(
                "ভালো মানুষের রাগ থাকে বেশি। \nযারা মিচকা শয়তান তারা রাগে না। \nপাছায় লাথি মারলেও লাথি খেয়ে হাসবে। \n\n হুমায়ূন আহমেদ !!"
            )
        )
        uktiArray.add(
            Uktibd(
                "১টা সুন্দর মন অন্ধকারে আলোর ,\nমতো যার মাধ্যমে কলুষতার ,\nমাঝেও নিজের অস্থিত্বকে ,\nমর্যাদাসম্পন্ন রাখা যায় !!\n\nদানিয়েল ।"
            )
        )

        uktiArray.add(
            Uktibd(
                "এই তো জীবন পাওয়া আর হারানোর,\nতবু হাত বাড়ানোর ভুল আশা ,\nনিরাশার কাটার দহণ ।\n\n দীনেশ গঙ্গোপাধ্যায় !!"
            )
        )
        uktiArray.add(
            Uktibd(
                "জীবনকে ঘৃণা করোনা ভালোবাসতে শেখো। \nভালোবাসা দিয়ে এবং ভালোবাসা পেয়ে \nতোমার জীবনকে স্বর্গীয় সুষমায় \nউদভাসিত করে তালো। \n\n মিলটন !!"
            )
        )
        uktiArray.add(
            Uktibd(
                "ভালোবাসা কথাটা বিবাহ কথার ,\nচেয়ে আরো বেশি জ্যান্ত !\n\nরবীন্দ্রনাথ ঠাকুর ।।"
            )
        )
        uktiArray.add(
            Uktibd(
                "স্বামীরা প্রেমিক হতে অবশ্যই রাজি, \nতবে সেটা নিজের স্ত্রীর সাথে নয়। \nনিজের স্ত্রীর প্রেমিক হবার বিষয়টা \nকেন যেন তারা ভাবতেই চায় না ।\n\nরবীন্দ্রনাথ ঠাকুর !!"
            )
        )
        // Adjacent literals joined with + form a single string, so this is still one entry in the
        // list.
        uktiArray.add(
            Uktibd(
                "ভালোবাসা হচ্ছে একটা আদর্শ \nব্যাপার আর বিয়ে হচ্ছে বাস্তব।" +
                        " \nআদর্শ ও বাস্তবতার দ্বন্দ্ব" +
                        " \nতাই কখনো নিষ্পত্তি হবে না।" +
                        "\n\nগেটো !!"
            )
        )
        uktiArray.add(
            Uktibd(
                "যে জন দিবসে মনের হরষে ,\nজ্বালায় মোমের বাতি, \nআশু গৃহে তার দখিবে না ,\nআর নিশীথে প্রদীপ ভাতি ।\n\nকৃষ্ণচন্দ্র মজুমদার !!"
            )
        )
        uktiArray.add(
            Uktibd(
                "মনে রেখো তোমার শত্রুর শত্রু তোমার বন্ধু," +
                        " \nআর তোমার শত্রুর বন্ধু তোমার শত্রু !\n\nহযরত আলী (রাঃ) ।"
            )
        )

        //**********  Adapters  ****************************
        uktiAdapter = UpdeshuktiAdapter(this, R.layout.upodeshukti, uktiArray)
        // The layout must contain a GridView with id btnonek; otherwise findViewById returns null
        // and the !! below throws.
        uktiList = findViewById(R.id.btnonek)
        uktiList!!.adapter = uktiAdapter

        //******************Facebook Ads***********************************
        interstitialAd = InterstitialAd(
            this,
            getString(R.string.facebook_intertial)
        )
        // Set listeners for the Interstitial Ad
        interstitialAdListener = object : InterstitialAdListener {
            override fun onInterstitialDisplayed(ad: Ad) {
                // Interstitial ad displayed callback
                Log.e(TAG, "Interstitial ad displayed.")
            }

            // Dismissal is the only place that schedules mR, so each dismissed ad leads to another
            // attempt 30000 ms later.
            override fun onInterstitialDismissed(ad: Ad) {
                Log.e(TAG, "Interstitial ad dismissed.")
                showAdWithDelay()
            }

            // A failed load only logs; nothing here retries the load or schedules mR.
            override fun onError(ad: Ad, adError: AdError) {
                // Ad error callback
                Log.e(TAG, "Interstitial ad failed to load: " + adError.errorMessage)
            }

            // Shows the ad as soon as any load finishes, both the first one started in onCreate
            // and every reload started by mR.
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

        // Runs only after the listener is assigned, since the load config reads the lateinit
        // listener; this first load leads to onAdLoaded showing the ad.
        interstitialAd!!.loadAd(
            interstitialAd!!.buildLoadAdConfig()
                .withAdListener(interstitialAdListener)
                .build()
        )
        //******************Facebook Ads***********************************
    }

    /**
     * Posts mR once on the handler after 1000 * 30 = 30000 ms; each dismissal adds one such post.
     */
    private fun showAdWithDelay() {
        /**
         * Here the delay is 30 secs.
         */
        handler.postDelayed(mR, (1000 * 30).toLong())
    }

    override fun onDestroy() {
        if (interstitialAd != null) {
            interstitialAd!!.destroy()
        }
        // Cancels a queued mR so it cannot run against the destroyed ad after the activity is
        // gone.
        handler.removeCallbacks(mR)
        super.onDestroy()
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow finishes this activity, returning to the screen below it on the back
            // stack; returning true marks the item as handled.
            android.R.id.home -> {
                this.finish()
                return true
            }
            else ->
                return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Returns true without inflating any menu resource, so this activity adds no items to the
     * options menu.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true

    }
}
