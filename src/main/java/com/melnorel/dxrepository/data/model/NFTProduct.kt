package com.melnorel.dxrepository.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A collectible product; passed between screens as a navigation argument. */
@Parcelize
data class NFTProduct(
    val id: String? = null,
    val name: String? = null,
    val title: String? = null,
    val description: String? = null,
    val cover: String? = null,
    val imgUrl: String? = null,
    val iconUrl: String? = null,
    val images: List<String>? = null,
    val fileUrl: String? = null,
    val stories: List<String>? = null,
    val labels: List<String>? = null,
    val tagName: String? = null,
    val price: Double = 0.0,
    val isRateIncrease: Boolean = false,
    val count: Int = 0,
    val salesCount: Int = 0,
    val stock: Int = 0,
    val stockCount: Long = 0,
    val circulations: String? = null,
    val spuCode: String? = null,
    val productType: Int = 0,
    val channelId: Int = 0,
    val platformName: String? = null,
    val author: String? = null,
    val publisher: String? = null,
    val userName: String? = null,
    val itemRemark: String? = null,
    val beginAt: String? = null,
    val buyExpS: Long = 0,
    val isEnded: Boolean = false,
    val attrs: List<Attr>? = null,
) : Parcelable {
    /** One attribute row of the product detail. */
    @Parcelize
    class Attr : Parcelable
}
