package unnamed

import androidx.fragment.app.Fragment

/** One tab of com.base.widget.BottomTabLayout and the fragment it shows. */
interface TabItem {
    fun tag(): String
    fun text(): String
    fun normalIconRes(): Int
    fun focusIconRes(): Int
    /** Icon paths used when normalIconRes() is not set. */
    fun defaultNormalIconRes(): String = ""
    fun defaultFocusIconRes(): String = ""
    fun bottomSpacing(): Int = 0
    fun iconSize(): Int = 0
    fun normalTextColor(): Int
    fun focusTextColor(): Int
    fun createFragment(): Fragment
}
