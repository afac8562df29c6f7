package task

import android.app.Activity
import com.jallenia.ad.util.MMKVUtil
import com.jallenia.startover_lib.taskchain.TaskType

/** The reward tasks' bookkeeping: a finished task stays marked under "task_finished_<type>". */
object TaskHelper {

    @JvmStatic
    fun finishTask(activity: Activity, taskType: TaskType) {
        MMKVUtil.save("task_finished_" + taskType.name, true)
    }
}
