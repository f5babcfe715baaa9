/*
 * Carries one required navigation argument, a ThemeNftContent stored under the key "product", to
 * and from a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write it, and
 * fromBundle and fromSavedStateHandle read it back. The readers throw when the key is absent or
 * holds null, so every built instance has a product. The writers and readers must keep the same
 * key string.
 */
package product

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.melnorel.dxrepository.data.model.ThemeNftContent
import java.io.Serializable

data class ProductDetailFragmentArgs(
    val product: ThemeNftContent
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the declared class, not on the instance, so the same branch runs on every
        // call. Parcelable wins when the type implements both interfaces. If the type implements
        // neither, the else branch throws before anything is stored.
        if (Parcelable::class.java.isAssignableFrom(ThemeNftContent::class.java)) {
            result.putParcelable("product", this.product as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ThemeNftContent::class.java)) {
            result.putSerializable("product", this.product as Serializable)
        } else {
            throw UnsupportedOperationException(
                    ThemeNftContent::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ThemeNftContent::class.java)) {
            // This uses the same type test as toBundle, so both containers hold the product in the
            // same form under the same key.
            result.set("product", this.product as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ThemeNftContent::class.java)) {
            result.set("product", this.product as Serializable)
        } else {
            throw UnsupportedOperationException(
                    ThemeNftContent::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductDetailFragmentArgs {
            // The class loader is set before any read so the Bundle can rebuild the stored product
            // with a loader that can see ThemeNftContent.
            bundle.classLoader = ProductDetailFragmentArgs::class.java.classLoader
            val __product : ThemeNftContent?
            if (bundle.containsKey("product")) {
                if (Parcelable::class.java.isAssignableFrom(ThemeNftContent::class.java) || Serializable::class.java.isAssignableFrom(ThemeNftContent::class.java)) {
                    // Either stored form reads back through this one cast, because Bundle.get
                    // returns whatever object was put under the key.
                    __product = bundle.get("product") as ThemeNftContent?
                } else {
                    throw UnsupportedOperationException(ThemeNftContent::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected the same way as a missing key.
                if (__product == null) {
                    throw IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"product\" is missing and does not have an android:defaultValue")
            }
            return ProductDetailFragmentArgs(__product)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ProductDetailFragmentArgs {
            // Unlike fromBundle, this path sets no class loader before reading.
            val __product : ThemeNftContent?
            if (savedStateHandle.contains("product")) {
                if (Parcelable::class.java.isAssignableFrom(ThemeNftContent::class.java) || Serializable::class.java.isAssignableFrom(ThemeNftContent::class.java)) {
                    __product = savedStateHandle.get<ThemeNftContent>("product")
                } else {
                    throw UnsupportedOperationException(ThemeNftContent::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A null value under a present key is refused here too, which keeps the product
                // non-null in the returned args.
                if (__product == null) {
                    throw IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"product\" is missing and does not have an android:defaultValue")
            }
            return ProductDetailFragmentArgs(__product)
        }
    }
}
