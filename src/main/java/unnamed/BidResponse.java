package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 竞价响应数据对象
 * <p>
 * 定义了竞价响应中有价值解析的数据字段如下：
 *      Token：上报三方竞价结果用到的Token
 *      NoBidReason：无广告返回的原因
 *      SeatBids：包含的广告列表
 *          Bids：包含的广告素材
 *              Price：广告的出价
 *              WinNoticeUrl：胜者通知，表示竞价胜利后会发出此请求上报是否胜利
 *              LossUrl：鎈者通知，表示竞价失败后会发出此请求上报失败结果
 * </p>
 */
public class BidResponse {
    /** 代表此次竞价归属Token */
    @JSONField(name = "token")
    public String token;

    /** 代表的是无广告返回的原因 */
    @JSONField(name = "nbr")
    public String nbr;

    /** 代表包含广告列表 */
    @JSONField(name = "seatbid")
    public List<SeatBid> seatBids;

    public static class SeatBid {
        /** 代表包含的广告素材 */
        @JSONField(name = "bid")
        public List<Bid> bids;

        public static class Bid {
            /** 代表的是广告出价 */
            @JSONField(name = "price")
            public String price;

            /** 代表胜者通知链接，用于上报胜利报价 */
            @JSONField(name = "nurl")
            public String winNoticeUrl;

            /** 代表鎈者通知Url，用于上报失败报价 */
            @JSONField(name = "lurl")
            public String lossUrl;
        }
    }
}
