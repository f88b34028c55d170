/*
 * Shares one precompiled regex that matches square-bracketed text without nesting.
 */
package com.bytedance.awemeopen;

import java.util.regex.Pattern;

public class BracketPatterns {
    /** 匹配方括号中的内容 **/
    public static final Pattern BRACKET_PATTERN = Pattern.compile("(\\[)([^\\[\\]]+)(])");
}
