/*
 * Declares Retrofit POST endpoints, with paths for accounts, login, payment, feedback, benefits
 * and cloud image or transcription services, each returning a Call<XResult> from a proxy that
 * Retrofit.create builds. Most methods take a ready RequestBody and a header map, so the caller
 * encodes the body and picks every header. The five multipart methods take one MultipartBody.Part
 * plus query values and headers. Three methods take their target URL at call time. Nothing is sent
 * until the Call is executed or enqueued, and each Call can run only once.
 */
package app.account;

import com.elnorio.baseinfo.bean.XResult;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Every method is a POST declared to return Call<XResult>, so one result type carries the answer
 * of every endpoint, and callers know which answer they hold by which method they called.
 */
public interface AccountApi2 {
    /**
     * Paths without a leading slash are added to the base URL's path, while paths with one replace
     * it. With a base path of /api/, this call goes to /api/app/consume/init, but login at
     * /app/account/login goes to /app/account/login. Retrofit requires that base URL to end in a
     * slash.
     */
    @POST("app/consume/init")
    Call<XResult> initConsume(@Body RequestBody body, @HeaderMap Map<String, String> headers);

    /**
     * Each header map entry becomes a request header; a null map, key or value makes Retrofit
     * throw IllegalArgumentException when it builds the request.
     */
    @POST("/account/cancel/commit")
    Call<XResult> commitAccountCancel(@Body RequestBody body, @HeaderMap Map<String, String> headers);

    @POST("/app/account/login/by/password")
    Call<XResult> loginByPassword(@Body RequestBody body, @HeaderMap Map<String, String> headers);

    @Multipart
    @POST("/cloud/ali/aliImageEnhancement")
    Call<XResult> enhanceImage(@Header("n") String nHeader, @Part MultipartBody.Part part, @Query("accountId") String accountId, @Query("appName") String appName, @Query("enhanceImageMode") String enhanceImageMode, @Query("enhanceImageOutputFormat") String enhanceImageOutputFormat, @Query("makeSuperResolutionUpscaleFactor") String upscaleFactor, @Query("uuid") String uuid, @Query("visionType") String visionType);

    @POST("app/consume/notify")
    Call<XResult> notifyConsume(@Body RequestBody body, @HeaderMap Map<String, String> headers);

    @POST("/app/common/base")
    Call<XResult> getCommonBase(@Body RequestBody body, @HeaderMap Map<String, String> headers);

    @POST("/account/cancel/get")
    Call<XResult> getAccountCancel(@Body RequestBody body, @HeaderMap Map<String, String> headers);

    /**
     * Like app/consume/init, this path has no leading slash and keeps the base URL's path prefix,
     * so adding one would change where the call lands.
     */
    @POST("cloud/microsoft/queryTranscriptions")
    Call<XResult> queryTranscriptions(@Body RequestBody body, @HeaderMap Map<String, String> headers);

    @POST("/app/account/sendVerifyCode")
    Call<XResult> sendVerifyCode(@Body RequestBody body, @HeaderMap Map<String, String> headers);

    @POST("account/benefit/getDetail")
    Call<XResult> getBenefitDetail(@Body RequestBody body, @HeaderMap Map<String, String> headers);

    @POST("/app/pay/getAccountPayAgreement")
    Call<XResult> getAccountPayAgreement(@Body RequestBody body, @HeaderMap Map<String, String> headers);

    @POST("/app/pay/order/create")
    Call<XResult> createPayOrder(@Body RequestBody body, @HeaderMap Map<String, String> headers);

    @POST("/app/account/quickLogin")
    Call<XResult> quickLogin(@Body RequestBody body, @HeaderMap Map<String, String> headers);

    /**
     * Besides header n it sends header va, taken as the last argument; the four query strings
     * between them are positional, so swapping templateFileUrl and appName compiles but sends each
     * value under the other's name.
     */
    @Multipart
    @POST("/cloud/ali/aliMergeImageFace")
    Call<XResult> mergeImageFace(@Header("n") String nHeader, @Part MultipartBody.Part part, @Query("accountId") String accountId, @Query("templateFileUrl") String templateFileUrl, @Query("appName") String appName, @Query("uuid") String uuid, @Header("va") String vaHeader);

    @POST("/account/cancel/preInfo")
    Call<XResult> getCancelPreInfo(@Body RequestBody body, @HeaderMap Map<String, String> headers);

    @POST("/app/account/cancelAccountCancel")
    Call<XResult> cancelAccountCancel(@Body RequestBody body, @HeaderMap Map<String, String> headers);

    @POST("/account/bind/unboundFacebook")
    Call<XResult> unbindFacebook(@Body RequestBody body, @HeaderMap Map<String, String> headers);

    @POST("account/benefit/getOverdueList")
    Call<XResult> getOverdueBenefitList(@Body RequestBody body, @HeaderMap Map<String, String> headers);

    @POST("/app/account/google/quickLoginByToken")
    Call<XResult> quickLoginByGoogleToken(@Body RequestBody body, @HeaderMap Map<String, String> headers);

    @POST("/cloud/tencent/picToExcel")
    Call<XResult> convertPicToExcel(@Body RequestBody body, @HeaderMap Map<String, String> headers);

