/*
 * Wraps a greenDAO data access object for AbleSowBean records behind one shared helper instance.
 * The constructor opens a writable database through MyDatabaseHelper and keeps the session's DAO;
 * if opening throws, the DAO stays null and every method then does nothing or returns null or
 * zero. Lookups and deletes match the given string against the Earmark column, and deleteData
 * first loads the record through getDataByGuid so it can pass the entity to delete.
 */
package com.drarivia.yz365_farmer.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import bean.AbleSowBean;

import dao.AbleSowBeanDao;
import dao.DaoMaster;

import java.util.List;

public class AbleSowDaoHelper {
    private AbleSowBeanDao dao;
    private static AbleSowDaoHelper instance;

    private AbleSowDaoHelper(Context context, String dbName){
        try {
            MyDatabaseHelper openHelper = new MyDatabaseHelper(context, dbName, null);
            Log.i("qwe", "dbname===" + dbName);
            SQLiteDatabase writableDatabase = openHelper.getWritableDatabase();
            DaoMaster daoMaster = new DaoMaster(writableDatabase);
            dao = daoMaster.newSession().getAbleSowBeanDao();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The first call's dbName decides which database is opened; later calls return that same
     * helper whatever name they pass, until closeHelper clears the cached instance.
     */
    public static AbleSowDaoHelper getInstance(Context context, String dbName) {
        if (instance == null) {
            instance = new AbleSowDaoHelper(context, dbName);
        }
        return instance;
    }

    public void addData(AbleSowBean entity) {
        if (dao != null && entity != null) {
            dao.insertOrReplace(entity);
        }
    }

    /**
     * Only forgets the cached instance; the DAO and its database are left as they are, and the
     * next getInstance builds a new helper.
     */
    public void closeHelper() {
        if (instance != null) {
            instance = null;
        }
    }

    public void deleteData(String guid) {
        // Concatenating with an empty string turns a null guid into the text "null", so this check
        // only rejects an empty string.
        if (dao != null && !TextUtils.isEmpty("" + guid)) {
            AbleSowBean entity = getDataByGuid(guid);
            if (entity != null) {
                dao.delete(entity);
            }
        }
    }


    public void updateData(AbleSowBean entity) {
        if (dao != null && entity != null) {
            dao.update(entity);
        }
    }

    public AbleSowBean getDataByGuid(String guid) {
        AbleSowBean ec = null;
        if (dao != null && !TextUtils.isEmpty("" + guid)) {
            // unique() returns null when no row has this earmark and throws if more than one does.
            ec = dao.queryBuilder().where(AbleSowBeanDao.Properties.Earmark.eq(guid)).unique();
        }
        return ec;
    }

    public List<AbleSowBean> getAllData() {
        List<AbleSowBean> data = null;
        if (dao != null) {
            data = dao.loadAll();
        }
        return data;
    }

    /**
     * 获取数据总数
     *
     * @return
     */
    public long getTotalCount() {
        long count = 0;
        if (dao == null) {
            count = 0;
        } else {
            count = dao.queryBuilder().buildCount().count();
        }
        return count;
    }
    /** 删除所有本地数据 */
    public void deleteAll() {
        if (dao != null) dao.deleteAll();

    }
}
