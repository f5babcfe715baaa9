package nav

import androidx.navigation.NavDirections
import app.base.MainNavDirections

/** Directions to the picture picker dialog, which posts the picked picture under the request key. */
object AppPictureNavigations {
    fun nav_pick(requestKey: String): NavDirections = MainNavDirections.toGetPictureDialog(requestKey)
}
