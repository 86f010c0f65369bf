package oracle.sysman.emo.adm.security.advanced;

import HTTPClient.ProtocolNotSuppException;

import java.net.MalformedURLException;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.conf.DBConfigObject;
import oracle.sysman.db.rsc.conf.DBConfigMsg;
import oracle.sysman.db.rsc.conf.DBConfigSyncMsg;
import oracle.sysman.db.rsc.sec.UserMsg;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.NoSuchTargetException;
import oracle.sysman.emSDK.emd.comm.OperationException;
import oracle.sysman.emSDK.emd.dtd.InstanceProperty;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetMetadata;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.xml.sax.SAXException;

/**
 * The purpose of this class is to maintain a UserPwdExpiryObject object.
 */
public class UserPwdExpiryObject
{

  //These variables contain the current information of user represented in the table
  private int iUserID                 = 0;
  private String sUserName            = "";
  private int iDaysToExpire           = 0;
  private String sConfirmUserPwd      = "";
  private String sNewUserPwd          = "";
  private java.util.Locale _locale    = null;
  private boolean isReposUser         = false;
  private boolean isMonitorUser       = false;
  private String sTarget              = null;
  private String sTargetType          = null;
  private String sEmdUrl              = null;
  private boolean _hasTargetPrivilege = false;


  private String sStatus          = "NEW";

  private ResourceBundle usersBundle = null;

  private static Category logger = Category.getInstance("security.advanced.UserPwdExpiryObject");

  /**
   * Create a new UserPwdExpiryObject
   *@param iUserID user id
   *@param sUserName user name
   *@param iDaysToExpire days to expire
   *@param sNewUserPwd  new user password
   *@param sConfirmUserPwd confirm user password
   *@param isReposUser is repository user
   *@param isMonitorUser is monitor user
   */
  public UserPwdExpiryObject(
    int iUserID,
    String sUserName,
    int iDaysToExpire,
    String sNewUserPwd,
    String sConfirmUserPwd,
    boolean isReposUser,
    boolean isMonitorUser,
    boolean hasTargetPrivilege,
    String sTarget,
    String sTargetType,
    String emdUrl,
    java.util.Locale locale
    )
  {

    setIUserID(iUserID);
    setSUserName(sUserName);
    setIDaysToExpire(iDaysToExpire);
    setSNewUserPwd(sNewUserPwd);
    setSConfirmUserPwd(sConfirmUserPwd);
    setIsReposUser(isReposUser);
    setIsMonitorUser(isMonitorUser);
    setSEmdUrl(emdUrl);
    setSTargetType(sTargetType);
    setSTarget(sTarget);
    _hasTargetPrivilege = hasTargetPrivilege;
    _locale = locale;
    usersBundle = ResourceBundle.getBundle(UserMsg.class.getName(), _locale);
  }

  /**
   * Validate the page data.
   *@param errors error messages
   */  
  public void validate(Hashtable errors)
  {
    if (getSNewUserPwd() == null || getSNewUserPwd().equals(""))
      return;

    if (!getSNewUserPwd().equals(getSConfirmUserPwd()))
    {
      if (errors != null)
        errors.put(getSUserName(),
                       usersBundle.getString("NOT_SAME_ERROR"));
      else
      {
        errors = new Hashtable();
        errors.put(getSUserName(),
                       usersBundle.getString("NOT_SAME_ERROR"));
      }
    } else {
      //this is a modification is needs to be saved in database
      setSStatus("MODIFIED");
    }
  }

  
  /**
   * Saves the new password when both password fields are set and not masked.
   *@param errors error messages
   *@param conn user connection
   *@param reposconn sysman connection
   */
  public java.util.Map commit(java.util.Map errors,
                    EMConnection conn,
                    EMConnection reposconn)
  {

    if (errors == null)
    	errors = new Hashtable();
    if(getSNewUserPwd() == null || getSNewUserPwd().equals("") || getSNewUserPwd().equals("******")  || getSNewUserPwd().length() == 0 ||  getSConfirmUserPwd() == null || getSConfirmUserPwd().equals("") || getSConfirmUserPwd().equals("******") || getSNewUserPwd().length() == 0)
    {
      return errors;
    }
    if (getIsMonitorUser())
    {
      commitMonitorUser(errors, conn, reposconn );
    }//end of monitoring user
    else if(getIsReposUser())
    {
      commitReposUser(errors,conn, reposconn);

    }//end repository user
    else
    {
      commitGeneralUser(errors, conn);
    }//end general user
    return errors;
  }

  
  /**
   * If the user is general user
   *@param errors error messages
   *@param conn user connection
   */
  public void commitGeneralUser(java.util.Map errors, EMConnection conn)
  {
    alterUserPasswordInDatabase(errors, conn);
  }


  
  /**
   * If the user is repository user
   *@param errors error messages
   *@param conn user connection
   *@param reposconn sysman connection
   */

