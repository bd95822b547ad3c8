/*
 * Sets up the local message database. DevOpenHelper opens or creates the SQLite file, and a
 * DaoMaster wraps that open database and registers MessageDao. Each newSession call then hands out
 * a DaoSession over the same database and DAO configuration.
 */
package com.lanveria.customer.service.domain;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.database.sqlite.SQLiteOpenHelper;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

/**
 * Entry to the local message store: registers MessageDao and opens sessions on one database.
 */
public class DaoMaster extends AbstractDaoMaster
{
    /**
     * Passed to both SQLiteOpenHelper and AbstractDaoMaster; raising it makes
     * DevOpenHelper.onUpgrade run on existing databases.
     */
    public static final int SCHEMA_VERSION = 1;
    
    /**
     * Creates the MESSAGE table on a new database; on a version change it drops and recreates it.
     */
    public static class DevOpenHelper extends SQLiteOpenHelper
    {
        public DevOpenHelper(Context context, String name, CursorFactory factory)
        {
            super(context, name, factory, SCHEMA_VERSION);
        }
        
        @Override
        public void onCreate(SQLiteDatabase db)
        {
            MessageDao.createTable(db, false);
        }
        
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
        {
            // Any version change drops the table first, so every stored message is lost before
            // onCreate recreates the table empty.
            MessageDao.dropTable(db, true);
            onCreate(db);
        }
    }
    
    public DaoMaster(SQLiteDatabase db)
    {
        super(db, SCHEMA_VERSION);
        registerDaoClass(MessageDao.class);
    }
    
    public DaoSession newSession()
    {
        return newSession(IdentityScopeType.Session);
    }
    
    public DaoSession newSession(IdentityScopeType type)
    {
        return new DaoSession(db, type, daoConfigMap);
    }
}
