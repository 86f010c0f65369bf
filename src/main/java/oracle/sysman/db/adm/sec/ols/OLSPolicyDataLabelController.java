package oracle.sysman.db.adm.sec.ols;

import oracle.sysman.db.adm.DBController;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * The object page of a data label of a label security policy (database/security/ols/policy/datalabel, object type
 * OLS_DATA_LABEL): the object of the request's type and name, made and read by DBController.
 */
public class OLSPolicyDataLabelController extends DBController
{
  /** The object type of the page. */
  public static final String OBJECT_TYPE = "OLS_DATA_LABEL";

  protected String getDefaultPage()
  {
    return "/database/security/ols/policy/datalabel";
  }

  /** The request's object type, this page's type when the request names none. */
  protected String getRealOType(PageInfo pageInfo)
  {
    String otype = super.getRealOType(pageInfo);
    return (otype == null) ? OBJECT_TYPE : otype;
  }
}
