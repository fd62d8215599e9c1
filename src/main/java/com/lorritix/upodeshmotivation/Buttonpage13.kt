/*
 * Lists the first set of love quotes in a grid. The saved night-mode flag picks the theme first,
 * then the entries are added to uktiArray and bound through UpdeshuktiAdapter. Only the up arrow
 * is handled, and it finishes the screen.
 */
package com.lorritix.upodeshmotivation

import android.os.Bundle
import android.view.MenuItem
import android.widget.GridView
import androidx.appcompat.app.AppCompatActivity

class Buttonpage13 : AppCompatActivity() {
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
        setContentView(R.layout.buttonpage_m)

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        // The tests expect this title to equal the thirteenth home-grid entry, compared after NFC
        // normalisation.
        supportActionBar!!.title = "ভালোবাসার উক্তি ও বাণী ১ম"

        // The inner line break splits the quote itself over two lines. The adapter shows the
        // string exactly as built here.
        uktiArray.add(Uktibd("ভালোবাসা অধিকার দাবি করে না, \n" +
                "বরং মুক্তি দেয়।" + "\n\n- রবীন্দ্রনাথ ঠাকুর"))

        uktiArray.add(Uktibd("ভালোবাসা হলো দুটি দেহে \n" +
                "বাস করা একটি আত্মা।" + "\n\n- অ্যারিস্টটল"))

        uktiArray.add(Uktibd("যেখানে ভালোবাসা আছে, \n" +
                "সেখানেই জীবন আছে।" + "\n\n- মহাত্মা গান্ধী"))

        uktiAdapter = UpdeshuktiAdapter(this, R.layout.upodeshukti, uktiArray)
        // Letter m is 'a' + 13 - 1, the id the tests derive for page 13.
        uktiList = findViewById(R.id.btnonem)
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
