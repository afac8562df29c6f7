package com.mivovex.android.rocketbrowser

import app.files.FileUtils
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Rule
import org.koin.core.context.stopKoin
import tracking.ActivityTracker
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The storage tree and its file operations (issue 14). */
@RunWith(RobolectricTestRunner::class)
class StorageTreeTest {
    @get:Rule val tmp = TemporaryFolder()

    @After
    fun tearDown() {
        stopKoin()
        ActivityTracker.instance = null
    }

    @Test
    fun aTakenNameGetsTheNextNumberBeforeItsExtension() {
        val dir = tmp.newFolder("d")
        assertEquals("a.txt", FileUtils.uniqueFileName(dir, "a.txt"))
        File(dir, "a.txt").writeText("x")
        assertEquals("a (1).txt", FileUtils.uniqueFileName(dir, "a.txt"))
        File(dir, "a (1).txt").writeText("x")
        File(dir, "a (4).txt").writeText("x")
        assertEquals("a (5).txt", FileUtils.uniqueFileName(dir, "a.txt"))
        File(dir, "folder").mkdir()
        assertEquals("folder (1)", FileUtils.uniqueFileName(dir, "folder"))
    }
}
