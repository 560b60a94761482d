package unnamed

import com.relax.game.data.bean.BaseData

interface DataCallback {

    fun onData(data: BaseData?)

}
