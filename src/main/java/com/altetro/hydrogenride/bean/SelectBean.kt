/*
 * Data class pairing key and value strings with a mutable selected flag; equality compares all
 * three.
 */
package com.altetro.hydrogenride.bean

data class SelectBean(var key: String, var value: String, var selected: Boolean)
