package unnamed

interface ApiContract : BaseApiContract {

}
