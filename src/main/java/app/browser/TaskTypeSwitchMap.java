/*
 * Builds, once at class load, a table from TaskType ordinal to the case number a switch uses:
 * PRIVACY maps to 1, CUSTOM_1 to 2, and any other constant stays 0.
 */
package app.browser;

import com.jallenia.startover_lib.taskchain.TaskType;

// Maps TaskType ordinals to the case numbers used by switch statements.
public abstract class TaskTypeSwitchMap {
    public static final int[] $SwitchMap$com$cssq$startover_lib$taskchain$TaskType;

    static {
        int[] switchMap = new int[TaskType.values().length];
        // A NoSuchFieldError is swallowed so that a missing constant leaves its slot at 0 instead
        // of failing class initialisation.
        try {
            switchMap[TaskType.PRIVACY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[TaskType.CUSTOM_1.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$cssq$startover_lib$taskchain$TaskType = switchMap;
    }
}
