/*
 * Mutable record of one notification message: identifiers, title and body, read and send states,
 * channel, receiver and creator details, and two link/label pairs. Every accessor is a direct
 * field read or write with no validation. The class does not implement Serializable, unlike the
 * neighbouring beans, so Java object serialization of an instance throws NotSerializableException.
 */
package com.altetro.hydrogenride.bean.msg;

public class MsgServiceNotificationBean {

    private String id;
    /**
     * 表示商品名称、订单编号、父订单编号、物流跟踪编号等
     */
    private String messageNumber;
    /**
     * sendState is a boolean while lookState is an int, so the read state can hold more than two
     * values. Its codes are not defined here, and an unset lookState reads as 0.
     */
    private boolean sendState;
    private int lookState;
    private String templateId;
    /**
     * The spelling messageTile is shared by the field, getter and setter, so any mapper keyed on
     * the field or property name expects that exact key.
     */
    private String messageTile;
    private String messageContent;
    private String pagePath;

    /**
     * @describe 消息渠道
     * @return 1 短信
     * @return 2 微信小程序
     * @return 3 APP
     */
    private int messageChannel;
    private int receiverBody;
    /**
     * receiverId and receiverName are declared Object, so callers must check the runtime type
     * before casting; both are null until set.
     */
    private Object receiverId;
    private Object receiverName;
    private String userName;
    private String receiverChannelName;
    private int createdBody;
    private String createdById;
    private String createdByName;
    /**
     * Kept as an unparsed String with no format enforced here, so any date handling belongs to the
     * caller.
     */
    private String createdAt;
    /**
     * firstLink pairs with firstLinkName and secondLink with secondLinkName. The bean keeps them
     * independent, so either half of a pair can be null while the other is set.
     */
    private String firstLink;
    private String firstLinkName;
    private String secondLink;
    private String secondLinkName;
    private String departName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMessageNumber() {
        return messageNumber;
    }

    public void setMessageNumber(String messageNumber) {
        this.messageNumber = messageNumber;
    }

    /**
     * The is prefix makes JavaBeans introspection report the property as sendState, matching the
     * field name.
     */
    public boolean isSendState() {
        return sendState;
    }

    public void setSendState(boolean sendState) {
        this.sendState = sendState;
    }

    public int getLookState() {
        return lookState;
    }

    public void setLookState(int lookState) {
        this.lookState = lookState;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public String getMessageTile() {
        return messageTile;
    }

    public void setMessageTile(String messageTile) {
        this.messageTile = messageTile;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public String getPagePath() {
        return pagePath;
    }

    public void setPagePath(String pagePath) {
        this.pagePath = pagePath;
    }

    /**
     * Returns the raw code. An unset value is 0, which matches none of the documented channels 1
     * to 3, so callers need a fallback branch.
     */
    public int getMessageChannel() {
        return messageChannel;
    }

    public void setMessageChannel(int messageChannel) {
        this.messageChannel = messageChannel;
    }

    public int getReceiverBody() {
        return receiverBody;
    }

    public void setReceiverBody(int receiverBody) {
        this.receiverBody = receiverBody;
    }

    public Object getReceiverId() {
        return receiverId;
    }

    public void setReceiverId(Object receiverId) {
        this.receiverId = receiverId;
    }

    public Object getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(Object receiverName) {
        this.receiverName = receiverName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getReceiverChannelName() {
        return receiverChannelName;
    }

    public void setReceiverChannelName(String receiverChannelName) {
        this.receiverChannelName = receiverChannelName;
    }

    public int getCreatedBody() {
        return createdBody;
    }

    public void setCreatedBody(int createdBody) {
        this.createdBody = createdBody;
    }

    public String getCreatedById() {
        return createdById;
    }

    public void setCreatedById(String createdById) {
        this.createdById = createdById;
    }

    public String getCreatedByName() {
        return createdByName;
    }

    public void setCreatedByName(String createdByName) {
        this.createdByName = createdByName;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getFirstLink() {
        return firstLink;
    }

    public void setFirstLink(String firstLink) {
        this.firstLink = firstLink;
    }

    public String getFirstLinkName() {
        return firstLinkName;
    }

    public void setFirstLinkName(String firstLinkName) {
        this.firstLinkName = firstLinkName;
    }

    public String getSecondLink() {
        return secondLink;
    }

    public void setSecondLink(String secondLink) {
        this.secondLink = secondLink;
    }

    public String getSecondLinkName() {
        return secondLinkName;
    }

    public void setSecondLinkName(String secondLinkName) {
        this.secondLinkName = secondLinkName;
    }

    public String getDepartName() {
        return departName;
    }

    public void setDepartName(String departName) {
        this.departName = departName;
    }

}
