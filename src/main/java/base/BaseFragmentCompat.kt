package base

/**
 * The base that the list pages and the Hilt fragment bases extend; it adds nothing to
 * BaseFragment.
 */
abstract class BaseFragmentCompat : BaseFragment()
