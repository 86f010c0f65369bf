/*
 * Adds to the combined database-and-host credentials bean confirmation passwords, a separate host
 * save flag and the checks that the preprocess wizard runs. initCreds must run first, because it
 * copies the loaded passwords into the confirmation fields. The Secret getters and setters mask
 * any non-empty confirmation as "******", and a posted mask leaves the stored value unchanged.
 * validate and verifyCredentials add errors to one table keyed by localized column names.
 * savePreferredCredentials saves the host set and then the database set.
 */
package oracle.sysman.emo.util.workload;

import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.workload.WorkloadMsg;
import oracle.sysman.emSDK.creds.DBComboCredsBean;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.eml.creds.CredsException;
import oracle.sysman.eml.creds.CredsUtil;

import org.apache.log4j.Logger;

public class CredentialsBean extends DBComboCredsBean
{

   // Debug Logger
   private static final Logger s_logger = Logger.getLogger("util.workload");
   
   /**
    * Host confirmation password, compared with getHostPassword() in validate; only
    * setHostSecretPasswordConfirmed with a value other than the mask replaces it.
    */
   private String m_hostPasswordConfirmed = null;

   private String m_passwordConfirmed = null;
   
   /**
    * Host-only save flag; savePreferredCredentials puts it into the superclass save flag only
    * while the host credential set is being saved.
    */
   private boolean m_hostSavePrefCreds = false;

   /**
    * The superclass runs first so that the password getters return the loaded values; copying them
    * means an untouched form passes the mismatch checks in validate.
    */
   public void initCreds(PageInfo pageInfo, String targetName, String targetType, String host)
   {
      super.initCreds(pageInfo, targetName, targetType, host);

      m_hostPasswordConfirmed = getHostPassword();
      m_passwordConfirmed = getPassword();
   }

   /**
    * Null and the mask "******" are ignored, so re-posting the masked value keeps the stored
    * confirmation; any other string, "" included, replaces it.
    */
   public void setHostSecretPasswordConfirmed(String passwordConfirmed)
   {
      if (passwordConfirmed != null)
      {
         if (!passwordConfirmed.equals("******"))
         {
            m_hostPasswordConfirmed = passwordConfirmed;
         }
      }
   }

   /**
    * Any non-empty value comes back as "******" so the real password is not rendered; null and ""
    * are returned unchanged.
    */
   public String getHostSecretPasswordConfirmed()
   {
      if (m_hostPasswordConfirmed != null && !m_hostPasswordConfirmed.equals(""))
      {
         return "******";
      }

      return m_hostPasswordConfirmed;
   }

   public String getHostPasswordConfirmed()
   {
      return m_hostPasswordConfirmed;
   }
   
   public void setHostSavePrefCreds(boolean savePrefCreds){
	   m_hostSavePrefCreds=savePrefCreds;
   }

public boolean getHostSavePrefCreds(){
	   return m_hostSavePrefCreds;
}

   /**
    * Same rule as the host setter, for the database confirmation password.
    */
   public void setSecretPasswordConfirmed(String passwordConfirmed)
   {
      if (passwordConfirmed != null)
      {
         if (!passwordConfirmed.equals("******"))
         {
            m_passwordConfirmed = passwordConfirmed;
         }
      }
   }

   public String getSecretPasswordConfirmed()
   {
      if (m_passwordConfirmed != null && !m_passwordConfirmed.equals(""))
      {
         return "******";
      }

      return m_passwordConfirmed;
   }

   public String getPasswordConfirmed()
   {
      return m_passwordConfirmed;
   }

