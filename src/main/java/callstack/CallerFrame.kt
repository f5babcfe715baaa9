/*
 * A coroutine stack frame that links to a caller frame and reports one fixed stack trace element.
 */
package callstack

import kotlin.coroutines.jvm.internal.CoroutineStackFrame as Frame

internal class CallerFrame(override val callerFrame: Frame?, private val stackTraceElement: StackTraceElement) : Frame {
    override fun getStackTraceElement() = stackTraceElement
}
