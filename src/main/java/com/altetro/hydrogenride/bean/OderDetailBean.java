/*
 * Holds the detail of one lease order as plain data. That data is one lease record, a list of
 * order items and a list of related orders, each kept in a static nested class with one field per
 * value and a getter and setter for it. No method computes, validates or links values, and every
 * accessor reads or writes a single field, so whatever fills the beans decides what they contain.
 * All four classes implement Serializable, so a filled instance can be written whole with Java
 * serialization, provided the lists assigned to it are serializable as well.
 */
package com.altetro.hydrogenride.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class structure.
 * Adding, removing or retyping a field or changing a method signature alters that value, and
 * streams written before the change can then no longer be read back.
 */
public class OderDetailBean implements Serializable {

    /**
     * Starts null until setLeaseRecord is called. getLeaseRecord hands back that same
     * LeaseRecordBean object, so changes made through the returned reference show up in this bean.
     */
    private LeaseRecordBean leaseRecord;
    /**
     * The list is stored as given, not copied. A null list and an empty list are different states
     * here, and code reading getOrderItems has to handle both.
     */
    private List<OrderItemsBean> orderItems;
    /**
     * Kept by reference like orderItems. For serialization to succeed, the concrete list class
     * passed in and each RelOrdersBean in it must be serializable; otherwise writing the bean
     * throws NotSerializableException.
     */
    private List<RelOrdersBean> relOrders;

    public LeaseRecordBean getLeaseRecord() {
        return leaseRecord;
    }

    /**
     * Replaces the record reference; passing null clears it, and the next getLeaseRecord returns
     * null.
     */
    public void setLeaseRecord(LeaseRecordBean leaseRecord) {
        this.leaseRecord = leaseRecord;
    }

    /**
     * Returns the stored reference, so adding or removing items on the result changes this bean's
     * list. A list set to null comes back as null.
     */
    public List<OrderItemsBean> getOrderItems() {
        return orderItems;
    }

    /**
     * Replaces the whole list reference. No copy is taken, so later changes the caller makes to
     * the passed list stay visible through this bean.
     */
    public void setOrderItems(List<OrderItemsBean> orderItems) {
        this.orderItems = orderItems;
    }

    public List<RelOrdersBean> getRelOrders() {
        return relOrders;
    }

    public void setRelOrders(List<RelOrdersBean> relOrders) {
        this.relOrders = relOrders;
    }

    /**
     * Being a static nested class, a LeaseRecordBean holds no reference to an enclosing
     * OderDetailBean. It can therefore be created and serialized on its own, and serialization
     * writes only its own fields.
     */
    public static class LeaseRecordBean implements Serializable {

        private String id;
        private String leaseNumber;
        private String originalOrderId;
        /**
         * Integer codes such as channelType, orderState, payState, deliverState, returnCarType and
         * orderType accept any int, and nothing here checks a range. A bean never given a value
         * reads 0, which cannot be told apart from an explicit 0.
         */
        private int channelType;
        private String providerId;
        private String providerName;
        private String providerCode;
        /**
         * Fields declared as Object, here and further down, accept a value of any type. A caller
         * must test for null and check the runtime type before casting, or a ClassCastException
         * follows.
         */
        private Object parentProviderId;
        private Object parentProviderName;
        private String custId;
        private String custName;
        private String carCustId;
        private String carUserId;
        private String linkmanTel;
        /**
         * Plan, actual, created and updated times are held as String, or as Object for
         * leaseBeginAt and leaseEndAt. No parsing or format check is done, so any ordering or
         * arithmetic on them needs the caller to parse the values first.
         */
        private String planLeaseBeginAt;
        private String planLeaseEndAt;
        private Object leaseBeginAt;
        private Object leaseEndAt;
        /**
         * leaseMoney, paidMoney and unpaidMoney are three independent doubles, and no code keeps
         * unpaidMoney equal to leaseMoney minus paidMoney. With lease 1000 and paid 300, calling
         * setPaidMoney(400) leaves unpaidMoney at whatever it held before, say 700.
         */
        private double leaseMoney;
        private double paidMoney;
        private double unpaidMoney;
        private Object remark;
        private int orderState;
        private int payState;
        private int deliverState;
        /**
         * jsonData, carJson and imageJsonData are kept as raw strings. This class never parses
         * them, so their structure is whatever the producer wrote, and callers decode them
         * themselves.
         */
        private String jsonData;
        private String carJson;
        private String recycleCarTime;
        private String balanceType;
        /**
         * payWay and payWayString are stored separately, and neither is derived from the other, so
         * setting one leaves the other unchanged.
         */
        private String payWay;
        private String payWayString;
        private Object address;
        private String custTel;
        private String idNumber;
        private String rentalType;
        private String imageJsonData;
        private int returnCarType;
        private Object settleRemark;
        private Object filePath;
        private String plateNumber;
        private String vinNumber;
        private String truckName;
        private int orderType;
        /**
         * cancelReasonType is a String while cancelReasonDescribe is an Object. The two are set
         * independently, and nothing requires a description when a type is present.
         */
        private String cancelReasonType;
        private Object cancelReasonDescribe;
        private Object checkNotPass;
        private String createdById;
        private String createdByName;
        private String createdAt;
        private String updatedById;
        private String updatedAt;
        private Object deletedById;
        private Object deletedAt;
        /**
         * A primitive boolean defaults to false, so an unset record reads as not deleted. deleted,
         * deletedById and deletedAt are set independently and nothing here keeps them consistent;
         * for example, deleted may be true while deletedAt is null.
         */
        private boolean deleted;

