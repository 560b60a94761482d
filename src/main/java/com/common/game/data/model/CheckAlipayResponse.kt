package com.common.game.data.model

class CheckAlipayResponse(val bind: Boolean?) : ResponseData()
