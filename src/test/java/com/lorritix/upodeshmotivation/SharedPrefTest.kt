/*
 * Checks that SharedPref reads false when nothing is stored, and that each save is seen by a fresh
 * instance on the same application context.
 */
package com.lorritix.upodeshmotivation

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SharedPrefTest {

    @Test
    fun nothingSavedIsOffAndASavedChoiceIsReadByANewInstance() {
        val app = RuntimeEnvironment.getApplication()
        // Robolectric starts every test with empty preferences, so this read hits the false
        // default.
        assertFalse(SharedPref(app).loadNightModeState())
        SharedPref(app).setNightModeState(true)
        assertTrue(SharedPref(app).loadNightModeState())
        SharedPref(app).setNightModeState(false)
        assertFalse(SharedPref(app).loadNightModeState())
    }
}
