package com.common.game.web

import com.common.game.data.repository.GameRepository

object GameRepositoryProvider : () -> GameRepository {
    override operator fun invoke(): GameRepository {
        return GameRepository()
    }
}
