package oracle.sysman.db.adm;

import java.util.HashMap;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.util.DBJobObjectLinkFactory;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;

/**
 * Builds the navigator trail (bread crumbs) of the database object pages. The trail of the target
 * (tabs, then the database or cluster database) and the link back to the search results come from
 * DBJobObjectLinkFactory; this class adds the crumbs of the objects' pages. Every add* method
 * appends to the caller's Vector, so the order of the calls is the order of the crumbs. The crumb
 * of the page itself has no destination.
 */
public class DBObjectLinkFactory extends DBJobObjectLinkFactory
{
  /** The object search page, shown again with the last search. */
  private static final String SEARCH_PAGE = "/console/database/databaseObjectsSearch";

  /**
   * The trail of the target with the default page number.
   */
  public static void addTargetLinks(PageInfo pageInfo, Vector links)
  {
    addTargetLinks(pageInfo, links, 4);
  }

  /**
   * The link back to the search results, labelled with the plural name of the request's object
   * type.
   */
  public static void addSearchResultLink(PageInfo pageInfo, Vector links)
  {
    addSearchResultLink(pageInfo, links, null);
  }

  /**
   * A crumb with a name, destination and text. The short description is the crumb's tip; the icon,
   * when given, is kept as the crumb's "icon" property.
   */
  public static void addLink(HttpServletRequest request, Vector links, String name, String destination,
                             String shortDesc, String icon, String text)
  {
    Link link = new Link(name);
    link.setDestination(destination);
    link.setText(text);
    if (shortDesc != null)
      link.setShortDesc(shortDesc);
    if (icon != null)
      link.setProperty("icon", icon);
    if (request != null)
      link.setLocale(request.getLocale());
    links.addElement(link);
  }

  /**
   * A crumb that is only text.
   */
  public static void addPlainLink(Vector links, String text)
  {
    Link link = new Link();
    link.setText(text);
    links.addElement(link);
  }

  /** The crumb of an undo management page. */
  public static void addUndoLink(PageInfo pageInfo, Vector links, String text)
  {
    addPageLink(pageInfo, links, "undo", text);
  }

  /** The crumb of a tablespace page. */
  public static void addTablespaceLink(PageInfo pageInfo, Vector links, String header)
  {
    addPageLink(pageInfo, links, "tablespace", header);
  }

  /** The crumb of a datafile page. */
  public static void addDatafileLink(PageInfo pageInfo, Vector links, String header)
  {
    addPageLink(pageInfo, links, "datafile", header);
  }

  /** The crumb of a schema object's page. */
  public static void addSchemaObjectLink(PageInfo pageInfo, Vector links, String header)
  {
    addPageLink(pageInfo, links, "schemaObject", header);
  }

  /** The crumb of the page that creates a schema object. */
  public static void addCreateSchemaObjectLink(PageInfo pageInfo, Vector links, String header)
  {
    addPageLink(pageInfo, links, "createSchemaObject", header);
  }

  /** The crumb of the page that estimates the size of an index being created. */
  public static void addCreateSchemaIndexLink(PageInfo pageInfo, Vector links, String header)
  {
    addPageLink(pageInfo, links, "createSchemaIndex", header);
  }

  /** The crumb of a cube's page. */
  public static void addCubeLink(PageInfo pageInfo, Vector links, String header)
  {
    addPageLink(pageInfo, links, "cube", header);
  }

  /** The crumb of a measure folder's page. */
  public static void addMeasfldrLink(PageInfo pageInfo, Vector links, String header)
  {
    addPageLink(pageInfo, links, "measfldr", header);
  }

  private static void addPageLink(PageInfo pageInfo, Vector links, String name, String text)
  {
    Link link = new Link(name);
    link.setText(text);
    link.setDestination("");
    links.addElement(link);
  }

  /**
   * The crumb back to the edit page of the request's tablespace.
   */
  public static void addEditTablespaceLink(HttpServletRequest request, Vector links, String text)
  {
    HashMap props = new HashMap();
    props.put("event", "edit");
    props.put("otype", "TABLESPACE");
    String url = URLUtil.getURL(request.getContextPath() + "/console/database/storage/tablespace", props);
    Link link = new Link("editTablespace");
    link.setText(text);
    link.setDestination(ParamUtil.appendParams(url, "target,type,oname", request));
    links.addElement(link);
  }

  /**
   * The crumb back to the search results of the object type (as "tablespace" or "datafile").
   */
  public static void addSearchObjectsLink(PageInfo pageInfo, String objectType, String text, Vector links)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HashMap props = new HashMap();
    props.put("event", "redisplay");
    props.put("otype", objectType.toUpperCase());
    props.put("objectType", objectType.toUpperCase());
    String url = URLUtil.getURL(request.getContextPath() + SEARCH_PAGE, props);
    Link link = new Link("SEARCH_RESULTS");
    link.setText(text);
    link.setDestination(ParamUtil.appendParams(url, "target,type", request));
    links.addElement(link);
  }

  /**
   * The trail of the target for the small-screen pages: the target's crumb only.
   */
  public static void addEm2GoTargetLinks(PageInfo pageInfo, Vector links)
  {
    Link myLink = new Link();
    myLink.setName(pageInfo.getPath());
    addDBTargetLinks(pageInfo.getServletContext(), pageInfo.getServletRequest(), myLink, links, 4);
  }

  /**
   * The link back to the small-screen search results, labelled with the plural name.
   */
  public static void addEm2GoSearchResultLink(PageInfo pageInfo, Vector links, String pluralName)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Link link = new Link("SEARCH_RESULTS");
    link.setText(pluralName);
    link.setDestination(ParamUtil.appendParams(request.getContextPath()
                                               + "/console/database/em2go/databaseObjectsSearch?event=redisplay",
                                               "target,type,otype", request));
    links.addElement(link);
  }
}
