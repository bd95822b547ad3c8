/*
 * Maps Message entities to the MESSAGE SQLite table for greenDAO. One column order runs through
 * the Properties ordinals, the CREATE TABLE statement, the bind positions in bindValues and the
 * cursor offsets in both readEntity methods, from _id first to TO last. A column added or moved
 * must therefore change all four together. An insert leaves a null id unbound, so SQLite assigns
 * the row id, and updateKeyAfterInsert copies that id back into the entity.
 */
package com.lanveria.customer.service.domain;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * Keyed by Long because _id is the table's INTEGER PRIMARY KEY, which the key reads and writes
 * below rely on.
 */
public class MessageDao extends AbstractDao<Message, Long>
{
    /**
     * Must match the literal table name written into the SQL of createTable and dropTable, which
     * do not use this constant.
     */
    public static final String TABLENAME = "MESSAGE";
    
/**
 * Each Property holds ordinal, Java type, field name, primary-key flag and column name; the
 * ordinal is the column's index within a row, and its bind position in bindValues is the ordinal
 * plus one.
 */
public static class Properties
{
    /**
     * The only primary-key property; boxed Long so a new entity can carry null until an insert
     * gives it a row id.
     */
    public final static Property Id = new Property(0,
            Long.class,
            "id",
            true,
            "_id");
    public final static Property TextMessageBody = new Property(1,
            String.class,
            "textMessageBody",
            false,
            "TEXT_MESSAGE_BODY");
    /**
     * Type, Direct, Status and MsgTime use primitive types, matching their NOT NULL columns, so
     * they are bound and read without null checks.
     */
    public final static Property Type = new Property(2 , 
                                                     int.class ,
                                                     "type" ,
                                                     false ,
                                                     "TYPE");
    public final static Property Direct = new Property(3, 
                                                       int.class,
                                                       "direct", 
                                                       false,
                                                       "DIRECT");
    public final static Property Status = new Property(4,
                                                       int.class, 
                                                       "status",
                                                       false,
                                                       "STATUS");
    public final static Property MsgTime = new Property(5,
                                                        long.class, 
                                                        "msgTime",
                                                        false,
                                                        "MSG_TIME");
    /**
     * Boxed Long, so a null voice length is stored as a NULL column and read back as null.
     */
    public final static Property VoiceLength = new Property(6, 
                                                            Long.class
                                                            , "voiceLength",
                                                            false,
                                                            "VOICE_LENGTH");
    public final static Property Uri = new Property(7, 
                                                    String.class,
                                                    "uri",
                                                    false,
                                                    "URI");
    /**
     * FROM and TO are SQL keywords, which is one reason createTable quotes every column name.
     */
    public final static Property From = new Property(8, 
                                                     String.class,
                                                     "from",
                                                     false,
                                                     "FROM");
    public final static Property To = new Property(9, 
                                                   String.class,
                                                   "to",
                                                   false,
                                                   "TO");
}
    
    public MessageDao(DaoConfig config)
    {
        super(config);
    }
    
    public MessageDao(DaoConfig config, DaoSession daoSession)
    {
        super(config, daoSession);
    }
    
    public static void createTable(SQLiteDatabase db, boolean ifNotExists)
    {
        // With ifNotExists true, a call on a database that already has the table does nothing
        // instead of failing with an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        StringBuilder builder = new StringBuilder();
        builder.append("CREATE TABLE ").append(constraint);
        
        builder.append("\"MESSAGE\" (");
        // INTEGER PRIMARY KEY makes _id an alias of SQLite's rowid, so the row id an insert
        // returns is the key that updateKeyAfterInsert stores.
        builder.append("\"_id\" INTEGER PRIMARY KEY ,");
        builder.append("\"TEXT_MESSAGE_BODY\" TEXT,");
        builder.append("\"TYPE\" INTEGER NOT NULL ,");
        builder.append("\"DIRECT\" INTEGER NOT NULL ,");
        builder.append("\"STATUS\" INTEGER NOT NULL ,");
        builder.append("\"MSG_TIME\" INTEGER NOT NULL ,");
        builder.append("\"VOICE_LENGTH\" INTEGER,");
        builder.append("\"URI\" TEXT,");
        // FROM and TO are NOT NULL and bindValues binds them with bindString without a null check,
        // so an entity with a null from or to fails while binding, before the row reaches the
        // table.
        builder.append("\"FROM\" TEXT NOT NULL ,");
        builder.append("\"TO\" TEXT NOT NULL );");
        
        db.execSQL(builder.toString());
    }
    
