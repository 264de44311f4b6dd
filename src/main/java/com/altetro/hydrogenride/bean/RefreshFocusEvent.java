/*
 * Declares no fields; only its type distinguishes an instance from others.
 */
package com.altetro.hydrogenride.bean;

public class RefreshFocusEvent {
}
