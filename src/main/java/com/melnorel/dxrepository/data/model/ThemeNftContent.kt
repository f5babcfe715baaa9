package com.melnorel.dxrepository.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A product shown in a theme list or release calendar; passed to the product and web screens as a
 * navigation argument.
 */
@Parcelize
data class ThemeNftContent(
    val id: String? = null,
    val productId: String? = null,
    val goodsNo: String? = null,
    val spuCode: String? = null,
    val name: String? = null,
    val title: String? = null,
    val chineseName: String? = null,
    val displayDescription: String? = null,
    val isShowDesc: Boolean = false,
    val image: String? = null,
    val imageUrl: String? = null,
    val head: String? = null,
    val avatar: String? = null,
    val creatorImage: String? = null,
    val price: Double? = null,
    val fixPrice: Double? = null,
    val stock: Int? = null,
    val count: String? = null,
    val limitedQuantity: String? = null,
    val tags: List<String>? = null,
    val time: String? = null,
    val saleStartTime: String? = null,
    val saleEndTime: String? = null,
    val isSoldOut: Boolean = false,
    val delayMs: Double? = null,
    val shelfNum: Int? = null,
    val shelfTimingMs: Long? = null,
    val isPreview: Boolean = false,
    val nftProduct: NFTProduct = NFTProduct(),
) : Parcelable
