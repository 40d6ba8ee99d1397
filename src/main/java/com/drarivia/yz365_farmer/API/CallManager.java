/*
 * Builds Retrofit implementations of APIService: getAPI points at the main base URL plus "api/",
 * and getAPIProduce at the production-management URL, both with the same client settings and Gson
 * conversion.
 */
package com.drarivia.yz365_farmer.API;

import android.util.Log;

import com.google.gson.Gson;
import com.drarivia.yz365_farmer.base.Url;
import com.sl.animalquarantine.util.Des;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Description: 请求API地址的管理
 */
public class CallManager
{
	/**
	 * Read once when the class loads, so later changes to the base URL in Url are not seen here.
	 */
	private static String url = Url.getBaseUrl();

	/**
	 * 获取基础地址下的API
	 */
	public static APIService getAPI() {
		// A new client is built on each call; each timeout is 10 s, failed connections are not
		// retried, and any system proxy is bypassed.
		OkHttpClient client = new OkHttpClient.Builder()
				.retryOnConnectionFailure(false)
				.connectTimeout(10000, TimeUnit.MILLISECONDS)
				.writeTimeout(10000, TimeUnit.MILLISECONDS)
				.readTimeout(10000, TimeUnit.MILLISECONDS)
				.proxy(Proxy.NO_PROXY)
				.build();
		// Retrofit rejects a base URL without a trailing "/", and the appended "api/" supplies
		// one.
		Retrofit retrofit = new Retrofit.Builder()
				.baseUrl(url + "api/")
				.addConverterFactory(GsonConverterFactory.create())
				.client(client)
				.build();

		return retrofit.create(APIService.class);

	}

	/**
	 * 获取生产管理地址下的API
	 */
	public static APIService getAPIProduce() {
		OkHttpClient client = new OkHttpClient.Builder()
				.retryOnConnectionFailure(false)
				.connectTimeout(10000, TimeUnit.MILLISECONDS)
				.writeTimeout(10000, TimeUnit.MILLISECONDS)
				.readTimeout(10000, TimeUnit.MILLISECONDS)
				.proxy(Proxy.NO_PROXY)
				.build();
		Retrofit retrofit = new Retrofit.Builder()
				.baseUrl(Url.PRODUCE_URL)
				.addConverterFactory(GsonConverterFactory.create())
				.client(client)
				.build();

		return retrofit.create(APIService.class);

	}

	private RequestBody getRequestBody(Object object) {
		Log.i("tag_kang", String.valueOf(object));
		Gson gson = new Gson();
		// The object's toString text is DES-encrypted, and Gson then writes the cipher text as one
		// quoted JSON string; a null object is encrypted as the text "null".
		String strEntity = Des.encryptDES(String.valueOf(object));
		String json = gson.toJson(strEntity);
		return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
	}

}