  public void commitReposUser(java.util.Map errors, EMConnection conn, EMConnection reposconn)
  {
    ResourceBundle m_dbconfigBundle = null;
    m_dbconfigBundle = ResourceBundle.getBundle(DBConfigMsg.class.getName(), _locale);
    try
    {
      if(_hasTargetPrivilege)
      {
        if (alterUserPasswordInDatabase(errors, conn) )
        {
          if (alterSysmanPasswordInAgent(errors, reposconn))
            alterSysmanPasswordInEMOMSProps(errors);
        }
      }
      else
         errors.put(getSUserName(), m_dbconfigBundle.getString("TGT_NO_PRIV") );
    } //end try
    catch(Exception  e)
    {
      errors.put(getSUserName(), e.getLocalizedMessage());
    }
  }

  
  /**
   * If the user is monitoring user
   *@param errors error messages
   *@param conn user connection
   *@param reposconn sysman connection
   */
   public void commitMonitorUser(java.util.Map errors, EMConnection conn, EMConnection reposconn)
  {
   Exception ex = null;
   String exType = "";
   String mesg = "";
   boolean succeeded = true;
   
   ResourceBundle m_dbconfigSyncBundle      = ResourceBundle.getBundle(DBConfigSyncMsg.class.getName(), _locale);
   ResourceBundle  m_dbconfigBundle         = ResourceBundle.getBundle(DBConfigMsg.class.getName(), _locale);
    // String constants used for messages
    final String emdDestName = m_dbconfigSyncBundle.getString("EMD");
    final String reposDestName = m_dbconfigSyncBundle.getString("REPOSITORY");
    String targetDestination = reposDestName;
   try
   {
      //Can only update Target EM Properties if we have Target privileges.
       if(_hasTargetPrivilege)
       {
         if (alterUserPasswordInDatabase(errors, conn ))
        {
         DBConfigObject dbConfigObject = new DBConfigObject(getSTarget(), getSEmdUrl(), _locale);

        dbConfigObject.initialize(reposconn, getSTarget());
        dbConfigObject.setSyncDbmPassword( getSNewUserPwd());
        dbConfigObject.setConfirmDbmPassword( getSConfirmUserPwd());
        dbConfigObject.AlterDbmPasswordInAgent(reposconn);
      }//end if
    }//end if
  else
    errors.put(getSUserName(), m_dbconfigBundle.getString("TGT_NO_PRIV") );
   }
   catch (OperationException oe)
   {
    targetDestination = emdDestName;
    if (oe != null && oe.getErrMsg() != null)
    {
     mesg = " - " + oe.getErrMsg();
    }
    ex = oe;
    exType = OperationException.class.getName();
   }
   catch(CommException ce)
   {
    targetDestination = emdDestName;
    if (ce != null && ce.getMessage() != null)
    {
     mesg = " - " + ce.getMessage();
    }
    ex = ce;
    exType = CommException.class.getName();
   }
   catch (NoSuchTargetException nste)
   {
    if (nste != null && nste.getErrMsg() != null)
    {
     mesg = " - " + nste.getErrMsg();
    }
    ex = nste;
    exType = NoSuchTargetException.class.getName();
   }
   catch (SQLException sqe)
   {
    mesg = sqe.toString();
    ex = sqe;
    exType = SQLException.class.getName();
   }
   catch (java.net.MalformedURLException mue)
   {
    mesg = mue.toString();
    ex = mue;
    exType = MalformedURLException.class.getName();
   }
   catch(HTTPClient.ProtocolNotSuppException pnse)
   {
    mesg = pnse.toString();
    ex = pnse;
    exType = ProtocolNotSuppException.class.getName();
   }
   catch(org.xml.sax.SAXException saxe)
   {
    mesg = saxe.toString();
    ex = saxe;
    exType = SAXException.class.getName();
   }
   catch (Exception e)
   {
    mesg = e.toString();
    ex = e;
    exType = Exception.class.getName();
   }
   finally
   {
    // Report any exception that was caught
    if (null != ex)
    {
     succeeded = false;
     String unableToSaveMsg = m_dbconfigSyncBundle.getString("UNABLE_TO_SAVE_TGT_MSG");
     MessageFormat msgFmt = new MessageFormat(unableToSaveMsg);
     String errorMsg = exType + msgFmt.format(new String[] {targetDestination});
     logger.error(errorMsg);
     logger.error(ex, ex);
     // Prepare error message(s)
     if (null != errorMsg && 0 != errorMsg.length())
     {
      // Show database & repository connect error/exception to client
      errors.put( "mainText", mesg + "  " + errorMsg );
      errors.put( "titleText", m_dbconfigBundle.getString("ERROR") );
     }// end if (0 != errorMsg.length)
    }// end if (null != ex)
   }// end finally
   }
  //end commitMonitorUser

  
  /**
   * Update the password in Database.
   *@param errors error messages
   *@param connection user connection
   *@returns succeeded : succeeded in updating
   */
  public boolean alterUserPasswordInDatabase(java.util.Map errors, EMConnection connection)
  {

    String password     = getSNewUserPwd();
    boolean succeeded   = false;

    if ( null == connection ||  null == password || 0 == password.length() )
      return succeeded;

    PreparedStatement stmt = null;

    try
    {
      // The password is written as a quoted identifier, so it must not contain a double quote
      if (password.indexOf('"') >= 0)
        throw new java.sql.SQLException("Password must not contain a double quote character");

      String sql = "alter user " + userNameForSql(getSUserName()) + " identified by ";


      sql += "\""+password+"\"";
      sql += " account unlock ";

      stmt        = connection.prepareStatement(sql);


      stmt.execute();

      connection.commit();



      succeeded = true;
    }
    catch (java.sql.SQLException sqe)
    {
      errors.put(getSUserName(), sqe.getLocalizedMessage());

    }

    finally
    {
      JDBCUtil.close(stmt);

    }
    return succeeded;
  }

  
  /**
   * Returns the user name as it is written in a statement: a simple name
   * stays unquoted, any other name is written as a quoted identifier.
   */
  private static String userNameForSql(String userName) throws java.sql.SQLException
  {
    if (userName == null || userName.length() == 0)
      throw new java.sql.SQLException("User name must not be empty");
    if (userName.matches("[A-Za-z][A-Za-z0-9_$#]*"))
      return userName;
    if (userName.indexOf('"') >= 0 || userName.indexOf('\u0000') >= 0)
      throw new java.sql.SQLException("User name must not contain a double quote character");
    return "\"" + userName + "\"";
  }

