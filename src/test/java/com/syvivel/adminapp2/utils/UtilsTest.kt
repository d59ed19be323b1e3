/*
 * Checks three helpers on plain input: the media duration of a file that is not media, a
 * serializable extra that is absent, and a fractional size with its unit.
 */
package com.syvivel.adminapp2.utils

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** The helpers that no screen calls yet, on plain input. */
@RunWith(RobolectricTestRunner::class)
class UtilsTest {
    @Test
    fun aFileWithoutDurationGivesZero() {
        val file = File.createTempFile("image", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        assertEquals(0L, file.getMediaDuration(RuntimeEnvironment.getApplication()))
    }

    @Test
    fun aMissingExtraGivesNull() {
        assertNull(Intent().getSerializable("user", String::class.java))
    }

    @Test
    fun fractionalSizesConvertWhole() {
        // 1.5 MB gives 1,500,000 bytes, so a megabyte counts as 1,000,000 bytes and the fraction
        // is not dropped.
        assertEquals(1_500_000L, TrafficUtils.convertToBytes(1.5f, "MB"))
    }
}
