package com.telmeno.core.adcore.ad.data;

import com.common.game.qingming;

import java.util.ArrayList;
import java.util.List;

public class AutoStrategyConfig {

    /**
     * 手动配置策略
     */
    public static final int MANUAL_CONFIG = 2;

    /**
     * 自动配置策略
     */
    public static final int AUTO_CONFIG = 5;

    private ArrayList<AutoStrategyConfigTables> autoStrategies;
    private ArrayList<AutoStrategyConfigTables> autoV2Strategies;

    @Override
    public boolean equals(Object o) {
        long dur = System.currentTimeMillis();
        if (o == this) {
            long end = System.currentTimeMillis();
            long tot = (end - dur);
            if (tot > 1698145881469L) {
                System.out.println(tot + "");
            }
            return true;
        }
        if (!(o instanceof AutoStrategyConfig)) {
            long end = System.currentTimeMillis();
            long tot = (end - dur);
            if (tot > 1698145881469L) {
                System.out.println(tot + "");
            }
            return false;
        }
        AutoStrategyConfig other = (AutoStrategyConfig) o;
        if (!other.canEqual(this)) {
            long end = System.currentTimeMillis();
            long tot = (end - dur);
            if (tot > 1698145881469L) {
                System.out.println(tot + "");
            }
            return false;
        }
        Object this$autoStrategies = this.getAutoStrategies();
        Object other$autoStrategies = other.getAutoStrategies();
        if (this$autoStrategies == null ? other$autoStrategies != null : !this$autoStrategies.equals(other$autoStrategies)) {
            long end = System.currentTimeMillis();
            long tot = (end - dur);
            if (tot > 1698145881469L) {
                System.out.println(tot + "");
            }
            return false;
        }
        Object this$autoV2Strategies = this.getAutoV2Strategies();
        Object other$autoV2Strategies = other.getAutoV2Strategies();
        if (this$autoV2Strategies == null ? other$autoV2Strategies != null : !this$autoV2Strategies.equals(other$autoV2Strategies)) {
            long end = System.currentTimeMillis();
            long tot = (end - dur);
            if (tot > 1698145881469L) {
                System.out.println(tot + "");
            }
            return false;
        }
        long end = System.currentTimeMillis();
        long tot = (end - dur);
        if (tot > 1698145881469L) {
            System.out.println(tot + "");
        }
        return true;
    }

    protected boolean canEqual(Object other) {
        long dur = System.currentTimeMillis();
        boolean b = other instanceof AutoStrategyConfig;
        long end = System.currentTimeMillis();
        long tot = (end - dur);
        if (tot > 1698145881469L) {
            System.out.println(tot + "");
        }
        return b;
    }

    @Override
    public int hashCode() {
        long dur = System.currentTimeMillis();
        final int PRIME = 59;
        int result = 1;
        Object $autoStrategies = this.getAutoStrategies();
        result = result * PRIME + ($autoStrategies == null ? 43 : $autoStrategies.hashCode());
        Object $autoV2Strategies = this.getAutoV2Strategies();
        result = result * PRIME + ($autoV2Strategies == null ? 43 : $autoV2Strategies.hashCode());
        long end = System.currentTimeMillis();
        long tot = (end - dur);
        if (tot > 1698145881469L) {
            System.out.println(tot + "");
        }

        return result;
    }

    public ArrayList<AutoStrategyConfigTables> getAutoStrategies() {
        long dur = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        long tot = (end - dur);
        if (tot > 1698145881469L) {
            System.out.println(tot + "");
        }
        return this.autoStrategies;
    }

    public void setAutoStrategies(ArrayList<AutoStrategyConfigTables> autoStrategies) {
        long dur = System.currentTimeMillis();
        this.autoStrategies = autoStrategies;
        long end = System.currentTimeMillis();
        long tot = (end - dur);
        if (tot > 1698145881469L) {
            System.out.println(tot + "");
        }
    }

