/*
 * A single yes-or-no query; each implementer decides what counts as logged in.
 */
package com.sylavel.pdl.mvp.model;

/**
 * Whether a user is logged in; UserSession is one.
 */
public interface LoginState {
    boolean isLogin();
}
