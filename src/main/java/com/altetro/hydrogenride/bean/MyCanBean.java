/*
 * Models a nested result: a ret code, an ext value and a message around a Data page. The page
 * carries a count, a page index and size, and a list of Data2 records with customer, vehicle and
 * coupon fields. Reading one record takes three steps, bean.getData().getData().get(i), and each
 * step can yield null. All three classes are mutable Serializable holders with a getter and setter
 * per field. Their boxed and Object-typed fields keep null distinct from zero or false, so callers
 * must check before unboxing.
 */
package com.altetro.hydrogenride.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in Data and Data2, so each class's serialization id is
 * computed from its structure. That id changes when fields or methods change, which stops older
 * serialized copies from loading.
 */
public class MyCanBean implements Serializable {

    /**
     * ret and ext are Integer, so they are null when absent. Comparing two Integers with ==
     * compares references outside the small cached range (-128 to 127), so use equals, or unbox
     * after a null check.
     */
    private Integer ret;
    private Integer ext;
    private String message;
    /**
     * Null until set. Check it before calling getData() on it, since the record list getter lives
     * on this nested object.
     */
    private Data data;

    public Integer getRet() {
        return ret;
    }

    public void setRet(Integer ret) {
        this.ret = ret;
    }

    public Integer getExt() {
        return ext;
    }

    public void setExt(Integer ext) {
        this.ext = ext;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * A null result here is distinct from a Data whose list is empty. Handle both before reading
     * records, e.g. data != null && data.getData() != null && !data.getData().isEmpty().
     */
    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }


    /**
     * Page wrapper for the record list. Its count is stored separately, and nothing here keeps it
     * equal to the list's size.
     */
    public static class Data implements Serializable{

        private Integer count;
        /**
         * pageIndex and pageSize are typed Object, so they hold whatever value was assigned, e.g.
         * an Integer or a String. Callers must test the runtime type before treating them as
         * numbers.
         */
        private Object pageIndex;
        private Object pageSize;
        /**
         * Null and empty are distinct states here. The list is stored and returned by reference,
         * not copied.
         */
        private List<Data2> data;

        /**
         * count is an Integer and may be null even when the list is present. Unboxing it for
         * paging math such as (count + size - 1) / size then throws NullPointerException. For
         * count 23 and size 10 that formula gives (23 + 9) / 10 = 3 pages.
         */
        public Integer getCount() {
            return count;
        }

        public void setCount(Integer count) {
            this.count = count;
        }

        public Object getPageIndex() {
            return pageIndex;
        }

        public void setPageIndex(Object pageIndex) {
            this.pageIndex = pageIndex;
        }

        public Object getPageSize() {
            return pageSize;
        }

        public void setPageSize(Object pageSize) {
            this.pageSize = pageSize;
        }

        public List<Data2> getData() {
            return data;
        }

        public void setData(List<Data2> data) {
            this.data = data;
        }

        /**
         * One record joining customer, vehicle and coupon fields. No field is derived from another
         * and none is validated, so every getter can return null.
         */
        public static class Data2 implements Serializable {

