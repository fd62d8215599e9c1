/*
 * Shows a themed screen with a grid of quote strings and a banner ad under it. onCreate reads the
 * saved night-mode flag through SharedPref and applies a theme before the layout is inflated. It
 * then fills uktiArray with Uktibd items, wraps the list in an UpdeshuktiAdapter bound to the
 * GridView, and builds and loads a com.facebook.ads banner inside a container view. onDestroy
 * releases that banner. The action bar's up arrow closes the activity.
 */
package com.lorritix.upodeshmotivation

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.GridView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener
import com.facebook.ads.AdSize
import com.facebook.ads.AdView

class Buttonpage7 : AppCompatActivity() {

    /**
     * Null until onCreate finds the GridView. It is only read with !! after that point.
     */
    var uktiList: GridView? = null
    /**
     * lateinit, so reading it before the first line of onCreate throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var sharedpref: SharedPref

    /**
     * Holds the adapter created once per onCreate. The grid reads its items from it.
     */
    var uktiAdapter: UpdeshuktiAdapter? = null
    /**
     * Element order follows the order of the add calls in onCreate. A recreated activity is a new
     * instance, so it starts again from an empty list rather than appending duplicates.
     */
    var uktiArray = ArrayList<Uktibd>()

    /**
     * Stays null until onCreate reaches the banner step, which is why onDestroy checks it before
     * destroying.
     */
    private var adView: AdView? = null

    override fun onCreate(savedInstanceState: Bundle?) {

        // setTheme must run before super.onCreate and setContentView, or the views would be
        // inflated with the manifest theme instead.
        sharedpref = SharedPref(this)
        // Only an exact true result selects the dark theme. Every other result falls through to
        // AppTheme.
        if (sharedpref.loadNightModeState() == true) {
            setTheme(R.style.darktheme)
        } else setTheme(R.style.AppTheme)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.buttonpage_g)

        // The !! requires both themes to supply an action bar. Without one, this line throws and
        // the screen never appears.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.title = "বিখ্যাত লোকদের কিছু বিখ্যাত উক্তি ২\u09df"

        //--------------------------data part -----------------------
        //-----------------------------------------------------------

        uktiArray.add(Uktibd(
            "সেই যথার্থ মানুষ যে জীবনের \n" +
                    "পরিবর্তন দেখেছে এবং \n" +
                    "পরিবর্তনের সাথে নিজেও \n" +
                    "পরিবর্তিত হয\u09bcেছে॥\n\n" +
                    "—বায\u09bcরন।"
        ))

        // Each Uktibd gets one string. Lines are split with \n, and where an author is given, a
        // blank line (\n\n) separates the body from a dash-led attribution line.
        uktiArray.add(Uktibd(
            "যে দৃষ্টির সঙ্গে মনের যোগাযোগ \n" +
                    "নেই সে তো দেখা নয\u09bc, তাকানো॥\n\n" +
                    "—যাযাবর।"
        ))

        uktiArray.add(Uktibd(
            "যে যে বিষয\u09bcে প্রশিক্ষণ নিয\u09bcেছে\n" +
                    " সে সেই বিষয\u09bcে শিক্ষিত, \n" +
                    "কাজেই সবাই শিক্ষিত॥\n\n" +
                    "—নেপোলিয\u09bcান।"
        ))

        // This entry has no \n\n attribution part, so its text ends with the body itself. The same
        // holds for two others below.
        uktiArray.add(Uktibd(
            "যে তোমাকে কষ্ট দে\u09df \n" +
                    "তাকে তুমি ভালবাসো। \n" +
                    "আর যে তোমাকে ভালবাসে \n" +
                    "তাকে তুমি কষ্ট দিওনা। \n" +
                    "কারণ পৃথিবীর কাছে \n" +
                    "হ\u09dfতো তুমি কিছুই নও, \n" +
                    "but কারো কাছে হ\u09dfতোবা \n" +
                    "তুমিই তার পৃথিবী॥ ”"
        ))

        uktiArray.add(Uktibd(
            "সুন্দর ১টা মানুষ না খুঁজে, \n" +
                    "সুন্দর ১টা মন খুঁজো, \n" +
                    "তাহলে ভালবাসার সফলতা আসবে॥"
        ))

        uktiArray.add(Uktibd(
            "আপনি যদি গরীব হ\u09dfে জন্ম নেন\n" +
                    "তাহলে এটা আপনার দোষ ন\u09df, \n" +
                    "but যদি গরীব থেকেই মারা \n" +
                    "যান তবে সেটা আপনার দোষ!!\n\n" +
                    "—বিল গেটস।"
        ))

        uktiArray.add(Uktibd(
            "সে ব্যক্তি মুমিন ন\u09df যে \n" +
                    "নিজে তৃপ্তি সহকারে আহার করে, \n" +
                    "অথচ তার প্রতিবেশী \n" +
                    "অনাহারে থাকে॥\n\n" +
                    "—আল হাদিস।"
        ))

