/*
 * Supplies console URLs for adding, editing and deleting database targets. getAddURL and
 * getModifyURL write mode and event entries into the caller's property map in place. They then
 * build a URL to the database configuration page under the console servlet path, with that map as
 * parameters. Cluster targets and every delete request are handed to the parent handler instead.
 */
package oracle.sysman.db.conf;

import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.tgt.TargetConfigHandler;
import oracle.sysman.emSDK.util.jdk.URLUtil;

public class DBTargetConfigHandler extends TargetConfigHandler
{
  private static String CONFIG_PAGE = "database/config";
  private static String DELETE_PAGE = "admin/rep/emdConfig/targetDelete";
  private static String RAC_INST_DELETE_PAGE = "rac/conf/racTargetDelete";
  private static String MODE = "mode";
  private static String ADD = "add";
  private static String EDIT = "edit";
  private static String EVENT = "event";
  private static String DO_LOAD = "doLoad";

  public DBTargetConfigHandler(boolean b)
  {
    super(b);
  }

  public DBTargetConfigHandler() { }

  public String getAddURL(ServletContext ctx, ServletRequest req, Map prop)
  {
   
    // The caller's map is changed in place, so after this call it holds mode=add and event=doLoad
    // alongside its own entries.
    prop.put(MODE, ADD);
    prop.put(EVENT, DO_LOAD);

    HttpServletRequest httpreq = (HttpServletRequest)req;    
    
    String s = EMServletUtil.getConsoleServletPath(ctx) + "/" + CONFIG_PAGE;
    return URLUtil.getURL(s, prop, null, true);
  }

  public String getModifyURL(ServletContext ctx, ServletRequest req, Map prop)
  {

    // The map must contain a "type" entry, or this cast and equals call throw
    // NullPointerException. For cluster targets the method returns before the map is changed.
    if (((String)prop.get("type")).equals("cluster"))
      return super.getModifyURL(ctx, req, prop);

    prop.put(MODE, EDIT);
    prop.put(EVENT, DO_LOAD);
        
    HttpServletRequest httpreq = (HttpServletRequest)req;    
    
    String s = EMServletUtil.getConsoleServletPath(ctx) + "/" + CONFIG_PAGE;
    return URLUtil.getURL(s, prop, null, true);
  }

  public String getDeleteURL(ServletContext ctx, ServletRequest req, Map prop)
  {
    String url = "";

    String target = (String)prop.get("target");
    String type = (String)prop.get("type");

    // The delete URL comes entirely from the parent handler.
    url = super.getDeleteURL(ctx, req, prop);
    return url;
  }
}
