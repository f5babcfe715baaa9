/*
 * Navigation arguments for a web screen, carried as six named values with url required and the
 * rest defaulted. toBundle and toSavedStateHandle write every value under the same string keys,
 * and the companion readers restore them, using the declared defaults for absent keys. Both
 * readers throw IllegalArgumentException when url is missing or null; the SavedStateHandle reader
 * also rejects a boolean key stored as null, which a Bundle cannot produce through getBoolean.
 */
package app.norbetor

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * Defaults here must match the ones the two readers apply for missing keys: enableNavigateUp true,
 * toHomeActivity false, fullScreen true, noActionBar false.
 */
data class WebFragmentArgs(
    val url: String,
    val title: String? = null,
    val enableNavigateUp: Boolean = true,
    val toHomeActivity: Boolean = false,
    val fullScreen: Boolean = true,
    val noActionBar: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val __result = Bundle()
        // title is written even when null, so fromBundle finds the key and getString gives back
        // null, the same value as an absent key.
        __result.putString("title", this.title)
        __result.putString("url", this.url)
        __result.putBoolean("enableNavigateUp", this.enableNavigateUp)
        __result.putBoolean("toHomeActivity", this.toHomeActivity)
        __result.putBoolean("fullScreen", this.fullScreen)
        __result.putBoolean("noActionBar", this.noActionBar)
        return __result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        // Uses the same keys as toBundle; renaming a key means changing the writers and both
        // readers together.
        val __result = SavedStateHandle()
        __result.set("title", this.title)
        __result.set("url", this.url)
        __result.set("enableNavigateUp", this.enableNavigateUp)
        __result.set("toHomeActivity", this.toHomeActivity)
        __result.set("fullScreen", this.fullScreen)
        __result.set("noActionBar", this.noActionBar)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebFragmentArgs {
            // Sets the loader the Bundle uses when unparcelling its values, before any key is
            // read.
            bundle.setClassLoader(WebFragmentArgs::class.java.classLoader)
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
            } else {
                __title = null
            }
            val __url : String?
            if (bundle.containsKey("url")) {
                __url = bundle.getString("url")
                // A url key mapped to null is rejected just like a missing key, so the constructed
                // args always carry a non-null url.
                if (__url == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            val __enableNavigateUp : Boolean
            if (bundle.containsKey("enableNavigateUp")) {
                // Present keys are read as stored and absent ones fall back, so a Bundle holding
                // only url yields WebFragmentArgs(url, null, true, false, true, false).
                __enableNavigateUp = bundle.getBoolean("enableNavigateUp")
            } else {
                __enableNavigateUp = true
            }
            val __toHomeActivity : Boolean
            if (bundle.containsKey("toHomeActivity")) {
                __toHomeActivity = bundle.getBoolean("toHomeActivity")
            } else {
                __toHomeActivity = false
            }
            val __fullScreen : Boolean
            if (bundle.containsKey("fullScreen")) {
                __fullScreen = bundle.getBoolean("fullScreen")
            } else {
                __fullScreen = true
            }
            val __noActionBar : Boolean
            if (bundle.containsKey("noActionBar")) {
                __noActionBar = bundle.getBoolean("noActionBar")
            } else {
                __noActionBar = false
            }
            // Arguments are passed in constructor order, url first even though title was read
            // first.
            return WebFragmentArgs(__url, __title, __enableNavigateUp, __toHomeActivity, __fullScreen, __noActionBar)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WebFragmentArgs {
            val __title : String?
            if (savedStateHandle.contains("title")) {
                __title = savedStateHandle["title"]
            } else {
                __title = null
            }
            val __url : String?
            if (savedStateHandle.contains("url")) {
                __url = savedStateHandle["url"]
                if (__url == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            val __enableNavigateUp : Boolean?
            if (savedStateHandle.contains("enableNavigateUp")) {
                // contains separates an absent key, which gets the default, from a key stored as
                // null, which throws; for example enableNavigateUp set to null fails rather than
                // becoming true.
                __enableNavigateUp = savedStateHandle["enableNavigateUp"]
                if (__enableNavigateUp == null) {
                    throw IllegalArgumentException("Argument \"enableNavigateUp\" of type boolean does not support null values")
                }
            } else {
                __enableNavigateUp = true
            }
            val __toHomeActivity : Boolean?
            if (savedStateHandle.contains("toHomeActivity")) {
                __toHomeActivity = savedStateHandle["toHomeActivity"]
                if (__toHomeActivity == null) {
                    throw IllegalArgumentException("Argument \"toHomeActivity\" of type boolean does not support null values")
                }
            } else {
                __toHomeActivity = false
            }
            val __fullScreen : Boolean?
            if (savedStateHandle.contains("fullScreen")) {
                __fullScreen = savedStateHandle["fullScreen"]
                if (__fullScreen == null) {
                    throw IllegalArgumentException("Argument \"fullScreen\" of type boolean does not support null values")
                }
            } else {
                __fullScreen = true
            }
            val __noActionBar : Boolean?
            if (savedStateHandle.contains("noActionBar")) {
                __noActionBar = savedStateHandle["noActionBar"]
                if (__noActionBar == null) {
                    throw IllegalArgumentException("Argument \"noActionBar\" of type boolean does not support null values")
                }
            } else {
                __noActionBar = false
            }
            // Positional order must follow the constructor: url, title, then the four flags.
            return WebFragmentArgs(__url, __title, __enableNavigateUp, __toHomeActivity, __fullScreen, __noActionBar)
        }
    }
}
