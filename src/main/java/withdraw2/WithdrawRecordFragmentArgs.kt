/*
 * Carries the withdraw record screen's arguments, a status int that defaults to -1 and an optional
 * detail id, and converts them to and from a Bundle or a SavedStateHandle. Both readers use the
 * defaults for a missing key, so an empty Bundle gives status -1 and detailId null.
 */
package withdraw2

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class WithdrawRecordFragmentArgs(public val status: Int = -1, public val detailId: String? =
    null) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("status", this.status)
    // The key is written even when detailId is null, and fromBundle reads that back as null.
    result.putString("detailId", this.detailId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("status", this.status)
    result.set("detailId", this.detailId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): WithdrawRecordFragmentArgs {
      // The class loader is set before any read so the bundle unparcels with this class's loader.
      bundle.setClassLoader(WithdrawRecordFragmentArgs::class.java.classLoader)
      val __status : Int
      // The containsKey check is needed because getInt gives 0, not -1, for a missing key.
      if (bundle.containsKey("status")) {
        __status = bundle.getInt("status")
      } else {
        __status = -1
      }
      val __detailId : String?
      if (bundle.containsKey("detailId")) {
        __detailId = bundle.getString("detailId")
      } else {
        __detailId = null
      }
      return WithdrawRecordFragmentArgs(__status, __detailId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WithdrawRecordFragmentArgs
        {
      val __status : Int?
      if (savedStateHandle.contains("status")) {
        __status = savedStateHandle["status"]
        // A key that is present but holds null is rejected, unlike a missing key, which falls back
        // to -1.
        if (__status == null) {
          throw IllegalArgumentException("Argument \"status\" of type integer does not support null values")
        }
      } else {
        __status = -1
      }
      val __detailId : String?
      if (savedStateHandle.contains("detailId")) {
        __detailId = savedStateHandle["detailId"]
      } else {
        __detailId = null
      }
      return WithdrawRecordFragmentArgs(__status, __detailId)
    }
  }
}
