package singletype

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.mivovex.android.rocketbrowser.ui.explorer.list.single.SingleTypeFileViewModel
import com.mivovex.android.rocketbrowser.ui.explorer.list.single.SingleTypeFilesActivity
import extensions.setVisible
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * While the screen is started, shows each load of the view model's files (the empty view when
 * there are none).
 */
class InitialLoadCoroutine(
    private val activity: SingleTypeFilesActivity,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = activity.`viewModel$delegate`.value as SingleTypeFileViewModel
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.files.collect { files ->
                activity.adapter.submitList(files)
                activity.binding.emptyViewBinding.root.setVisible(files.isEmpty())
            }
        }
    }
}
