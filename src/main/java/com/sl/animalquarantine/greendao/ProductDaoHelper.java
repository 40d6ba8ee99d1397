/*
 * Keeps one process-wide ProductBean data accessor over a greenDAO session, with insert, lookup by
 * declaration and lists filtered by UpdatedBy and IsSpecial. Creation runs through getInstance,
 * whose constructor may ask for external-storage write permission and then opens the database via
 * getDao. It logs and swallows any failure, leaving dao null. Inserts and queries reopen a null
 * dao before use. Deletes run the matching query first and act only on what it returned.
 */
package com.sl.animalquarantine.greendao;

import android.Manifest;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.support.v4.app.ActivityCompat;

import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.base.MyApplication;
import com.sl.animalquarantine.greendao.dao.DaoMaster;
import com.sl.animalquarantine.greendao.dao.DaoSession;
import com.sl.animalquarantine.greendao.dao.ProductBeanDao;
import com.sl.animalquarantine.util.LogUtils;
import com.sl.animalquarantine.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class ProductDaoHelper {

    /**
     * Null only after a failed open; any successful getDao call sets it again.
     */
    private ProductBeanDao dao;
    private static volatile ProductDaoHelper mInstance;

    private ProductDaoHelper() {
        try {
            // requestPermissions needs an Activity, so it is only asked when the context is a
            // BaseActivity. The request does not wait for the user's answer before getDao runs.
            if (ActivityCompat.checkSelfPermission(MyApplication.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED && MyApplication.getContext() instanceof BaseActivity) {
                ActivityCompat.requestPermissions(
                        ((BaseActivity) MyApplication.getContext()),
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        1);
            }
            dao = getDao();
        } catch (Exception e) {
            // The message goes to the tag_kang log tag as well as the stack trace, and
            // construction still completes with dao null.
            LogUtils.i("tag_kang", e.toString());
            e.printStackTrace();
        }
    }

    private ProductBeanDao getDao() {
        // Package com.sl.animalquarantine_farmer opens db_declare_product_farmer; any other
        // package opens db_declare_product.
        String dbName = "db_declare_product";
        if (UIUtils.getPackageName().equals("com.sl.animalquarantine_farmer")) {
            dbName = "db_declare_product_farmer";
        }
        MyDatabaseHelper helper = new MyDatabaseHelper(
                new GreenDaoContext(), dbName
                , null);
        // Opening creates the file, or upgrades it through MyDatabaseHelper, which keeps the
        // shared columns of existing rows.
        SQLiteDatabase writableDatabase = helper.getWritableDatabase();

        DaoMaster daoMaster = new DaoMaster(writableDatabase);
        DaoSession daoSession = daoMaster.newSession();
        dao = daoSession.getProductBeanDao();
        return dao;
    }

    public static ProductDaoHelper getInstance() {
        if (mInstance == null) {
            // Shares the ApiRetrofit class lock with FarmerDaoHelper, so the two helpers never
            // finish their first creation at the same moment.
            synchronized (ApiRetrofit.class) {
                if (mInstance == null) {
                    mInstance = new ProductDaoHelper();
                }
            }
        }
        return mInstance;
    }

    /**
     * 增加数据
     *
     * @param productBean
     */
    public void addProductBean(ProductBean productBean) {
        // A null dao is opened again first.
        if (null == dao && null != productBean) {
            dao = getDao();
        }
        if (null != dao && null != productBean) {
            // Overwrites a row with the same primary key instead of failing.
            dao.insertOrReplace(productBean);
        }
    }

    /**
     * 查询单个
     *
     * @param declarationGuid
     * @return
     */
    public ProductBean queryProductBean(String declarationGuid) {
        if (null != dao) {
            QueryBuilder<ProductBean> queryBuilder = dao.queryBuilder();
            queryBuilder.where(ProductBeanDao.Properties.DeclarationGuid.eq(declarationGuid)).orderAsc(ProductBeanDao.Properties.TimeCreated);
            // Null when no product has this DeclarationGuid; greenDAO throws if more than one
            // does.
            return queryBuilder.unique();
        } else {
            dao = getDao();
            if (null != dao) {
                QueryBuilder<ProductBean> queryBuilder = dao.queryBuilder();
                queryBuilder.where(ProductBeanDao.Properties.DeclarationGuid.eq(declarationGuid)).orderAsc(ProductBeanDao.Properties.TimeCreated);
                return queryBuilder.unique();
            }
        }
        return null;
    }


    /**
     * 查询List
     */
    public List<ProductBean> queryProductBeanList(int updatedBy, int isSpecial) {
        List<ProductBean> productBeanList = new ArrayList<>();
        if (null != dao) {
            QueryBuilder<ProductBean> queryBuilder = dao.queryBuilder();
            // Both conditions must match, and results are newest TimeCreated first, the reverse of
            // the farmer lists. The list starts empty, so the caller never gets null.
            queryBuilder.where(ProductBeanDao.Properties.UpdatedBy.eq(updatedBy)).where(ProductBeanDao.Properties.IsSpecial.eq(isSpecial)).orderDesc(ProductBeanDao.Properties.TimeCreated);
            productBeanList = queryBuilder.list();
        } else {
            dao = getDao();
            if (null != dao) {
                QueryBuilder<ProductBean> queryBuilder = dao.queryBuilder();
                queryBuilder.where(ProductBeanDao.Properties.UpdatedBy.eq(updatedBy)).where(ProductBeanDao.Properties.IsSpecial.eq(isSpecial)).orderDesc(ProductBeanDao.Properties.TimeCreated);
                productBeanList = queryBuilder.list();
            }
        }

        return productBeanList;
    }


    /**
     * 查询List
     */
    public List<ProductBean> queryProductBeanList(int updatedBy) {
        List<ProductBean> productBeanList = new ArrayList<>();
        if (null != dao) {
            QueryBuilder<ProductBean> queryBuilder = dao.queryBuilder();
            // Same as the two-argument form without the IsSpecial filter.
            queryBuilder.where(ProductBeanDao.Properties.UpdatedBy.eq(updatedBy)).orderDesc(ProductBeanDao.Properties.TimeCreated);
            productBeanList = queryBuilder.list();
        } else {
            dao = getDao();
            if (null != dao) {
                QueryBuilder<ProductBean> queryBuilder = dao.queryBuilder();
                queryBuilder.where(ProductBeanDao.Properties.UpdatedBy.eq(updatedBy)).orderDesc(ProductBeanDao.Properties.TimeCreated);
                productBeanList = queryBuilder.list();
            }
        }

        return productBeanList;
    }

    /**
     * 删除单个
     *
     * @param declarationGuid
     */
    public void deleteProductBean(String declarationGuid) {
        ProductBean productBean = queryProductBean(declarationGuid);
        // A non-null product can only come from a query that had a dao, so dao is set here.
        if (null != productBean) {
            dao.delete(productBean);
        }
    }

    /**
     * 删除List<ProductBean>
     */
    public void deleteProductBeanList(int updatedBy) {
        List<ProductBean> productBeanList = queryProductBeanList(updatedBy);
        // The list is never null; being non-empty implies dao was available to the query.
        // deleteInTx removes all of these rows in one transaction.
        if (null != productBeanList && productBeanList.size() > 0) {
            dao.deleteInTx(productBeanList);
        }
    }

    /**
     * 释放单例
     */
    public void closeHelper() {
        // Only drops the static reference without closing the database; the next getInstance
        // builds a new helper and reopens the file.
        if (mInstance != null)
            mInstance = null;
    }

}
