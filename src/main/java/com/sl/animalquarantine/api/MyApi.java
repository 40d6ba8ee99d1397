/*
 * Declares the app's HTTP endpoints as a Retrofit service interface. Retrofit builds the
 * implementation at runtime, and each method turns its annotations and arguments into one request
 * whose response is converted into the declared result type. Every path is relative, so it
 * resolves against the base URL of the Retrofit instance that creates the service, and that base
 * URL must end in a slash. Methods returning rx Observable need an RxJava call adapter and send
 * nothing until subscribed. Methods returning Call need execute or enqueue, and each Call object
 * runs only once, so a retry must use clone. Most endpoints take a RequestBody built by the
 * caller, whose own media type becomes the Content-Type; the rest take bean objects that a
 * registered converter serializes.
 */
package com.sl.animalquarantine.api;

import com.sl.animalquarantine.bean.BaiduAddressResult;
import com.sl.animalquarantine.bean.FpdRecordBean;
import com.sl.animalquarantine.bean.GetQrCodeData;
import com.sl.animalquarantine.bean.InquireEarMarkDetailsBean;
import com.sl.animalquarantine.bean.QuarantineEarmarks;
import com.sl.animalquarantine.bean.QuareEarmarkBean;
import com.sl.animalquarantine.bean.QuareUsePackBean;
import com.sl.animalquarantine.bean.ResultEarMarkQuery;
import com.sl.animalquarantine.bean.ResultQueryEarMark;
import com.sl.animalquarantine.bean.ThirdAssignBean;
import com.sl.animalquarantine.bean.TransferClassBean;
import com.sl.animalquarantine.bean.TransferListClassBean;
import com.sl.animalquarantine.bean.request.AssignBindFarmRequest;
import com.sl.animalquarantine.bean.request.AssignRequest;
import com.sl.animalquarantine.bean.request.FarmReportRequest;
import com.sl.animalquarantine.bean.request.GetQrCodeDataRequest;
import com.sl.animalquarantine.bean.request.QueryRequest;
import com.sl.animalquarantine.bean.request.TransferConfirmRequest;
import com.sl.animalquarantine.bean.result.AssignRecordResult;
import com.sl.animalquarantine.bean.result.BaoDanListBean;
import com.sl.animalquarantine.bean.result.CheckResulr;
import com.sl.animalquarantine.bean.result.GetEarmarkResult;
import com.sl.animalquarantine.bean.result.GetFarmInfoByUnifiedCodeBean;
import com.sl.animalquarantine.bean.result.QueryBindBreedResult;
import com.sl.animalquarantine.bean.result.QurryResult;
import com.sl.animalquarantine.bean.result.ResultBean;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.bean.result.ResultPublicNodes;
import com.sl.animalquarantine.bean.result.ScanResult;
import com.sl.animalquarantine.bean.result.UserLoginNoPwdResult;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

import rx.Observable;

/**
 * 网络请求接口
 */
public interface MyApi {

    /**
     * Shares its path with QueryAllShouZheng further down, so both methods send the same request.
     * The Observable is lazy: each subscribe runs a fresh copy of the call, so subscribing twice
     * sends two POSTs, and an Observable that is never subscribed sends nothing.
     */
    @POST("QCertificate/QueryQCertificate")
    Observable<ResultPublic> QueryQCertificate(@Body RequestBody body);

    @POST("QCertificate/{url}")
    Observable<ResultPublic> QueryZhengByCode(@Body RequestBody body, @Path("url") String url);

    /**
     * As with the other RequestBody endpoints, both the body bytes and their MediaType come from
     * the caller. A body created with a null MediaType goes out with no Content-Type header.
     */
    @POST("QCertificate/QueryQC")
    Observable<ResultPublic> QueryQC(@Body RequestBody body);

    @POST("QCertificate/QueryQCertificateElectric")
    Observable<ResultPublic> QueryQCertificateElectric(@Body RequestBody body);

