package com.sylavel.pdl.mvp.api;

/**
 * Loan and order calls: OrderRepository implements it.
 */
public interface OrderApi {
    // orders

    // repay and records

    // start and promotion
}
