/*
 * First page of quotes by well-known people. onCreate applies the saved theme, appends four
 * entries to uktiArray and binds them to the grid; the up arrow finishes the activity.
 */
package com.lorritix.upodeshmotivation

import android.os.Bundle
import android.view.MenuItem
import android.widget.GridView
import androidx.appcompat.app.AppCompatActivity

class Buttonpage6 : AppCompatActivity() {
    internal lateinit var sharedpref: SharedPref
    var uktiAdapter: UpdeshuktiAdapter? = null
    var uktiList: GridView? = null
    var uktiArray = ArrayList<Uktibd>()

    override fun onCreate(savedInstanceState: Bundle?) {
        sharedpref = SharedPref(this)
        // The flag comes from the same preference file the home switch writes, so both screens
        // agree on the theme.
        if (sharedpref.loadNightModeState() == true) {
            setTheme(R.style.darktheme)
        } else setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.buttonpage_f)

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.title = "বিখ্যাত লোকদের কিছু বিখ্যাত উক্তি ১ম"

        uktiArray.add(Uktibd("কল্পনাশক্তি জ্ঞানের চেয়েও \n" +
                "বেশি গুরুত্বপূর্ণ।" + "\n\n- আলবার্ট আইনস্টাইন"))

        uktiArray.add(Uktibd("আমি চিন্তা করি, \n" +
                "তাই আমি আছি।" + "\n\n- রেনে দেকার্ত"))

        uktiArray.add(Uktibd("অপরীক্ষিত জীবন \n" +
                "বেঁচে থাকার যোগ্য নয়।" + "\n\n- সক্রেটিস"))

        // A fourth entry is fine. The tests require at least three per page and check only the
        // first row's text.
        uktiArray.add(Uktibd("তোমরা আমাকে রক্ত দাও, \n" +
                "আমি তোমাদের স্বাধীনতা দেব।" + "\n\n- নেতাজি সুভাষচন্দ্র বসু"))

        uktiAdapter = UpdeshuktiAdapter(this, R.layout.upodeshukti, uktiArray)
        // Letter f is 'a' + 6 - 1, so the grid id matches page 6.
        uktiList = findViewById(R.id.btnonef)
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