    /**
     * The Java name differs from the server action ReceiveQC. Server routes and request logs show
     * the path, not the method name.
     */
    @POST("QCertificate/ReceiveQC")
    Observable<ResultPublic> QueryShouZheng(@Body RequestBody body);

    @POST("QCertificate/ReceivedQCAnimalAEnters")
    Observable<ResultPublic> ReceivedQCAnimalAEnters(@Body RequestBody body);

    @POST("QCertificate/ReceivedQCAnimalBs")
    Observable<ResultPublic> ReceivedQCAnimalBs(@Body RequestBody body);

    @POST("QCertificate/ReceivedQCProductAEnters")
    Observable<ResultPublic> ReceivedQCProductAEnters(@Body RequestBody body);

    @POST("QCertificate/ReceivedQCProductBs")
    Observable<ResultPublic> ReceivedQCProductBs(@Body RequestBody body);

    /**
     * This path and the next three Modify* paths use the same AnimalAEnter, AnimalB, ProductAEnter
     * and ProductB suffixes as the four ReceivedQC* paths above. All of them decode into the
     * ResultPublic imported from the result package.
     */
    @POST("QCertificate/ModifyQCAnimalAEnter")
    Observable<ResultPublic> ModifyQCAnimalAEnter(@Body RequestBody body);

    @POST("QCertificate/ModifyQCAnimalB")
    Observable<ResultPublic> ModifyQCAnimalB(@Body RequestBody body);

    @POST("QCertificate/ModifyQCProductAEnter")
    Observable<ResultPublic> ModifyQCProductAEnter(@Body RequestBody body);

    @POST("QCertificate/ModifyQCProductB")
    Observable<ResultPublic> ModifyQCProductB(@Body RequestBody body);

    @POST("QCertificate/SearchCertified")
    Observable<ResultPublic> SearchCertified(@Body RequestBody body);

    @POST("QCertificate/InvalidCertified")
    Observable<ResultPublic> InvalidCertified(@Body RequestBody body);

    /**
     * Posts to QCertificate/QueryQCertificate exactly as QueryQCertificate does, so any change on
     * the server side of that endpoint affects both methods.
     */
    @POST("QCertificate/QueryQCertificate")
    Observable<ResultPublic> QueryAllShouZheng(@Body RequestBody body);

    //--------------------------------------------------

    @POST("QrCode/GetQrCodeData")
    Call<GetQrCodeData> GetQrCodeData(@Body GetQrCodeDataRequest body);

    /**
     * The FpdFeedRecord POST group decodes into ResultBean rather than ResultPublic, so callers of
     * these methods read a different result shape.
     */
    @POST("FpdFeedRecord/GetSoureFarmList")
    Observable<ResultBean> GetSoureFarmList(@Body RequestBody body);

    @POST("FpdFeedRecord/GetFpdFeedRecordList")
    Observable<ResultBean> GetFpdFeedRecordList(@Body RequestBody body);

    @POST("FpdFeedRecord/CreateRecord")
    Observable<ResultBean> CreateRecord(@Body RequestBody body);

    @POST("FpdFeedRecord/EditRecord")
    Observable<ResultBean> EditRecord(@Body RequestBody body);

    @POST("FpdFeedRecord/DeleteRecord")
    Observable<ResultBean> DeleteRecord(@Body RequestBody body);

    @POST("FpdFeedRecord/GetBigFarmBindList")
    Observable<ResultBean> GetBigFarmBindList(@Body RequestBody body);

    /**
     * A GET whose two arguments become query parameters. Retrofit drops a query parameter whose
     * value is null, so code "A1" with a null farmId requests GetFeedRecordDetailList?code=A1 and
     * sends no farmId at all.
     */
    @GET("FpdFeedRecord/GetFeedRecordDetailList")
    Call<FpdRecordBean> GetFeedRecordDetailList(@Query("code") String code, @Query("farmId") String farmId);

