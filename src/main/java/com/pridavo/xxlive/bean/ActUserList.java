/*
 * Coupon entry: id, text, a usability flag and a nested ActivityType with the coupon kind and its
 * discount values.
 */
package com.pridavo.xxlive.bean;

/**
 * 用户可用的优惠券
 */
public class ActUserList {
    private Integer id;
    private String content;
    /**
     * A primitive, so a missing value stays 0 and reads as not usable.
     */
    private int isCanUse;  // 1 可用
    private ActivityType activityType;

    public Integer getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getIsCanUse() {
        return isCanUse;
    }

    public void setIsCanUse(int isCanUse) {
        this.isCanUse = isCanUse;
    }

    public ActivityType getActivityType() {
        return activityType;
    }

    /**
     * 券的类型：1 预约，2 免费入住，3 折扣券（discount 折），4 优惠券（减 discountMoney）
     */
    public static class ActivityType {
        /**
         * The boxed Integer and Double fields here may be null and must be checked before
         * unboxing.
         */
        private Integer type;
        private Double discount;
        private Double discountMoney;

        public Integer getType() {
            return type;
        }

        public Double getDiscount() {
            return discount;
        }

        public Double getDiscountMoney() {
            return discountMoney;
        }
    }
}
