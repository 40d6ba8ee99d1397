/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Retrofit turns each annotated method
 * into a request whose relative path is resolved against the base URL that CallManager supplies:
 * either the main address plus "api/", or the production-management address. Most methods return a
 * Call that does nothing until the caller runs execute or enqueue; one Login overload returns an
 * RxJava Observable instead. @Body objects are written as JSON by the Gson converter, with field
 * names as keys, and replies are parsed into the declared bean types. Both base URLs serve this
 * same interface, so the factory method the caller picks decides which host an endpoint goes to.
 */
package com.drarivia.yz365_farmer.API;

import com.drarivia.yz365_farmer.API.bean.ResultEarmarkBean;
import com.drarivia.yz365_farmer.API.bean.ResultFarmDetail;
import com.drarivia.yz365_farmer.API.bean.ResultGetNoSignList;
import com.drarivia.yz365_farmer.API.bean.ResultPublic;
import com.drarivia.yz365_farmer.API.paramBean.FarmRegisterBean;
import com.drarivia.yz365_farmer.API.paramBean.PostEarmarkParamBean;
import com.drarivia.yz365_farmer.API.paramBean.PostSignInfoBean;
import com.drarivia.yz365_farmer.API.paramBean.SignParamsBean;
import com.drarivia.yz365_farmer.bean.AbleSowListBean;
import com.drarivia.yz365_farmer.bean.ChulanEarmarkBean;
import com.drarivia.yz365_farmer.bean.IsBetaUserBean;
import com.drarivia.yz365_farmer.bean.IsreadBean;
import com.drarivia.yz365_farmer.bean.LogBean;
import com.drarivia.yz365_farmer.bean.LoginBean;
import com.drarivia.yz365_farmer.bean.ModifyPasswordRequest;
import com.drarivia.yz365_farmer.bean.NewAbleSowBean;
import com.drarivia.yz365_farmer.bean.ParamsBind;
import com.drarivia.yz365_farmer.bean.ProduceChanZiBean;
import com.drarivia.yz365_farmer.bean.ProduceDongBean;
import com.drarivia.yz365_farmer.bean.ProduceDuanNaiBean;
import com.drarivia.yz365_farmer.bean.ProduceEarAboutBabyBean;
import com.drarivia.yz365_farmer.bean.ProduceEarAddBean;
import com.drarivia.yz365_farmer.bean.ProduceEarBean;
import com.drarivia.yz365_farmer.bean.ProduceEarListHistoryBean;
import com.drarivia.yz365_farmer.bean.ProduceFanQingBean;
import com.drarivia.yz365_farmer.bean.ProduceLiuChanBean;
import com.drarivia.yz365_farmer.bean.ProducePeiZhongBean;
import com.drarivia.yz365_farmer.bean.ProducePinZhongDaiCiBean;
import com.drarivia.yz365_farmer.bean.ProduceRenShenBean;
import com.drarivia.yz365_farmer.bean.ProduceResultBean;
import com.drarivia.yz365_farmer.bean.ProduceSiTaoBean;
import com.drarivia.yz365_farmer.bean.RegisterRequest;
import com.drarivia.yz365_farmer.bean.SendVerificationCodeRequest;
import com.drarivia.yz365_farmer.bean.ShuoDeathInfoAllBean;
import com.drarivia.yz365_farmer.bean.ShuoDeathInfoRecord;
import com.drarivia.yz365_farmer.bean.ShuoDeathListBean;
import com.drarivia.yz365_farmer.bean.ShuoEarmarkInfoBean;
import com.drarivia.yz365_farmer.bean.ShuoInjectionInfoRecord;
import com.drarivia.yz365_farmer.bean.ShuoInjectionListBean;
import com.drarivia.yz365_farmer.bean.ShuoInsuranceListBean;
import com.drarivia.yz365_farmer.bean.ShuoMainResultBean;
import com.drarivia.yz365_farmer.bean.ShuoPagePublicBean;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Paths have no leading slash, so Retrofit appends them to the base URL's path; a leading slash
 * would replace that path and drop the "api/" segment that CallManager adds.
 */
public interface APIService {
    @POST("ST/Injection/Add")
    Call<ShuoMainResultBean<Void>> AddInjection(@Body ShuoInjectionInfoRecord record);

    @POST("st/deadRegister")
    Call<ShuoMainResultBean<Void>> AddRegister(@Body ShuoDeathInfoRecord record);

    @POST("Farm/FarmApplySign")
    Call<ResultPublic> FarmApplySign(@Body SignParamsBean signParams);

    @GET("Farm/FarmDetial")
    Call<ResultFarmDetail> FarmDetial(@Query("farmid") String farmId);

    @POST("SendSign/FarmRegister")
    Call<ResultPublic> FarmRegister(@Body FarmRegisterBean farmRegister);

