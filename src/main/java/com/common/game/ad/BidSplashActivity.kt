/*
 * Shows a full-screen ad for a position passed in by intent extra, and reports each ad event to a
 * static callback as a JSON string. The companion's start stores the callback and launches the
 * activity. onCreate binds the container and then calls showSplash at once. showSplash builds one
 * listener and obtains a worker along one of two paths, and both paths end by calling B on that
 * worker. Closing, skip and failure events call closeSplash, which empties the container, calls
 * lixia on the worker and finishes the activity.
 */
package com.common.game.ad

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.common.game.R
import com.yao.guang.adcore.global.AdSourceType
import org.json.JSONObject
import unnamed.dq0
import unnamed.g3h
import unnamed.lq0
import unnamed.mgd
import unnamed.pwd
import unnamed.qqd
import unnamed.sgd
import unnamed.vgd
import unnamed.vwd

class BidSplashActivity : AppCompatActivity(R.layout.activity_bid_splash) {
    
    private lateinit var mAdContainer: ViewGroup

    companion object {

        /**
         * Static, so it outlives the activity and is replaced by every start call; calling start
         * without a callback sets it to null, and events are then sent nowhere.
         */
        var adCallback : g3h? = null
        fun start(context: Context, adPosition: String , adCallback : g3h? = null) {
            this.adCallback = adCallback
            val intent = Intent(context, BidSplashActivity::class.java)
            // This key must match the one read in showSplash, or the position arrives as an empty
            // string.
            intent.putExtra(dq0.lichun("VBQSGQQFBg0="), adPosition)
            context.startActivity(intent)
        }
    }

    private var mAdWorker: pwd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun showSplash() {
        // A missing extra becomes an empty string, which is still passed on to lq0 or qqd.
        val rewardPosition = intent.getStringExtra(dq0.lichun("VBQSGQQFBg0=")) ?: ""
       
        val wallpaperInterActionListener = object : vwd() {

            var rewarded: Boolean? = null
            var price: Int? = null

            // One object is shared by every callback of this listener, so each event overwrites
            // the same code key, and a flag put on close stays in any later message.
            val json = JSONObject()

            override fun onAdClosed() {
                super.onAdClosed()
                val sdkAdSourceBean = mAdWorker?.xiazhi()
                // Starts as true; only a reward-video source can turn it false through mangzhong,
                // and a null result keeps it true.
                var rvCompletedComplete = true
                if (sdkAdSourceBean?.chunfen() == AdSourceType.REWARD_VIDEO) {
                    rvCompletedComplete = mAdWorker?.xiazhi()?.mangzhong() ?: true
                }
                json.put(dq0.lichun("Vw8ABAUf"), 6)
                json.put(dq0.lichun("Vh4WEQII"), rvCompletedComplete)
                adCallback?.yushui(json.toString())
                closeSplash()
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                json.put(dq0.lichun("Vw8ABAUf"), 1)
                adCallback?.yushui(json.toString())
                // z is called with this activity only after the loaded event has been reported.
                mAdWorker?.z(this@BidSplashActivity)
            }

            override fun onSkippedVideo() {
                super.onSkippedVideo()
                closeSplash()
            }

            override fun onAdClicked() {
                super.onAdClicked()
                json.put(dq0.lichun("Vw8ABAUf"), 3)
                adCallback?.yushui(json.toString())
            }

            override fun onAdFailed(msg: String?) {
                super.onAdFailed(msg)
                json.put(dq0.lichun("Vw8ABAUf"), 2)
                adCallback?.yushui(json.toString())
                closeSplash()
            }


            override fun qingming(info: sgd?) {

            }

            override fun xiaoman(errorInfo: vgd?) {
               
            }

            override fun jingzhe() {
                super.jingzhe()
                mAdWorker?.xiazhi()?.let { price = it.qingming().toInt() }
                mAdWorker?.xiazhi()?.xiazhi()?.let { rewarded = it }
                json.put(dq0.lichun("Vw8ABAUf"), 4)
                adCallback?.yushui(json.toString())
            }

            override fun lichun() {
                super.lichun()
                json.put(dq0.lichun("Vw8ABAUf"), 8)
                adCallback?.yushui(json.toString())
            }

            override fun lixia(errorInfo: vgd?) {
                super.lixia(errorInfo)
                json.put(dq0.lichun("Vw8ABAUf"), 5)
                adCallback?.yushui(json.toString())
                closeSplash()
            }

            override fun chunfen() {
                super.chunfen()
                json.put(dq0.lichun("Vw8ABAUf"), 9)
                adCallback?.yushui(json.toString())
            }

            // Repeats onAdClosed step for step, so either path sends code 6 with the completion
            // flag and then closes.
            override fun yushui() {
                super.yushui()
                var rvCompletedComplete = true
                if (mAdWorker?.xiazhi()?.chunfen() == AdSourceType.REWARD_VIDEO) {
                    rvCompletedComplete = mAdWorker?.xiazhi()?.mangzhong() ?: true
                }
                json.put(dq0.lichun("Vw8ABAUf"), 6)
                json.put(dq0.lichun("Vh4WEQII"), rvCompletedComplete)
                adCallback?.yushui(json.toString())
                closeSplash()
            }

            override fun mangzhong() {
                super.mangzhong()
                json.put(dq0.lichun("Vw8ABAUf"), 5)
                adCallback?.yushui(json.toString())

                closeSplash()
            }


        }

        // True takes the worker from lq0, registers the listener there and shows into the
        // container; false builds a new worker around an mgd that holds the container, attaches
        // the listener and calls r.
        if (lq0.xiaoman(rewardPosition)) {
            mAdWorker = lq0.lixia(rewardPosition)
            mAdWorker?.xiaoxue()?.qiufen(mAdContainer)
            lq0.qingming(rewardPosition, wallpaperInterActionListener)
            lq0.xiaoshu(rewardPosition, this, mAdContainer)

        } else {
            val contentAdContainer = mgd().apply {
                qiufen(mAdContainer)
                mAdWorker = pwd(
                    this@BidSplashActivity, qqd(rewardPosition),
                    this
                )
            }
            mAdWorker?.x(wallpaperInterActionListener)
            mAdWorker?.r()

        }
        // Runs for the worker from either branch; if lq0.lixia returned null, the ?. skips the
        // call.
        mAdWorker?.B()
    }

    private fun closeSplash() {
        // Views are removed before lixia and finish, so the container is already empty when the
        // worker's lixia runs.
        mAdContainer.removeAllViews()
        mAdWorker?.lixia()
        this@BidSplashActivity.finish()
    }

    private fun initView() {
        // Must be bound before showSplash, because both branches pass the container on, and
        // reading a lateinit field before it is set would throw.
        mAdContainer = findViewById(R.id.ad_container)
        showSplash()
    }
}
