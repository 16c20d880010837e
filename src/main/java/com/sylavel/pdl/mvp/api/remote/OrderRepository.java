package com.sylavel.pdl.mvp.api.remote;

import com.sylavel.pdl.api.HttpResult;
import com.sylavel.pdl.api.RetrofitClient;
import com.sylavel.pdl.callback.LoadView;
import com.sylavel.pdl.mvp.api.OrderApi;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;
import rx.Subscription;

/**
 * Loan and order calls to the loan server.
 */
public class OrderRepository implements OrderApi {

    /**
     * The server's loan and order endpoints.
     */
    public interface Service {
        // orders
        @POST("order/home")
        Observable<HttpResult<com.sylavel.pdl.mvp.entry.HomeOrder>> loadHomeOrder();

        @FormUrlEncoded
        @POST("order/reapply")
        Observable<HttpResult<Object>> reapply(@Field("order_id") String orderId);

        @POST("order/fee-rate")
        Observable<HttpResult<com.sylavel.pdl.mvp.entry.FeeRateResult>> loadFeeRate();

        @POST("order/loan-kinds")
        Observable<HttpResult<com.sylavel.pdl.mvp.entry.BorrowKindInfo>> loadBorrowKinds();

        @FormUrlEncoded
        @POST("order/commit")
        Observable<HttpResult<com.sylavel.pdl.mvp.entry.BorrowCommitResult>> commitBorrow(@Field("amount") String amount, @Field("period") String period);

        // repay and records
        @FormUrlEncoded
        @POST("order/repay/lianlian")
        Observable<HttpResult<com.sylavel.pdl.mvp.entry.RepayApplyResult>> repayByLianLian(@Field("order_id") String orderId);

        @FormUrlEncoded
        @POST("order/repay/baofu/sms")
        Observable<HttpResult<com.sylavel.pdl.mvp.entry.BaofuPaySendMsgResult>> sendBaoFuPaySms(@Field("order_id") String orderId);

        @FormUrlEncoded
        @POST("order/repay/baofu")
        Observable<HttpResult<com.sylavel.pdl.mvp.entry.RepayApplyResult>> repayByBaoFu(@Field("order_id") String orderId, @Field("trans_id") String transId,
                                                                 @Field("code") String code);

        @FormUrlEncoded
        @POST("order/list")
        Observable<HttpResult<com.sylavel.pdl.mvp.entry.OrderListResult>> loadOrderList(@Field("page_no") String pageNo, @Field("page_size") String pageSize);

        @FormUrlEncoded
        @POST("order/detail")
        Observable<HttpResult<com.sylavel.pdl.mvp.entry.OrderDetailResult>> loadOrderDetail(@Field("order_id") String orderId);

        @FormUrlEncoded
        @POST("order/repayments")
        Observable<HttpResult<com.sylavel.pdl.mvp.entry.OrderDealRecordResult>> loadDealRecords(@Field("page_no") int pageNo, @Field("page_size") int pageSize,
                                                                         @Field("order_id") String orderId);

        // start and promotion
        @POST("app/start")
        Observable<HttpResult<com.sylavel.pdl.mvp.entry.AppSatrtResult>> loadStartResult();

        @FormUrlEncoded
        @POST("app/version")
        Observable<HttpResult<com.sylavel.pdl.mvp.entry.VersionResult>> checkVersion(@Field("version_code") int versionCode);

        @FormUrlEncoded
        @POST("promote/report")
        Observable<HttpResult<Object>> reportPromote(@Field("promote_id") String promoteId, @Field("jump_type") String jumpType);

        @FormUrlEncoded
        @POST("statistics/upload")
        Observable<HttpResult<Object>> uploadStatistics(@Field("records") String records);

        @FormUrlEncoded
        @POST("push/bind")
        Observable<HttpResult<Object>> bindPushClient(@Field("client_id") String clientId);
    }

    private Service service() {
        return RetrofitClient.create(Service.class);
    }

    // orders

    @Override
    public Subscription loadHomeOrder(LoadView<com.sylavel.pdl.mvp.entry.HomeOrder> loadView) {
        return RetrofitClient.request(service().loadHomeOrder(), loadView);
    }

    @Override
    public Subscription reapply(LoadView<Object> loadView, String orderId) {
        return RetrofitClient.request(service().reapply(orderId), loadView);
    }

    @Override
    public Subscription loadFeeRate(LoadView<com.sylavel.pdl.mvp.entry.FeeRateResult> loadView) {
        return RetrofitClient.request(service().loadFeeRate(), loadView);
    }

    @Override
    public Subscription loadBorrowKinds(LoadView<com.sylavel.pdl.mvp.entry.BorrowKindInfo> loadView) {
        return RetrofitClient.request(service().loadBorrowKinds(), loadView);
    }

    @Override
    public Subscription commitBorrow(LoadView<com.sylavel.pdl.mvp.entry.BorrowCommitResult> loadView, String amount, String period) {
        return RetrofitClient.request(service().commitBorrow(amount, period), loadView);
    }

    // repay and records

    @Override
    public Subscription repayByLianLian(LoadView<com.sylavel.pdl.mvp.entry.RepayApplyResult> loadView, String orderId) {
        return RetrofitClient.request(service().repayByLianLian(orderId), loadView);
    }

    @Override
    public Subscription sendBaoFuPaySms(LoadView<com.sylavel.pdl.mvp.entry.BaofuPaySendMsgResult> loadView, String orderId) {
        return RetrofitClient.request(service().sendBaoFuPaySms(orderId), loadView);
    }

    @Override
    public Subscription repayByBaoFu(LoadView<com.sylavel.pdl.mvp.entry.RepayApplyResult> loadView, String orderId, String transId, String code) {
        return RetrofitClient.request(service().repayByBaoFu(orderId, transId, code), loadView);
    }

    @Override
    public Subscription loadOrderList(LoadView<com.sylavel.pdl.mvp.entry.OrderListResult> loadView, String pageNo, String pageSize) {
        return RetrofitClient.request(service().loadOrderList(pageNo, pageSize), loadView);
    }

    @Override
    public Subscription loadOrderDetail(LoadView<com.sylavel.pdl.mvp.entry.OrderDetailResult> loadView, String orderId) {
        return RetrofitClient.request(service().loadOrderDetail(orderId), loadView);
    }

    @Override
    public Subscription loadDealRecords(LoadView<com.sylavel.pdl.mvp.entry.OrderDealRecordResult> loadView, int pageNo, int pageSize, String orderId) {
        return RetrofitClient.request(service().loadDealRecords(pageNo, pageSize, orderId), loadView);
    }

    // start and promotion

    @Override
    public Subscription loadStartResult(LoadView<com.sylavel.pdl.mvp.entry.AppSatrtResult> loadView) {
        return RetrofitClient.request(service().loadStartResult(), loadView);
    }

    @Override
    public Subscription checkVersion(LoadView<com.sylavel.pdl.mvp.entry.VersionResult> loadView, int versionCode) {
        return RetrofitClient.request(service().checkVersion(versionCode), loadView);
    }

    @Override
    public Subscription reportPromote(LoadView<Object> loadView, String promoteId, String jumpType) {
        return RetrofitClient.request(service().reportPromote(promoteId, jumpType), loadView);
    }

    @Override
    public Subscription uploadStatistics(LoadView<Object> loadView, String records) {
        return RetrofitClient.request(service().uploadStatistics(records), loadView);
    }

    @Override
    public Subscription bindPushClient(LoadView<Object> loadView, String clientId) {
        return RetrofitClient.request(service().bindPushClient(clientId), loadView);
    }
}
