package app.tree

/**
 * description: 树结点持有者
 */
interface NodeProvider {
    /**
     * Nullable: a holder may have no node at all, so callers check first.
     */
    val node: TreeNode?
}
