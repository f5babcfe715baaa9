/*
 * Carries a fragment's three navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "nft", "url" and "fullScreen". toBundle pairs with fromBundle,
 * and toSavedStateHandle with fromSavedStateHandle. Both readers require nft and url, and use true
 * when fullScreen is absent. The nft value is stored as Parcelable or Serializable, whichever
 * ThemeNftContent implements, checked at run time. If it implements neither, conversions that
 * reach that check throw UnsupportedOperationException.
 */
package app.norbetor

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.melnorel.dxrepository.data.model.ThemeNftContent
import java.io.Serializable

data class NorbeTorFragmentArgs(
        val nft: ThemeNftContent,
        val url: String,
        val fullScreen: Boolean = true
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(ThemeNftContent::class.java)) {
            result.putParcelable("nft", this.nft as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ThemeNftContent::class.java)) {
            result.putSerializable("nft", this.nft as Serializable)
        } else {
            throw UnsupportedOperationException(ThemeNftContent::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("url", this.url)
        result.putBoolean("fullScreen", this.fullScreen)
        return result
    }

    /**
     * Mirrors toBundle key for key, so fromSavedStateHandle can read back exactly what is written
     * here.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ThemeNftContent::class.java)) {
            result.set("nft", this.nft as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ThemeNftContent::class.java)) {
            result.set("nft", this.nft as Serializable)
        } else {
            throw UnsupportedOperationException(ThemeNftContent::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("url", this.url)
        result.set("fullScreen", this.fullScreen)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NorbeTorFragmentArgs {
            // Pointing the bundle at this class's loader lets it unmarshal the app's own nft
            // class; the default framework loader may not find it.
            bundle.classLoader = NorbeTorFragmentArgs::class.java.classLoader
            val nft: ThemeNftContent
            val url: String
            val fullScreen: Boolean
            if (bundle.containsKey("nft")) {
                if (Parcelable::class.java.isAssignableFrom(ThemeNftContent::class.java)
                        || Serializable::class.java.isAssignableFrom(ThemeNftContent::class.java)) {
                    // The nullable cast lets a stored null reach the elvis, which turns it into
                    // IllegalArgumentException; a value of another type fails the cast with
                    // ClassCastException instead.
                    nft = bundle.get("nft") as ThemeNftContent? ?: throw IllegalArgumentException("Argument \"nft\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(ThemeNftContent::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"nft\" is missing and does not have an android:defaultValue")
            }
            if (bundle.containsKey("url")) {
                url = bundle.getString("url") ?: throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            // A missing key yields true, matching the constructor default. A present key goes
            // through getBoolean, which returns false if the stored value is null.
            fullScreen = if (bundle.containsKey("fullScreen")) {
                bundle.getBoolean("fullScreen")
            } else {
                true
            }
            return NorbeTorFragmentArgs(nft, url, fullScreen)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NorbeTorFragmentArgs {
            val nft: ThemeNftContent?
            val url: String?
            val fullScreen: Boolean
            if (savedStateHandle.contains("nft")) {
                if (Parcelable::class.java.isAssignableFrom(ThemeNftContent::class.java)
                        || Serializable::class.java.isAssignableFrom(ThemeNftContent::class.java)) {
                    // The generic get is inferred as ThemeNftContent from the declared variable,
                    // so a stored null reaches the explicit check below rather than failing here.
                    nft = savedStateHandle["nft"]
                    if (nft == null) {
                        throw IllegalArgumentException("Argument \"nft\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(ThemeNftContent::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"nft\" is missing and does not have an android:defaultValue")
            }
            if (savedStateHandle.contains("url")) {
                url = savedStateHandle["url"]
                if (url == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            fullScreen = if (savedStateHandle.contains("fullScreen")) {
                // Unlike fromBundle, a present key holding null is rejected here instead of
                // becoming false.
                savedStateHandle.get<Boolean>("fullScreen") ?: throw IllegalArgumentException("Argument \"fullScreen\" of type boolean does not support null values")
            } else {
                true
            }
            // nft and url are smart-cast to non-null here, because each null case above has
            // already thrown.
            return NorbeTorFragmentArgs(nft, url, fullScreen)
        }
    }
}
