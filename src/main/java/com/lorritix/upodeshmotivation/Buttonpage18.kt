/*
 * Lists popular quotes in a grid. onCreate chooses the dark or default theme from the stored flag,
 * fills the list, and attaches UpdeshuktiAdapter. onOptionsItemSelected closes the screen on the
 * up arrow.
 */
package com.lorritix.upodeshmotivation

import android.os.Bundle
import android.view.MenuItem
import android.widget.GridView
import androidx.appcompat.app.AppCompatActivity

class Buttonpage18 : AppCompatActivity() {
    internal lateinit var sharedpref: SharedPref
    var uktiAdapter: UpdeshuktiAdapter? = null
    var uktiList: GridView? = null
    var uktiArray = ArrayList<Uktibd>()

    override fun onCreate(savedInstanceState: Bundle?) {
        sharedpref = SharedPref(this)
        if (sharedpref.loadNightModeState() == true) {
            setTheme(R.style.darktheme)
        } else setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.buttonpage_r)

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.title = "জ্যাক মা এর কিছু জনপ্রিয় উক্তি"

        uktiArray.add(Uktibd("আজকের দিনটা কঠিন, আগামীকাল আরও কঠিন, \n" +
                "কিন্তু তার পরের দিনটা হবে সুন্দর।" + "\n\n- জ্যাক মা"))

        uktiArray.add(Uktibd("যতক্ষণ হাল ছাড়ছ না, ততক্ষণ সুযোগ আছে। \n" +
                "হাল ছেড়ে দেওয়াই সবচেয়ে বড় ব্যর্থতা।" + "\n\n- জ্যাক মা"))

        uktiArray.add(Uktibd("যেখানে মানুষের অভিযোগ, \n" +
                "সেখানেই লুকিয়ে থাকে সুযোগ।" + "\n\n- জ্যাক মা"))

        uktiAdapter = UpdeshuktiAdapter(this, R.layout.upodeshukti, uktiArray)
        // Letter r is 'a' + 18 - 1, so the grid id lines up with page 18.
        uktiList = findViewById(R.id.btnoner)
        uktiList!!.adapter = uktiAdapter
    }

    /**
     * Only the up arrow is handled here. finish pops this screen and shows the one that started
     * it; every other item goes to the default handling.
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
}
