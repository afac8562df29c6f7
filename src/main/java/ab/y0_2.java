// Retrofit's Response (retrofit2.Response: a = raw(), b = body()), held and handed on.
package ab;

import retrofit2.Response;

public final class y0_2 {
    public final Response<?> response;
    public final okhttp3.Response a;
    public final Object b;

    public y0_2(Response<?> response) {
        this.response = response;
        this.a = response.raw();
        this.b = response.body();
    }
}
