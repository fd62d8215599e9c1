/*
 * Subclasses fix a title and a string resource through the constructor. The system creates
 * activities with no arguments, so each screen must be a subclass like these. onCreate applies the
 * stored theme before inflating the text page.
 */
package com.lorritix.upodeshmotivation

import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * A screen that shows one text in the saved theme, with an up arrow that closes it, like the quote
 * screens. Privacypolicy and AboutActivity are the two.
 */
open class TextPage(private val pageTitle: String, private val textId: Int) : AppCompatActivity() {

    internal lateinit var sharedpref: SharedPref

    override fun onCreate(savedInstanceState: Bundle?) {
        sharedpref = SharedPref(this)
        // The theme must come before super.onCreate, or the page inflates in the default theme.
        if (sharedpref.loadNightModeState() == true) {
            setTheme(R.style.darktheme)
        } else setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.textpage)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.title = pageTitle
        // The Int overload of setText treats textId as a string resource id, so it must name one.
        findViewById<TextView>(R.id.pagetext).setText(textId)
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
