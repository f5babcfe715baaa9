/*
 * Each end child gets an end listener that starts the other one unless the cancelled flag is set,
 * so playback alternates between those two; the AnimatorSet itself is never started and any middle
 * children are never played. start() clears the flag and begins with the first child, while
 * cancel() and end() set the flag before stopping both children.
 */
package app.animation

import android.animation.Animator
import android.animation.AnimatorSet

/**
 * 在[AnimatorSet]的第一个和最后一个子动画之间交替无限循环播放，直到调用[cancel]；子动画数量必须不少于2个
 */
class ChainedAnimator(private val animatorSet: AnimatorSet) {
    /**
     * Runs before firstAnimator and lastAnimator are read, because Kotlin runs init blocks and
     * initializers in declaration order; an empty list would otherwise make first() throw
     * NoSuchElementException.
     */
    init {
        if (animatorSet.childAnimations.size < 2) {
            throw IllegalArgumentException("animator size must >= 2")
        }
    }

    private val firstAnimator = animatorSet.childAnimations.first()
    private val lastAnimator = animatorSet.childAnimations.last()

    @Volatile
    private var cancelled = false

    init {
        firstAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
            }

            override fun onAnimationEnd(animator: Animator) {
                if (!cancelled) {
                    lastAnimator.start()
                }

            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationRepeat(animator: Animator) {
            }

        })

        lastAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
            }

            override fun onAnimationEnd(animator: Animator) {
                if (!cancelled) {
                    firstAnimator.start()
                }
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationRepeat(animator: Animator) {
            }

        })
    }

    fun cancel() {
        // Set before stopping because Animator.cancel() and end() also fire onAnimationEnd, which
        // would otherwise start the other child again.
        cancelled = true
        firstAnimator.cancel()
        lastAnimator.cancel()
    }

    fun end() {
        cancelled = true
        firstAnimator.end()
        lastAnimator.end()
    }

    fun isRunning(): Boolean {
        return firstAnimator.isRunning || lastAnimator.isRunning
    }

    fun start() {
        // Reset so the chain can run again after cancel() or end().
        cancelled = false

        firstAnimator.start()
    }
}
