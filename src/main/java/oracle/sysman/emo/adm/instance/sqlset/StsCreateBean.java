/*
 * Creates a SQL tuning set through dbms_sqltune and, unless the empty-set flag is set, lets
 * StsCreateLoadBean schedule a job that loads it. Name and owner are upper-cased on the way in
 * unless they are quoted. createEmptySTS runs the create call directly with bind variables when
 * the base class executes. getCreateStsCommand builds the same call as literal text for the list
 * that getSqlList returns for display.
 */
package oracle.sysman.emo.adm.instance.sqlset;

import java.sql.SQLException;
import java.util.Hashtable;
import java.util.ResourceBundle;

import oracle.jdbc.OracleCallableStatement;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.inst.SQLMsg;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class StsCreateBean extends StsCreateLoadBean 
{
  private boolean m_emptySts = false;
  private boolean m_allowEmptySts = true;
  // Prefix for the jobs created by this bean. 
  private static final String S_JOB_NAME_PREFIX   = "CREATE_STS_";

  public StsCreateBean()
  {
  }
  
  /**
   * Set the STS name
   * @param name The STS name
   */
  public void setStsName(String name)
  {
    // For example, " my_sts " becomes MY_STS, while a name in double quotes keeps its case.
    super.setStsName( stringToUpperStringKeepQuote(
      name) );
  }
  
  /**
   * Set the STS owner
   * @param owner The STS owner name
   */
  public void setOwner(String owner)
  {
    super.setOwner( stringToUpperStringKeepQuote(
      owner) );
  }

  public void init(EMConnection conn) throws SQLException
  {
    super.init(conn);
    
    // initialize owner name if STS name is empty
    if(getStsName() == null ||
       getStsName().length() == 0)
    {
      // A bean with no name yet defaults its owner to the logged-in user, and that name is
      // upper-cased through setOwner.
      setOwner(getLoggedInUserName());
    }
  }
  public String getHeader()
    {
    String head = null;
      return head;
  }

  public boolean getEmptySts() {return m_emptySts;}
  public boolean getAllowEmtpySts() {return m_allowEmptySts;}
  public void setAllowEmtpySts(boolean value) {m_allowEmptySts = value;}
  /**
   * Overrides the base default, so the empty-set flag suppresses the load job in getSqlList and in
   * the scheduling methods.
   */
  protected boolean isCreateEmptySts()
  {
    return getEmptySts();
  }
  public String getEmtpyStsDesc() 
  {
    String yOn = "";
    ResourceBundle rb = ResourceBundle.getBundle(SQLMsg.class.getName(), 
                                                 this.getLocale());
    yOn = getEmptySts() ? rb.getString("YES") : rb.getString("NO");
    return yOn;
  }

  public void setEmptySts(boolean value) { m_emptySts = value;}

  /** validate the given name 
   */
  public void validateStsName(Hashtable errors) 
  {
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), 
                                                 this.getLocale());

    // Only emptiness is checked, and the error is keyed by the localized NAME label.
    if (getStsName() == null || getStsName().equals(""))
      errors.put(rb.getString("NAME"), rb.getString("ENTER_VALID_NAME"));
  }

  public void createEmptySTS(EMConnection conn) throws SQLException
  {
    OracleCallableStatement sqlStmt = null;
    String stmt = null;

    try
    {
      // sqlset_owner is passed only on release 10.2 or later, so that call binds three parameters
      // and the older call binds two.
      if (conn.isVersionEqualOrHigher("10.2.0.0.0"))
      {
        stmt = " BEGIN \n" + 
               "   dbms_sqltune.create_sqlset(sqlset_name => ?, description => ?, sqlset_owner => ?);  \n" +
               " END; ";
      }
      else
      {
        stmt = " BEGIN \n" + 
               "   dbms_sqltune.create_sqlset(sqlset_name => ?, description => ?);  \n" +
               " END; ";
      }
      sqlStmt = (OracleCallableStatement)conn.prepareCall(stmt);
      int index = 1;
      // Sts name
      sqlStmt.setString(index++, getStsNameForSql());
      // Description
      sqlStmt.setString(index++, getDescription());
      if (conn.isVersionEqualOrHigher("10.2.0.0.0"))
      {
        // owner 
        sqlStmt.setString(index++, getOwnerForSql());
      }
      // execute.
      sqlStmt.execute();
    }
    finally
    {
      JDBCUtil.close(sqlStmt);
    }
  }

    /** 
   * Get job action string for create sql tuning set. 
   * @return String The create action string.
   */
  protected String getCreateStsCommand()
  {
    // Values are embedded as quoted literals escaped by BeanUtils.prepForSQL. The description is
    // left out when empty, and the owner when empty or when the database is older than 10.2.
    StringBuffer sql = new StringBuffer("BEGIN dbms_sqltune.create_sqlset(sqlset_name => '");
    sql.append(BeanUtils.prepForSQL(getStsName())).append("'");
    String des = getDescription();
    if (des != null && des.length() > 0)
      sql.append(", description =>'").append(BeanUtils.prepForSQL(des)).append("'");
    EMConnection conn = getConnection();
    if (conn.isVersionEqualOrHigher("10.2.0.0.0") && 
        getOwner() != null && getOwner().length() > 0)
    {
      sql.append(", sqlset_owner =>'").append(getOwnerForSql()).append("'");
    }
    sql.append("); END; ");
    return sql.toString();
  }

  /** 
   * Gets the job prefix for creating a job. 
   * @return String The prefix job string.
   */
  protected String getJobNamePrefix()
  {
    return S_JOB_NAME_PREFIX;
  }

    
}
