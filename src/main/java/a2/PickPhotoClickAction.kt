package a2

import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.mivovex.android.rocketbrowser.ui.CodeScanActivity

/** The scan screen's "相册" button: picks one image to read the code from (CodeScanActivity.pickPhotoLauncher). */
class PickPhotoClickAction(private val activity: CodeScanActivity) : (View) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(view: View): Any? {
        (activity.pickPhotoLauncher as androidx.activity.result.ActivityResultLauncher<PickVisualMediaRequest>)
            .launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        return Unit
    }
}