   /**
    * The four checks run independently, so one call can add up to four errors. Because of the
    * else-if, an empty password reports only the empty error. A non-empty password is compared
    * with equals, so a null confirmation counts as a mismatch; for example, host password "a" with
    * confirmation "b" stores the formatted MESSAGE_PASSWORD_MISMATCH under the HOST_PASSWORD
    * label.
    */
   public void validate(PageInfo pageInfo, Hashtable errors)
   {
      HttpServletRequest request = pageInfo.getServletRequest();
      ResourceBundle workloadBundle = ResourceBundle.getBundle(WorkloadMsg.class.getName(), request.getLocale());
      String columnName;

      if (getHostUserName() == null || getHostUserName().length() == 0)
      {
         columnName = workloadBundle.getString("HOST_USER_NAME");

         errors.put(columnName, getInvalidValueMessage(columnName, "MESSAGE_EMPTY_VALUE", workloadBundle));
      }

      if (getHostPassword() == null || getHostPassword().length() == 0)
      {
         columnName = workloadBundle.getString("HOST_PASSWORD");

         errors.put(columnName, getInvalidValueMessage(columnName, "MESSAGE_EMPTY_VALUE", workloadBundle));
      }
      else if (!getHostPassword().equals(getHostPasswordConfirmed()))
      {
         columnName = workloadBundle.getString("HOST_PASSWORD");

         errors.put(columnName, getInvalidValueMessage(columnName, "MESSAGE_PASSWORD_MISMATCH", workloadBundle));
      }

      if (getUserName() == null || getUserName().length() == 0)
      {
         columnName = workloadBundle.getString("DATABASE_USER_NAME");

         errors.put(columnName, getInvalidValueMessage(columnName, "MESSAGE_EMPTY_VALUE", workloadBundle));
      }

      if (getPassword() == null || getPassword().length() == 0)
      {
         columnName = workloadBundle.getString("DATABASE_PASSWORD");

         errors.put(columnName, getInvalidValueMessage(columnName, "MESSAGE_EMPTY_VALUE", workloadBundle));
      }
      else if (!getPassword().equals(getPasswordConfirmed()))
      {
         columnName = workloadBundle.getString("DATABASE_PASSWORD");

         errors.put(columnName, getInvalidValueMessage(columnName, "MESSAGE_PASSWORD_MISMATCH", workloadBundle));
      }
   }

   /**
    * Host and database credentials are checked in separate try blocks, so a failure of one does
    * not stop the other check. Each CredsException adds one error, under the HOST_CREDENTIALS or
    * the DATABASE_CREDENTIALS label. The bundle is loaded only when a failure has to be reported.
    */
   public void verifyCredentials(PageInfo pageInfo, Hashtable errors)
   {
      ResourceBundle workloadBundle;
      HttpServletRequest request;
      String columnName;
      String[] hostCreds;

      setSkipDBValidation(true);
      setSkipHostValidation(true);
      validateCreds(pageInfo);

      try
      {
         hostCreds = new String[] {getHostUserName(), getHostPassword()};
         validateHostCreds(hostCreds);
      }
      catch (CredsException ce)
      {
         request = pageInfo.getServletRequest();
         workloadBundle = ResourceBundle.getBundle(WorkloadMsg.class.getName(), request.getLocale());
         columnName = workloadBundle.getString("HOST_CREDENTIALS");

         errors.put(columnName, getInvalidValueMessage(columnName, "MESSAGE_VERIFY_CREDENTIALS_FAILED", workloadBundle));
      }

      try
      {
         validateDBCreds(false);
      }
      catch (CredsException ce)
      {
         request = pageInfo.getServletRequest();
         workloadBundle = ResourceBundle.getBundle(WorkloadMsg.class.getName(), request.getLocale());
         columnName = workloadBundle.getString("DATABASE_CREDENTIALS");

         errors.put(columnName, getInvalidValueMessage(columnName, "MESSAGE_VERIFY_CREDENTIALS_FAILED", workloadBundle));
      }
   }

   /**
    * Saves twice through CredsUtil.saveCreds(this). The first save uses the "DBHostCreds" set with
    * the host save flag; the second uses the original set and flag. The finally block puts both
    * back before the second save, even if the first one throws, so the database save never runs
    * with the host settings. SQLExceptions are logged and not thrown.
    */
   public void savePreferredCredentials()
   {
      String origCredSet;
      boolean origSavePrefCreds;

      origSavePrefCreds = getSavePrefCreds();
      origCredSet = getCredSet();

      try
      {
         /* Save Host credentials */
         setCredSet("DBHostCreds");
         setSavePrefCreds( getHostSavePrefCreds() );
         CredsUtil.saveCreds(this);
      }
      catch (SQLException sqle)
      {
         s_logger.error("CredentialsBean.validate(): Error saving host credentials: " + sqle.getMessage());
      }
      finally
      {
         setSavePrefCreds(origSavePrefCreds);
         setCredSet(origCredSet);
      }

      try
      {
         /* Save Target credentials */
         CredsUtil.saveCreds(this);
      }
      catch (SQLException sqle)
      {
         s_logger.error("CredentialsBean.validate(): Error saving database credentials: " + sqle.getMessage());
      }
   }

   /**
    * Formats the message for messageId with columnName as argument {0}; for example, the pattern
    * "{0} is required" with "Host Username" gives "Host Username is required".
    */
   private String getInvalidValueMessage(String columnName, String messageId, ResourceBundle resourceBundle)
   {
      String messageFormat = resourceBundle.getString(messageId);
      Object[] arguments = {columnName};

      return MessageFormat.format(messageFormat, arguments);
   }

}
