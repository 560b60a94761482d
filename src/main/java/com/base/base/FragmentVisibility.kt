package com.base.base

/**
 * A fragment that can tell whether the user currently sees it.
 */
interface FragmentVisibility {
    fun isVisibleToUser(): Boolean
}
