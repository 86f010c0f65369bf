package oracle.sysman.emo.adm.instance.sqlset;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.ResourceBundle;

import oracle.jdbc.OracleCallableStatement;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.bean.sql.SqlEntity;
import oracle.sysman.emo.util.NLSUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * A SQL Tuning Set as shown in the console. It holds header fields read from the database and the
 * list of its statements (m_STSContent), from which the UI lets the user select rows.
 */
public class SqlSet extends DBMonitoringObject
{
  // characteristics of SqlSet
  private int m_id = -1;
  private String m_name;
  private String m_owner;
  private String m_description;
  private int m_sqlCount;
  private Timestamp m_created;
  private Timestamp m_lastModified;

  private int m_numberStatements;
  private long m_dbTime;

  // array for selected sql statements in STS
  protected ArrayList m_STSContent = new ArrayList();
  /**
   * Both data sources are created together, lazily, in getSTSContentUIDataSource. A non-null
   * m_STSContentDataSource therefore means m_STSContentUIDataSource is set too.
   */
  protected STSContentDataSource m_STSContentDataSource = null;
  protected STSContentUIDataSource m_STSContentUIDataSource = null;
  
  
  /**
   * Default Constructor.
   * The id stays unset (-1); name and owner are then used for identification.
   */
  public SqlSet()
  {
  }
  
  public SqlSet(int id)        
  {
    m_id = id;
  }

  /**
   * @see DBMonitoringObject#init(EMConnection)
   * Retrieve the SqlSet information
   */  
  public void init(EMConnection con) throws SQLException
  {
    // Order matters. A lookup by name sets the id in the header step, and the content query binds
    // that id. The db time total can only be summed after the content rows are loaded.
    SqlSetInitializer.initialize( this, con);
    initCountsAndDbTime();
  }
  
  /**
   * @see DBMonitoringObject#getHeader
   */
  public String getHeader()
  {
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
    MessageFormat mf = new MessageFormat(rb.getString("STS_WITH_NAME"));
    String[] s = new String[1];
    s[0] = m_name;
    return mf.format(s);
    
  }

  public int getId()
  {
    return m_id;
  }

  public void setId(int id)
  {
    m_id = id;
  }

  public String getName()
  {
    return m_name;
  }

  public void setName(String name)
  {
    m_name = name;
  }

  /**
   * Get the STS name for display, without quoting.
   * @return (String) the STS name for display.
   */
  public String getStsNameForDisplay()
  {
    return BeanUtils.prepForDisplay(getName());
  }

  /**
   * Get the STS name in quoted form.
   * @return (String) the STS name.
   */
  public String getStsNameForSql()
  {
    return BeanUtils.prepForSQL(getName());
  }

  /**
   * Get the qualified name of the STS (<owner>.<name>) without quoting.
   * @return (String) the qualified STS name.
   */
  public String getQualifiedName()
  {
    return (getStsOwnerForDisplay()+"."+getStsNameForDisplay());
  }

  public String getOwner()
  {
    return m_owner;
  }

  /**
   * Get the STS owner for display, without quoting.
   * @return (String) the STS owner for display.
   */
  public String getStsOwnerForDisplay()
  {
    return BeanUtils.prepForDisplay(getOwner());
  }

  /**
   * Get the STS owner in quoted form.
   * @return (String) the STS owner.
   */
  public String getStsOwnerForSql()
  {
    return BeanUtils.prepForSQL(getOwner());
  }

  /*
   * Get the selected Sql count.
   * @return (int) the selected Sql count in the STS content array.
   */
  public int getSelectedSQLCount()
  {
    return (m_STSContent == null ? 0 : m_STSContent.size());
  }

  public void setOwner(String owner)
  {
    m_owner = owner;
  }

  public String getDescription()
  {
    return m_description;
  }

  public void setDescription(String description)
  {
    m_description = description;
  }

  public int getSqlCount()
  {
    return m_sqlCount;
  }

  public void setSqlCount(int sqlCount)
  {
    m_sqlCount = sqlCount;
  }

  public Timestamp getCreated()
  {
    return m_created;
  }

  public void setCreated(Timestamp created)
  {
    m_created = created;
  }

  /**
   * Returns the creation date, formatted for the user's locale.
   */
  public String getFormattedCreatedDate()
  {
    return NLSUtil.getFormattedDate(m_created, getLocale());
  }

  public Timestamp getLastModified()
  {
    return m_lastModified;
  }

  public void setLastModified(Timestamp lastModified)
  {
    m_lastModified = lastModified;
  }

  /**
   * Returns the last modified date, formatted for the user's locale.
   */
  public String getFormattedLastModifiedDate()
  {
    return NLSUtil.getFormattedDate(m_lastModified, getLocale());
  }

   /**
    * Get the number of SQL statements in the STS.
    * @return (int) the number of statements.
    */
  public int getNumberOfStatements()
  {
    return m_numberStatements;
  }

   /**
    * Set the number of SQL Statements in the STS.
    * @param value (int) number of statements.
    */ 
  public void setNumberOfStatements(int value)
  {
    m_numberStatements = value;
  }

   /**
    * Set the sql elapsed time in seconds
    * @param value (long) elapsed time in seconds.
    */ 
  public void setDbTime(long value)
  {
    m_dbTime = value;
  }

   /**
    * Get the sql elapsed time in seconds
    * @return (long) elapsed time in seconds
    */
  public long getDbTime()
  {
    return m_dbTime;
  }

