package oracle.sysman.db.adm.xdb;

import java.io.IOException;
import java.util.Vector;

import javax.servlet.ServletException;

import oracle.sysman.db.adm.EventNames;
import oracle.sysman.emSDK.admObj.AdminObject;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.adm.DBObject;

/**
 * The page of a registered XML schema (database/xdb/XMLSchema, object type XMLSCHEMA), as the
 * object list's View, Create and Delete open it: the schema of the request (its owner "sname" and
 * URL "oname") made and read by DBController through its model (XMLSchemaObject and its
 * initializer), shown on the view page; the create page registers one (apply), each create event
 * with a new object; delete asks to
 * confirm, then the type's command handler deletes it.
 */
public class XMLSchemaController extends XDBRootController
{
  private static final String VIEW_PAGE = "/database/xdb/XMLSchema/viewPage";

  private static final String CREATE_PAGE = "/database/xdb/XMLSchema/createPage";

  /** The request's object type, this page's type when the request names none. */
  protected String getRealOType(PageInfo pageInfo)
  {
    String otype = super.getRealOType(pageInfo);
    return (otype == null) ? "XMLSCHEMA" : otype;
  }

  protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
  {
    if (EventNames.VIEW.equals(event))
      return VIEW_PAGE;
    if (EventNames.CREATE.equals(event))
    {
      removeCachedObject(pageInfo, "objectBean");
      return CREATE_PAGE;
    }
    if (EventNames.DELETE.equals(event))
      return onDelete(pageInfo);
    if (EventNames.DO_DELETE.equals(event))
      return onDoDelete(pageInfo);
    return null;
  }

  /** The view page of a schema read in view mode, else the create page. */
  protected String getDefaultPage(PageInfo pageInfo)
  {
    Object bean = getBean(pageInfo);
    return (bean instanceof DBObject && ((DBObject) bean).getMode() == DBObject.VIEW_MODE) ? VIEW_PAGE
                                                                                          : CREATE_PAGE;
  }

  protected String getPageHeader(PageInfo pageInfo)
  {
    Object bean = getBean(pageInfo);
    String oname = (bean instanceof AdminObject) ? ((AdminObject) bean).getName() : getOname(pageInfo);
    return getHeader(pageInfo, getString(getRealOType(pageInfo), pageInfo), oname);
  }

  protected void addPageBreadCrumbs(PageInfo pageInfo, String destPage, Vector vLinks)
  {
    Link link = new Link();
    link.setName(getPageHeader(pageInfo));
    link.setText(getPageHeader(pageInfo));
    link.setDestination("");
    vLinks.add(link);
  }
}
