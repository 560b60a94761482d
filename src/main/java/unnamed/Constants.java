package unnamed;

public interface Constants {
    String KEY = com.common.game.StringDecoder.decode("");
}
