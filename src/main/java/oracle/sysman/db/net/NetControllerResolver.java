package oracle.sysman.db.net;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Map;
import java.util.StringTokenizer;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;

/**
 * Maps a Net Services page path to its controller by the naming rule of the database pages: the
 * first token is dropped, the middle tokens name packages under oracle.sysman.db.net, and the last
 * token, capitalised, with "Controller" appended, names the class ("net/login" gives
 * oracle.sysman.db.net.LoginController, "net/srvc/netServiceWizard" gives
 * oracle.sysman.db.net.srvc.NetServiceWizardController). One instance per path is kept.
 */
public class NetControllerResolver extends PageHandler
{
  private static final Hashtable s_controllers = new Hashtable();

  protected String constructClassNameFromPath(String path)
  {
    StringTokenizer tokens = new StringTokenizer(path, "/", false);
    StringBuffer className = new StringBuffer("oracle.sysman.db.net");
    int count = tokens.countTokens();
    for (int i = 0; i < count; i++)
    {
      String token = tokens.nextToken();
      if (i == 0)
        continue;
      className.append('.');
      if (i == count - 1)
        token = token.substring(0, 1).toUpperCase() + token.substring(1) + "Controller";
      className.append(token);
    }
    return className.toString();
  }

  private PageHandler getController(String path) throws ServletException
  {
    PageHandler controller = (PageHandler) s_controllers.get(path);
    if (controller != null)
      return controller;
    String className = constructClassNameFromPath(path);
    Object instance;
    try
    {
      instance = Class.forName(className).newInstance();
    }
    catch (ClassNotFoundException e)
    {
      throw new ServletException("Invalid URL: No controller exists for this path");
    }
    catch (IllegalAccessException e)
    {
      throw new ServletException("IllegalAccessException when instantiating controller class");
    }
    catch (InstantiationException e)
    {
      throw new ServletException("InstantiationException when instantiating controller class");
    }
    if (!(instance instanceof PageHandler))
      throw new ServletException(className + " is not an instance of PageHandler");
    controller = (PageHandler) instance;
    s_controllers.put(path, controller);
    return controller;
  }

  public PageForward handleRequest(String path, Map pageElements, Map queryStringMap,
                                   ServletContext context, HttpServletRequest request,
                                   HttpServletResponse response)
    throws IOException, ServletException
  {
    return getController(path).handleRequest(path, pageElements, queryStringMap, context, request,
                                              response);
  }
}
