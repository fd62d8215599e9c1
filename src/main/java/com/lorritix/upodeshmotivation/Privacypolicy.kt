package com.lorritix.upodeshmotivation

/**
 * The privacy note that the drawer's privacy item opens.
 */
class Privacypolicy : TextPage("Privacy policy", R.string.privacy_text)