    /**
     * Login posts whatever the caller serialized into the body to Users/APPLogin1. With the RxJava
     * adapter and a plain body type, a non-2xx status reaches the subscriber as an HttpException
     * through onError, not through onNext.
     */
    @POST("Users/APPLogin1")
    Observable<ResultPublic> Login(@Body RequestBody body);

    @POST("VerificationCode/SendCode")
    Observable<ResultPublic> VerificationCode(@Body RequestBody body);

    @POST("Users/IsBetaUser")
    Observable<ResultPublic> IsBetaUser(@Body RequestBody body);

    @POST("Users/APPRegistered")
    Observable<ResultPublic> APPRegistered(@Body RequestBody body);

    @POST("Users/ModifyPassword")
    Observable<ResultPublic> ModifyPassword(@Body RequestBody body);

    @POST("Users/GerUserInfo")
    Observable<ResultPublic> GerUserInfo(@Body RequestBody body);

    @POST("Users/GetUserQRCode")
    Observable<ResultPublic> GetUserQRCode(@Body RequestBody body);

    @POST("Users/IsShouldModifyPassword")
    Observable<ResultPublic> IsShouldModifyPassword(@Body RequestBody body);

    @POST("Users/GetFarmProfile")
    Observable<ResultPublic> GetFarmProfile(@Body RequestBody body);

    @POST("QCertificate/QCertificateReciveRevoke")
    Observable<ResultPublic> QCertificateReciveRevoke(@Body RequestBody body);

    @POST("Declaration/AddDeclaration")
    Observable<ResultPublic> AddDeclaration(@Body RequestBody body);

    @POST("Declaration/AddDeclarationEarmark")
    Observable<ResultPublic> AddDeclarationEarmark(@Body RequestBody body);

    //农户养殖档案查询
    @POST("RegulatoryObject/GetListByAgentSSOUserID")
    Observable<ResultPublic> GetListByAgentSSOUserID(@Body RequestBody body);

    //农户养殖档案名称查询逻辑
    @POST("RegulatoryObject/GetFarmAndTraffickBrokers")
    Observable<ResultPublic> GetFarmAndTraffickBrokers(@Body RequestBody body);

    @POST("RegulatoryObject/AddRegulatoryObject")
    Observable<ResultPublic> AddRegulatoryObject(@Body RequestBody body);

    @POST("RegulatoryObject/GetObjInfo")
    Observable<ResultPublic> GetObjInfo(@Body RequestBody body);

    @POST("MyCommonObj/AddMyCommonObjFarm")
    Observable<ResultPublic> AddMyCommonObjFarm(@Body RequestBody body);

    @POST("MyCommonObj/AddAnimalOwner")
    Observable<ResultPublic> AddAnimalOwner(@Body RequestBody body);

    @POST("MyCommonObj/AddProductOwner")
    Observable<ResultPublic> AddProductOwner(@Body RequestBody body);

    @POST("RegulatoryObject/GetObjFarm")
    Observable<ResultPublic> GetObjFarm(@Body RequestBody body);

    @POST("RegulatoryObject/DeleteRegulatoryObj")
    Observable<ResultPublic> DeleteRegulatoryObj(@Body RequestBody body);

    @POST("RegulatoryObject/ModifyRegulatoryObject")
    Observable<ResultPublic> ModifyRegulatoryObject(@Body RequestBody body);

    //    获取运输车辆列表/VechileT
    @POST("Vehicle/GetClientVehicles")
    Observable<ResultPublic> GetVehicleList(@Body RequestBody body);

    //    运输车辆增加
    @POST("Vehicle/AddClientVehicle")
    Observable<ResultPublic> AddClientVehicle(@Body RequestBody body);

    @POST("RegulatoryObject/GetObjectNameList")
    Observable<ResultPublic> GetObjectNameList(@Body RequestBody body);

