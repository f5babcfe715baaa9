/*
 * Shows a non-scrolling grid of picture strings, with an upload footer while it holds fewer than
 * pictureTotal pictures. initAttributes must run before any other member, because it creates the
 * lateinit adapter and the layout manager. When pictureTotal is above 0, it also creates the
 * upload view and the click handlers. pictures, addPicture and deletion each change the adapter
 * data and then call updateUploadVisibility to add or drop the footer. Deletions and clicks are
 * reported to the single OnPictureChangeListener. With pictureTotal 0 the grid is display-only.
 */
package com.melnorel.dxui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import databinding.ItemPictureViewBinding
import databinding.UploadPictureBinding
import decoration.GridSpaceItemDecoration

/**
 * 图片预览窗口
 */
class PictureView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    /**
     * Read from attributes; 0 means display-only, with no upload footer and no click handling.
     */
    private var pictureTotal: Int = 0
    private var uploadBinding: UploadPictureBinding? = null
    private lateinit var pictureAdapter: PictureAdapter

    /**
     * Throws when uploadBinding is null, as in display-only mode. updateUploadVisibility reads it
     * only when pictureTotal is above 0, the only case where it is inflated.
     */
    private val uploadView: UploadPictureBinding get() = uploadBinding!!

    /**
     * 图片变化回调
     */
    private var listener: OnPictureChangeListener? = null

    /**
     * 图片集合
     * 如果 [pictureTotal] 大于0, 且集合数量小于 [pictureTotal] 的值，那么上传按钮显示，
     * 否则上传按钮不显示
     *
     */
    var pictures: List<String>
        get() = pictureAdapter.data
        set(value) {
            // Replaces the whole list, then checks the footer against the new size.
            pictureAdapter.setList(value)
            updateUploadVisibility()
        }

    fun clearListener() {
        listener = null
    }

    fun setOnPictureChangeListener(listener: OnPictureChangeListener) {
        this.listener = listener
    }

    private fun onDeleteChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.but_delete) {
            // The item is read before removal so the listener gets the removed string together
            // with its former position.
            val picture = pictureAdapter.getItem(position)
            pictureAdapter.removeAt(position)
            updateUploadVisibility()

            listener?.onPictureRemoved(position, picture)
        }
    }

    private fun onPictureItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        listener?.onPictureClick(position, pictureAdapter.getItem(position))
    }

    /**
     * 添加图片
     *
     * @param position 要添加的位置
     * @param picture 要添加的图片
     * @return 是否添加成功
     */
    fun addPicture(position: Int, picture: String): Boolean {
        // Duplicates are rejected and leave the list unchanged.
        if (pictureAdapter.data.contains(picture)) {
            return false
        }
        // A position past the end appends; otherwise the item at that position is replaced and the
        // size stays the same. Example: with [a, b], position 5 gives [a, b, c] and position 0
        // gives [c, b].
        if (position > pictureAdapter.data.size - 1) {
            pictureAdapter.addData(picture)
        } else {
            pictureAdapter.removeAt(position)
            pictureAdapter.addData(position, picture)
        }
        updateUploadVisibility()
        return true
    }

    internal fun updateUploadVisibility() {
        // pictureTotal 0 means display-only mode, with no upload view. Below the limit the upload
        // view is added as footer unless there is one; at exactly the limit it is removed. Above
        // the limit nothing changes.
        if (pictureTotal > 0) {
            if (pictureAdapter.data.size < pictureTotal) {
                if (!pictureAdapter.hasFooterLayout()) {
                    pictureAdapter.addFooterView(uploadView.root)
                    return
                }
            }
            if (pictureAdapter.data.size == pictureTotal) {
                pictureAdapter.removeFooterView(uploadView.root)
            }
        }
    }

    fun initAttributes(context: Context, attrs: AttributeSet?) {
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.PictureViewAttrs, 0, 0)
        pictureTotal = a.getInt(R.styleable.PictureView_pictureTotal, 0)
        // The defaults are 4 columns and a spacing of 16f converted by SizeUtils.dp2px.
        val columns = a.getInt(R.styleable.PictureView_pictureColumns, 4)
        val columnsSpace = a.getDimensionPixelSize(R.styleable.PictureView_pictureColumnsSpace, SizeUtils.dp2px(16f))
        val uploadPrompt = a.getString(R.styleable.PictureView_pictureUploadPrompt)
        val uploadIcon = a.getResourceId(R.styleable.PictureView_pictureUploadIcon, R.drawable.ic_upload_picture)
        val removeIcon = a.getResourceId(R.styleable.PictureView_pictureRemoveIcon, R.drawable.ic_cancel)
        a.recycle()

        // 设置布局
        layoutManager = PictureViewLayoutManager(context, columns)
        // 设置项目装饰
        addItemDecoration(GridSpaceItemDecoration(columnsSpace, columns))

        // pictureTotal 0 selects display-only mode, where the adapter removes image padding
        // instead of setting the delete icon.
        val showPicture = pictureTotal == 0
        pictureAdapter = PictureAdapter(showPicture, removeIcon)

        // Only this mode registers handlers, so a display-only grid never calls the listener.
        if (!showPicture) {
            pictureAdapter.addChildClickViewIds(R.id.but_delete)
            pictureAdapter.setOnItemChildClickListener { adapter, view, position -> onDeleteChildClick(adapter, view, position) }
            pictureAdapter.setOnItemClickListener { adapter, view, position -> onPictureItemClick(adapter, view, position) }

            // 初始化上传按钮的定制化UI
            uploadBinding = UploadPictureBinding.inflate(LayoutInflater.from(context))
            uploadView.imgUpload.setImageResource(uploadIcon)
            uploadView.txtUpload.text = uploadPrompt

            // The footer is set here without checking the size, so it shows even for an empty list
            // until updateUploadVisibility next runs.
            pictureAdapter.setFooterView(uploadView.root)
        }

        this.adapter = pictureAdapter
    }

    /**
     * 图片适配器
     *
     * @param showPicture 显示图片，否则显示上传按钮
     * @param removeIconRes 删除图片的按钮资源
     */
    internal class PictureAdapter(private val showPicture: Boolean, private val removeIconRes: Int) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_picture_view) {

        /**
         * Runs once per created holder rather than on each bind, so these settings stay fixed for
         * each item view.
         */
        override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
            super.onItemViewHolderCreated(viewHolder, viewType)
            val childBinding = ItemPictureViewBinding.bind(viewHolder.itemView)
            if (showPicture) {
                childBinding.imgPicture.setPadding(0, 0, 0, 0)
            } else {
                // 设置删除按钮的图片
                childBinding.butDelete.setImageResource(removeIconRes)
            }
        }

        override fun convert(holder: BaseViewHolder, item: String) {
        }
    }

    /**
     * 图片变化的回调
     */
    interface OnPictureChangeListener {
        fun onPictureClick(position: Int, picture: String?)
        fun onPictureRemoved(position: Int, picture: String)
    }
}
