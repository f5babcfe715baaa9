/*
 * Returns a fresh, default NftMallListReq on each call, for use as a lazy initializer.
 */
package com.lanlalor.nft.main.mall

import com.melnorel.dxrepository.data.network.request.NftMallListReq

object RequestProvider : () -> NftMallListReq {
    override fun invoke(): NftMallListReq {
        return NftMallListReq()
    }
}
