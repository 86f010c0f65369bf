/*
 * Chooses configuration URLs for RAC-related targets. Add and modify requests for "cluster" and
 * "has" types go to the cluster configuration page, and every other type is handed to
 * DBTargetConfigHandler. Delete requests for "has" go to the parent class, cluster deletes go to
 * the cluster configuration page with event "delete", and any other type goes to the RAC target
 * delete page. The caller's properties map is both read for "type" and modified with an "event"
 * entry, which then travels as a URL parameter.
 */
package oracle.sysman.db.rac.conf;

import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.conf.DBTargetConfigHandler;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.eml.mntr.Constants;

public class RacTargetConfigHandler extends DBTargetConfigHandler
  implements Constants
{
  private static final String CLUSTER_CONFIG_PAGE = "rac/racClusterConfig";

  public RacTargetConfigHandler(boolean b)
  {
    super(b);
  }

  public RacTargetConfigHandler()
  {
  }

  public String getAddURL(ServletContext context, ServletRequest request, Map properties)
  {
    // The properties map must hold a String "type"; a missing type makes equals throw
    // NullPointerException.
    if ((((String)properties.get("type")).equals("cluster")) || (((String)properties.get("type")).equals("has")))
    {
      // The event is written into the caller's map, so the caller sees this entry after the call;
      // event "load" asks the configuration page to load the target.
      properties.put("event", "load");
      HttpServletRequest req = (HttpServletRequest)request;

      // The URL is the console servlet path, "/", and the page path, with every map entry added as
      // a request parameter.
      return URLUtil.getURL(EMServletUtil.getConsoleServletPath(context) + "/" + "rac/racClusterConfig", properties, null, true);
    }

    return super.getAddURL(context, request, properties);
  }

  public String getModifyURL(ServletContext context, ServletRequest request, Map properties)
  {
    if ((((String)properties.get("type")).equals("cluster")) || (((String)properties.get("type")).equals("has")))
    {
      properties.put("event", "load");
      HttpServletRequest req = (HttpServletRequest)request;
      return URLUtil.getURL(EMServletUtil.getConsoleServletPath(context) + "/" + "rac/racClusterConfig", properties, null, true);
    }

    return super.getModifyURL(context, request, properties);
  }

  public String getDeleteURL(ServletContext context, ServletRequest request, Map properties)
  {
    if (((String)properties.get("type")).equals("has")) {
      return super.getDeleteURL(context, request, properties);
    }
    // Types other than "has" and "cluster", such as "rac_database" or "oracle_database", keep the
    // delete page and the caller's properties unchanged.
    String destPage = RAC_INST_DELETE_PAGE;

    if (((String)properties.get("type")).equals("cluster"))
    {
      properties.put("event", "delete");
      // Cluster deletes reuse the configuration page, with event "delete" selecting the delete
      // action there.
      destPage = CLUSETER_DELETE_PAGE;
    }

    HttpServletRequest req = (HttpServletRequest)request;

    String url = URLUtil.getURL(EMServletUtil.getConsoleServletPath(context) + "/" + destPage, properties, null, true);

    return url;
  }

  /**
   * Page paths are relative to the console servlet path and are joined with "/" by getDeleteURL.
   */
  private static String RAC_INST_DELETE_PAGE = "rac/conf/racTargetDelete";

  private static String CLUSETER_DELETE_PAGE = "rac/racClusterConfig";
}
