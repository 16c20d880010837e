package com.sylavel.pdl.mvp.api.remote;

import com.sylavel.pdl.api.HttpResult;
import com.sylavel.pdl.api.RetrofitClient;
import com.sylavel.pdl.callback.LoadView;
import com.sylavel.pdl.mvp.api.LoginApi;
import com.sylavel.pdl.mvp.entry.LoginData;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;
import rx.Subscription;

/**
 * Account calls to the loan server.
 */
public class LoginRepository implements LoginApi {

    /**
     * The server's account endpoints.
     */
    public interface Service {
        @FormUrlEncoded
        @POST("user/login")
        Observable<HttpResult<LoginData>> login(@Field("mobile") String mobile, @Field("password") String password,
                                                @Field("client_id") String clientId, @Field("black_box") String blackBox);

        @FormUrlEncoded
        @POST("user/send-code")
        Observable<HttpResult<Object>> sendVerifyCode(@Field("mobile") String mobile, @Field("type") int type);

        @FormUrlEncoded
        @POST("user/check-code")
        Observable<HttpResult<Object>> checkVerifyCode(@Field("mobile") String mobile, @Field("code") String code);

        @FormUrlEncoded
        @POST("user/register")
        Observable<HttpResult<LoginData>> register(@Field("mobile") String mobile, @Field("password") String password,
                                                   @Field("code") String code, @Field("client_id") String clientId,
                                                   @Field("black_box") String blackBox);

        @FormUrlEncoded
        @POST("user/reset-password")
        Observable<HttpResult<Object>> resetPassword(@Field("mobile") String mobile, @Field("code") String code,
                                                     @Field("password") String password);

        @FormUrlEncoded
        @POST("user/modify-password")
        Observable<HttpResult<Object>> modifyPassword(@Field("code") String code, @Field("password") String password);
    }

    private Service service() {
        return RetrofitClient.create(Service.class);
    }

    @Override
    public Subscription login(LoadView<LoginData> loadView, String mobile, String password, String clientId, String blackBox) {
        return RetrofitClient.request(service().login(mobile, password, clientId, blackBox), loadView);
    }

    @Override
    public Subscription sendVerifyCode(LoadView<Object> loadView, String mobile, int type) {
        return RetrofitClient.request(service().sendVerifyCode(mobile, type), loadView);
    }

    @Override
    public Subscription checkVerifyCode(LoadView<Object> loadView, String mobile, String code) {
        return RetrofitClient.request(service().checkVerifyCode(mobile, code), loadView);
    }

    @Override
    public Subscription register(LoadView<LoginData> loadView, String mobile, String password, String code, String clientId, String blackBox) {
        return RetrofitClient.request(service().register(mobile, password, code, clientId, blackBox), loadView);
    }

    @Override
    public Subscription resetPassword(LoadView<Object> loadView, String mobile, String code, String password) {
        return RetrofitClient.request(service().resetPassword(mobile, code, password), loadView);
    }

    @Override
    public Subscription modifyPassword(LoadView<Object> loadView, String code, String password) {
        return RetrofitClient.request(service().modifyPassword(code, password), loadView);
    }
}
