package com.lanveria.customer.service.domain;

import de.greenrobot.dao.Property;

/**
 * Each ordinal must equal the column's position: bind index minus one, and the cursor offset in
 * readEntity.
 */
public class MessageDao$Properties
{
    /**
     * Only Id is flagged as primary key, and its column is "_id", not "ID".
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
     * int and long properties map to NOT NULL columns. Long and String ones may be NULL, except
     * FROM and TO, which createTable declares NOT NULL.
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
