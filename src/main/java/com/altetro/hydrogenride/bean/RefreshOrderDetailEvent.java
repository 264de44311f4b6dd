/*
 * Holds no fields, so an instance carries nothing beyond its type.
 */
package com.altetro.hydrogenride.bean;

public class RefreshOrderDetailEvent {

}
