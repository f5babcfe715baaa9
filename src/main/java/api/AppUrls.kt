package api

/** H5 pages opened from the collect tab. */
object AppUrls {
    fun market(): String = ApiService.marketUrl
    fun marketPets(): String = ApiService.buildDragonsEggPage1Url()
}