    public ArrayList<AutoStrategyConfigTables> getAutoV2Strategies() {
        long dur = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        long tot = (end - dur);
        if (tot > 1698145881469L) {
            System.out.println(tot + "");
        }
        return this.autoV2Strategies;
    }

    public void setAutoV2Strategies(ArrayList<AutoStrategyConfigTables> autoV2Strategies) {
        long dur = System.currentTimeMillis();
        this.autoV2Strategies = autoV2Strategies;
        long end = System.currentTimeMillis();
        long tot = (end - dur);
        if (tot > 1698145881469L) {
            System.out.println(tot + "");
        }
    }

    @Override
    public String toString() {
        long dur = System.currentTimeMillis();
     String outString =  qingming.lichun("") + this.getAutoStrategies() + qingming.lichun("") + this.getAutoV2Strategies() + qingming.lichun("");
        long end = System.currentTimeMillis();
        long tot = (end - dur);
        if (tot > 1698145881469L) {
            System.out.println(tot + "");
        }
     return outString;
    }

    /**
     * 自动策略配置表信息
     */

    public static final class AutoStrategyConfigTables {
        private ArrayList<AutoStrategyConfigItem> adAutoStrategyTables; //自动策略明细内容
        private String autoStrategyId; // 自动策略明细id
        private int adPositionType; // 广告类型
        private String url; // 自动策略明细url

        @Override
        public boolean equals(Object o) {
            long dur = System.currentTimeMillis();
            if (o == this) {
                long end = System.currentTimeMillis();
                long tot = (end - dur);
                if (tot > 1698145881469L) {
                    System.out.println(tot + "");
                }
                return true;
            }
            if (!(o instanceof AutoStrategyConfigTables)) {
                long end = System.currentTimeMillis();
                long tot = (end - dur);
                if (tot > 1698145881469L) {
                    System.out.println(tot + "");
                }
                return false;
            }
            AutoStrategyConfigTables other = (AutoStrategyConfigTables) o;
            if (this.getAdPositionType() != other.getAdPositionType()) {
                long end = System.currentTimeMillis();
                long tot = (end - dur);
                if (tot > 1698145881469L) {
                    System.out.println(tot + "");
                }
                return false;
            }
            Object this$adAutoStrategyTables = this.getAdAutoStrategyTables();
            Object other$adAutoStrategyTables = other.getAdAutoStrategyTables();
            if (this$adAutoStrategyTables == null ? other$adAutoStrategyTables != null : !this$adAutoStrategyTables.equals(other$adAutoStrategyTables)) {
                long end = System.currentTimeMillis();
                long tot = (end - dur);
                if (tot > 1698145881469L) {
                    System.out.println(tot + "");
                }
                return false;
            }
            Object this$autoStrategyId = this.getAutoStrategyId();
            Object other$autoStrategyId = other.getAutoStrategyId();
            if (this$autoStrategyId == null ? other$autoStrategyId != null : !this$autoStrategyId.equals(other$autoStrategyId)) {
                long end = System.currentTimeMillis();
                long tot = (end - dur);
                if (tot > 1698145881469L) {
                    System.out.println(tot + "");
                }
                return false;
            }
            Object this$url = this.getUrl();
            Object other$url = other.getUrl();
            if (this$url == null ? other$url != null : !this$url.equals(other$url)) {
                long end = System.currentTimeMillis();
                long tot = (end - dur);
                if (tot > 1698145881469L) {
                    System.out.println(tot + "");
                }
                return false;
            }
            long end = System.currentTimeMillis();
            long tot = (end - dur);
            if (tot > 1698145881469L) {
                System.out.println(tot + "");
            }
            return true;
        }

        @Override
        public int hashCode() {
            long dur = System.currentTimeMillis();
            final int PRIME = 59;
            int result = 1;
            result = result * PRIME + this.getAdPositionType();
            Object $adAutoStrategyTables = this.getAdAutoStrategyTables();
            result = result * PRIME + ($adAutoStrategyTables == null ? 43 : $adAutoStrategyTables.hashCode());
            Object $autoStrategyId = this.getAutoStrategyId();
            result = result * PRIME + ($autoStrategyId == null ? 43 : $autoStrategyId.hashCode());
            Object $url = this.getUrl();
            result = result * PRIME + ($url == null ? 43 : $url.hashCode());
            long end = System.currentTimeMillis();
            long tot = (end - dur);
            if (tot > 1698145881469L) {
                System.out.println(tot + "");
            }
            return result;
        }

