package com.lorritix.upodeshmotivation

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.GridView
import android.widget.Switch
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.navigation.NavigationView

class MainActivityhouse : AppCompatActivity() {
    private var dwLayout: DrawerLayout? = null
    private var abdToggle: ActionBarDrawerToggle? = null
    private var nView: NavigationView? = null
    /**
     * The market: scheme opens the store app directly. The other two links are web URLs, which
     * also open in a browser.
     */
    private val rate = "market://details?id=com.lorritix.upodeshmotivation"
    private val more = "https://play.google.com/store/apps/developer?id=Apps+star"
    private val share = "http://play.google.com/store/apps/details?id=com.lorritix.upodeshmotivation"
    private var exit = false
    internal lateinit var sharedpref: SharedPref
    protected override fun onCreate(savedInstanceState: Bundle?) {
        sharedpref = SharedPref(this)
        // The theme has to be set before super.onCreate
        if (sharedpref!!.loadNightModeState() == true) {
            setTheme(R.style.darktheme)
        } else
            setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mainempty)
        getSupportActionBar()!!.setTitle("উপদেশ মূলক উক্তি ও বাণী")
        getSupportActionBar()!!.setDisplayHomeAsUpEnabled(true)
        getSupportActionBar()!!.setElevation(0F)
        dwLayout = findViewById(R.id.myDrawerLayout)
        // Registering the toggle as a drawer listener keeps the action-bar icon in step with the
        // drawer's open and closed state. syncState sets its initial look.
        abdToggle = ActionBarDrawerToggle(this@MainActivityhouse, dwLayout, R.string.open, R.string.close)
        dwLayout!!.addDrawerListener(abdToggle!!)
        abdToggle!!.syncState()
        nView = findViewById(R.id.navigation_menu)
        nView!!.setNavigationItemSelectedListener(object : NavigationView.OnNavigationItemSelectedListener {
            override fun onNavigationItemSelected(item: MenuItem): Boolean {
                when (item.getItemId()) {
                    R.id.check -> {
                        // Both R.id.check and R.id.nav_Frate open the same rating link.
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(rate))
                        startActivity(intent)
                    }
                    R.id.privacy -> {
                        val intent = Intent(this@MainActivityhouse, Privacypolicy::class.java)
                        startActivity(intent)
                    }
                    R.id.nav_info -> {
                        val intent = Intent(this@MainActivityhouse, AboutActivity::class.java)
                        startActivity(intent)
                    }
                    R.id.nav_Frate -> {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(rate))
                        startActivity(intent)
                    }
                    R.id.nav_Fbdmore -> {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(more))
                        startActivity(intent)
                    }
                    R.id.nav_Fapkapps -> {
                        val intent = Intent(Intent.ACTION_SEND)
                        intent.setType("text/plain")
                        val shareBody = share
                        val shareSub = "visit Lorritix Store..."
                        intent.putExtra(Intent.EXTRA_SUBJECT, shareSub)
                        intent.putExtra(Intent.EXTRA_TEXT, shareBody)
                        // createChooser shows the app picker on every share, even if the user has
                        // a default app for text.
                        startActivity(Intent.createChooser(intent, "Share Via"))
                    }
                    // Selecting this item closes the drawer and opens nothing.
                    R.id.mainmenu -> findViewById<DrawerLayout>(R.id.myDrawerLayout).closeDrawer(GravityCompat.START)
                }
                // Returning true for every item, known or not, marks the tapped item as selected
                // in the navigation menu.
                return true
            }
        })
        val obj = findViewById<View>(R.id.maniview) as GridView
        // Order matters here: grid position n opens Buttonpage(n+1), so entry 0 opens Buttonpage1
        // and entry 21 opens Buttonpage22. A new title needs a matching branch in the click
        // listener below.
        val title = arrayOf(
                "উপদেশমূলক সম্পর্কিত উক্তি ১ম", "উপদেশমূলক সম্পর্কিত উক্তি ২য়", "উপদেশমূলক সম্পর্কিত উক্তি ৩য়",
                "উপদেশমূলক সম্পর্কিত উক্তি ৪র্থ", "শিক্ষামূলক উপদেশ ও উক্তি", "বিখ্যাত লোকদের কিছু বিখ্যাত উক্তি ১ম", "বিখ্যাত লোকদের কিছু বিখ্যাত উক্তি ২য়", "বিখ্যাত লোকদের কিছু বিখ্যাত উক্তি ৩য়",
                "মুসলিম মনীষীদের কিছু বাণী", "সেরা কিছু কিছু বাণী ও উক্তি ১ম", "সেরা কিছু কিছু বাণী ও উক্তি ২য়", "সেরা কিছু কিছু বাণী ও উক্তি ৩য়",
                "ভালোবাসার উক্তি ও বাণী ১ম", "ভালোবাসার উক্তি ও বাণী ২য়", "কষ্ট সম্পর্কিত উক্তি ও বাণী", "সেরা জনপ্রিয় কিছু বাণী",

                "বিল গেটস-এর কিছু জনপ্রিয় উক্তি",
                "জ্যাক মা এর কিছু জনপ্রিয় উক্তি", "প্রেম নিয়ে সেরা উক্তি ও বাণী", "হাসি নেয়ে বাছাইকৃত উক্তি ও বাণী", "মাকে নিয়ে সেরা উক্তি ও বাণী", "ইসলামিক সেরা উক্তি ও বাণী")
        val adapt = NewAdapter(this, title)
        obj.setAdapter(adapt)
        // Positions outside 0..21 start nothing.
        obj.setOnItemClickListener { adapterView, view, index, `is` -> if (index == 0) {
            val ik = Intent(this, Buttonpage1::class.java)
            startActivity(ik)
        }
            if (index == 1) {
                val i1 = Intent(this, Buttonpage2::class.java)
                startActivity(i1)
            }
            if (index == 2) {
                val i2 = Intent(this, Buttonpage3::class.java)
                startActivity(i2)
            }
            if (index == 3) {
                val i3 = Intent(this, Buttonpage4::class.java)
                startActivity(i3)
            }
            if (index == 4) {
                val i4 = Intent(this, Buttonpage5::class.java)
                startActivity(i4)
            }
            if (index == 5) {
                val i5 = Intent(this, Buttonpage6::class.java)
                startActivity(i5)
            }
            if (index == 6) {
                val i6 = Intent(this, Buttonpage7::class.java)
                startActivity(i6)
            }
            if (index == 7) {
                val i7 = Intent(this, Buttonpage8::class.java)
                startActivity(i7)
            }
            if (index == 8) {
                val i8 = Intent(this, Buttonpage9::class.java)
                startActivity(i8)
            }
            if (index == 9) {
                val i10 = Intent(this, Buttonpage10::class.java)
                startActivity(i10)
            }
            if (index == 10) {
                val i11 = Intent(this, Buttonpage11::class.java)
                startActivity(i11)
            }
            if (index == 11) {
                val i12 = Intent(this, Buttonpage12::class.java)
                startActivity(i12)
            }
            if (index == 12) {
                val i13 = Intent(this, Buttonpage13::class.java)
                startActivity(i13)
            }
            if (index == 13) {
                val i14 = Intent(this, Buttonpage14::class.java)
                startActivity(i14)
            }
            if (index == 14) {
                val i15 = Intent(this, Buttonpage15::class.java)
                startActivity(i15)
            }
            if (index == 15) {
                val i16 = Intent(this, Buttonpage16::class.java)
                startActivity(i16)
            }
            if (index == 16) {
                val i17 = Intent(this, Buttonpage17::class.java)
                startActivity(i17)
            }
            if (index == 17) {
                val i18 = Intent(this, Buttonpage18::class.java)
                startActivity(i18)
            }
            if (index == 18) {
                val i19 = Intent(this, Buttonpage19::class.java)
                startActivity(i19)
            }
            if (index == 19) {
                val i20 = Intent(this, Buttonpage20::class.java)
                startActivity(i20)
            }
            if (index == 20) {
                val i21 = Intent(this, Buttonpage21::class.java)
                startActivity(i21)
            }
            if (index == 21) {
                val i22 = Intent(this, Buttonpage22::class.java)
                startActivity(i22)
            }

        }
    }

    override fun onBackPressed() {
        // Back first closes an open drawer. The exit dialog appears only when the drawer is
        // already closed.
        if (findViewById<DrawerLayout>(R.id.myDrawerLayout).isDrawerOpen(GravityCompat.START)) {
            findViewById<DrawerLayout>(R.id.myDrawerLayout).closeDrawer(GravityCompat.START)
        } else {
            if (!exit) {
                val dialog = Dialog(this)
                dialog.setContentView(R.layout.exite)
                dialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // Because the dialog is not cancelable, back or an outside tap cannot dismiss it,
                // so the user must pick a button.
                dialog.setCancelable(false)
                dialog.show()
                val cancel = dialog.findViewById<View>(R.id.yes) as Button
                val wide = dialog.findViewById<View>(R.id.no) as Button
                // The R.id.yes button finishes the activity. R.id.no only dismisses the dialog and
                // stays here.
                cancel.setOnClickListener {
                    finish()
                }
                wide.setOnClickListener { dialog.dismiss() }
            }
        }
    }

    // Relaunches the activity so the newly chosen theme is applied
    private fun restartApp() {
        val intent = Intent(this, MainActivityhouse::class.java)
        startActivity(intent)
        finish()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.mainmenu, menu)

        val myswitchmenu = menu!!.findItem(R.id.myswitchmenu)
        myswitchmenu.setActionView(R.layout.switchview)
        myswitchmenu.setTitle(getString(R.string.app_name))
        val switchview = myswitchmenu.getActionView()!!.findViewById<View>(R.id.myswitch) as Switch
        // The checked state is set before the listener is attached, so restoring it does not
        // trigger a save and restart.
        if (sharedpref!!.loadNightModeState() == true) {
            switchview.isChecked = true
        }
        // Either choice saves the new state and then relaunches, because the theme is only applied
        // in onCreate.
        switchview.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                sharedpref!!.setNightModeState(true)
                restartApp()
            } else {
                sharedpref!!.setNightModeState(false)
                restartApp()
            }
        }

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // This lets the toggle handle the home button enabled in onCreate, so tapping it opens or
        // closes the drawer.
        if (abdToggle!!.onOptionsItemSelected(item))
            return true
        return super.onOptionsItemSelected(item)
    }


}
