/*
 * Splits income details into two groups, one held in my and one in team, each a static nested
 * class with the same six fields. The two nested classes are separate types with duplicated
 * members, so if both should stay alike, any change to one field set must be copied into the other
 * by hand. Either group reference is null until set. Within a group, payments is an int that
 * defaults to 0, while the money figures stay Strings.
 */
package com.norviro.app.entity.mine.income;

import com.commonlib.entity.BaseEntity;

public class addsIncomeDetailEntity extends BaseEntity {

    private MyBean my;
    private TeamBean team;

    public MyBean getMy() {
        return my;
    }

    public void setMy(MyBean my) {
        this.my = my;
    }

    public TeamBean getTeam() {
        return team;
    }

    public void setTeam(TeamBean team) {
        this.team = team;
    }

    /**
     * MyBean is a static nested class, so it holds no reference to the outer entity and can be
     * created on its own.
     */
    public static class MyBean {

        /**
         * payments is the only numeric field; the other five are Strings returned exactly as they
         * were set.
         */
        private int payments;
        private String commission;
        private String received;
        private String settlement;
        private String settled;
        private String from;

        public int getPayments() {
            return payments;
        }

        public void setPayments(int payments) {
            this.payments = payments;
        }

        public String getCommission() {
            return commission;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public String getReceived() {
            return received;
        }

        public void setReceived(String received) {
            this.received = received;
        }

        public String getSettlement() {
            return settlement;
        }

        public void setSettlement(String settlement) {
            this.settlement = settlement;
        }

        public String getSettled() {
            return settled;
        }

        public void setSettled(String settled) {
            this.settled = settled;
        }

        public String getFrom() {
            return from;
        }

        public void setFrom(String from) {
            this.from = from;
        }
    }

    /**
     * TeamBean mirrors MyBean field for field but shares no common type with it, so code cannot
     * treat the two interchangeably.
     */
    public static class TeamBean {

        private int payments;
        private String commission;
        private String received;
        private String settlement;
        private String settled;
        private String from;

        public int getPayments() {
            return payments;
        }

        public void setPayments(int payments) {
            this.payments = payments;
        }

        public String getCommission() {
            return commission;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public String getReceived() {
            return received;
        }

        public void setReceived(String received) {
            this.received = received;
        }

        public String getSettlement() {
            return settlement;
        }

        public void setSettlement(String settlement) {
            this.settlement = settlement;
        }

        public String getSettled() {
            return settled;
        }

        public void setSettled(String settled) {
            this.settled = settled;
        }

        public String getFrom() {
            return from;
        }

        public void setFrom(String from) {
            this.from = from;
        }
    }
}
