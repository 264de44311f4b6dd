/*
 * Declares an empty class with no fields or methods, so its instances carry no data.
 */
package com.altetro.hydrogenride.bean;

public class PersonRealSuccessEvnet {
}
