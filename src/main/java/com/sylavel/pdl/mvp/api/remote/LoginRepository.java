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
    }

    private Service service() {
        return RetrofitClient.create(Service.class);
    }

    @Override
    public Subscription login(LoadView<LoginData> loadView, String mobile, String password, String code, String channel) {
        return RetrofitClient.request(service().login(mobile, password, code, channel), loadView);
    }
}
