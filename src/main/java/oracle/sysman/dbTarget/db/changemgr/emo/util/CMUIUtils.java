package oracle.sysman.dbTarget.db.changemgr.emo.util;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.cm.ChangeMgrCommonMsg;

/**
 * Page helpers of the change manager and data masking pages: texts of their bundles, names of
 * baseline versions, request parameters and table selections.
 */
public class CMUIUtils
{
    /** Version number of the latest version of a baseline. */
    public static final int LATEST_VERSION = 0;
    /** Version number of the version before the latest. */
    public static final int LATEST_MINUS_ONE_VERSION = -1;

    private CMUIUtils()
    {
    }

    /** The text of the key in the bundle; the key itself when the bundle lacks it. */
    public static String getDisplayString(ResourceBundle rb, String key)
    {
        if (rb == null || key == null)
            return key;
        try
        {
            return rb.getString(key);
        }
        catch (MissingResourceException e)
        {
            return key;
        }
    }

    /** The browser title of a page: its title. */
    public static String getBrowserTitle(HttpServletRequest request, String title)
    {
        return (title == null) ? "" : title;
    }

    /** Whether the version is relative to the latest one (latest, latest - 1). */
    public static boolean isRelativeVersion(int version)
    {
        return version == LATEST_VERSION || version == LATEST_MINUS_ONE_VERSION;
    }

    public static boolean isRelativeVersion(String version)
    {
        if (version == null)
            return false;
        try
        {
            return isRelativeVersion(Integer.parseInt(version.trim()));
        }
        catch (NumberFormatException e)
        {
            return false;
        }
    }

    /** "name (version)". */
    public static String getNameWithVersion(String name, int version)
    {
        return getNameWithVersion(name, String.valueOf(version));
    }

    public static String getNameWithVersion(String name, String version)
    {
        return name + " (" + version + ")";
    }

    /** "name (version)", a relative version shown by its label (Latest, Latest - 1). */
    public static String getNameWithVersion(String name, int version, HttpServletRequest request)
    {
        return getNameWithVersion(name, getVersionDisplay(version, request));
    }

    private static String getVersionDisplay(int version, HttpServletRequest request)
    {
        if (!isRelativeVersion(version))
            return String.valueOf(version);
        ResourceBundle rb = ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(),
                                                     request.getLocale());
        return getDisplayString(rb, version == LATEST_VERSION ? "LATEST" : "LATEST_MINUS_ONE");
    }
}
