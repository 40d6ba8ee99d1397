/*
 * Builds Retrofit proxies of one MyApi interface against several configurable hosts, and wraps
 * each remote operation as an rx Observable. A lazily created singleton holds three long-lived
 * proxies built in the constructor: mApi receives bodies made by getRequestBody, mApi2 receives
 * bodies from getRequestBodyNodes plus caller-built file posts, and mApi4 receives raw JSON. The
 * remaining getters build a fresh proxy on every call. Each base URL is read from SPUtils under a
 * key and falls back to the matching field when the stored value is empty. The long-lived proxies
 * only pick up a changed stored URL after clearInstance and a new getInstance.
 */
package com.sl.animalquarantine.api;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sl.animalquarantine.api.persistentcookiejar.BaseApiRetrofit;
import com.sl.animalquarantine.base.MyApplication;
import com.sl.animalquarantine.bean.result.ResultBean;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.bean.result.ResultPublicNodes;
import com.sl.animalquarantine.bean.result.ScanResult;
import com.sl.animalquarantine.util.Des;
import com.sl.animalquarantine.util.LogUtils;
import com.sl.animalquarantine.util.SPUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;

/**
 * Inherits getClient from BaseApiRetrofit; every proxy here except the getAPIForSQ one is built on
 * a client from that method.
 */
public class ApiRetrofit extends BaseApiRetrofit {
    /**
     * Default base for mApi2, used when the value stored under key "BASE_URL2" is missing or
     * empty.
     */
    public String BASE_URL2 = "http://carapi.quarantine.example/api/";
    /**
     * Default base for mApi, used when the value stored under key "BASE_URL" is missing or empty.
     */
    public String BASE_URL = "http://api.quarantine.example/api/";
    /**
     * Default returned by getUrl2; getApi2BaseUrl appends "api/" to it for mApi4 and getAPI2.
     */
    public String url2 = "http://pda.livestock.example/";
    /**
     * Default base for getAPIForSQ under key "BASE_URL_EARMARK".
     */
    public String BASE_URL_EARMARK = "http://eartag.quarantine.example/";
    /**
     * Proxy behind most wrappers; their String argument passes through getRequestBody first.
     */
    public MyApi mApi;
    /**
     * Proxy behind PostFiles and the vehicle wrappers, which return raw String responses.
     */
    public MyApi mApi2;
    /**
     * Defaults for getAPI4, getAPI5 and getAPI6, each overridable under the key named like the
     * field.
     */
    public String url4 = "http://203.0.113.10:7804/api/";
    public String url5 = "http://203.0.113.10:7805/api/";
    public String url6 = "http://203.0.113.10:7806/api/";

    //疫情普查接口
    public String url_yqpc = "http://203.0.113.20:7201/api/";

    /**
     * Long-lived proxy on the getApi2BaseUrl host; getAPI returns it and the record wrappers send
     * raw JSON through it.
     */
    public MyApi mApi4;

    /**
     * Only forgets the singleton; the next getInstance rebuilds all three proxies and rereads the
     * stored URLs, while callers still holding the old instance keep its proxies.
     */
    public void clearInstance() {
        mInstance = null;
    }


    /**
     * Set by getInstance on first use and cleared by clearInstance.
     */
    public static ApiRetrofit mInstance;
    /**
     * Field initializers run before the constructor body, so this is ready when the constructor
     * reads stored base URLs; MyApplication must already hold a context when the instance is first
     * created.
     */
    private SPUtils spUtils = SPUtils.getInstance(MyApplication.getContext());

