package callstack

import debug.Frame

/**
 * Immutable frame; callerFrame is null when there is no caller above this one.
 */
internal class CallerFrame(private val callerFrame: Frame?, private val stackTraceElement: StackTraceElement) : Frame {
    override fun getStackTraceElement() = stackTraceElement
    override fun getCallerFrame() = callerFrame
}
