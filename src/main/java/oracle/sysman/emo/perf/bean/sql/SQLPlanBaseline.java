/*
 * Holds one SQL plan baseline as a table row and carries the database operations on it.
 * initSQLPlanBaselineForSQL reads the baselines matching a statement's signature into new
 * instances; disableEnable and delete then act on one baseline through DBMS_SPM calls. Six display
 * columns map by index to name, fixed, accepted, auto-purge, enabled status and created date
 * through getColumnData and setColumnData, while the SQL handle is kept only for delete. m_status
 * holds the ENABLED column, so "YES" means enabled.
 */
package oracle.sysman.emo.perf.bean.sql;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;

import oracle.jdbc.OracleCallableStatement;
import oracle.sysman.emo.util.UIXDataSourceRow;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Class wrapper for the display row of the datasource containing details  
 * of an SQL Plan Baseline SQL Plan Baseline information is stored in a
 * bean format 
 **/
public class SQLPlanBaseline extends UIXDataSourceRow
{
  private String m_name;
  private String m_fix;
  private String m_accept;
  private String m_apurge;
  /**
   * Takes the value of the ENABLED column; isEnabled tests it against "YES" and disableEnable
   * flips it between "YES" and "NO".
   */
  private String m_status;
  /**
   * Not one of the six display columns; delete needs it to drop the plan by handle and name.
   */
  private String m_sqlHandle;
  private Timestamp m_created;
  
  public String toString()
  {
    return (m_name + ":" + m_fix + ":" + m_accept + ":" + m_apurge + ":" + m_status);
  }
  
  /**
   * Default Constructor
   */
  public SQLPlanBaseline()
  {
    // Six columns, matching cases 0 to 5 of getColumnData and setColumnData.
    super(6);
  }
  
  public void setPlanName(String name)
  {
    m_name = name;
  }
  
  public void setPlanFixValue(String fix)
  {
    m_fix = fix;
  }  
  
  public void setPlanAcceptedValue(String accept)
  {
    m_accept = accept;
  }  
  
  public void setPlanAutoPurge(String apurge)
  {
    m_apurge = apurge;
  }   
  
  public void setPlanStatus(String status)
  {
    m_status = status;
  }    
  
  public void setSQLHandle(String sqlHandle)
  {
    m_sqlHandle = sqlHandle;
  }    
  
  public void setPlanCreatedDate(Timestamp created)
  {
    m_created = created;
  }   
  
  public String getPlanName()
  {
      return m_name;
  }

  public String getPlanFixValue()
  {
      return m_fix;
  }    
  
  public String getPlanAcceptedValue()
  {
      return m_accept;
  }    
  
  public String getPlanAutoPurge()
  {
      return m_apurge;
  }     
  
  public String getPlanStatus()
  {
      return m_status;
  }  
  
  public String getSQLHandle()
  {
      return m_sqlHandle;
  }  
  
  public Timestamp getPlanCreatedDate()
  {
      return m_created;
  }
  
  public Object getColumnData(int columnIndex)
  {
    Object retVal = null;
    switch(columnIndex)
    {
    case 0:
      retVal = getPlanName();
      break;
    case 1:
      retVal = getPlanFixValue();
      break;
    case 2:
      retVal = getPlanAcceptedValue();
      break;    
    case 3:
      retVal = getPlanAutoPurge();
      break;
    case 4:
      retVal = getPlanStatus();
      break;
    case 5:
      retVal = getPlanCreatedDate();
      break;
    default:
      // Indexes outside 0 to 5 give null.
      retVal = null;
      break;
    }

    return retVal;
  }
  
  public void setColumnData(int columnIndex, Object param)
  {
    // param is cast to String for columns 0 to 4 and to Timestamp for column 5, so a value of
    // another type throws ClassCastException; other indexes are ignored.
    switch(columnIndex)
    {
    case 0:
      setPlanName((String)param);
      break;
    case 1:
      setPlanFixValue((String)param);
      break;
    case 2:
      setPlanAcceptedValue((String)param);
      break;    
    case 3:
      setPlanAutoPurge((String)param);
      break;
    case 4:
      setPlanStatus((String)param);
      break;
    case 5:
      setPlanCreatedDate((Timestamp)param);
      break;
    default:
      break;
    }

  }
    
  public String getOwner()  { return null; }

  public boolean isEnabled()
  {
    // Constant first so a null status reads as disabled instead of throwing.
    return("YES".equals(m_status));
  }
 
