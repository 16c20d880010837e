/*
 * Gson fills these public fields by name from each JSON answer.
 */
package com.sylavel.pdl.api;

/**
 * The server's answer to every call: code 0 with data, or another code with its message.
 */
public class HttpResult<T> {
    public int code;
    public String message;
    public T data;
}
