/*
 * Plain data holder for one stored chat message. It is filled either field by field through the
 * setters or all at once through the full constructor, and no setter checks its value.
 */
package com.lanveria.customer.service.domain;

/**
 * A row of the MESSAGE table, the local chat history (see MessageDao). from and to must not be null.
 */
public class Message
{
    /**
     * Boxed Long, so a message can exist without an id; the id stays null until setId or the full
     * constructor supplies one.
     */
    private Long id;
    private String textMessageBody;
    /**
     * type, direct and status are int codes stored exactly as given; any of them that is never set
     * reads as 0.
     */
    private int type;
    private int direct;
    private int status;
    /**
     * Primitive, so a message whose time was never set reports 0.
     */
    private long msgTime;
    /**
     * Nullable, unlike msgTime, so a message with no voice length keeps null here.
     */
    private Long voiceLength;
    private String uri;
    private String from;
    private String to;
    
    public Message()
    {
    }
    
    /**
     * Each argument goes to the field of the same name; passing null for from or to breaks the
     * rule stated on the class.
     */
    public Message(Long id, String textMessageBody, int type, int direct, int status, long msgTime, Long voiceLength, String uri, String from, String to)
    {
        this.id = id;
        this.textMessageBody = textMessageBody;
        this.type = type;
        this.direct = direct;
        this.status = status;
        this.msgTime = msgTime;
        this.voiceLength = voiceLength;
        this.uri = uri;
        this.from = from;
        this.to = to;
    }
    
    public Long getId()
    {
        return id;
    }
    
    public void setId(Long id)
    {
        this.id = id;
    }
    
    public String getTextMessageBody()
    {
        return textMessageBody;
    }
    
    public void setTextMessageBody(String textMessageBody)
    {
        this.textMessageBody = textMessageBody;
    }
    
    public int getType()
    {
        return type;
    }
    
    public void setType(int type)
    {
        this.type = type;
    }
    
    public int getDirect()
    {
        return direct;
    }
    
    public void setDirect(int direct)
    {
        this.direct = direct;
    }
    
    public int getStatus()
    {
        return status;
    }
    
    public void setStatus(int status)
    {
        this.status = status;
    }
    
    public long getMsgTime()
    {
        return msgTime;
    }
    
    public void setMsgTime(long msgTime)
    {
        this.msgTime = msgTime;
    }
    
    public Long getVoiceLength()
    {
        return voiceLength;
    }
    
    public void setVoiceLength(Long voiceLength)
    {
        this.voiceLength = voiceLength;
    }
    
    public String getUri()
    {
        return uri;
    }
    
    public void setUri(String uri)
    {
        this.uri = uri;
    }
    
    public String getFrom()
    {
        return from;
    }
    
    public void setFrom(String from)
    {
        this.from = from;
    }
    
    public String getTo()
    {
        return to;
    }
    
    public void setTo(String to)
    {
        this.to = to;
    }
}
