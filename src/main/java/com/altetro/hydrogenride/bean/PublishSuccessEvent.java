/*
 * Holds no fields, so an instance carries nothing but its type.
 */
package com.altetro.hydrogenride.bean;

public class PublishSuccessEvent {
}
