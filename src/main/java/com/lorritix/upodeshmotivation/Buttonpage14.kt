/*
 * Shows the second set of love quotes as grid rows. The theme comes from SharedPref before the
 * view exists, then the three entries are built and bound. The up arrow ends the activity.
 */
package com.lorritix.upodeshmotivation

import android.os.Bundle
import android.view.MenuItem
import android.widget.GridView
import androidx.appcompat.app.AppCompatActivity

class Buttonpage14 : AppCompatActivity() {
    internal lateinit var sharedpref: SharedPref
    var uktiAdapter: UpdeshuktiAdapter? = null
    var uktiList: GridView? = null
    var uktiArray = ArrayList<Uktibd>()

    override fun onCreate(savedInstanceState: Bundle?) {
        sharedpref = SharedPref(this)
        // Setting the theme after super.onCreate would leave the window and inflated views in the
        // default theme.
        if (sharedpref.loadNightModeState() == true) {
            setTheme(R.style.darktheme)
        } else setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.buttonpage_n)

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.title = "ভালোবাসার উক্তি ও বাণী ২য়"

        uktiArray.add(Uktibd("ভালোবাসা চোখ দিয়ে দেখে না, \n" +
                "দেখে মন দিয়ে।" + "\n\n- উইলিয়াম শেক্সপিয়ার"))

        uktiArray.add(Uktibd("জীবনে একটিই সুখ আছে— \n" +
                "ভালোবাসা এবং ভালোবাসা পাওয়া।" + "\n\n- জর্জ স্যান্ড"))

        uktiArray.add(Uktibd("ভালোবাসাই একমাত্র শক্তি, \n" +
                "যা শত্রুকে বন্ধুতে পরিণত করতে পারে।" + "\n\n- মার্টিন লুথার কিং জুনিয়র"))

        // ArrayAdapter reads the same uktiArray instance, so entries added to it later would show
        // only after notifyDataSetChanged.
        uktiAdapter = UpdeshuktiAdapter(this, R.layout.upodeshukti, uktiArray)
        // Letter n is 'a' + 14 - 1, matching page 14 in the tests.
        uktiList = findViewById(R.id.btnonen)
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
