package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ResourceDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 按桶的优先级保存解码器及其数据类型和资源类型
 */
public class EntryRegistry {
  private final List<String> bucketOrder = new ArrayList<>();
  private final Map<String, List<Entry<?, ?>>> entriesByBucket = new HashMap<>();

  @NonNull
  private synchronized List<Entry<?, ?>> getOrCreateBucket(@NonNull String bucket) {
    if (!bucketOrder.contains(bucket)) {
      bucketOrder.add(bucket);
    }

    List<Entry<?, ?>> entries = entriesByBucket.get(bucket);
    if (entries == null) {
      entries = new ArrayList<>();
      entriesByBucket.put(bucket, entries);
    }
    return entries;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public synchronized <Data, Resource> List<Class<Resource>> findResourceClasses(
      @NonNull Class<Data> dataClass, @NonNull Class<Resource> resourceClass) {
    List<Class<Resource>> result = new ArrayList<>();
    for (String bucket : bucketOrder) {
      List<Entry<?, ?>> entries = entriesByBucket.get(bucket);
      if (entries == null) {
        continue;
      }
      // 跳过已添加的资源类型
      for (Entry<?, ?> entry : entries) {
        if (entry.matches(dataClass, resourceClass) && !result.contains(entry.resourceClass)) {
          result.add((Class<Resource>) entry.resourceClass);
        }
      }
    }
    return result;
  }

  /**
   * 新增或修改桶的优先级
   *
   * @param bucketPriorityList 桶的优先级顺序
   */
  public synchronized void setBucketOrder(@NonNull List<String> bucketPriorityList) {
    List<String> previousBucketOrder = new ArrayList<>(bucketOrder);
    bucketOrder.clear();
    for (String bucket : bucketPriorityList) {
      bucketOrder.add(bucket);
    }
    //所有bucket都加到了bucketPriorityList中，再扫一遍buckets，
    // 谁这个桶不在 bucketPriorityList中，则加上
    for (String bucket : previousBucketOrder) {
      if (!bucketPriorityList.contains(bucket)) {
        bucketOrder.add(bucket);
      }
    }
  }

  public synchronized <Data, Resource> void add(
      @NonNull String bucket,//桶子
      @NonNull ResourceDecoder<Data, Resource> decoder,//资源解码器
      @NonNull Class<Data> dataClass,// 数据类型
      @NonNull Class<Resource> resourceClass// 资源
  ) {
    getOrCreateBucket(bucket).add(new Entry<>(dataClass, resourceClass, decoder));
  }

  public synchronized <Data, Resource> void prepend(
          @NonNull String bucket,
          @NonNull ResourceDecoder<Data, Resource> decoder,
          @NonNull Class<Data> dataClass,
          @NonNull Class<Resource> resourceClass) {
    getOrCreateBucket(bucket)
            .add(0, new Entry<>(dataClass, resourceClass, decoder));
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public synchronized <Data, Resource> List<ResourceDecoder<Data, Resource>> findDecoders(
          @NonNull Class<Data> dataClass,
          @NonNull Class<Resource> resourceClass) {
    List<ResourceDecoder<Data, Resource>> result = new ArrayList<>();
    for (String bucket : bucketOrder) {
      List<Entry<?, ?>> entries = entriesByBucket.get(bucket);
      if (entries == null) {
        continue;
      }
      for (Entry<?, ?> entry : entries) {
        if (entry.matches(dataClass, resourceClass)) {
          result.add((ResourceDecoder<Data, Resource>) entry.decoder);
        }
      }
    }
    return result;
  }

  private static class Entry<Data, Resource> {
    private final Class<Data> dataClass;
    final ResourceDecoder<Data, Resource> decoder;
    final Class<Resource> resourceClass;

    public Entry(
            @NonNull Class<Data> dataClass,
            @NonNull Class<Resource> resourceClass,
            ResourceDecoder<Data, Resource> decoder) {
      this.dataClass = dataClass;
      this.resourceClass = resourceClass;
      this.decoder = decoder;
    }

    /**
     * 类型比较
     *
     * @param dataClass     data Type
     * @param resourceClass resource Type
     * @return true | false
     */
    public boolean matches(@NonNull Class<?> dataClass, @NonNull Class<?> resourceClass) {
      return this.dataClass.isAssignableFrom(dataClass)
              && resourceClass.isAssignableFrom(this.resourceClass);
    }
  }
}
