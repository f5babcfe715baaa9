/*
 * Carries the single non-null requestKey argument into a navigation destination and back out, in
 * two forms: a Bundle and a SavedStateHandle. Each to* method writes the value under the key
 * "requestKey", and the matching from* factory reads that same key, so toBundle() followed by
 * fromBundle() gives an equal data-class instance.
 */
package app.dialog

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class GetPictureDialogArgs(
  val requestKey: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("requestKey", this.requestKey)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("requestKey", this.requestKey)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GetPictureDialogArgs {
      bundle.classLoader = GetPictureDialogArgs::class.java.classLoader
      val __requestKey : String?
      if (bundle.containsKey("requestKey")) {
        __requestKey = bundle.getString("requestKey")
        // A key that is present but maps to null, as after putString("requestKey", null), fails
        // here instead of building args with a null key.
        if (__requestKey == null) {
          throw IllegalArgumentException("Argument \"requestKey\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"requestKey\" is missing and does not have an android:defaultValue")
      }
      return GetPictureDialogArgs(__requestKey)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GetPictureDialogArgs {
      val __requestKey : String?
      if (savedStateHandle.contains("requestKey")) {
        __requestKey = savedStateHandle["requestKey"]
        // Same rule as fromBundle: a stored null is rejected just like a missing key, and no class
        // loader is needed for a SavedStateHandle.
        if (__requestKey == null) {
          throw IllegalArgumentException("Argument \"requestKey\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"requestKey\" is missing and does not have an android:defaultValue")
      }
      return GetPictureDialogArgs(__requestKey)
    }
  }
}
