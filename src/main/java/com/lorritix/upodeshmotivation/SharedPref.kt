/*
 * Every SharedPref instance opens the same private file, so a value written through one is read by
 * any later one.
 */
package com.lorritix.upodeshmotivation

import android.content.Context
import android.content.SharedPreferences

/**
 * Keeps the night-mode choice in the app's SharedPreferences. Nothing saved means off.
 */
class SharedPref(context: Context) {
    private val mySharedPref: SharedPreferences = context.getSharedPreferences("filename", Context.MODE_PRIVATE)

    fun setNightModeState(state: Boolean) {
        // apply updates the in-memory copy at once and writes to disk later, so a load right after
        // this already sees the new value.
        mySharedPref.edit().putBoolean("NightMode", state).apply()
    }

    fun loadNightModeState(): Boolean {
        return mySharedPref.getBoolean("NightMode", false)
    }
}
