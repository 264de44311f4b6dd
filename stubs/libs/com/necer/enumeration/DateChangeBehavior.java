// Stand-in for NCalendar (com.necer, not served): what made the checked day change.
package com.necer.enumeration;

public enum DateChangeBehavior {
    INITIALIZE, CLICK, PAGE, API
}
