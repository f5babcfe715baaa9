package com.melnorel.dxrepository.data.model

import com.google.gson.annotations.SerializedName

/**
 * 样本分类树节点
 */
data class TreeCategory(
    /** 数据的默认 id */
    private val id: Long = DEFAULT_ID,
    /** 样本分类的名称 */
    private val name: String? = null,
    /** 是否是根对象 */
    private val isRoot: Int = 0,
    /** 是否是重点推荐的样本分类 */
    @SerializedName("isRecommend")
    private val recommendFlag: Int = 0,
    /** 父样本分类的 id */
    private val parentId: String? = null,
    /** 图标地址 */
    private val img: String? = null,
    /** 索引 */
    private val index: String? = null,
    /** 是否在线 */
    private val online: Int = 0,
    /** 层级关系 */
    private val level: Int = 0,
    /** 样本分类关联的子节点 */
    private val children: MutableList<TreeCategory>? = null
) {

    // 是否是子节点
    val isSubcategory: Boolean
        get() = level == 2

    /** 获取 id */
    val idValue: Long
        get() = id

    /** 样本分类名称 */
    val nameText: String?
        get() = name

    /** 获取 isRoot , 是否是根节点 */
    val root: Int
        get() = this.isRoot

    /** 获取 recommendFlag */
    val recommendValue: Int
        get() = this.recommendFlag

    /** 获取 parentId */
    val parent: String?
        get() = parentId

    /** 获取 img */
    val image: String?
        get() = this.img

    /** 获取 index */
    val indexValue: String?
        get() = this.index

    /** 获取 online */
    val onlineState: Int
        get() = this.online

    /** 获取 level */
    val levelValue: Int
        get() = level

    /** 默认 id 返回 null, 热门 id 返回 "hot", 否则返回 id 的字符串 */
    val idString: String?
        get() = when {
            // DEFAULT_ID is also the constructor default, so a node built without an id yields
            // null here instead of "-1".
            id == DEFAULT_ID -> null
            // HOT_ID gives the literal "hot" rather than "-2". The two markers must keep different
            // values, because DEFAULT_ID is tested first and would hide the hot case.
            id == HOT_ID -> "hot"
            else -> id.toString()
        }

    /** 是否是重点推荐样本分类 */
    val isRecommend: Boolean
        get() = this.recommendFlag == 1

    /** 样本分类是否是根分类，即没有父分类 */
    val hasNoParent: Boolean
        get() = parentId.isNullOrEmpty() || parentId == "0"

    /** 获取 childList */
    val childList: MutableList<TreeCategory>?
        get() = children

    companion object {
        /**
         * Changing either marker changes which ids idString maps to null or "hot".
         */
        const val DEFAULT_ID = -1L
        const val HOT_ID = -2L
    }
}
