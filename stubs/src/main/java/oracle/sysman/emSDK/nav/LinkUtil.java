/*
 * Stand-in for the console framework's link utilities: the console's global buttons (help and
 * logout) and global links, and the helpers that build navigator paths.
 */
package oracle.sysman.emSDK.nav;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.svlt.EMServletUtil;

public class LinkUtil
{
  private static final List s_globalLinks = new ArrayList();

  /** The console's global buttons for the request, new objects the caller may change. */
  public static Link[] getGlobalButtons(ServletContext context, HttpServletRequest request,
                                        HttpServletResponse response)
  {
    String base = EMServletUtil.getConsoleServletPath(context);
    Link help = new Link("help");
    help.setDestination(base + "/help");
    Link logout = new Link("logout");
    logout.setDestination(base + "/database/logout");
    return new Link[] { help, logout };
  }

  /**
   * Adds a global link of the console: its name, the message bundle and key of its text, its
   * destination below the console's servlet path, the selection it belongs to and its place.
   */
  public static void addGlobalLink(ServletContext context, String name, String bundleClass,
                                   String textKey, String destination, String selection, int order)
  {
    Link link = new Link(name);
    link.setProperty("bundleClass", bundleClass);
    link.setProperty("textKey", textKey);
    link.setProperty("selection", selection);
    link.setProperty("order", String.valueOf(order));
    link.setDestination(EMServletUtil.getConsoleServletPath(context) + destination);
    synchronized (s_globalLinks)
    {
      s_globalLinks.add(link);
    }
  }

  public static Link[] getGlobalLinks(ServletContext context)
  {
    synchronized (s_globalLinks)
    {
      return (Link[]) s_globalLinks.toArray(new Link[s_globalLinks.size()]);
    }
  }

  /** Appends a copy of the link with the given text. */
  public static void addLink(Link link, Vector path, String text)
  {
    Link copy = new Link(link.getName());
    copy.getProperties().putAll(link.getProperties());
    copy.setDestination(link.getDestination());
    copy.setText(text);
    path.addElement(copy);
  }

  /**
   * Appends the link to the home page of the link's target (its target and type properties, else
   * the request's), as the target type's URL generator builds it.
   */
  public static void addTargetLinks(ServletContext context, HttpServletRequest request, Link link,
                                    Vector path)
  {
    String target = link.getProperty("target");
    String type = link.getProperty("type");
    if (target == null)
      target = request.getParameter("target");
    if (type == null)
      type = request.getParameter("type");
    if (target == null || type == null)
      return;
    Map props = new HashMap();
    props.put("target", target);
    props.put("type", type);
    Link home = new Link("targetHome");
    home.setProperty("target", target);
    home.setProperty("type", type);
    home.setText(target);
    home.setDestination(IntegrationManager.getTargetHomepageURL(context, request, type, props));
    path.addElement(home);
  }
}
