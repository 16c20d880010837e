package com.sylavel.pdl.event;

/**
 * RxBus event: A loan was requested or repaid; the home screen reloads.
 */
public class BorrowSuccessEvent {
}
