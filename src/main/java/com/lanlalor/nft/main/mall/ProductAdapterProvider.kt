/*
 * Returns a new MallProductAdapter on every call, for use as a lazy initializer.
 */
package com.lanlalor.nft.main.mall

import app.mall.web.MallProductAdapter

object ProductAdapterProvider : () -> MallProductAdapter {
    override fun invoke() = MallProductAdapter()
}
