// Stand-in for the in-house report library's TaskType: the start-up task kinds the app names.
package com.jallenia.startover_lib.taskchain;

public enum TaskType {
    PRIVACY,
    CUSTOM_1
}
