// Stand-in for StravaZpot's StravaConfig (the Strava API client's settings, renamed package
// com.teldarix.stravazpot): holds the access token that the upload calls send. Only the members
// this app calls.
package com.teldarix.stravazpot.common.api;

public final class StravaConfig {
    private final String token;

    private StravaConfig(String token) {
        this.token = token;
    }

    public static Builder withToken(String token) {
        return new Builder(token);
    }

    public String getToken() {
        return token;
    }

    public static final class Builder {
        private final String token;

        Builder(String token) {
            this.token = token;
        }

        public StravaConfig build() {
            return new StravaConfig(token);
        }
    }
}
