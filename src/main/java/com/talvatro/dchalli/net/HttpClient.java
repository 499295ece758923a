/*
 * Shares one AsyncHttpClient across the app through static methods, so cookies installed by
 * setCookies apply to every later get and post.
 */
package com.talvatro.dchalli.net;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.PersistentCookieStore;
import com.loopj.android.http.RequestParams;

public class HttpClient {
  private static final String BASE_URL = "https://api.twitter.com/1/";

  /**
   * Public and static, so any class can reach and reconfigure this same client directly.
   */
  public static AsyncHttpClient client = new AsyncHttpClient();

  public static void setCookies(PersistentCookieStore cookies){
    client.setCookieStore(cookies);
  }

  public static void get(String url, RequestParams params, AsyncHttpResponseHandler responseHandler) {
      // The url is passed through as given, and the response arrives asynchronously through
      // responseHandler.
      client.get(url, params, responseHandler);
  }

  public static void post(String url, RequestParams params, AsyncHttpResponseHandler responseHandler) {
      client.post(url,params,responseHandler);
  }

  private static String getAbsoluteUrl(String relativeUrl) {
      return BASE_URL + relativeUrl;
  }

}