    //    所有下拉需要用到的获取
    @POST("Common/GetServerEnums")
    Observable<ResultPublic> GetServerEnums(@Body RequestBody body);

    //    乡镇选择地址列表
    @POST("Region/GetChildRegion")
    Observable<ResultPublic> GetChildRegion(@Body RequestBody body);

    //    获取声明订单
    @POST("Declaration/GetDeclarationList")
    Observable<ResultPublic> GetDeclarationList(@Body RequestBody body);

    @POST("Common/GetSpecialProduct")
    Observable<ResultPublic> GetSpecialProduct(@Body RequestBody body);

    //    删除车辆
    @POST("Vehicle/DeleteClientVehicle")
    Observable<ResultPublic> DeleteClientVehicle(@Body RequestBody body);

    //编辑订单单返回订单详细信息
    @POST("Declaration/GetAPPDeclarationProductRecord")
    Observable<ResultPublic> GetAPPDeclarationProductRecord(@Body RequestBody body);

    //    声明单位添加保存编辑
    @POST("Declaration/AddDeclarationProduct")
    Observable<ResultPublic> AddDeclarationProduct(@Body RequestBody body);

    //    声明编辑删除
    @POST("Declaration/WithdrawDeclarationAnimal")
    Observable<ResultPublic> WithdrawDeclarationAnimal(@Body RequestBody body);

    //声明编辑删除
    @POST("Declaration/WithdrawProductDeclaration")
    Observable<ResultPublic> WithdrawProductDeclaration(@Body RequestBody body);

    @POST("Agent/GetAgentSSOUserModel")
    Observable<ResultPublic> GetAgentSSOUserModel(@Body RequestBody body);

    //  货运公司添加
    @POST("Agent/AddOrModifyAgent")
    Observable<ResultPublic> AddOrModifyAgent(@Body RequestBody body);

    @POST("Declaration/GetSiteQuarantinePhotos")
    Observable<ResultPublic> GetSiteQuarantinePhotos(@Body RequestBody body);

    @POST("Declaration/UpdateSiteQuarantinePhotos")
    Observable<ResultPublic> UpdateSiteQuarantinePhotos(@Body RequestBody body);

    //    声明列表查看
    @POST("Declaration/GetAPPDeclarationProductList")
    @Streaming
    Observable<ResultPublic> QueryDistribution(@Body RequestBody body);

    /**
     * Uses Region/GetChildRegion, the same path as GetChildRegion above, so at the HTTP level the
     * two methods are interchangeable.
     */
    @POST("Region/GetChildRegion")
    Observable<ResultPublic> GetRegionList(@Body RequestBody body);

    /**
     * Targets the plural Regions controller, a different path from the Region/ calls, even though
     * the result is decoded into the same ResultPublic type.
     */
    @POST("Regions/GetRegionList")
    Observable<ResultPublic> postRegionList(@Body RequestBody body);

    @POST("Declaration/GetDeclarationAcceptedInfo")
    Observable<ResultPublic> GetDeclarationAcceptedInfo(@Body RequestBody body);

    @POST("Common/GetCargoTypes")
    Observable<ResultPublic> GetCargoTypes(@Body RequestBody body);

    @POST("Common/GetVehicleManualInputAnimal")
    Observable<ResultPublic> GetVehicleManualInputAnimal(@Body RequestBody body);

    @POST("Common/GetDeclarationImageConfg")
    Observable<ResultPublic> GetDeclarationImageConfg(@Body RequestBody body);

    @POST("Region/GetRegionVillage")
    Observable<ResultPublic> GetRegionVillage(@Body RequestBody body);

    /**
     * This is the only path here that sits under Certificate/ rather than QCertificate/.
     */
    @POST("Certificate/GetQCAnimalBPrintInfo")
    Observable<ResultPublic> GetQCAnimalBPrintInfo(@Body RequestBody body);

