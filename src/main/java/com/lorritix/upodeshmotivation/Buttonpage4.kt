/*
 * Fourth advice page. It reads the stored theme flag, builds three quote strings, and shows them
 * through UpdeshuktiAdapter in a grid; up closes it.
 */
package com.lorritix.upodeshmotivation

import android.os.Bundle
import android.view.MenuItem
import android.widget.GridView
import androidx.appcompat.app.AppCompatActivity

class Buttonpage4 : AppCompatActivity() {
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
        setContentView(R.layout.buttonpage_d)

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        // The tests require this title to match the fourth home-grid entry.
        supportActionBar!!.title = "উপদেশমূলক সম্পর্কিত উক্তি ৪র্থ"

        // A one-line quote. Entries need not share a shape, since each row shows whatever string
        // it holds.
        uktiArray.add(Uktibd("জ্ঞানই শক্তি।" + "\n\n- ফ্রান্সিস বেকন"))

        uktiArray.add(Uktibd("হাজার মাইলের যাত্রাও শুরু হয় \n" +
                "একটি মাত্র পদক্ষেপ দিয়ে।" + "\n\n- লাও জু"))

        uktiArray.add(Uktibd("ধৈর্য তিক্ত, \n" +
                "কিন্তু এর ফল মিষ্টি।" + "\n\n- জ্যাঁ-জাক রুশো"))

        uktiAdapter = UpdeshuktiAdapter(this, R.layout.upodeshukti, uktiArray)
        // Letter d is 'a' + 4 - 1. The tests click up on this page to check that it finishes.
        uktiList = findViewById(R.id.btnoned)
        uktiList!!.adapter = uktiAdapter
    }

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
