package com.sylavel.pdl.event;

/**
 * RxBus event carrying the push client id, which log in and register send with the account.
 */
public class InviteCodeEvent {
    public String code;

    public InviteCodeEvent(String code) {
        this.code = code;
    }
}