    public static void dropTable(SQLiteDatabase db, boolean ifExists)
    {
        // With ifExists true, dropping a table that is not there does nothing instead of raising
        // an SQL error.
        String constraint = ifExists ? "IF EXISTS " : "";
        StringBuilder builder = new StringBuilder();
        builder.append("DROP TABLE ").append(constraint);
        builder.append("\"MESSAGE\"");
        db.execSQL(builder.toString());
    }
    
    @Override
    protected void bindValues(SQLiteStatement stmt, Message entity)
    {
        // The statement is reused for many entities; clearing first makes every nullable field
        // skipped below bind as NULL rather than keep the previous entity's value.
        stmt.clearBindings();
        
        Long id = entity.getId();
        if (id != null)
        {
            // A null id stays unbound, so an insert gets a fresh row id from SQLite.
            stmt.bindLong(1, id);
        }
        
        String textMessageBody = entity.getTextMessageBody();
        if (textMessageBody != null)
        {
            stmt.bindString(2, textMessageBody);
        }
        stmt.bindLong(3, entity.getType());
        stmt.bindLong(4, entity.getDirect());
        stmt.bindLong(5, entity.getStatus());
        stmt.bindLong(6, entity.getMsgTime());
        
        Long voiceLength = entity.getVoiceLength();
        if (voiceLength != null)
        {
            stmt.bindLong(7, voiceLength);
        }
        
        String uri = entity.getUri();
        if (uri != null)
        {
            stmt.bindString(8, uri);
        }
        stmt.bindString(9, entity.getFrom());
        stmt.bindString(10, entity.getTo());
    }
    
    @Override
    public Long readKey(Cursor cursor, int offset)
    {
        // offset is the position of _id in the cursor row; a NULL _id gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
    @Override
    public Message readEntity(Cursor cursor, int offset)
    {
        // Reads columns offset through offset+9 in Properties order; only the nullable columns are
        // guarded with isNull, the NOT NULL ones are read directly.
        Message entity = new Message(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), //id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), //textMessageBody
                cursor.getInt(offset + 2), //type
                cursor.getInt(offset + 3), //direct
                cursor.getInt(offset + 4), //status
                cursor.getLong(offset + 5), //msgTime
                cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), //voiceLength
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // uri
                cursor.getString(offset + 8), // from
                cursor.getString(offset + 9) // to
        );
        return entity;
    }
    
    @Override
    public void readEntity(Cursor cursor, Message entity, int offset)
    {
        // Overwrites every field of an existing instance in place, using the same offsets as the
        // constructor call above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTextMessageBody(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
        entity.setDirect(cursor.getInt(offset + 3));
        entity.setStatus(cursor.getInt(offset + 4));
        entity.setMsgTime(cursor.getLong(offset + 5));
        entity.setVoiceLength(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setUri(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setFrom(cursor.getString(offset + 8));
        entity.setTo(cursor.getString(offset + 9));
    }
    
    @Override
    protected Long updateKeyAfterInsert(Message entity, long rowId)
    {
        // rowId equals _id because of INTEGER PRIMARY KEY, so the entity gets its key as soon as
        // the insert returns.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Message entity)
    {
        // A null entity yields a null key instead of throwing.
        if (entity != null)
        {
            return entity.getId();
        }
        else
        {
            return null;
        }
    }
    
    @Override
    protected boolean isEntityUpdateable()
    {
        // The answer does not depend on the entity; Message rows are always reported as updatable
        // to AbstractDao.
        return true;
    }
}
