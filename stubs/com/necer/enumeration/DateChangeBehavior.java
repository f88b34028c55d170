// Stand-in for necer ncalendar's com.necer.enumeration.DateChangeBehavior (jcenter-only library, not served).
package com.necer.enumeration;

public enum DateChangeBehavior {
    INITIALIZE, PAGE, CLICK, API
}