            private String zcpCustId;
            private String custId;
            private String telNumber;
            private String custName;
            private String vinNumber;
            private String carPlateNumber;
            /**
             * isAlltimeEnable, isUnlimit, isUnlimitStock and deleted are Boolean, not boolean, so
             * they are null when unset. Writing if (record.getIsUnlimit()) then throws
             * NullPointerException on auto-unboxing. Use Boolean.TRUE.equals(...) for a
             * null-as-false test.
             */
            private Boolean isAlltimeEnable;
            /**
             * Object-typed fields such as key, availableTime and remark accept any value.
             * Serializing this record succeeds only if the objects stored here are themselves
             * Serializable; otherwise ObjectOutputStream throws NotSerializableException.
             */
            private Object key;
            /**
             * Counters and state codes such as createdUses, useTime, effectState and verifiedState
             * are boxed, so null means absent. Unboxing a null into an int throws
             * NullPointerException.
             */
            private Integer createdUses;
            private Object availableTime;
            private Integer useTime;
            private String effectAt;
            private Integer effectState;
            private Integer verifiedState;
            private Object recentVerifiedAt;
            private Object remark;
            /**
             * createdAt, effectAt, issueAt and invalidAt are plain Strings with no parsing or
             * format check. updatedAt, deletedAt and issueEndAt are Object instead, so the two
             * groups need different handling.
             */
            private String createdAt;
            private String createdById;
            private Object updatedAt;
            private Object updatedById;
            private Object deletedAt;
            private Object deletedById;
            private Boolean deleted;
            private String id;
            private String couponId;
            private String couponName;
            /**
             * channelType here is an Integer, whereas InstallmentBean.Data keeps channelType as an
             * int, so copying from this one to that one needs a null check.
             */
            private Integer channelType;
            private String couponNumber;
            private Integer couponType;
            private Integer effectType;
            private Integer effectDay;
            private Integer invalidType;
            private String invalidAt;
            private Boolean isUnlimit;
            private Object validityTime;
            private String validityTimeUnit;
            /**
             * minusPrice is a Double, so sums can pick up binary rounding error: 0.1 + 0.2 gives
             * 0.30000000000000004. Check for null, then convert through BigDecimal.valueOf before
             * exact decimal arithmetic.
             */
            private Double minusPrice;
            /**
             * discountRatio is stored as an Integer independent of minusPrice. No code here picks
             * one over the other by couponType.
             */
            private Integer discountRatio;
            private Boolean isUnlimitStock;
            /**
             * stock is Object, with the Boolean flag isUnlimitStock stored beside it. Nothing here
             * makes stock null or non-null according to that flag.
             */
            private Object stock;
            private Integer exchangeType;
            private Integer couponState;
            private String departId;
            private String issueAt;
            private Object issueEndAt;
            private Integer shareType;
            /**
             * productCategory is a List<?>, so its elements can be read only as Object. Nothing
             * but null can be added through this reference without a cast.
             */
            private List<?> productCategory;
            private Object issueByName;
            private Integer issueTarget;
            private String couponExplain;
            private Object lowerLimit;
            /**
             * The provider order ids are Strings stored independently of couponId and id; no
             * lookup or uniqueness check happens here.
             */
            private String providerOrderId;
            private String providerOrderDetailId;
            /**
             * date, time, timeRange and dateList are Object, so a caller must check each runtime
             * type, for example with instanceof, before use.
             */
            private Object date;
            private Object time;
            private Object timeRange;
            private Object dateList;
            private Integer useCase;
            private Object leftOverTime;
            private Object giveByName;

            public String getVinNumber() {
                return vinNumber;
            }

            public void setVinNumber(String vinNumber) {
                this.vinNumber = vinNumber;
            }

            public String getCarPlateNumber() {
                return carPlateNumber;
            }

            public void setCarPlateNumber(String carPlateNumber) {
                this.carPlateNumber = carPlateNumber;
            }

            public Object getKey() {
                return key;
            }

            public void setKey(Object key) {
                this.key = key;
            }

            public Integer getCreatedUses() {
                return createdUses;
            }

            public void setCreatedUses(Integer createdUses) {
                this.createdUses = createdUses;
            }

            public String getIssueAt() {
                return issueAt;
            }

            public void setIssueAt(String issueAt) {
                this.issueAt = issueAt;
            }

            public Object getIssueEndAt() {
                return issueEndAt;
            }

            public void setIssueEndAt(Object issueEndAt) {
                this.issueEndAt = issueEndAt;
            }

            public Integer getCouponState() {
                return couponState;
            }

            public void setCouponState(Integer couponState) {
                this.couponState = couponState;
            }

            public Object getIssueByName() {
                return issueByName;
            }

            public void setIssueByName(Object issueByName) {
                this.issueByName = issueByName;
            }

            public String getDepartId() {
                return departId;
            }

            public void setDepartId(String departId) {
                this.departId = departId;
            }

            public String getCouponName() {
                return couponName;
            }

            public void setCouponName(String couponName) {
                this.couponName = couponName;
            }

            public Integer getCouponType() {
                return couponType;
            }

