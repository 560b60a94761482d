/*
 * Maps a bid-response JSON object for fastjson. The outer object holds a request id and a nested
 * origin response. That response carries status text, opaque strings and a list of bids, and each
 * bid has a creative id, price strings and win and loss notice URLs.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class AdBidResponse {
    /**
     * Bound to the JSON key ksOriginResponse, which differs from the Java field name.
     */
    @JSONField(name = "ksOriginResponse")
    public OriginResponse originResponse;
    @JSONField(name = "requestId")
    public String requestId;

    public static class OriginResponse {
        @JSONField(name = "llsid")
        public String llsid;
        @JSONField(name = "impAdInfo")
        public String impAdInfo;
        @JSONField(name = "extra")
        public String extra;
        @JSONField(name = "adBids")
        public List<Bid> adBids;
        @JSONField(name = "egid")
        public String egid;
        @JSONField(name = "cookie")
        public String cookie;
        @JSONField(name = "errorMsg")
        public String errorMsg;
        @JSONField(name = "result")
        public String result;

        public static class Bid {
            @JSONField(name = "creativeId")
            public String creativeId;
            /**
             * Both prices are kept as strings, so callers must parse them before comparing bids.
             */
            @JSONField(name = "ecpm")
            public String ecpm;
            @JSONField(name = "bidEcpm")
            public String bidEcpm;
            @JSONField(name = "winNoticeUrl")
            public String winNoticeUrl;
            @JSONField(name = "lossNoticeUrl")
            public String lossNoticeUrl;
        }
    }
}
