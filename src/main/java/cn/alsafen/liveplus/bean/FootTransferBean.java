/*
 * The outer class carries no fields; each transfer row is a ListBean.
 */
package cn.alsafen.liveplus.bean;

public class FootTransferBean {
    /**
     * One transfer: player, team, fee, time and type, all as strings, so age and fee need parsing
     * before any numeric use.
     */
    public static class ListBean {
        private String name;
        private String age;
        private String position;
        private String playerLogo;
        private String teamName;
        private String teamLogo;
        private String transferFee;
        private String transferTime;
        private String transferType;

        public String getName() {
            return name;
        }

        public String getAge() {
            return age;
        }

        public String getPosition() {
            return position;
        }

        public String getPlayerLogo() {
            return playerLogo;
        }

        public String getTeamName() {
            return teamName;
        }

        public String getTeamLogo() {
            return teamLogo;
        }

        public String getTransferFee() {
            return transferFee;
        }

        public String getTransferTime() {
            return transferTime;
        }

        public String getTransferType() {
            return transferType;
        }
    }
}