            public void setCouponType(Integer couponType) {
                this.couponType = couponType;
            }

            public Integer getExchangeType() {
                return exchangeType;
            }

            public void setExchangeType(Integer exchangeType) {
                this.exchangeType = exchangeType;
            }

            public Object getStock() {
                return stock;
            }

            public void setStock(Object stock) {
                this.stock = stock;
            }

            public Integer getEffectType() {
                return effectType;
            }

            public void setEffectType(Integer effectType) {
                this.effectType = effectType;
            }

            public Integer getEffectDay() {
                return effectDay;
            }

            public void setEffectDay(Integer effectDay) {
                this.effectDay = effectDay;
            }

            public Integer getInvalidType() {
                return invalidType;
            }

            public void setInvalidType(Integer invalidType) {
                this.invalidType = invalidType;
            }

            public String getInvalidAt() {
                return invalidAt;
            }

            public void setInvalidAt(String invalidAt) {
                this.invalidAt = invalidAt;
            }

            /**
             * Named getIsUnlimit rather than isUnlimit because the return type is Boolean. The
             * JavaBeans is-prefix applies only to primitive boolean, so introspection sees a
             * property named isUnlimit.
             */
            public Boolean getIsUnlimit() {
                return isUnlimit;
            }

            /**
             * The parameter is named unlimit, so the bare isUnlimit on the left resolves to the
             * field. A parameter named isUnlimit would shadow the field and turn this assignment
             * into a no-op.
             */
            public void setIsUnlimit(Boolean unlimit) {
                isUnlimit = unlimit;
            }

            public Object getValidityTime() {
                return validityTime;
            }

            public void setValidityTime(Object validityTime) {
                this.validityTime = validityTime;
            }

            public String getValidityTimeUnit() {
                return validityTimeUnit;
            }

            public void setValidityTimeUnit(String validityTimeUnit) {
                this.validityTimeUnit = validityTimeUnit;
            }

            public Double getMinusPrice() {
                return minusPrice;
            }

            public void setMinusPrice(Double minusPrice) {
                this.minusPrice = minusPrice;
            }

            public Integer getDiscountRatio() {
                return discountRatio;
            }

            public void setDiscountRatio(Integer discountRatio) {
                this.discountRatio = discountRatio;
            }

            public Boolean getIsAlltimeEnable() {
                return isAlltimeEnable;
            }

            public void setIsAlltimeEnable(Boolean alltimeEnable) {
                isAlltimeEnable = alltimeEnable;
            }

            public Integer getShareType() {
                return shareType;
            }

            public void setShareType(Integer shareType) {
                this.shareType = shareType;
            }

            public Object getLowerLimit() {
                return lowerLimit;
            }

            public void setLowerLimit(Object lowerLimit) {
                this.lowerLimit = lowerLimit;
            }

            public Integer getIssueTarget() {
                return issueTarget;
            }

            public void setIssueTarget(Integer issueTarget) {
                this.issueTarget = issueTarget;
            }

            public String getCouponExplain() {
                return couponExplain;
            }

            public void setCouponExplain(String couponExplain) {
                this.couponExplain = couponExplain;
            }

            public Object getDate() {
                return date;
            }

            public void setDate(Object date) {
                this.date = date;
            }

            public Object getTime() {
                return time;
            }

            public void setTime(Object time) {
                this.time = time;
            }

            public Object getTimeRange() {
                return timeRange;
            }

            public void setTimeRange(Object timeRange) {
                this.timeRange = timeRange;
            }

            public Object getDateList() {
                return dateList;
            }

            public void setDateList(Object dateList) {
                this.dateList = dateList;
            }

            public Boolean getIsUnlimitStock() {
                return isUnlimitStock;
            }

            public void setIsUnlimitStock(Boolean unlimitStock) {
                isUnlimitStock = unlimitStock;
            }

            public List<?> getProductCategory() {
                return productCategory;
            }

            public void setProductCategory(List<?> productCategory) {
                this.productCategory = productCategory;
            }

            public Integer getUseCase() {
                return useCase;
            }

            public void setUseCase(Integer useCase) {
                this.useCase = useCase;
            }

