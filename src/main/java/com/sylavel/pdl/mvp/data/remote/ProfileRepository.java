package com.sylavel.pdl.mvp.data.remote;

import com.sylavel.pdl.api.HttpResult;
import com.sylavel.pdl.api.RetrofitClient;
import com.sylavel.pdl.callback.LoadView;
import com.sylavel.pdl.mvp.api.ProfileApi;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;
import rx.Subscription;

/**
 * Certification, profile and bank card calls to the loan server.
 */
public class ProfileRepository implements ProfileApi {

    /**
     * The server's certification, profile and bank card endpoints.
     */
    public interface Service {
        // certification
        @POST("user/home-card")
        Observable<HttpResult<com.sylavel.pdl.mvp.entry.HomeCardInfo>> homeCard();

        @POST("user/id-card/upload")
        Observable<HttpResult<com.sylavel.pdl.mvp.entry.IdCardInfo>> uploadIdCard(@retrofit2.http.Body okhttp3.RequestBody file, @retrofit2.http.Query("side") String side);

        @POST("user/face/upload")
        Observable<HttpResult<Object>> uploadFace(@retrofit2.http.Body okhttp3.RequestBody file, @retrofit2.http.Query("delta") String delta);

        @POST("user/id-card/info")
        Observable<HttpResult<com.sylavel.pdl.mvp.entry.IdCardAuthInfo>> idCardInfo();

        @POST("user/auth-info")
        Observable<HttpResult<com.sylavel.pdl.mvp.entry.UserInfoAuthInfo>> userAuthInfo();

        // personal info
        @POST("info/person")
        Observable<HttpResult<com.sylavel.pdl.mvp.entry.PersonInfo>> personInfo();

        @FormUrlEncoded
        @POST("info/person/save")
        Observable<HttpResult<Object>> savePersonInfo(@Field("marriage") String marriage, @Field("province") String province, @Field("city") String city,
                                                      @Field("district") String district, @Field("address") String address);

        @POST("info/work")
        Observable<HttpResult<com.sylavel.pdl.mvp.entry.WorkInfo>> workInfo();

        @FormUrlEncoded
        @POST("info/work/save")
        Observable<HttpResult<Object>> saveWorkInfo(@Field("income") String income, @Field("industry") String industry, @Field("job") String job,
                                                    @Field("company_name") String companyName, @Field("company_address") String companyAddress,
                                                    @Field("device") String device);

        @POST("info/contacts")
        Observable<HttpResult<com.sylavel.pdl.mvp.entry.EmergencyContact>> emergencyContact();

        @FormUrlEncoded
        @POST("info/contacts/save")
        Observable<HttpResult<Object>> saveEmergencyContact(@Field("for_user_relationship_one") int relation1, @Field("name_one") String name1,
                                                            @Field("mobile_one") String phone1, @Field("for_user_relationship_two") int relation2,
                                                            @Field("name_two") String name2, @Field("mobile_two") String phone2,
                                                            @Field("phone_book") String phoneBook);

        @POST("info/yys/url")
        Observable<HttpResult<com.sylavel.pdl.mvp.entry.YysUrlResult>> yysUrl();

        @FormUrlEncoded
        @POST("info/zhima/url")
        Observable<HttpResult<com.sylavel.pdl.mvp.entry.ZhimaUrlResult>> zhimaUrl(@Field("real_name") String realName, @Field("id_card_number") String idCardNumber);

        // bank card
        @POST("card/payment-channel")
        Observable<HttpResult<com.sylavel.pdl.mvp.entry.PaymentChannal>> paymentChannel();

        @FormUrlEncoded
        @POST("card/check")
        Observable<HttpResult<com.sylavel.pdl.mvp.entry.BankCardInfo>> checkBankCard(@Field("bank_card_number") String cardNo);

        @FormUrlEncoded
        @POST("card/baofu/send-msg")
        Observable<HttpResult<com.sylavel.pdl.mvp.entry.BaofuBindCardSendMsgResult>> sendBindCardMsg(@Field("bank_card_number") String cardNo, @Field("bank_name") String bankName,
                                                                             @Field("bank_code") String bankCode, @Field("mobile") String mobile);

        @FormUrlEncoded
        @POST("card/baofu/bind")
        Observable<HttpResult<com.sylavel.pdl.mvp.entry.BankCardInfo>> confirmBindCard(@Field("trans_id") String transId, @Field("code") String code);

        @FormUrlEncoded
        @POST("card/lianlian/bind")
        Observable<HttpResult<com.sylavel.pdl.mvp.entry.BankCardInfo>> bindLianLianCard(@Field("bank_card_number") String cardNo, @Field("no_agree") String agreementId);

        @POST("card/change-check")
        Observable<HttpResult<com.sylavel.pdl.mvp.entry.BankCardCheckResult>> checkChangeCard();
    }

    private Service service() {
        return RetrofitClient.create(Service.class);
    }

