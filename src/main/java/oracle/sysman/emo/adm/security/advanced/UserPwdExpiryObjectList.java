/*
 * Loads, from a monitored database's connection, each user whose password expires within 14 days
 * and who is not locked, and keeps one UserPwdExpiryObject per user in a shared list. The caller
 * can then attach new and confirm passwords, validate them and commit the changes.
 * setUsersWithPwdAbtToExpire must run first, since every other list method walks the list it
 * fills. Loading and commit both reach the repository settings through
 * UserPwdExpiryUtility.getInstance(), which returns null until the connection-taking getInstance
 * has been called once. Commit saves the repository user's password only after the other modified
 * users, and flags on this object record whether that user or the monitoring user was loaded.
 */
package oracle.sysman.emo.adm.security.advanced;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;

import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class UserPwdExpiryObjectList
{
  private static Category logger = Category.getInstance("security.advanced.UserPwdExpiryObjectList");
  private String sTarget                   = null;
  private String sTargetType               = null;
  private Locale  _locale                  = null;
  private boolean hasTargetPriviliege      = false;
  private String  sEmdUrl                  = null;
  /**
   * Owned by this object and handed out live by getUsersWithPwdAbtToExpire, so edits made through
   * that getter change this list.
   */
  private List<UserPwdExpiryObject> _userPwdObjs  = null;
  /**
   * Only stored and returned; nothing in this class reads it.
   */
  private boolean isListFromRepos          = false;
  /**
   * Set to true only after the repository user's password commits with no errors, and never reset
   * here.
   */
  private boolean hasReposUserPwdChanged   = false;
  /**
   * This flag and the next are only ever set true by the loader and never cleared, so they report
   * whether any load so far saw such a user.
   */
  private boolean hasReposUserInList       = false;
  private boolean hasMonitorUserInList     = false;

  public UserPwdExpiryObjectList(
    String  sTarget,
    String  sTargetType,
    boolean hasTargetPriviliege,
    String  sEmdUrl,
    Locale  locale
  )
  {
    setSTarget(sTarget);
    setSTargetType(sTargetType);
    setHasTargetPriviliege(hasTargetPriviliege);
    setSEmdUrl(sEmdUrl);
    _locale  = locale;
    // Starts empty; getUsersWithPwdAbtToExpire returns this same instance, so callers never see
    // null.
    _userPwdObjs = new ArrayList<UserPwdExpiryObject>();
  }

  public void setUsersWithPwdAbtToExpire(EMConnection conn)
  {
    PreparedStatement stmt   = null;
    ResultSet result         = null;
    String sUserName         = null;
    int iUserId              = 0;
    int iDaysToExpire        = 0;

    try
    {
      if ( conn != null)
      {
        // The predicate keeps already-expired accounts too, because negative differences also
        // satisfy <=14, while rows with a null expiry date or any lock date are dropped. Rows are
        // ordered by time left, so expired and soonest-expiring users come first. Column 1,
        // rownum, is a row position rather than a database user id, yet it becomes the id that
        // setUserNewPwd and setUserConfirmPwd later match on.
        stmt = conn.prepareStatement(
          "SELECT rownum, username, (expiry_date-SYSDATE) " +
          " FROM dba_users " +
          " WHERE expiry_date-sysdate<=14" +
          " AND LOCK_DATE IS NULL order by (expiry_date-SYSDATE)");

        result = stmt.executeQuery();

        UserPwdExpiryUtility userPwdExpiryUtility = UserPwdExpiryUtility.getInstance();
        // Computed once per load and reused for every row below.
        boolean  isReposDB                  = userPwdExpiryUtility.isTargetReposDB(getSTarget());

        while((result != null) && result.next())
        {
          boolean  isUserReposUser            = false;
          boolean  isUserMonitorUser            = false;
          iUserId              = result.getInt(1);
          sUserName            = result.getString(2);
          iDaysToExpire         = result.getInt(3);

          // A row counts as the repository user only when this target is the repository database
          // and the name equals the configured repository user, ignoring case.
          if(isReposDB && userPwdExpiryUtility.isUserReposUser(sUserName))
          {
            isUserReposUser = true;
            setHasReposUserInList(isUserReposUser);
          }
          if(sUserName.equalsIgnoreCase("dbsnmp"))
          {
            isUserMonitorUser = true;
            setHasMonitorUserInList(isUserMonitorUser);
          }

          // New and confirm passwords start empty and are filled later through setUserNewPwd and
          // setUserConfirmPwd.
          UserPwdExpiryObject obj = new UserPwdExpiryObject(
                                      iUserId, 
                                      sUserName, 
                                      iDaysToExpire,
                                      "",
                                      "",
                                      isUserReposUser,
                                      isUserMonitorUser,
                                      isHasTargetPriviliege(),
                                      getSTarget(),
                                      getSTargetType(),
                                      getSEmdUrl(),
                                      _locale
                                    );
          // The list is not cleared before loading, so a second call appends to the rows already
          // held.
          _userPwdObjs.add(obj);
        }
      }
    }
    catch (SQLException e)
    {
      // The error is only logged; rows added before the failure stay in the list and the caller
      // gets no signal.
      logger.error("SECURITY : SQLException getIsPwdAbtToExpire " + e);
    }
    finally
    {
      JDBCUtil.close(stmt,result);
    }
   }

  /**
   * Stores the new password on every entry whose name matches ignoring case and whose id equals
   * iUserID; with no match nothing changes and nothing is reported.
   */
  public void setUserNewPwd(int iUserID, String sUserName, String sUserNewPwd)
  {

    List<UserPwdExpiryObject> userPwdExpiryObjects = getUsersWithPwdAbtToExpire();
    for ( int i = 0; i < userPwdExpiryObjects.size(); i++ )
    {
      UserPwdExpiryObject userPwdObj = userPwdExpiryObjects.get(i);
      if((userPwdObj != null) && (userPwdObj.getSUserName().equalsIgnoreCase(sUserName)) 
                              && (userPwdObj.getIUserID() == iUserID))
      {
        userPwdObj.setSNewUserPwd(sUserNewPwd);
      }
    }
  }

  /**
   * Uses the same matching rule as setUserNewPwd but stores the confirm password instead.
   */
  public void setUserConfirmPwd(int iUserID, String sUserName, String sUserConfirmPwd)
  {

    List<UserPwdExpiryObject> userPwdExpiryObjects = getUsersWithPwdAbtToExpire();
    for ( int i = 0; i < userPwdExpiryObjects.size(); i++ )
    {
      UserPwdExpiryObject userPwdObj = userPwdExpiryObjects.get(i);
      if((userPwdObj != null) && (userPwdObj.getSUserName().equalsIgnoreCase(sUserName))
                              && (userPwdObj.getIUserID() == iUserID))
      {
        userPwdObj.setSConfirmUserPwd(sUserConfirmPwd);
      }
    }
  }

  /**
   * Each entry writes its problems into one shared table, so an entry that reuses another's key
   * overwrites that earlier message; an empty list yields an empty map.
   */
  public Map validate()
  {
    Hashtable errors = new Hashtable();
    List<UserPwdExpiryObject> userPwdExpiryObjects = getUsersWithPwdAbtToExpire();
    for ( int i = 0; i < userPwdExpiryObjects.size(); i++ )
    {
      UserPwdExpiryObject userPwdObj = userPwdExpiryObjects.get(i);
      if((userPwdObj != null))
      {
        userPwdObj.validate(errors);
      }
    }
    return errors;
  }

  /**
   * Commits only entries whose status is MODIFIED, each into its own error table: an empty table
   * marks the entry COMMITED, otherwise its errors are merged into the returned map, where a
   * repeated key keeps the later value. A failure does not stop the loop, so the remaining users
   * are still committed. When this target is the repository database, the repository user is
   * skipped in the loop and committed last through reposUserErrors.
   */
  public Map commit(EMConnection conn, EMConnection reposConn)
  {
    Hashtable errors           = new Hashtable();
    Hashtable currentUserErrors = null;
    Hashtable reposUserErrors  = new Hashtable();
    Enumeration enume          = null;
    String sKey                = null;
    UserPwdExpiryObject reposUserPwdObj  = null;
    List<UserPwdExpiryObject> userPwdExpiryObjects = getUsersWithPwdAbtToExpire();
    UserPwdExpiryUtility userPwdExpiryUtility = UserPwdExpiryUtility.getInstance();
    boolean  isReposDB         = userPwdExpiryUtility.isTargetReposDB(getSTarget());

    for (ListIterator li = userPwdExpiryObjects.listIterator();li.hasNext();)
    {
      UserPwdExpiryObject userPwdObj = (UserPwdExpiryObject) li.next();
      if((userPwdObj != null) && (userPwdObj.getSStatus().equalsIgnoreCase("MODIFIED")))
      {
        // Holding this entry back makes its commit run after all other users have been attempted,
        // with the same two connections.
        if(isReposDB && userPwdExpiryUtility.isUserReposUser(userPwdObj.getSUserName()))
        {
          reposUserPwdObj = userPwdObj;
          continue;
        }
        currentUserErrors = new Hashtable();
        userPwdObj.commit(currentUserErrors, conn, reposConn);
        if(currentUserErrors != null && currentUserErrors.size()==0)
        {
          userPwdObj.setSStatus("COMMITED");
        }
        else
        {
          enume = currentUserErrors.keys();
          while(enume.hasMoreElements())
          {
            sKey = (String)enume.nextElement();
            errors.put(sKey,currentUserErrors.get(sKey));
          }
        }
      }
    }

    // If repos user needs to be changed
    if(reposUserPwdObj != null)
    {

      reposUserPwdObj.commit(reposUserErrors, conn, reposConn);
      if(reposUserErrors.size()==0)
      {
        reposUserPwdObj.setSStatus("COMMITED");
        // Only this success path raises the flag that callers read through
        // isHasReposUserPwdChanged.
        setHasReposUserPwdChanged(true); 
      }
      else
      {
        enume = reposUserErrors.keys();
        while(enume.hasMoreElements())
        {
          sKey = (String)enume.nextElement();
          errors.put(sKey,reposUserErrors.get(sKey));
        }
      }
    }
    return errors;
  }

  /**
   * Matches on name alone, ignoring case and id, and stops at the first hit; an empty list gives
   * false.
   */
  public boolean isUserInList(String sUserName)
  {
    boolean bIsUserInList = false;
    List<UserPwdExpiryObject> userPwdExpiryObjects = getUsersWithPwdAbtToExpire();
    for (ListIterator li = userPwdExpiryObjects.listIterator(); li.hasNext(); )
    {
      UserPwdExpiryObject userPwdObj = (UserPwdExpiryObject) li.next();
      if((userPwdObj != null) && (userPwdObj.getSUserName().equalsIgnoreCase(sUserName)))
      {
        bIsUserInList = true;
        break;
      }
    }
    return bIsUserInList;
  }

  public List<UserPwdExpiryObject> getUsersWithPwdAbtToExpire()
  {
    return _userPwdObjs;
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
  
  public void setHasTargetPriviliege(boolean hasTargetPriviliege)
  {
    this.hasTargetPriviliege = hasTargetPriviliege;
  }
  
  public boolean isHasTargetPriviliege()
  {
    return hasTargetPriviliege;
  }

  public void setSEmdUrl(String sEmdUrl)
  {
    this.sEmdUrl = sEmdUrl;
  }

  public String getSEmdUrl()
  {
    return sEmdUrl;
  }

  public void setIsListFromRepos(boolean isListFromRepos)
  {
    this.isListFromRepos = isListFromRepos;
  }

  public boolean isIsListFromRepos()
  {
    return isListFromRepos;
  }

  public void setHasReposUserPwdChanged(boolean hasReposUserPwdChanged)
  {
    this.hasReposUserPwdChanged = hasReposUserPwdChanged;
  }

  public boolean isHasReposUserPwdChanged()
  {
    return hasReposUserPwdChanged;
  }

  public void setHasReposUserInList(boolean hasReposUserInList)
  {
    this.hasReposUserInList = hasReposUserInList;
  }

  public boolean isHasReposUserInList()
  {
    return hasReposUserInList;
  }

  public void setHasMonitorUserInList(boolean hasMonitorUserInList)
  {
    this.hasMonitorUserInList = hasMonitorUserInList;
  }

  public boolean isHasMonitorUserInList()
  {
    return hasMonitorUserInList;
  }

}
