/*
 * Declares no fields or methods, so its instances hold no data.
 */
package com.altetro.hydrogenride.bean;

public class HomeControlItemBean {
}
