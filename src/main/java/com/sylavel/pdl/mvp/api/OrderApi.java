/*
 * Each method takes its LoadView first and returns the Subscription of the request, so callers
 * such as UpdateChecker can hand it to their activity. The calls fall into three groups: orders,
 * repay and records, and start and promotion. Ids, amounts and paging are passed as strings,
 * except in loadDealRecords and checkVersion.
 */
package com.sylavel.pdl.mvp.api;

/**
 * Loan and order calls: OrderRepository implements it.
 */
public interface OrderApi {
    // orders
    rx.Subscription loadHomeOrder(com.sylavel.pdl.callback.LoadView<com.sylavel.pdl.mvp.entry.HomeOrder> loadView);

    /**
     * Re-apply: closes the refused or finished order, so home offers a new request.
     */
    rx.Subscription reapply(com.sylavel.pdl.callback.LoadView<Object> loadView, String orderId);

    /**
     * FeeRateResult is the same type that CacheStore.saveFeeRate stores.
     */
    rx.Subscription loadFeeRate(com.sylavel.pdl.callback.LoadView<com.sylavel.pdl.mvp.entry.FeeRateResult> loadView);

    /**
     * BorrowKindInfo is the same type that CacheStore.saveBorrowKind takes.
     */
    rx.Subscription loadBorrowKinds(com.sylavel.pdl.callback.LoadView<com.sylavel.pdl.mvp.entry.BorrowKindInfo> loadView);

    /**
     * amount and period are sent as strings, with no check here of format or range.
     */
    rx.Subscription commitBorrow(com.sylavel.pdl.callback.LoadView<com.sylavel.pdl.mvp.entry.BorrowCommitResult> loadView, String amount, String period);

    // repay and records

    rx.Subscription repayByLianLian(com.sylavel.pdl.callback.LoadView<com.sylavel.pdl.mvp.entry.RepayApplyResult> loadView, String orderId);

    rx.Subscription sendBaoFuPaySms(com.sylavel.pdl.callback.LoadView<com.sylavel.pdl.mvp.entry.BaofuPaySendMsgResult> loadView, String orderId);

    /**
     * Besides orderId it needs a transId and a code, where repayByLianLian needs only the order.
     */
    rx.Subscription repayByBaoFu(com.sylavel.pdl.callback.LoadView<com.sylavel.pdl.mvp.entry.RepayApplyResult> loadView, String orderId, String transId, String code);

    /**
     * Paging is passed as strings here but as ints in loadDealRecords.
     */
    rx.Subscription loadOrderList(com.sylavel.pdl.callback.LoadView<com.sylavel.pdl.mvp.entry.OrderListResult> loadView, String pageNo, String pageSize);

    rx.Subscription loadOrderDetail(com.sylavel.pdl.callback.LoadView<com.sylavel.pdl.mvp.entry.OrderDetailResult> loadView, String orderId);

    /**
     * orderId comes last here, after the paging numbers.
     */
    rx.Subscription loadDealRecords(com.sylavel.pdl.callback.LoadView<com.sylavel.pdl.mvp.entry.OrderDealRecordResult> loadView, int pageNo, int pageSize, String orderId);

    // start and promotion
    rx.Subscription loadStartResult(com.sylavel.pdl.callback.LoadView<com.sylavel.pdl.mvp.entry.AppSatrtResult> loadView);

    /**
     * Asks whether a version newer than versionCode is out.
     */
    rx.Subscription checkVersion(com.sylavel.pdl.callback.LoadView<com.sylavel.pdl.mvp.entry.VersionResult> loadView, int versionCode);

    /**
     * Records that a promotion page was opened, from the dialog or the notification.
     */
    rx.Subscription reportPromote(com.sylavel.pdl.callback.LoadView<Object> loadView, String promoteId, String jumpType);

    /**
     * records: the page visits as a JSON array.
     */
    rx.Subscription uploadStatistics(com.sylavel.pdl.callback.LoadView<Object> loadView, String records);

    /**
     * clientId is the push id carried by ClientIdEvent.
     */
    rx.Subscription bindPushClient(com.sylavel.pdl.callback.LoadView<Object> loadView, String clientId);
}
