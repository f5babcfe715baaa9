package gift

/** The NFT a page asks to give (route code 5): its id and the member's binding id. */
data class AdInfo(val activeId: String? = null, val activeName: String? = null)
