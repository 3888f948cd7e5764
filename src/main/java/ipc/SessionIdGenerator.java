/*
 * Draws 16 bytes from one shared SecureRandom. Unpadded, unwrapped URL-safe Base64 turns those 128
 * bits into 22 characters.
 */
package ipc;

import android.util.Base64;

import java.security.SecureRandom;

/**
 * Makes the session ids that tag a client's requests.
 */
final class SessionIdGenerator {

    private static final SecureRandom RANDOM = new SecureRandom();

    private SessionIdGenerator() {
    }

    /**
     * A new random id of 16 bytes, as URL-safe Base64 text.
     */
    static String generate() {
        byte[] bytes = new byte[16];
        RANDOM.nextBytes(bytes);
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
