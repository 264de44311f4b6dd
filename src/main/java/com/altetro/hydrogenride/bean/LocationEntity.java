/*
 * A Serializable class with no fields or methods; its instances carry no data.
 */
package com.altetro.hydrogenride.bean;

import java.io.Serializable;

public class LocationEntity implements Serializable {

}
