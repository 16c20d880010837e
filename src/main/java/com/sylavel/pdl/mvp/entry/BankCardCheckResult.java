package com.sylavel.pdl.mvp.entry;

/**
 * The server's consent to change the bound card; its arrival alone leads to the modify page.
 */
public class BankCardCheckResult {
}
