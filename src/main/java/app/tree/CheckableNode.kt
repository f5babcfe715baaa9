package app.tree

/**
 * description: 树结构中的可选结点
 */
abstract class CheckableNode : TreeNode() {
    /**
     * 标识 node 是否被选中了
     */
    var checked = true
}
