/*
 * Builds one Retrofit place-search service lazily and exposes a single query method that returns a
 * Call that has not yet run; asynchronous callbacks for that Call run on the main thread.
 */
package com.pridavo.xxlive.comon;

import android.os.Handler;
import android.os.Looper;

import com.pridavo.xxlive.bean.AreaData;

import java.util.concurrent.Executor;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 地点搜索（Retrofit）。服务器地址取系统属性 xxlive.apimanager.base，默认与 ServiceApi.urlhostip 同一主机。
 */
public class APIManager {
    /**
     * Read once at class initialization; Retrofit rejects a base URL without a trailing "/", so
     * any overriding value must keep the slash.
     */
    public static final String BASE = System.getProperty("xxlive.apimanager.base", "https://api.example/");

    interface PlaceService {
        /**
         * 按关键字在 region（城市名或"全国"）内搜索地点
         */
        @GET("place/v2/suggestion")
        Call<AreaData> suggestion(@Query("query") String query, @Query("region") String region,
                                  @Query("output") String output);
    }

    private static PlaceService service;

    /**
     * Synchronized, so concurrent first calls create only one service; later calls return the
     * cached instance.
     */
    private static synchronized PlaceService getService() {
        if (service == null) {
            service = new Retrofit.Builder()
                    .baseUrl(BASE)
                    .addConverterFactory(GsonConverterFactory.create())
                    // 回调在主线程
                    .callbackExecutor(new Executor() {
                        // Applies to enqueue callbacks only; a synchronous execute() still returns
                        // on the calling thread.
                        private final Handler handler = new Handler(Looper.getMainLooper());

                        @Override
                        public void execute(Runnable command) {
                            handler.post(command);
                        }
                    })
                    .build()
                    .create(PlaceService.class);
        }
        return service;
    }

    public static Call<AreaData> getData(String query, String region) {
        // output is always "json" so the Gson converter can parse the reply into AreaData; a Call
        // runs once, so a retry needs a clone.
        return getService().suggestion(query, region, "json");
    }
}
