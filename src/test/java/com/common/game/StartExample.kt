package com.common.game

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import com.common.game.server.LocalGameServer
import com.common.game.ui.activity.MainActivity
import java.io.File

/**
 * The start example (`mvn -B test -Dtest=StartExample`): boots the app from its manifest, agrees to the
 * privacy policy, follows each started activity, then prints the last screen's view tree and visible texts
 * and writes its screenshot to target/start-example.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartExample {

    @Test
    fun start() {
        println("local server: ${LocalGameServer.start().baseUrl}")
        val start = StartFlow.launch()
        println("launcher: ${start.javaClass.name}")
        StartFlow.answerPrivacy(agree = true)
        val visited = StartFlow.follow(start)
        println("activities: " + visited.joinToString(" -> ") { it.javaClass.simpleName })

        val root = visited.first { it is MainActivity }.window.decorView
        println("view tree:")
        printTree(root, "  ")
        println("visible texts:")
        texts(root).forEach { println("  \"$it\"") }

        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start-example.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${file.absolutePath} (${bitmap.width}x${bitmap.height})")
    }

    private fun printTree(view: View, indent: String) {
        val id = if (view.id != View.NO_ID) runCatching { " #" + view.resources.getResourceEntryName(view.id) }.getOrDefault("") else ""
        val text = (view as? TextView)?.text?.let { " \"$it\"" } ?: ""
        val shown = if (view.isShown) "" else " (hidden)"
        println("$indent${view.javaClass.name}$id ${view.width}x${view.height}$text$shown")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTree(view.getChildAt(i), "$indent  ")
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
