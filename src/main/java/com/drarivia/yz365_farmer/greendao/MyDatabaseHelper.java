/*
 * Opens the greenDAO database and, when the schema version changes, migrates the AbleSowBean table
 * so existing rows are kept rather than lost.
 */
package com.drarivia.yz365_farmer.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.github.yuweiguocn.library.greendao.MigrationHelper;

import dao.AbleSowBeanDao;
import dao.DaoMaster;

import org.greenrobot.greendao.database.Database;

public class MyDatabaseHelper extends DaoMaster.OpenHelper {


    public MyDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }
    //升级时迁移数据，防止数据丢失
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // MigrationHelper saves the rows of the listed table, drops and recreates all tables
        // through these two callbacks, then copies the saved rows into the new schema;
        // AbleSowBeanDao is the only table passed.
        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
            @Override
            public void onCreateAllTables(Database db, boolean ifNotExists) {
                DaoMaster.createAllTables(db, ifNotExists);
            }

            @Override
            public void onDropAllTables(Database db, boolean ifExists) {
                DaoMaster.dropAllTables(db, ifExists);
            }
        }, AbleSowBeanDao.class);
    }
}
