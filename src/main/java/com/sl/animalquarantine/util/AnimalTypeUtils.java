/*
 * A lazily built singleton that, while it is being constructed, starts two asynchronous requests.
 * The first loads a tree of animal types and flattens it into lists by depth. The second loads the
 * types that need a vehicle to be entered by hand. Replies arrive on the main thread, and until
 * they do the lists stay empty: getName then returns "" and needInputCar returns false. If either
 * request fails, the static instance is dropped so the next getmInstance builds a new one.
 * needInputCar checks the given code, and then its ancestors, against the hand-input list.
 */
package com.sl.animalquarantine.util;

import com.annimon.stream.Stream;
import com.google.gson.Gson;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.bean.NeedCarBean;
import com.sl.animalquarantine.bean.TypeEnumModel;
import com.sl.animalquarantine.bean.UnitTypeBean;
import com.sl.animalquarantine.bean.UserModelBean;
import com.sl.animalquarantine.bean.request.RequestPublic;
import com.sl.animalquarantine.bean.result.NeedInputCarAnimalBean;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.bean.result.UnitBean;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 区分动物种类的util
 */
public class AnimalTypeUtils {

    /**
     * All nodes below the top level, deepest level first, used for code lookups; with findFirst, a
     * code present at two depths resolves to the deeper node.
     */
    private List<UnitTypeBean> animalListAll = new ArrayList<>();
    /**
     * Replaced as a whole by the second request's reply, not merged into.
     */
    private List<NeedCarBean> needInputCar = new ArrayList<>();
    /**
     * Top-level nodes exactly as returned by the server; they are not part of animalListAll.
     */
    private List<UnitTypeBean> animalListGet = new ArrayList<>();
    /**
     * Children of the top-level nodes; the next two lists hold grandchildren and
     * great-grandchildren.
     */
    private List<UnitTypeBean> animalListFrist = new ArrayList<>();
    private List<UnitTypeBean> animalListSecond = new ArrayList<>();
    private List<UnitTypeBean> animalListThreid = new ArrayList<>();

    public static AnimalTypeUtils mInstance = null;

