// Retrofit's Call (retrofit2.Call.request), held and handed on.
package ab;

import okhttp3.Request;
import retrofit2.Call;

public final class h_2 {
    public final Call<?> call;

    public h_2(Call<?> call) {
        this.call = call;
    }

    public Request request() {
        return call.request();
    }
}
