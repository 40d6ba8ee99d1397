/*
 * Stores declaration beans in a local greenDAO database and reads them back by declaration guid,
 * or by the UserId held in UpdatedBy. A lazily built singleton owns the one DeclareBeanDao. getDao
 * opens a database whose file name depends on the app package, and each add, query and delete
 * method opens it again while the field is still null, so a failed first open is retried on later
 * calls. The delete methods run the matching query first and delete only what it returns.
 * closeHelper only clears the singleton, so the next getInstance builds a new helper and opens the
 * database again.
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
import com.sl.animalquarantine.greendao.dao.DeclareBeanDao;
import com.sl.animalquarantine.util.LogUtils;
import com.sl.animalquarantine.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class DeclareDaoHelper {

    /**
     * volatile ensures that a thread reading the field outside the lock sees a fully built helper.
     */
    private static volatile DeclareDaoHelper mInstance = null;
    /**
     * Shared by every method; null after a failed open until a later call succeeds.
     */
    private DeclareBeanDao dao;

    private DeclareDaoHelper() {
        try{
            // Permission is requested only when the application context is a BaseActivity. The
            // request does not block, so the database is opened on the next line without waiting
            // for the user's answer.
            if (ActivityCompat.checkSelfPermission(MyApplication.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED && MyApplication.getContext() instanceof BaseActivity) {
                ActivityCompat.requestPermissions((BaseActivity) MyApplication.getContext(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
            dao = getDao();
        }catch (Exception e){
            // Any exception, including one from getDao, is logged and swallowed, which leaves dao
            // null for the later methods to retry.
            LogUtils.i("tag_kang",e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Outside the constructor, an exception thrown while opening the database reaches the caller
     * of the add or query method.
     */
    private DeclareBeanDao getDao() {
        // 养殖户包与其他包使用不同的数据库
        String packageName = UIUtils.getPackageName();
        String mDeclare;
        // For example, the package "com.sl.animalquarantine_farmer" opens "db_declare_farmer"; any
        // other package opens "db_declare".
        if(packageName.equals("com.sl.animalquarantine_farmer")){
            mDeclare = "db_declare_farmer";
        }else {
            mDeclare = "db_declare";
        }

        // MyDatabaseHelper keeps the stored declarations when the schema version rises.
        SQLiteDatabase db = new MyDatabaseHelper(new GreenDaoContext(), mDeclare, null).getWritableDatabase();
        // Sets the field as well as returning it, so the field is filled even where the return
        // value is ignored.
        dao = new DaoMaster(db).newSession().getDeclareBeanDao();

        return dao;
    }

    /**
     * 单例模式。
     *
     * @return 单例实例
     */
    public static DeclareDaoHelper getInstance() {
        if (mInstance == null) {
            // Locks ApiRetrofit.class, the same object EarmarkDaoHelper locks, so the first
            // creation of either helper waits for the other.
            synchronized (ApiRetrofit.class) {
                if (mInstance == null) {
                    mInstance = new DeclareDaoHelper();
                }
            }
        }
        return mInstance;
    }

    /**
     * 增加Bean
     *
     * @param decl 申报数据
     */
    public void addDeclareBean(DeclareBean decl) {
        // A null bean is ignored silently. A null dao is opened again first, and ignored if that
        // fails. insertOrReplace overwrites any row with the same id.
        if (dao == null && decl != null) {
            dao = getDao();
        }
        if (dao != null && decl != null) {
            dao.insertOrReplace(decl);
        }
    }

    /**
     * 查询Bean
     *
     * @param declarationGuid 申报绑定id
     * @return 申报数据
     */
    public DeclareBean queryDeclareBean(String declarationGuid) {
        if (dao != null) {
            QueryBuilder<DeclareBean> queryBuilder = dao.queryBuilder();
            // unique() returns null when no row matches and throws when more than one does.
            queryBuilder.where(DeclareBeanDao.Properties.DeclarationGuid.eq(declarationGuid)).orderAsc(DeclareBeanDao.Properties.TimeCreated);
            return queryBuilder.unique();
        } else {
            dao = getDao();
            if (dao != null) {
                QueryBuilder<DeclareBean> queryBuilder = dao.queryBuilder();
                queryBuilder.where(DeclareBeanDao.Properties.DeclarationGuid.eq(declarationGuid)).orderAsc(DeclareBeanDao.Properties.TimeCreated);
                return queryBuilder.unique();
            }else{
                return null;
            }
        }
    }

    /**
     * 查询Bean列表
     *
     * @return 申报数据列表
     */
    public List<DeclareBean> queryDeclareBeanList(int UserId) {
        List<DeclareBean> list = new ArrayList<>();
        if (dao != null) {
            QueryBuilder<DeclareBean> queryBuilder = dao.queryBuilder();
            // Newest first by TimeCreated.
            queryBuilder.where(DeclareBeanDao.Properties.UpdatedBy.eq(UserId)).orderDesc(DeclareBeanDao.Properties.TimeCreated);
            list = queryBuilder.list();
        } else {
            dao = getDao();
            if (dao != null) {
                QueryBuilder<DeclareBean> queryBuilder = dao.queryBuilder();
                queryBuilder.where(DeclareBeanDao.Properties.UpdatedBy.eq(UserId)).orderDesc(DeclareBeanDao.Properties.TimeCreated);
                list = queryBuilder.list();
            }
        }

        // Never null: an empty list is returned when no rows match or the dao cannot be opened.
        return list;
    }

    /**
     * 删除申报bean
     *
     * @param declarationGuid 申报绑定id
     */
    public void deleteDeclareBean(String declarationGuid) {
        DeclareBean bean = queryDeclareBean(declarationGuid);
        if (bean != null) {
            // dao is non-null here, because a bean was found only if the query had a dao.
            dao.delete(bean);
        }
    }

    /**
     * 删除申报Bean列表
     */
    public void deleteDeclareBeanList(int UserId) {
        List<DeclareBean> list = queryDeclareBeanList(UserId);
        if (list != null && list.size() > 0) {
            // deleteInTx removes all rows in one transaction; a non-empty list implies the dao was
            // open.
            dao.deleteInTx(list);
        }
    }

    /**
     * 释放单例实例
     */
    public void closeHelper() {
        // Only the static reference is dropped; a caller still holding the old helper keeps using
        // its dao.
        if (mInstance != null) {
            mInstance = null;
        }
    }

}
