package e2

import android.widget.Toast
import app.files.FileUtils
import com.mivovex.android.rocketbrowser.dialog.SingleEditDialog
import com.mivovex.android.rocketbrowser.ui.BaseActivity
import content.ContentData

/**
 * Result of the rename dialog: renames [data] to the text entered (a media scan follows), then
 * closes the dialog. [onChanged] runs when the scan ends, so the list reloads.
 */
class EditResultHandler(
    val activity: BaseActivity,
    val data: ContentData,
    val onChanged: () -> Unit
) : (SingleEditDialog, String?, String) -> Unit {
    override fun invoke(dialog: SingleEditDialog, oldName: String?, newName: String) {
        if (newName != oldName && !FileUtils.renameWithScan(data.file, activity, newName.trim(), onChanged)) {
            Toast.makeText(activity, "重命名失败", Toast.LENGTH_SHORT).show()
        }
        dialog.dismiss()
    }
}
