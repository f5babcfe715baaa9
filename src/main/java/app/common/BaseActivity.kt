package app.common

import androidx.appcompat.app.AppCompatActivity

/** Base of the app's activities; AppBarActivity and BaseNavActivity build on it. */
abstract class BaseActivity : AppCompatActivity()
