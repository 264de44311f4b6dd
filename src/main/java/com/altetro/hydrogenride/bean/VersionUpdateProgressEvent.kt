/*
 * Wraps one mutable integer progress value, set at construction, for event receivers.
 */
package com.altetro.hydrogenride.bean

class VersionUpdateProgressEvent(var progress: Int)
