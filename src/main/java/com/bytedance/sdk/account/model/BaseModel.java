package com.bytedance.sdk.account.model;

/**
 * Base of the request models.
 * 
 */
@Deprecated
abstract public class BaseModel {
    /**
     * Request type.
     */
    public int requestType;
    /**
     * Prompt text.
     */
    public String prompt;
    /**
     * Error description.
     */
    public String description;

    /**
     * The error code; 0 until an error is set.
     */
    public int errorCode;
    
    /** 
     * Error message.
     */
    public String errorMessage;    
    
    /**
     * errorCode starts at 0. ApiRequest copies a local negative code into it only while it is
     * still 0.
     */
    public BaseModel(int requestType) {
        this.requestType = requestType;
    }
}
