/*
 * Stand-in for the console framework's search utilities: the most rows a search page shows (the
 * setting oracle.sysman.emSDK.util.search.maxNumRows, 1000 when not set).
 */
package oracle.sysman.emSDK.util.search;

import javax.servlet.ServletContext;

import oracle.sysman.emSDK.conf.ConfigManager;

public class SearchUtil
{
  public static int getMaxNumRows(ServletContext context)
  {
    return ConfigManager.getInstance(context).getIntProperty("oracle.sysman.emSDK.util.search.maxNumRows", 1000);
  }
}
