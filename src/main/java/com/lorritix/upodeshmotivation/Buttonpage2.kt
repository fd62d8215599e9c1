/*
 * A screen that shows a fixed set of Bengali quotations in a grid, with a banner ad below, and
 * follows the app's saved night-mode choice. In onCreate the theme is applied first, then the
 * layout is inflated and the action bar set up. Next the quote list is filled and handed to the
 * grid through an adapter, and last the banner is attached and loaded. The ad view is kept in a
 * field so onDestroy can release it. The up arrow in the action bar closes the activity.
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

/**
 * Holds no state beyond its fields; every quote is rebuilt each time a new instance runs onCreate.
 */
class Buttonpage2 : AppCompatActivity() {

    /**
     * Assigned as the first step of onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var sharedpref: SharedPref

    /**
     * Nullable and set only after setContentView, since findViewById needs the inflated layout.
     */
    var uktiList: GridView? = null
    var uktiAdapter: UpdeshuktiAdapter? = null
    /**
     * Created empty with the instance; onCreate appends every quote before the adapter receives
     * this same list.
     */
    var uktiArray: ArrayList<Uktibd> = ArrayList<Uktibd>()

    /**
     * Stays null until onCreate builds the banner, which is why onDestroy checks it.
     */
    private var adView: AdView? = null

