/*
 * Declares no fields; only its type distinguishes an instance.
 */
package com.altetro.hydrogenride.bean;

public class RestartLocationEvent {
}
