// Retrofit's Converter (retrofit2.Converter.convert): the name is a subtype, so implementers are real Retrofit converters.
package ab;

import retrofit2.Converter;

public interface q_2 extends Converter<Object, Object> {
}
