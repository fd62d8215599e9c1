/*
 * Lists sayings in a grid. onCreate sets the stored theme, builds three entries, and binds them
 * through UpdeshuktiAdapter; the up arrow finishes the activity and returns to the caller.
 */
package com.lorritix.upodeshmotivation

import android.os.Bundle
import android.view.MenuItem
import android.widget.GridView
import androidx.appcompat.app.AppCompatActivity

class Buttonpage9 : AppCompatActivity() {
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
        setContentView(R.layout.buttonpage_i)

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.title = "মুসলিম মনীষীদের কিছু বাণী"

        // Two inner breaks make this a three-line quote before the blank line and attribution. The
        // row's text view shows all of them, since the string is set unchanged.
        uktiArray.add(Uktibd("জ্ঞান সম্পদের চেয়ে উত্তম; \n" +
                "কারণ জ্ঞান তোমাকে পাহারা দেয়, \n" +
                "আর সম্পদকে তোমার পাহারা দিতে হয়।" + "\n\n- হযরত আলী (রাঃ)"))

        uktiArray.add(Uktibd("যেখানে তোমার ক্ষত, \n" +
                "সেখান দিয়েই তোমার ভেতরে আলো প্রবেশ করে।" + "\n\n- জালাল উদ্দিন মুহাম্মদ রুমি"))

        uktiArray.add(Uktibd("যে সন্দেহ করে না, সে খুঁজে দেখে না; \n" +
                "যে খুঁজে দেখে না, সে সত্য দেখতে পায় না।" + "\n\n- ইমাম গাজ্জালী"))

        uktiAdapter = UpdeshuktiAdapter(this, R.layout.upodeshukti, uktiArray)
        // Letter i is 'a' + 9 - 1, so the grid id matches page 9 as the tests compute it.
        uktiList = findViewById(R.id.btnonei)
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
