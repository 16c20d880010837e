package com.sylavel.pdl.event;

/**
 * RxBus event: A certification step finished; the certification centre reloads its items.
 */
public class AuthRefreshEvent {
}