    // certification
    @Override
    public Subscription loadHomeCard(LoadView<com.sylavel.pdl.mvp.entry.HomeCardInfo> loadView) {
        return RetrofitClient.request(service().homeCard(), loadView);
    }

    /**
     * Uploads one side ("front" or "back") of the ID card; the answer is what the server read.
     */
    @Override
    public Subscription uploadIdCard(LoadView<com.sylavel.pdl.mvp.entry.IdCardInfo> loadView, okhttp3.RequestBody file, String side) {
        return RetrofitClient.request(service().uploadIdCard(file, side), loadView);
    }

    /**
     * Uploads the liveness frame with its delta.
     */
    @Override
    public Subscription uploadFace(LoadView<Object> loadView, okhttp3.RequestBody file, String delta) {
        return RetrofitClient.request(service().uploadFace(file, delta), loadView);
    }

    @Override
    public Subscription loadIdCardInfo(LoadView<com.sylavel.pdl.mvp.entry.IdCardAuthInfo> loadView) {
        return RetrofitClient.request(service().idCardInfo(), loadView);
    }

    @Override
    public Subscription loadUserInfo(LoadView<com.sylavel.pdl.mvp.entry.UserInfoAuthInfo> loadView) {
        return RetrofitClient.request(service().userAuthInfo(), loadView);
    }

    // personal info
    @Override
    public Subscription loadPersonInfo(LoadView<com.sylavel.pdl.mvp.entry.PersonInfo> loadView) {
        return RetrofitClient.request(service().personInfo(), loadView);
    }

    @Override
    public Subscription savePersonInfo(LoadView<Object> loadView, com.sylavel.pdl.mvp.entry.PersonInfo info) {
        return RetrofitClient.request(service().savePersonInfo(info.marriage, info.province, info.city, info.district, info.address), loadView);
    }

    @Override
    public Subscription loadWorkInfo(LoadView<com.sylavel.pdl.mvp.entry.WorkInfo> loadView) {
        return RetrofitClient.request(service().workInfo(), loadView);
    }

    @Override
    public Subscription saveWorkInfo(LoadView<Object> loadView, com.sylavel.pdl.mvp.entry.WorkInfo info, String device) {
        return RetrofitClient.request(service().saveWorkInfo(info.income, info.industry, info.job, info.company_name, info.company_address, device), loadView);
    }

    @Override
    public Subscription loadEmergencyContact(LoadView<com.sylavel.pdl.mvp.entry.EmergencyContact> loadView) {
        return RetrofitClient.request(service().emergencyContact(), loadView);
    }

    /**
     * Relations are RelationShip keys; phoneBook is the phone book as JSON.
     */
    @Override
    public Subscription saveEmergencyContact(LoadView<Object> loadView, int relation1, String name1, String phone1,
                                             int relation2, String name2, String phone2, String phoneBook) {
        return RetrofitClient.request(service().saveEmergencyContact(relation1, name1, phone1, relation2, name2, phone2, phoneBook), loadView);
    }

    @Override
    public Subscription loadYysUrl(LoadView<com.sylavel.pdl.mvp.entry.YysUrlResult> loadView) {
        return RetrofitClient.request(service().yysUrl(), loadView);
    }

    @Override
    public Subscription loadZhimaUrl(LoadView<com.sylavel.pdl.mvp.entry.ZhimaUrlResult> loadView, String realName, String idCardNumber) {
        return RetrofitClient.request(service().zhimaUrl(realName, idCardNumber), loadView);
    }

    // bank card
    @Override
    public Subscription loadPaymentChannel(LoadView<com.sylavel.pdl.mvp.entry.PaymentChannal> loadView) {
        return RetrofitClient.request(service().paymentChannel(), loadView);
    }

    /**
     * The server checks the number and names its bank.
     */
    @Override
    public Subscription checkBankCard(LoadView<com.sylavel.pdl.mvp.entry.BankCardInfo> loadView, String cardNo) {
        return RetrofitClient.request(service().checkBankCard(cardNo), loadView);
    }

    @Override
    public Subscription sendBindCardMsg(LoadView<com.sylavel.pdl.mvp.entry.BaofuBindCardSendMsgResult> loadView, String cardNo, String bankName, String bankCode, String mobile) {
        return RetrofitClient.request(service().sendBindCardMsg(cardNo, bankName, bankCode, mobile), loadView);
    }

    @Override
    public Subscription confirmBindCard(LoadView<com.sylavel.pdl.mvp.entry.BankCardInfo> loadView, String transId, String code) {
        return RetrofitClient.request(service().confirmBindCard(transId, code), loadView);
    }

    @Override
    public Subscription bindLianLianCard(LoadView<com.sylavel.pdl.mvp.entry.BankCardInfo> loadView, String cardNo, String agreementId) {
        return RetrofitClient.request(service().bindLianLianCard(cardNo, agreementId), loadView);
    }

    @Override
    public Subscription checkChangeCard(LoadView<com.sylavel.pdl.mvp.entry.BankCardCheckResult> loadView) {
        return RetrofitClient.request(service().checkChangeCard(), loadView);
    }
}
