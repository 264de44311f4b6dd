/*
 * Carries one mutable suspension flag to whoever handles this status bar event.
 */
package com.altetro.hydrogenride.bean

class StatusBarSuspensionEvent(var suspension: Boolean)
