package authapi;

import android.os.Bundle;

/**
 * Stand-in for the Play-services credentials API options, which the served libraries hold only
 * under other names: the session id that tags a client's requests.
 */
public final class AuthApi {

    private AuthApi() {
    }

    public static final class CredentialsOptions {

        public static final CredentialsOptions DEFAULT = new CredentialsOptions(new Builder());

        private final String sessionId;

        public CredentialsOptions(Builder builder) {
            this.sessionId = builder.sessionId;
        }

        public Bundle toBundle() {
            Bundle bundle = new Bundle();
            bundle.putString("log_session_id", sessionId);
            return bundle;
        }

        public static final class Builder {

            private String sessionId;

            public Builder() {
            }

            public Builder(CredentialsOptions options) {
                this.sessionId = options.sessionId;
            }

            public Builder setSessionId(String sessionId) {
                this.sessionId = sessionId;
                return this;
            }
        }
    }
}
