// Retrofit's HttpException (retrofit2.HttpException), built from the held Response.
package ab;

import retrofit2.HttpException;

public class t_2 extends HttpException {
    public t_2(y0_2 response) {
        super(response.response);
    }
}
