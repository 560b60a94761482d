package com.base

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.base.databinding.ActivityMainBinding
import com.base.databinding.DialogLoadingBinding
import com.base.databinding.UiActivityBaseMultiStateBinding
import com.base.databinding.UiViewTitlebarBinding
import com.base.databinding.ViewStateEmptyBinding
import com.base.widget.BottomTabLayout
import com.base.widget.CommonErrorView
import com.base.widget.MultiStateView
import com.base.widget.TitleBar
import com.base.widget.shape.ShapeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.TabItem

@RunWith(RobolectricTestRunner::class)
class BaseWidgetsTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun titleBarAppliesItsAttributesAndReportsTheBackClick() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.titleText, "Game")
            .addAttribute(R.attr.titleTextColor, "#FFFF0000")
            .addAttribute(R.attr.titleTextSize, "20px")
            .addAttribute(R.attr.leftText, "Back")
            .addAttribute(R.attr.rightText, "More")
            .addAttribute(R.attr.titlebar_alpha, "0.5")
            .build()
        val bar = TitleBar(activity, attrs)
        val title = bar.findViewById<TextView>(R.id.title_tv_title)
        assertEquals("Game", title.text.toString())
        assertEquals(Color.RED, title.currentTextColor)
        assertEquals(20f, title.textSize)
        assertEquals("Back", bar.findViewById<TextView>(R.id.title_tv_left).text.toString())
        assertEquals("More", bar.findViewById<TextView>(R.id.title_tv_right).text.toString())
        assertEquals(0.5f, bar.findViewById<View>(R.id.title_view_bg).alpha)

        var back = 0
        bar.setLeftImageClickListener { back++ }
        bar.findViewById<View>(R.id.title_ib_left).performClick()
        assertEquals(1, back)
    }

    @Test
    fun bottomTabsPutTheClickedTabsFragmentInTheContainer() {
        val binding = DataBindingUtil.setContentView<ActivityMainBinding>(activity, R.layout.activity_main)
        val tabs = mutableListOf<TabItem>(Tab("home"), Tab("mine"))
        binding.bottomNavView.setup(activity, 0, tabs, interceptor = object : BottomTabLayout.Interceptor {
            override fun intercept(index: Int, tabs: MutableList<TabItem>) = false
            override fun showTabText() = true
        })
        idle()
        assertEquals(2, binding.bottomNavView.childCount)
        val mineTab = binding.bottomNavView.getChildAt(1)
        assertEquals("mine", mineTab.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals(Color.GRAY, mineTab.findViewById<TextView>(R.id.tv_name).currentTextColor)

        mineTab.performClick()
        idle()
        val fm = activity.supportFragmentManager
        val mine = fm.findFragmentByTag("mine")!!
        assertTrue(mine.isVisible)
        assertSame(binding.mainFragmentContainer, mine.requireView().parent)
        assertTrue(fm.findFragmentByTag("home")!!.isHidden)
        assertEquals(Color.BLUE, mineTab.findViewById<TextView>(R.id.tv_name).currentTextColor)
    }

    @Test
    fun multiStateViewShowsOneStateAndTheErrorViewRetries() {
        val states = MultiStateView(activity)
        val content = View(activity)
        states.addView(content)
        activity.setContentView(states)

        states.viewState = MultiStateView.VIEW_STATE_LOADING
        assertEquals(View.GONE, content.visibility)
        assertTrue(states.findViewById<View>(R.id.iv_loading).isShown)

        states.viewState = MultiStateView.VIEW_STATE_ERROR
        val error = (0 until states.childCount).map { states.getChildAt(it) }.filterIsInstance<CommonErrorView>().single()
        assertEquals(View.VISIBLE, error.visibility)
        assertFalse(states.findViewById<View>(R.id.iv_loading).isShown)

        var retries = 0
        error.setRefrshBtClickListner { retries++; error.showLoading() }
        error.findViewById<View>(R.id.bt_refresh).performClick()
        assertEquals(1, retries)
        assertEquals(View.GONE, error.findViewById<View>(R.id.bt_refresh).visibility)
        assertEquals(View.VISIBLE, error.findViewById<View>(R.id.pb_error_loading).visibility)
        error.show()
        assertEquals(View.VISIBLE, error.findViewById<View>(R.id.bt_refresh).visibility)
        assertEquals(View.GONE, error.findViewById<View>(R.id.pb_error_loading).visibility)
        error.hide()
        assertEquals(View.GONE, error.visibility)

        states.viewState = MultiStateView.VIEW_STATE_CONTENT
        assertEquals(View.VISIBLE, content.visibility)
        assertEquals(View.GONE, error.visibility)
    }

    @Test
    fun shapeAttributesMakeTheBackground() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.shape_type, "oval")
            .addAttribute(R.attr.shape_background_normal, "#FFFF0000")
            .addAttribute(R.attr.shape_background_pressed, "#FF0000FF")
            .addAttribute(R.attr.shape_radius, "8px")
            .build()
        val view = ShapeView(activity, attrs)
        val bg = view.background as StateListDrawable
        val normal = bg.current as GradientDrawable
        assertEquals(GradientDrawable.OVAL, normal.shape)
        assertEquals(Color.RED, normal.color!!.defaultColor)
        assertEquals(8f, normal.cornerRadius)
        view.isPressed = true
        assertEquals(Color.BLUE, (bg.current as GradientDrawable).color!!.defaultColor)
    }

    @Test
    fun pressedGradientShowsWithoutAPressedColour() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.shape_gradient_tb_start, "#FFFF0000")
            .addAttribute(R.attr.shape_gradient_tb_end, "#FF00FF00")
            .addAttribute(R.attr.shape_gradient_tb_start_pressed, "#FF0000FF")
            .addAttribute(R.attr.shape_gradient_tb_end_pressed, "#FF000000")
            .build()
        val view = ShapeView(activity, attrs)
        view.isPressed = true
        val pressed = (view.background as StateListDrawable).current as GradientDrawable
        assertEquals(listOf(Color.BLUE, Color.BLACK), pressed.colors!!.toList())
    }

    @Test
    fun bindingsInflateTheirLayouts() {
        val inflater = LayoutInflater.from(activity)
        fun <T : androidx.databinding.ViewDataBinding> inflate(layout: Int): T =
            DataBindingUtil.inflate(inflater, layout, FrameLayout(activity), false)

        assertNotNull(inflate<DialogLoadingBinding>(R.layout.dialog_loading).tvLoading)
        assertNotNull(inflate<ViewStateEmptyBinding>(R.layout.view_state_empty).tvDesc)
        assertNotNull(inflate<UiViewTitlebarBinding>(R.layout.ui_view_titlebar).titleTvTitle)
        val multi = inflate<UiActivityBaseMultiStateBinding>(R.layout.ui_activity_base_multi_state)
        assertNotNull(multi.baseStateView)
        assertNotNull(multi.titlebar)
        assertNotNull(inflate<ActivityMainBinding>(R.layout.activity_main).bottomNavView)
    }

    private class Tab(private val name: String) : TabItem {
        override fun tag() = name
        override fun text() = name
        override fun normalIconRes() = android.R.drawable.btn_star_big_off
        override fun focusIconRes() = android.R.drawable.btn_star_big_on
        override fun normalTextColor() = Color.GRAY
        override fun focusTextColor() = Color.BLUE
        override fun createFragment() = Fragment(R.layout.view_state_empty)
    }
}
