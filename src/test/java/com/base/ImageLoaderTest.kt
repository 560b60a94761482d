package com.base

import android.os.Looper
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.base.imageloader.ImageLoaderManager
import com.base.imageloader.core.ImageConfig
import com.base.imageloader.core.ImageSource
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ImageLoaderTest {

    @Test
    fun glideLoaderPutsALocalImageFileIntoTheImageView() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val file = File(activity.cacheDir, "red.png")
        ImageIO.write(BufferedImage(20, 10, BufferedImage.TYPE_INT_RGB), "png", file)
        val view = ImageView(activity)
        activity.setContentView(view)

        ImageLoaderManager.loadView(view, ImageConfig.Builder()
            .imageUrl(ImageSource.fromFile(file)).imageView(view).width(20).height(10).build())

        for (i in 0 until 500) {   // Glide decodes on its own threads and posts the result to the main looper
            shadowOf(Looper.getMainLooper()).idle()
            if (view.drawable != null) break
            Thread.sleep(10)
        }
        assertNotNull(view.drawable)
    }
}
