package com.google.firebase.auth;

/**
 * Stand-in for Firebase Authentication's Google provider: makes the credential of a Google id token.
 */
public class GoogleAuthProvider {

    private GoogleAuthProvider() {
    }

    /**
     * accessToken is ignored here, while Firebase keeps both tokens.
     */
    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential(idToken);
    }
}