    /**
     * This reply uses the ResultPublic from the bean package, not the API.bean type imported for
     * most other methods, so callers must handle that class here.
     */
    @POST("Farm/FarmRegisterJoinFarmID")
    Call<com.drarivia.yz365_farmer.bean.ResultPublic> FarmRegisterJoinFarmID(@Body ParamsBind paramsBind);

    @POST("SendSign/FarmRegisterNoFarmID")
    Call<ResultPublic> FarmRegisterNoFarmID(@Body RegisterRequest registerRequest);

    @GET("Earmark/GetByEarmark")
    Call<ChulanEarmarkBean> GetByEarmark(@Query("code") String code, @Query("earmark") String earmark,
            @Query("sow") String sow);

    @GET("Earmark/GetByUseID")
    Call<ResultEarmarkBean> GetByUseID(@Query("code") String code, @Query("useid") String useId,
            @Query("sow") String sow);

    @GET("farmApi/dict/getDaiCi")
    Call<ProduceResultBean<List<ProducePinZhongDaiCiBean>>> GetDaiCi();

    @GET("st/getRegisterInfo")
    Call<ShuoDeathInfoAllBean> GetDethInfoAll(@Query("claimId") String claimId);

    /**
     * dictType is a boxed Integer, so null omits the parameter, while the primitive int paging
     * parameters elsewhere are always sent.
     */
    @GET("farmApi/dict/getDictList")
    Call<ProduceResultBean<List<ProducePinZhongDaiCiBean>>> GetDictList(@Query("dictType") Integer dictType);

    @GET("AnimalCertificate/GetEarmark")
    Call<com.drarivia.yz365_farmer.bean.ResultPublic> GetEarmark(@Query("code") String code,
            @Query("insid") String insId, @Query("parameter") String parameter, @Query("action") String action);

    @GET("Assign/GetAbleSowList")
    Call<AbleSowListBean> GetAbleSowList(@Query("code") String code, @Query("farmid") String farmId);

    @GET("Assign/GetEarmarkInfo")
    Call<NewAbleSowBean> GetEarmarkInfo(@Query("applyid") String applyId, @Query("unionuserid") String unionUserId);

    @GET("Assign/GetEarmarkInfoByEarmarks")
    Call<NewAbleSowBean> GetEarmarkInfoByEarmarks(@Query("code") String code, @Query("earmarks") String earmarks,
            @Query("applyid") String applyId);

    @GET("ST/Injection/Policy/Earmark/Query")
    Call<ShuoMainResultBean<List<ShuoEarmarkInfoBean>>> GetEarmarkList(@Query("PolicyId") String policyId);

    @GET("ST/Injection/Earmark/Query")
    Call<ShuoMainResultBean<List<ShuoEarmarkInfoBean>>> GetEarmarkUsed(@Query("InjectionId") String injectionId);

    @GET("ST/Injection/Query")
    Call<ShuoMainResultBean<ShuoPagePublicBean<ShuoInjectionListBean>>> GetInjectionList(
            @Query("FarmId") String farmId, @Query("PageIndex") int pageIndex, @Query("PageSize") int pageSize);

    @GET("ST/Policy/Query")
    Call<ShuoMainResultBean<ShuoPagePublicBean<ShuoInsuranceListBean>>> GetInsuranceList(
            @Query("FarmId") String farmId, @Query("PageIndex") int pageIndex, @Query("PageSize") int pageSize);

    /**
     * The long county id is sent in its decimal text form.
     */
    @GET("Server/IsBetaUserST")
    Call<IsBetaUserBean> GetIsBetaUser(@Query("countyId") long countyId);

    @GET("farmApi/dong/getList")
    Call<ProduceResultBean<List<ProduceDongBean>>> GetListDong(@Query("farmId") String farmId,
            @Query("dlYt") Integer dlYt);

    @GET("farmApi/muZhu/getList")
    Call<ProduceResultBean<List<ProduceEarBean>>> GetListMZh(@Query("farmId") String farmId,
            @Query("dId") String dId);

    @GET("SendSign/GetNoSignList")
    Call<ResultGetNoSignList> GetNoSignList(@Query("username") String username, @Query("pageIndex") int pageIndex,
            @Query("pageSize") int pageSize);

    /**
     * Two Login overloads coexist because their parameter lists differ: this one sends the
     * credentials as query parameters and returns a Call of LoginBean.
     */
    @GET("Farm/FarmLoginV20180501")
    Call<LoginBean> Login(@Query("username") String username, @Query("password") String password,
            @Query("client") String client);

    /**
     * This overload posts a prebuilt RequestBody unchanged, with the body's own media type, and
     * returns an Observable of the quarantine module's ResultPublic, which makes the request only
     * when subscribed.
     */
    @POST("Users/APPLogin")
    Observable<com.sl.animalquarantine.bean.result.ResultPublic> Login(@Body RequestBody requestBody);

