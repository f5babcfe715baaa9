/*
 * Marks the app-level Glide module, which Glide's annotation processing picks up.
 */
package com.lanlalor.nft

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class MyGlideModule : AppGlideModule()
