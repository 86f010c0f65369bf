package oracle.sysman.dbTarget.db.hm.ctlr;

import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.nav.BaseLinkFactory;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.nav.LinkUtil;
import oracle.sysman.emSDK.nav.SelectionLink;
import oracle.sysman.emSDK.util.mtrx.TargetMetricUtil;

/**
 * Registered under "database/hm/DBHealth", the same path the controller returns from getPageBase.
 */
public class DBHealthLinkFactory
  extends BaseLinkFactory
{

  /**
   * Constructor.
   */
  public DBHealthLinkFactory()
  {
    setName("database/hm/DBHealth");
  }

  /**
   * Builds the navigator path: the top and target links followed by
   * the DB Health link.
   */
  public Link[] getNavigatorPath(ServletContext context,
      HttpServletRequest request, Link link)
  {
    Link[] path = null;

    Vector vect = new Vector();
    link.getName();
    ResourceBundle msgs = ResourceBundle.getBundle(DBHealthMsg.class.getName(),
                                                   request.getLocale());
    String dbHealth = msgs.getString("TITLE_DB_HEALTH");

    // This order produces the path root, targets, preferences, target links, then DB Health last.
    _addPreviousLinks(context, request, link, vect);
    _addCurrentLink(link, vect, dbHealth);

    // convert to array
    path = new Link[vect.size()];
    vect.copyInto(path);

    return path;
  }

  /**
   * Method to add links that depend on the parent page
   */
  protected void _addPreviousLinks(ServletContext context,
      HttpServletRequest request, Link link, Vector vect)
  {
    vect.addElement(new SelectionLink("/"));
    vect.addElement(new SelectionLink("targets"));
    vect.addElement(new SelectionLink("pref"));

    LinkUtil.addTargetLinks(context, request, link, vect);

    // More than three entries means LinkUtil added target links after the three fixed ones. Only
    // then is the last one relabelled "<type label>: <target>", for example "Database Instance:
    // db1".
    int linkCount = vect.size();

    // this check is here to make sure that LinkUtil has added the target links
    // it may not always work as expected (1 target links etc.)
    if (linkCount > 3)
    {
      String targetName = request.getParameter("target");
      String targetType = request.getParameter("type");
      ((Link)vect.elementAt(linkCount - 1)).setText(TargetMetricUtil.getLocalizedTargetTypeLabel(
          request, targetType)
          + ": " + targetName);
    }
  }

  /**
   * Simple method that generates the last link in the chain,
   * related to the current navigation link. Should only be called after
   * ({@link #_addPreviousLinks(ServletContext,HttpServletRequest,Link,Vector)}).
   *
   * @param link  Current link
   * @param v  List to append to
   * @param text Text to display for link
   */
  protected void _addCurrentLink(Link link, Vector v, String text)
  {
    LinkUtil.addLink(link, v, text);
  }
}
