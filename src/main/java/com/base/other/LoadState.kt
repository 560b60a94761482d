/*
 * Pairs a mutable status code with optional data; the companion getters expose status codes 1
 * through 6 (idle, loading, success, failed, canceled, timeout), which callers assign to status.
 */
package com.base.other

class LoadState<T>(var status:Int = 0, val data:T? = null){

    companion object{
         private val IDLE = 0x01

         private val LOADING = 0x02
         private val SUCCESS = 0x03
         private val FAILED = 0x04
         private val CANCELED = 0x05
         private val TIMEOUT = 0x06
         fun  getTimeout():Int{
             return TIMEOUT
         }

         fun  getIdle():Int{
             return IDLE
         }
         fun  getCanceled():Int{
             return CANCELED
         }
         fun  getLoading():Int{
             return LOADING
         }
         fun  getFailed():Int{
             return FAILED
         }
         fun  getSuccess():Int{
             return SUCCESS
         }
    }

}
