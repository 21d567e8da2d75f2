/*
 * Common base for reply beans: a success code, message, check code, status, error type and key.
 * These are read through getters or, for the four public fields, directly.
 */
package cn.bravidor.www.nggf.model.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding or removing
 * members changes it, and older serialized instances then fail to read back.
 */
public class BaseResults implements Serializable {
    /**
     * Unlike the public fields below, this is protected, so only subclasses and this package reach
     * it directly; it is 0 until set.
     */
    protected int Success;
    protected String Message;
    public String CheckCode;
    public int Status;
    public String ErrorType;
    public String AesKey;

    public int getSuccess() {
        return Success;
    }

    public void setSuccess(int success) {
        Success = success;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public String getCheckCode() {
        return CheckCode;
    }

    public void setCheckCode(String checkCode) {
        CheckCode = checkCode;
    }

    public String getErrorType() {
        return ErrorType;
    }

    public void setErrorType(String errorType) {
        ErrorType = errorType;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getAesKey() {
        return AesKey;
    }

    public void setAesKey(String aesKey) {
        AesKey = aesKey;
    }
}