    /**
     * A multipart request. Each params entry becomes a form part named by its map key, with the
     * entry's value as the part body. Each element of _files is added as a ready-made part, so
     * file parts must carry their own name and filename, for example through
     * MultipartBody.Part.createFormData. The result type is ResultPublicNodes, not ResultPublic.
     */
    @Multipart
    @POST("Declaration/UploadDeclarationAnimalFarmPhoto")
    Observable<ResultPublicNodes> UploadDeclarationAnimalFarmPhoto(@PartMap HashMap<String, RequestBody> params, @Part List<MultipartBody.Part> _files);

    @POST("Agencies/GetListByRegion")
    Observable<ResultPublic> GetListByRegion(@Body RequestBody body);

    @POST("Agencies/GetCertificatePoints")
    Observable<ResultPublic> GetCertificatePoints(@Body RequestBody body);

    @POST("Declaration/MergeDeclaration")
    Observable<ResultPublic> MergeDeclaration(@Body RequestBody body);

    /**
     * The method is named for declarations but posts to RegulatoryObject/GetAgencyObjFarms. Search
     * by the path string when tracing what the server does.
     */
    @POST("RegulatoryObject/GetAgencyObjFarms")
    Observable<ResultPublic> GetDeclarationRegulatoryObjectcs(@Body RequestBody body);

    @GET("api1ehicle/devstatus")
    @Headers({"X-Demo-Secret:YOUR_API_SECRET"})
    Observable<ResultPublic> GetCarLocation(@Query("cnum") String info);

    @POST("RegulatoryObject/GPSLocation")
    Observable<ResultPublic> GPSLocation(@Body RequestBody body);

    @POST("Agent/GetAgentList")
    Observable<ResultPublic> GetAgentList(@Body RequestBody body);

    //   修改货运公司的合格证
    @Multipart
    @POST("Agent/UploadAgentCertificatePhoto")
    Observable<ResultPublicNodes> UploadAgentCertificatePhoto(@PartMap HashMap<String, RequestBody> params, @Part List<MultipartBody.Part> _files);

    /**
     * Has the same multipart shape as UploadAgentCertificatePhoto but sits under Users/. The map
     * keys name the text parts, and each MultipartBody.Part supplies its own part name.
     */
    @Multipart
    @POST("Users/UploadCertificatePhoto")
    Observable<ResultPublicNodes> UploadCertificatePhoto(@PartMap HashMap<String, RequestBody> params, @Part List<MultipartBody.Part> _files);

    //  通用对象添加数据
    @POST("Destinations/AddOrModify")
    Observable<ResultPublic> AddOrModifyDes(@Body RequestBody body);

    //      获取分拣前目的地数据
    @POST("Destinations/GetDestinationsList")
    Observable<ResultPublic> GetDestinationsList(@Body RequestBody body);

    //      删除分拣前目的地数据
    @POST("Destinations/DeleteDestination")
    Observable<ResultPublic> DeleteDestination(@Body RequestBody body);

    //      分拣后目的地增加修改
    @POST("Destinations/AddOrModifyProductDestination")
    Observable<ResultPublic> AddOrModifyProductDestination(@Body RequestBody body);

    //      分拣后目的地数据获取
    @POST("Destinations/GetProductDestinationsList")
    Observable<ResultPublic> GetProductDestinationsList(@Body RequestBody body);

    //      删除分拣后目的地数据
    @POST("Destinations/DeleteProductDestination")
    Observable<ResultPublic> DeleteProductDestination(@Body RequestBody body);

    @POST("RegulatoryObject/GetDestinationsRegulatoryObjectcs")
    Observable<ResultPublic> GetDestinationsRegulatoryObjectcs(@Body RequestBody body);

    //      养殖屠宰地数据
    @POST("RegulatoryObject/GetDestinationsSlaughterhouse")
    Observable<ResultPublic> GetDestinationsSlaughterhouse(@Body RequestBody body);

