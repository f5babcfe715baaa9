/*
 * Carries one optional NFTProduct between navigation destinations under the key "nftContent",
 * converting to and from a Bundle or a SavedStateHandle. Writers check at run time whether
 * NFTProduct is Parcelable or Serializable and store it with the matching call; if it is neither,
 * nothing is stored. Readers return null when the key is absent and throw
 * UnsupportedOperationException when the key is present but the type is neither, so both sides
 * depend on the same key string.
 */
package app.mall.sells

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.melnorel.dxrepository.data.model.NFTProduct
import java.io.Serializable

data class MallDetailFragmentArgs(
  val nftContent: NFTProduct? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type implementing both interfaces is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(NFTProduct::class.java)) {
      result.putParcelable("nftContent", this.nftContent as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(NFTProduct::class.java)) {
      result.putSerializable("nftContent", this.nftContent as Serializable?)
    }
    // If NFTProduct is neither type, the bundle comes back empty and fromBundle then yields a null
    // nftContent.
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(NFTProduct::class.java)) {
      result.set("nftContent", this.nftContent as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(NFTProduct::class.java)) {
      result.set("nftContent", this.nftContent as Serializable?)
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): MallDetailFragmentArgs {
      // Setting the class loader lets the bundle rebuild the app's own class when it unparcels the
      // value.
      bundle.classLoader = MallDetailFragmentArgs::class.java.classLoader
      val __nftContent : NFTProduct?
      if (bundle.containsKey("nftContent")) {
        if (Parcelable::class.java.isAssignableFrom(NFTProduct::class.java) ||
            Serializable::class.java.isAssignableFrom(NFTProduct::class.java)) {
          __nftContent = bundle.get("nftContent") as NFTProduct?
        } else {
          throw UnsupportedOperationException(NFTProduct::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __nftContent = null
      }
      return MallDetailFragmentArgs(__nftContent)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MallDetailFragmentArgs {
      val __nftContent : NFTProduct?
      if (savedStateHandle.contains("nftContent")) {
        if (Parcelable::class.java.isAssignableFrom(NFTProduct::class.java) ||
            Serializable::class.java.isAssignableFrom(NFTProduct::class.java)) {
          __nftContent = savedStateHandle.get<NFTProduct?>("nftContent")
        } else {
          throw UnsupportedOperationException(NFTProduct::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __nftContent = null
      }
      return MallDetailFragmentArgs(__nftContent)
    }
  }
}
