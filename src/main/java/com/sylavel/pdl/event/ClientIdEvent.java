/*
 * A mutable public field set in the constructor; null is accepted unchanged.
 */
package com.sylavel.pdl.event;

/**
 * RxBus event carrying the push client id, which log in and register send with the account.
 */
public class ClientIdEvent {
    public String clientId;

    public ClientIdEvent(String clientId) {
        this.clientId = clientId;
    }
}