    @POST("/cloud/ali/aliPaperErasure")
    Call<XResult> erasePaper(@Body RequestBody body, @HeaderMap Map<String, String> headers);

    @POST("/app/common/addFeedback")
    Call<XResult> addCommonFeedback(@Body RequestBody body, @HeaderMap Map<String, String> headers);

    @POST("/account/bind/unboundGoogle")
    Call<XResult> unbindGoogle(@Body RequestBody body, @HeaderMap Map<String, String> headers);

    @POST("/app/feedback/add")
    Call<XResult> addFeedback(@Body RequestBody body, @HeaderMap Map<String, String> headers);

    @POST("app/third/queryBaiduAudioTask")
    Call<XResult> queryBaiduAudioTask(@Body RequestBody body, @HeaderMap Map<String, String> headers);

    @POST("/app/account/getCancelApplyInfo")
    Call<XResult> getCancelApplyInfo(@Body RequestBody body, @HeaderMap Map<String, String> headers);

    @POST("/app/product/productList")
    Call<XResult> getProductList(@Body RequestBody body, @HeaderMap Map<String, String> headers);

    @Multipart
    @POST
    Call<XResult> postMultipartToUrl(@Url String url, @Part MultipartBody.Part part, @QueryMap HashMap<String, String> queryMap, @HeaderMap Map<String, String> headers);

    @POST("/app/account/login")
    Call<XResult> login(@Body RequestBody body, @HeaderMap Map<String, String> headers);

    @POST("/app/account/logout")
    Call<XResult> logout(@Body RequestBody body, @HeaderMap Map<String, String> headers);

    @POST("/app/pay/queryPayOrder")
    Call<XResult> queryPayOrder(@Body RequestBody body, @HeaderMap Map<String, String> headers);

    @POST("/app/pay/agreementUnsign")
    Call<XResult> unsignAgreement(@Body RequestBody body, @HeaderMap Map<String, String> headers);

    @POST("/global/pay/productList")
    Call<XResult> getGlobalProductList(@Body RequestBody body, @HeaderMap Map<String, String> headers);

    @POST("/app/pay/submitOrder")
    Call<XResult> submitOrder(@Body RequestBody body, @HeaderMap Map<String, String> headers);

    /**
     * Takes its URL at call time like postMultipartToUrl but has no header parameter, so only
     * headers added by the OkHttp client travel with it.
     */
    @Multipart
    @POST
    Call<XResult> postVisionFile(@Url String url, @Part MultipartBody.Part part, @Query("visionType") String visionType, @Query("accountId") String accountId);

    @POST("/app/feedback/help/center/more")
    Call<XResult> getHelpCenterMore(@Body RequestBody body, @HeaderMap Map<String, String> headers);

    @POST("/app/account/quickLoginByWechat")
    Call<XResult> quickLoginByWechat(@Body RequestBody body, @HeaderMap Map<String, String> headers);

    /**
     * Same shape as mergeImageFace, with algoType in place of templateFileUrl and the same n and
     * va headers.
     */
    @Multipart
    @POST("/app/third/aliGenerateHumanAnimeStyle")
    Call<XResult> generateHumanAnimeStyle(@Header("n") String nHeader, @Part MultipartBody.Part part, @Query("accountId") String accountId, @Query("algoType") String algoType, @Query("appName") String appName, @Query("uuid") String uuid, @Header("va") String vaHeader);

    @POST("/app/pay/order/report")
    Call<XResult> reportPayOrder(@Body RequestBody body, @HeaderMap Map<String, String> headers);

    @POST("/app/feedback/help/center/function")
    Call<XResult> getHelpCenterFunction(@Body RequestBody body, @HeaderMap Map<String, String> headers);

    @POST("/app/account/getNewAccountId")
    Call<XResult> getNewAccountId(@Body RequestBody body, @HeaderMap Map<String, String> headers);

    @POST("cloud/microsoft/getSupportLanguage")
    Call<XResult> getSupportedLanguages(@Body RequestBody body, @HeaderMap Map<String, String> headers);

    @POST("/app/account/getAccountInfo")
    Call<XResult> getAccountInfo(@Body RequestBody body, @HeaderMap Map<String, String> headers);

    @POST("/app/pay/payChannel")
    Call<XResult> getPayChannels(@Body RequestBody body, @HeaderMap Map<String, String> headers);

    @POST("cloud/microsoft/getTranscriptions")
    Call<XResult> getTranscriptions(@Body RequestBody body, @HeaderMap Map<String, String> headers);

    @POST("/app/account/facebook/quickLoginByToken")
    Call<XResult> quickLoginByFacebookToken(@Body RequestBody body, @HeaderMap Map<String, String> headers);

    /**
     * Lets a caller post any RequestBody to a URL chosen at run time, with the same resolution
     * rules as postMultipartToUrl.
     */
    @POST
    Call<XResult> postJsonToUrl(@Url String url, @Body RequestBody body, @HeaderMap Map<String, String> headers);

    @POST("/app/account/applyAccountCancel")
    Call<XResult> applyAccountCancel(@Body RequestBody body, @HeaderMap Map<String, String> headers);

    @POST("/account/cancel/withdraw")
    Call<XResult> withdrawAccountCancel(@Body RequestBody body, @HeaderMap Map<String, String> headers);
}
