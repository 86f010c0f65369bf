package oracle.sysman.db.adm.sec;

import java.io.IOException;

import javax.servlet.ServletException;

import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * The page of a role (database/security/role, object type ROLE), as the object list's View, Edit,
 * Create, Create Like and Delete open it: the object of the request made and read by DBController
 * (its model's initializer), shown on the view page or edited on the general page, applied, its
 * SQL shown, deleted by the type's command handler.
 */
public class RoleController extends SecurityObjectController
{
  private static final String VIEW_PAGE = "/database/security/role/viewPage";

  private static final String EDIT_PAGE = "/database/security/role/generalPage";

  /** The request's object type, this page's type when the request names none. */
  protected String getRealOType(PageInfo pageInfo)
  {
    String otype = super.getRealOType(pageInfo);
    return (otype == null) ? "ROLE" : otype;
  }

  protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
  {
    String page = onSysPrivsEvent(event, pageInfo, "/database/security/role/sysPrivsPage");
    return (page != null) ? page : onObjectEvent(event, pageInfo, VIEW_PAGE, EDIT_PAGE);
  }

  protected String getDefaultPage(PageInfo pageInfo)
  {
    return getObjectPage(pageInfo, VIEW_PAGE, EDIT_PAGE);
  }

  protected String getPageHeader(PageInfo pageInfo)
  {
    return getObjectPageHeader(pageInfo);
  }
}
