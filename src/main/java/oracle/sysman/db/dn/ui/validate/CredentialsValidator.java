package oracle.sysman.db.dn.ui.validate;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.common.ui.rac.beans.ProvCommonRegClustersSegBean;
import oracle.sysman.db.common.util.ProvCommonCredsUtil;
import oracle.sysman.db.dn.ui.DeleteNodeUtil;
import oracle.sysman.db.dn.ui.beans.CredentialsPFBean;
import oracle.sysman.db.dn.ui.ctlrs.DeleteNodeMessageHandler;
import oracle.sysman.emSDK.page.seg.PageSegmentContext;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * Validates credential page segments and the RAC database sys password. Failures are queued as
 * error messages on the request through the delete-node message handler, and the method returns
 * false.
 */
public class CredentialsValidator
{

  private static CredentialsValidator instance            = null;

  private DeleteNodeMessageHandler    msgHandler          = DeleteNodeMessageHandler.getInstance();

  /**
   * Constructor not accessible as singleton strategy
   */
  private CredentialsValidator()
  {
  }

  /**
   * Get the singleton instance
   * 
   * @return the singleton instance
   */
  public static CredentialsValidator getInstance()
  {

    if (instance == null)
    {
      instance = new CredentialsValidator();
    }
    return instance;
  }

  /**
   * Validate the data
   * 
   * @param pCtxts
   * @return the status of validation
   */
  public boolean validate(PageSegmentContext[] pCtxts)
  {
    System.out.println("CredentialsValidator.validate : Method Entry");
    boolean isValid = true;
    // A null or empty array has nothing to check, so validation passes.
    if (pCtxts != null && pCtxts.length > 0)
    {
      // No early exit, so every segment's errors are queued in one pass.
      for (int i = 0; i < pCtxts.length; i++)
      {
        if (!doValidation(pCtxts[i]))
          isValid = false;
      }
    }
    System.out.println("Is Validation Success = " + isValid);
    System.out.println("CredentialsValidator.validate : Method Entry");
    return isValid;
  }

  /**
   * Driver method to validate the credentials
   * 
   * @param psc
   * @return the status of validation
   */
  private boolean doValidation(PageSegmentContext psc)
  {
    System.out.println("CredentialsValidator.doValidation : Method Entry");
    boolean isValid = true;

    List titleList = null;
    List msgList = null;
    ResourceBundle ecRB = DeleteNodeUtil.getResourceBundle(psc.getHttpServletRequest());
    // Only provisioning-credentials segments are checked; segments of any other type pass.
    if (psc != null && psc.getPageSegmentType().equals("DBEC_PAGE_SEGMENT_TYPE_PROV_CREDS"))
    {
      System.out.println("Current Page Segment Instance = " + psc.getPageSegmentInstanceName());
      msgList = (List) psc.getAttribute("MSG_LIST");
      System.out.println("The list of messages is = " + msgList);
      // Any entry in MSG_LIST makes the segment invalid, and each entry becomes one error message.
      if (msgList != null && !msgList.isEmpty())
      {
        isValid = false;
        for (int i = 0; i < msgList.size(); i++)
        {
          // The bundle key is the list entry followed by the segment instance name; entry
          // "PWD_ERR_" on instance "SEG1" looks up "PWD_ERR_SEG1". A missing key makes
          // ResourceBundle.getString throw MissingResourceException.
          String msg = ecRB.getString((String) msgList.get(i) + psc.getPageSegmentInstanceName());
          msgHandler.addErrorMsg(psc.getHttpServletRequest(), null, msg);
        }
      }
    }
    System.out.println("Validation successful = " + isValid);
    System.out.println("CredentialsValidator.doValidation : Method Exit");
    return isValid;
  }

  /**
   * Validate the db sys password of the RAC target
   * 
   * @param conn -
   *          database connection
   * @param racTargetName -
   *          RAC target name
   * @param sysUsername -
   *          sys user name
   * @param sysPassword -
   *          sys password
   * @return the status of validation
   */
  public boolean validateDBSysPassword(Connection conn, String racTargetName, String sysUsername, String sysPassword)
      throws SQLException
  {
    boolean isValid = true;

    ProvCommonCredsUtil util = ProvCommonCredsUtil.getInstance();

    isValid = (util.validateRACDBSysCreds(conn, racTargetName, sysUsername, sysPassword, true));
    System.out.println("Validation successful = " + isValid);
    return isValid;

  }

  /**
   * Validate the db credentials - sys password of the selected RAC target.
   * 
   * @param pageInfo -
   *          Incoming instance of PageInfo
   * @param regBean -
   *          Bean instance
   * @param creds -
   *          CredentialsPFBean instance
   * @param credsMap -
   *          Credentials Map
   * @param conn -
   *          database connection
   * @return the status of validation
   */
  public boolean validateDBCreds(PageInfo pageInfo, ProvCommonRegClustersSegBean regBean, CredentialsPFBean creds,
      Map credsMap, Connection conn)
  {
    boolean isValid = true;
    // The account name is fixed. Only the password comes from the credentials map, looked up by
    // the selected RAC Oracle home.
    String sysUserName = "sys";
    String sysPassword = null;

    HttpServletRequest request = pageInfo.getServletRequest();
    String racTarget = regBean.getSelectedRACTargetName();
    String racOH = regBean.getSelectedRACOH();
    System.out.println("Selected RAC target name for validation: " + racTarget);

    sysPassword = creds.getDBSysPassword(credsMap, racOH);

    // A SQLException marks the credentials invalid, and its message fills the invalid-password
    // error text.
    try
    {
      validateDBSysPassword(conn, racTarget, sysUserName, sysPassword);
    }
    catch (SQLException e)
    { 
      isValid = false;
      msgHandler.addErrorMsg(request, "CREDS_SEG_TITLE_ALL_PASSWORDCREDENTIALS_SEGMENT_DB_INSTANCE",
          "CREDENTIALS_DB_ERROR_ALL_PASSWORD_INVALID", new String[] { e.getMessage() });
    }
    System.out.println("Validation successful = " + isValid);
    return isValid;
  }

}
