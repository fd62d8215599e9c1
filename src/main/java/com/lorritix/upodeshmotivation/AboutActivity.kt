package com.lorritix.upodeshmotivation

/**
 * The about screen that the drawer's info item opens.
 */
class AboutActivity : TextPage("About", R.string.about_text)
