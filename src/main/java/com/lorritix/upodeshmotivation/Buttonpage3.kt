/*
 * Shows a fixed set of Bengali quotes, each ending with an attribution line, in a grid, and runs a
 * recurring Facebook interstitial ad. onCreate reads the night-mode flag through SharedPref to
 * pick the theme before the view is built. It then fills uktiArray, binds it to the GridView
 * through UpdeshuktiAdapter, and starts loading the ad. The ad listener shows the ad as soon as it
 * loads, and each dismissal posts mR on handler. After the delay, mR either shows a still-valid ad
 * or reloads one, which shows on load and repeats the cycle. onDestroy destroys the ad and cancels
 * any pending mR.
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

class Buttonpage3 : AppCompatActivity() {

    // Ad declarations
    private var interstitialAd: InterstitialAd? = null
    /**
     * Kept as a field, not a local, so mR can attach this same listener when it reloads. A
     * reloaded ad then also shows itself on load and schedules the next round when dismissed. It
     * is assigned in onCreate before any load starts, so it is set by the time any callback or mR
     * runs.
     */
    private lateinit var interstitialAdListener: InterstitialAdListener

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must be assigned before the night-mode check below, because sharedpref is lateinit and
        // reading it first would throw.
        sharedpref = SharedPref(this)

        // Only a result equal to true picks the dark theme; any other result falls through to
        // AppTheme.
        if (sharedpref.loadNightModeState() == true) {
            // setTheme is called before super.onCreate and setContentView so the layout inflated
            // below uses the chosen theme; calling it later would leave the views styled by the
            // default theme.
            setTheme(R.style.darktheme)

        } else setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.buttonpage_c)

        // Requires the applied theme to provide an action bar: supportActionBar is null otherwise,
        // and the !! here would throw. Enabling home-as-up makes the up arrow send
        // android.R.id.home, which onOptionsItemSelected handles.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.title = "উপদেশমূলক সম্পর্কিত উক্তি ৩য়"

        // Entries are appended in the order written here, and that list is what the adapter
        // receives. uktiArray starts empty with each activity instance, so a recreated activity
        // rebuilds the list once and does not duplicate entries.
        uktiArray.add(
            Uktibd("তোমার সখার আসবে যেদিন এমনি \n" +
                    "কারা-বন্ধ, আমার মতন কেঁদে কেঁদে \n" +
                    "হয়ত হবে অন্ধ- সখার কারা-বন্ধ! \n" +
                    "বন্ধু তোমার হানবে হেলা ভাঙবে \n" +
                    "তোমার সুখের মেলা; দীর্ঘ বেলা \n" +
                    "কাটবে না আর, বইতে প্রাণের শান- \n" +
                    "এ ভার মরণ-সনে বুঝ্বে- \n" +
                    "বুঝবে সেদিন বুঝবে!\n" +
                    "\n" +
                    "- কাজী নজরুল ইসলাম"))
        uktiArray.add(Uktibd("আবার গাঙে আসবে জোয়ার, \n" +
                "দুলবে তরী রঙ্গে, সেই তরীতে হয়ত \n" +
                "কেহ থাকবে তোমার সঙ্গে- দুলবে \n" +
                "তরী রঙ্গে, প’ড়বে মনে সে কোন \n" +
                "রাতে ১ তরীতে ছিলেম সাথে, \n" +
                "এমনি গাঙ ছিল জোয়ার, নদীর ২’ধার \n" +
                "এমনি আঁধার তেমনি তরী ছুটবে- \n" +
                "বুঝবে সেদিন বুঝবে!\n" +
                "\n" +
                "- কাজী নজরুল ইসলাম"))
        // "\n\n" is the same blank line the other entries build from "\n" + "\n", so the
        // attribution sits on its own line after a gap here too.
        uktiArray.add(Uktibd("দুরত্ব জানে শুধু একদিন \n" +
                "খুব বেশি নিকটে ছিলাম\n\n" +
                "- রুদ্র মুহাম্মদ শহীদুল্লাহ"))

        uktiArray.add(Uktibd("যখন একা থাকার অভ্যাস হয়ে যায় \n" +
                "ঠিক তখনি সৃষ্টিকর্তা কিছু \n" +
                "মানুষের সন্ধান দেন। \n" +
                "যখন তাদেরকে নিয়ে ভালো \n" +
                "থাকার অভ্যাস হয়ে যায়, \n" +
                "ঠিক তখনি আবার একা হয়ে যেতে হয়\n" +
                "\n" +
                "- জর্জ বার্নার্ড শ"))

        uktiArray.add(
            Uktibd("১সাথে কখনো সবাইকে \n" +
                    "সুখী করা সম্ভব না | \n" +
                    "আপনি কখনই পারবেন না | \n" +
                    "কাউকে না কাউকে অসন্তুষ্ট রাখতেই হবে | \n" +
                    "আর তাতেই মনে হয় নিজের\n" +
                    "গোটা পৃথিবীর ১টা\n" +
                    "প্রান্ত অসম্পূর্ণ থেকে যায়।\n" +
                    "\n" +
                    "- হুমায়ূন আহমেদ"
            )
        )

        uktiArray.add(
            Uktibd("যে জাতি তার বাচ্চাদের বিড়ালের ভয় \n" +
                    "দেখিয়ে ঘুম পাড়ায়, তারা সিংহের \n" +
                    "সাথে লড়াই করা কিভাবে শিখবে?\n" +
                    "\n" +
                    "- শের-এ-বাংলা এ কে ফজলুল হক"
            )
        )
        uktiArray.add(
            Uktibd("সূর্যের মতো দীপ্তিমান হতে হলে \n" +
                    "প্রথমে তোমাকে সূর্যের মতোই পুড়তে হবে।\n" +
                    "\n" +
                    "- এ পি জে আব্দুল কালাম"
            )
        )

        uktiArray.add(
            Uktibd(
                "অন্যের অটোগ্রাফ সংগ্রহ করে \n" +
                        "সময় নষ্ট না করে নিজেকে বরং \n" +
                        "উপযোগী করে তোল যাতে অন্যেরা \n" +
                        "তোমার অটোগ্রাফ সংগ্রহ করে !\n" +
                        "\n" +
                        "- জর্জ বার্নার্ড শ"
            )
        )

        uktiArray.add(
            Uktibd(
                "কেউ কেউ খুব স্মার্ট কিংবা দক্ষ হতে পারে, \n" +
                        "but তারা যদি তাতে বিশ্বাস না রাখে, \n" +
                        "তাহলে তারা কঠোর পরিশ্রমে আগ্রহী হয় না\n" +
                        "\n" +
                        "- মার্ক জাকারবার্গ"
            )
        )

        uktiArray.add(
            Uktibd(
                "অপরাধীদের ক্ষমা করা \n" +
                        "উপরওয়ালার দায়িত্ব, \n" +
                        "but তাদের উপরওয়ালার \n" +
                        "কাছে পাঠানো আমার দায়িত্ব!\n" +
                        "\n" +
                        "- ভ্লাদিমির পুতিন"
            )
        )

        uktiArray.add(
            Uktibd(
                "সোহাগের সঙ্গে রাগ না মিশিলে \n" +
                        "ভালবাসার স্বাদ থাকেনা - \n" +
                        "তরকারীতে লঙ্কামরিচের মত\n" +
                        "\n" +
                        "- রবীন্দ্রনাথ ঠাকুর"
            )
        )

        uktiArray.add(
            Uktibd(
                "তারাই সুখী যারা নিন্দা শুনে \n" +
                        "এবং নিজেদের সংশোধন করতে পারে !\n" +
                        "\n" +
                        "- উইলিয়াম শেক্সপিয়র"
            )
        )

        uktiArray.add(
            Uktibd(
                "লোভী ও অহংকারী মানুষকে \n" +
                        "বিধাতা সবচাইতে বেশী ঘৃণা করে !\n" +
                        "\n" +
                        "- জন রে"
            )
        )

        uktiArray.add(
            Uktibd(
                "জগতে মাতা ও পিতার সেবা সুখকর। \n" +
                        "শ্রমণ ও পণ্ডিতদের পরিচর্যা জগতে সুখ দায়ক। \n" +
                        "বার্ধক্য পর্যন্ত শীল (নীতি) পালন সুখকর।\n" +
                        "শ্রদ্ধায় প্রতিষ্ঠিত হওয়াই সুখদায়ক। \n" +
                        "প্রজ্ঞালাভই সুখ জনক, \n" +
                        "পাপ না করাই সুখাবহ।\n" +
                        "\n" +
                        "- গৌতম বুদ্ধ"
            )
        )

        uktiArray.add(
            Uktibd(
                "জগতে শত্রুতার দ্বারা কখনো\n" +
                        "শত্রুতার উপশম হয় না,\n" +
                        "মিত্রতার দ্বারাই শত্রুতার উপশম হয় !\n" +
                        "\n" +
                        "- গৌতম বুদ্ধ"
            )
        )

        uktiArray.add(
            Uktibd(
                "মা যেমন তাঁর নিজ পুত্রকে নিজের \n" +
                        "জীবন দিয়ে রক্ষা করে তেমনি \n" +
                        "সকল প্রাণীর প্রতি অপরিমেয় \n" +
                        "মৈত্রীভাব পোষণ করবে !\n" +
                        "\n" +
                        "- গৌতম বুদ্ধ"
            )
        )

        uktiArray.add(
            Uktibd(
                "যিনি যত অধিক ভাষণ করুন না কেন \n" +
                        "তাতে তিনি ধর্মধর হতে পারেন না। \n" +
                        "যিনি অল্পমাত্র ধর্মকথা শুনে নিজের \n" +
                        "জীবনে তা আচরণ করেন এবং \n" +
                        "ধর্মে অপ্রমত্ত থাকেন তিনিই প্রকৃত ধর্মধর।\n" +
                        "\n" +
                        "- গৌতম বুদ্ধ"
            )
        )

        uktiArray.add(
            Uktibd(
                "মৈত্রী দ্বারা শত্রুকে জয় করবে, \n" +
                        "সাধুতার দ্বারা অসাধুকে জয় করবে, \n" +
                        "ক্ষমার দ্বারা ক্রোধকে জয় করবে ও \n" +
                        "সত্যের দ্বারা মিথ্যাকে জয় করবে !\n" +
                        "\n" +
                        "- গৌতম বুদ্ধ"
            )
        )

        uktiArray.add(
            Uktibd(
                "সকলেই দণ্ডকে ভয় করে, \n" +
                        "জীবন সকলের প্রিয়। \n" +
                        "সুতরাং নিজের সাথে তুলনা \n" +
                        "করে কাকেও প্রহার করবে না \n" +
                        "কিংবা আঘাত করবে না\n" +
                        "\n" +
                        "- গৌতম বুদ্ধ"
            )
        )

        uktiArray.add(
            Uktibd(
                "অর্থহীন সহস্র বাক্য অপেক্ষা \n" +
                        "১টিমাত্র সার্থক বাক্য যা \n" +
                        "শুনে লোকে শান্তি লাভ করে তাই শ্রেয়\n" +
                        "\n" +
                        "- গৌতম বুদ্ধ"
            )
        )

        uktiArray.add(
            Uktibd(
                "যিনি উপদেশ দেন, অনুশাসন করেন \n" +
                        "এবং অসভ্যতা নিবারণ করেন\n" +
                        "তিনি অসতের অপ্রিয় এবং \n" +
                        "সৎলোকের প্রিয় হন !\n" +
                        "\n" +
                        "- গৌতম বুদ্ধ"
            )
        )

        uktiArray.add(
            Uktibd(
                "যিনি তোমার ক্রুটি প্রদর্শন করেন ও \n" +
                        "তজ্জন্য ভৎর্সনা করেন সেই \n" +
                        "মেধাবীকে গুপ্তনিধির ন্যায় জানবে !\n" +
                        "\n" +
                        "- গৌতম বুদ্ধ"
            )
        )

        uktiArray.add(
            Uktibd(
                "পরের কৃত ও অকৃত কার্যের প্রতি লক্ষ্য \n" +
                        "না রেখে নিজের কৃত ও অকৃত \n" +
                        "কার্যের প্রতি লক্ষ্য রাখবে !\n" +
                        "\n" +
                        "- গৌতম বুদ্ধ"
            )
        )

        uktiArray.add(
            Uktibd(
                "যদি গুন না থাকে \n" +
                        "তবে অভিনয় করো , \n" +
                        "\n" +
                        "- উইলিয়াম শেক্সপিয়র"
            )
        )

        uktiArray.add(
            Uktibd(
                "ভীরুরা মরার আগে বারে বারে মরে। \n" +
                        "সাহসীরা মৃত্যুর স্বাদ ১বারই গ্রহণ করে।\n" +
                        "\n" +
                        "- উইলিয়াম শেক্সপিয়র"
            )
        )


        // Initialize UktiAdapter
        uktiAdapter = UpdeshuktiAdapter(this, R.layout.upodeshukti, uktiArray)

        // Set up the GridView
        uktiList = findViewById(R.id.btnonec)
        // findViewById returns null when R.layout.buttonpage_c has no view with id btnonec, and
        // the !! would then throw.
        uktiList!!.adapter = uktiAdapter


        // Initialize Interstitial Ad
        interstitialAd = InterstitialAd(this, getString(R.string.facebook_intertial))
        // Each callback runs on the main thread, where the ad library delivers it, so show() and
        // handler posts from here need no thread switch.
        interstitialAdListener = object : InterstitialAdListener {
            override fun onInterstitialDisplayed(ad: Ad) {
                Log.e(TAG, "Interstitial ad displayed.")
            }

            override fun onInterstitialDismissed(ad: Ad) {
                Log.e(TAG, "Interstitial ad dismissed.")
                // Dismissal is the only place that schedules mR, so the recurring cycle advances
                // only after the user closes an ad.
                showAdWithDelay()
            }

            override fun onError(ad: Ad, adError: AdError) {
                // Nothing is rescheduled on error, so a failed load ends the ad cycle for this
                // activity instance.
                Log.e(TAG, "Interstitial ad failed to load: " + adError.errorMessage)
            }

            override fun onAdLoaded(ad: Ad) {
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!")
                // Shows immediately on load: the first ad can appear over the grid right after the
                // screen opens, and each reload from mR shows as soon as it completes.
                interstitialAd!!.show()
            }

            override fun onAdClicked(ad: Ad) {
                Log.d(TAG, "Interstitial ad clicked!")
            }

            override fun onLoggingImpression(ad: Ad) {
                Log.d(TAG, "Interstitial ad impression logged!")
            }
        }

        // This first load starts the cycle; every later load comes from mR.
        interstitialAd!!.loadAd(
            interstitialAd!!.buildLoadAdConfig()
                .withAdListener(interstitialAdListener)
                .build()
        )
    }

    /**
     * Property initializers run when the activity object is constructed, before onCreate, so TAG
     * is already set when the listener logs even though it is declared below onCreate.
     */
    private val TAG = "Buttonpage3"
    /**
     * Created while the activity is constructed, on the main thread, so it binds to the main
     * looper and mR runs there. That is where show() and loadAd() are called.
     */
    internal var handler = Handler()
    /**
     * Held in a field so the same instance can be both posted by showAdWithDelay and cancelled by
     * removeCallbacks in onDestroy.
     */
    internal var mR = Runnable {
        // These checks keep show() from running when the ad is missing, not loaded or invalidated
        // by the time the delay expires. The ad is consumed once shown, so it is loaded again and shows
        // once it has loaded.
        if (interstitialAd != null && interstitialAd!!.isAdLoaded && !interstitialAd!!.isAdInvalidated) {
            interstitialAd!!.show()
        } else {
            // The reload carries the same listener, so onAdLoaded shows the new ad and its later
            // dismissal posts mR again.
            interstitialAd?.loadAd(interstitialAd!!.buildLoadAdConfig().withAdListener(interstitialAdListener).build())
        }
    }

    /**
     * Destroys the ad and cancels the pending runnable so no delayed show or reload runs against a
     * destroyed activity.
     */
    override fun onDestroy() {
        // Destroy Interstitial Ad
        if (interstitialAd != null) {
            interstitialAd!!.destroy()
        }

        // Without this, an mR posted up to 30 s earlier could still fire after the activity is
        // gone and call show() or loadAd() on the destroyed ad.
        handler.removeCallbacks(mR)
        super.onDestroy()
    }

    /**
     * One call posts one delayed mR. Example: the ad is dismissed at t = 0, mR runs at t = 30000
     * ms (30 s), and either shows the loaded ad or starts a reload that shows when it finishes.
     */
    private fun showAdWithDelay() {
        // Show Interstitial Ad after a delay
        handler.postDelayed(mR, 30000) // 30 seconds delay
    }

    /**
     * The up arrow enabled in onCreate arrives as android.R.id.home; finishing the activity
     * returns to whatever screen launched it. Other items go to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }


    /**
     * Returns true without inflating anything, so the options menu is allowed but has no items.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }


    /**
     * Assigned as the first step of onCreate; any read before that throws.
     */
    internal lateinit var sharedpref: SharedPref


    /**
     * Filled only in onCreate and passed to the adapter, so adding to it later would not update
     * the grid by itself.
     */
    var uktiArray: ArrayList<Uktibd> = ArrayList()
    /**
     * Null until onCreate builds it from uktiArray and the upodeshukti item layout.
     */
    var uktiAdapter: UpdeshuktiAdapter? = null
    /**
     * Null until onCreate looks it up by id btnonec; after that it holds the grid that shows the
     * quotes.
     */
    var uktiList: GridView? = null


}
