/*
 * Shows a themed screen that lists a fixed set of Bengali quotes in a grid, with an up arrow and a
 * banner ad at the bottom. onCreate reads the saved night-mode flag to pick a theme before any
 * view is inflated, then fills uktiArray, hands it to UpdeshuktiAdapter and binds that adapter to
 * the GridView. It then creates the banner AdView, attaches it to its container and starts the ad
 * request. onDestroy releases the AdView, and the up arrow closes the screen.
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

class Buttonpage15 : AppCompatActivity() {


    //facebook banner
    private var adView: AdView? = null

    //sharedpref
    internal  lateinit  var sharedpref: SharedPref

    // quote list
    var uktiAdapter: UpdeshuktiAdapter? = null
    /**
     * Stays null until onCreate looks up the grid; code that runs before that point must not use
     * it.
     */
    var uktiList: GridView? = null
    /**
     * Starts empty for each new activity instance and is filled only in onCreate, so one onCreate
     * call adds each of the 25 quotes once.
     */
    var uktiArray: ArrayList<Uktibd> = ArrayList()






    override fun onCreate(savedInstanceState: Bundle?) {
        // Created before anything else because its stored preference decides the theme, and the
        // theme has to be set before super.onCreate and setContentView inflate any views.
        sharedpref = SharedPref(this)

        //setting dark theme and light theme

        if (sharedpref.loadNightModeState() == true) {
            // Only a true result selects darktheme; any other result falls through to AppTheme.
            setTheme(R.style.darktheme)
        } else {
            setTheme(R.style.AppTheme)
        }

        // Called only after setTheme, so the chosen theme applies to the views that setContentView
        // builds next.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.buttonpage_o)

        //action bar setting options

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // The !! throws if the chosen theme provides no action bar, so both themes must include
        // one.
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.title = "কষ্ট সম্পর্কিত উক্তি ও বাণী"

        // List setting

        uktiArray.add(Uktibd("প্রতিদিন কিছু ইচ্ছেকে পুড়িয়ে মারি ,\nপ্রতিদিন কিছু ইচ্ছেকে পাঠাই ,\nনির্বাসনে ভালবাসা কি ভীষণ ,\nপ্রতারক হৃদয় ভেঙেছে যার সেই জানে !!\n\n"+"- জয় গোস্বামী ।"))

        // Every entry has the same shape: verse lines joined by \n, then a blank line, then the
        // author after "- ". The list reaches the adapter in insertion order.
        uktiArray.add(Uktibd("অধিকার ছাড়িয়া দিয়া অধিকার ,\nরাখিতে যাইবার মত ,\nএমন বিড়ম্বনা আর না !\n\n"+"- রবীন্দ্রনাথ ঠাকুর ।"))

        uktiArray.add(Uktibd("ছবি আমার বুকে বেধে পাগল হয়ে ,\nকেঁদে কেঁদে ফিরবে মরু কানন ,\nগিরি সাগর আকাশ বাতাশ চিরি ,\nসেদিন আমায় খুজবে বুঝবে সেদিন বুঝবে।\n\n"+"- কাজী নজরুল ইসলাম ।"))

        uktiArray.add(Uktibd("যেদিন আমি হারিয়ে যাব, \nবুঝবে সেদিন বুঝবে অস্তপারের ,\nসন্ধ্যাতারায় আমার খবর ,\nপুঁছবে বুঝবে সেদিন বুঝবে।\n\n"+"- কাজী নজরুল ইসলাম ।"))

        uktiArray.add(Uktibd("দুরত্ব জানে শুধু ১দিন খুব ,\nবেশি নিকটে ছিলাম !\n\n"+"- রুদ্র মুহাম্মদ শহীদুল্লাহ ।"))

        uktiArray.add(Uktibd("চলে যাওয়া মানে প্রস্থান নয়- \nবিচ্ছেদ নয় চলে যাওয়া মানে ,\nনয় বন্ধন ছিন্ন-করা আর্দ্র রজনী ,\nচলে গেলে আমারও অধিক কিছু ,\nথেকে যাবে আমার না-থাকা জুড়ে !\n\n"+"- রুদ্র মুহাম্মদ শহীদুল্লাহ ।"))

        uktiArray.add(Uktibd("পাখিকে জিজ্ঞেস করো নিরিবিলি, \nপক্ষপাতহীন পাখি বিস্তারিত সংবাদ ,\nজানাবে কী কী ব্যথা এবং আর্দ্রতা ,\nরেখেছে দখল করে আশৈশব আমার একালা, \nআমি কতো একা, কতোখানি ক্ষত,\n আর ক্ষতি নিয়ে বেদনার ,\nঅনুকূলে প্রবাহিত আমার লাইফ !!\n\n"+"- হেলাল হাফিজ !!"))

        uktiArray.add(Uktibd("নরম কাঁদা একবার পুড়ে যদি ইট হয়ে যায়,\nতারপর যতই পানি ঢালা হোক না কেন, \nতা আর গলে না বরং শক্তিশালী হয়। ,\nমানুষের মনও একই রকম, \nএকবার কষ্ট পেলে এরপর শত ,\nআবেগেও তার কোন পরিবর্তন হয় না।\n\n"+"- টার্মস টমাস ।"))

        uktiArray.add(Uktibd("আর কে দেবে আমি ছাড়া আসল শোভন কষ্ট, \nকার পুড়েছে জন্ম থেকে কপাল,\nএমন আমার মত ক’জনের ,\nআর সব হয়েছে নষ্ট, আর কে ,\nদেবে আমার  মতো হৃষ্টপুষ্ট কষ্ট !\n\n"+"- হেলাল হাফিজ ।"))

        uktiArray.add(Uktibd("ঘরের কষ্ট পরেরর কষ্ট পাখি ,\nএবং পাতার কষ্ট দাড়ির কষ্ট ,\nচোখের বুকের নখের কষ্ট, \n১টি মানুষ খুব নীরবে নষ্ট ,\nহবার কষ্ট আছে কষ্ট নেবে কষ্ট ।।\n\n"+"- হেলাল হাফিজ !!"))

        uktiArray.add(Uktibd("লাল কষ্ট নীল কষ্ট কাঁচা হলুদ রঙের কষ্ট ,\nপাথর চাপা সবুজ ঘাসের সাদা কষ্ট, \nআলোর মাঝে কালোর কষ্ট ,\n‘মালটি-কালার’ কষ্ট ,\nআছে কষ্ট নেবে কষ্ট ।\n\n"+"- হেলাল হাফিজ ।।"))

        uktiArray.add(Uktibd("কষ্ট নেবে কষ্ট হরেক রকম \nকষ্ট আছে কষ্ট নেবে কষ্ট !\n\n"+"- হেলাল হাফিজ !"))

        uktiArray.add(Uktibd("দেখি তথা এক জন, পদ নাহি তার, \nঅমনি ‘জুতো’র খেদ ঘুচিল আমার, \nপরের অভাব মনে করিলে চিন্তন ,\nনিজের অভাব ক্ষোভ রহে কতক্ষণ?\n\n"+"- কৃষ্ণচন্দ্র মজুমদার !!"))

        uktiArray.add(Uktibd("একদা ছিল না ‘জুতো’ চরণ-যুগলে \nদহিল হৃদয় মম সেই ক্ষোভানলে। \nধীরে ধীরে চুপি চুপি দুঃখাকুল মনে, \nগেলাম ভজনালয়ে ভজন কারণে!\n\n"+"- কৃষ্ণচন্দ্র মজুমদার ।।"))

        uktiArray.add(Uktibd("আমি একা এই ব্রহ্মান্ডের,\nভেতর একটি বিন্দুর মতো আমি একা !\n\n"+"- রুদ্র মুহাম্মদ শহীদুল্লাহ ।।"))

        uktiArray.add(Uktibd("এতোটা নিশব্দে জেগে থাকা যায় না, \nতবু জেগে আছি !\nআরো কতো শব্দহীন হাঁটবে তুমি, \nআরো কতো নিভৃত চরনে আমি \nকি কিছুই শুনবো না- \nআমি কি কিছুই জানবো না!\n\n"+"- রুদ্র মুহাম্মদ শহীদুল্লাহ ।"))

        uktiArray.add(Uktibd("আজ দুজনার ২টি পথ ওগো ,\n২টি দিকে গেছে বেঁকে !\n\n"+"- গৌরী প্রসন্ন মজুমদার ।।"))

        uktiArray.add(Uktibd("যত্ন করে কাঁদানোর জন্য খুব ,\nআপন মানুষগুলোই যথেষ্ট!\n\n"+"- হুমায়ূন আহমেদ ।।"))

        uktiArray.add(Uktibd("লাইফে কিছু কিছু প্রশ্ন থাকে ,\nযার উত্তর কখনও মিলেনা, \nকিছু কিছু ভুল থাকে যা,\n শোধরানো যায়না, \nআর কিছু কিছু কষ্ট থাকে ,\nযা কখনও কাউকে বলা যায়না !\n\n"+"- হুমায়ূন আহমেদ ।।"))

        uktiArray.add(Uktibd("আমি এমনভাবে পা ফেলি যেন ,\nমাটির বুকেও আঘাত না লাগে। \nআমার তো কারুকে দুঃখ দেবার কথা নয় !\n\n"+"- সুনীল গঙ্গোপাধ্যায় ।।"))

        uktiArray.add(Uktibd("বোকা মানুষ গুলো হয়তো \nঅন্যকে বিরক্ত করতে জানে।\nকিন্তু কখনও কাউকে ঠকাতে জানে না।\n\n"+"- হুমায়ূন আহমেদ !!"))

        uktiArray.add(Uktibd("যতদিন ভবে, না হবে না হবে, \nতোমার অবস্থা আমার সম। \nঈষৎ হাসিবে, শুনে না শুনিবে , \nবুঝে না বুঝিবে, যাতনা মম |\n\n"+"- কৃষ্ণচন্দ্র মজুমদার !!"))

        uktiArray.add(Uktibd("যারা নিজেকে নিয়ে ব্যস্ত থাকে ,\nতারা কখনও অন্যের দুঃখ ,\nকষ্টকে উপলদ্ধি করতে পারেনা |\n\n"+"- রেদোয়ান মাসুদ !!"))

        uktiArray.add(Uktibd("সব কিছুকেই একটি নির্দিষ্ট সংজ্ঞায় ,\nসংজ্ঞায়িত করা যায়, \nBut কষ্টকে কোন \nনির্দিষ্ট সঙ্গায় ফেলা যায় না। \nকারন কষ্ট এমন ১ জিনিস যা ,\nব্যক্তি থেকে ব্যক্তি ভিন্ন হয় !\n\n"+"- রেদোয়ান মাসুদ ।।"))

        uktiArray.add(Uktibd("মানুষের কষ্ট দেখাও কষ্টের কাজ !\n\n"+"- হুমায়ূন আহমেদ"))



        // The adapter gets this activity as context, the upodeshukti row layout for each cell, and
        // the filled list.
        uktiAdapter =UpdeshuktiAdapter (this,R.layout.upodeshukti,   uktiArray)
        // The layout must contain a GridView with this id, or this throws.
        uktiList  = findViewById(R.id.btnoneo)
        // The grid stays empty until this assignment, because setting the adapter is what makes it
        // ask for cells.
        uktiList!!.adapter = uktiAdapter


        //facebook banner ad
        adView =  AdView(this,  getString(R.string.facebook_banner), AdSize.BANNER_HEIGHT_50)
        // If buttonpage_o has no view with this id, the lookup returns null and the next line
        // fails.
        val adContainer = findViewById<LinearLayout>(R.id.Facebook_bannero)
        adContainer.addView(adView)
        // All four callbacks have empty bodies, so the screen behaves the same whether the ad
        // loads, fails or is clicked.
        val adListener: AdListener = object : AdListener {
            override fun onError(ad: Ad, adError: AdError) {
                // Ad error callback

            }
            override fun onAdLoaded(ad: Ad) {
                // Ad loaded callback
            }
            override fun onAdClicked(ad: Ad) {
                // Ad clicked callback

            }
            override fun onLoggingImpression(ad: Ad) {
                // Ad impression logged callback
            }
        }

        // The request is built from this AdView's own config, with the listener attached, and sent
        // only after the view is in the container.
        adView!!.loadAd(adView!!.buildLoadAdConfig().withAdListener(adListener).build())


    }

    override fun onDestroy() {
        // The check covers an onCreate that threw before adView was assigned.
        if (adView != null) {
            // Releases the ad view's resources before the base class tears the activity down.
            adView!!.destroy()
        }
        super.onDestroy()
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // android.R.id.home is the up arrow that was turned on in onCreate.
        return if (item.itemId == android.R.id.home) {
            // Closes this activity, which returns the user to the screen below it on the back
            // stack.
            finish()
            // Returning true marks the tap as handled. Other items go to the base class.
            true
        } else super.onOptionsItemSelected(item)

    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // No menu is inflated, so returning true still allows the options menu to show, but it has
        // no items.
        return true
    }

}
