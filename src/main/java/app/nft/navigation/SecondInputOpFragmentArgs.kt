/*
 * Carries the second input screen's arguments, a required pwd and three optional strings, to and
 * from a Bundle or a SavedStateHandle. The values come from the action built in
 * FirstInputOpFragmentDirections. Both from* factories enforce pwd: a missing key or a null value
 * throws IllegalArgumentException before the optional keys are read. The optional keys fall back
 * to null, as in FirstInputOpFragmentArgs.
 */
package app.nft.navigation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SecondInputOpFragmentArgs(
  val pwd: String,
  val type: String? = null,
  val sms: String? = null,
  val originalPwd: String? = null
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("pwd", this.pwd)
    result.putString("type", this.type)
    result.putString("sms", this.sms)
    result.putString("originalPwd", this.originalPwd)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("pwd", this.pwd)
    result.set("type", this.type)
    result.set("sms", this.sms)
    result.set("originalPwd", this.originalPwd)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SecondInputOpFragmentArgs {
      bundle.setClassLoader(SecondInputOpFragmentArgs::class.java.classLoader)
      // Declared nullable so that the raw read can be checked; every path that leaves it null
      // throws.
      val __pwd : String?
      if (bundle.containsKey("pwd")) {
        __pwd = bundle.getString("pwd")
        // A key that is present but holds null, e.g. after putString("pwd", null), is rejected,
        // not just a missing key.
        if (__pwd == null) {
          throw IllegalArgumentException("Argument \"pwd\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing pwd is an error, while the optional keys below quietly become null.
        throw IllegalArgumentException("Required argument \"pwd\" is missing and does not have an android:defaultValue")
      }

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

      // Once the checks above have passed, __pwd is smart-cast to String for the constructor.
      return SecondInputOpFragmentArgs(__pwd, __type, __sms, __originalPwd)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SecondInputOpFragmentArgs {
      // Applies the same two pwd checks as fromBundle, with contains in place of containsKey.
      val __pwd : String?
      if (savedStateHandle.contains("pwd")) {
        __pwd = savedStateHandle["pwd"]
        if (__pwd == null) {
          throw IllegalArgumentException("Argument \"pwd\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pwd\" is missing and does not have an android:defaultValue")
      }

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

      // Reached only when pwd was present and non-null; the three optional values may each be
      // null.
      return SecondInputOpFragmentArgs(__pwd, __type, __sms, __originalPwd)
    }
  }
}
