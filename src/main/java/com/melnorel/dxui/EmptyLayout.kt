/*
 * Overlays a status panel on one content child and switches between content, loading, empty,
 * failed and bare-background states. The inflated panel is added in init as child 0, so the XML
 * content child becomes child 1, which is what contentView reads. Each public show method combines
 * three private setters for the content, prompt and loading parts. showEmpty and showFailed first
 * set emptyPromptShown, which decides whether the action button appears and which listener its
 * click runs. Drawable ids come from attributes and fall back to companion defaults set through
 * setDefaultDrawables.
 */
package com.melnorel.dxui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import com.bumptech.glide.Glide
import databinding.EmptyLayoutBinding
import kotlin.jvm.JvmOverloads

/**
 * 此控件包含 content，loading，empty，error 4种状态
 *
 * 注意：
 * 1. 此控件有且只能有一个子 View (Content View)
 * 2. 根据不同的  contentGone 的取值，content view 显示会有区别
 *
 * 如果 contentGone = true，那么 empty，loading 和 fail 的状态下，content view 的可视性为 GONE
 * 如果 contentGone = false，那么 empty，loading 和 fail 的状态下，content view 的可视性为 INVISIBLE
 */
class EmptyLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: EmptyLayoutBinding

    /**
     * Index 1 because binding.root takes index 0 in init, before inflation adds the XML child;
     * this is null until that child exists.
     */
    private val contentView: View? get() = getChildAt(1)

    /**
     * 是否使用弱加载图案
     */
    private var isWeakLoading = false

    /**
     * 当前是否为 empty 状态（否则为 failed 状态）
     */
    private var emptyPromptShown = false

    /**
     * 当empty的时候，触发点击事件后的回调
     */
    private var emptyListener: (() -> Unit)? = null

    /**
     * 当failed的时候，触发点击事件后的回调
     */
    private var failedListener: (() -> Unit)? = null

    /**
     * empty ui Text, 如果为 null，则显示默认的文字
     */
    private var emptyButtonText: CharSequence? = null

    /**
     * 重试ui文字
     */
    private var retryButtonText: CharSequence? = null

    /**
     * 为true表示，非内容状态时，内容视图为 GONE
     * 为false表示，非内容状态时，内容视图为 INVISIBLE
     */
    private val contentGone: Boolean

    /**
     * 置空时的图案
     */
    var emptyDrawableRes = 0

    /**
     * 失败时候的图案
     */
    var failDrawableRes = 0

    /**
     * 无网络时候的图案
     */
    var netErrorDrawableRes = 0

    /**
     * 若设置该值，那么显示为弱状态时，View会被替换成该Drawable图案
     */
    var weakLoadingDrawableRes: Int = 0
        set(weakLoadingDrawableRes) {
            // Only a positive id enables weak loading. Setting 0 turns it off and leaves the
            // previous image in imgWeakLoading unused, since setLoadingView then shows the
            // Glide-loaded view instead.
            isWeakLoading = weakLoadingDrawableRes > 0
            if (isWeakLoading) {
                binding.imgWeakLoading.setImageResource(weakLoadingDrawableRes)
            }
            field = weakLoadingDrawableRes
        }

    /**
     * 是否使用自定义背景颜色
     */
    private var hasCustomBackground = false

    init {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is false, so the panel is added explicitly below as child 0.
        binding = EmptyLayoutBinding.inflate(inflater, this, false)

        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.EmptyLayoutAttrs, 0, 0)

        // The companion defaults are read only here, so setDefaultDrawables affects layouts
        // created after it is called, not existing ones.
        val emptyLoadingDrawableRes = a.getResourceId(R.styleable.EmptyLayout_emptyLoadingDrawable, defaultLoadingDrawableRes)
        emptyDrawableRes = a.getResourceId(R.styleable.EmptyLayout_emptyDrawable, defaultEmptyDrawableRes)
        failDrawableRes = a.getResourceId(R.styleable.EmptyLayout_emptyFailDrawable, defaultFailDrawableRes)
        netErrorDrawableRes = a.getResourceId(R.styleable.EmptyLayout_emptyNetErrorDrawable, defaultNetErrorDrawableRes)
        weakLoadingDrawableRes = a.getResourceId(R.styleable.EmptyLayout_emptyWeakLoadingDrawable, 0)
        contentGone = a.getBoolean(R.styleable.EmptyLayout_emptyContentGone, false)
        // 0 selects content, 1 empty and 2 loading. Any other value leaves the panel visible with
        // prompt and loading both hidden.
        val defaultStatus = a.getInteger(R.styleable.EmptyLayout_emptyDefaultStatus, 0)

        a.recycle()

        // 加载 Loading UI
        Glide.with(binding.gifLoading).load(emptyLoadingDrawableRes).into(binding.gifLoading)

        // 如果Emtpy的图案有，那么加载图案
        if (emptyDrawableRes > 0) {
            // Pre-sets the prompt image; showEmpty and showFailed replace it on every call.
            binding.imgPrompt.setImageResource(emptyDrawableRes)
        }

        // One button serves both prompts, and onActionButtonClick picks the listener from
        // emptyPromptShown at click time.
        binding.butAction.setOnClickListener { view ->
            onActionButtonClick(this, view)
        }

        addView(binding.root)

        // No content child exists yet here, so these calls only arrange the panel; onFinishInflate
        // applies the state to the child.
        setContentView(defaultStatus == 0)
        setEmptyView(defaultStatus == 1)
        setLoadingView(defaultStatus == 2)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Derives the content state from the panel. After default status 2, vEmpty is visible, so
        // the content becomes GONE or INVISIBLE according to contentGone. After status 0 it
        // becomes VISIBLE.
        setContentView(binding.vEmpty.visibility != View.VISIBLE)
    }

    private fun onActionButtonClick(layout: EmptyLayout, view: View) {
        // emptyPromptShown keeps its last value through showLoading and showContent, so a click
        // goes to the listener of the prompt most recently shown.
        if (layout.emptyPromptShown) {
            layout.emptyListener?.invoke()
        } else {
            layout.failedListener?.invoke()
        }
    }

    /**
     * 显示出容器内容视图
     *
     * @param isVisible 是否显示
     */
    private fun setContentView(isVisible: Boolean) {
        // The panel and the content are always opposite: hiding the content shows vEmpty.
        binding.vEmpty.visibility = if (!isVisible) View.VISIBLE else View.GONE
        if (isVisible) {
            contentView?.visibility = View.VISIBLE
        } else if (contentGone) {
            contentView?.visibility = View.GONE
        } else {
            contentView?.visibility = View.INVISIBLE
        }
    }

    /**
     * 显示出 Empty 视图
     *
     * @param isVisible 是否显示
     */
    private fun setEmptyView(isVisible: Boolean) {
        binding.imgPrompt.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.txtPrompt.visibility = if (isVisible) View.VISIBLE else View.GONE
        // Reads emptyPromptShown, so showEmpty and showFailed set that flag before calling here.
        // The button appears only when the current prompt has a listener. Listeners set afterwards
        // make it appear only on the next show call.
        var hasListener = if (emptyPromptShown) emptyListener != null else failedListener != null
        binding.butAction.visibility = if (isVisible && hasListener) View.VISIBLE else View.GONE
    }

    /**
     * 显示出 Loading 视图
     *
     * @param isVisible 是否显示
     */
    private fun setLoadingView(isVisible: Boolean) {
        // When visible, exactly one of the two loading views shows. It is the static weak image if
        // weakLoadingDrawableRes was positive, otherwise the Glide-loaded view.
        binding.imgWeakLoading.visibility = if (isVisible && isWeakLoading) View.VISIBLE else View.GONE
        binding.gifLoading.visibility = if (isVisible && !isWeakLoading) View.VISIBLE else View.GONE
    }

    /**
     * 设置提示的图案
     */
    private fun setPromptImage(promptDrawableId: Int) {
        binding.imgPrompt.setImageResource(promptDrawableId)
        val drawable = binding.imgPrompt.drawable
        // Animation drawables are started so frame animations play; any other drawable is shown as
        // is.
        if (drawable is AnimationDrawable) {
            drawable.start()
        }
    }

    /**
     * Null restores the default button text, and new texts appear on the next showEmpty or
     * showFailed.
     */
    fun setEmptyTexts(emptyText: CharSequence? = null, retryTest: CharSequence? = null) {
        this.emptyButtonText = emptyText
        this.retryButtonText = retryTest
    }

    /**
     * 设置empty提示状态
     *
     * @param isVisible 是否显示
     * @param message 提示信息，如果不传递，则使用默认值
     */
    fun setEmptyState(isVisible: Boolean, message: String? = null) {
        // Passing false shows the content rather than just hiding the prompt.
        if (isVisible) showEmpty(message) else showContent()
    }

    /**
     * 设置错误提示状态
     *
     * @param isVisible 是否显示
     * @param message 提示信息，如果不传递，则使用默认值
     */
    fun setFailedState(isVisible: Boolean, message: String? = null) {
        // Relies on showFailed's default isNetError of true, so the network error text and image
        // are chosen.
        if (isVisible) showFailed(message = message) else showContent()
    }

    fun setListeners(emptyListener: (() -> Unit)? = null, failedListener: (() -> Unit)? = null) {
        this.emptyListener = emptyListener
        this.failedListener = failedListener
    }

    fun setEmptyListener(emptyListener: () -> Unit) {
        this.emptyListener = emptyListener
    }

    fun setFailedListener(retryListener: () -> Unit) {
        this.failedListener = retryListener
    }

    fun showContent() {
        setContentView(true)
        setEmptyView(false)
        setLoadingView(false)

        // The flag is never cleared, so after one showBackgroundColor every later showContent
        // resets the background to transparent. showEmpty, showFailed and showLoading keep the
        // color.
        if (hasCustomBackground) {
            setBackgroundColor(Color.TRANSPARENT)
        }
    }

    fun showEmpty(message: String? = null) {
        emptyPromptShown = true

        setContentView(false)
        setEmptyView(true)
        setLoadingView(false)

        // The text is set on each call so the retry text from a failed prompt does not carry over.
        binding.butAction.text = emptyButtonText ?: resources.getText(R.string.action_empty_data_back)

        binding.txtPrompt.text = message ?: resources.getText(R.string.prompt_empty_data)

        // Ids of 0 or below fall back to the built-in ic_empty_default.
        setPromptImage(if (emptyDrawableRes <= 0) R.drawable.ic_empty_default else emptyDrawableRes)
    }

    /**
     * 显示错误提示
     *
     * @param isNetError 是否为网络错误
     * @param message 提示信息，如果不传递，则系统会取默认值；根据 isNetError 的取值，两者默认是不同的
     */
    fun showFailed(isNetError: Boolean = true, message: String? = null) {
        // Set before setEmptyView, which reads it to look for a failed listener.
        emptyPromptShown = false

        setContentView(false)
        setEmptyView(true)
        setLoadingView(false)

        // --- 设置不同的UI ---

        // 设置操作按钮 UI
        binding.butAction.text = retryButtonText ?: resources.getText(R.string.action_empty_data_retry)

        // 设置提示文字
        val msg = message ?: if (isNetError) resources.getText(R.string.prompt_empty_data_net_error)
        else resources.getText(R.string.prompt_empty_data_error)

        binding.txtPrompt.text = msg

        // Uses the net error image only when isNetError is true and its id is positive. Otherwise
        // it uses the fail id, or ic_empty_default when that id is 0 or below. Example: isNetError
        // true, netErrorDrawableRes 0 and failDrawableRes 0 give ic_empty_default.
        setPromptImage(if (isNetError && netErrorDrawableRes > 0) netErrorDrawableRes else if (failDrawableRes <= 0) R.drawable.ic_empty_default else failDrawableRes)
    }

    /**
     * 显示自定义的背景颜色
     *
     * @param color 想要显示的背景颜色
     */
    fun showBackgroundColor(@ColorInt color: Int) {
        // Hides content, prompt and loading, so only the panel and this background remain; the
        // flag lets showContent clear the color again.
        setBackgroundColor(color)
        setContentView(false)
        setEmptyView(false)
        setLoadingView(false)
        hasCustomBackground = true
    }

    /**
     * Leaves emptyPromptShown and the prompt texts as they were.
     */
    fun showLoading() {
        setContentView(false)
        setEmptyView(false)
        setLoadingView(true)
    }

    companion object {

        /**
         * Shared by all instances; 0 means no default was given.
         */
        private var defaultEmptyDrawableRes = 0
        private var defaultLoadingDrawableRes = 0
        private var defaultFailDrawableRes = 0
        private var defaultNetErrorDrawableRes = 0

        /**
         * 设置默认的Drawable图案
         */
        fun setDefaultDrawables(loadingDrawableRes: Int = 0, emptyDrawableRes: Int = 0, failDrawableRes: Int = 0, netErrorDrawableRes: Int = 0) {
            defaultLoadingDrawableRes = loadingDrawableRes
            defaultEmptyDrawableRes = emptyDrawableRes
            defaultFailDrawableRes = failDrawableRes
            defaultNetErrorDrawableRes = netErrorDrawableRes
        }
    }
}
