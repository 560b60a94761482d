package com.common.game.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.common.game.data.repository.GameRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CommonViewModel : ViewModel() {
    private val gameRepository by lazy { GameRepository() }
    val _feekBackLiveData = MutableLiveData<Boolean>()

    fun postFeedback(content: String, contact: String) = viewModelScope.launch(Dispatchers.IO) {
        gameRepository.postFeedback(content, contact).collect {
            _feekBackLiveData.postValue(it)
        }
    }
}
