package com.bytedance.ee.cc.cc;

/**
 * Selects the TaskManager queue; anything but IO or TIME_SENSITIVE goes to the light-weight queue.
 */
public enum TaskType {

  /**
   * IO
   */
  IO,

  /**
   * Time Sensitive
   */
  TIME_SENSITIVE,

  /**
   * Light Weight
   */
  LIGHT_WEIGHT
}
