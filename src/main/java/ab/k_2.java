// Retrofit's Callback (retrofit2.Callback: a = onResponse, b = onFailure), over the h_2 and y0_2 holders.
package ab;

public interface k_2 {
    void a(h_2 call, y0_2 response);

    void b(h_2 call, Throwable t);
}
