/*
 * Checks the credentials of the Extend Cluster wizard in two ways: by turning message keys stored
 * on credential page segments into error messages, and by testing the RAC database SYS password
 * against the database. Errors go to the request through the shared ExtendClusterMessageHandler,
 * and each check returns a boolean. The class is a lazily created singleton, so the handler is
 * fetched once and reused.
 */
package oracle.sysman.db.ec.ui.validate;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.common.ui.rac.beans.ProvCommonRegClustersSegBean;
import oracle.sysman.db.common.util.ProvCommonCredsUtil;
import oracle.sysman.db.ec.ui.ExtendClusterUtil;
import oracle.sysman.db.ec.ui.beans.CredentialsBean;
import oracle.sysman.db.ec.ui.ctlrs.ExtendClusterMessageHandler;
import oracle.sysman.emSDK.page.seg.PageSegmentContext;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * This class validates the Credentials entered by the Users in the  
 * Credentials page of the Extend Cluster wizard.
 * 
 */

public class CredentialsValidator
{
  private static CredentialsValidator instance = null;

  private ExtendClusterMessageHandler msgHandler = null;

  private CredentialsValidator()
  {
    this.msgHandler = ExtendClusterMessageHandler.getInstance();
  }

  public static CredentialsValidator getInstance()
  {
    if (instance == null)
    {
      instance = new CredentialsValidator();
    }

    return instance;
  }
  
  /**
   * Every context is checked, even after one fails, so each segment adds its own errors. A null or
   * empty array returns true.
   */
  public boolean validate(PageSegmentContext[] pCtxts)
  {
    System.out.println("CredentialsValidator.validate : Method Entry");
    boolean isValid = true;

    if ((pCtxts != null) && (pCtxts.length > 0))
    {
      for (int i = 0; i < pCtxts.length; i++)
      {
        if (!doValidation(pCtxts[i]))
        {
          isValid = false;
        }
      }
    }
    
    System.out.println("Is Validation Success = " +  isValid);
    System.out.println("CredentialsValidator.validate : Method Exit");
    return isValid;
  }

private boolean doValidation(PageSegmentContext psc)
{
  System.out.println("CredentialsValidator.doValidation : Method Entry");
//  Verifying the type of the "Current Page Segment" object.
  
  List titleList = null; List msgList = null;
  boolean isValid = true;
  String msg = null;

  // Segments of any other type are skipped and count as valid.
  if ((psc != null) && (psc.getPageSegmentType().equals("DBEC_PAGE_SEGMENT_TYPE_PROV_CREDS")))
  {
    ResourceBundle ecRB = ExtendClusterUtil.getResourceBundle(psc.getHttpServletRequest());

    System.out.println("Current Page Segment Instance = " + psc.getPageSegmentInstanceName());
    // TITLE_LIST is read only so it can be logged. MSG_LIST holds resource keys, and any entry in
    // it marks the segment invalid.
    titleList = (List) psc.getAttribute("TITLE_LIST");
    msgList = (List) psc.getAttribute("MSG_LIST");
   
    System.out.println("The list of titles is = " + titleList);
    System.out.println("The list of messages is = " + msgList);
    
    if((msgList!=null) && (!msgList.isEmpty()))
    {
      isValid = false;
      for(int i = 0; i < msgList.size();i++)
      {
        // The bundle key is the message key with the segment instance name appended, so key "ERR_"
        // on instance "X" is looked up as "ERR_X". ResourceBundle.getString throws
        // MissingResourceException if no such key exists.
        msg = ecRB.getString((String)msgList.get(i) + psc.getPageSegmentInstanceName());
        msgHandler.addErrorMsg(psc.getHttpServletRequest(), null, msg);
      }
    }
  }
  
  System.out.println("Validation successful = " + isValid);
  System.out.println("CredentialsValidator.doValidation : Method Exit");
  return isValid;
}
  
  /**
   * Passes true as the last argument to validateRACDBSysCreds and returns its result. A
   * SQLException from the check goes to the caller.
   */
  public boolean validateDBSysPassword(Connection conn, String racTargetName, String sysUsername, String sysPassword) throws SQLException
  {
    boolean isValid = true;
    ProvCommonCredsUtil util =  ProvCommonCredsUtil.getInstance();
    isValid = util.validateRACDBSysCreds(conn, racTargetName, sysUsername, sysPassword, true);
    
    System.out.println("Validation successful = " + isValid);
    return isValid;
  }
  
  /**
   * The user name is fixed to "sys", and the password is looked up in credsMap by the selected RAC
   * Oracle home. When the check throws SQLException, the exception text becomes the argument of
   * the error message and the method returns false.
   */
  public boolean validateDBCreds(PageInfo pageInfo, ProvCommonRegClustersSegBean regBean, CredentialsBean creds, Map credsMap, Connection conn)
  {
    boolean isValid = true;
    String sysUserName = "sys";
    String sysPassword = null;
    
    HttpServletRequest request = pageInfo.getServletRequest();
    String racTarget  = regBean.getSelectedRACTargetName();
    String racOH = regBean.getSelectedRACOH();
    
    System.out.println("Selected RAC target name for validation: " + racTarget);
    
    sysPassword = creds.getDBSysPassword(credsMap, racOH);
    try
    {
      validateDBSysPassword(conn, racTarget, sysUserName, sysPassword);
    }
    catch (SQLException e)
    {
      isValid = false;
      msgHandler.addErrorMsg(request, "CREDS_SEG_TITLE_ALL_PASSWORDCREDENTIALS_SEGMENT_DB_INSTANCE",
         "CREDS_SEG_ERROR_ALL_PASSWORD_INVALIDCREDENTIALS_SEGMENT_DB_INSTANCE",
         new String[] {e.getMessage()});
    }
    
    System.out.println("Validation successful = " + isValid);
    
    return isValid;
  }
}
