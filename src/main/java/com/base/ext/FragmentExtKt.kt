package com.base.ext

import androidx.fragment.app.Fragment

fun Fragment.runIfAlive(doInSafe: () -> Unit) : Fragment {
    if(activity != null && !requireActivity().isDestroyed && !requireActivity().isFinishing) {
        doInSafe()
    }
    return this
}

fun Fragment.checkActivityAlive() {
    if(activity != null && !requireActivity().isDestroyed && requireActivity().isFinishing) {
    }
}