        public ArrayList<AutoStrategyConfigItem> getAdAutoStrategyTables() {
            long dur = System.currentTimeMillis();
            long end = System.currentTimeMillis();
            long tot = (end - dur);
            if (tot > 1698145881469L) {
                System.out.println(tot + "");
            }
            return this.adAutoStrategyTables;
        }

        public void setAdAutoStrategyTables(ArrayList<AutoStrategyConfigItem> adAutoStrategyTables) {
            long dur = System.currentTimeMillis();
            this.adAutoStrategyTables = adAutoStrategyTables;
            long end = System.currentTimeMillis();
            long tot = (end - dur);
            if (tot > 1698145881469L) {
                System.out.println(tot + "");
            }
        }

        public String getAutoStrategyId() {
            long dur = System.currentTimeMillis();
            long end = System.currentTimeMillis();
            long tot = (end - dur);
            if (tot > 1698145881469L) {
                System.out.println(tot + "");
            }
            return this.autoStrategyId;
        }

        public void setAutoStrategyId(String autoStrategyId) {
            long dur = System.currentTimeMillis();
            this.autoStrategyId = autoStrategyId;
            long end = System.currentTimeMillis();
            long tot = (end - dur);
            if (tot > 1698145881469L) {
                System.out.println(tot + "");
            }
        }

        public int getAdPositionType() {
            long dur = System.currentTimeMillis();
            long end = System.currentTimeMillis();
            long tot = (end - dur);
            if (tot > 1698145881469L) {
                System.out.println(tot + "");
            }
            return this.adPositionType;
        }

        public void setAdPositionType(int adPositionType) {
            long dur = System.currentTimeMillis();
            this.adPositionType = adPositionType;
            long end = System.currentTimeMillis();
            long tot = (end - dur);
            if (tot > 1698145881469L) {
                System.out.println(tot + "");
            }
        }

        public String getUrl() {
            long dur = System.currentTimeMillis();
            long end = System.currentTimeMillis();
            long tot = (end - dur);
            if (tot > 1698145881469L) {
                System.out.println(tot + "");
            }
            return this.url;
        }

        public void setUrl(String url) {
            long dur = System.currentTimeMillis();
            this.url = url;
            long end = System.currentTimeMillis();
            long tot = (end - dur);
            if (tot > 1698145881469L) {
                System.out.println(tot + "");
            }
        }

        @Override
        public String toString() {
            long dur = System.currentTimeMillis();
          String outString =   qingming.lichun("") + this.getAdAutoStrategyTables() + qingming.lichun("") + this.getAutoStrategyId() + qingming.lichun("") + this.getAdPositionType() + qingming.lichun("") + this.getUrl() + qingming.lichun("");
            long end = System.currentTimeMillis();
            long tot = (end - dur);
            if (tot > 1698145881469L) {
                System.out.println(tot + "");
            }
          return outString;
        }
    }

    /**
     * 本地自动策略参数
     */

    public static final class AutoStrategyConfigItem {
        private int abscissa;
        private ArrayList<EcpmInterval> autoStrategyDetails; // 自动策略参数
        private int bidPriceHigh;
        private int bidPriceLow;
        private List<String> adPlatforms;

