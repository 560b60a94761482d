package com.common.game.data.repository

import unnamed.RemoteDataSource

// Creates the remote data source used by the game repository.
internal val GameRepositoryRemoteSource = {
    RemoteDataSource()
}
