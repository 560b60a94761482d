package com.base.ext

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

inline fun <reified VM : ViewModel> AppCompatActivity.getViewModel(): VM {
    return ViewModelProvider(this).get(VM::class.java)
}

fun Activity.runIfAlive(doInSafe: () -> Unit) : Activity {
    if (!(isDestroyed || isFinishing)) {
        doInSafe()
    }
    return this
}

fun Activity.getAliveActivity(): Activity? {
    if (isDestroyed || isFinishing) {
        return null
    }
    return this
}
