package com.base.event

/**
 * 事件通知
 *
 */
open class BaseEvent
{

}
