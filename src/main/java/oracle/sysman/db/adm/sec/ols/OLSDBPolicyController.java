package oracle.sysman.db.adm.sec.ols;

import oracle.sysman.db.adm.DBController;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * The object page of a label security policy (database/security/ols/policy, object type
 * OLS_POLICY): the object of the request's type and name, made and read by DBController.
 */
public class OLSDBPolicyController extends DBController
{
  /** The object type of the page. */
  public static final String OBJECT_TYPE = "OLS_POLICY";

  protected String getDefaultPage()
  {
    return "/database/security/ols/policy";
  }

  /** The request's object type, this page's type when the request names none. */
  protected String getRealOType(PageInfo pageInfo)
  {
    String otype = super.getRealOType(pageInfo);
    return (otype == null) ? OBJECT_TYPE : otype;
  }
}
