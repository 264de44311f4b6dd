/*
 * Declares no fields; an instance is distinguished only by its type.
 */
package com.altetro.hydrogenride.bean;

public class PushSetAliasSuccessEvent {

}