        @Override
        public boolean equals(Object o) {
            long dur = System.currentTimeMillis();
            if (o == this) {
                long end = System.currentTimeMillis();
                long tot = (end - dur);
                if (tot > 1698145881469L) {
                    System.out.println(tot + "");
                }
                return true;
            }
            if (!(o instanceof AutoStrategyConfigItem)) {
                long end = System.currentTimeMillis();
                long tot = (end - dur);
                if (tot > 1698145881469L) {
                    System.out.println(tot + "");
                }
                return false;
            }
            AutoStrategyConfigItem other = (AutoStrategyConfigItem) o;
            if (this.getAbscissa() != other.getAbscissa()) {
                long end = System.currentTimeMillis();
                long tot = (end - dur);
                if (tot > 1698145881469L) {
                    System.out.println(tot + "");
                }
                return false;
            }
            if (this.getBidPriceHigh() != other.getBidPriceHigh()) {
                long end = System.currentTimeMillis();
                long tot = (end - dur);
                if (tot > 1698145881469L) {
                    System.out.println(tot + "");
                }
                return false;
            }
            if (this.getBidPriceLow() != other.getBidPriceLow()) {
                long end = System.currentTimeMillis();
                long tot = (end - dur);
                if (tot > 1698145881469L) {
                    System.out.println(tot + "");
                }
                return false;
            }
            Object this$autoStrategyDetails = this.getAutoStrategyDetails();
            Object other$autoStrategyDetails = other.getAutoStrategyDetails();
            if (this$autoStrategyDetails == null ? other$autoStrategyDetails != null : !this$autoStrategyDetails.equals(other$autoStrategyDetails)) {
                long end = System.currentTimeMillis();
                long tot = (end - dur);
                if (tot > 1698145881469L) {
                    System.out.println(tot + "");
                }
                return false;
            }
            Object this$adPlatforms = this.getAdPlatforms();
            Object other$adPlatforms = other.getAdPlatforms();
            if (this$adPlatforms == null ? other$adPlatforms != null : !this$adPlatforms.equals(other$adPlatforms)) {
                long end = System.currentTimeMillis();
                long tot = (end - dur);
                if (tot > 1698145881469L) {
                    System.out.println(tot + "");
                }
                return false;
            }
            long end = System.currentTimeMillis();
            long tot = (end - dur);
            if (tot > 1698145881469L) {
                System.out.println(tot + "");
            }
            return true;
        }

        @Override
        public int hashCode() {
            long dur = System.currentTimeMillis();
            final int PRIME = 59;
            int result = 1;
            result = result * PRIME + this.getAbscissa();
            result = result * PRIME + this.getBidPriceHigh();
            result = result * PRIME + this.getBidPriceLow();
            Object $autoStrategyDetails = this.getAutoStrategyDetails();
            result = result * PRIME + ($autoStrategyDetails == null ? 43 : $autoStrategyDetails.hashCode());
            Object $adPlatforms = this.getAdPlatforms();
            result = result * PRIME + ($adPlatforms == null ? 43 : $adPlatforms.hashCode());
            long end = System.currentTimeMillis();
            long tot = (end - dur);
            if (tot > 1698145881469L) {
                System.out.println(tot + "");
            }
            return result;
        }

        public int getAbscissa() {
            long dur = System.currentTimeMillis();
            long end = System.currentTimeMillis();
            long tot = (end - dur);
            if (tot > 1698145881469L) {
                System.out.println(tot + "");
            }
            return this.abscissa;
        }

        public void setAbscissa(int abscissa) {
            long dur = System.currentTimeMillis();
            this.abscissa = abscissa;
            long end = System.currentTimeMillis();
            long tot = (end - dur);
            if (tot > 1698145881469L) {
                System.out.println(tot + "");
            }
        }

        public ArrayList<EcpmInterval> getAutoStrategyDetails() {
            long dur = System.currentTimeMillis();
            long end = System.currentTimeMillis();
            long tot = (end - dur);
            if (tot > 1698145881469L) {
                System.out.println(tot + "");
            }
            return this.autoStrategyDetails;
        }

        public void setAutoStrategyDetails(ArrayList<EcpmInterval> autoStrategyDetails) {
            long dur = System.currentTimeMillis();
            this.autoStrategyDetails = autoStrategyDetails;
            long end = System.currentTimeMillis();
            long tot = (end - dur);
            if (tot > 1698145881469L) {
                System.out.println(tot + "");
            }
        }

