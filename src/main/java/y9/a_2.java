// OkHttp logging-interceptor's HttpLoggingInterceptor.Logger (log, here l); that artifact is not on the class path, so the one-method interface is written here.
package y9;

public interface a_2 {
    void l(String message);
}
