package com.base.annotation

/**
 * Marks a class whose names must survive shrinking (e.g. Gson models).
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.CONSTRUCTOR)
annotation class NotProguard
