/*
 * A mutable holder with plain getters and setters; the presenters read it, change the home card
 * and save it back whole. It is Serializable, so Java serialization of a user that holds a home
 * card also needs HomeCardInfo to be Serializable, or it fails with NotSerializableException.
 */
package com.sylavel.pdl.mvp.entry;

import java.io.Serializable;

/**
 * The logged-in user as kept on the device: session token, mobile and the last home card.
 */
public class UserInfo implements Serializable {
    private String session_token;
    private String mobile;
    private HomeCardInfo homeCardInfo;

    public String getSession_token() {
        return session_token;
    }

    public void setSession_token(String session_token) {
        this.session_token = session_token;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public HomeCardInfo getHomeCardInfo() {
        return homeCardInfo;
    }

    public void setHomeCardInfo(HomeCardInfo homeCardInfo) {
        this.homeCardInfo = homeCardInfo;
    }
}