    /**
     * The Java name GetObjectInfo maps to RegulatoryObject/GetObjFarmList. It does not call
     * GetObjInfo, which is a separate method above with its own path.
     */
    @POST("RegulatoryObject/GetObjFarmList")
    Observable<ResultPublic> GetObjectInfo(@Body RequestBody body);

    /**
     * RegulatoryObject/AddOrModify is a different endpoint from Destinations/AddOrModify, which
     * AddOrModifyDes calls. The bare name AddOrModify refers to this one.
     */
    @POST("RegulatoryObject/AddOrModify")
    Observable<ResultPublic> AddOrModify(@Body RequestBody body);

    @POST("RegulatoryObject/UpdateObjInfo")
    Observable<ResultPublic> UpdateObjInfo(@Body RequestBody body);

    /**
     * Built like the other multipart uploads. A null params map throws IllegalArgumentException
     * before anything is sent, and so does a null key or a null value inside the map.
     */
    @Multipart
    @POST("RegulatoryObject/UploadObjFarmLivePhoto")
    Observable<ResultPublicNodes> UploadObjFarmLivePhoto(@PartMap HashMap<String, RequestBody> params, @Part List<MultipartBody.Part> _files);

    @POST("MyCommonObj/GetMyCommonObjFarmList")
    Observable<ResultPublic> GetMyCommonObjFarmList(@Body RequestBody body);

    @POST("MyCommonObj/DeleteMyCommonObjFarm")
    Observable<ResultPublic> DeleteMyCommonObjFarm(@Body RequestBody body);

    @POST("RegulatoryObject/GetRegulatoryObject")
    Observable<ResultPublic> GetRegulatoryObject(@Body RequestBody body);

    @POST("RegulatoryObject/GetByKey")
    Observable<ResultPublic> GetByKey(@Body RequestBody body);

    @POST("MyCommonObj/ProductOwners")
    Observable<ResultPublic> ProductOwners(@Body RequestBody body);

    @POST("MyCommonObj/DeleteProductOwner")
    Observable<ResultPublic> DeleteProductOwner(@Body RequestBody body);

    @POST("QCertificate/NeedBeenSplitCertificates")
    Observable<ResultPublic> NeedBeenSplitCertificates(@Body RequestBody body);

    @POST("UploadFiles/PostFiles")
    Observable<ScanResult> PostFiles(@Body RequestBody body);

    //    查询车辆信息
    @POST("AgentAndVehicles/SearchVehicleList")
    Observable<String> SearchVehicleList(@Body RequestBody body);

    //    获取车辆所有信息
    @POST("AgentAndVehicles/GetVehicleListBySSOUserID")
    Observable<String> GetVehicleListBySSOUserID(@Body RequestBody body);

    //    查询车辆信息型号
    @POST("AgentAndVehicles/GetVehicleModelByID")
    Observable<String> GetVehicleModelByID(@Body RequestBody body);

    //    增加运输车辆信息
    @POST("AgentAndVehicles/AddVehicleAndTrafficker")
    Observable<String> AddVehicleAndTrafficker(@Body RequestBody body);

    //    运输车辆删除
    @POST("AgentAndVehicles/DelVehicleAndTrafficker")
    Observable<String> DelVehicleAndTrafficker(@Body RequestBody body);

    //    修改运输车辆信息
    @POST("AgentAndVehicles/AgentEditVehicle")
    Observable<String> EditVehicle(@Body RequestBody body);

    //    删除运输车辆信息
    @POST("AgentAndVehicles/AgentDeleteVehicle")
    Observable<String> DeleteVehicle(@Body RequestBody body);

    //    增加运输车辆信息
    @POST("AgentAndVehicles/AgentAddVehicle")
    Observable<String> AgentAddVehicle(@Body RequestBody body);

    //    运输车辆搜索
    @POST("AgentAndVehicles/SearchAllVehicle")
    Observable<String> SearchVehicle(@Body RequestBody body);

