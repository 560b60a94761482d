package com.common.game.web

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.common.game.R
import com.common.game.qingming

/** An H5 page opened by the game (launchH5Page): its title over the page of the url. */
class X5WebActivity : AppCompatActivity() {

    private var webFragment: CommonWebFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_x5_web)
        // the same extra keys WebDsbridgeInterface.launchH5Page puts
        findViewById<TextView>(R.id.tv_web_title).text = intent.getStringExtra(qingming.lichun(""))
        val url = intent.getStringExtra(qingming.lichun("")) ?: ""
        webFragment = CommonWebFragment(url, false).also {
            supportFragmentManager.beginTransaction().replace(R.id.web_fragment_container, it).commitNow()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (webFragment?.onBackPressed() != true) super.onBackPressed()
    }
}
