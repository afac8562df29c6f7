/*
 * Sets up the feedback screen from its view binding and wires its clicks. The back button and
 * submit each get a FeedbackClickHandler, with modes 0 and 2. Each of the three type rows gets its
 * own ToggleIconClickHandler. All three handlers share the same Ref boxes for the rows and for the
 * two checkbox drawables. The closing performClick runs only after every listener is set, so it
 * goes through the first row's handler.
 */
package com.mivovex.android.rocketbrowser.ui.setting

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.settings.FeedbackClickHandler
import app.settings.ToggleIconClickHandler
import com.cshzm.hbrowser.R
import com.mivovex.android.rocketbrowser.databinding.ActivityFeedbackBinding
import com.mivovex.android.rocketbrowser.ui.BaseActivity
import kotlin.jvm.internal.Ref

/**
 * Feedback: a type (one of three, marked at its start), the text and submit. Nothing is sent:
 * submit shows "提交成功" and closes the screen.
 */
class FeedbackActivity : BaseActivity() {
    /**
     * Set in onCreate before any listener is attached; reading it earlier throws.
     */
    lateinit var binding: ActivityFeedbackBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.topBar.setTitle(getString(R.string.setting_feedback))
        binding.topBar.addLeftBackImageButton().setOnClickListener(click(0))
        binding.btnSubmit.setOnClickListener(click(2))

        // Each row and drawable is wrapped once, so the three handlers below read the same boxes
        // rather than separate copies.
        val first = ref<Any?>(binding.typeSuggestion)
        val second = ref<Any?>(binding.typeProblem)
        val third = ref<Any?>(binding.typeOther)
        // getDrawable returns a nullable Drawable, which is one reason the boxes are typed Any?.
        val checked = ref<Any?>(ContextCompat.getDrawable(this, R.drawable.icon_checkbox_checked))
        val unchecked = ref<Any?>(ContextCompat.getDrawable(this, R.drawable.icon_checkbox_unchecked))
        // The three handlers differ only in where the checked drawable sits among their arguments
        // and in the trailing index 0, 1 or 2.
        toggle(binding.typeSuggestion, ToggleIconClickHandler(first, checked, second, unchecked, third, 0))
        toggle(binding.typeProblem, ToggleIconClickHandler(first, unchecked, second, checked, third, 1))
        toggle(binding.typeOther, ToggleIconClickHandler(first, unchecked, second, third, checked, 2))
        // The first type is marked when the screen opens.
        binding.typeSuggestion.performClick()
    }

    /**
     * Makes a fresh box whose element is the given value.
     */
    private fun <T> ref(value: T): Ref.ObjectRef<T> = Ref.ObjectRef<T>().also { it.element = value }

    private fun toggle(view: View, handler: ToggleIconClickHandler) {
        view.setOnClickListener { handler(it) }
    }

    /**
     * Each call builds its own handler for the mode and forwards the clicked view to it.
     */
    private fun click(mode: Int): View.OnClickListener {
        val handler = FeedbackClickHandler(this, mode)
        return View.OnClickListener { handler(it) }
    }
}
