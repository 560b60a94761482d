package com.base

import android.os.Looper
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.base.ext.loadImageWithCallback
import com.base.imageloader.core.ImageSource
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ImageLoaderTest {

    @Test
    fun glideLoaderPutsALocalImageFileIntoTheImageViewWithTheAppModulesOptions() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val file = File(activity.cacheDir, "red.png")
        ImageIO.write(BufferedImage(20, 10, BufferedImage.TYPE_INT_RGB), "png", file)
        val view = ImageView(activity)
        activity.setContentView(view)

        view.loadImageWithCallback(ImageSource.fromFile(file), width = 20, height = 10)

        for (i in 0 until 500) {   // Glide decodes on its own threads and posts the result to the main looper
            shadowOf(Looper.getMainLooper()).idle()
            if (view.drawable != null) break
            Thread.sleep(10)
        }
        assertNotNull(view.drawable)
        // GlideModule.applyOptions ran at Glide's start: its default options come with every request
        val appDefaults = RequestOptions().format(DecodeFormat.PREFER_ARGB_8888).disallowHardwareConfig()
        assertEquals(appDefaults.options, Glide.with(view).asDrawable().options)
    }
}
