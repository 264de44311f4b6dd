package com.altetro.zcsnew.common

/** A new list of the items ordered by the selector's value, ascending; null values come first. */
fun <T, R : Comparable<R>> sortBy(list: List<T>, selector: (T) -> R?): List<T> = list.sortedBy(selector)
