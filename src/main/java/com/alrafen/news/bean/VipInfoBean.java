/*
 * Carries membership data: an int membership value, an expiry time kept as a string, and a list of
 * packages. Each package has price strings, a type string and recommend/select flags. Unlike the
 * task-center beans, these classes do not implement Serializable.
 */
package com.alrafen.news.bean;

import java.util.ArrayList;

public final class VipInfoBean {
    private String memberExceedTime;
    private int isMember;
    /**
     * Starts null and its setter accepts null, so callers must check it before iterating.
     */
    private ArrayList<ItemVipPackage> priceList;

    public final String getMemberExceedTime() {
        return memberExceedTime;
    }

    public final ArrayList<ItemVipPackage> getPriceList() {
        return priceList;
    }

    /**
     * Returns the raw int as stored; this getter and setMember form the accessor pair for the
     * isMember field.
     */
    public final int isMember() {
        return isMember;
    }

    public final void setMember(int isMember) {
        this.isMember = isMember;
    }

    public final void setMemberExceedTime(String memberExceedTime) {
        this.memberExceedTime = memberExceedTime;
    }

    public final void setPriceList(ArrayList<ItemVipPackage> priceList) {
        this.priceList = priceList;
    }

    public static final class ItemVipPackage {
        private String fakePrice;
        private boolean isRecommend;
        /**
         * A per-package flag; setting it on one package does not touch any other package in
         * priceList.
         */
        private boolean isSelect;
        private String price;
        private String type;

        public final String getFakePrice() {
            return fakePrice;
        }

        public final String getPrice() {
            return price;
        }

        public final String getType() {
            return type;
        }

        public final boolean isRecommend() {
            return isRecommend;
        }

        public final boolean isSelect() {
            return isSelect;
        }

        public final void setFakePrice(String fakePrice) {
            this.fakePrice = fakePrice;
        }

        public final void setPrice(String price) {
            this.price = price;
        }

        public final void setRecommend(boolean recommend) {
            isRecommend = recommend;
        }

        public final void setSelect(boolean select) {
            isSelect = select;
        }

        public final void setType(String type) {
            this.type = type;
        }
    }
}
