/*
 * Keeps one process-wide FarmerBean data accessor over a greenDAO session and offers insert, query
 * and delete by declaration or owner keys. getInstance builds the single helper lazily with
 * double-checked locking. Its constructor opens the database through getDao, and a failure there
 * is caught and leaves dao null. Delete methods first call the matching query method, which also
 * reopens a null dao, and then remove the rows it found.
 */
package com.sl.animalquarantine.greendao;

import android.database.sqlite.SQLiteDatabase;

import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.greendao.dao.DaoMaster;
import com.sl.animalquarantine.greendao.dao.DaoSession;
import com.sl.animalquarantine.greendao.dao.FarmerBeanDao;
import com.sl.animalquarantine.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Single shared wrapper around FarmerBeanDao. Adds and queries first try to open a null dao again.
 */
public class FarmerDaoHelper {

    /**
     * Shared by all methods. It is null only when opening the database failed, and it is reset by
     * any later successful getDao call.
     */
    private FarmerBeanDao dao;
    /**
     * volatile so the double-checked read in getInstance sees a fully built helper.
     */
    private static volatile FarmerDaoHelper mInstance;

    private FarmerDaoHelper() {
        try {
            dao = getDao();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private FarmerBeanDao getDao() {
        // Two app variants get separate files: package com.sl.animalquarantine_farmer uses
        // db_farmer_farmer, any other package uses db_farmer.
        String dbName = "db_farmer";
        if (UIUtils.getPackageName().equals("com.sl.animalquarantine_farmer")) {
            dbName = "db_farmer_farmer";
        }


        MyDatabaseHelper helper = new MyDatabaseHelper(
                new GreenDaoContext(), dbName
                , null);
        // Creates or upgrades the file on first use and can throw. The constructor catches this
        // and leaves dao null. MyDatabaseHelper keeps the stored rows when the schema version
        // rises.
        SQLiteDatabase writableDatabase = helper.getWritableDatabase();

        DaoMaster daoMaster = new DaoMaster(writableDatabase);
        DaoSession daoSession = daoMaster.newSession();
        // Also stores the new dao in the field, so callers that assign the return value simply
        // assign it twice. Each call builds a new helper and session.
        dao = daoSession.getFarmerBeanDao();
        return dao;
    }

    public static FarmerDaoHelper getInstance() {
        if (mInstance == null) {
            // The lock is the ApiRetrofit class object, the same one ProductDaoHelper.getInstance
            // uses, so both helpers' first creation is serialised.
            synchronized (ApiRetrofit.class) {
                if (mInstance == null) {
                    mInstance = new FarmerDaoHelper();
                }
            }
        }
        return mInstance;
    }

    /**
     * 增加数据
     *
     * @param farmerBean
     */
    public void addFarmerBean(FarmerBean farmerBean) {
        // A null bean skips the reopen and the insert. If getDao throws here, the exception
        // reaches the caller, unlike in the constructor.
        if (null == dao && null != farmerBean) {
            dao = getDao();
        }
        if (null != dao && null != farmerBean) {
            // Replaces any existing row with the same primary key instead of failing.
            dao.insertOrReplace(farmerBean);
        }
    }

    public void addFarmerList(List<FarmerBean> beanList) {
        if (null == dao && null != beanList) {
            dao = getDao();
        }
        if (null != dao && null != beanList) {
            // Each bean is its own insertOrReplace call, not one transaction, so a failure partway
            // leaves earlier beans stored.
            for (FarmerBean bean : beanList) {
                dao.insertOrReplace(bean);
            }
        }
    }


    /**
     * 查询List
     */
    public List<FarmerBean> queryFarmerBeanList(String declarationGuid) {
        if (null != dao) {
            QueryBuilder<FarmerBean> queryBuilder = dao.queryBuilder();
            // Returns every row for the declaration, earliest TimeCreated first. A missing dao
            // after the reopen yields an empty list, not null.
            queryBuilder.where(FarmerBeanDao.Properties.DeclarationGuid.eq(declarationGuid)).orderAsc(FarmerBeanDao.Properties.TimeCreated);
            return queryBuilder.list();
        } else {
            dao = getDao();
            if (null != dao) {
                QueryBuilder<FarmerBean> queryBuilder = dao.queryBuilder();
                queryBuilder.where(FarmerBeanDao.Properties.DeclarationGuid.eq(declarationGuid)).orderAsc(FarmerBeanDao.Properties.TimeCreated);
                return queryBuilder.list();
            }
        }
        return new ArrayList<>();
    }

    /**
     * 单个货主查询
     */
    public FarmerBean queryFarmerBean(String declarationAndFarmerGuid) {
        if (null != dao) {
            QueryBuilder<FarmerBean> queryBuilder = dao.queryBuilder();
            queryBuilder.where(FarmerBeanDao.Properties.DeclarationAndFarmerGuid.eq(declarationAndFarmerGuid)).orderAsc(FarmerBeanDao.Properties.TimeCreated);
            // unique returns null when nothing matches and throws when more than one row has this
            // DeclarationAndFarmerGuid; the ordering has no effect on a single result.
            return queryBuilder.unique();
        } else {
            dao = getDao();
            if (null != dao) {
                QueryBuilder<FarmerBean> queryBuilder = dao.queryBuilder();
                queryBuilder.where(FarmerBeanDao.Properties.DeclarationAndFarmerGuid.eq(declarationAndFarmerGuid)).orderAsc(FarmerBeanDao.Properties.TimeCreated);
                return queryBuilder.unique();
            }
        }
        return null;
    }

    /**
     * 单个货主查询
     */
    public FarmerBean queryFarmerBean(String declarationGuid, int objId) {
        if (null != dao) {
            QueryBuilder<FarmerBean> queryBuilder = dao.queryBuilder();
            // The two where calls are combined with AND, so both the declaration and the owner ID
            // must match.
            queryBuilder.where(FarmerBeanDao.Properties.DeclarationGuid.eq(declarationGuid)).where(FarmerBeanDao.Properties.ObjID.eq(objId)).orderAsc(FarmerBeanDao.Properties.TimeCreated);
            return queryBuilder.unique();
        } else {
            dao = getDao();
            if (null != dao) {
                QueryBuilder<FarmerBean> queryBuilder = dao.queryBuilder();
                queryBuilder.where(FarmerBeanDao.Properties.DeclarationGuid.eq(declarationGuid)).where(FarmerBeanDao.Properties.ObjID.eq(objId)).orderAsc(FarmerBeanDao.Properties.TimeCreated);
                return queryBuilder.unique();
            }
        }
        return null;
    }


    /**
     * 删除单个
     *
     * @param declarationAndFarmerGuid
     */
    public void deleteFarmerBean(String declarationAndFarmerGuid) {
        // A non-null result means the query had a usable dao.
        FarmerBean bean = queryFarmerBean(declarationAndFarmerGuid);
        if (null != dao && null != bean) {
            dao.delete(bean);
        }
    }


    /**
     * 删除List<FarmerBean>
     */
    public void deleteFarmerBeanList(String declarationGuid) {
        List<FarmerBean> farmerBeanList = queryFarmerBeanList(declarationGuid);
        if (null != dao && null != farmerBeanList && farmerBeanList.size() > 0) {
            // Deletes all found rows in one transaction, so either all of them go or none do.
            dao.deleteInTx(farmerBeanList);
        }
    }

    /**
     * 释放单例
     */
    public void closeHelper() {
        // Only clears the static reference. The database is not closed, and callers still holding
        // this instance keep using its dao; the next getInstance builds and opens a new helper.
        if (mInstance != null)
            mInstance = null;
    }


}