  /**
   * Update the sysman password in the agent's repository targets.
   *@param errors error messages
   *@param repConn sysman connection
   *@returns succeeded : succeeded in updating
   */
  public boolean alterSysmanPasswordInAgent(java.util.Map errors, EMConnection repConn)
  {

     Exception ex = null;
     String exType = "";
     String mesg = "";
     boolean succeeded = true;

     ResourceBundle m_dbconfigSyncBundle      = ResourceBundle.getBundle(DBConfigSyncMsg.class.getName(), _locale);
     ResourceBundle  m_dbconfigBundle         = ResourceBundle.getBundle(DBConfigMsg.class.getName(), _locale);
    // String constants used for messages
    final String emdDestName = m_dbconfigSyncBundle.getString("EMD");
    final String reposDestName = m_dbconfigSyncBundle.getString("REPOSITORY");
    String targetDestination = reposDestName;

     try
     {
       String sysmanPassword = getSNewUserPwd();


        EMDClient emdClt = EMDClient.createRemoteEMDClient(getSEmdUrl());

        TargetInstance[] targetInstances = emdClt.getTargetInstances("oracle_emrep");


         for (int i=0; i<targetInstances.length; i++) {

         TargetInstance targetInstance = targetInstances[i];

         // Get the metadata to find the password property
        TargetMetadata mdata = emdClt.getTargetMetadata(targetInstance.getType(), targetInstance.getName());
        Vector propVector = mdata.getInstanceProperties();

          if (propVector != null) {
              for (int j = 0; j < propVector.size(); j++) {
              InstanceProperty prop = (InstanceProperty) propVector.get(j);

              TargetProperties props = targetInstance.getProperties();
                if (!"******".equals(sysmanPassword)) {
                  if (prop.getName().equalsIgnoreCase("password"))
                   props.setValue(prop.getName(), sysmanPassword, true);
                }


            }

         }
         emdClt.saveTarget(targetInstance, true);
      }//end for
     }//end try
     catch (OperationException oe)
     {
      targetDestination = emdDestName;
      if (oe != null && oe.getErrMsg() != null)
      {
       mesg = " - " + oe.getErrMsg();
      }
      ex = oe;
      exType = OperationException.class.getName();
     }
     catch(CommException ce)
     {
      targetDestination = emdDestName;
      if (ce != null && ce.getMessage() != null)
      {
       mesg = " - " + ce.getMessage();
      }
      ex = ce;
      exType = CommException.class.getName();
     }
     catch (NoSuchTargetException nste)
     {
      if (nste != null && nste.getErrMsg() != null)
      {
       mesg = " - " + nste.getErrMsg();
      }
      ex = nste;
      exType = NoSuchTargetException.class.getName();
     }

     catch(org.xml.sax.SAXException saxe)
     {
      mesg = saxe.toString();
      ex = saxe;
      exType = SAXException.class.getName();
     }
     catch (Exception e)
     {
      mesg = e.toString();
      ex = e;
      exType = Exception.class.getName();
     }
     finally
    {
     // Report any exception that was caught
     if (null != ex)
     {
      succeeded = false;
      String unableToSaveMsg = m_dbconfigSyncBundle.getString("UNABLE_TO_SAVE_TGT_MSG");
      MessageFormat msgFmt = new MessageFormat(unableToSaveMsg);
      String errorMsg = exType + msgFmt.format(new String[] {targetDestination});
      logger.error(errorMsg);
      logger.error(ex, ex);
      // Prepare error message(s)
      if (null != errorMsg && 0 != errorMsg.length())
      {
       // Show database & repository connect error/exception to client
       errors.put( "mainText", mesg + "  " + errorMsg );
       errors.put( "titleText", m_dbconfigBundle.getString("ERROR") );
      }// end if (0 != errorMsg.length)
     }// end if (null != ex)
          }// end finally


     return succeeded;


  }//end alterSysmanPasswordInAgent