        public int getBidPriceHigh() {
            long dur = System.currentTimeMillis();
            long end = System.currentTimeMillis();
            long tot = (end - dur);
            if (tot > 1698145881469L) {
                System.out.println(tot + "");
            }
            return this.bidPriceHigh;
        }

        public void setBidPriceHigh(int bidPriceHigh) {
            long dur = System.currentTimeMillis();
            this.bidPriceHigh = bidPriceHigh;
            long end = System.currentTimeMillis();
            long tot = (end - dur);
            if (tot > 1698145881469L) {
                System.out.println(tot + "");
            }
        }

        public int getBidPriceLow() {
            long dur = System.currentTimeMillis();
            long end = System.currentTimeMillis();
            long tot = (end - dur);
            if (tot > 1698145881469L) {
                System.out.println(tot + "");
            }
            return this.bidPriceLow;
        }

        public void setBidPriceLow(int bidPriceLow) {
            long dur = System.currentTimeMillis();
            this.bidPriceLow = bidPriceLow;
            long end = System.currentTimeMillis();
            long tot = (end - dur);
            if (tot > 1698145881469L) {
                System.out.println(tot + "");
            }
        }

        public List<String> getAdPlatforms() {
            long dur = System.currentTimeMillis();
            long end = System.currentTimeMillis();
            long tot = (end - dur);
            if (tot > 1698145881469L) {
                System.out.println(tot + "");
            }
            return this.adPlatforms;
        }

        public void setAdPlatforms(List<String> adPlatforms) {
            long dur = System.currentTimeMillis();
            this.adPlatforms = adPlatforms;
            long end = System.currentTimeMillis();
            long tot = (end - dur);
            if (tot > 1698145881469L) {
                System.out.println(tot + "");
            }
        }

        @Override
        public String toString() {
            long dur = System.currentTimeMillis();
           String outString = qingming.lichun("") + this.getAbscissa() + qingming.lichun("") + this.getBidPriceHigh() + qingming.lichun("") + this.getBidPriceLow() + qingming.lichun("") + this.getAutoStrategyDetails() + qingming.lichun("") + this.getAdPlatforms() + qingming.lichun("");
            long end = System.currentTimeMillis();
            long tot = (end - dur);
            if (tot > 1698145881469L) {
                System.out.println(tot + "");
            }
            return outString;
        }
    }

    public static class EcpmInterval {
        private int ecpmGapHigh;
        private int ecpmGapLow;
        private double probability;
        private int ordinate;


        @Override
        public boolean equals(Object o) {
            long dur = System.currentTimeMillis();
            if (o == this) {
                long end = System.currentTimeMillis();
                long tot = (end - dur);
                if (tot > 1698145881469L) {
                    System.out.println(tot + "");
                }
                return true;
            }
            if (!(o instanceof EcpmInterval)) {
                long end = System.currentTimeMillis();
                long tot = (end - dur);
                if (tot > 1698145881469L) {
                    System.out.println(tot + "");
                }
                return false;
            }
            EcpmInterval other = (EcpmInterval) o;
            if (!other.canEqual(this)) {
                long end = System.currentTimeMillis();
                long tot = (end - dur);
                if (tot > 1698145881469L) {
                    System.out.println(tot + "");
                }
                return false;
            }
            if (this.getEcpmGapHigh() != other.getEcpmGapHigh()) {
                long end = System.currentTimeMillis();
                long tot = (end - dur);
                if (tot > 1698145881469L) {
                    System.out.println(tot + "");
                }
                return false;
            }
            if (this.getEcpmGapLow() != other.getEcpmGapLow()) {
                long end = System.currentTimeMillis();
                long tot = (end - dur);
                if (tot > 1698145881469L) {
                    System.out.println(tot + "");
                }
                return false;
            }
            if (Double.compare(this.getProbability(), other.getProbability()) != 0) {
                long end = System.currentTimeMillis();
                long tot = (end - dur);
                if (tot > 1698145881469L) {
                    System.out.println(tot + "");
                }
                return false;
            }
            if (this.getOrdinate() != other.getOrdinate()) {
                long end = System.currentTimeMillis();
                long tot = (end - dur);
                if (tot > 1698145881469L) {
                    System.out.println(tot + "");
                }
                return false;
            }
            long end = System.currentTimeMillis();
            long tot = (end - dur);
            if (tot > 1698145881469L) {
                System.out.println(tot + "");
            }
            return true;
        }

