/*
 * Base for tree nodes. Each node exposes its children as a list, or null.
 */
package app.tree

/**
 * description: 树结构中的结点
 */
abstract class TreeNode {
    abstract val children: List<TreeNode>?
}
