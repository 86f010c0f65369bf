package oracle.sysman.db.adm.olap;

import java.io.IOException;

import javax.servlet.ServletException;

import oracle.sysman.db.adm.schm.SchemaObjectController;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * The page of a dimension (database/olap/dimension, object type DIMENSION), as the object list's
 * View, Edit, Create, Create Like and Delete open it: the object of the request made and read by DBController
 * (its model's initializer), shown on the view page or edited on the general page, applied, its
 * SQL shown, deleted by the type's command handler.
 */
public class DimensionController extends SchemaObjectController
{
  private static final String VIEW_PAGE = "/database/olap/dimension/viewPage";

  private static final String EDIT_PAGE = "/database/olap/dimension/generalPage";

  /** The request's object type, this page's type when the request names none. */
  protected String getRealOType(PageInfo pageInfo)
  {
    String otype = super.getRealOType(pageInfo);
    return (otype == null) ? "DIMENSION" : otype;
  }

  protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
  {
    return onObjectEvent(event, pageInfo, VIEW_PAGE, EDIT_PAGE);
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
