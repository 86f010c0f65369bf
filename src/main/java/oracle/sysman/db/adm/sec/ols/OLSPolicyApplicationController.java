package oracle.sysman.db.adm.sec.ols;

import oracle.sysman.db.adm.DBController;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * The object page of a table or schema a label security policy is applied to (database/security/ols/policy/appl, object type
 * OLS_POLICY_APPL_OBJ): the object of the request's type and name, made and read by DBController.
 */
public class OLSPolicyApplicationController extends DBController
{
  /** The object type of the page. */
  public static final String OBJECT_TYPE = "OLS_POLICY_APPL_OBJ";

  protected String getDefaultPage()
  {
    return "/database/security/ols/policy/appl";
  }

  /** The request's object type, this page's type when the request names none. */
  protected String getRealOType(PageInfo pageInfo)
  {
    String otype = super.getRealOType(pageInfo);
    return (otype == null) ? OBJECT_TYPE : otype;
  }
}
