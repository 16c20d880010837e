/*
 * Every rate is a string, so callers parse it before any arithmetic. The class computes nothing
 * itself.
 */
package com.sylavel.pdl.mvp.entry;

/**
 * The fee rates, as decimal text: fee_rate per day of the amount, manager_fee flat per loan,
 * due_rate per overdue day and penalty_fee_rate once when overdue.
 */
public class FeeRateResult {
    public String fee_rate;
    public String manager_fee;
    public String due_rate;
    public String penalty_fee_rate;
}