    //    查询运输车辆状态
    @POST("AgentAndVehicles/CheckVehicleStatus")
    Observable<String> CheckVehicleStatus(@Body RequestBody body);

    //    附属车辆新增
    @POST("VehiclesManage/AgentAddVehicle")
    Observable<String> AddVehicle(@Body RequestBody body);

    /**
     * A POST that carries its earmark in the URL query instead of a body, so Retrofit sends an
     * empty request body. A null earmark leaves the query string off completely.
     */
    @POST("Common/QueryEarmarkDetails")
    Call<InquireEarMarkDetailsBean> QueryEarmarkDetails(@Query("earmark") String earmark);

    /**
     * Another query-only POST. Its arguments come in the order earmark then code, which is the
     * reverse of queryEarMark below. Swapping the arguments at a call site sends each value under
     * the wrong key without any error.
     */
    @POST("Common/EarMarkQuery")
    Call<ResultEarMarkQuery> EarMarkQuery(@Query("earmark") String earmark, @Query("code") String code);

    /**
     * A GET to Farm/QueryEarMark, with code first and earmark second. Its name differs from
     * EarMarkQuery only in word order, yet the HTTP method, the path and the result type all
     * differ.
     */
    @GET("Farm/QueryEarMark")
    Call<ResultQueryEarMark> queryEarMark(@Query("code") String code, @Query("earmark") String earmark);

    //获取百度地图数据
    @FormUrlEncoded
    @POST("v3")
    Call<BaiduAddressResult> getAddress(@Field("ak") String ak, @Field("output") String
            output, @Field("coordtype") String coordtype, @Field("location") String
                                                location, @Field("extensions_poi") String extensions_poi, @Field("mcode") String mcode);

    /**
     * 信息上报添加记录
     */
    @POST("WHHReport/FarmReport")
    @Headers({"Content-Type: application/json"})
    Call<com.sl.animalquarantine.bean.ResultPublic> FarmReport(@Body FarmReportRequest request);

    /**
     * A GET keyed only by unifiedCode. A null value requests Farm/QueryWhhPolicy with no query
     * string.
     */
    @GET("Farm/QueryWhhPolicy")
    Call<BaoDanListBean> QueryWhhPolicy(@Query("unifiedCode") String unifiedCode);

    /**
     * 获取已出售耳标数量
     */
    @GET("farm/QueryBizDeptUsePack")
    Call<AssignRecordResult> QueryBizDeptUsePack(@Query("bizdept_id") String bizdept_id, @Query("farm_id") String farm_id, @Query("policy_id") String policy_id, @Query("IsPage") boolean IsPage, @Query("PageIndex") int PageIndex, @Query("PageSize") int PageSize);

    /**
     * 指定出售耳标数量
     */
    @POST("farm/AssignBindFarm")
    Call<com.sl.animalquarantine.bean.ResultPublic> AssignBindFarm(@Body AssignBindFarmRequest request);

    /**
     * 获取养殖户列表
     */
    @GET("farm/QueryBindBreed")
    Call<QueryBindBreedResult> QueryBindBreed(@Query("BizDeptFarmId") String BizDeptFarmId, @Query("BizDeptUnifiedCode") String BizDeptUnifiedCode, @Query("FarmName") String FarmName, @Query("LinkMan") String LinkMan, @Query("Telephone") String Telephone, @Query("NoId") String NoId, @Query("IsPage") boolean IsPage, @Query("PageIndex") int PageIndex, @Query("PageSize") int PageSize);

    /**
     * Takes the same single unifiedCode query as QueryWhhPolicy but hits a different path and
     * decodes into GetFarmInfoByUnifiedCodeBean.
     */
    @GET("Farm/GetFarmInfoByUnifiedCode")
    Call<GetFarmInfoByUnifiedCodeBean> GetFarmInfoByUnifiedCode(@Query("unifiedCode") String unifiedCode);

