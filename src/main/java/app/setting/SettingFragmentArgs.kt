/*
 * Holds the settings screen's single boolean navigation argument, toPersonal, and writes or reads
 * it under the same key in a Bundle or a SavedStateHandle. Both readers treat a missing key as
 * false, matching the constructor default, so a round trip always gives back an equal object.
 */
package app.setting

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SettingFragmentArgs(
  val toPersonal: Boolean = false
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("toPersonal", this.toPersonal)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("toPersonal", this.toPersonal)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SettingFragmentArgs {
      bundle.setClassLoader(SettingFragmentArgs::class.java.classLoader)
      val __toPersonal : Boolean
      if (bundle.containsKey("toPersonal")) {
        __toPersonal = bundle.getBoolean("toPersonal")
      } else {
        // Absent key: use false. For example, an empty Bundle yields SettingFragmentArgs(false).
        __toPersonal = false
      }
      return SettingFragmentArgs(__toPersonal)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SettingFragmentArgs {
      val __toPersonal : Boolean?
      if (savedStateHandle.contains("toPersonal")) {
        __toPersonal = savedStateHandle["toPersonal"]
        // A key present with a null value is rejected, unlike a missing key, which falls back to
        // false.
        if (__toPersonal == null) {
          throw IllegalArgumentException("Argument \"toPersonal\" of type boolean does not support null values")
        }
      } else {
        __toPersonal = false
      }
      return SettingFragmentArgs(__toPersonal)
    }
  }
}
