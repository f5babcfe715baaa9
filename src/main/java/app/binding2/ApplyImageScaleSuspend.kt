/*
 * Shows a downloaded image file in a subsampling view, opening it at the given scale centred on
 * (0, 0).
 */
package app.binding2

import android.graphics.PointF
import android.net.Uri
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.ImageViewState
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import java.io.File

suspend fun applyImageScaleSuspend(imageView: SubsamplingScaleImageView, maxScale: Float, resource: File) {
    // The extra unit leaves zoom room above the start: a start scale of 0.5 allows zooming to 1.5.
    imageView.maxScale = maxScale + 1
    imageView.setMinimumScaleType(3)
    imageView.setImage(
        ImageSource.uri(Uri.fromFile(resource)),
        ImageViewState(
            maxScale, PointF(0F, 0F), 0
        )
    )
}
