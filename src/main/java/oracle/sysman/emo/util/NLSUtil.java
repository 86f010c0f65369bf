package oracle.sysman.emo.util;

import java.util.Date;
import java.util.Locale;

/**
 * National language utilities of the database pages: the console's message bundles and client
 * locale, and dates shown in a locale.
 */
public class NLSUtil extends oracle.sysman.emSDK.util.jdk.NLSUtil
{
  /** The date and time in the locale's medium style; null without a date. */
  public static String getFormattedDate(Date date, Locale locale)
  {
    return getFormattedDate(locale, date);
  }
}
