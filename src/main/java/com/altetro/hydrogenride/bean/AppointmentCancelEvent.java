/*
 * Empty type with no fields or methods; only its class identity carries meaning.
 */
package com.altetro.hydrogenride.bean;

public class AppointmentCancelEvent {


}
