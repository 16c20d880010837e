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

        // repay and records

        // start and promotion
    }

    private Service service() {
        return RetrofitClient.create(Service.class);
    }

    // orders

    // repay and records

    // start and promotion
}
