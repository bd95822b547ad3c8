/*
 * Gives each DaoSession its own MessageDao built from the master's configuration map, so sessions
 * on one database do not share cached entities.
 */
package com.lanveria.customer.service.domain;

import android.database.sqlite.SQLiteDatabase;

import java.util.Map;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * Holds the MessageDao of one session; its configuration is a copy with its own identity scope.
 */
public class DaoSession extends AbstractDaoSession
{
    private final MessageDao messageDao;
    
    public DaoSession(SQLiteDatabase db, IdentityScopeType type,
            Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap)
    {
        super(db);
        // The map must hold MessageDao's config, which DaoMaster's constructor registers, or get
        // returns null and this line throws; the clone keeps the next line from changing the
        // master's config.
        DaoConfig messageDaoConfig = daoConfigMap.get(MessageDao.class).clone();
        messageDaoConfig.initIdentityScope(type);
        messageDao = new MessageDao(messageDaoConfig, this);
        registerDao(Message.class, messageDao);
    }
    
    public MessageDao getMessageDao()
    {
        return messageDao;
    }
}
