package com.sl.animalquarantine.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.github.yuweiguocn.library.greendao.MigrationHelper;
import com.sl.animalquarantine.greendao.dao.DaoMaster;
import com.sl.animalquarantine.greendao.dao.DeclareBeanDao;
import com.sl.animalquarantine.greendao.dao.EarmarkBeanDao;
import com.sl.animalquarantine.greendao.dao.FarmerBeanDao;
import com.sl.animalquarantine.greendao.dao.ProductBeanDao;

import org.greenrobot.greendao.database.Database;

public class MyDatabaseHelper extends DaoMaster.OpenHelper {
    public MyDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // On any version increase, MigrationHelper copies the rows of the four listed entities
        // aside, drops and recreates all tables through this listener, then restores the columns
        // the old and new schemas share.
        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
            @Override
            public void onCreateAllTables(Database db, boolean ifNotExists) {
                DaoMaster.createAllTables(db, ifNotExists);
            }

            @Override
            public void onDropAllTables(Database db, boolean ifExists) {
                DaoMaster.dropAllTables(db, ifExists);
            }
        }, DeclareBeanDao.class, FarmerBeanDao.class, EarmarkBeanDao.class, ProductBeanDao.class);
    }


}
