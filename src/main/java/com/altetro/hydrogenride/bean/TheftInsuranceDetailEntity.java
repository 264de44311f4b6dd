/*
 * Wraps a response envelope: a payload in Data as a plain string, HasErrors and Success flags, and
 * message text in AllMessages and in the Messages list.
 */
package com.altetro.hydrogenride.bean;

import java.util.List;

public class TheftInsuranceDetailEntity {


    /**
     * Data stays a string, so any structured content inside it must be parsed by the caller.
     */
    private String Data;
    private boolean HasErrors;
    /**
     * Success and HasErrors are set independently; nothing keeps them opposite to each other.
     */
    private boolean Success;
    private String AllMessages;
    /**
     * Messages is typed List<?>, so its elements can only be read as Object.
     */
    private List<?> Messages;

    public String getData() {
        return Data;
    }

    public void setData(String Data) {
        this.Data = Data;
    }

    public boolean isHasErrors() {
        return HasErrors;
    }

    public void setHasErrors(boolean HasErrors) {
        this.HasErrors = HasErrors;
    }

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean Success) {
        this.Success = Success;
    }

    public String getAllMessages() {
        return AllMessages;
    }

    public void setAllMessages(String AllMessages) {
        this.AllMessages = AllMessages;
    }

    public List<?> getMessages() {
        return Messages;
    }

    public void setMessages(List<?> Messages) {
        this.Messages = Messages;
    }
}
