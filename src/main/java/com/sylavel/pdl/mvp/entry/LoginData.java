/*
 * Read-only holder: session_token has only a getter, so it keeps whatever the server sent.
 */
package com.sylavel.pdl.mvp.entry;

/**
 * The answer of login and register: the session token of the new session.
 */
public class LoginData {
    private String session_token;

    public String getSession_token() {
        return session_token;
    }
}
