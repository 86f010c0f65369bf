package oracle.sysman.db.net;

import java.util.Enumeration;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.nav.BaseLinkFactory;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.eml.mntr.target.TargetUtil;

/**
 * Navigator paths of the Net Services pages (net/...): the console's root and targets links, then
 * the links of the target the page works on. The service pages' factory (SrvcLinkFactory) adds
 * its own links after these.
 */
public class NetLinkFactory extends BaseLinkFactory
{
  public NetLinkFactory()
  {
    setName("net");
  }

  public Link[] getNavigatorPath(ServletContext context, HttpServletRequest request, Link link)
  {
    Vector vect = new Vector();
    addTargetLinks(context, request, link, vect);
    Link[] path = new Link[vect.size()];
    vect.copyInto(path);
    return path;
  }

  /** Adds the path of the page's target: the page's link carries the request's parameters. */
  public static void addTargetLinks(PageInfo pageInfo, Vector links)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Link link = new Link();
    link.setName(pageInfo.getPath());
    for (Enumeration e = request.getParameterNames(); e.hasMoreElements();)
    {
      String name = (String) e.nextElement();
      link.setProperty(name, request.getParameter(name));
    }
    addTargetLinks(pageInfo.getServletContext(), request, link, links);
  }

  private static void addTargetLinks(ServletContext context, HttpServletRequest request, Link link,
                                     Vector vect)
  {
    Link tmpLink = new Link();
    tmpLink.setName("/");
    vect.addElement(tmpLink);
    tmpLink = new Link();
    tmpLink.setName("targets");
    vect.addElement(tmpLink);
    TargetUtil.addTargetLinks(context, request, link, vect, true);
  }
}
