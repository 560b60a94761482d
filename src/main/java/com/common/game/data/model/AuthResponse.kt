package com.common.game.data.model

class AuthResponse(val accessToken: String?) : ResponseData()