        // The leading space is part of the string and is kept as written.
        uktiArray.add(Uktibd(
            " জন্মদিনের উ\u09ceসব পালন করাটা বোকামি।\n" +
                    "লাইফ থেকে ১টা বছর ঝরে গেল, \n" +
                    "সে জন্যে অনুতাপ করাই উচিত॥\n\n" +
                    "—নরম্যান বি.হল।"
        ))

        uktiArray.add(Uktibd(
            "টাকার বিনিময\u09bcে শিক্ষা অর্জনের \n" +
                    "চেয\u09bcে অশিক্ষিত থাকা ভাল॥\n\n" +
                    "—সক্রেটিস।"
        ))

        uktiArray.add(Uktibd(
            "১বার পরীক্ষা\u09df ক\u09dfেকটা বিষ\u09dfে \n" +
                    "আমি ফেল করেছিলাম but \n" +
                    "My Friend All বিষ\u09dfেই \n" +
                    "পাশ করে। এখন সে মাইক্রোসফটের \n" +
                    "১জন ইঞ্জিনি\u09dfার আর আমি \n" +
                    "মাইক্রোসফটের প্রতিষ্ঠাতা॥\n\n" +
                    "—বিল গেটস।"
        ))

        uktiArray.add(Uktibd(
            "তুমি যখন প্রেমে প\u09dcবে তখন \n" +
                    "আর তোমার ঘুমাতে ইচ্ছে করবেনা\n" +
                    "কারণ তখন তোমার বাস্তব \n" +
                    "লাইফ স্বপ্নের চে\u09dfে আনন্দম\u09df হবে॥\n\n" +
                    "—Dr. Seuss."
        ))

        uktiArray.add(Uktibd(
            "পৃথিবী জু\u09dcে প্রতিটি নরনারী এখন \n" +
                    "মনে করে তাদের জীবন ব্যর্থ, \n" +
                    "কেননা তারা অভিনেতা বা \n" +
                    "অভিনেত্রী হতে পারেনি॥\n\n" +
                    "—হুমা\u09dfুন আজাদ।"
        ))

        uktiArray.add(Uktibd(
            "ছেলেদের মদ্ধে বন্ধুত্ব নষ্টের অন্যতম \n" +
                    "দুইটি কারণ- টাকা এবং মেয\u09bcে। \n" +
                    "All Time এই দুইটি জিনিস বন্ধুত্ব \n" +
                    "থেকে দূরে রাখতে চেষ্টা করুন॥"
        ))

        uktiArray.add(Uktibd(
            "সবাই অনেকদিন বাঁচতে চা\u09df, \n" +
                    "but কেউই বু\u09dcো হতে চা\u09df না॥\n\n" +
                    "—জোনাথন সুইফট।"
        ))


        uktiArray.add(Uktibd(
            "কাল আমার exam.\n" +
                    "but এটা আমার কাছে বিশেষ, \n" +
                    "কোন ব্যাপারই না, \n" +
                    "because শুধুমাত্র পরীক্ষার খাতার, \n" +
                    "কয\u09bcেকটা পাতাই আমার ভবিষ্য\u09ce, \n" +
                    "নির্ধারন করতে পারেনা॥\n\n" +
                    "—টমাস আলভা এডিসন।"
        ))


        uktiArray.add(Uktibd(
            "যারা কাপুরুষ তারাই \n" +
                    "ভাগ্যের দিকে চে\u09dfে থাকে, \n" +
                    "পুরুষ চা\u09df নিজের শক্তির দিকে। \n" +
                    "তোমার বাহু, তোমার মাথা \n" +
                    "তোমাকে টেনে তুলবে, \n" +
                    "তোমার কপাল ন\u09df॥\n\n" +
                    "—ডঃ লু\u09ceফর রহমান।"
        ))


        uktiArray.add(Uktibd(
            "আমি আপনাকে কখনও ভালবাসতে \n" +
                    "না বলে যুদ্ধ করতে বলি। \n" +
                    "because যুদ্ধে হ\u09df আপনি ,\n" +
                    "বাঁচবেন না হ\u09df মরবেন। \n" +
                    "but ভালবাসাতে না ,\n" +
                    "পারবেন বাঁচতে না মরতে॥\n\n" +
                    "—এডলফ হিটলার।"
        ))


        uktiArray.add(Uktibd(
            "স্কুলে যা শেখানো হ\u09df, \n" +
                    "তার সবটুকুই ভুলে যাবার \n" +
                    "পর যা থাকে তাই হলো শিক্ষা॥\n\n" +
                    "—অ্যালবার্ট আইনস্টাইন।"
        ))


