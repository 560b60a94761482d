package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 竞价响应
 */
public class BidResponse2 {

    @JSONField(name = "bidid")
    public String bidId;
    @JSONField(name = "nbr")
    public String noBidReason;
    @JSONField(name = "seatbid")
    public List<SeatBid> seatBids;

    public static class SeatBid {
        @JSONField(name = "bid")
        public List<Bid> bids;

        public static class Bid {
            @JSONField(name = "nurl")
            public String noticeUrl;
            @JSONField(name = "lurl")
            public String lossUrl;
            @JSONField(name = "price")
            public String price;
        }
    }
}
