// Stand-in for NCalendar (com.necer, not served): how days get checked: one day, and a new page checks one by itself.
package com.necer.enumeration;

public enum CheckModel {
    SINGLE_DEFAULT_CHECKED
}
