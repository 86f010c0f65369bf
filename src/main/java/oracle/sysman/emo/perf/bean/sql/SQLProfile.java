/*
 * Represents one SQL profile or SQL patch as an SQLPOtnIF row, such as those shown by
 * SQLPOtnsTwoDDS. initSQLProfilesForSQL loads the profiles and patches that match a statement's
 * signatures, and disableEnable, delete and changeCategory act on one by name through
 * DBMS_SQLTUNE. Status is kept locally as read, with isEnabled checking for "ENABLED".
 */
package oracle.sysman.emo.perf.bean.sql;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;

import oracle.jdbc.OracleCallableStatement;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class SQLProfile implements SQLPOtnIF
{
  private String m_name;
  private String m_category;
  private String m_status;
  /**
   * Profile type from dba_sql_profiles, or "PATCH" for rows from dba_sql_patches; returned as the
   * type message id.
   */
  private String m_type;
  private Timestamp m_created;

  public SQLProfile()
  {
  }

  public SQLProfile(String name, 
                    String category,
                    String status,
                    Timestamp created)
  {
    m_name = name;
    m_category = category;
    m_status = status;
    m_created = created;
  }

  public SQLProfile(String name, 
                    String category,
                    String status,
                    Timestamp created,
                    String type)
  {
    this(name, category, status, created);
    m_type = type;
  }

  public String getName()           { return m_name;     }
  /**
   * No owner is recorded, so the qualified name is just the name.
   */
  public String getQualifiedName()  { return m_name;     }
  public String getOwner()          { return null; }
  public String getCategory()       { return m_category; }
  public String getStatus()         { return m_status;   }
  public void setStatus(String status)
  {
    m_status = status;
  }

  public boolean isEnabled()
  {
    // Constant first so a null status reads as not enabled.
    return ("ENABLED".equals(m_status));
  }
  public Timestamp getCreated() { return m_created; }
  public String getTypeMsgId()  { return m_type; }
  public boolean isSQLProfile() { return true; }
  public boolean isOutline()   { return false; } 



  /* For 10.2 and above profiles can have different signatures for matching
   * exact SQL and for matching with sql after force matching is applied.
   * So added signature to match profile for forced matching.
   */  
  protected static ArrayList initSQLProfilesForSQL(String signature,String signatureForce, EMConnection conn)
                                  throws SQLException
  {
    // Left null until a row arrives, so the method returns null both when nothing is queried and
    // when nothing matches, never an empty list.
    ArrayList result = null;
    
    // only get the info if available
    if (((signature == null) || (signature.length() == 0)) || !conn.isFeatureEnabled(0))
    {
      // Returns null without querying when there is no exact signature or feature 0 of the
      // connection is off.
      return null;
    }
    
    ResultSet rset = null;
    PreparedStatement stmt = null;
    try
    {
      /* The UNION clause fetches SQL patches together with the profiles,
       * reported with the type 'PATCH'.
       */
      String profilesSQL = "select * from (" +
                           "SELECT name, category, status, created, type, signature " + 
                           "FROM dba_sql_profiles  " +
                           "union " +
                           "SELECT name, category, status, created, 'PATCH', signature " + 
                           "FROM dba_sql_patches)  " +   
                           "WHERE signature = :1";
    //this needs to be there for 10.2 and above
      if(conn.isVersionEqualOrHigher("10.2"))
      {
         // The extra clause adds the force-matching signature; it and the bind of :2 below share
         // the same version test and must change together.
         profilesSQL +=" or signature = :2";
      }
    stmt = conn.prepareStatement(profilesSQL);
      stmt.setString(1, signature);
      // Binds the force signature only when :2 was added above, so when the 10.2 check fails the
      // statement has a single bind.
      if(conn.isVersionEqualOrHigher("10.2"))
         stmt.setString(2, signatureForce);
    rset = stmt.executeQuery();
    while (rset.next())
    {
        String name = rset.getString(1);
        String category = rset.getString(2);
        String status = rset.getString(3);
        Timestamp created = rset.getTimestamp(4);
        // Column 5 is the profile type or the literal 'PATCH' from the union.
        String type = rset.getString(5);
      
        SQLProfile prof = new SQLProfile(name, category, status, created, type);
      
        if (result == null)
        {
          result = new ArrayList(1);
        }
        result.add(prof);
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rset);
    }
    return result;
  }

  public void disableEnable(EMConnection conn, boolean enable) throws SQLException
  {
    OracleCallableStatement sqlStmt = null;
    String stmt = "begin dbms_sqltune.alter_sql_profile(:1, :2, :3); end;";
    try
    {
      sqlStmt = (OracleCallableStatement)conn.prepareCall(stmt);
      sqlStmt.setString(1, getName());
      sqlStmt.setString(2, "STATUS");
      if (enable)
      {
      sqlStmt.setString(3, "ENABLED");
      }
      else
      {
      sqlStmt.setString(3, "DISABLED");
      }
      // m_status is not changed here, so isEnabled reports the earlier value until setStatus is
      // called.
      sqlStmt.execute();
    }
    finally
    {
      JDBCUtil.close(sqlStmt);
    }
  }
  public void delete(EMConnection conn) throws SQLException
  {
    OracleCallableStatement sqlStmt = null;   
    String stmt = "begin dbms_sqltune.drop_sql_profile(:1); end;";
    try
    {
      sqlStmt = (OracleCallableStatement)conn.prepareCall(stmt);
      // Drops by name only, the same key the other operations use.
      sqlStmt.setString(1, getName());
      sqlStmt.execute();
    }
    finally
    {
      JDBCUtil.close(sqlStmt);
    }
  }

  public void changeCategory(EMConnection conn, String category) throws SQLException
  {
    OracleCallableStatement sqlStmt = null;   
    String stmt = " begin DBMS_SQLTUNE.ALTER_SQL_PROFILE(?, ?, ?); end;";
    try
    {
      sqlStmt = (OracleCallableStatement)conn.prepareCall(stmt);
      sqlStmt.setString(1, getName());
      // Alters the CATEGORY attribute of the named profile to the given value; the local
      // m_category is not updated.
      sqlStmt.setString(2, "CATEGORY");
      sqlStmt.setString(3, category);
      sqlStmt.execute();
    }
    finally
    {
      JDBCUtil.close(sqlStmt);
    }
  }
  
  public static boolean isProfileEnabled(ArrayList<SQLProfile> profileList){
    // True on the first enabled profile; an empty list gives false.
    int size = profileList.size();
    boolean isStatusEnabled = false;
    for(int i=0; i < size; i++)
    {
      SQLProfile profile = profileList.get(i);
      if(profile.isEnabled()){
        isStatusEnabled = true;
        break;
      }
    }
    return isStatusEnabled;
  }
  
  public String toString(){
    return (m_name + ":" + m_category + ":" + m_type + ":" + m_status);
  }
}
