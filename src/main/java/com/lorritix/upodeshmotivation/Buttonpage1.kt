/*
 * Shows one category of quotes in a grid. onCreate applies the saved theme, fills uktiArray, and
 * hands that list to UpdeshuktiAdapter, which draws one row per entry. The up arrow closes the
 * screen.
 */
package com.lorritix.upodeshmotivation

import android.os.Bundle
import android.view.MenuItem
import android.widget.GridView
import androidx.appcompat.app.AppCompatActivity

class Buttonpage1 : AppCompatActivity() {
    internal lateinit var sharedpref: SharedPref
    var uktiAdapter: UpdeshuktiAdapter? = null
    var uktiList: GridView? = null
    var uktiArray = ArrayList<Uktibd>()

    override fun onCreate(savedInstanceState: Bundle?) {
        sharedpref = SharedPref(this)
        // The theme has to be set before super.onCreate and setContentView, so the layout inflates
        // with it. The choice is read again on every creation, so a switch flipped on the home
        // screen shows the next time this page opens.
        if (sharedpref.loadNightModeState() == true) {
            setTheme(R.style.darktheme)
        } else setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.buttonpage_a)

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.title = "উপদেশমূলক সম্পর্কিত উক্তি ১ম"

        uktiArray.add(Uktibd("সময় এবং স্রোত \n" +
                "কারও জন্য অপেক্ষা করে না।" + "\n\n- জিওফ্রে চসার"))

        uktiArray.add(Uktibd("হাজার যুদ্ধে জয়ী হওয়ার চেয়ে \n" +
                "নিজেকে জয় করা উত্তম।" + "\n\n- গৌতম বুদ্ধ"))

        uktiArray.add(Uktibd("অল্প বিদ্যা ভয়ংকরী।" + "\n\n- আলেকজান্ডার পোপ"))

        uktiArray.add(Uktibd("যে কাজ আজ করা যায়, \n" +
                "তা কালকের জন্য ফেলে রেখো না।" + "\n\n- বেঞ্জামিন ফ্রাঙ্কলিন"))

        uktiAdapter = UpdeshuktiAdapter(this, R.layout.upodeshukti, uktiArray)
        // The layout and grid id carry the letter for the page number. Page 1 uses a, which is the
        // id the tests build as 'a' plus n minus 1.
        uktiList = findViewById(R.id.btnonea)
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
