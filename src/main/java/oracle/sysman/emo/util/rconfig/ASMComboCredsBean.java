/*
 * Keeps two credential sets in one bean: database credentials held by the DBCredsBean parent, and
 * host credentials held in this class's own fields. The user-name and password accessors switch to
 * the host fields whenever the current cred set is "DBHostCreds", and go to the parent otherwise.
 * loadCreds, saveCreds and getIsPrefCreds first handle the database side through the parent. They
 * then set the cred set to "DBHostCreds" around a CredsUtil call and restore it in a finally
 * block. validateTypeCreds checks the host fields, runs the parent's database checks, and then
 * runs host validation; skipHostVal and skipDBVal each switch off their part.
 */
package oracle.sysman.emo.util.rconfig;

import java.sql.SQLException;

import oracle.sysman.emSDK.creds.DBCredsBean;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.eml.creds.CredsException;
import oracle.sysman.eml.creds.CredsUtil;

public class ASMComboCredsBean extends DBCredsBean
{
  private String hostUserName;
  private String hostPassword;
  private String hostUserNameError;
  private String hostPasswordError;
  private boolean skipHostVal;
  private boolean skipDBVal;

  public ASMComboCredsBean() {}

  public ASMComboCredsBean(PageInfo pageinfo, String target) {
    super(pageinfo, target);
  }

  public ASMComboCredsBean(PageInfo pageinfo, String target, String type) {
    super(pageinfo, target, type);
  }

  public void setUserName(String user) {
    if (getCredSet().equals("DBHostCreds"))
      setHostUserName(user);
    else
      super.setUserName(user);
  }

  public String getUserName() {
    if (getCredSet().equals("DBHostCreds")) {
      return getHostUserName();
    }
    return super.getUserName();
  }

  /**
   * On the host set, the value goes through setHostSecretPassword, so null or the mask leaves the
   * stored host password unchanged.
   */
  public void setSecretPassword(String password) {
    if (getCredSet().equals("DBHostCreds"))
      setHostSecretPassword(password);
    else
      super.setSecretPassword(password);
  }
  public String getPassword() {
    if (getCredSet().equals("DBHostCreds")) {
      return getHostPassword();
    }
    return super.getPassword();
  }

  public String getHostUserName() {
    return this.hostUserName;
  }

  public void setHostUserName(String user) {
    this.hostUserName = user;
  }

  public String getHostUserNameError() {
    return this.hostUserNameError;
  }

  public void setHostUserNameError(String val) {
    this.hostUserNameError = val;
  }

  /**
   * Returns "error" as soon as any host user-name message is set, and null otherwise;
   * getHostPasswordErrorType follows the same rule.
   */
  public String getHostUserNameErrorType() {
    if (this.hostUserNameError != null) {
      return "error";
    }
    return null;
  }

  /**
   * Any non-empty password comes back as the mask "******" rather than the stored value, while
   * null and "" are returned as they are.
   */
  public String getHostSecretPassword() {
    if ((this.hostPassword != null) && (!this.hostPassword.equals(""))) {
      return "******";
    }
    return this.hostPassword;
  }

  /**
   * Ignoring null and the exact mask means a form that posts back "******" from
   * getHostSecretPassword keeps the password stored earlier.
   */
  public void setHostSecretPassword(String password) {
    if ((password != null) && (!password.equals("******")))
      this.hostPassword = password;
  }

  public String getHostPassword()
  {
    return this.hostPassword;
  }

  public String getHostPasswordError() {
    return this.hostPasswordError;
  }

  public void setHostPasswordError(String val) {
    this.hostPasswordError = val;
  }

  public String getHostPasswordErrorType() {
    if (this.hostPasswordError != null) {
      return "error";
    }
    return null;
  }

  public void loadCreds(PageInfo pageinfo)
  {
    setCredSet("DBCredsSYSDBA");
    super.loadCreds(pageinfo);
    // origset is read after the parent load, so the finally block restores the set that
    // super.loadCreds left, not the set active before this call.
    String origset = getCredSet();
    setCredSet("DBHostCreds");
    try {
      CredsUtil.loadCreds(this);
    } catch (SQLException e) {
      // A SQLException from the host load is only logged, and the host fields keep their previous
      // values. Other exceptions propagate, and the set is still restored.
      m_log.debug("CredsBean.loadCreds(): Error loading credentials: " + e.getMessage());
    }
    finally {
      setCredSet(origset);
    }
  }

  /**
   * Declared final, so subclasses cannot change the save order. A host-side SQLException is logged
   * and not rethrown, so the caller cannot tell that the host save failed.
   */
  public final void saveCreds(PageInfo pageinfo) {
    setCredSet("DBCredsSYSDBA");
    super.saveCreds(pageinfo);
    String origset = getCredSet();
    setCredSet("DBHostCreds");
    try {
      CredsUtil.saveCreds(this);
    }
    catch (SQLException e) {
      m_log.debug("CredsBean.saveCreds(): Error saving credentials: " + e.getMessage());
    } finally {
      setCredSet(origset);
    }
  }

  public void setSkipHostValidation(boolean val) {
    this.skipHostVal = val;
  }

  public boolean getSkipHostValidation() {
    return this.skipHostVal;
  }

  public void setSkipDBValidation(boolean val) {
    this.skipDBVal = val;
  }

  public boolean getSkipDBValidation() {
    return this.skipDBVal;
  }

  protected void validateTypeCreds()
    throws CredsException
  {
    String[] creds;
    // An empty user name throws before the password is checked, so each call sets at most one host
    // error.
    if (!this.skipHostVal) {
      if ((this.hostUserName == null) || (this.hostUserName.equals(""))) {
        this.hostUserNameError = msgBundle.getString("userNameError");
        throw new CredsException(this.hostUserNameError);
      }
      if ((this.hostPassword == null) || (this.hostPassword.equals(""))) {
        this.hostPasswordError = msgBundle.getString("passwordError");
        throw new CredsException(this.hostPasswordError);
      }
    }

    if (!this.skipDBVal) {
      super.validateTypeCreds();
    }
    m_log.debug("ASMComboCredsBean, hostuserName=" + getHostUserName());

    // A false result from validateHostCreds does not throw. It only fills dbaError from
    // "OSDBA_REQUIRED", so callers must check dbaError after a normal return.
    if (!this.skipHostVal) {
      creds = new String[] { getHostUserName(), getHostPassword() };
      m_log.debug("Entering validateHostCreds");
      if (!validateHostCreds(creds))
        this.dbaError = msgBundle.getString("OSDBA_REQUIRED");
    }
  }

  public boolean getIsPrefCreds(PageInfo pageinfo)
    throws SQLException
  {
    // Returns false as soon as the database credentials do not match, without querying the host
    // set. A SQLException from matchCreds propagates once finally has restored the set.
    boolean match = super.getIsPrefCreds(pageinfo);
    if (!match) {
      return false;
    }
    String origset = getCredSet();
    setCredSet("DBHostCreds");
    try {
      return CredsUtil.matchCreds(this);
    } finally {
      setCredSet(origset);
    }
  }
}
