/*
 * Write side only: the interface stores a fee rate and a loan kind but offers no way to read them
 * back.
 */
package com.sylavel.pdl.mvp.api;

import com.sylavel.pdl.mvp.entry.BorrowKindInfo;
import com.sylavel.pdl.mvp.entry.FeeRateResult;

/**
 * Cached server settings; ConfigCache implements it.
 */
public interface CacheStore {
    void saveFeeRate(FeeRateResult feeRate);

    void saveBorrowKind(BorrowKindInfo borrowKind);
}
