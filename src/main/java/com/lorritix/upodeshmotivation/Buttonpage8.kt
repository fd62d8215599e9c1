/*
 * Third page of quotes by well-known people. The theme is chosen from SharedPref before
 * super.onCreate, four quote strings are added, and UpdeshuktiAdapter renders each as a grid row.
 * Up finishes the screen.
 */
package com.lorritix.upodeshmotivation

import android.os.Bundle
import android.view.MenuItem
import android.widget.GridView
import androidx.appcompat.app.AppCompatActivity

class Buttonpage8 : AppCompatActivity() {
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
        setContentView(R.layout.buttonpage_h)

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        // The tests expect this title to equal entry 8 of the home grid, index 7.
        supportActionBar!!.title = "বিখ্যাত লোকদের কিছু বিখ্যাত উক্তি ৩য়"

        uktiArray.add(Uktibd("যতক্ষণ জীবন আছে, \n" +
                "ততক্ষণ আশাও আছে।" + "\n\n- মার্কাস টুলিয়াস সিসেরো"))

        uktiArray.add(Uktibd("সাফল্য চূড়ান্ত নয়, ব্যর্থতাও মারাত্মক নয়; \n" +
                "এগিয়ে চলার সাহসটাই আসল।" + "\n\n- উইনস্টন চার্চিল"))

        uktiArray.add(Uktibd("তুমি যা-ই হও, \n" +
                "একজন ভালো মানুষ হও।" + "\n\n- আব্রাহাম লিংকন"))

        // Entries are shown in the order added, so this one is the last row.
        uktiArray.add(Uktibd("অন্যায় যে করে আর অন্যায় যে সহে, \n" +
                "তব ঘৃণা যেন তারে তৃণসম দহে।" + "\n\n- রবীন্দ্রনাথ ঠাকুর"))

        uktiAdapter = UpdeshuktiAdapter(this, R.layout.upodeshukti, uktiArray)
        // Letter h is 'a' + 8 - 1, the id derived for page 8.
        uktiList = findViewById(R.id.btnoneh)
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
