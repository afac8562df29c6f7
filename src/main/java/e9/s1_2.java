// Hands on to kotlinx.coroutines.flow.SharingStarted.WhileSubscribed(stopTimeoutMillis, replayExpirationMillis).
package e9;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharingCommand;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

public final class s1_2 implements SharingStarted {
    /**
     * Built once in the constructor, so both timeouts stay fixed for the life of this object.
     */
    public final SharingStarted started;

    public s1_2(long stopTimeoutMillis, long replayExpirationMillis) {
        // The library rejects negative timeouts here with IllegalArgumentException.
        this.started = SharingStarted.Companion.WhileSubscribed(stopTimeoutMillis, replayExpirationMillis);
    }

    @Override
    public Flow<SharingCommand> command(StateFlow<Integer> subscriptionCount) {
        // The library strategy stops sharing once subscribers have stayed at zero for
        // stopTimeoutMillis.
        return started.command(subscriptionCount);
    }
}
