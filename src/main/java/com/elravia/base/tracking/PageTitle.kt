package com.elravia.base.tracking

/**
 * The page name a screen is tracked under (read by ClassNames.annotationName).
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class PageTitle(val value: String)
