/*
 * Declares an empty fragment class that only inherits BaseFragmentCompat behavior.
 */
package base

import base.BaseFragmentCompat

class FrameworkBase : BaseFragmentCompat() {

}
