/*
 * Holds just the order id as a public string, with no checks of its own.
 */
package com.sylavel.pdl.mvp.entry;

/**
 * The answer to a committed borrow request: the new order.
 */
public class BorrowCommitResult {
    public String order_id;
}