  /**
    * Get the Sql dbTime for display "hh:mm:ss"
    * @return (String) elapsed time in human readable string format
    * in "hh:mm:ss"
    */
  public String getDbTimeForDisplay()
  {
    // Splits whole seconds without zero padding. For example, 3725 gives seconds 5, totalMinutes
    // 62, minutes 2 and hours 1, which displays as "1:2:5".
    int seconds = (int)m_dbTime % 60;
    long totalMinutes = m_dbTime / 60;
    int minutes = (int)totalMinutes % 60;
    long hours = totalMinutes / 60;
    return hours + ":" + minutes + ":" + seconds;
  }

   /**
   * Delete the selected sql statements from the SQL Tuning Set.
   * @param con (EMConnection) the database connection.
   * @throws SQLException
   */
  public void deleteSql(EMConnection con) throws SQLException
  {
    OracleCallableStatement sqlStmt = null;
    try
    {
      // A missing connection is thrown to the caller here, not logged.
      if(con == null)
        throw new SQLException();

      // 10gR2 and above also take the owner
      if(con.isVersionEqualOrHigher( "10.2.0.0.0" ))
      {
        sqlStmt = (OracleCallableStatement)con.prepareCall(SqlSetSQLList.deleteSqlFromSts);
      }
      else
      {
        sqlStmt = (OracleCallableStatement)con.prepareCall(SqlSetSQLList.deleteSqlFromSts_pre10gR2);
      }

      sqlStmt.setString(1, getName());
      sqlStmt.setString(2, getFilterConditionForDelete());
      // This must use the same version test as the statement choice above. Only the 10.2+ block
      // has a third placeholder for the owner.
      if (con.isVersionEqualOrHigher("10.2.0.0.0"))
      {
        sqlStmt.setString(3, getOwner());
      }
      sqlStmt.execute();
    }
    finally
    {
      // Runs even when execute throws, so the statement is never left open.
      JDBCUtil.close(sqlStmt);
    }
  }

  /**
   * Determine if the database version is 10gR2 or above.
   * This check will determine if features specific to 10gR2 or above are displayed/not displayed.
   * @return (boolean) true if database version is 10gR2 or above, false if not.
   */
  public boolean isDb10gR2()
  {
    EMConnection con = this.getConnection();
    // Returns false when there is no connection, so 10gR2-only features are hidden.
    return (con!=null) && (con.isVersionEqualOrHigher("10.2.0.0.0"));
  }

  /**
   * Return the datasource for the UI framework.  If it already exists, reuse it;
   * otherwise construct a new one here.
   * @return STSContentUIDataSource
   */
  public STSContentUIDataSource getSTSContentUIDataSource()
  {
    // Only the inner source is checked, because both are always built in this branch.
    if (m_STSContentDataSource == null)
    {
      m_STSContentDataSource = new STSContentDataSource(m_STSContent);
      m_STSContentDataSource.setLocale(getLocale());
      m_STSContentUIDataSource = new STSContentUIDataSource(m_STSContentDataSource);
      m_STSContentUIDataSource.setContextPath(getContextPath());
      m_STSContentUIDataSource.setTargetName(getTargetName());
      m_STSContentUIDataSource.setTargetType(getTargetType());
      // Paging starts at the first row only on creation. Later calls keep the user's position.
      m_STSContentUIDataSource.setIndexOfFirstVisibleRow(0);
    }
    else
    {
      // Then also update the data source object list, in case the underlying value has changed
      m_STSContentDataSource.setObjects(m_STSContent);
    }
    return m_STSContentUIDataSource;
  }

  /**
   * Return an array of the sql texts that are selected within the sts.
   * @return the selected sql texts, or null if none are selected
   */
  public String[] getSelectedSqlTexts()
  {
    String[] sqlTexts = null;
    // This call builds the data sources if they do not exist yet.
    ArrayList sqls = getSTSContentUIDataSource().getSelectedRows();
    if ((sqls!=null) && (sqls.size() > 0))
    {
      sqlTexts = new String[sqls.size()];
      for (int i=0; i<sqls.size(); i++)
      {
        SqlEntity ele = (SqlEntity)sqls.get(i);
        sqlTexts[i] = ele.getSqlText();
      }
    }
    return sqlTexts;
  }

  /**
   * Sum the elapsed time of all sql in the STS content.
   */
  private void initCountsAndDbTime()
  {
    Iterator sqls = m_STSContent.iterator();
    // The total is in whole seconds. The += narrows each float partial sum back to long.
    long dbtime = 0;
    while (sqls.hasNext())
    {
      dbtime += ((SqlEntity)sqls.next()).getElapsedTime();
    }
    setDbTime(dbtime);
  }

  /**
   * Collect the selected SQL and use it as filter criteria
   * @return String representing filter.
   */
  private String getFilterConditionForDelete()
  {
    ArrayList sqls = getSTSContentUIDataSource().getSelectedRows();
   
    // Two selected rows produce a filter such as "(sql_id, plan_hash_value) in (('id1', 11),
    // ('id2', 22))".
    StringBuffer buf = new StringBuffer("(sql_id, plan_hash_value) in (");
    for (int i=0; i<sqls.size(); i++)
    {
      SqlEntity sql = (SqlEntity) sqls.get(i);
      if (i>0)
        buf.append(", ");
      // quotes are doubled so the id stays a literal inside the filter
      buf.append("('").append(String.valueOf(sql.getSqlId()).replace("'", "''")).append("', ").append(sql.getPlanHashValue()).append(")");
    }
    buf.append(")");
    return buf.toString();
  }
  
}
