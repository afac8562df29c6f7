// Hands on to kotlinx.coroutines.flow.SharingStarted: kind 0 = Eagerly, kind 1 = Lazily.
package e9;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharingCommand;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

public final class n1_2 implements SharingStarted {
    /**
     * Any kind other than 0 falls to Lazily, not only 1.
     */
    public final int kind;

    public n1_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Flow<SharingCommand> command(StateFlow<Integer> subscriptionCount) {
        // Picks the built-in strategy on every call and lets it turn the subscriber count into
        // start and stop commands.
        return (kind == 0 ? SharingStarted.Companion.getEagerly() : SharingStarted.Companion.getLazily()).command(subscriptionCount);
    }
}