  public String getTypeMsgId()  { return "SQL_PROFILE"; }
  public boolean isSQLProfile() { return true; }
  public boolean isOutline()   { return false; } 

  protected static ArrayList initSQLPlanBaselineForSQL(SQLDetail sqlDetail, EMConnection conn)
                                  throws SQLException
  {
    ArrayList result = new ArrayList();

    ResultSet rset = null;
    PreparedStatement stmt = null;
    try
    {
      stmt = conn.prepareStatement("SELECT distinct pln.PLAN_NAME, pln.FIXED, pln.ACCEPTED, pln.AUTOPURGE, pln.ENABLED, pln.created,sql_handle "+ 
                                   " FROM dba_sql_plan_baselines pln where pln.signature=:1");

      String signature = sqlDetail.getSignatureForSqlProfile();
      
      // The exact-match signature is preferred; the force-matching signature is tried only when
      // that one is null or empty.
      if (( signature == null ) || ( "".equals(signature) )) {
        signature = sqlDetail.getSignatureForSqlProfileForce();
      }

      if (( signature != null ) && ( ! "".equals(signature) )) {
        stmt.setString(1, signature);
      }
      else {
        // With no signature, binding NULL makes "signature = NULL" true for no row in SQL, so an
        // empty list comes back rather than an error.
        stmt.setNull(1,Types.VARCHAR);
      }

      rset = stmt.executeQuery();
      while (rset.next())
      {
        // Getter positions follow the SELECT list order; changing the query means changing these
        // indexes.
        SQLPlanBaseline baseline = new SQLPlanBaseline();
        baseline.setPlanName(rset.getString(1));
        baseline.setPlanFixValue(rset.getString(2));
        baseline.setPlanAcceptedValue(rset.getString(3));
        baseline.setPlanAutoPurge(rset.getString(4));
        baseline.setPlanStatus(rset.getString(5));
        baseline.setPlanCreatedDate(rset.getTimestamp(6));
        baseline.setSQLHandle(rset.getString(7));
        result.add(baseline);
      }
    }
    finally
    {
      // Closes statement and result set whether the query succeeds or throws.
      JDBCUtil.close(stmt, rset);
    }
    return result;
  }

  public void disableEnable(EMConnection conn) throws SQLException
  {
    OracleCallableStatement sqlStmt = null;       
    String stmt = "declare x number; begin x:=DBMS_SPM.alter_sql_plan_baseline(plan_name=>?,attribute_name=>?,attribute_value=>?); end;";

    try
    {
      sqlStmt = (OracleCallableStatement)conn.prepareCall(stmt);
      sqlStmt.setString(1, getPlanName());
      
      sqlStmt.setString(2, "ENABLED");
      // The new value is the opposite of the current local status, e.g. a baseline showing "YES"
      // is sent "NO".
      if(isEnabled()){
        sqlStmt.setString(3, "NO");
      }else{
        sqlStmt.setString(3, "YES");
      }

      sqlStmt.execute();

     // Runs only after execute returns, so a failed call leaves m_status unchanged; the local flip
     // mirrors the value sent to the database.
     if(isEnabled())
        m_status = "NO";
     else
        m_status = "YES";
        
    }
    finally
    {
      JDBCUtil.close(sqlStmt);
    }
  }
  public void delete(EMConnection conn) throws SQLException
  {
    OracleCallableStatement sqlStmt = null;
    String stmt = " declare cnt number; begin cnt:=DBMS_SPM.drop_sql_plan_baseline(sql_handle=>?,plan_name=>?); end;"; 
    try
    {
      sqlStmt = (OracleCallableStatement)conn.prepareCall(stmt);
      // Drop needs both handle and plan name, so the handle read in initSQLPlanBaselineForSQL must
      // be set.
      sqlStmt.setString(1, getSQLHandle());
      sqlStmt.setString(2, getPlanName());
      sqlStmt.execute();
    }
    finally
    {
      JDBCUtil.close(sqlStmt);
    }
  }
  
  
  public static boolean isPlanEnabled(ArrayList<SQLPlanBaseline> baselineList){
    // Returns true on the first enabled baseline; an empty list gives false.
    int size = baselineList.size();
    boolean isStatusEnabled = false;
    for(int i=0; i < size; i++)
    {
      SQLPlanBaseline baseline = baselineList.get(i);
      if(baseline.isEnabled()){
        isStatusEnabled = true;
        break;
      }
    }
    return isStatusEnabled;
  }
}
