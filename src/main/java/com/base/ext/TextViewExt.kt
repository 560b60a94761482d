package com.base.ext

import androidx.appcompat.widget.AppCompatTextView

fun AppCompatTextView.setDrawableRightDefault(resId: Int, padding: Int = 0) {
    this.setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0)
    if (padding > 0) {
        this.compoundDrawablePadding = padding
    }
}

fun AppCompatTextView.setDrawableLeftDefault(resId: Int, padding: Int = 0) {
    this.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0)
    if (padding > 0) {
        this.compoundDrawablePadding = padding
    }
}

fun AppCompatTextView.setDrawableBottomDefault(resId: Int, padding: Int = 0) {
    this.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, resId)
    if (padding > 0) {
        this.compoundDrawablePadding = padding
    }
}

fun AppCompatTextView.setDrawableTopDefault(resId: Int, padding: Int = 0) {
    this.setCompoundDrawablesWithIntrinsicBounds(0, resId, 0, 0)
    if (padding > 0) {
        this.compoundDrawablePadding = padding
    }
}
