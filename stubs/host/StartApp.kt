// The start: runs the app as its users would, under Robolectric, against the panel stand-in, and
// prints the screen that shows and the texts on it. Run by the command in README.md; its name
// keeps it out of the default test run.
package com.syvivel.adminapp2.host

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.syvivel.adminapp2.data.API_BASE_URL
import com.syvivel.adminapp2.panel.Panel
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val panel = Panel.seeded().start(Integer.getInteger("panel.port", 0))
        API_BASE_URL = panel.url
        val screen = Host.settle(Host.launch())
        println("Screen: ${screen.javaClass.simpleName}")
        texts(screen.window.decorView).forEach { println("  $it") }
        panel.stop()
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.ifEmpty { view.hint ?: "" }.toString()).filter { it.isNotEmpty() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
