/*
 * Routes Kotlin's suppressed-exception handling to Throwable's own addSuppressed and getSuppressed
 * when the API level allows it, and otherwise to the base PlatformImplementations behaviour.
 * BuildSdk reads the level once, by reflection on android.os.Build$VERSION.SDK_INT. If that read
 * fails or gives a non-positive value, the level is unknown and the native calls are used.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.compat.throwable

import android.os.Build
import java.lang.reflect.InvocationTargetException
import kotlin.internal.PlatformImplementations

/**
 * 描述 : 支持 addSuppressed 和 getSuppressed 方法，但会受制于 api 等级。
 */
open class SuppressedThrowableStrategy : PlatformImplementations() {

    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        if (isApiAtLeast(Build.VERSION_CODES.KITKAT)) {
            cause.addSuppressed(exception)
        } else super.addSuppressed(cause, exception)
    }

    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    override fun getSuppressed(exception: Throwable): List<Throwable> {
        return if (isApiAtLeast(Build.VERSION_CODES.KITKAT)) {
            val suppressed = exception.suppressed
            suppressed.asList()
        } else super.getSuppressed(exception)
    }

    fun isApiAtLeast(apiLevel: Int): Boolean {
        val sdkInt = BuildSdk.sdkInt
        // A null level counts as meeting any requirement, so a runtime without a readable SDK_INT
        // takes the native path.
        return sdkInt == null || sdkInt >= apiLevel
    }

    object BuildSdk {
        @JvmField
        val sdkInt: Int? = try {
            Class.forName("android.os.Build\$VERSION")
                .getField("SDK_INT")[null]
                .let {
                    // A zero, negative or non-Int value is discarded as null.
                    if (it is Int && it > 0) it else null
                }
        } catch (t: Throwable) {
            // ignore
            null
        }
    }
}
