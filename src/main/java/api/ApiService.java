/*
 * Declares the HTTP endpoints as Retrofit suspend functions. Each method takes a Kotlin
 * Continuation as its last parameter and returns Object, so it is called from a coroutine and
 * resumes with a Response that wraps the parsed body. Most paths are absolute URLs to public
 * services or to a backend host, which Retrofit uses as given. The two background-removal calls
 * use relative paths, which Retrofit resolves against the base URL it was built with.
 */
package api;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.POST;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;

import java.util.List;

import kotlin.Unit;

import retrofit2.Response;

import ixvelio.app.valvotec.data.editor.ImageGraphicShape;
import ixvelio.app.valvotec.data.editor.stock.SearchPhotoResult;
import ixvelio.app.valvotec.data.editor.stock.StockCollectionItem;
import ixvelio.app.valvotec.data.editor.stock.StockPhotoItem;
import ixvelio.app.valvotec.network.model.IpInfoModel;
import ixvelio.app.valvotec.network.model.RemoveBackgroundResponse;
import ixvelio.app.valvotec.network.model.RmbgResponse;

public interface ApiService {
    @GET("https://storage.googleapis.com/bucket.example/templates/jsons/graphics.json")
    Object getGraphicShapes(Continuation<? super Response<List<ImageGraphicShape>>> continuation);

    @GET("https://ipinfo.io/json")
    Object getIpInfo(Continuation<? super Response<IpInfoModel>> continuation);

    /**
     * The {id} path segment is filled from collectionId. The client ID travels as a query
     * parameter, not a header.
     */
    @GET("https://api.unsplash.com/collections/{id}/photos")
    Object getCollectionPhotos(@Path("id") String collectionId, @Query("client_id") String clientId, Continuation<? super Response<List<StockPhotoItem>>> continuation);

    @GET("https://api.unsplash.com/users/example-user/collections")
    Object getUserCollections(@Query("client_id") String clientId, Continuation<? super Response<List<StockCollectionItem>>> continuation);

    @GET("https://api.unsplash.com//search/photos")
    Object searchPhotos(@Query("query") String query, @Query("client_id") String clientId, Continuation<? super Response<SearchPhotoResult>> continuation);

    /**
     * Both background-removal methods post the same multipart image part to the same path. They
     * differ only in the model the response body is parsed into.
     */
    @Multipart
    @POST("api/rmbg/v1")
    Object removeBackground(@Part MultipartBody.Part image, Continuation<? super Response<RmbgResponse>> continuation);

    @Multipart
    @POST("api/rmbg/v1")
    Object removeBackgroundV2(@Part MultipartBody.Part image, Continuation<? super Response<RemoveBackgroundResponse>> continuation);

    @FormUrlEncoded
    @POST("https://backend.example/api/apps/register_token.php")
    Object registerToken(@Field("deviceID") String deviceId, @Field("token_id") String tokenId, @Field("code") String code, @Field("package") String packageName, @Field("os_version") String osVersion, @Field("version") String version, @Field("phone_name") String phoneName, @Field("country") String country, @Field("referrer") String referrer, @Field("install_from_store") boolean installFromStore, Continuation<? super Response<Unit>> continuation);

    /**
     * The signature and current time are plain form fields supplied by the caller; nothing in this
     * interface computes or checks them.
     */
    @FormUrlEncoded
    @POST("https://backend.example/api/apps/transaction.php")
    Object reportTransaction(@Field("deviceID") String deviceId, @Field("os") String os, @Field("sub_id") String subscriptionId, @Field("country") String country, @Field("current_time") long currentTime, @Field("phone_name") String phoneName, @Field("os_version") String osVersion, @Field("version") String version, @Field("extend") int extend, @Field("signature") String signature, Continuation<? super Response<Unit>> continuation);
}
