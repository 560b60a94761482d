package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class WeightedDrawer {

    // 索引
    private int index;
    // 权重
    private final Map<BitmapSpec, Integer> weights;
    // 由 weights 的键初始化的键列表
    private final List<BitmapSpec> keys;
    private int total;

    public WeightedDrawer(Map<BitmapSpec, Integer> weights) {
        this.weights = weights;
        this.keys = new ArrayList<>(weights.keySet());

        for (Integer weight : weights.values()) {
            total += weight;
        }
    }

    public BitmapSpec next() {
        // 按顺序轮流取出键，权重减一，用完即移除
        BitmapSpec nextKey = keys.get(index);
        Integer weight = weights.get(nextKey);
        if (weight == 1) {
            weights.remove(nextKey);
            keys.remove(index);
        } else {
            weights.put(nextKey, weight - 1);
        }

        total--;
        index = keys.isEmpty() ? 0 : (index + 1) % keys.size();
        return nextKey;
    }

    public int size() {
        return total;
    }

    public boolean isEmpty() {
        return total == 0;
    }
}
