/*
 * Reads the setting on every call, so a changed server applies at once; getUrl only concatenates,
 * so the base must end in "/".
 */
package com.sylavel.pdl.config;

import com.sylavel.pdl.server.ServerApi;

/**
 * Addresses on the server that the server setting points at.
 */
public class ApiUrls {
    public static String getBaseUrl() {
        return ServerApi.getServerUrl();
    }

    /**
     * A page or file on the server, for example "contract/loan-xieyi.html".
     */
    public static String getUrl(String path) {
        return getBaseUrl() + path;
    }
}
