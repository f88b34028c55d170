// Stand-in for AndroidPicker's (gzu-liyujiang, JitPack only) DateMode: the date-wheel modes the code names.
package com.github.gzuliyujiang.wheelpicker.annotation;

public @interface DateMode {
    int YEAR_MONTH_DAY = 0;
}