            public Object getLeftOverTime() {
                return leftOverTime;
            }

            public void setLeftOverTime(Object leftOverTime) {
                this.leftOverTime = leftOverTime;
            }

            public String getZcpCustId() {
                return zcpCustId;
            }

            public void setZcpCustId(String zcpCustId) {
                this.zcpCustId = zcpCustId;
            }

            public String getCustId() {
                return custId;
            }

            public void setCustId(String custId) {
                this.custId = custId;
            }

            public String getTelNumber() {
                return telNumber;
            }

            public void setTelNumber(String telNumber) {
                this.telNumber = telNumber;
            }

            public String getCustName() {
                return custName;
            }

            public void setCustName(String custName) {
                this.custName = custName;
            }

            public Object getAvailableTime() {
                return availableTime;
            }

            public void setAvailableTime(Object availableTime) {
                this.availableTime = availableTime;
            }

            public Integer getUseTime() {
                return useTime;
            }

            public void setUseTime(Integer useTime) {
                this.useTime = useTime;
            }

            public String getEffectAt() {
                return effectAt;
            }

            public void setEffectAt(String effectAt) {
                this.effectAt = effectAt;
            }

            public Integer getEffectState() {
                return effectState;
            }

            public void setEffectState(Integer effectState) {
                this.effectState = effectState;
            }

            public Integer getVerifiedState() {
                return verifiedState;
            }

            public void setVerifiedState(Integer verifiedState) {
                this.verifiedState = verifiedState;
            }

            public Object getRecentVerifiedAt() {
                return recentVerifiedAt;
            }

            public void setRecentVerifiedAt(Object recentVerifiedAt) {
                this.recentVerifiedAt = recentVerifiedAt;
            }

            public Object getRemark() {
                return remark;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
            }

            public String getCreatedAt() {
                return createdAt;
            }

            public void setCreatedAt(String createdAt) {
                this.createdAt = createdAt;
            }

            public String getCreatedById() {
                return createdById;
            }

            public void setCreatedById(String createdById) {
                this.createdById = createdById;
            }

            public Object getUpdatedAt() {
                return updatedAt;
            }

            public void setUpdatedAt(Object updatedAt) {
                this.updatedAt = updatedAt;
            }

            public Object getUpdatedById() {
                return updatedById;
            }

            public void setUpdatedById(Object updatedById) {
                this.updatedById = updatedById;
            }

            public Object getDeletedAt() {
                return deletedAt;
            }

            public void setDeletedAt(Object deletedAt) {
                this.deletedAt = deletedAt;
            }

            public Object getDeletedById() {
                return deletedById;
            }

            public void setDeletedById(Object deletedById) {
                this.deletedById = deletedById;
            }

            /**
             * Returns the Boolean as stored, so a null result means the flag was never set, not
             * that it is false.
             */
            public Boolean getDeleted() {
                return deleted;
            }

            public void setDeleted(Boolean deleted) {
                this.deleted = deleted;
            }

            public String getProviderOrderId() {
                return providerOrderId;
            }

            public void setProviderOrderId(String providerOrderId) {
                this.providerOrderId = providerOrderId;
            }

            public String getProviderOrderDetailId() {
                return providerOrderDetailId;
            }

            public void setProviderOrderDetailId(String providerOrderDetailId) {
                this.providerOrderDetailId = providerOrderDetailId;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCouponId() {
                return couponId;
            }

            public void setCouponId(String couponId) {
                this.couponId = couponId;
            }

            public Integer getChannelType() {
                return channelType;
            }

            public void setChannelType(Integer channelType) {
                this.channelType = channelType;
            }

            public String getCouponNumber() {
                return couponNumber;
            }

            public void setCouponNumber(String couponNumber) {
                this.couponNumber = couponNumber;
            }

            /**
             * Like the other Object fields, giveByName is returned as stored, so its runtime type
             * depends on what the setter received.
             */
            public Object getGiveByName() {
                return giveByName;
            }

            public void setGiveByName(Object giveByName) {
                this.giveByName = giveByName;
            }
        }
    }
}
