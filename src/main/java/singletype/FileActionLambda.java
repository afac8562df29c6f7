package singletype;

import com.mivovex.android.rocketbrowser.ui.explorer.list.single.SingleTypeFilesActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

/**
 * The files-of-one-type screen's no-argument actions; kind 0 reloads the list (after a file turned
 * out missing or changed), kind 1 gives the view model's parameters: the "fileType" extra.
 */
public final class FileActionLambda implements Function0<Object> {
    public final SingleTypeFilesActivity activity;
    public final int kind;

    public FileActionLambda(SingleTypeFilesActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                activity.reload();
                return Unit.INSTANCE;
            case 1:
                return ParametersHolderKt.parametersOf(activity.getIntent().getIntExtra("fileType", 0));
            default:
                throw new IllegalStateException("No action for kind " + kind);
        }
    }
}
