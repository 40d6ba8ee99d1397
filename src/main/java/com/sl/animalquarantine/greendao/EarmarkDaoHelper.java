/*
 * Keeps earmark beans in a local greenDAO database and reads or deletes them by declaration guid,
 * by the combined declaration-and-farmer guid, or by that guid together with an earmark number. A
 * lazily built singleton owns one EarmarkBeanDao. getDao picks the database file from the app
 * package, and every data method reopens it while the field is null. The delete methods run the
 * matching query first and remove only what it returns. closeHelper clears only the singleton, so
 * the next getInstance opens the database again.
 */
package com.sl.animalquarantine.greendao;

import android.database.sqlite.SQLiteDatabase;

import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.greendao.dao.DaoMaster;
import com.sl.animalquarantine.greendao.dao.EarmarkBeanDao;
import com.sl.animalquarantine.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class EarmarkDaoHelper {

    /**
     * volatile ensures a fully built helper is visible to threads that read the field outside the
     * lock.
     */
    private static volatile EarmarkDaoHelper mInstance = null;
    private EarmarkBeanDao dao;

    private EarmarkDaoHelper() {
        try {
            // A failure here is printed and swallowed, leaving dao null; later calls retry through
            // getDao, and there an exception reaches the caller.
            dao = getDao();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * DaoMaster 是GreenDao的顶级对象，作为数据库对象、用于创建表和删除表；
     * DaoSession 管理具体某个DAO对象，作用是获取DAO对象；
     * SQLiteDatabase 是一个SQLite数据库类；
     * MyDatabaseHelper 是一个SQLite数据库帮助类，升级时保留数据
     */
    private EarmarkBeanDao getDao() {
        // 养殖户包与其他包使用不同的数据库
        String packageName = UIUtils.getPackageName();
        String mEarmark;
        // For example, the package "com.sl.animalquarantine_farmer" opens "db_earmark_farmer"; any
        // other package opens "db_earmark".
        if(packageName.equals("com.sl.animalquarantine_farmer")){
            mEarmark = "db_earmark_farmer";
        }else {
            mEarmark = "db_earmark";
        }
        // MyDatabaseHelper keeps the stored earmarks when the schema version rises.
        SQLiteDatabase db = new MyDatabaseHelper(new GreenDaoContext(), mEarmark, null).getWritableDatabase();
        // Assigns the field directly, so it is set even when the return value is not used.
        dao = new DaoMaster(db).newSession().getEarmarkBeanDao();

        return dao;
    }

    /**
     * 单例模式。
     *
     * @return 单例实例
     */
    public static EarmarkDaoHelper getInstance() {
        if (mInstance == null) {
            // Shares the ApiRetrofit.class lock with DeclareDaoHelper, so first creations of the
            // two helpers run one at a time.
            synchronized (ApiRetrofit.class) {
                if (mInstance == null) {
                    mInstance = new EarmarkDaoHelper();
                }
            }
        }
        return mInstance;
    }

    /**
     * 增加Bean
     *
     * @param earmarkBean 耳标
     */
    public void addEarmarkBean(EarmarkBean earmarkBean) {
        // Unlike DeclareDaoHelper, the dao is opened again even when the bean is null; the null
        // bean is then ignored.
        if (dao == null) dao = getDao();
        if (dao != null && earmarkBean != null) {
            dao.insertOrReplace(earmarkBean);
        }
    }

    /**
     * 增加Bean列表
     *
     * @param earmarkList 耳标列表
     */
    public void addEarmarkList(List<EarmarkBean> earmarkList) {
        if (dao == null) dao = getDao();
        if (dao != null && earmarkList != null) {
            for (EarmarkBean earmarkBean : earmarkList) {
                // Each bean is written by its own call, not in one transaction, so an exception
                // partway leaves the earlier beans stored; a bean with an existing id replaces
                // that row.
                dao.insertOrReplace(earmarkBean);
            }
        }
    }

    /**
     * 查询Bean列表
     *
     * @param declarationGuid 申报绑定id
     * @return 耳标列表
     */
    public List<EarmarkBean> queryEarmarkBeanList(String declarationGuid) {
        if (dao != null) {
            QueryBuilder<EarmarkBean> queryBuilder = dao.queryBuilder();
            // Oldest first by TimeCreated; an empty list is returned when nothing matches or the
            // dao stays null.
            queryBuilder.where(EarmarkBeanDao.Properties.DeclarationGuid.eq(declarationGuid))
                    .orderAsc(EarmarkBeanDao.Properties.TimeCreated);
            return queryBuilder.list();
        } else {
            dao = getDao();
            if (dao != null) {
                QueryBuilder<EarmarkBean> queryBuilder = dao.queryBuilder();
                queryBuilder.where(EarmarkBeanDao.Properties.DeclarationGuid.eq(declarationGuid))
                        .orderAsc(EarmarkBeanDao.Properties.TimeCreated);
                return queryBuilder.list();
            }else return new ArrayList<>();
        }

    }

    /**
     * 查询Bean列表
     *
     * @param declarationAndFarmerGuid	申报绑定id+养殖户id
     * @return 耳标列表
     */
    public List<EarmarkBean> queryEarmarkBeanListForFarmer(String declarationAndFarmerGuid) {
        if (dao != null) {
            QueryBuilder<EarmarkBean> queryBuilder = dao.queryBuilder();
            // Matches the combined guid, so only the earmarks of one farmer within one declaration
            // are returned.
            queryBuilder.where(EarmarkBeanDao.Properties.DeclarationAndFarmerGuid.eq(declarationAndFarmerGuid))
                    .orderAsc(EarmarkBeanDao.Properties.TimeCreated);
            return queryBuilder.list();
        } else {
            dao = getDao();
            if (dao != null) {
                QueryBuilder<EarmarkBean> queryBuilder = dao.queryBuilder();
                queryBuilder.where(EarmarkBeanDao.Properties.DeclarationAndFarmerGuid.eq(declarationAndFarmerGuid))
                        .orderAsc(EarmarkBeanDao.Properties.TimeCreated);
                return queryBuilder.list();
            }else return new ArrayList<>();
        }

    }

    /**
     * 查询Bean
     *
     * @param declarationAndFarmerGuid	申报绑定id+养殖户id
     * @param earmark 耳号
     * @return 耳标
     */
    public EarmarkBean queryEarmarkBean(String declarationAndFarmerGuid, long earmark) {
        if (dao != null) {
            QueryBuilder<EarmarkBean> queryBuilder = dao.queryBuilder();
            // The two where calls are joined with AND: with guid "A" and earmark 5, only rows that
            // have both values match.
            queryBuilder.where(EarmarkBeanDao.Properties.Earmark.eq(earmark))
                    .where(EarmarkBeanDao.Properties.DeclarationAndFarmerGuid.eq(declarationAndFarmerGuid))
                    .orderAsc(EarmarkBeanDao.Properties.TimeCreated);
            // unique() returns null when no row matches and throws when more than one row shares
            // this guid and earmark.
            return queryBuilder.unique();
        } else {
            dao = getDao();
            if (dao != null) {
                QueryBuilder<EarmarkBean> queryBuilder = dao.queryBuilder();
                queryBuilder.where(EarmarkBeanDao.Properties.Earmark.eq(earmark))
                        .where(EarmarkBeanDao.Properties.DeclarationAndFarmerGuid.eq(declarationAndFarmerGuid))
                        .orderAsc(EarmarkBeanDao.Properties.TimeCreated);
                return queryBuilder.unique();
            }else return null;
        }
    }

    /**
     * 删除耳号bean
     * @param declarationAndFarmerGuid	申报绑定id+养殖户id
     */
    public void deleteEarmarkBean(String declarationAndFarmerGuid, long earmark) {
        EarmarkBean earmarkBean = queryEarmarkBean(declarationAndFarmerGuid, earmark);
        // A found bean already implies an open dao; the null check also covers a bean that was not
        // found.
        if (dao != null && earmarkBean != null) {
            dao.delete(earmarkBean);
        }
    }

    /**
     * 删除耳号bean列表
     *
     * @param declarationGuid 申报绑定id
     */
    public void deleteEarmarkBeanList(String declarationGuid) {
        List<EarmarkBean> list = queryEarmarkBeanList(declarationGuid);
        if (list != null && list.size() > 0) {
            // A non-empty list means the query had an open dao; deleteInTx removes every row in
            // one transaction.
            dao.deleteInTx(list);
        }
    }

    /**
     * 删除耳号bean列表
     *
     * @param declarationAndFarmerGuid	申报绑定id+养殖户id
     */
    public void deleteEarmarkBeanListForFarmer(String declarationAndFarmerGuid) {
        List<EarmarkBean> list = queryEarmarkBeanListForFarmer(declarationAndFarmerGuid);
        if (dao != null && list != null && list.size() > 0) {
            // Removes all earmarks for one farmer within one declaration in a single transaction;
            // an empty result deletes nothing.
            dao.deleteInTx(list);
        }
    }

    /**
     * 释放单例实例
     */
    public void closeHelper() {
        if (mInstance != null) {
            // Drops only the static reference; a caller still holding this helper keeps its open
            // dao.
            mInstance = null;
        }
    }
}
