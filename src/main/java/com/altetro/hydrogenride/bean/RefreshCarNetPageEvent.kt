/*
 * An empty marker class whose type alone carries the car network page refresh signal.
 */
package com.altetro.hydrogenride.bean

class RefreshCarNetPageEvent()