        public String getId() {
            return id;
        }

        /**
         * Each setter in these beans assigns without validation. Null is accepted for reference
         * fields and overwrites any earlier value.
         */
        public void setId(String id) {
            this.id = id;
        }

        public String getLeaseNumber() {
            return leaseNumber;
        }

        public void setLeaseNumber(String leaseNumber) {
            this.leaseNumber = leaseNumber;
        }

        public String getOriginalOrderId() {
            return originalOrderId;
        }

        public void setOriginalOrderId(String originalOrderId) {
            this.originalOrderId = originalOrderId;
        }

        public int getChannelType() {
            return channelType;
        }

        public void setChannelType(int channelType) {
            this.channelType = channelType;
        }

        public String getProviderId() {
            return providerId;
        }

        public void setProviderId(String providerId) {
            this.providerId = providerId;
        }

        public String getProviderName() {
            return providerName;
        }

        public void setProviderName(String providerName) {
            this.providerName = providerName;
        }

        public String getProviderCode() {
            return providerCode;
        }

        public void setProviderCode(String providerCode) {
            this.providerCode = providerCode;
        }

        public Object getParentProviderId() {
            return parentProviderId;
        }

        public void setParentProviderId(Object parentProviderId) {
            this.parentProviderId = parentProviderId;
        }

        public Object getParentProviderName() {
            return parentProviderName;
        }

        public void setParentProviderName(Object parentProviderName) {
            this.parentProviderName = parentProviderName;
        }

        public String getCustId() {
            return custId;
        }

        public void setCustId(String custId) {
            this.custId = custId;
        }

        public String getCustName() {
            return custName;
        }

        public void setCustName(String custName) {
            this.custName = custName;
        }

        public String getCarCustId() {
            return carCustId;
        }

        public void setCarCustId(String carCustId) {
            this.carCustId = carCustId;
        }

        public String getCarUserId() {
            return carUserId;
        }

        public void setCarUserId(String carUserId) {
            this.carUserId = carUserId;
        }

        public String getLinkmanTel() {
            return linkmanTel;
        }

        public void setLinkmanTel(String linkmanTel) {
            this.linkmanTel = linkmanTel;
        }

        public String getPlanLeaseBeginAt() {
            return planLeaseBeginAt;
        }

        public void setPlanLeaseBeginAt(String planLeaseBeginAt) {
            this.planLeaseBeginAt = planLeaseBeginAt;
        }

        public String getPlanLeaseEndAt() {
            return planLeaseEndAt;
        }

        public void setPlanLeaseEndAt(String planLeaseEndAt) {
            this.planLeaseEndAt = planLeaseEndAt;
        }

        public Object getLeaseBeginAt() {
            return leaseBeginAt;
        }

        public void setLeaseBeginAt(Object leaseBeginAt) {
            this.leaseBeginAt = leaseBeginAt;
        }

        public Object getLeaseEndAt() {
            return leaseEndAt;
        }

        public void setLeaseEndAt(Object leaseEndAt) {
            this.leaseEndAt = leaseEndAt;
        }

        public double getLeaseMoney() {
            return leaseMoney;
        }

        public void setLeaseMoney(double leaseMoney) {
            this.leaseMoney = leaseMoney;
        }