  /**
   * Update the password in EMOMS.
   *@param errors error messages
   *@returns IsSuccess : succeeded in updating
   */
  public boolean alterSysmanPasswordInEMOMSProps(java.util.Map errors)
  {
 //here we set the new passwords in EMOMS.
    boolean IsSuccess = true;
    try
    {
      Properties properties = new Properties();
      properties.put("oracle.sysman.eml.mntr.emdRepPwd", getSNewUserPwd() );
      properties.put("oracle.sysman.eml.mntr.emdRepPwdEncrypted", "FALSE");
      ConfigManager.processProperties(UserPwdExpiryUtility.getEMOMSPropsPath(), null, properties);
    }
    catch (Exception ex)
    {
         IsSuccess = false;
         errors.put(getSUserName(), ex.getLocalizedMessage());
    }
    return IsSuccess;

  }//end alterSysmanPasswordInEMOMSProps


  public void setIUserID(int iUserID)
  {
    this.iUserID = iUserID;
  }

  public int getIUserID()
  {
    return iUserID;
  }

  public void setSUserName(String sUserName)
  {
    this.sUserName = sUserName;
  }

  public String getSUserName()
  {
    return sUserName;
  }

  public void setSConfirmUserPwd(String sConfirmUserPwd)
  {
    this.sConfirmUserPwd = sConfirmUserPwd;
  }

  public String getSConfirmUserPwd()
  {
    return sConfirmUserPwd;
  }

  public void setSNewUserPwd(String sNewUserPwd)
  {
    this.sNewUserPwd = sNewUserPwd;
  }

  public String getSNewUserPwd()
  {
    return sNewUserPwd;
  }


  public boolean equals(UserPwdExpiryObject userPwdExpObject)
  {
    if(userPwdExpObject.getIUserID() == getIUserID() && 
     userPwdExpObject.getSUserName().equals(getSUserName()))
      return true;
    else 
      return false;
  }

  public int hashcode()
  {
    return getIUserID();
  }

  public void setIsReposUser(boolean isReposUser)
  {
    this.isReposUser = isReposUser;
  }

  public boolean getIsReposUser()
  {
    return isReposUser;
  }

  public void setIsMonitorUser(boolean isMonitorUser)
  {
    this.isMonitorUser = isMonitorUser;
  }

  public boolean getIsMonitorUser()
  {
    return isMonitorUser;
  }


  
  public void setSTarget(String sTarget)
  {
    this.sTarget = sTarget;
  }
   public String getSTarget()
  {
    return sTarget;
  }


  public void setSTargetType(String sTargetType)
  {
    this.sTargetType = sTargetType;
  }

   public String getSTargetType()
  {
    return sTargetType;
  }

  public void setSEmdUrl(String sEmdUrl) {
    this.sEmdUrl = sEmdUrl;
  }


  public String getSEmdUrl() {
    return sEmdUrl;
  }

  public void setIDaysToExpire(int iDaysToExpire) {
    this.iDaysToExpire = iDaysToExpire;
  }

  public int getIDaysToExpire() {
    return iDaysToExpire;
  }

  public void setSStatus(String sStatus) {
    this.sStatus = sStatus;
  }


  public String getSStatus() {
    return sStatus;
  }
}
