package oracle.sysman.db.adm.xdb;

import java.util.Vector;

import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * Base of the XML DB pages: their navigator path (the target's links, then the page's own
 * crumbs), whether the database has XML DB, and their log.
 */
public abstract class XDBRootController extends DBController
{
  /** The database option code of XML DB (EMConnection.isOptionSupported). */
  private static final short XDB_OPTION = 22;

  private static final Category s_log = Category.getInstance("em.db.adm.xdb");

  /** Adds the page's crumbs after the target's links. */
  protected abstract void addPageBreadCrumbs(PageInfo pageInfo, String destPage, Vector vLinks);

  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    Vector links = new Vector();
    DBObjectLinkFactory.addTargetLinks(pageInfo, links);
    addPageBreadCrumbs(pageInfo, pageInfo.getFileName(), links);
    Link[] path = new Link[links.size()];
    links.copyInto(path);
    return path;
  }

  /** Whether the database has XML DB installed. */
  protected boolean isXDBInstalled(PageInfo pageInfo)
  {
    EMConnection connection = getEMConnection(pageInfo);
    return connection != null && connection.isOptionSupported(XDB_OPTION);
  }

  protected void logMessage(String msg, Priority priority)
  {
    s_log.log(priority, msg);
  }
}
