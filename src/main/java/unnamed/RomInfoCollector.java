/*
 * Writes ROM identification into a JSON message under two keys. "rom" is a vendor prefix plus the
 * incremental build. "rom_version" is a vendor-specific version string, falling back to
 * Build.DISPLAY, and is omitted when empty. Vendor detection goes through JumpRouter checks and
 * system properties. collect always returns true, and a JSONException from put propagates.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * RomInfo
 */
public final class RomInfoCollector extends BaseHeaderProvider
{

	public RomInfoCollector(boolean envFlag, boolean authMode)
	{
		super(envFlag, authMode);
	}

	@Override
	public boolean collect(final JSONObject messageInfo) throws JSONException
	{
		// Reused for both keys and cleared between them. For example, a MIUI device with
		// incremental "V12.5" yields rom "MIUI-V12.5".
		final StringBuilder result = new StringBuilder(16);
		if (JumpRouter.isMiui())
		{
			result.append("MIUI-");
		}
		else if (JumpRouter.isFlyme())
		{
			result.append("FLYME-");
		}
		else
		{
			final String emuiVersion = JumpRouter.getProperty("ro.build.version.emui");
			String emuiLabel;
			if (TextUtils.isEmpty(emuiVersion))
			{
				emuiLabel = JumpRouter.getProperty("ro.build.version.emui");
			}
			else
			{
				emuiLabel = emuiVersion;
			}
			// The EMUI prefix applies when the property names EmotionUI or MagicUI, or when brand
			// or manufacturer starts with "huawei", or when the JumpRouter fallback check passes.
			if ((!TextUtils.isEmpty(emuiLabel)
			        && (emuiLabel.toLowerCase().contains("emotionui") || emuiLabel.toLowerCase().contains("magicui")))
			        || ((!TextUtils.isEmpty(Build.BRAND) && Build.BRAND.toLowerCase().startsWith("huawei"))
			                || (!TextUtils.isEmpty(Build.MANUFACTURER) && Build.MANUFACTURER.toLowerCase().startsWith("huawei"))
			                || (JumpRouter.isHuaweiFallback())))
			{
				result.append("EMUI-");
			}

			// Any non-empty EMUI property is appended even without the prefix. For example,
			// "EmotionUI_10.0" with incremental "123" gives "EMUI-EmotionUI_10.0-123".
			if (!TextUtils.isEmpty(emuiVersion))
			{
				result.append(emuiVersion).append("-");
			}
		}

		result.append(Build.VERSION.INCREMENTAL);
		messageInfo.put("rom", result.toString());

		// RomVersionInfo
		result.setLength(0);
		if (JumpRouter.isMiui())
		{
			if (JumpRouter.isMiui())
			{
				result.append("miui_").append(JumpRouter.getProperty("ro.miui.ui.version.name")).append("_").append(Build.VERSION.INCREMENTAL);
			}
		}
		else if (JumpRouter.isFlyme())
		{
			// On Flyme, Build.DISPLAY is used only when it mentions "flyme". Otherwise the result
			// stays empty and "rom_version" is left out.
			if (Build.DISPLAY != null && Build.DISPLAY.toLowerCase().contains("flyme"))
			{
				result.append(Build.DISPLAY);
			}
		}
		else if (JumpRouter.isColorOs())
		{
			if (JumpRouter.isColorOs())
			{
				result.append("coloros_").append(JumpRouter.getProperty("ro.build.version.opporom")).append("_").append(Build.DISPLAY);
			}
		}
		else
		{
			String emuiVersion = JumpRouter.getProperty("ro.build.version.emui");
			if (emuiVersion != null && (emuiVersion.toLowerCase().contains("emotionui") || emuiVersion.toLowerCase().contains("magicui")))
			{
				result.append(emuiVersion).append("_").append(Build.DISPLAY);
			}

			// Only when the EMUI check produced nothing are the vivo, amigo, 360/qiku and letv
			// patterns tried, in that order, stopping at the first match.
			if (TextUtils.isEmpty(result))
			{
				final String vivoDisplayId = JumpRouter.getProperty("ro.vivo.os.build.display.id");
				if (!TextUtils.isEmpty(vivoDisplayId) && vivoDisplayId.toLowerCase().contains("funtouch"))
				{
					// for vivo
					result.append(JumpRouter.getProperty("ro.vivo.os.build.display.id")).append("_")
					        .append(JumpRouter.getProperty("ro.vivo.product.version"));
				}
				else if (!TextUtils.isEmpty(Build.DISPLAY) && Build.DISPLAY.toLowerCase().contains("amigo"))
				{
					// for amigo
					result.append(Build.DISPLAY).append("_").append(JumpRouter.getProperty("ro.gn.sv.version"));
				}
				else if (!TextUtils.isEmpty(Build.MANUFACTURER + Build.BRAND)
				        && ((Build.MANUFACTURER + Build.BRAND).toLowerCase().contains("360")
				                || (Build.MANUFACTURER + Build.BRAND).toLowerCase().contains("qiku")))
				{
					// for 360
					result.append(JumpRouter.getProperty("ro.build.uiversion")).append("_").append(Build.DISPLAY);
				}
				else if (!TextUtils.isEmpty(JumpRouter.getProperty("ro.letv.release.version")))
				{
					// for lt
					result.append("eui_").append(JumpRouter.getProperty("ro.letv.release.version")).append("_").append(Build.DISPLAY);
				}
				// No vendor pattern matched, so Build.DISPLAY becomes the version string.
				if (TextUtils.isEmpty(result))
				{
					result.append(Build.DISPLAY);
				}
			}
		}
		// An empty result means no key is written, rather than an empty "rom_version".
		if (!TextUtils.isEmpty(result))
		{
			messageInfo.put("rom_version", result.toString());
		}
		return true;
	}
}
