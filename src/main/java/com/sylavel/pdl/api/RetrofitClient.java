/*
 * Keeps one client for the whole app and rebuilds its Retrofit only when the configured address
 * changes, so services made before a switch keep the old address. An OkHttp interceptor reads the
 * token from userSession at the moment of each request. request subscribes a service call on the
 * io scheduler, delivers on the main thread, and turns each answer or failure into one LoadView
 * callback after onStart.
 */
package com.sylavel.pdl.api;

import com.sylavel.pdl.callback.LoadView;
import com.sylavel.pdl.config.ApiUrls;
import com.sylavel.pdl.mvp.data.remote.UserSession;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Builds the Retrofit services on the base URL of the server setting, sends the session token
 * of the injected UserSession with every request, and hands each answer to a LoadView.
 */
public class RetrofitClient {
    /**
     * Created when the class loads, before APP injects userSession.
     */
    private static final RetrofitClient instance = new RetrofitClient();

    /**
     * Package-private so ApiClientMembersInjector can assign it; it is null until then, and the
     * interceptor allows for that.
     */
    UserSession userSession;

    /**
     * retrofit and baseUrl change together under the lock in retrofit() and record which address
     * the current instance was built for.
     */
    private Retrofit retrofit;
    private String baseUrl;

    public static RetrofitClient getInstance() {
        return instance;
    }

    /**
     * The Retrofit instance is rebuilt when the server setting has changed since the last call.
     */
    public static <S> S create(Class<S> service) {
        return instance.retrofit().create(service);
    }

    private synchronized Retrofit retrofit() {
        String url = ApiUrls.getBaseUrl();
        if (retrofit == null || !url.equals(baseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request.Builder request = chain.request().newBuilder();
                    // Read per request, so a login or logout takes effect without a rebuild; with
                    // no token no header is added at all.
                    String token = userSession == null ? null : userSession.getToken();
                    if (token != null) {
                        request.header("session_token", token);
                    }
                    return chain.proceed(request.build());
                }
            }).build();
            // Retrofit's builder throws on a base URL whose path does not end in "/".
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
            // Stored only after the build succeeds, so a failed build leaves the old pair and the
            // next call tries again.
            baseUrl = url;
        }
        return retrofit;
    }

    /**
     * Calls onStart at once, then on the main thread onSuccess with the data of a code 0 answer,
     * or onError with the server's code and message; a failed connection gives code -1.
     */
    public static <T> Subscription request(Observable<HttpResult<T>> observable, final LoadView<T> loadView) {
        // Runs on the caller's thread before subscribing, so it comes before any other callback.
        loadView.onStart();
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResult<T>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // For an HTTP status outside 2xx, the status becomes the code, with a
                        // fixed server error text in place of the body.
                        if (e instanceof HttpException) {
                            loadView.onError(((HttpException) e).code(), "服务器异常，请稍后重试");
                        } else {
                            // Any other failure, including a body Gson cannot read, becomes -1
                            // with a fixed network error text.
                            loadView.onError(-1, "网络异常，请检查网络后重试");
                        }
                    }

                    @Override
                    public void onNext(HttpResult<T> result) {
                        // Example: {"code":0,"data":{...}} gives onSuccess(data), where data may
                        // be null; {"code":3,"message":"m"} gives onError(3, "m").
                        if (result.code == 0) {
                            loadView.onSuccess(result.data);
                        } else {
                            loadView.onError(result.code, result.message);
                        }
                    }
                });
    }
}
