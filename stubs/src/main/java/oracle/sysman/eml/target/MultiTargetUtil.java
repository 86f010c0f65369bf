/*
 * Stand-in for oracle.sysman.eml.target.MultiTargetUtil: the URL of the framework's Execute SQL page
 * for a target within its context type (such as "Databases"). That page belongs to the framework
 * and is not served by this console.
 */
package oracle.sysman.eml.target;

import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;

public class MultiTargetUtil
{
  public static final String EXECUTE_SQL_PATH = "/console/target/executeSql";

  public static String getExecuteSQLURL(HttpServletRequest request, String targetName, String targetType,
                                        String ctxType)
  {
    Hashtable props = new Hashtable();
    if (targetName != null)
      props.put("target", targetName);
    if (targetType != null)
      props.put("type", targetType);
    if (ctxType != null)
      props.put("ctxType", ctxType);
    return URLUtil.getURL(request.getContextPath() + EXECUTE_SQL_PATH, props);
  }

  public static String getExecuteSQLURL(PageInfo pageInfo, String targetName, String targetType, String ctxType)
  {
    return getExecuteSQLURL(pageInfo.getServletRequest(), targetName, targetType, ctxType);
  }
}
