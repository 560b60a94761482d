package com.base.other

import com.base.annotation.NotProguard

@NotProguard
data class Integral(val surplusIntegral: Int)