    /**
     * The order matters here: theme, then super.onCreate, then layout, list, grid and banner.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Built before super.onCreate so the saved night-mode flag can decide the theme in time.
        sharedpref = SharedPref(this)
        // Comparing with == true also handles a nullable result, where null picks the normal
        // AppTheme.
        if (sharedpref.loadNightModeState()==true){
            setTheme(R.style.darktheme)
        }else setTheme(R.style.AppTheme)
        // setTheme is called above this line so the window and the inflated views pick up the
        // chosen theme.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.buttonpage_b)
        // The !! throws if the active theme has no action bar; enabling home-as-up produces the
        // android.R.id.home clicks handled in onOptionsItemSelected.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.title = "উপদেশমূলক সম্পর্কিত উক্তি ২য়"

        // Each entry is one string: the quote lines joined with \n, then a blank line and a dash
        // before the attributed author, so the attribution shows on its own line under the text.
        uktiArray.add(Uktibd("বাঙালিকে একটি একাডেমি দাও, \n" +
                "বাঙালি সেটিকে গোয়ালে পরিণত করবে" + "\n\n- হুমায়ূন আজাদ"))

        uktiArray.add(Uktibd("ও কী গুণছ ! দিন! দিন তো যাবেই ! \n" +
                "দুঃখপোষা মেয়ে ! \n" +
                "শুকোতে দাও স্যাঁতস্যাঁতে \n" +
                "এ লাইফ রোদের পিঠে, \n" +
                "আলোর বিষম বন্যা হচ্ছে দেখ, \n" +
                "নাচছে ঘন বন সঙ্গে সুখী হরিণ।" + "\n\n- তসলিমা নাসরিন"))

        uktiArray.add(Uktibd("ও মেয়ে, শুনছ ! বাইরে খানিক \n" +
                "মেলে দাও তো এসব দুঃখ \n" +
                "তোমার একদম গেছে ভিজে,\n" +
                "হাওয়ার একটি গুণ চমৎকার \n" +
                "কিছু দুঃখ উড়িয়ে নেয় নিজে।" + "\n\n- তসলিমা নাসরিন"))

        uktiArray.add(Uktibd("কন্ঠকে নয়, শব্দকে ধরে তোলো | \n" +
                "মনে রেখো- ঝড় নয়, \n" +
                "বৃষ্টিতেই ফুল বেড়ে ওঠে" + "\n\n- জালাল উদ্দিন মুহাম্মদ রুমি"))

        uktiArray.add(Uktibd("কিছুটা হিংস্র বিদ্রোহ চাই \n" +
                "কিছুটা আঘাত রক্তে কিছুটা উত্তাপ চাই, \n" +
                "উষ্ণতা চাই চাই কিছু লাল তীব্র আগুন।" + "\n\n- রুদ্র মুহাম্মদ শহীদুল্লাহ"))

        uktiArray.add(Uktibd("অতোটা হৃদয় প্রয়োজন নেই, \n" +
                "কিছুটা শরীর কিছুটা মাংস মাধবীও চাই। \n" +
                "এতোটা গ্রহণ এতো প্রশংসা প্রয়োজন \n" +
                "নেই কিছুটা আঘাত অবহেলা চাই প্রত্যাখান। \n" +
                "সাহস আমাকে প্ররোচনা দেয় জীবন \n" +
                "কিছুটা যাতনা শেখায়, ক্ষুধা ও খরার \n" +
                "এই অবেলায় অতোটা \n" +
                "ফুলের প্রয়োজন নেই।" + "\n\n- রুদ্র মুহাম্মদ শহীদুল্লাহ"))


        uktiArray.add(Uktibd("বৈশাখি মেঘ ঢেকেছে আকাশ, \n" +
                "পালকের পাখি নীড়ে ফিরে যায় \n" +
                "ভাষাহীন এই নির্বাক চোখ \n" +
                "আর কতোদিন? নীল অভিমান \n" +
                "পুড়ে একা আর কতোটা জীবন? \n" +
                "কতোটা জীবন!!" + "\n\n- রুদ্র মুহাম্মদ শহীদুল্লাহ"))

        uktiArray.add(Uktibd("বেদনার পায়ে চুমু খেয়ে বলি এইতো লাইফ, \n" +
                "এইতো মাধুরী, এইতো অধর ছুঁয়েছে \n" +
                "সুখের সুতনু সুনীল রাত! \n" +
                "তুমি জানো নাই আমি তো জানি। \n" +
                "মাটি খুঁড়ে কারা শস্য তুলেছে, \n" +
                "মাংশের ঘরে আগুন পুষেছে, \n" +
                "যারা কোনোদিন আকাশ চায়নি \n" +
                "নীলিমা চেয়েছে শুধু, করতলে তারা ধ’রে \n" +
                "আছে আজ বিশ্বাসী হাতিয়ার।" + "\n\n- রুদ্র মুহাম্মদ শহীদুল্লাহ"))

        uktiArray.add(Uktibd("তুমি জানো না__আমি তো জানি, \n" +
                "কতোটা গ্লানিতে এতো কথা নিয়ে এতো গান, \n" +
                "এতো হাসি নিয়ে বুকে নিশ্চুপ হয়ে থাকি !" + "\n\n- রুদ্র মুহাম্মদ শহীদুল্লাহ"))

        uktiArray.add(Uktibd("এ আমার উপদেশের স্থল নয়, \n" +
                "আদেশের স্থল" + "\n\n- লোকনাথ ব্রহ্মচারী"))

        uktiArray.add(Uktibd("সৎ উপদেশকে আর্থিক \n" +
                "মূল্যে মূল্যায়ন করা যায় না !" + "\n\n- ইয়াসমুস"))

        // Entries appear in the grid in the order they are added, because the adapter reads the
        // list by position.
        uktiArray.add(Uktibd("ছোট ছোট বালুকণা, বিন্দু বিন্দু জল, \n" +
                "গড়ে তোলে মহাদেশ, সাগর অতল।" + "\n\n- সংগৃহীত"))

        uktiArray.add(Uktibd("আমার বুকের যে কাটা ঘা, \n" +
                "তোমায় ব্যাথা হানত সেই আঘাতই \n" +
                "যাচবে আবার হয়তো হয়ে \n" +
                "শ্রান্ত আসব তখন পান্থ, \n" +
                "হয়তো তখন আমার কোলে \n" +
                "সোহাগ লোভে পড়বে ঢোলে \n" +
                "আপনি সেদিন সেধে-কেদে \n" +
                "চাপবে বুকে বাহুয় বেধে চরন \n" +
                "চুমে পূজবে বুঝবে সেদিন বুঝবে।" + "\n\n- কাজী নজরুল ইসলাম"))

        uktiArray.add(Uktibd("আসবে ঝড়ি, নাচবে তুফান টুটবে\n" +
                "সকল বন্ধন কাপবে কুটির সেদিন ত্রাসে, \n" +
                "জাগবে বুকেক্রন্দন টুটবে যবে বন্ধন, \n" +
                "পড়বে মনে নেই সে সাথে \n" +
                "বাধতে বুকে দুঃখ রাতে- আপনি \n" +
                "গালে যাচবে চুমা চাইবে আদর \n" +
                "মাগবে ছোওয়া আপনি যেচে \n" +
                "চুমবে বুঝবে সেদিন বুঝবে।" + "\n\n- কাজী নজরুল ইসলাম"))

        uktiArray.add(Uktibd("ফুটবে আবার দোলন চাপা, \n" +
                "চৈতি রাতের চাদনী আকাশ \n" +
                "ছাওয়া তারায় তারায় বাজবে \n" +
                "আমার কাদনি চৈতি রাতের চাদনী \n" +
                "ঋতুর পরে ফিরবে ঋতু সেদিন \n" +
                "হে-মোর সোহাগ ভীতু চাইবে কেদে \n" +
                "নীল নভোগায় আমার মত চোখ ভরে চায় \n" +
                "যে তারা, তায় খুজবে বুঝবে সেদিন বুঝবে।" + "\n\n- কাজী নজরুল ইসলাম"))

        uktiArray.add(Uktibd("তোমার সখার আসবে যেদিন এমনি\n" +
                "কারা বন্ধ আমার মত কেদে কেদে \n" +
                "হয়তো হবে অন্ধ সখার কারা বন্ধ, \n" +
                "বন্ধু তোমার হানবে হেলা ভাঙ্গবে \n" +
                "তোমার সুখের খেলা দীর্ঘ লো কাটবে \n" +
                "না আর বইতে প্রাণ শ্রান্ত এ ভার \n" +
                "সরন মনে যুঝবে বুঝবে সেদিন বুঝবে।" + "\n\n- কাজী নজরুল ইসলাম"))

        uktiArray.add(Uktibd("আবার গাঙ্গে আসবে জোয়ার, \n" +
                "দুলবে তরী রঙ্গে সেই তরীতে হয়তো \n" +
                "কেহ থাকবে তোমার সঙ্গে দুলবে তরী রঙ্গে, \n" +
                "পড়বে মনে সে কোন রাতে ১ তরীতে \n" +
                "ছিলে সাথে এমনি গাঙে ছিল জোয়ার \n" +
                "নদীর দুধার এমনি আধার তেমনি \n" +
                "তরী ছুটবে- বুঝবে সেদিন বুঝবে।" + "\n\n- কাজী নজরুল ইসলাম"))

        uktiArray.add(Uktibd("আসবে তোমার শীতের রাতি, \n" +
                "আসবে নাকো আর সে তোমার সুখে \n" +
                "পড়তো বাধা থাকলে যে জন পার্শ্বে \n" +
                "আসবে নাকো আর সে, পড়বে \n" +
                "মন মোর বাহুতে মাথা থুয়ে যেদিন \n" +
                "শুতে মুখ ফিরিয়ে থাকতে ঘৃণায় \n" +
                "সেই স্মৃতি নিত বিছানায় কাটা \n" +
                "হয়ে ফুটবে- বুঝবে সেদিন বুঝবে।" + "\n\n- কাজী নজরুল ইসলাম"))

        uktiArray.add(Uktibd("আসবে আবার আশিন হাওয়া, \n" +
                "শিশির ছেচা রাত্রি থাকবে সবাই- থাকবে না \n" +
                "এই মরন পথের যাত্রীই আসবে শিশির রাত্রি, \n" +
                "থাকবে পাশে বন্ধু সুজন থাকবে রাত \n" +
                "বাহুর বাধন বধুর বুকের পরশনে \n" +
                "আমার পরশ আনবে মনে বিষিয়ে ও \n" +
                "বুক উঠবে বুঝবে সেদিন বুঝবে।" + "\n\n- কাজী নজরুল ইসলাম"))

        uktiArray.add(Uktibd("আবার যেদিন শিউলী ফুলে ভরবে \n" +
                "তোমার অঙ্গন তুলতে সে ফুল গাথতে মালা, \n" +
                "কাপবে তোমারকঙ্কণ কাদবে কুটির অঙ্গন,\n" +
                " শিউলী ঢাকা মোর সমাধি পড়বে \n" +
                "মনে উঠবে কাদি বুকের জ্বালা \n" +
                "করবে মালা চোখের জলে সেদিন \n" +
                "বালা মুখের হাসি ঘুচবে বুঝবে সেদিন বুঝবে।" + "\n\n- কাজী নজরুল ইসলাম"))

        uktiArray.add(Uktibd("গাইতে গিয়ে কন্ঠ ছিড়ে আসবে যখন কান্না \n" +
                "বলবে সবাই- সেই যে\n" +
                "পথিক তার শোনানো গান না?- \n" +
                "আসবে ভেঙ্গে কান্না, পড়বে মন \n" +
                "আমার সোহাগ কন্ঠে তোমার \n" +
                "কাদবে বেহাগ পড়বে মনে আমার \n" +
                "ফাকি অশ্রুহারা কঠিন আখি \n" +
                "ঘন ঘন মুছবে, বুঝবে সেদিন বুঝবে।" + "\n\n- কাজী নজরুল ইসলাম"))

        uktiArray.add(Uktibd("কল্পনা ভেঙ্গে নিশুত রাতে, \n" +
                "জাগবে হঠাৎ চমকে কাহার যেন \n" +
                "চেনা ছোয়ায় উঠবে ও-বুক ছমকে- \n" +
                "জাগবে হঠাৎ ছমকে, ভাববে বুঝি \n" +
                "আমিই এসে বসনু বুকের কোলটি \n" +
                "ঘেষে ধরতে গিয়ে দেখবে যখন শুন্য \n" +
                "শয্যা মিথ্যা স্বপন বেদনাতে চোখ \n" +
                "বুজবে- বুঝবে সেদিন বুঝবে" + "\n\n- কাজী নজরুল ইসলাম"))

        uktiArray.add(Uktibd("যেদিন আমি হারিয়ে যাব, \n" +
                "বুঝবে সেদিন বুঝবে অস্তপারের \n" +
                "সন্ধ্যাতারায় আমার খবর \n" +
                "পুঁছবে বুঝবে সেদিন বুঝবে।" + "\n\n- কাজী নজরুল ইসলাম"))

        uktiArray.add(Uktibd("আমার বুকের যে কাঁটা-ঘা \n" +
                "তোমায় ব্যথা হানত্ সেই আঘাতই \n" +
                "যাচবে আবার হয়ত হ’য়ে শ্রান– \n" +
                "আসবে তখন পান’। \n" +
                "হয়ত তখন আমার কোলে সোহাগ-লোভে \n" +
                "প’ড়বে ঢ’লে, আপনি সেদিন সেধে \n" +
                "কেঁদে চাপবে বুকে বাহু বেঁধে, \n" +
                "চরণ চুমে পূজবে- বুঝবে সেদিন বুঝবে!" + "\n\n- কাজী নজরুল ইসলাম"))

        uktiArray.add(Uktibd("আসবে ঝড়, নাচবে তুফান, \n" +
                "টুটবে সকল বন্ধন, কাঁপবে কুটীর \n" +
                "সেদিন ত্রাসে, জাগবে বুকে ক্রন্দন- \n" +
                "টুটবে যবে বন্ধন! পড়বে মনে, \n" +
                "নেই সে সাথে বাঁধবে বুকে দুঃখ-রাতে- \n" +
                "আপনি গালে যাচবে চুমা, চাইবে আদর, \n" +
                "মাগবে ছোঁওয়া, আপনি যেচে \n" +
                "চুমবে- বুঝবে সেদিন বুঝবে।" + "\n\n- কাজী নজরুল ইসলাম"))

        // The adapter gets the list that has just been filled, along with the row layout used for
        // each item.
        uktiAdapter = UpdeshuktiAdapter(this,R.layout.upodeshukti,uktiArray)
        // Throws on the next line if buttonpage_b has no view with this id.
        uktiList = findViewById(R.id.btnoneb)
        // The grid draws its items from the adapter as soon as it is attached.
        uktiList!!.adapter = uktiAdapter

        // facebook
        adView = AdView(this,getString(R.string.facebook_banner),AdSize.BANNER_HEIGHT_50)
        // The container must exist in buttonpage_b, or the non-null LinearLayout call below fails.
        val adContainer = findViewById<LinearLayout>(R.id.Facebook_bannerb)
        // Attaching the view before the load request lets the banner fill the container once it
        // arrives.
        adContainer.addView(adView)

        // Every callback is left empty, so a load error, a click or an impression changes nothing
        // on screen; on error the container just holds an empty banner.
        val adListener: AdListener = object : AdListener {
            // An error here leaves the grid fully usable.
            override fun onError(ad: Ad, adError: AdError) {

            }
            override fun onAdLoaded(ad: Ad) {

            }
            override fun onAdClicked(ad: Ad) {
            }

            override fun onLoggingImpression(ad: Ad) {
                // Ad impression logged callback
            }
        }

        // The load config carries the listener; building it does not start a request.
        val loadAdConfig = adView!!
            .buildLoadAdConfig()
            .withAdListener(adListener)
            .build()
        // The request runs asynchronously, and its result reaches the listener above.
        adView!!.loadAd(loadAdConfig)
        // facebook
    }

    /**
     * Releases the banner's resources while the activity is still valid.
     */
    override fun onDestroy() {
        if (adView != null) {
            // Skipped when the ad view was never created.
            adView!!.destroy()
        }
        // The superclass call follows the cleanup, keeping the usual teardown order.
        super.onDestroy()
    }

    /**
     * No menu resource is inflated, so the options menu stays empty; returning true only allows it
     * to be shown.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    /**
     * Only the home id is handled here; every other item goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // This is the up arrow enabled in onCreate; finish() closes this screen and returns to
            // whatever is below it on the back stack.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

}
