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
public class CardRepositoryModule implements ProfileApi {

    /**
     * The server's certification, profile and bank card endpoints.
     */
    public interface Service {
        // certification

        // personal info

        // bank card
    }

    private Service service() {
        return RetrofitClient.create(Service.class);
    }

    // certification

    // personal info

    // bank card
}
