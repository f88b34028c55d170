/*
 * Plain holder of a tag's title, subtitle, description and label list.
 */
package com.bytedance.awemeopen;

import java.util.List;

public final class TagInfo {
	public String title;
	public String subtitle;
	public String description;
	public List<String> labels;
}
