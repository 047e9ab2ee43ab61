package com.pelveno.musikerhelfer

import android.Manifest
import android.content.pm.PackageManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord

@RunWith(RobolectricTestRunner::class)
class RechnerTest {
    /** The microphone: samples of the given level for loudMillis of wall time from the first read, then silence. */
    private fun microphone(level: Short, loudMillis: Long) {
        var start = 0L
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInShortArray(audioData: ShortArray, offsetInShorts: Int, sizeInShorts: Int, isBlocking: Boolean): Int {
                if (start == 0L) start = System.currentTimeMillis()
                Thread.sleep(10)
                val value = if (System.currentTimeMillis() - start < loudMillis) level else 0
                audioData.fill(value, offsetInShorts, offsetInShorts + sizeInShorts)
                return sizeInShorts
            }
        })
    }

    @After
    fun silence() = ShadowAudioRecord.clearSource()

    private fun started(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        activity.click(R.id.button_stream)
        assertTrue(activity.visible(R.id.konzertRechner))
        return activity
    }

    @Test
    fun automaticTimingMeasuresTheLoudPartAndEndsAfterQuiet() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        microphone(1000, 1000)
        val activity = started()
        activity.click(R.id.button_startRechner)
        assertEquals("Läuft...", activity.text(R.id.button_startRechner))
        assertFalse(activity.buttonStartRechner.isEnabled)
        waitUntil(10) { activity.text(R.id.countdown_ergebnis).isNotEmpty() }
        val millis = activity.text(R.id.countdown_ergebnis).removePrefix("Dauer: ").removeSuffix(" ms").toLong()
        assertTrue("$millis ms", millis in 800..1300)
        assertTrue(activity.text(R.id.countdown_rechner).matches(Regex("00:0\\d:\\d{3}")))
        assertEquals("Start Monitoring", activity.text(R.id.button_startRechner))
        assertTrue(activity.buttonStartRechner.isEnabled)
    }

    @Test
    fun quietNeverStartsTheTiming() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        microphone(100, Long.MAX_VALUE)
        val activity = started()
        activity.click(R.id.button_startRechner)
        waitUntil(4) { false }
        assertEquals("Höre zu...", activity.text(R.id.countdown_rechner))
        assertEquals("", activity.text(R.id.countdown_ergebnis))
        assertTrue(activity.stream.started)
        activity.click(R.id.button_startRechner)
        assertFalse(activity.stream.started)
    }

    @Test
    fun deniedMicrophoneIsReported() {
        val activity = started()
        activity.click(R.id.button_startRechner)
        assertEquals(101, shadowOf(activity).lastRequestedPermission.requestCode)
        activity.onRequestPermissionsResult(101, arrayOf(Manifest.permission.RECORD_AUDIO), intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals("Fehler: Mikrofon-Berechtigung verweigert.", activity.text(R.id.countdown_ergebnis))
        assertFalse(activity.stream.started)
    }

    @Test
    fun manualTimingRunsFromTheCountdownToStop() {
        val activity = started()
        activity.click(R.id.button_manuell)
        assertTrue(activity.visible(R.id.konzertRechnerMan))
        activity.click(R.id.button_startRechnerMan)
        advance(1000)
        assertEquals("5", activity.text(R.id.countdown_rechnerMan))
        assertFalse(activity.buttonStartRechnerMan.isEnabled)
        repeat(4) { advance(1000) }
        assertEquals("Start...", activity.text(R.id.countdown_rechnerMan))
        Thread.sleep(200)
        activity.click(R.id.button_stopMan)
        val millis = activity.text(R.id.countdown_ergebnisMan).removeSuffix(" ms").toLong()
        assertTrue("$millis ms", millis in 200..2000)
        assertTrue(activity.buttonStartRechnerMan.isEnabled)
    }
}