        uktiArray.add(Uktibd(
            "তোমার বন্ধু হচ্ছে সে, \n" +
                    "যে তোমার সকল খারাপ দিক জানে\n" +
                    "তারপরেও তোমাকে পছন্দ করে॥\n\n" +
                    "—অ্যালবার্ট হুবার্ড।"
        ))


        uktiArray.add(Uktibd(
            " যারা বলে impossible, \n" +
                    "impossible তাদের দুয\u09bcারেই ,\n" +
                    "বেশি হানা দেয\u09bc॥\n\n" +
                    "—জন সার্কল।"
        ))

        uktiArray.add(Uktibd(
            "প্রত্যেককে বিশ্বাস করা বিপদজনক\n" +
                    "but কাউকে বিশ্বাস না করা \n" +
                    "আরো বেশী বিপদজনক॥\n\n" +
                    "—আব্রাহাম লিংকন।"
        ))



        uktiArray.add(Uktibd(
            "আমি ব্যর্থতা কে মেনে নিতে পারি \n" +
                    "but আমি চেষ্টা না করাকে মেনে নিতে পারিনা॥\n\n" +
                    "—মাইকেল জর্ডান।"
        ))

        uktiArray.add(Uktibd(
            "পৃথিবীতে সবাই জিনিয\u09bcাস,\n" +
                    "but আপনি যদি ১ টি মাছকে ,\n" +
                    "গাছ বেয\u09bcে উঠার সামর্থ্যের উপর ,\n" +
                    "বিচার করেন তাহলে সে সারা লাইফ ,\n" +
                    "নিজেকে শুধু অপদার্থই ভেবে যাবে॥\n\n" +
                    "—আইনস্টাইন।"
        ))



        uktiArray.add(Uktibd(
            "যে পরিশ্রমী সে অন্যের  \n" +
                    "সহানুভূতির প্রত্যাশী ন\u09df॥\n\n" +
                    "—এডমণ্ড বার্ক।"
        ))


        uktiArray.add(Uktibd(
            "আমি কল্পনা দেখেছিলাম,\n" +
                    "সেই কল্পনা  আস্থা ছিল। \n" +
                    "আর আমি কাজটা ভালোবাসতাম। \n" +
                    "ফেসবুক বিফল হলেও আমার \n" +
                    "ভালোবাসাটা থাকত। \n" +
                    "লাইফে ১টা কল্পনা থাকতে হ\u09df, \n" +
                    "সেই কল্পনাকে ভালোও বাসতে হ\u09df॥\n\n" +
                    "—মার্ক জুকারবার্গ।"
        ))

        // All items are added above before the list is handed to the adapter, together with the
        // row layout used for each cell.
        uktiAdapter = UpdeshuktiAdapter(this,
            R.layout.upodeshukti, uktiArray)
        // This throws if the view with this id in the layout is not a GridView.
        uktiList = findViewById(R.id.btnoneg)
        // Setting the adapter is what makes the GridView request cells. The !! relies on the
        // lookup above having returned a view.
        uktiList!!.adapter = uktiAdapter



        //----------------------banner part------------------
        adView = AdView(
            this,
            getString(R.string.facebook_banner),
            AdSize.BANNER_HEIGHT_50
        )
        // The container is looked up in buttonpage_g. If that id were missing, the lookup would
        // yield null and addView would throw.
        val adContainer =
            findViewById<LinearLayout>(R.id.Facebook_bannerg)
        // The banner is attached before loading, so a loaded ad draws in place without further
        // layout work here.
        adContainer.addView(adView)

        // Every callback is empty, so load errors, clicks and impressions have no effect on this
        // screen. A failed load simply leaves the container without an ad.
        val adListener: AdListener = object : AdListener {
            override fun onError(ad: Ad, adError: AdError) {}

            override fun onAdLoaded(ad: Ad) {}

            override fun onAdClicked(ad: Ad) {}
            override fun onLoggingImpression(ad: Ad) {}
        }

        // The config carries the listener into the load request. loadAd starts the request and
        // returns without waiting for the ad.
        val loadAdConfig = adView!!.buildLoadAdConfig().withAdListener(adListener).build()
        adView!!.loadAd(loadAdConfig)
        //---------------------------------------------------------

    }

    /**
     * Destroying the banner before super.onDestroy releases the ad view while the activity is
     * still being torn down.
     */
    override fun onDestroy() {
        if (adView != null) {
            adView!!.destroy()
        }
        super.onDestroy()
    }

    /**
     * No menu resource is inflated. Returning true still lets the options menu be shown, though it
     * has no items, leaving the home arrow as the only action.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    /**
     * android.R.id.home is the up arrow enabled in onCreate.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // finish closes only this activity, so the user returns to whatever screen started
                // it.
                finish()
                return true
            }
        }
        // Any other item id is passed to the superclass for default handling.
        return super.onOptionsItemSelected(item)
    }
}
