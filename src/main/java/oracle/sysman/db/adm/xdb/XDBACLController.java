package oracle.sysman.db.adm.xdb;

import java.io.IOException;
import java.util.Vector;

import javax.servlet.ServletException;

import oracle.sysman.db.adm.EventNames;
import oracle.sysman.emSDK.admObj.AdminObject;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * The page of an access control list of the XML DB repository (database/xdb/XDBACL, object type
 * XDBACL), as the ACL list's View and Delete open it: the ACL of the request (its owner "sname"
 * and path "oname") made and read by DBController through its model (XDBACLObject and its
 * initializer), shown on the view page; delete asks to confirm, then the type's command handler
 * deletes it.
 */
public class XDBACLController extends XDBRootController
{
  private static final String VIEW_PAGE = "/database/xdb/XDBACL/viewPage";

  /** The request's object type, this page's type when the request names none. */
  protected String getRealOType(PageInfo pageInfo)
  {
    String otype = super.getRealOType(pageInfo);
    return (otype == null) ? "XDBACL" : otype;
  }

  protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
  {
    if (EventNames.VIEW.equals(event))
      return VIEW_PAGE;
    if (EventNames.DELETE.equals(event))
      return onDelete(pageInfo);
    if (EventNames.DO_DELETE.equals(event))
      return onDoDelete(pageInfo);
    return null;
  }

  protected String getDefaultPage(PageInfo pageInfo)
  {
    return VIEW_PAGE;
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