    @POST("Farm/ModifyPwd240102")
    Call<ResultPublic> ModifyPassword(@Body ModifyPasswordRequest modifyPasswordRequest);

    @POST("Assign/PostEarmarkInfo")
    Call<ResultPublic> PostEarmarkInfo(@Body PostEarmarkParamBean postEarmarkParam);

    @FormUrlEncoded
    @POST("st/getRegisterList")
    Call<ShuoMainResultBean<ShuoPagePublicBean<ShuoDeathListBean>>> PostRegisterList(@Field("FarmId") String farmId,
            @Field("PageIndex") int pageIndex, @Field("PageSize") int pageSize);

    @POST("SendSign/PostSignInfo")
    Call<ResultPublic> PostSignInfo(@Body PostSignInfoBean postSignInfo);

    @POST("Common/SendVerificationCode")
    Call<ResultPublic> SendVerificationCode(@Body SendVerificationCodeRequest sendVerificationCodeRequest);

    /**
     * Both earmark-setting calls take the same SetEarmarkParamBean and reply with
     * PostEarmarksResult, differing only in path.
     */
    @POST("Earmark/SetCowEarmarkMonthAge")
    Call<PostEarmarksResult> SetCowEarmarkMonthAge(@Body SetEarmarkParamBean setEarmarkParam);

    @POST("Assign/SetEarmarkInfo")
    Call<PostEarmarksResult> SetEarmarkInfo(@Body SetEarmarkParamBean setEarmarkParam);

    @POST("Farm/UpdateFarmLngLat")
    Call<ResultPublic> UpdateFarmLngLat(@Body PostFarmLngLatBean postFarmLngLat);

    @POST("Common/UpdateMessageIsRead")
    Call<ResultPublic> UpdateMessageIsRead(@Body IsreadBean isread);

    /**
     * The add calls use a raw ProduceResultBean, so Gson has no type for the generic payload, and
     * any data comes back as generic maps, lists and numbers rather than a bean.
     */
    @POST("registrApi/chanZi/add")
    Call<ProduceResultBean> addChanZi(@Body ProduceChanZiBean chanZi);

    @POST("registrApi/duanNai/add")
    Call<ProduceResultBean> addDuanNai(@Body ProduceDuanNaiBean duanNai);

    @POST("registrApi/fanQing/add")
    Call<ProduceResultBean> addFanQing(@Body ProduceFanQingBean fanQing);

    @POST("registrApi/liuChan/add")
    Call<ProduceResultBean> addLiuChan(@Body ProduceLiuChanBean liuChan);

    /**
     * A ResponseBody reply skips the Gson converter: the caller gets the raw reply and must close
     * it.
     */
    @POST("Log/Add")
    Call<ResponseBody> addLog(@Body LogBean log);

    @POST("farmApi/muZhu/add")
    Call<ProduceResultBean> addMZh(@Body ProduceEarAddBean earAdd);

    @POST("registrApi/peiZhong/add")
    Call<ProduceResultBean> addPeiZhong(@Body ProducePeiZhongBean peiZhong);

    @POST("registrApi/renJian/add")
    Call<ProduceResultBean> addRenJian(@Body ProduceRenShenBean renShen);

    @POST("registrApi/siTao/add")
    Call<ProduceResultBean> addSiTao(@Body ProduceSiTaoBean siTao);

    @GET("farmApi/muZhu/checkEarmark")
    Call<ProduceResultBean> checkEarmark(@Query("farmId") String farmId, @Query("earmarkNo") String earmarkNo);

    /**
     * Every String and Integer filter here may be null to drop it from the query, but pageIndex
     * and pageSize are primitives and are always sent.
     */
    @GET("registrApi/shiJian/getList")
    Call<ProduceEarListHistoryBean> getListHistoty(@Query("farmId") String farmId, @Query("ebh") String ebh,
            @Query("startDate") String startDate, @Query("endDate") String endDate, @Query("dong") String dong,
            @Query("lan") String lan, @Query("sjLx") Integer sjLx, @Query("pageIndex") int pageIndex,
            @Query("pageSize") int pageSize);

    @GET("farmApi/muZhu/getInfo")
    Call<ProduceResultBean<ProduceEarBean>> getMZhId(@Query("mzId") String mzId);

    @GET("farmApi/muZhu/getOverview")
    Call<ProduceResultBean<ProduceEarAboutBabyBean>> getOverview(@Query("mzId") String mzId);

    @GET("farmApi/muZhu/getStateInfo")
    Call<ProduceResultBean<ProduceEarAboutBabyBean>> getStateInfo(@Query("mzId") String mzId);

    /**
     * The RequestBody is sent without conversion, so its content type comes from the body itself.
     */
    @POST("Upload")
    Call<ResultPublic> upLoad(@Body RequestBody requestBody);
}
