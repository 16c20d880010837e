package com.sylavel.pdl.event;

/**
 * RxBus event: The certification state was reloaded; screens showing it refresh.
 */
public class AuthChangedEvent {
}
