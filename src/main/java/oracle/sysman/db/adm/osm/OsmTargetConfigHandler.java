package oracle.sysman.db.adm.osm;

import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.tgt.TargetConfigHandler;
import oracle.sysman.emSDK.util.jdk.URLUtil;

/**
 * OSM target configuration page handler
 *
 */

public class OsmTargetConfigHandler extends TargetConfigHandler {

  /**
   * Both page paths are relative to the console servlet path and are joined to it with "/".
   */
  private static String CONFIG_PAGE = "admin/rep/emdConfig/targetConfig";
  private static String DELETE_PAGE = "admin/rep/emdConfig/targetDelete";

  //constructor
  public OsmTargetConfigHandler(){
  }

   /**
   * Called to generate the URL for "Modify" page
   *
   * @param context servlet context
   * @param request object
   * @param params URL parameters
   */
  public String getModifyURL(ServletContext context,
                             ServletRequest request,
                             Map params) {
    // The request parameters are not used to build the URL: only the console servlet path, the
    // modify page and params go into it.
    HttpServletRequest req = (HttpServletRequest) request;
    //get the modify page
    return URLUtil.getURL(EMServletUtil.getConsoleServletPath(context) + "/"
                          + CONFIG_PAGE, params, null, true);
  }
  
   /**
   * Called to generate the URL for "Delete" page
   *
   * @param context servlet context
   * @param request object
   * @param params URL parameters
   */
  public String getDeleteURL(ServletContext context,
                                 ServletRequest request,
                                 Map params) {
    // Built the same way as the modify URL, but it points to the delete page.
    HttpServletRequest req = (HttpServletRequest) request;
    //get the delete page
    return URLUtil.getURL(EMServletUtil.getConsoleServletPath(context) + "/"
                          + DELETE_PAGE, params, null, true);
  }

}