        public double getPaidMoney() {
            return paidMoney;
        }

        public void setPaidMoney(double paidMoney) {
            this.paidMoney = paidMoney;
        }

        public double getUnpaidMoney() {
            return unpaidMoney;
        }

        public void setUnpaidMoney(double unpaidMoney) {
            this.unpaidMoney = unpaidMoney;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public int getOrderState() {
            return orderState;
        }

        public void setOrderState(int orderState) {
            this.orderState = orderState;
        }

        public int getPayState() {
            return payState;
        }

        public void setPayState(int payState) {
            this.payState = payState;
        }

        public int getDeliverState() {
            return deliverState;
        }

        public void setDeliverState(int deliverState) {
            this.deliverState = deliverState;
        }

        public String getJsonData() {
            return jsonData;
        }

        public void setJsonData(String jsonData) {
            this.jsonData = jsonData;
        }

        public String getCarJson() {
            return carJson;
        }

        public void setCarJson(String carJson) {
            this.carJson = carJson;
        }

        public String getRecycleCarTime() {
            return recycleCarTime;
        }

        public void setRecycleCarTime(String recycleCarTime) {
            this.recycleCarTime = recycleCarTime;
        }

        public String getBalanceType() {
            return balanceType;
        }

        public void setBalanceType(String balanceType) {
            this.balanceType = balanceType;
        }

        public String getPayWay() {
            return payWay;
        }

        public void setPayWay(String payWay) {
            this.payWay = payWay;
        }

        public String getPayWayString() {
            return payWayString;
        }

        public void setPayWayString(String payWayString) {
            this.payWayString = payWayString;
        }

        public Object getAddress() {
            return address;
        }

        public void setAddress(Object address) {
            this.address = address;
        }

        public String getCustTel() {
            return custTel;
        }

        public void setCustTel(String custTel) {
            this.custTel = custTel;
        }

        public String getIdNumber() {
            return idNumber;
        }

        public void setIdNumber(String idNumber) {
            this.idNumber = idNumber;
        }

        public String getRentalType() {
            return rentalType;
        }

        public void setRentalType(String rentalType) {
            this.rentalType = rentalType;
        }

        public String getImageJsonData() {
            return imageJsonData;
        }

        public void setImageJsonData(String imageJsonData) {
            this.imageJsonData = imageJsonData;
        }

        public int getReturnCarType() {
            return returnCarType;
        }

        public void setReturnCarType(int returnCarType) {
            this.returnCarType = returnCarType;
        }

        public Object getSettleRemark() {
            return settleRemark;
        }

        public void setSettleRemark(Object settleRemark) {
            this.settleRemark = settleRemark;
        }

        public Object getFilePath() {
            return filePath;
        }

        public void setFilePath(Object filePath) {
            this.filePath = filePath;
        }

        public String getPlateNumber() {
            return plateNumber;
        }

        public void setPlateNumber(String plateNumber) {
            this.plateNumber = plateNumber;
        }

        public String getVinNumber() {
            return vinNumber;
        }

        public void setVinNumber(String vinNumber) {
            this.vinNumber = vinNumber;
        }

        public String getTruckName() {
            return truckName;
        }

        public void setTruckName(String truckName) {
            this.truckName = truckName;
        }

        public int getOrderType() {
            return orderType;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public String getCancelReasonType() {
            return cancelReasonType;
        }

        public void setCancelReasonType(String cancelReasonType) {
            this.cancelReasonType = cancelReasonType;
        }

        public Object getCancelReasonDescribe() {
            return cancelReasonDescribe;
        }

        public void setCancelReasonDescribe(Object cancelReasonDescribe) {
            this.cancelReasonDescribe = cancelReasonDescribe;
        }

        public Object getCheckNotPass() {
            return checkNotPass;
        }

        public void setCheckNotPass(Object checkNotPass) {
            this.checkNotPass = checkNotPass;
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

        public String getUpdatedById() {
            return updatedById;
        }

        public void setUpdatedById(String updatedById) {
            this.updatedById = updatedById;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public Object getDeletedById() {
            return deletedById;
        }

        public void setDeletedById(Object deletedById) {
            this.deletedById = deletedById;
        }

        public Object getDeletedAt() {
            return deletedAt;
        }

        public void setDeletedAt(Object deletedAt) {
            this.deletedAt = deletedAt;
        }

        /**
         * The boolean getter uses the is-prefix, so under JavaBeans naming the property is
         * deleted, which pairs with setDeleted.
         */
        public boolean isDeleted() {
            return deleted;
        }

        public void setDeleted(boolean deleted) {
            this.deleted = deleted;
        }
    }

    /**
     * Static and Serializable like the other nested beans. It carries an order's id and number
     * beside those of an original order, and nothing here checks that orderId differs from
     * originalOrderId or that an id matches its number.
     */
    public static class RelOrdersBean implements Serializable {

        private String id;
        private String orderId;
        private String orderNumber;
        private String originalOrderId;
        private String originalOrderNumber;
        /**
         * createdType and orderType are raw ints with no range check; unset, they read 0.
         */
        private int createdType;
        private String providerName;
        private String providerId;
        /**
         * createdUserName, createdHaveName and createdById are typed Object, unlike the String
         * createdById in the other two nested classes. Values copied between these classes
         * therefore need a cast or a conversion.
         */
        private Object createdUserName;
        private Object createdHaveName;
        private Object createdById;
        private String createdAt;
        private int orderType;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public String getOriginalOrderId() {
            return originalOrderId;
        }

        public void setOriginalOrderId(String originalOrderId) {
            this.originalOrderId = originalOrderId;
        }

        public String getOriginalOrderNumber() {
            return originalOrderNumber;
        }

        public void setOriginalOrderNumber(String originalOrderNumber) {
            this.originalOrderNumber = originalOrderNumber;
        }

        public int getCreatedType() {
            return createdType;
        }

        public void setCreatedType(int createdType) {
            this.createdType = createdType;
        }

        public String getProviderName() {
            return providerName;
        }

        public void setProviderName(String providerName) {
            this.providerName = providerName;
        }

        public String getProviderId() {
            return providerId;
        }

        public void setProviderId(String providerId) {
            this.providerId = providerId;
        }

        public Object getCreatedUserName() {
            return createdUserName;
        }

        public void setCreatedUserName(Object createdUserName) {
            this.createdUserName = createdUserName;
        }

        public Object getCreatedHaveName() {
            return createdHaveName;
        }

        public void setCreatedHaveName(Object createdHaveName) {
            this.createdHaveName = createdHaveName;
        }

        public Object getCreatedById() {
            return createdById;
        }

        public void setCreatedById(Object createdById) {
            this.createdById = createdById;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public int getOrderType() {
            return orderType;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }
    }

    /**
     * Static, Serializable bean for one line of the order. All price, amount and measure values
     * are stored as given, and no line total is computed here.
     */
    public static class OrderItemsBean implements Serializable {

        private String id;
        /**
         * Several identifiers here, such as shoppingCartId, custOrderId, custId, spuId and
         * skuItemId, are Object, while id, skuId and providerOrderId are String. Comparing ids
         * across these fields needs a conversion first.
         */
        private Object shoppingCartId;
        private Object custOrderId;
        private Object custId;
        private Object custName;
        private String providerOrderId;
        private String providerOrderNumber;
        private Object spuId;
        private String skuId;
        private Object skuList;
        private String skuJson;
        private String skuName;
        private Object classCode;
        private String skuClassCode;
        /**
         * skuPrice and deposit are doubles that read 0.0 when unset. costPrice and changeSkuPrice
         * are Object, so they may be null or of any type and must be checked before numeric use.
         */
        private double skuPrice;
        private Object costPrice;
        private double deposit;
        private Object dynamicPriceParams;
        private Object changeSkuPrice;
        /**
         * skuAmount is an int and skuMeasure a double. A product such as skuPrice times skuAmount
         * is not stored, so with price 50.0 and amount 3 a caller computes 150.0 itself.
         */
        private int skuAmount;
        private double skuMeasure;
        private String url;
        private String remark;
        private Object relCustOrderDetailId;
        private String relProviderOrderDetailId;
        /**
         * skuVersionId is an int, unlike the other ids, so an unset version reads 0.
         */
        private int skuVersionId;
        private String createdById;
        private String createdAt;
        private String providerId;
        private String providerName;
        private Object providerCode;
        private Object serviceJson;
        /**
         * isChangePrice, isAgent and isAdjustLock are primitive booleans defaulting to false.
         * Their getters are named isIsChangePrice, isIsAgent and isIsAdjustLock, so JavaBeans
         * introspection derives the property names isChangePrice, isAgent and isAdjustLock,
         * matching the setters.
         */
        private boolean isChangePrice;
        private Object skuUniqueCode;
        private Object skuUniqueCodeId;
        private Object agentProviderId;
        private Object agentProviderName;
        private Object agentCode;
        /**
         * agentType, currentAgent and flag accept any int and read 0 when unset. Nothing ties
         * their values to isAgent or to the agent provider fields.
         */
        private int agentType;
        /**
         * The original provider and original SKU fields are separate from providerId, providerName
         * and skuId. Setting one group leaves the other as it was.
         */
        private Object originalProviderId;
        private Object originalProviderName;
        private Object originalProviderCode;
        private Object originalSkuId;
        private int currentAgent;
        private boolean isAgent;
        private int flag;
        private Object activitySkuItemId;
        private Object activityId;
        private boolean isAdjustLock;
        private Object skuItemId;
        /**
         * Declared as List<?>, so elements are read as Object and nothing but null can be added
         * through this reference. Serialization also needs the list and each element in it to be
         * serializable.
         */
        private List<?> skuForServiceList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public Object getShoppingCartId() {
            return shoppingCartId;
        }

        public void setShoppingCartId(Object shoppingCartId) {
            this.shoppingCartId = shoppingCartId;
        }

        public Object getCustOrderId() {
            return custOrderId;
        }

        public void setCustOrderId(Object custOrderId) {
            this.custOrderId = custOrderId;
        }

        public Object getCustId() {
            return custId;
        }

        public void setCustId(Object custId) {
            this.custId = custId;
        }

        public Object getCustName() {
            return custName;
        }

        public void setCustName(Object custName) {
            this.custName = custName;
        }

        public String getProviderOrderId() {
            return providerOrderId;
        }

        public void setProviderOrderId(String providerOrderId) {
            this.providerOrderId = providerOrderId;
        }

        public String getProviderOrderNumber() {
            return providerOrderNumber;
        }

        public void setProviderOrderNumber(String providerOrderNumber) {
            this.providerOrderNumber = providerOrderNumber;
        }

        public Object getSpuId() {
            return spuId;
        }

        public void setSpuId(Object spuId) {
            this.spuId = spuId;
        }

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public Object getSkuList() {
            return skuList;
        }

        public void setSkuList(Object skuList) {
            this.skuList = skuList;
        }

        public String getSkuJson() {
            return skuJson;
        }

        public void setSkuJson(String skuJson) {
            this.skuJson = skuJson;
        }

        public String getSkuName() {
            return skuName;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public Object getClassCode() {
            return classCode;
        }

        public void setClassCode(Object classCode) {
            this.classCode = classCode;
        }

        public String getSkuClassCode() {
            return skuClassCode;
        }

        public void setSkuClassCode(String skuClassCode) {
            this.skuClassCode = skuClassCode;
        }

        public double getSkuPrice() {
            return skuPrice;
        }

        public void setSkuPrice(double skuPrice) {
            this.skuPrice = skuPrice;
        }

        public Object getCostPrice() {
            return costPrice;
        }

        public void setCostPrice(Object costPrice) {
            this.costPrice = costPrice;
        }

        public double getDeposit() {
            return deposit;
        }

        public void setDeposit(double deposit) {
            this.deposit = deposit;
        }

        public Object getDynamicPriceParams() {
            return dynamicPriceParams;
        }

        public void setDynamicPriceParams(Object dynamicPriceParams) {
            this.dynamicPriceParams = dynamicPriceParams;
        }

        public Object getChangeSkuPrice() {
            return changeSkuPrice;
        }

        public void setChangeSkuPrice(Object changeSkuPrice) {
            this.changeSkuPrice = changeSkuPrice;
        }

        public int getSkuAmount() {
            return skuAmount;
        }

        public void setSkuAmount(int skuAmount) {
            this.skuAmount = skuAmount;
        }

        public double getSkuMeasure() {
            return skuMeasure;
        }

        public void setSkuMeasure(double skuMeasure) {
            this.skuMeasure = skuMeasure;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public Object getRelCustOrderDetailId() {
            return relCustOrderDetailId;
        }

        public void setRelCustOrderDetailId(Object relCustOrderDetailId) {
            this.relCustOrderDetailId = relCustOrderDetailId;
        }

        public String getRelProviderOrderDetailId() {
            return relProviderOrderDetailId;
        }

        public void setRelProviderOrderDetailId(String relProviderOrderDetailId) {
            this.relProviderOrderDetailId = relProviderOrderDetailId;
        }

        public int getSkuVersionId() {
            return skuVersionId;
        }

        public void setSkuVersionId(int skuVersionId) {
            this.skuVersionId = skuVersionId;
        }

        public String getCreatedById() {
            return createdById;
        }

        public void setCreatedById(String createdById) {
            this.createdById = createdById;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public String getProviderId() {
            return providerId;
        }

        public void setProviderId(String providerId) {
            this.providerId = providerId;
        }

        public String getProviderName() {
            return providerName;
        }

        public void setProviderName(String providerName) {
            this.providerName = providerName;
        }

        public Object getProviderCode() {
            return providerCode;
        }

        public void setProviderCode(Object providerCode) {
            this.providerCode = providerCode;
        }

        public Object getServiceJson() {
            return serviceJson;
        }

        public void setServiceJson(Object serviceJson) {
            this.serviceJson = serviceJson;
        }

        public boolean isIsChangePrice() {
            return isChangePrice;
        }

        public void setIsChangePrice(boolean isChangePrice) {
            this.isChangePrice = isChangePrice;
        }

        public Object getSkuUniqueCode() {
            return skuUniqueCode;
        }

        public void setSkuUniqueCode(Object skuUniqueCode) {
            this.skuUniqueCode = skuUniqueCode;
        }

        public Object getSkuUniqueCodeId() {
            return skuUniqueCodeId;
        }

        public void setSkuUniqueCodeId(Object skuUniqueCodeId) {
            this.skuUniqueCodeId = skuUniqueCodeId;
        }

        public Object getAgentProviderId() {
            return agentProviderId;
        }

        public void setAgentProviderId(Object agentProviderId) {
            this.agentProviderId = agentProviderId;
        }

        public Object getAgentProviderName() {
            return agentProviderName;
        }

        public void setAgentProviderName(Object agentProviderName) {
            this.agentProviderName = agentProviderName;
        }

        public Object getAgentCode() {
            return agentCode;
        }

        public void setAgentCode(Object agentCode) {
            this.agentCode = agentCode;
        }

        public int getAgentType() {
            return agentType;
        }

        public void setAgentType(int agentType) {
            this.agentType = agentType;
        }

        public Object getOriginalProviderId() {
            return originalProviderId;
        }

        public void setOriginalProviderId(Object originalProviderId) {
            this.originalProviderId = originalProviderId;
        }

        public Object getOriginalProviderName() {
            return originalProviderName;
        }

        public void setOriginalProviderName(Object originalProviderName) {
            this.originalProviderName = originalProviderName;
        }

        public Object getOriginalProviderCode() {
            return originalProviderCode;
        }

        public void setOriginalProviderCode(Object originalProviderCode) {
            this.originalProviderCode = originalProviderCode;
        }

        public Object getOriginalSkuId() {
            return originalSkuId;
        }

        public void setOriginalSkuId(Object originalSkuId) {
            this.originalSkuId = originalSkuId;
        }

        public int getCurrentAgent() {
            return currentAgent;
        }

        public void setCurrentAgent(int currentAgent) {
            this.currentAgent = currentAgent;
        }

        public boolean isIsAgent() {
            return isAgent;
        }

        public void setIsAgent(boolean isAgent) {
            this.isAgent = isAgent;
        }

        public int getFlag() {
            return flag;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public Object getActivitySkuItemId() {
            return activitySkuItemId;
        }

        public void setActivitySkuItemId(Object activitySkuItemId) {
            this.activitySkuItemId = activitySkuItemId;
        }

        public Object getActivityId() {
            return activityId;
        }

        public void setActivityId(Object activityId) {
            this.activityId = activityId;
        }

        public boolean isIsAdjustLock() {
            return isAdjustLock;
        }

        public void setIsAdjustLock(boolean isAdjustLock) {
            this.isAdjustLock = isAdjustLock;
        }

        public Object getSkuItemId() {
            return skuItemId;
        }

        public void setSkuItemId(Object skuItemId) {
            this.skuItemId = skuItemId;
        }

        /**
         * Returns the stored list itself, or null if none was set.
         */
        public List<?> getSkuForServiceList() {
            return skuForServiceList;
        }

        /**
         * Accepts a list of any element type and keeps the reference without copying it.
         */
        public void setSkuForServiceList(List<?> skuForServiceList) {
            this.skuForServiceList = skuForServiceList;
        }
    }
}
