/*
 * Main screen: it applies the saved light or dark theme, sets up a navigation drawer tied to the
 * action bar, and fills a grid with 22 titles, where each position opens its own page. Drawer
 * items open the store listing, the developer page, the privacy and about screens, or a share
 * chooser. A switch in the options menu stores the night-mode choice in SharedPref and relaunches
 * this activity, so the new instance picks up the theme in onCreate. Back closes an open drawer
 * first and otherwise asks for confirmation in a dialog.
 */
package com.lorritix.upodeshmotivation

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Button
import android.widget.GridView
import android.widget.Switch
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.navigation.NavigationView

class MainActivityhouse : AppCompatActivity() {
    /**
     * Nullable but assigned in onCreate, so later uses unwrap them with !!.
     */
    private var drawerLayout: DrawerLayout? = null
    private var drawerToggle: ActionBarDrawerToggle? = null
    private var navigationView: NavigationView? = null
    /**
     * Opened with ACTION_VIEW from two drawer items, check and nav_Frate.
     */
    private val rate = "market://details?id=com.lorritix.upodeshmotivation"
    private val more = "https://play.google.com/store/apps/developer?id=Apps+star"
    /**
     * Sent as the body text of the share intent, not opened directly.
     */
    private val share = "http://play.google.com/store/apps/details?id=com.lorritix.upodeshmotivation"
    /**
     * Read in onBackPressed; while false, back with the drawer closed shows the exit dialog.
     */
    private var exit = false
    /**
     * Assigned first in onCreate, before the theme is chosen; onCreateOptionsMenu also reads it
     * and runs after onCreate.
     */
    internal lateinit var sharedpref: SharedPref
    protected override fun onCreate(savedInstanceState: Bundle?) {
        sharedpref = SharedPref(this)
        // The theme has to be set before super.onCreate
        if (sharedpref.loadNightModeState() == true) {
            setTheme(R.style.darktheme)
        } else
            setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mainempty)
        // The !! calls require the chosen theme to supply an action bar.
        getSupportActionBar()!!.setTitle("উপদেশ মূলক উক্তি ও বাণী")
        getSupportActionBar()!!.setDisplayHomeAsUpEnabled(true)
        getSupportActionBar()!!.setElevation(0F)
        drawerLayout = findViewById(R.id.myDrawerLayout)
        // Links the action bar's home button to the drawer; onOptionsItemSelected forwards clicks
        // to it.
        drawerToggle = ActionBarDrawerToggle(this@MainActivityhouse, drawerLayout, R.string.open, R.string.close)
        drawerLayout!!.addDrawerListener(drawerToggle!!)
        // Makes the toggle icon match the drawer's current open or closed state.
        drawerToggle!!.syncState()
        navigationView = findViewById(R.id.navigation_menu)
        navigationView!!.setNavigationItemSelectedListener(object : NavigationView.OnNavigationItemSelectedListener {
            override fun onNavigationItemSelected(item: MenuItem): Boolean {
                when (item.getItemId()) {
                    R.id.check -> {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(rate)))
                    }
                    R.id.privacy -> {
                        startActivity(Intent(this@MainActivityhouse, Privacypolicy::class.java))
                    }
                    R.id.nav_info -> {
                        startActivity(Intent(this@MainActivityhouse, AboutActivity::class.java))
                    }
                    R.id.nav_Frate -> {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(rate)))
                    }
                    R.id.nav_Fbdmore -> {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(more)))
                    }
                    R.id.nav_Fapkapps -> {
                        // Plain-text share with a subject and the store link, wrapped in a chooser
                        // so the user picks the target app each time.
                        val intent = Intent(Intent.ACTION_SEND)
                        intent.setType("text/plain")
                        val shareSub = "visit Lorritix Store..."
                        intent.putExtra(Intent.EXTRA_SUBJECT, shareSub)
                        intent.putExtra(Intent.EXTRA_TEXT, share)
                        startActivity(Intent.createChooser(intent, "Share Via"))
                    }
                    // Only this item closes the drawer; the other items start a new screen and
                    // leave the drawer as it is.
                    R.id.mainmenu -> findViewById<DrawerLayout>(R.id.myDrawerLayout).closeDrawer(GravityCompat.START)
                }
                // True for every id, including ids not matched above, so the click counts as
                // handled.
                return true
            }
        })
        val gridView = findViewById<GridView>(R.id.maniview)
        // Order matters: the title at index i opens Buttonpage(i+1), so the fifth title (index 4)
        // opens Buttonpage5. The 22 entries match the 22 branches below.
        val title = arrayOf(
                "উপদেশমূলক সম্পর্কিত উক্তি ১ম", "উপদেশমূলক সম্পর্কিত উক্তি ২য়", "উপদেশমূলক সম্পর্কিত উক্তি ৩য়",
                "উপদেশমূলক সম্পর্কিত উক্তি ৪র্থ", "শিক্ষামূলক উপদেশ ও উক্তি", "বিখ্যাত লোকদের কিছু বিখ্যাত উক্তি ১ম", "বিখ্যাত লোকদের কিছু বিখ্যাত উক্তি ২য়", "বিখ্যাত লোকদের কিছু বিখ্যাত উক্তি ৩য়",
                "মুসলিম মনীষীদের কিছু বাণী", "সেরা কিছু কিছু বাণী ও উক্তি ১ম", "সেরা কিছু কিছু বাণী ও উক্তি ২য়", "সেরা কিছু কিছু বাণী ও উক্তি ৩য়",
                "ভালোবাসার উক্তি ও বাণী ১ম", "ভালোবাসার উক্তি ও বাণী ২য়", "কষ্ট সম্পর্কিত উক্তি ও বাণী", "সেরা জনপ্রিয় কিছু বাণী",

                "বিল গেটস-এর কিছু জনপ্রিয় উক্তি",
                "জ্যাক মা এর কিছু জনপ্রিয় উক্তি", "প্রেম নিয়ে সেরা উক্তি ও বাণী", "হাসি নেয়ে বাছাইকৃত উক্তি ও বাণী", "মাকে নিয়ে সেরা উক্তি ও বাণী", "ইসলামিক সেরা উক্তি ও বাণী")
        // NewAdapter builds one grid cell per title.
        val adapt = NewAdapter(this, title)
        gridView.setAdapter(adapt)
        // index is the grid position. The checks are separate ifs, but their values differ, so at
        // most one matches, and positions outside 0..21 start nothing.
        gridView.setOnItemClickListener { adapterView, view, index, id -> if (index == 0) {
            startActivity(Intent(this, Buttonpage1::class.java))
        }
            if (index == 1) {
                startActivity(Intent(this, Buttonpage2::class.java))
            }
            if (index == 2) {
                startActivity(Intent(this, Buttonpage3::class.java))
            }
            if (index == 3) {
                startActivity(Intent(this, Buttonpage4::class.java))
            }
            if (index == 4) {
                startActivity(Intent(this, Buttonpage5::class.java))
            }
            if (index == 5) {
                startActivity(Intent(this, Buttonpage6::class.java))
            }
            if (index == 6) {
                startActivity(Intent(this, Buttonpage7::class.java))
            }
            if (index == 7) {
                startActivity(Intent(this, Buttonpage8::class.java))
            }
            if (index == 8) {
                startActivity(Intent(this, Buttonpage9::class.java))
            }
            if (index == 9) {
                startActivity(Intent(this, Buttonpage10::class.java))
            }
            if (index == 10) {
                startActivity(Intent(this, Buttonpage11::class.java))
            }
            if (index == 11) {
                startActivity(Intent(this, Buttonpage12::class.java))
            }
            if (index == 12) {
                startActivity(Intent(this, Buttonpage13::class.java))
            }
            if (index == 13) {
                startActivity(Intent(this, Buttonpage14::class.java))
            }
            if (index == 14) {
                startActivity(Intent(this, Buttonpage15::class.java))
            }
            if (index == 15) {
                startActivity(Intent(this, Buttonpage16::class.java))
            }
            if (index == 16) {
                startActivity(Intent(this, Buttonpage17::class.java))
            }
            if (index == 17) {
                startActivity(Intent(this, Buttonpage18::class.java))
            }
            if (index == 18) {
                startActivity(Intent(this, Buttonpage19::class.java))
            }
            if (index == 19) {
                startActivity(Intent(this, Buttonpage20::class.java))
            }
            if (index == 20) {
                startActivity(Intent(this, Buttonpage21::class.java))
            }
            if (index == 21) {
                startActivity(Intent(this, Buttonpage22::class.java))
            }

        }
    }

    override fun onBackPressed() {
        // An open drawer takes the back press, and only a closed drawer leads on to the exit
        // dialog.
        if (findViewById<DrawerLayout>(R.id.myDrawerLayout).isDrawerOpen(GravityCompat.START)) {
            findViewById<DrawerLayout>(R.id.myDrawerLayout).closeDrawer(GravityCompat.START)
        } else {
            if (!exit) {
                val dialog = Dialog(this)
                dialog.setContentView(R.layout.exite)
                // A transparent window background lets the layout's own shape show instead of the
                // default dialog frame.
                dialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // Non-cancelable, so back or an outside touch won't dismiss it, and the user must
                // press yes or no.
                dialog.setCancelable(false)
                dialog.show()
                // Looked up in the dialog's content view, which is why this runs after
                // setContentView.
                val yes = dialog.findViewById<Button>(R.id.yes)
                val no = dialog.findViewById<Button>(R.id.no)
                yes.setOnClickListener {
                    // Finishing ends only this activity; the dialog goes with its window.
                    finish()
                }
                no.setOnClickListener { dialog.dismiss() }
            }
        }
    }

    // Relaunches the activity so the newly chosen theme is applied
    private fun restartApp() {
        val intent = Intent(this, MainActivityhouse::class.java)
        startActivity(intent)
        // Finishing removes the old-themed instance, so back doesn't return to it.
        finish()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.mainmenu, menu)

        val myswitchmenu = menu!!.findItem(R.id.myswitchmenu)
        // The switch lives in this item's action view, inflated from switchview and then searched
        // for myswitch.
        myswitchmenu.setActionView(R.layout.switchview)
        myswitchmenu.setTitle(getString(R.string.app_name))
        val switchview = myswitchmenu.getActionView()!!.findViewById<Switch>(R.id.myswitch)
        // Set before the listener is attached at 196; otherwise restoring the saved state would
        // fire it, save, and restart again on every menu creation.
        if (sharedpref.loadNightModeState() == true) {
            switchview.isChecked = true
        }
        // Each toggle saves the state first, so the relaunched onCreate reads the new value.
        switchview.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                sharedpref.setNightModeState(true)
                restartApp()
            } else {
                sharedpref.setNightModeState(false)
                restartApp()
            }
        }

        // True makes the inflated menu show.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toggle takes the home button to open or close the drawer; any other item goes to the
        // default handling.
        if (drawerToggle!!.onOptionsItemSelected(item))
            return true
        return super.onOptionsItemSelected(item)
    }


}
