/*
 * Same shape as the other api interfaces: LoadView first, Subscription back. The certification
 * uploads take an okhttp RequestBody that the caller has already built. The profile calls come in
 * load and save pairs of the same entry type. Bank card binding goes either through a message code
 * or through an agreement id.
 */
package com.sylavel.pdl.mvp.api;

/**
 * Certification, profile and bank card calls: ProfileRepository implements it.
 */
public interface ProfileApi {
    // certification
    rx.Subscription loadHomeCard(com.sylavel.pdl.callback.LoadView<com.sylavel.pdl.mvp.entry.HomeCardInfo> loadView);

    /**
     * side is passed through as given, and IdCardInfo comes back from the upload.
     */
    rx.Subscription uploadIdCard(com.sylavel.pdl.callback.LoadView<com.sylavel.pdl.mvp.entry.IdCardInfo> loadView, okhttp3.RequestBody file, String side);

    rx.Subscription uploadFace(com.sylavel.pdl.callback.LoadView<Object> loadView, okhttp3.RequestBody file, String delta);

    rx.Subscription loadIdCardInfo(com.sylavel.pdl.callback.LoadView<com.sylavel.pdl.mvp.entry.IdCardAuthInfo> loadView);

    rx.Subscription loadUserInfo(com.sylavel.pdl.callback.LoadView<com.sylavel.pdl.mvp.entry.UserInfoAuthInfo> loadView);

    // personal info
    rx.Subscription loadPersonInfo(com.sylavel.pdl.callback.LoadView<com.sylavel.pdl.mvp.entry.PersonInfo> loadView);

    rx.Subscription savePersonInfo(com.sylavel.pdl.callback.LoadView<Object> loadView, com.sylavel.pdl.mvp.entry.PersonInfo personInfo);

    rx.Subscription loadWorkInfo(com.sylavel.pdl.callback.LoadView<com.sylavel.pdl.mvp.entry.WorkInfo> loadView);

    rx.Subscription saveWorkInfo(com.sylavel.pdl.callback.LoadView<Object> loadView, com.sylavel.pdl.mvp.entry.WorkInfo workInfo, String device);

    rx.Subscription loadEmergencyContact(com.sylavel.pdl.callback.LoadView<com.sylavel.pdl.mvp.entry.EmergencyContact> loadView);

    /**
     * Two contacts, each as a relation code, a name and a phone, plus the phone book as one
     * string.
     */
    rx.Subscription saveEmergencyContact(com.sylavel.pdl.callback.LoadView<Object> loadView, int relation1, String name1, String phone1,
                                         int relation2, String name2, String phone2, String phoneBook);

    rx.Subscription loadYysUrl(com.sylavel.pdl.callback.LoadView<com.sylavel.pdl.mvp.entry.YysUrlResult> loadView);

    /**
     * Needs the real name and id number, unlike loadYysUrl, which takes nothing but the LoadView.
     */
    rx.Subscription loadZhimaUrl(com.sylavel.pdl.callback.LoadView<com.sylavel.pdl.mvp.entry.ZhimaUrlResult> loadView, String realName, String idCardNumber);

    // bank card
    rx.Subscription loadPaymentChannel(com.sylavel.pdl.callback.LoadView<com.sylavel.pdl.mvp.entry.PaymentChannal> loadView);

    rx.Subscription checkBankCard(com.sylavel.pdl.callback.LoadView<com.sylavel.pdl.mvp.entry.BankCardInfo> loadView, String cardNo);

    /**
     * Starts the message-code binding; confirmBindCard then takes a transId and the code.
     */
    rx.Subscription sendBindCardMsg(com.sylavel.pdl.callback.LoadView<com.sylavel.pdl.mvp.entry.BaofuBindCardSendMsgResult> loadView, String cardNo, String bankName, String bankCode, String mobile);

    rx.Subscription confirmBindCard(com.sylavel.pdl.callback.LoadView<com.sylavel.pdl.mvp.entry.BankCardInfo> loadView, String transId, String code);

    /**
     * agreementId is the agreement number that LianLianManager's signing returns on the handler.
     */
    rx.Subscription bindLianLianCard(com.sylavel.pdl.callback.LoadView<com.sylavel.pdl.mvp.entry.BankCardInfo> loadView, String cardNo, String agreementId);

    rx.Subscription checkChangeCard(com.sylavel.pdl.callback.LoadView<com.sylavel.pdl.mvp.entry.BankCardCheckResult> loadView);
}
