/*
 * Shows quotes about love in a grid. The night-mode flag decides the theme before inflation, three
 * entries are added, and the adapter draws them. Pressing up finishes the activity.
 */
package com.lorritix.upodeshmotivation

import android.os.Bundle
import android.view.MenuItem
import android.widget.GridView
import androidx.appcompat.app.AppCompatActivity

class Buttonpage19 : AppCompatActivity() {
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
        setContentView(R.layout.buttonpage_s)

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.title = "প্রেম নিয়ে সেরা উক্তি ও বাণী"

        uktiArray.add(Uktibd("প্রেমের ছোঁয়ায় \n" +
                "প্রত্যেকেই কবি হয়ে ওঠে।" + "\n\n- প্লেটো"))

        uktiArray.add(Uktibd("সত্যিকারের প্রেমের পথ \n" +
                "কখনোই মসৃণ হয় না।" + "\n\n- উইলিয়াম শেক্সপিয়ার"))

        // A short quote has no inner break, so its text fills one line above the blank line and
        // attribution.
        uktiArray.add(Uktibd("প্রেম সবকিছু জয় করে।" + "\n\n- ভার্জিল"))

        uktiAdapter = UpdeshuktiAdapter(this, R.layout.upodeshukti, uktiArray)
        // Letter s is 'a' + 19 - 1, the id the tests look up for page 19.
        uktiList = findViewById(R.id.btnones)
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