    /**
     * Returns as soon as both requests are sent, before any list is filled.
     */
    private AnimalTypeUtils() {
        getAnimal();

        GetVehicleManualInputAnimal();
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * building an instance.
     */
    public static AnimalTypeUtils getmInstance() {
        if (mInstance == null) {
            synchronized (PopUtils.class) {
                if (mInstance == null) {
                    mInstance = new AnimalTypeUtils();
                }
            }
        }
        return mInstance;
    }


    /**
     * 获取动物名称
     */
    private void getAnimal() {
        // Runs the request on the io scheduler and delivers onNext on the main thread, so the
        // lists are only mutated there.
        ApiRetrofit.getInstance().GetCargoTypes(new Gson().toJson(new RequestPublic("", new UserModelBean(), new TypeEnumModel(1))
        )).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultPublic>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Drop the instance so the next getmInstance call loads again.
                        mInstance = null;
                    }

                    @Override
                    public void onNext(ResultPublic resultPublic) {
                        LogUtils.i("tag_kang", resultPublic.getEncryptionJson());
                        UnitBean unitBean = new Gson().fromJson(resultPublic.getEncryptionJson(), UnitBean.class);
                        // Clearing every list before filling lets a repeated reply replace the
                        // data instead of appending duplicates.
                        animalListGet.clear();
                        animalListGet.addAll(unitBean.getMyJsonModel().getMyModel().getAnimals());
                        animalListFrist.clear();
                        animalListSecond.clear();
                        animalListThreid.clear();
                        animalListAll.clear();
                        // Walks three levels below each top node; nodes deeper than that are not
                        // collected. Example: top A with child B, B with child C, C with child D
                        // gives Frist=[B], Second=[C], Threid=[D] and All=[D,C,B].
                        for (UnitTypeBean unitTypeBean : animalListGet) {
                            if (!unitTypeBean.getSubTypes().isEmpty()) {
                                animalListFrist.addAll(unitTypeBean.getSubTypes());
                                for (UnitTypeBean unitTypeBean1 : unitTypeBean.getSubTypes()) {
                                    if (!unitTypeBean1.getSubTypes().isEmpty()) {
                                        animalListSecond.addAll(unitTypeBean1.getSubTypes());
                                        for (UnitTypeBean unitTypeBean2 : unitTypeBean1.getSubTypes()) {
                                            if (!unitTypeBean2.getSubTypes().isEmpty()) {
                                                animalListThreid.addAll(unitTypeBean2.getSubTypes());
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        animalListAll.addAll(animalListThreid);
                        animalListAll.addAll(animalListSecond);
                        animalListAll.addAll(animalListFrist);
                    }

                });
    }

    /**
     * 根据编码获取名称
     */
    public String getName(int animalCode) {
        // Returns "" when the data has not loaded yet, when animalCode is 0, or when no node has
        // that code.
        String animalName = "";
        if (!animalListAll.isEmpty() && animalCode != 0) {
            UnitTypeBean unitTypeBean = Stream.of(animalListAll).filter(value -> value.getCode() == animalCode).findFirst().orElse(null);
            if (unitTypeBean != null) {
                animalName = unitTypeBean.getName();
            }
        }
        return animalName;
    }

    private void GetVehicleManualInputAnimal() {
        ApiRetrofit.getInstance().GetVehicleManualInputAnimal(new Gson().toJson(new RequestPublic("", new UserModelBean(), null)
        )).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultPublic>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Drop the instance so the next getmInstance call loads again.
                        mInstance = null;
                    }

                    @Override
                    public void onNext(ResultPublic resultPublic) {
                        LogUtils.i("tag_kang", resultPublic.getEncryptionJson());
                        NeedInputCarAnimalBean needInputCarAnimalBean = new Gson().fromJson(resultPublic.getEncryptionJson(), NeedInputCarAnimalBean.class);
                        needInputCar = needInputCarAnimalBean.getMyJsonModel().getMyModel();
                    }

                });
    }

    /**
     * The contains checks depend on NeedCarBean.equals over the code, level and name set here. On
     * a miss, a level-3 node is looked up among the Frist nodes to check its parent, and then that
     * parent's own parent among the top nodes. A level-2 node checks only its parent among the top
     * nodes. Example: an unlisted level-3 code whose level-2 parent is listed returns true.
     */
    public boolean needInputCar(int animalCode) {
        if (!animalListAll.isEmpty() && !needInputCar.isEmpty() && animalCode != 0) {
            UnitTypeBean unitUnitTypeBean = Stream.of(animalListAll).filter(value -> value.getCode() == animalCode).findFirst().orElse(null);
            if (unitUnitTypeBean != null) {
                NeedCarBean needCarBean = new NeedCarBean();
                needCarBean.setTypeCode(unitUnitTypeBean.getCode());
                needCarBean.setTypeLevel(unitUnitTypeBean.getTypeLevel());
                needCarBean.setName(unitUnitTypeBean.getName());
                if (needInputCar.contains(needCarBean)) {
                    return true;
                }
                if (unitUnitTypeBean.getTypeLevel() == 3) {
                    return lastReturn(unitUnitTypeBean, animalListFrist, 2);
                } else if (unitUnitTypeBean.getTypeLevel() == 2) {
                    return lastReturn(unitUnitTypeBean, animalListGet, 1);
                } else {
                    return needInputCar.contains(needCarBean);
                }
            }
        }
        return false;
    }

    /**
     * Finds the parent as the single list element whose subTypes contain the node (compared with
     * UnitTypeBean.equals); single() expects exactly one match, and the stream library throws when
     * none or several match.
     */
    private boolean lastReturn(UnitTypeBean unitUnitTypeBean, List<UnitTypeBean> animalList, int level) {
        if (animalList.isEmpty()) return false;
        UnitTypeBean parent = Stream.of(animalList).filter(value -> value.getSubTypes().contains(unitUnitTypeBean)).single();
        if (parent != null) {
            NeedCarBean needCarBean = new NeedCarBean();
            needCarBean.setTypeCode(parent.getCode());
            needCarBean.setTypeLevel(parent.getTypeLevel());
            needCarBean.setName(parent.getName());
            if (needInputCar.contains(needCarBean)) {
                return true;
            }
            // Level 2 means the parent came from the Frist list, so the walk makes one more step
            // among the top nodes and stops there.
            if (level == 2) {
                return lastReturn(parent, animalListGet, 1);
            }
        }
        return false;
    }


}
