// Glide's Option.CacheKeyUpdater (update, here d): Glide is not on the class path, so the one-method interface is written here.
package f0;

import java.security.MessageDigest;

public interface e_2 {
    void d(byte[] keyBytes, Object value, MessageDigest messageDigest);
}
