package com.lorritix.upodeshmotivation

import android.widget.GridView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityhouseTest {

    @Test
    fun homeScreenShowsTitleAndTheTwentyTwoCategories() {
        val home = Robolectric.buildActivity(MainActivityhouse::class.java).setup().get()
        assertEquals("উপদেশ মূলক উক্তি ও বাণী", home.supportActionBar!!.title)
        val grid = home.findViewById<GridView>(R.id.maniview)
        assertEquals(22, grid.adapter.count)
        val first = grid.adapter.getView(0, null, grid).findViewById<TextView>(R.id.titleapp)
        assertEquals("উপদেশমূলক সম্পর্কিত উক্তি ১ম", first.text.toString())
        val last = grid.adapter.getView(21, null, grid).findViewById<TextView>(R.id.titleapp)
        assertEquals("ইসলামিক সেরা উক্তি ও বাণী", last.text.toString())
    }
}
