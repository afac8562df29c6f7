package coroutine;

import com.mivovex.android.rocketbrowser.ui.explorer.StorageExplorerViewModel;

import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import storage.StorageRepository;

/**
 * A mapLatest transform; kind 2 lists the folder on top of the storage explorer's path stack
 * (folders first), or nothing while the stack is empty. It runs on the flow's dispatcher.
 */
public final class CountLambda implements Function2<Object, Continuation<? super Object>, Object> {
    public final int kind;
    public final Object target;
    public final Continuation continuation;

    public CountLambda(int kind, Object target, Continuation continuation) {
        this.kind = kind;
        this.target = target;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object value, Continuation<? super Object> continuation) {
        switch (kind) {
            case 2: {
                List paths = (List) value;
                if (paths.isEmpty()) {
                    return Collections.emptyList();
                }
                StorageRepository repository = (StorageRepository) ((StorageExplorerViewModel) target).lazyDependency.getValue();
                return repository.list((String) paths.get(paths.size() - 1));
            }
            default:
                throw new IllegalStateException("No transform for kind " + kind);
        }
    }
}
