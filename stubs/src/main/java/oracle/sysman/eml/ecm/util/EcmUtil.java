/* Stand-in for oracle.sysman.eml.ecm.util.EcmUtil: helpers of the configuration and patching
   pages: their repository settings, message bundles and message formatting. The patching settings
   (search URL, support account) are kept by ParametersSql and TargetsSql. */
package oracle.sysman.eml.ecm.util;

import java.sql.Connection;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.eml.ecm.patch.repaccess.ParametersSql;
import oracle.sysman.eml.ecm.patch.repaccess.TargetsSql;

public class EcmUtil
{
  private EcmUtil()
  {
  }

  /** The repository setting, or the default when it is not set. */
  public static String getParameterValue(Connection conn, String name, String defaultValue)
  {
    String value = ParametersSql.getParameterValue(conn, name);
    return (value == null) ? defaultValue : value;
  }

  /** The support account (user name, password), each default taking the place of a value not set. */
  public static String[] getMetalinkCredentials(Connection conn, String[] defaults)
  {
    String[] cred = TargetsSql.getMetalinkCredentials(conn);
    return new String[] { (cred[0] == null) ? defaults[0] : cred[0], (cred[1] == null) ? defaults[1] : cred[1] };
  }

  public static String formatMessage(String pattern, Object[] args)
  {
    return MessageFormat.format(pattern, args);
  }

  /** The bundle for the locale, or the console's default locale when it is null. */
  public static ResourceBundle getEcmResourceBundle(Locale locale)
  {
    return ResourceBundle.getBundle(EcmResourceBundle.class.getName(), (locale == null) ? Locale.getDefault() : locale);
  }

  public static ResourceBundle getPatchResourceBundle(Locale locale)
  {
    return ResourceBundle.getBundle(PatchResourceBundle.class.getName(), (locale == null) ? Locale.getDefault() : locale);
  }
}
