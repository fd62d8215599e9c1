/*
 * Robolectric tests for the home screen. They cover its title and 22 category tiles, the
 * tile-to-page mapping, the night-mode switch that saves to SharedPref and restarts home, the
 * drawer's items and their intents, and the back-button order. Started intents are read from the
 * shadow's queue; nextStartedActivity removes each one as it is read.
 */
package com.lorritix.upodeshmotivation

import android.content.Intent
import android.os.Looper
import android.util.TypedValue
import android.widget.Button
import android.widget.GridView
import android.widget.Switch
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityhouseTest {

    /**
     * setup runs the activity through create, start and resume to a visible state, so views and
     * listeners are ready.
     */
    private fun startHome() = Robolectric.buildActivity(MainActivityhouse::class.java).setup().get()

    /** Lets the drawer's slide finish: Robolectric draws nothing, so its scroll is driven here. */
    private fun settle(drawer: DrawerLayout) = repeat(40) {
        // Each pass advances the main looper by 16 ms, and 40 passes give 640 ms, enough for the
        // slide to end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        drawer.computeScroll()
    }

    @Test
    fun homeScreenShowsTitleAndTheTwentyTwoCategories() {
        val home = startHome()
        assertEquals("উপদেশ মূলক উক্তি ও বাণী", home.supportActionBar!!.title)
        val grid = home.findViewById<GridView>(R.id.maniview)
        // Indices 0 and 21 are the first and last of the 22 tiles.
        assertEquals(22, grid.adapter.count)
        val first = grid.adapter.getView(0, null, grid).findViewById<TextView>(R.id.titleapp)
        assertEquals("উপদেশমূলক সম্পর্কিত উক্তি ১ম", first.text.toString())
        val last = grid.adapter.getView(21, null, grid).findViewById<TextView>(R.id.titleapp)
        assertEquals("ইসলামিক সেরা উক্তি ও বাণী", last.text.toString())
    }

    @Test
    fun eachGridEntryOpensItsQuoteScreen() {
        val home = startHome()
        val grid = home.findViewById<GridView>(R.id.maniview)
        for (n in 0 until 22) {
            // Tile index n starts Buttonpage n+1: index 0 opens Buttonpage1 and index 21 opens
            // Buttonpage22.
            grid.performItemClick(null, n, n.toLong())
            val started = shadowOf(home).nextStartedActivity
            assertEquals("entry $n", "com.lorritix.upodeshmotivation.Buttonpage${n + 1}", started.component!!.className)
        }
    }

    @Test
    fun nightModeSwitchSavesTheChoiceRestartsAndDarkensTheScreens() {
        val home = startHome()
        val switch = home.findViewById<Switch>(R.id.myswitch)
        assertFalse(switch.isChecked)
        // Checking the switch runs its listener, which saves true, starts home again and finishes
        // this instance.
        switch.isChecked = true
        assertTrue(SharedPref(home).loadNightModeState())
        assertEquals(MainActivityhouse::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        assertTrue(home.isFinishing)

        // A new home instance reads the saved flag, so its switch starts checked. The quote page
        // then resolves colorPrimary under that theme.
        assertTrue(startHome().findViewById<Switch>(R.id.myswitch).isChecked)
        val page = Robolectric.buildActivity(Buttonpage1::class.java).setup().get()
        val primary = TypedValue()
        // With resolveRefs true, data holds the final colour rather than a reference.
        page.theme.resolveAttribute(R.attr.colorPrimary, primary, true)
        assertEquals(0xFF212121.toInt(), primary.data)

        val again = startHome()
        // Unchecking also saves, now false, and finishes the screen to restart it.
        again.findViewById<Switch>(R.id.myswitch).isChecked = false
        assertFalse(SharedPref(again).loadNightModeState())
        assertTrue(again.isFinishing)
    }

    @Test
    fun drawerToggleAndItemsDoWhatTheySay() {
        val home = startHome()
        val drawer: DrawerLayout = home.findViewById(R.id.myDrawerLayout)
        // The home menu item opens the drawer; settle lets the open finish.
        home.onOptionsItemSelected(RoboMenuItem(android.R.id.home))
        settle(drawer)
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))

        val menu = home.findViewById<NavigationView>(R.id.navigation_menu).menu
        fun select(id: Int): Intent? {
            // performIdentifierAction triggers the NavigationView listener as a tap would. The
            // helper returns the intent it started, or null if none.
            menu.performIdentifierAction(id, 0)
            return shadowOf(home).nextStartedActivity
        }
        val rate = "market://details?id=com.lorritix.upodeshmotivation"
        // Both rating items send the same store intent.
        assertEquals(rate, select(R.id.check)!!.data.toString())
        assertEquals(rate, select(R.id.nav_Frate)!!.data.toString())
        val more = select(R.id.nav_Fbdmore)!!
        assertEquals(Intent.ACTION_VIEW, more.action)
        assertEquals("https://play.google.com/store/apps/developer?id=Apps+star", more.data.toString())
        val chooser = select(R.id.nav_Fapkapps)!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the actual ACTION_SEND intent in EXTRA_INTENT, so the share text is
        // read from there.
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("http://play.google.com/store/apps/details?id=com.lorritix.upodeshmotivation",
                share.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals(Privacypolicy::class.java.name, select(R.id.privacy)!!.component!!.className)
        assertEquals(AboutActivity::class.java.name, select(R.id.nav_info)!!.component!!.className)

        // The main-menu item starts nothing and only closes the drawer.
        assertEquals(null, select(R.id.mainmenu))
        settle(drawer)
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
    }

    @Test
    fun backClosesTheDrawerFirstThenAsksBeforeExiting() {
        val home = startHome()
        val drawer: DrawerLayout = home.findViewById(R.id.myDrawerLayout)
        // With animate false the drawer opens at once, so no settle is needed before back.
        drawer.openDrawer(GravityCompat.START, false)
        home.onBackPressed()
        settle(drawer)
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        // The first back only closes the drawer, and no dialog appears yet.
        assertEquals(null, ShadowDialog.getLatestDialog())

        home.onBackPressed()
        // With the drawer shut, back shows a confirmation. No dismisses it and keeps home open;
        // yes finishes it.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<Button>(R.id.no).performClick()
        assertFalse(dialog.isShowing)
        assertFalse(home.isFinishing)

        home.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.yes).performClick()
        assertTrue(home.isFinishing)
    }
}
