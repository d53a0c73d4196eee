/*
 * Groups four nested records returned together for a seven-day view: body measurements, completed
 * exercise totals, calorie and duration targets with their achieved values, and the user's
 * profile. Each nested type is a plain holder with getters and setters, and the outer bean only
 * links them. An absent section leaves its reference null, so callers must check each one before
 * reading from it.
 */
package com.yp.velbevo.my.bean;

//7天目标数据
public class MyWeekTargetDataBean {

    private PhysicalDataDTO physicalData;//体重数据
    private SportDataDTO sportData;//完成运动数据
    private SportTargetDTO sportTarget;//目标数据
    private UserDataDTO userData;//用户数据

    public PhysicalDataDTO getPhysicalData() {
        return physicalData;
    }

    public SportDataDTO getSportData() {
        return sportData;
    }

    public SportTargetDTO getSportTarget() {
        return sportTarget;
    }

    public UserDataDTO getUserData() {
        return userData;
    }

    public void setPhysicalData(PhysicalDataDTO physicalData) {
        this.physicalData = physicalData;
    }

    public void setSportData(SportDataDTO sportData) {
        this.sportData = sportData;
    }

    public void setSportTarget(SportTargetDTO sportTarget) {
        this.sportTarget = sportTarget;
    }

    public void setUserData(UserDataDTO userData) {
        this.userData = userData;
    }

    /**
     * Body measurements as doubles, so fractional values keep their decimals; both are 0.0 until
     * set.
     */
    public static class PhysicalDataDTO {

        private double height;//身高
        /**
         * A date kept as an unparsed string, with no format enforced here.
         */
        private String recordDate;
        private double weigh;//体重

        public double getHeight() {
            return height;
        }

        public String getRecordDate() {
            return recordDate;
        }

        public double getWeigh() {
            return weigh;
        }

        public void setHeight(double height) {
            this.height = height;
        }

        public void setRecordDate(String recordDate) {
            this.recordDate = recordDate;
        }

        public void setWeigh(double weigh) {
            this.weigh = weigh;
        }
    }

    /**
     * Exercise totals kept as strings, with the same four fields as SportsStatisticsBean. Callers
     * must parse them before doing arithmetic, and a null or non-numeric value makes
     * Integer.parseInt or Double.parseDouble throw.
     */
    public static class SportDataDTO {

        private String calorieCount;//完成卡路里
        private String dayCount;//运动天数
        private String duration;//完成时长
        private String sportCount;//运动次数

        public String getCalorieCount() {
            return calorieCount;
        }

        public String getDayCount() {
            return dayCount;
        }

        public String getDuration() {
            return duration;
        }

        public String getSportCount() {
            return sportCount;
        }

        public void setCalorieCount(String calorieCount) {
            this.calorieCount = calorieCount;
        }

        public void setDayCount(String dayCount) {
            this.dayCount = dayCount;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public void setSportCount(String sportCount) {
            this.sportCount = sportCount;
        }
    }

    /**
     * Pairs each target with its achieved value as ints. A progress ratio computed in int
     * arithmetic truncates, for example relDuration 20 over targetDuration 30 gives 0, so cast to
     * double first. A target of 0 makes integer division throw ArithmeticException.
     */
    public static class SportTargetDTO {

        /**
         * A single string, even though the name is plural; no separator or format is parsed here.
         */
        private String machineTypeCodes;
        private int relCalorie;//完成卡路里
        private int relDuration;//完成时长
        private int targetCalorie;//目标卡路里
        private int targetDuration;//目标时长

        public String getMachineTypeCodes() {
            return machineTypeCodes;
        }

        public int getRelCalorie() {
            return relCalorie;
        }

        public int getRelDuration() {
            return relDuration;
        }

        public int getTargetCalorie() {
            return targetCalorie;
        }

        public int getTargetDuration() {
            return targetDuration;
        }

        public void setMachineTypeCodes(String machineTypeCodes) {
            this.machineTypeCodes = machineTypeCodes;
        }

        public void setRelCalorie(int relCalorie) {
            this.relCalorie = relCalorie;
        }

        public void setRelDuration(int relDuration) {
            this.relDuration = relDuration;
        }

        public void setTargetCalorie(int targetCalorie) {
            this.targetCalorie = targetCalorie;
        }

        public void setTargetDuration(int targetDuration) {
            this.targetDuration = targetDuration;
        }
    }

    /**
     * The user's profile data. Counts and the isFollow and isSelf codes are ints, while isVip,
     * roleType and sex are strings, so each needs a different comparison.
     */
    public static class UserDataDTO {

        private String avatarUrl;
        private int badgeCount;
        private String city;
        private int fansNum;
        private int followNum;
        /**
         * Typed as Object, so any value the mapper supplies is kept as is, and callers must check
         * its type before casting.
         */
        private Object homeUrl;
        private String id;//用户id
        private int isFollow;
        private int isSelf;
        private String isVip;
        private String name;//用户名
        private int noticeNum;
        /**
         * Typed as Object like homeUrl and signature; casting without an instanceof check can
         * throw ClassCastException.
         */
        private Object profile;
        private String prov;
        private String roleType;
        private int score;//积分
        private String sex;//性别
        /**
         * Typed as Object, so it may not be a String; call toString only after a null check.
         */
        private Object signature;//个人签名

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public int getBadgeCount() {
            return badgeCount;
        }

        public String getCity() {
            return city;
        }

        public int getFansNum() {
            return fansNum;
        }

        public int getFollowNum() {
            return followNum;
        }

        public Object getHomeUrl() {
            return homeUrl;
        }

        public String getId() {
            return id;
        }

        public int getIsFollow() {
            return isFollow;
        }

        public int getIsSelf() {
            return isSelf;
        }

        public String getIsVip() {
            return isVip;
        }

        public String getName() {
            return name;
        }

        public int getNoticeNum() {
            return noticeNum;
        }

        public Object getProfile() {
            return profile;
        }

        public String getProv() {
            return prov;
        }

        public String getRoleType() {
            return roleType;
        }

        public int getScore() {
            return score;
        }

        public String getSex() {
            return sex;
        }

        public Object getSignature() {
            return signature;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public void setBadgeCount(int badgeCount) {
            this.badgeCount = badgeCount;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setFansNum(int fansNum) {
            this.fansNum = fansNum;
        }

        public void setFollowNum(int followNum) {
            this.followNum = followNum;
        }

        public void setHomeUrl(Object homeUrl) {
            this.homeUrl = homeUrl;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsFollow(int isFollow) {
            this.isFollow = isFollow;
        }

        public void setIsSelf(int isSelf) {
            this.isSelf = isSelf;
        }

        public void setIsVip(String isVip) {
            this.isVip = isVip;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNoticeNum(int noticeNum) {
            this.noticeNum = noticeNum;
        }

        public void setProfile(Object profile) {
            this.profile = profile;
        }

        public void setProv(String prov) {
            this.prov = prov;
        }

        public void setRoleType(String roleType) {
            this.roleType = roleType;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setSignature(Object signature) {
            this.signature = signature;
        }
    }
}
