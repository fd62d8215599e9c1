/*
 * Robolectric tests for the 22 quote pages and the two text pages. Pages are loaded by name, and
 * grid, banner and id lookups are built from the page number and its letter. The checks cover
 * titles against the home grid, first rows, the up arrow, ad-load error logging with its delayed
 * re-show, and banner containers.
 */
package com.lorritix.upodeshmotivation

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.widget.GridView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.facebook.ads.AdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.text.Normalizer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class QuotePagesTest {

    /**
     * Loading by name makes a missing page fail with ClassNotFoundException.
     */
    private fun page(n: Int) = Class.forName("com.lorritix.upodeshmotivation.Buttonpage$n") as Class<out Activity>

    private fun <T : Activity> start(type: Class<T>) = Robolectric.buildActivity(type).setup()

    /** Page 7 writes য় as one code point, the home grid as two; both are the same letter. */
    private fun nfc(text: CharSequence) = Normalizer.normalize(text, Normalizer.Form.NFC)

    /**
     * getIdentifier returns 0 for an unknown name, and findViewById then returns null.
     */
    private fun id(activity: Activity, id: String) =
            activity.resources.getIdentifier(id, "id", activity.packageName)

    /** The page's own member, read as the program holds it. */
    private fun <T> member(activity: Activity, name: String): T {
        // getDeclaredField looks only at the page's own class, so the field must be declared there
        // and not in a superclass.
        val field = activity.javaClass.getDeclaredField(name)
        field.isAccessible = true
        @Suppress("UNCHECKED_CAST")
        return field.get(activity) as T
    }

    /** The SDK reports its load error about 500 ms after loadAd. */
    private fun waitForTheAdSdk() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

    @Test
    fun eachQuoteScreenShowsItsHomeTitleAndItsQuotes() {
        val home = start(MainActivityhouse::class.java).get()
        val titles = home.findViewById<GridView>(R.id.maniview).adapter
        // Page n matches home item n-1. The grid id letter is 'a' + n - 1, so page 1 uses btnonea
        // and page 22 uses btnonev.
        for (n in 1..22) {
            val screen = start(page(n)).get() as AppCompatActivity
            assertEquals("page $n", nfc(titles.getItem(n - 1) as String), nfc(screen.supportActionBar!!.title!!))
            val grid = screen.findViewById<GridView>(id(screen, "btnone" + ('a' + n - 1)))
            // At least three quotes per page. Only row 0 is compared, and its text must equal the
            // stored string.
            assertTrue("page $n", grid.adapter.count >= 3)
            val quote = grid.adapter.getItem(0) as Uktibd
            val row = grid.adapter.getView(0, null, grid).findViewById<TextView>(R.id.uktitext)
            assertEquals(quote.ukti, row.text.toString())
        }
    }

    @Test
    fun upFinishesAQuoteScreen() {
        val screen = start(Buttonpage4::class.java).get()
        shadowOf(screen).clickMenuItem(android.R.id.home)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun privacyAndAboutScreensShowTheirText() {
        val privacy = start(Privacypolicy::class.java).get()
        assertTrue(privacy.findViewById<TextView>(R.id.pagetext).text.contains("Facebook Audience Network"))
        assertEquals("Privacy policy", privacy.supportActionBar!!.title)
        val about = start(AboutActivity::class.java).get()
        assertEquals(about.getString(R.string.about_text), about.findViewById<TextView>(R.id.pagetext).text.toString())
        shadowOf(about).clickMenuItem(android.R.id.home)
        assertTrue(about.isFinishing)
    }

    /**
     * Counts only this page's log lines that carry the load-failure prefix.
     */
    private fun loadErrors(n: Int) =
            ShadowLog.getLogsForTag("Buttonpage$n").count { it.msg.startsWith("Interstitial ad failed to load: ") }

    @Test
    fun interstitialPagesLoadTheAdLogItsErrorAndDropThePendingReshowOnDestroy() {
        // Pages that show an interstitial. The log is cleared each round so counts start at zero
        // for every page.
        for (n in listOf(3, 5, 10, 11, 12, 16, 17, 20, 21, 22)) {
            ShadowLog.clear()
            val controller = start(page(n))
            val screen = controller.get()
            waitForTheAdSdk()
            // The first wait yields exactly one failed load.
            assertEquals("page $n", 1, loadErrors(n))

            // What a dismissal does: queue a re-show. An ad that is not loaded is loaded again, not shown.
            val showAdWithDelay = screen.javaClass.getDeclaredMethod("showAdWithDelay")
            showAdWithDelay.isAccessible = true
            // The private method is called by reflection to queue the re-show on handler.
            showAdWithDelay.invoke(screen)
            val handler = member<Handler>(screen, "handler")
            val reshow = member<Runnable>(screen, "mR")
            assertTrue("page $n", handler.hasCallbacks(reshow))
            // Running it by hand starts no activity and triggers a second load, so the error count
            // reaches 2.
            reshow.run()
            assertNull("page $n", shadowOf(screen).nextStartedActivity)
            waitForTheAdSdk()
            assertEquals("page $n", 2, loadErrors(n))

            // Destroying the page must remove the queued runnable, checked with hasCallbacks.
            controller.destroy()
            assertFalse("page $n", handler.hasCallbacks(reshow))
        }
    }

    @Test
    fun bannerPagesPutTheBannerInTheirContainerAndSurviveItsError() {
        // Banner pages use the same letter as their grid: 2 to b, 7 to g, 15 to o.
        for ((n, letter) in listOf(2 to 'b', 7 to 'g', 15 to 'o')) {
            val screen = start(page(n)).get()
            val container = screen.findViewById<LinearLayout>(id(screen, "Facebook_banner$letter"))
            // The AdView must be the container's first child. The page must still be open after
            // the SDK reports its error.
            assertTrue("page $n", container.getChildAt(0) is AdView)
            waitForTheAdSdk()
            assertFalse("page $n", screen.isFinishing)
        }
    }
}
