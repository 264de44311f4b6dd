/*
 * Empty class whose instances carry no data, only their type.
 */
package com.altetro.hydrogenride.bean

class LogoutEvent
