/*
 * Holds one user-center entry: its grid view type, function kind, icon, label and optional
 * navigation target.
 */
package app.user

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.navigation.NavDirections

data class FunctionEntity(
    val type: Int,
    val function: FunctionType,
    @DrawableRes val icon: Int,
    @StringRes val name: Int,
    val destination: NavDirections? = null
)
