/*
 * Holds one bill-record payload as two separate lists of data holders: bill-level entries and
 * per-item detail entries. Each list's element type is a static nested class made only of private
 * fields with getter and setter pairs. Every setter stores its argument with no check or
 * conversion, and every getter returns the stored value or reference. Any tie between a bill and
 * its details, such as a detail's billId equal to a bill's id, is kept only by whatever code fills
 * the bean. The bill entry adds two selection-style flags and a short toString, and no method
 * requires its calls in any order.
 */
package com.altetro.hydrogenride.bean.leaseorder;

import java.util.List;

/**
 * Has no explicit constructor, so the implicit no-argument one leaves both lists null until a
 * setter or a field-populating tool assigns them. Callers reading either list must therefore
 * handle null as well as an empty list.
 */
public class RecordDetailBean {
    /**
     * Bill-level entries. The field holds whatever list reference was set, so order, size and any
     * repeated entries are whatever the producer supplied.
     */
    private List<BillsBean> bills;
    /**
     * Per-item detail entries. Nothing in this class nests them under the bills, so pairing a
     * detail with its bill has to go through the detail's own billId or order fields.
     */
    private List<BillDetailsBean> billDetails;

    /**
     * Returns the stored list itself rather than a copy, so adding to or removing from the result
     * changes this bean's contents as well. Returns null if nothing was ever set.
     */
    public List<BillsBean> getBills() {
        return bills;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here too. Passing null clears the bills.
     */
    public void setBills(List<BillsBean> bills) {
        this.bills = bills;
    }

    /**
     * Same as getBills: returns the live reference, or null when unset, and never a copy.
     */
    public List<BillDetailsBean> getBillDetails() {
        return billDetails;
    }

    /**
     * Stores the reference as given. Nothing checks that the details match the bills already set,
     * so the two setters can be called in either order.
     */
    public void setBillDetails(List<BillDetailsBean> billDetails) {
        this.billDetails = billDetails;
    }

    /**
     * One bill entry. Apart from isClickable, which starts true, every primitive field starts at
     * 0, 0.0 or false and every reference field starts at null. A bare new BillsBean() is
     * therefore clickable, not checked, and otherwise empty.
     */
    public static class BillsBean {

        /**
         * Identifier String, and the first value printed by toString. Nothing here compares it
         * with any detail's billId.
         */
        private String id;
        private String createdById;
        /**
         * createdAt is a String while updatedAt and deletedAt below are Object, so time values on
         * the same entry come in different Java types, and none of them is parsed into a date
         * here.
         */
        private String createdAt;
        /**
         * This field and every other Object-typed one accept any value and return it as Object. A
         * reader must test for null and check the runtime type before treating one as a number,
         * date or text.
         */
        private Object updatedById;
        private Object updatedAt;
        private Object deletedById;
        private Object deletedAt;
        /**
         * Accessors are isDeleted and setDeleted, so JavaBean introspection names this property
         * deleted, the same as the field.
         */
        private boolean deleted;
        private String saleBillId;
        private Object overdueDays;
        private Object overdueMoneys;
        private Object followUpDays;
        /**
         * prepareUnpaidMoney and the other double money fields default to 0.0. An amount that was
         * never set therefore cannot be told apart from a real zero amount.
         */
        private double prepareUnpaidMoney;
        /**
         * Accessors for this field are isIsInvoice and setIsInvoice, so JavaBean introspection
         * reports a property named isInvoice, matching the field. isClickable below differs: its
         * accessors yield the property name clickable while the field keeps the is prefix.
         */
        private boolean isInvoice;
        private double invoiceMoney;
        private double unInvoiceMoney;
        private Object payNumber;
        private String billNumber;
        /**
         * orderJobId, custOrderId, orderId, orderNumber and custOrderNumber are independent
         * Strings. Of these, only orderId is included in toString.
         */
        private String orderJobId;
        /**
         * channelType, orderType and the other int code fields default to 0, and no method here
         * interprets their numbers. A 0 may be a real code or simply a field that was never set.
         */
        private int channelType;
        private String custOrderId;
        private String orderId;
        private String orderNumber;
        private String custOrderNumber;
        private int orderType;
        /**
         * custId and custName are Strings, while custCode and the parent customer fields after
         * them are Object. Code that copies customer data between entries has to handle both
         * kinds.
         */
        private String custId;
        private String custName;
        private Object custCode;
        private Object parentCustId;
        private Object parentCustName;
        /**
         * The provider fields follow the same split as the customer ones: the id, name and code
         * are Strings, and the parent provider id and name are Object.
         */
        private String providerId;
        private String providerName;
        private String providerCode;
        private Object parentProviderId;
        private Object parentProviderName;
        private String balanceBodyId;
        private String balanceBodyName;
        /**
         * billType, businessType and payState are printed by toString, but billState is not. Two
         * entries that differ only in billState, checkType or any money field print identically.
         */
        private int billType;
        private int businessType;
        /**
         * payType and balanceType are Strings, unlike the int codes around them, so comparing them
         * needs equals rather than ==.
         */
        private String payType;
        private int billState;
        private int payState;
        private String balanceType;
        private int checkType;
        private String checkById;
        private String checkAt;
        /**
         * billMoney, actualBillMoney, paidMoney and unpaidMoney are each stored on their own, and
         * no method derives one from another. For example, setting billMoney to 100.0 and
         * paidMoney to 40.0 leaves unpaidMoney at its last set value (0.0 if never set), not 60.0.
         */
        private double billMoney;
        private double actualBillMoney;
        private double paidMoney;
        private double unpaidMoney;
        private Object accountPeriodType;
        /**
         * balanceCycleMonth and balanceCycleDay are raw ints with no range check. Their setters
         * accept 0, negative numbers or numbers past any calendar limit.
         */
        private int balanceCycleMonth;
        private int balanceCycleDay;
        /**
         * overdueAt is Object while overdueState below is an int. The two are set independently,
         * so a nonzero state can sit next to a null overdueAt, and the reverse.
         */
        private Object overdueAt;
        private int overdueState;
        private Object effectDate;
        private Object proSaleId;
        private Object proSaleName;
        /**
         * Accessors are isIsFollowUp and setIsFollowUp, giving the bean property name isFollowUp,
         * the same pattern as isInvoice.
         */
        private boolean isFollowUp;
        private Object followUpDate;
        private Object badDebtReason;
        /**
         * billJson and jsonData are kept as plain Strings that this class never parses, so any
         * structure inside them has to be read by the caller.
         */
        private String billJson;
        private double preparePaidMoney;
        private Object proSaleJson;
        private String completedAt;
        private int reconciliationState;
        private boolean isCreatedInvoiceNeeds;
        private int invoiceState;
        private String jsonData;
        /**
         * planStages and currentStage are independent ints. Nothing keeps currentStage at or below
         * planStages, or at or above zero.
         */
        private int planStages;
        private int currentStage;
        private String planPayDate;
        private String balanceDepartId;
        private String balanceDepartName;
        private Object verifiedAt;
        private String orderCreatedAt;
        /**
         * This is the only field in the file with an initializer. A field initializer runs during
         * construction, so every BillsBean built through its constructor starts clickable until
         * setClickable(false) is called.
         */
        private boolean isClickable = true;
        /**
         * Has no initializer, so it starts false. Its accessors isChecked and setChecked give the
         * bean property name checked, while the field itself is named isChecked.
         */
        private boolean isChecked;
        /**
         * vehicleModel through rentRecordNumber are Object-typed. A caller that wants display text
         * must convert them, and String.valueOf turns a null one into the four-letter text null
         * rather than throwing.
         */
        private Object vehicleModel;
        private Object plateNumber;
        private Object telNumber;
        private Object rentRecordId;
        private Object rentRecordNumber;

        public Object getVehicleModel() {
            return vehicleModel;
        }

        public void setVehicleModel(Object vehicleModel) {
            this.vehicleModel = vehicleModel;
        }

        public Object getPlateNumber() {
            return plateNumber;
        }

        public void setPlateNumber(Object plateNumber) {
            this.plateNumber = plateNumber;
        }

        public Object getTelNumber() {
            return telNumber;
        }

        public void setTelNumber(Object telNumber) {
            this.telNumber = telNumber;
        }

        public Object getRentRecordId() {
            return rentRecordId;
        }

        public void setRentRecordId(Object rentRecordId) {
            this.rentRecordId = rentRecordId;
        }

        public Object getRentRecordNumber() {
            return rentRecordNumber;
        }

        public void setRentRecordNumber(Object rentRecordNumber) {
            this.rentRecordNumber = rentRecordNumber;
        }

        /**
         * Reads rentBillOverdueState, which is declared after these accessors. Java resolves
         * fields across the whole class, so that position has no effect, and the int starts at 0.
         */
        public int getRentBillOverdueState() {
            return rentBillOverdueState;
        }

        public void setRentBillOverdueState(int rentBillOverdueState) {
            this.rentBillOverdueState = rentBillOverdueState;
        }

        /**
         * Separate from overdueState. The two ints are stored independently, and neither setter
         * updates the other.
         */
        private int rentBillOverdueState;

        /**
         * Returns true unless setClickable(false) has been called, because the field starts true.
         * No other method in this class changes it.
         */
        public boolean isClickable() {
            return isClickable;
        }

        /**
         * The parameter is named clickable rather than isClickable, so the bare field name is not
         * shadowed and needs no this. qualifier. Renaming the parameter to isClickable would turn
         * this line into a self-assignment.
         */
        public void setClickable(boolean clickable) {
            isClickable = clickable;
        }

        /**
         * Starts false. Only setChecked changes it; setClickable does not touch it, so an entry
         * can be checked while not clickable.
         */
        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        /**
         * Builds a brace-wrapped summary of only six fields. billMoney, billType and payState are
         * wrapped in quotes even though they are numbers, while businessType is not. For id b1,
         * billMoney 12.5, billType 1, payState 0, orderId null and businessType 2, the result is
         * {id='b1', billMoney='12.5', billType='1', payState='0', orderId='null', businessType=2},
         * because string concatenation prints a null reference as null instead of throwing.
         */
        @Override
        public String toString() {
            return "{" +
                    "id='" + id + '\'' +
                    ", billMoney='" + billMoney + '\'' +
                    ", billType='" + billType + '\'' +
                    ", payState='" + payState + '\'' +
                    ", orderId='" + orderId + '\'' +
                    ", businessType=" + businessType +
                    '}';
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public Object getUpdatedById() {
            return updatedById;
        }

        public void setUpdatedById(Object updatedById) {
            this.updatedById = updatedById;
        }

        public Object getUpdatedAt() {
            return updatedAt;
        }

        public void setUpdatedAt(Object updatedAt) {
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

        public boolean isDeleted() {
            return deleted;
        }

        public void setDeleted(boolean deleted) {
            this.deleted = deleted;
        }

        public String getSaleBillId() {
            return saleBillId;
        }

        public void setSaleBillId(String saleBillId) {
            this.saleBillId = saleBillId;
        }

        public Object getOverdueDays() {
            return overdueDays;
        }

        public void setOverdueDays(Object overdueDays) {
            this.overdueDays = overdueDays;
        }

        public Object getOverdueMoneys() {
            return overdueMoneys;
        }

        public void setOverdueMoneys(Object overdueMoneys) {
            this.overdueMoneys = overdueMoneys;
        }

        public Object getFollowUpDays() {
            return followUpDays;
        }

        public void setFollowUpDays(Object followUpDays) {
            this.followUpDays = followUpDays;
        }

        public double getPrepareUnpaidMoney() {
            return prepareUnpaidMoney;
        }

        public void setPrepareUnpaidMoney(double prepareUnpaidMoney) {
            this.prepareUnpaidMoney = prepareUnpaidMoney;
        }

        /**
         * The doubled is prefix makes introspection report property isInvoice. Renaming the getter
         * to isInvoice() would change that property name to invoice and could break any tool that
         * matches accessors by name.
         */
        public boolean isIsInvoice() {
            return isInvoice;
        }

        /**
         * Paired with isIsInvoice. The getter and setter must keep the same IsInvoice suffix for
         * bean introspection to treat them as one read-write property.
         */
        public void setIsInvoice(boolean isInvoice) {
            this.isInvoice = isInvoice;
        }

        public double getInvoiceMoney() {
            return invoiceMoney;
        }

        public void setInvoiceMoney(double invoiceMoney) {
            this.invoiceMoney = invoiceMoney;
        }

        public double getUnInvoiceMoney() {
            return unInvoiceMoney;
        }

        public void setUnInvoiceMoney(double unInvoiceMoney) {
            this.unInvoiceMoney = unInvoiceMoney;
        }

        public Object getPayNumber() {
            return payNumber;
        }

        public void setPayNumber(Object payNumber) {
            this.payNumber = payNumber;
        }

        public String getBillNumber() {
            return billNumber;
        }

        public void setBillNumber(String billNumber) {
            this.billNumber = billNumber;
        }

        public String getOrderJobId() {
            return orderJobId;
        }

        public void setOrderJobId(String orderJobId) {
            this.orderJobId = orderJobId;
        }

        public int getChannelType() {
            return channelType;
        }

        public void setChannelType(int channelType) {
            this.channelType = channelType;
        }

        public String getCustOrderId() {
            return custOrderId;
        }

        public void setCustOrderId(String custOrderId) {
            this.custOrderId = custOrderId;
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

        public String getCustOrderNumber() {
            return custOrderNumber;
        }

        public void setCustOrderNumber(String custOrderNumber) {
            this.custOrderNumber = custOrderNumber;
        }

        public int getOrderType() {
            return orderType;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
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

        public Object getCustCode() {
            return custCode;
        }

        public void setCustCode(Object custCode) {
            this.custCode = custCode;
        }

        public Object getParentCustId() {
            return parentCustId;
        }

        public void setParentCustId(Object parentCustId) {
            this.parentCustId = parentCustId;
        }

        public Object getParentCustName() {
            return parentCustName;
        }

        public void setParentCustName(Object parentCustName) {
            this.parentCustName = parentCustName;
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

        public String getBalanceBodyId() {
            return balanceBodyId;
        }

        public void setBalanceBodyId(String balanceBodyId) {
            this.balanceBodyId = balanceBodyId;
        }

        public String getBalanceBodyName() {
            return balanceBodyName;
        }

        public void setBalanceBodyName(String balanceBodyName) {
            this.balanceBodyName = balanceBodyName;
        }

        public int getBillType() {
            return billType;
        }

        public void setBillType(int billType) {
            this.billType = billType;
        }

        public int getBusinessType() {
            return businessType;
        }

        public void setBusinessType(int businessType) {
            this.businessType = businessType;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public int getBillState() {
            return billState;
        }

        public void setBillState(int billState) {
            this.billState = billState;
        }

        public int getPayState() {
            return payState;
        }

        public void setPayState(int payState) {
            this.payState = payState;
        }

        public String getBalanceType() {
            return balanceType;
        }

        public void setBalanceType(String balanceType) {
            this.balanceType = balanceType;
        }

        public int getCheckType() {
            return checkType;
        }

        public void setCheckType(int checkType) {
            this.checkType = checkType;
        }

        public String getCheckById() {
            return checkById;
        }

        public void setCheckById(String checkById) {
            this.checkById = checkById;
        }

        public String getCheckAt() {
            return checkAt;
        }

        public void setCheckAt(String checkAt) {
            this.checkAt = checkAt;
        }

        public double getBillMoney() {
            return billMoney;
        }

        public void setBillMoney(double billMoney) {
            this.billMoney = billMoney;
        }

        public double getActualBillMoney() {
            return actualBillMoney;
        }

        public void setActualBillMoney(double actualBillMoney) {
            this.actualBillMoney = actualBillMoney;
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

        public Object getAccountPeriodType() {
            return accountPeriodType;
        }

        public void setAccountPeriodType(Object accountPeriodType) {
            this.accountPeriodType = accountPeriodType;
        }

        public int getBalanceCycleMonth() {
            return balanceCycleMonth;
        }

        public void setBalanceCycleMonth(int balanceCycleMonth) {
            this.balanceCycleMonth = balanceCycleMonth;
        }

        public int getBalanceCycleDay() {
            return balanceCycleDay;
        }

        public void setBalanceCycleDay(int balanceCycleDay) {
            this.balanceCycleDay = balanceCycleDay;
        }

        public Object getOverdueAt() {
            return overdueAt;
        }

        public void setOverdueAt(Object overdueAt) {
            this.overdueAt = overdueAt;
        }

        public int getOverdueState() {
            return overdueState;
        }

        public void setOverdueState(int overdueState) {
            this.overdueState = overdueState;
        }

        public Object getEffectDate() {
            return effectDate;
        }

        public void setEffectDate(Object effectDate) {
            this.effectDate = effectDate;
        }

        public Object getProSaleId() {
            return proSaleId;
        }

        public void setProSaleId(Object proSaleId) {
            this.proSaleId = proSaleId;
        }

        public Object getProSaleName() {
            return proSaleName;
        }

        public void setProSaleName(Object proSaleName) {
            this.proSaleName = proSaleName;
        }

        /**
         * Same doubled prefix as isIsInvoice, so the bean property name is isFollowUp, matching
         * the field.
         */
        public boolean isIsFollowUp() {
            return isFollowUp;
        }

        public void setIsFollowUp(boolean isFollowUp) {
            this.isFollowUp = isFollowUp;
        }

        public Object getFollowUpDate() {
            return followUpDate;
        }

        public void setFollowUpDate(Object followUpDate) {
            this.followUpDate = followUpDate;
        }

        public Object getBadDebtReason() {
            return badDebtReason;
        }

        public void setBadDebtReason(Object badDebtReason) {
            this.badDebtReason = badDebtReason;
        }

        public String getBillJson() {
            return billJson;
        }

        public void setBillJson(String billJson) {
            this.billJson = billJson;
        }

        public double getPreparePaidMoney() {
            return preparePaidMoney;
        }

        public void setPreparePaidMoney(double preparePaidMoney) {
            this.preparePaidMoney = preparePaidMoney;
        }

        public Object getProSaleJson() {
            return proSaleJson;
        }

        public void setProSaleJson(Object proSaleJson) {
            this.proSaleJson = proSaleJson;
        }

        public String getCompletedAt() {
            return completedAt;
        }

        public void setCompletedAt(String completedAt) {
            this.completedAt = completedAt;
        }

        public int getReconciliationState() {
            return reconciliationState;
        }

        public void setReconciliationState(int reconciliationState) {
            this.reconciliationState = reconciliationState;
        }

        /**
         * Again the doubled prefix, so the bean property name is isCreatedInvoiceNeeds, the same
         * as the field. This flag and invoiceState are set independently of each other.
         */
        public boolean isIsCreatedInvoiceNeeds() {
            return isCreatedInvoiceNeeds;
        }

        public void setIsCreatedInvoiceNeeds(boolean isCreatedInvoiceNeeds) {
            this.isCreatedInvoiceNeeds = isCreatedInvoiceNeeds;
        }

        public int getInvoiceState() {
            return invoiceState;
        }

        public void setInvoiceState(int invoiceState) {
            this.invoiceState = invoiceState;
        }

        public String getJsonData() {
            return jsonData;
        }

        public void setJsonData(String jsonData) {
            this.jsonData = jsonData;
        }

        public int getPlanStages() {
            return planStages;
        }

        public void setPlanStages(int planStages) {
            this.planStages = planStages;
        }

        public int getCurrentStage() {
            return currentStage;
        }

        public void setCurrentStage(int currentStage) {
            this.currentStage = currentStage;
        }

        public String getPlanPayDate() {
            return planPayDate;
        }

        public void setPlanPayDate(String planPayDate) {
            this.planPayDate = planPayDate;
        }

        public String getBalanceDepartId() {
            return balanceDepartId;
        }

        public void setBalanceDepartId(String balanceDepartId) {
            this.balanceDepartId = balanceDepartId;
        }

        public String getBalanceDepartName() {
            return balanceDepartName;
        }

        public void setBalanceDepartName(String balanceDepartName) {
            this.balanceDepartName = balanceDepartName;
        }

        public Object getVerifiedAt() {
            return verifiedAt;
        }

        public void setVerifiedAt(Object verifiedAt) {
            this.verifiedAt = verifiedAt;
        }

        public String getOrderCreatedAt() {
            return orderCreatedAt;
        }

        public void setOrderCreatedAt(String orderCreatedAt) {
            this.orderCreatedAt = orderCreatedAt;
        }
    }

    /**
     * One detail line. Unlike BillsBean, it does not override toString, so printing it gives
     * Object's default class name and hash text, and it has no selection flags. It repeats many
     * field names from BillsBean, but the two classes are unrelated types, so no value is copied
     * between them by this code.
     */
    public static class BillDetailsBean {

        /**
         * Starts null like every reference field in this class. No constructor or initializer sets
         * any field.
         */
        private String id;
        private String createdById;
        private String createdAt;
        private Object updatedById;
        private Object updatedAt;
        private Object deletedById;
        private Object deletedAt;
        private boolean deleted;
        private Object relBillDetailId;
        private String orderId;
        private String orderJobId;
        private String billNumber;
        /**
         * detailInvoiceAmount and the other Amount fields are ints, so they hold whole numbers
         * only. The money and price fields beside them are doubles.
         */
        private int detailInvoiceAmount;
        private String balanceBodyId;
        private String balanceBodyName;
        private int billState;
        private String orderCreatedAt;
        private int businessType;
        private String billId;
        private String skuId;
        private String skuName;
        /**
         * skuPrice, skuAmount and skuMoney are stored separately, and skuMoney is never computed
         * here. A price of 2.5 with an amount of 4 therefore does not by itself make skuMoney
         * 10.0.
         */
        private double skuPrice;
        private int skuAmount;
        private double skuMoney;
        private double paidMoney;
        /**
         * paidMoney, unpaidMoney and preparePaidMoney here belong to this detail alone. Nothing
         * adds them up into the matching fields of a BillsBean.
         */
        private double unpaidMoney;
        private double preparePaidMoney;
        private int payState;
        private String custId;
        private String custName;
        private Object custCode;
        private Object parentCustId;
        private Object parentCustName;
        private String providerId;
        private String providerName;
        private String providerCode;
        private Object parentProviderId;
        private Object parentProviderName;
        /**
         * Independent int. No method ties it to reconciliationAmount or unReconciliationAmount.
         */
        private int thisTimeReconciliationAmount;
        private String billDetailJson;
        private Object skuJson;
        private Object skuMainPicture;
        private Object skuSpec;
        private double billActualMoney;
        /**
         * reconciliationPrice and unReconciliationPrice are doubles, and reconciliationAmount and
         * unReconciliationAmount are ints, each set on its own. No method keeps their sums equal
         * to skuMoney, billActualMoney or skuAmount.
         */
        private double reconciliationPrice;
        private double unReconciliationPrice;
        private int reconciliationAmount;
        private int unReconciliationAmount;
        /**
         * invoiceAmount, appliedAmount, returnAmount and readyInvoiceAmount are separate ints with
         * no range checks. Negative values and values above skuAmount are all accepted.
         */
        private int invoiceAmount;
        private int appliedAmount;
        private int returnAmount;
        private int readyInvoiceAmount;
        private int billType;

        /**
         * Returns the String a caller can match against BillsBean.getId(). This class never checks
         * that such a bill exists or is present in the bills list.
         */
        public String getBillId() {
            return billId;
        }

        public void setBillId(String billId) {
            this.billId = billId;
        }

        public boolean isDeleted() {
            return deleted;
        }

        public void setDeleted(boolean deleted) {
            this.deleted = deleted;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public Object getUpdatedById() {
            return updatedById;
        }

        public void setUpdatedById(Object updatedById) {
            this.updatedById = updatedById;
        }

        public Object getUpdatedAt() {
            return updatedAt;
        }

        public void setUpdatedAt(Object updatedAt) {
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

        public Object getSkuMainPicture() {
            return skuMainPicture;
        }

        public void setSkuMainPicture(Object skuMainPicture) {
            this.skuMainPicture = skuMainPicture;
        }

        public Object getSkuSpec() {
            return skuSpec;
        }

        public void setSkuSpec(Object skuSpec) {
            this.skuSpec = skuSpec;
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

        public Object getCustCode() {
            return custCode;
        }

        public void setCustCode(Object custCode) {
            this.custCode = custCode;
        }

        public Object getParentCustId() {
            return parentCustId;
        }

        public void setParentCustId(Object parentCustId) {
            this.parentCustId = parentCustId;
        }

        public Object getParentCustName() {
            return parentCustName;
        }

        public void setParentCustName(Object parentCustName) {
            this.parentCustName = parentCustName;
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

        public double getBillActualMoney() {
            return billActualMoney;
        }

        public void setBillActualMoney(double billActualMoney) {
            this.billActualMoney = billActualMoney;
        }

        public int getReconciliationAmount() {
            return reconciliationAmount;
        }

        public void setReconciliationAmount(int reconciliationAmount) {
            this.reconciliationAmount = reconciliationAmount;
        }

        public int getUnReconciliationAmount() {
            return unReconciliationAmount;
        }

        public void setUnReconciliationAmount(int unReconciliationAmount) {
            this.unReconciliationAmount = unReconciliationAmount;
        }

        public double getReconciliationPrice() {
            return reconciliationPrice;
        }

        public void setReconciliationPrice(double reconciliationPrice) {
            this.reconciliationPrice = reconciliationPrice;
        }

        public double getUnReconciliationPrice() {
            return unReconciliationPrice;
        }

        public void setUnReconciliationPrice(double unReconciliationPrice) {
            this.unReconciliationPrice = unReconciliationPrice;
        }

        public int getInvoiceAmount() {
            return invoiceAmount;
        }

        public void setInvoiceAmount(int invoiceAmount) {
            this.invoiceAmount = invoiceAmount;
        }

        public int getAppliedAmount() {
            return appliedAmount;
        }

        public void setAppliedAmount(int appliedAmount) {
            this.appliedAmount = appliedAmount;
        }

        public int getReturnAmount() {
            return returnAmount;
        }

        public void setReturnAmount(int returnAmount) {
            this.returnAmount = returnAmount;
        }

        public int getReadyInvoiceAmount() {
            return readyInvoiceAmount;
        }

        public void setReadyInvoiceAmount(int readyInvoiceAmount) {
            this.readyInvoiceAmount = readyInvoiceAmount;
        }

        /**
         * Reads orderNumber, which is declared just below rather than with the other fields. Its
         * position has no effect, and it starts null.
         */
        public String getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        private String orderNumber;

        public String getOrderJobId() {
            return orderJobId;
        }

        public void setOrderJobId(String orderJobId) {
            this.orderJobId = orderJobId;
        }

        public String getBillNumber() {
            return billNumber;
        }

        public void setBillNumber(String billNumber) {
            this.billNumber = billNumber;
        }

        public int getDetailInvoiceAmount() {
            return detailInvoiceAmount;
        }

        public void setDetailInvoiceAmount(int detailInvoiceAmount) {
            this.detailInvoiceAmount = detailInvoiceAmount;
        }

        public String getBalanceBodyId() {
            return balanceBodyId;
        }

        public void setBalanceBodyId(String balanceBodyId) {
            this.balanceBodyId = balanceBodyId;
        }

        public String getBalanceBodyName() {
            return balanceBodyName;
        }

        public void setBalanceBodyName(String balanceBodyName) {
            this.balanceBodyName = balanceBodyName;
        }

        public int getBillState() {
            return billState;
        }

        public void setBillState(int billState) {
            this.billState = billState;
        }

        public String getOrderCreatedAt() {
            return orderCreatedAt;
        }

        public void setOrderCreatedAt(String orderCreatedAt) {
            this.orderCreatedAt = orderCreatedAt;
        }

        public int getBusinessType() {
            return businessType;
        }

        public void setBusinessType(int businessType) {
            this.businessType = businessType;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public Object getRelBillDetailId() {
            return relBillDetailId;
        }

        public void setRelBillDetailId(Object relBillDetailId) {
            this.relBillDetailId = relBillDetailId;
        }

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public String getSkuName() {
            return skuName;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public double getSkuPrice() {
            return skuPrice;
        }

        public void setSkuPrice(double skuPrice) {
            this.skuPrice = skuPrice;
        }

        public int getSkuAmount() {
            return skuAmount;
        }

        public void setSkuAmount(int skuAmount) {
            this.skuAmount = skuAmount;
        }

        public double getSkuMoney() {
            return skuMoney;
        }

        public void setSkuMoney(double skuMoney) {
            this.skuMoney = skuMoney;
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

        public double getPreparePaidMoney() {
            return preparePaidMoney;
        }

        public void setPreparePaidMoney(double preparePaidMoney) {
            this.preparePaidMoney = preparePaidMoney;
        }

        public int getPayState() {
            return payState;
        }

        public void setPayState(int payState) {
            this.payState = payState;
        }

        public int getThisTimeReconciliationAmount() {
            return thisTimeReconciliationAmount;
        }

        public void setThisTimeReconciliationAmount(int thisTimeReconciliationAmount) {
            this.thisTimeReconciliationAmount = thisTimeReconciliationAmount;
        }

        /**
         * billDetailJson is kept as an unparsed String, while skuJson beside it is Object. Readers
         * need different handling for each.
         */
        public String getBillDetailJson() {
            return billDetailJson;
        }

        public void setBillDetailJson(String billDetailJson) {
            this.billDetailJson = billDetailJson;
        }

        public Object getSkuJson() {
            return skuJson;
        }

        public void setSkuJson(Object skuJson) {
            this.skuJson = skuJson;
        }

        /**
         * billType is stored per detail and is never synced with the billType of the bill whose id
         * matches billId.
         */
        public int getBillType() {
            return billType;
        }

        public void setBillType(int billType) {
            this.billType = billType;
        }
    }
}
