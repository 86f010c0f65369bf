package oracle.sysman.db.adm.sec;

import java.io.IOException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;

/**
 * The pages of enterprise database security below database/EntDBSec: the directory login and
 * realm pages (EntDBSecController), and the modules it launches: enterprise user security
 * components (EUS/EUSComponents), globally initialized application contexts (AppCtxt) and label
 * security policies in the directory (OLSOID/PolicyController). Each page's controller is made
 * once and serves all later requests of its path.
 */
public class EntDBSecControllerResolver extends PageHandler
{
  /** The controller class of each path. */
  private static final Map s_classes = new HashMap();
  static
  {
    s_classes.put("database/EntDBSec", "oracle.sysman.db.adm.sec.common.EntDBSecController");
    s_classes.put("database/EntDBSec/AppCtxt", "oracle.sysman.db.adm.sec.appctxt.OIDAppCtxtController");
    s_classes.put("database/EntDBSec/EUS/EUSComponents", "oracle.sysman.db.adm.sec.eus.EUSComponentsController");
    s_classes.put("database/EntDBSec/EUS/EUSComponent", "oracle.sysman.db.adm.sec.eus.EUSComponentsController");
    s_classes.put("database/EntDBSec/OLSOID/PolicyController", "oracle.sysman.db.adm.sec.olsoid.PolicyController");
  }

  private final Hashtable m_controllers = new Hashtable();

  public PageForward handleRequest(String path, Map pageElements, Map queryStringMap,
                                   ServletContext context, HttpServletRequest request,
                                   HttpServletResponse response)
    throws IOException, ServletException
  {
    return getController(path).handleRequest(path, pageElements, queryStringMap, context, request, response);
  }

  private synchronized PageHandler getController(String path) throws ServletException
  {
    String className = (String)s_classes.get(path);
    if (className == null)
      throw new ServletException("Invalid URL: No controller exists for this path");
    PageHandler controller = (PageHandler)m_controllers.get(className);
    if (controller == null)
    {
      try
      {
        controller = (PageHandler)Class.forName(className).newInstance();
      }
      catch (Exception e)
      {
        throw new ServletException("cannot make controller " + className + ": " + e, e);
      }
      m_controllers.put(className, controller);
    }
    return controller;
  }
}