    @POST("farm/AssignBindBreed")
    @Headers({"Content-Type: application/json"})
    Call<com.sl.animalquarantine.bean.ResultPublic> AssignBindBreed(@Body AssignRequest request);

    /**
     * 获取某个批次标签总数量以及已分配数量
     */
    @GET("farm/QueryBizDeptStockEarmark")
    Call<GetEarmarkResult> QueryBizDeptStockEarmark(@Query("farmid") String farmid, @Query("packcode") String packcode);

    /**
     * 撤销分配
     */
    @GET("farm/DeleteBizDeptUsePack")
    Call<com.sl.animalquarantine.bean.ResultPublic> DeleteBizDeptUsePack(@Query("useid") String useid);

    /**
     * 第三方供货商分配耳标
     */
    @POST("ThirdAssign")
    Call<com.sl.animalquarantine.bean.ResultPublic> ThirdAssign(@Body ThirdAssignBean assignBean);

    /**
     * 已绑定耳标量
     */
    @GET("ThirdAssign/QueryUsePack")
    Call<QuareUsePackBean> QueryUsePack(@Query("code") String code, @Query("frid") int frid, @Query("thirdFarmId") String ThirdFarmId);

    /**
     * 筛选绑定
     */
    @GET("ThirdAssign/QueryEarmark")
    Call<QuareEarmarkBean> QueryEarmark(@Query("code") String code, @Query("frid") int frid, @Query("earmark") String earmark);

    /**
     * 通过包查找
     */
    @GET("ThirdAssign/QueryEarmarkByPackage")
    Call<QuareEarmarkBean> QueryEarmarkByPackage(@Query("code") String code, @Query("frid") int frid, @Query("packageNum") String packageNum);

    /**
     * 删除标签
     */
    @GET("ThirdAssign/RemoveUsePack")
    Call<com.sl.animalquarantine.bean.ResultPublic> RemoveUsePack(@Query("code") String code, @Query("useid") String useid);

    /**
     * 传递耳标号
     */
    @POST("CLEarmark/check")
    @Headers({"Content-Type: application/json"})
    Call<CheckResulr> check(@Body QuarantineEarmarks quarantineEarmarks);

    /**
     * 扫猪
     */
    @POST("CLEarmark/checkSowOut")
    @Headers({"Content-Type: application/json"})
    Call<CheckResulr> checkSowOut(@Body QuarantineEarmarks quarantineEarmarks);

    /**
     * 批次详情
     */
    @POST("CLEarmark/query")
    @Headers({"Content-Type: application/json"})
    Call<QurryResult> query(@Body QueryRequest quarantineEarmarks);

    /**
     * 生猪出栏批次详情
     */
    @POST("CLEarmark/querySowOut")
    @Headers({"Content-Type: application/json"})
    Call<QurryResult> querySowOut(@Body QueryRequest quarantineEarmarks);

    /**
     * 获取保险列表
     */
    @GET("PolicyTransfer/getFarmTransferRecord")
    Call<TransferListClassBean> GetFarmTransferList(@Query("pageNum") int pageNum, @Query("pageIndex") int pageIndex, @Query("objIds") String objIds, @Query("state") int state, @Query("pageSize") int pageSize);

    /**
     * 保险单详情
     */
    @GET("PolicyTransfer/getFarmTransferInfo")
    Call<TransferClassBean> GetTransferInfo(@Query("transferId") int transferId);

    /**
     * 保险单提交
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("PolicyTransfer/confirm")
    Call<com.sl.animalquarantine.bean.ResultPublic> ConfirmTransfer(@Body TransferConfirmRequest request);

    /**
     * 获取具体用户登录信息Id
     **/
    @GET("account/userLoginNoPwd")
    Call<UserLoginNoPwdResult> userLoginNoPwd(@Query("loginId")String loginId, @Query("roleType") int roleType);
}
