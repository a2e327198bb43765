package com.bytedance.sdk.account.model;

/**
 * Result model.
 * 
 */
@Deprecated
public final class ResultModel extends BaseModel {
    /**
     * The account.
     */
    public String account;
    
    /**
     * Password.
     */
    public String password;
    
    /**
     * Request kind, also used as the request type.
     */
    public int kind;
    
    /**
     * Tag, empty by default.
     */
    public String tag;
    
    /**
     * Status.
     */
    public int status;
    
    /**
     * Error message
     */
    public String message;
   
    /**
     * Retry count, -1 if unknown.
     */
    public int retries = -1;
    
    /**
     * kind is stored twice, as the request type and as kind. tag starts empty and retries starts
     * at -1, meaning unknown.
     */
    public ResultModel(String username, String password, int kind, int status) {
        super(kind);
        this.account = username;
        this.password = password;
        this.kind = kind;
        this.tag = "";
        this.status = status;
        this.retries = -1;
    }
}