    /**
     * One Gson instance is shared by the three proxies, and each builder asks getClient for its
     * client.
     */
    private ApiRetrofit() {
        // Lenient mode lets the converter accept relaxed JSON syntax that strict parsing rejects.
        Gson gson = new GsonBuilder().setLenient().create();
        // The stored value is read with the default as fallback, then checked again with isEmpty:
        // the fallback covers a missing key and the check covers a stored empty string, so an
        // empty stored value still yields BASE_URL.
        mApi = new Retrofit.Builder().baseUrl(TextUtils.isEmpty(spUtils.getString("BASE_URL", BASE_URL)) ? BASE_URL : spUtils.getString("BASE_URL", BASE_URL))
                .client(getClient())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create()).build().create(MyApi.class);
        // Same two-step lookup as mApi, under key "BASE_URL2".
        mApi2 = new Retrofit.Builder().baseUrl(TextUtils.isEmpty(spUtils.getString("BASE_URL2", BASE_URL2)) ? BASE_URL2 : spUtils.getString("BASE_URL2", BASE_URL2))
                .client(getClient())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create()).build().create(MyApi.class);
        // Uses the same host and path as getAPI2, but is built once and carries the lenient Gson
        // and the RxJava adapter.
        mApi4 = new Retrofit.Builder().baseUrl(getApi2BaseUrl())
                .client(getClient())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create()).build().create(MyApi.class);
    }

    /**
     * Uses the same empty-or-missing fallback as the constructor, under key "url2".
     */
    public String getUrl2() {
        return TextUtils.isEmpty(spUtils.getString("url2", url2)) ? url2 : spUtils.getString("url2", url2);
    }

    /**
     * Both forms of the stored base end up with a single "/api/" suffix: a base ending in '/' gets
     * "api/", any other gets "/api/". Retrofit needs a base URL that ends in '/'.
     */
    private String getApi2BaseUrl() {
        String base = getUrl2();
        return base.endsWith("/") ? base + "api/" : base + "/api/";
    }

    /**
     * The double-checked lock ensures only one thread builds the instance; the first call builds
     * all three proxies at once.
     */
    public static ApiRetrofit getInstance() {
        if (mInstance == null) {
            synchronized (ApiRetrofit.class) {
                if (mInstance == null) {
                    mInstance = new ApiRetrofit();
                }
            }
        }
        // After clearInstance this returns a new instance, whose proxies were built from the
        // current stored URLs.
        return mInstance;
    }

    /**
     * Returns the cached mApi4 rather than building a proxy the way getAPI2 does.
     */
    public MyApi getAPI() {
        return mApi4;
    }

    /**
     * Builds a new proxy per call with a default Gson converter. No client is set, so Retrofit
     * uses its own default client instead of getClient. No RxJava call adapter is registered.
     */
    public MyApi getAPIForSQ() {
        return new Retrofit.Builder().baseUrl(TextUtils.isEmpty(spUtils.getString("BASE_URL_EARMARK", BASE_URL_EARMARK)) ? BASE_URL_EARMARK : spUtils.getString("BASE_URL_EARMARK", BASE_URL_EARMARK))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(MyApi.class);
    }

    /**
     * The base is a fixed reverse-geocoding address, with no stored override; a new proxy is built
     * per call.
     */
    public MyApi getBDAPI() {
        return new Retrofit.Builder().baseUrl("http://api.map.baidu.com/reverse_geocoding/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(getClient())
                .build()
                .create(MyApi.class);
    }

    /**
     * Same base as mApi4, but rebuilt on each call with a default Gson and without the RxJava call
     * adapter factory.
     */
    public MyApi getAPI2() {
        return new Retrofit.Builder().baseUrl(getApi2BaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .client(getClient())
                .build()
                .create(MyApi.class);
    }

    /**
     * Rebuilt per call from key "url4", falling back to url4 when the stored value is missing or
     * empty.
     */
    public MyApi getAPI4() {
        return new Retrofit.Builder().baseUrl(TextUtils.isEmpty(spUtils.getString("url4", url4)) ? url4 : "" + spUtils.getString("url4", url4))
                .addConverterFactory(GsonConverterFactory.create())
                .client(getClient())
                .build()
                .create(MyApi.class);
    }

    /**
     * Same lookup pattern as getAPI4, under key "url5".
     */
    public MyApi getAPI5() {
        return new Retrofit.Builder().baseUrl(TextUtils.isEmpty(spUtils.getString("url5", url5)) ? url5 : "" + spUtils.getString("url5", url5))
                .addConverterFactory(GsonConverterFactory.create())
                .client(getClient())
                .build()
                .create(MyApi.class);
    }

    /**
     * Same lookup pattern as getAPI4, under key "url6".
     */
    public MyApi getAPI6() {
        return new Retrofit.Builder().baseUrl(TextUtils.isEmpty(spUtils.getString("url6", url6)) ? url6 : "" + spUtils.getString("url6", url6))
                .addConverterFactory(GsonConverterFactory.create())
                .client(getClient())
                .build()
                .create(MyApi.class);
    }

    /**
     * Rebuilt per call from key "url_yqpc", with the same empty-or-missing fallback as the other
     * getters.
     */
    public MyApi getAPIYQPC() {
        return new Retrofit.Builder().baseUrl(TextUtils.isEmpty(spUtils.getString("url_yqpc", url_yqpc)) ? url_yqpc : spUtils.getString("url_yqpc", url_yqpc))
                .addConverterFactory(GsonConverterFactory.create())
                .client(getClient())
                .build()
                .create(MyApi.class);
    }

    /**
     * The object is logged in plain text before it is sent. String.valueOf turns null into the
     * text "null", which is then passed to Des.encryptDES. Gson.toJson wraps the returned string
     * as a quoted, escaped JSON string literal, so the body is a JSON string, not an object: a
     * result abc goes out as "abc" with quotes.
     */
    private RequestBody getRequestBody(Object obj) {
        LogUtils.i("tag_kang", String.valueOf(obj));
        String route = new Gson().toJson(Des.encryptDES(String.valueOf(obj)));
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), route);
    }

    /**
     * Same quoting as getRequestBody, without the Des step, so the plain text becomes a JSON
     * string literal; every vehicle wrapper on mApi2 uses it.
     */
    private RequestBody getRequestBodyNodes(Object obj) {
        LogUtils.i("tag_kang", String.valueOf(obj));
        String route = new Gson().toJson(String.valueOf(obj));
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), route);
    }


    /**
     * The string is sent byte for byte, so the caller must pass valid JSON; the mApi4 record
     * wrappers use this.
     */
    private RequestBody getRequestBodyJson(String json) {
        LogUtils.i("tag_kang", json);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }

    /**
     * Puts the text into a single multipart field named "RequestEncryptionJson", unchanged and not
     * passed through Des. The photo upload wrappers send it alongside the file parts.
     */
    private HashMap<String, RequestBody> getPartParam(String s) {
        HashMap<String, RequestBody> params = new HashMap<>();
        Log.i("tag_kang", s);
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), s);
        params.put("RequestEncryptionJson", body);
        return params;
    }

    /**
     * Turns each path into a form part whose field name is the file name cut at its first dot,
     * with the full file name kept as the filename.
     */
    private List<MultipartBody.Part> getPart(List<String> param) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        // A null or empty list returns null rather than an empty list, so the upload calls then
        // pass null for the file parts.
        if (param != null && param.size() > 0) {
            for (int i = 0; i < param.size(); i++) {
                LogUtils.i("tag_kang", param.get(i));
                File file = new File(param.get(i));
                String name = file.getName();
                // indexOf takes the first dot, so "a.b.jpg" yields field "a", and a name starting
                // with a dot, such as ".jpg", yields an empty field name.
                if (name.contains(".")) name = name.substring(0, name.indexOf("."));
                // The part body is tied to the File object, so a missing or unreadable path only
                // surfaces when the request is written.
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                MultipartBody.Part archivo = MultipartBody.Part.createFormData(name, file.getName(), requestBody);
                parts.add(archivo);
            }
        } else return null;
        return parts;
    }

    /**
     * Each mApi wrapper from here passes its argument through getRequestBody. With the RxJava
     * adapter the returned Observable sends nothing until it is subscribed.
     */
    public Observable<ResultPublic> Login(String param) {
        return mApi.Login(getRequestBody(param));
    }

    public Observable<ResultPublic> GetDeclarationImageConfg(String param) {
        return mApi.GetDeclarationImageConfg(getRequestBody(param));
    }

    public Observable<ResultPublic> GetServerEnums(String param) {
        return mApi.GetServerEnums(getRequestBody(param));
    }

    public Observable<ResultPublic> GetFarmProfile(String param) {
        return mApi.GetFarmProfile(getRequestBody(param));
    }

    public Observable<ResultPublic> GetDeclarationList(String param) {
        return mApi.GetDeclarationList(getRequestBody(param));
    }

    public Observable<ResultPublic> AddDeclaration(String param) {
        return mApi.AddDeclaration(getRequestBody(param));
    }

    public Observable<ResultPublic> MergeDeclaration(String param) {
        return mApi.MergeDeclaration(getRequestBody(param));
    }

    public Observable<ResultPublic> GetObjectNameList(String param) {
        return mApi.GetObjectNameList(getRequestBody(param));
    }

    public Observable<ResultPublic> GerUserInfo(String param) {
        return mApi.GerUserInfo(getRequestBody(param));
    }

    public Observable<ResultPublic> GetObjInfo(String param) {
        return mApi.GetObjInfo(getRequestBody(param));
    }

    public Observable<ResultPublic> UpdateObjInfo(String param) {
        return mApi.UpdateObjInfo(getRequestBody(param));
    }

    public Observable<ResultPublic> GetRegionVillage(String param) {
        return mApi.GetRegionVillage(getRequestBody(param));
    }

    public Observable<ResultPublic> GetRegionList(String param) {
        return mApi.GetRegionList(getRequestBody(param));
    }

    public Observable<ResultPublic> AddRegulatoryObject(String param) {
        return mApi.AddRegulatoryObject(getRequestBody(param));
    }

    public Observable<ResultPublic> QueryQC(String param) {
        return mApi.QueryQC(getRequestBody(param));
    }

    public Observable<ResultPublic> ModifyRegulatoryObject(String param) {
        return mApi.ModifyRegulatoryObject(getRequestBody(param));
    }

    public Observable<ResultPublic> GetObjectInfo(String param) {
        return mApi.GetObjectInfo(getRequestBody(param));
    }

    public Observable<ResultPublic> GetObjFarm(String param) {
        return mApi.GetObjFarm(getRequestBody(param));
    }

    public Observable<ResultPublic> SearchCertified(String param) {
        return mApi.SearchCertified(getRequestBody(param));
    }

    public Observable<ResultPublic> InvalidCertified(String param) {
        return mApi.InvalidCertified(getRequestBody(param));
    }

    public Observable<ResultPublic> postRegionList(String param) {
        return mApi.postRegionList(getRequestBody(param));
    }

    public Observable<ResultPublic> GetListByRegion(String param) {
        return mApi.GetListByRegion(getRequestBody(param));
    }

    public Observable<ResultPublic> GPSLocation(String param) {
        return mApi.GPSLocation(getRequestBody(param));
    }

    /**
     * Delegates to the interface method VerificationCode, not one named like this wrapper.
     */
    public Observable<ResultPublic> SendVerCode(String param) {
        return mApi.VerificationCode(getRequestBody(param));
    }

    /**
     * The param text goes out unencrypted via getPartParam, and each path becomes a file part;
     * with no paths the file parts argument is null.
     */
    public Observable<ResultPublicNodes> UploadCertificatePhoto(String param, List<String> array) {
        return mApi.UploadCertificatePhoto(getPartParam(param), getPart(array));
    }

    /**
     * Same multipart layout as UploadCertificatePhoto, on another endpoint.
     */
    public Observable<ResultPublicNodes> UploadObjFarmLivePhoto(String param, List<String> array) {
        return mApi.UploadObjFarmLivePhoto(getPartParam(param), getPart(array));
    }

    public Observable<ResultPublic> APPRegistered(String param) {
        return mApi.APPRegistered(getRequestBody(param));
    }

    public Observable<ResultPublic> AddOrModify(String param) {
        return mApi.AddOrModify(getRequestBody(param));
    }

    public Observable<ResultPublic> GetChildRegion(String param) {
        return mApi.GetChildRegion(getRequestBody(param));
    }

    /**
     * The caller builds the whole request body; no logging or wrapping happens here before it goes
     * to mApi2.
     */
    public Observable<ScanResult> PostFiles(RequestBody requestBody) {
        return mApi2.PostFiles(requestBody);
    }

    /**
     * The record wrappers here use mApi4 with raw JSON from getRequestBodyJson and return
     * ResultBean instead of ResultPublic.
     */
    public Observable<ResultBean> GetSoureFarmList(String param) {
        return mApi4.GetSoureFarmList(getRequestBodyJson(param));
    }

    public Observable<ResultBean> GetFpdFeedRecordList(String param) {
        return mApi4.GetFpdFeedRecordList(getRequestBodyJson(param));
    }

    public Observable<ResultBean> CreateRecord(String param) {
        return mApi4.CreateRecord(getRequestBodyJson(param));
    }

    public Observable<ResultBean> EditRecord(String param) {
        return mApi4.EditRecord(getRequestBodyJson(param));
    }

    /**
     * Like the other mApi4 calls, the JSON argument is sent exactly as given.
     */
    public Observable<ResultBean> DeleteRecord(String param) {
        return mApi4.DeleteRecord(getRequestBodyJson(param));
    }

    public Observable<ResultBean> GetBigFarmBindList(String param) {
        return mApi4.GetBigFarmBindList(getRequestBodyJson(param));
    }


    /**
     * These endpoint paths are plain strings starting with '/'. Retrofit resolves a relative URL
     * that starts with '/' from the host root, so the path part of the base URL is dropped.
     */
    public String GetCheckListByFarmID = "/api/whhcl/GetCheckListByFarmID";
    public String GetCheckListByUnifiedCode = "/api/whhcl/GetCheckListByUnifiedCode";
    public String GetInsCode = "/api/Farm/GetInsCode";
    public String GetInsAnimalType = "/api/GetInsAnimalType";
    public String WHHPost = "/api/WHHReport/FarmReport";

    //货车接口
    public Observable<String> SearchVehicle(String param) {
        // The vehicle wrappers send unencrypted JSON string literals through mApi2 and return the
        // response as a raw String.
        return mApi2.SearchVehicle(getRequestBodyNodes(param));
    }

    public Observable<String> SearchVehicleList(String param) {
        return mApi2.SearchVehicleList(getRequestBodyNodes(param));
    }

    public Observable<String> GetVehicleListBySSOUserID(String param) {
        return mApi2.GetVehicleListBySSOUserID(getRequestBodyNodes(param));
    }

    public Observable<String> GetVehicleModelByID(String param) {
        return mApi2.GetVehicleModelByID(getRequestBodyNodes(param));
    }

    public Observable<String> CheckVehicleStatus(String param) {
        return mApi2.CheckVehicleStatus(getRequestBodyNodes(param));
    }

    public Observable<String> AddVehicleAndTrafficker(String param) {
        return mApi2.AddVehicleAndTrafficker(getRequestBodyNodes(param));
    }

    public Observable<String> DelVehicleAndTrafficker(String param) {
        return mApi2.DelVehicleAndTrafficker(getRequestBodyNodes(param));
    }


    /**
     * Same pattern as the other vehicle calls: the body comes from getRequestBodyNodes and goes to
     * mApi2.
     */
    public Observable<String> AddVehicle(String param) {
        return mApi2.AddVehicle(getRequestBodyNodes(param));
    }

    public Observable<String> AgentAddVehicle(String param) {
        return mApi2.AgentAddVehicle(getRequestBodyNodes(param));
    }

    public Observable<String> DeleteVehicle(String param) {
        return mApi2.DeleteVehicle(getRequestBodyNodes(param));
    }

    public Observable<String> EditVehicle(String param) {
        return mApi2.EditVehicle(getRequestBodyNodes(param));
    }


    /**
     * From here the wrappers return to mApi with encrypted bodies from getRequestBody.
     */
    public Observable<ResultPublic> GetDestinationsRegulatoryObjectcs(String param) {
        return mApi.GetDestinationsRegulatoryObjectcs(getRequestBody(param));
    }

    public Observable<ResultPublic> GetDestinationsSlaughterhouse(String param) {
        return mApi.GetDestinationsSlaughterhouse(getRequestBody(param));
    }

    public Observable<ResultPublic> AddOrModifyDes(String param) {
        return mApi.AddOrModifyDes(getRequestBody(param));
    }

    public Observable<ResultPublic> AddOrModifyProductDestination(String param) {
        return mApi.AddOrModifyProductDestination(getRequestBody(param));
    }

    public Observable<ResultPublic> GetDestinationsList(String param) {
        return mApi.GetDestinationsList(getRequestBody(param));
    }

    public Observable<ResultPublic> GetProductDestinationsList(String param) {
        return mApi.GetProductDestinationsList(getRequestBody(param));
    }

    public Observable<ResultPublic> GetByKey(String param) {
        return mApi.GetByKey(getRequestBody(param));
    }

    public Observable<ResultPublic> DeleteMyCommonObjFarm(String param) {
        return mApi.DeleteMyCommonObjFarm(getRequestBody(param));
    }

    public Observable<ResultPublic> GetCargoTypes(String param) {
        return mApi.GetCargoTypes(getRequestBody(param));
    }

    public Observable<ResultPublic> GetVehicleManualInputAnimal(String param) {
        return mApi.GetVehicleManualInputAnimal(getRequestBody(param));
    }

    public Observable<ResultPublic> DeleteRegulatoryObj(String param) {
        return mApi.DeleteRegulatoryObj(getRequestBody(param));
    }

    public Observable<ResultPublic> DeleteDestination(String param) {
        return mApi.DeleteDestination(getRequestBody(param));
    }

    public Observable<ResultPublic> DeleteProductDestination(String param) {
        return mApi.DeleteProductDestination(getRequestBody(param));
    }

    public Observable<ResultPublic> AddOrModifyAgent(String param) {
        return mApi.AddOrModifyAgent(getRequestBody(param));
    }

    public Observable<ResultPublic> GetAgentSSOUserModel(String param) {
        return mApi.GetAgentSSOUserModel(getRequestBody(param));
    }

    public Observable<ResultPublic> GetAgentList(String param) {
        return mApi.GetAgentList(getRequestBody(param));
    }

    /**
     * Uses the same multipart layout as the other photo uploads: one plain text field plus one
     * part per path.
     */
    public Observable<ResultPublicNodes> UploadAgentCertificatePhoto(String param, List<String> paths) {
        return mApi.UploadAgentCertificatePhoto(getPartParam(param), getPart(paths));
    }

    public Observable<ResultPublic> ModifyPassword(String param) {
        return mApi.ModifyPassword(getRequestBody(param));
    }

    public Observable<ResultPublic> GetListByAgentSSOUserID(String param) {
        return mApi.GetListByAgentSSOUserID(getRequestBody(param));
    }

    public Observable<ResultPublic> GetCertificatePoints(String param) {
        return mApi.GetCertificatePoints(getRequestBody(param));
    }

    public Observable<ResultPublic> GetDeclarationRegulatoryObjectcs(String param) {
        return mApi.GetDeclarationRegulatoryObjectcs(getRequestBody(param));
    }

    public Observable<ResultPublic> AddMyCommonObjFarm(String param) {
        return mApi.AddMyCommonObjFarm(getRequestBody(param));
    }

    public Observable<ResultPublic> GetMyCommonObjFarmList(String param) {
        return mApi.GetMyCommonObjFarmList(getRequestBody(param));
    }

    public Observable<ResultPublic> WithdrawDeclarationAnimal(String param) {
        return mApi.WithdrawDeclarationAnimal(getRequestBody(param));
    }

    public Observable<ResultPublic> GetQCAnimalBPrintInfo(String param) {
        return mApi.GetQCAnimalBPrintInfo(getRequestBody(param));
    }

    public Observable<ResultPublic> WithdrawProductDeclaration(String param) {
        return mApi.WithdrawProductDeclaration(getRequestBody(param));
    }

    public Observable<ResultPublic> NeedBeenSplitCertificates(String param) {
        return mApi.NeedBeenSplitCertificates(getRequestBody(param));
    }

    public Observable<ResultPublic> QCertificateReciveRevoke(String param) {
        return mApi.QCertificateReciveRevoke(getRequestBody(param));
    }

    public Observable<ResultPublic> AddDeclarationEarmark(String param) {
        return mApi.AddDeclarationEarmark(getRequestBody(param));
    }

    /**
     * Same multipart layout as the other photo uploads; a null or empty path list sends null
     * parts.
     */
    public Observable<ResultPublicNodes> UploadDeclarationAnimalFarmPhoto(String param, List<String> paths) {
        return mApi.UploadDeclarationAnimalFarmPhoto(getPartParam(param), getPart(paths));
    }

    /**
     * Only the token is sent through getRequestBody; param is handed to the interface method
     * unchanged as a second argument.
     */
    public Observable<ResultPublic> QueryZhengByCode(String token, String param) {
        return mApi.QueryZhengByCode(getRequestBody(token), param);
    }

    /**
     * Delegates to QueryAllShouZheng; the wrapper name differs from the interface method.
     */
    public Observable<ResultPublic> QueryAllZheng(String param) {
        return mApi.QueryAllShouZheng(getRequestBody(param));
    }

    public Observable<ResultPublic> QueryQCertificateElectric(String param) {
        return mApi.QueryQCertificateElectric(getRequestBody(param));
    }

    public Observable<ResultPublic> QueryShouZheng(String param) {
        return mApi.QueryShouZheng(getRequestBody(param));
    }

    public Observable<ResultPublic> ModifyQCAnimalAEnter(String param) {
        return mApi.ModifyQCAnimalAEnter(getRequestBody(param));
    }

    public Observable<ResultPublic> ModifyQCAnimalB(String param) {
        return mApi.ModifyQCAnimalB(getRequestBody(param));
    }

    public Observable<ResultPublic> ModifyQCProductAEnter(String param) {
        return mApi.ModifyQCProductAEnter(getRequestBody(param));
    }

    public Observable<ResultPublic> ModifyQCProductB(String param) {
        return mApi.ModifyQCProductB(getRequestBody(param));
    }

    /**
     * Delegates to the interface method QueryDistribution, without the List suffix.
     */
    public Observable<ResultPublic> QueryDistributionList(String param) {
        return mApi.QueryDistribution(getRequestBody(param));
    }

    public Observable<ResultPublic> QueryQCertificate(String param) {
        return mApi.QueryQCertificate(getRequestBody(param));
    }

    public Observable<ResultPublic> ProductOwners(String param) {
        return mApi.ProductOwners(getRequestBody(param));
    }

    public Observable<ResultPublic> DeleteProductOwner(String param) {
        return mApi.DeleteProductOwner(getRequestBody(param));
    }

    public Observable<ResultPublic> GetFarmAndTraffickBrokers(String param) {
        return mApi.GetFarmAndTraffickBrokers(getRequestBody(param));
    }

    public Observable<ResultPublic> AddProductOwner(String param) {
        return mApi.AddProductOwner(getRequestBody(param));
    }

    public Observable<ResultPublic> AddDeclarationProduct(String param) {
        return mApi.AddDeclarationProduct(getRequestBody(param));
    }

    public Observable<ResultPublic> GetVehicleList(String param) {
        return mApi.GetVehicleList(getRequestBody(param));
    }

    public Observable<ResultPublic> AddClientVehicle(String param) {
        return mApi.AddClientVehicle(getRequestBody(param));
    }

    /**
     * The received-certificate wrappers from here follow the mApi pattern with getRequestBody.
     */
    public Observable<ResultPublic> ReceivedQCProductAEnters(String param) {
        return mApi.ReceivedQCProductAEnters(getRequestBody(param));
    }

    public Observable<ResultPublic> ReceivedQCProductBs(String param) {
        return mApi.ReceivedQCProductBs(getRequestBody(param));
    }


    public Observable<ResultPublic> ReceivedQCAnimalAEnters(String param) {
        return mApi.ReceivedQCAnimalAEnters(getRequestBody(param));
    }

    public Observable<ResultPublic> ReceivedQCAnimalBs(String param) {
        return mApi.ReceivedQCAnimalBs(getRequestBody(param));
    }

    public Observable<ResultPublic> GetAPPDeclarationProductRecord(String param) {
        return mApi.GetAPPDeclarationProductRecord(getRequestBody(param));
    }

    public Observable<ResultPublic> GetRegulatoryObject(String param) {
        return mApi.GetRegulatoryObject(getRequestBody(param));
    }

    public Observable<ResultPublic> GetSpecialProduct(String param) {
        return mApi.GetSpecialProduct(getRequestBody(param));
    }

    public Observable<ResultPublic> DeleteClientVehicle(String param) {
        return mApi.DeleteClientVehicle(getRequestBody(param));
    }

    public Observable<ResultPublic> AddAnimalOwner(String param) {
        return mApi.AddAnimalOwner(getRequestBody(param));
    }


    public Observable<ResultPublic> GetDeclarationAcceptedInfo(String param) {
        return mApi.GetDeclarationAcceptedInfo(getRequestBody(param));
    }

    public Observable<ResultPublic> GetUserQRCode(String param) {
        return mApi.GetUserQRCode(getRequestBody(param));
    }

    /**
     * Account checks from here use the same encrypted-body pattern on mApi.
     */
    public Observable<ResultPublic> IsShouldModifyPassword(String param) {
        return mApi.IsShouldModifyPassword(getRequestBody(param));
    }

    public Observable<ResultPublic> IsBetaUser(String param) {
        return mApi.IsBetaUser(getRequestBody(param));
    }

    public Observable<ResultPublic> GetSiteQuarantinePhotos(String param) {
        return mApi.GetSiteQuarantinePhotos(getRequestBody(param));
    }

    /**
     * Last wrapper; like every other mApi call, its argument is logged in plain text before it is
     * encrypted.
     */
    public Observable<ResultPublic> UpdateSiteQuarantinePhotos(String param) {
        return mApi.UpdateSiteQuarantinePhotos(getRequestBody(param));
    }

}
