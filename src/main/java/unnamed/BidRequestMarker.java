package unnamed;

public final class BidRequestMarker implements BidRequestBase {
}