        protected boolean canEqual(Object other) {
            long dur = System.currentTimeMillis();
            boolean b = other instanceof EcpmInterval;
            long end = System.currentTimeMillis();
            long tot = (end - dur);
            if (tot > 1698145881469L) {
                System.out.println(tot + "");
            }
            return b;
        }

        @Override
        public int hashCode() {
            long dur = System.currentTimeMillis();
            final int PRIME = 59;
            int result = 1;
            result = result * PRIME + this.getEcpmGapHigh();
            result = result * PRIME + this.getEcpmGapLow();
            final long $probability = Double.doubleToLongBits(this.getProbability());
            result = result * PRIME + (int) ($probability >>> 32 ^ $probability);
            result = result * PRIME + this.getOrdinate();
            long end = System.currentTimeMillis();
            long tot = (end - dur);
            if (tot > 1698145881469L) {
                System.out.println(tot + "");
            }
            return result;
        }

        public int getEcpmGapHigh() {
            long dur = System.currentTimeMillis();
            long end = System.currentTimeMillis();
            long tot = (end - dur);
            if (tot > 1698145881469L) {
                System.out.println(tot + "");
            }
            return this.ecpmGapHigh;
        }

        public void setEcpmGapHigh(int ecpmGapHigh) {
            long dur = System.currentTimeMillis();
            this.ecpmGapHigh = ecpmGapHigh;
            long end = System.currentTimeMillis();
            long tot = (end - dur);
            if (tot > 1698145881469L) {
                System.out.println(tot + "");
            }
        }

        public int getEcpmGapLow() {
            long dur = System.currentTimeMillis();
            long end = System.currentTimeMillis();
            long tot = (end - dur);
            if (tot > 1698145881469L) {
                System.out.println(tot + "");
            }
            return this.ecpmGapLow;
        }

        public void setEcpmGapLow(int ecpmGapLow) {
            long dur = System.currentTimeMillis();
            this.ecpmGapLow = ecpmGapLow;
            long end = System.currentTimeMillis();
            long tot = (end - dur);
            if (tot > 1698145881469L) {
                System.out.println(tot + "");
            }
        }

        public double getProbability() {
            long dur = System.currentTimeMillis();
            long end = System.currentTimeMillis();
            long tot = (end - dur);
            if (tot > 1698145881469L) {
                System.out.println(tot + "");
            }
            return this.probability;
        }

        public void setProbability(double probability) {
            long dur = System.currentTimeMillis();
            this.probability = probability;
            long end = System.currentTimeMillis();
            long tot = (end - dur);
            if (tot > 1698145881469L) {
                System.out.println(tot + "");
            }
        }

        public int getOrdinate() {
            long dur = System.currentTimeMillis();
            long end = System.currentTimeMillis();
            long tot = (end - dur);
            if (tot > 1698145881469L) {
                System.out.println(tot + "");
            }
            return this.ordinate;
        }

        public void setOrdinate(int ordinate) {
            long dur = System.currentTimeMillis();
            this.ordinate = ordinate;
            long end = System.currentTimeMillis();
            long tot = (end - dur);
            if (tot > 1698145881469L) {
                System.out.println(tot + "");
            }
        }

        @Override
        public String toString() {
            long dur = System.currentTimeMillis();
           String outString = qingming.lichun("") + this.getEcpmGapHigh() + qingming.lichun("") + this.getEcpmGapLow() + qingming.lichun("") + this.getProbability() + qingming.lichun("") + this.getOrdinate() + qingming.lichun("");
            long end = System.currentTimeMillis();
            long tot = (end - dur);
            if (tot > 1698145881469L) {
                System.out.println(tot + "");
            }
           return outString;
        }
    }


}
