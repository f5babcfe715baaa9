// Stand-in for the support library's NestedScrollingParent, which SmartRefreshLayout 2.0.5 (built
// against the support library, no jetifier here) names as its interface; it is androidx's.
package android.support.v4.view;

public interface NestedScrollingParent extends androidx.core.view.NestedScrollingParent {
}
