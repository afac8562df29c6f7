package app.user

import android.app.DatePickerDialog
import android.widget.DatePicker
import com.mivovex.android.rocketbrowser.ui.user.UserInfoActivity

/**
 * The birthday picker's answer: sends the picked date ("yyyy-MM-dd") as the new birthday.
 */
class DeleteAllClickListener(private val activity: UserInfoActivity) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        val birthday = String.format("%04d-%02d-%02d", year, month + 1, dayOfMonth)
        UserInfoActivity.updateBirthday(activity, birthday)
    }
}
