/*
 * Carries three optional strings (type, sms, originalPwd) into the first input screen and converts
 * them to and from a Bundle or a SavedStateHandle under the same key strings. The to* methods
 * write every field, nulls included, and the from* factories read each key back, so a round trip
 * gives an equal object. The keys match those written by OperatePwdFragmentDirections.
 */
package app.nft.navigation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FirstInputOpFragmentArgs(
  val type: String? = null,
  val sms: String? = null,
  val originalPwd: String? = null
) : NavArgs {
  /**
   * Every key is written even when its value is null, so containsKey is true for all three
   * afterwards.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("type", this.type)
    result.putString("sms", this.sms)
    result.putString("originalPwd", this.originalPwd)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("type", this.type)
    result.set("sms", this.sms)
    result.set("originalPwd", this.originalPwd)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): FirstInputOpFragmentArgs {
      // The class loader is set before any read so that unparcelling the bundle can resolve this
      // app's classes.
      bundle.setClassLoader(FirstInputOpFragmentArgs::class.java.classLoader)
      // A missing key and a key stored as null both give null; an empty Bundle yields
      // FirstInputOpFragmentArgs(null, null, null).
      val __type : String?
      if (bundle.containsKey("type")) {
        __type = bundle.getString("type")
      } else {
        __type = null
      }

      val __sms : String?
      if (bundle.containsKey("sms")) {
        __sms = bundle.getString("sms")
      } else {
        __sms = null
      }

      val __originalPwd : String?
      if (bundle.containsKey("originalPwd")) {
        __originalPwd = bundle.getString("originalPwd")
      } else {
        __originalPwd = null
      }

      return FirstInputOpFragmentArgs(__type, __sms, __originalPwd)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FirstInputOpFragmentArgs {
      // Mirrors fromBundle key by key, using contains in place of containsKey; no class loader
      // step is needed here.
      val __type : String?
      if (savedStateHandle.contains("type")) {
        __type = savedStateHandle["type"]
      } else {
        __type = null
      }

      val __sms : String?
      if (savedStateHandle.contains("sms")) {
        __sms = savedStateHandle["sms"]
      } else {
        __sms = null
      }

      val __originalPwd : String?
      if (savedStateHandle.contains("originalPwd")) {
        __originalPwd = savedStateHandle["originalPwd"]
      } else {
        __originalPwd = null
      }

      return FirstInputOpFragmentArgs(__type, __sms, __originalPwd)
    }
  }
}
