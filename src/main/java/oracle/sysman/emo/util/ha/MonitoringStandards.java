package oracle.sysman.emo.util.ha;

import java.sql.Array;
import java.sql.SQLException;
import java.sql.Types;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.jdbc.OracleTypes;
import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 *
 * This class is used to create, apply and delete Composite Monitoring Templates (CMT)
 * The CMT creation is done using the static SQL call : MGMT_TEMPLATE_UI.CREATE_TEMPLATE 
 *
 * The names of the templates created are of the form : <target-name>_Mntg_Std
 * <unique_id> where the unqiue id is a random number genreated
 * CMT can be created for any target type.
 * This can be applied against any homogeneous set of targets.
 * 
 */
public class MonitoringStandards
{

  /**
   *
   * createMonitoringStandard 
   *
   * Creates a Composite Monitoring Template 
   * @param con  OracleConnection
   * @param targetName String name of the source target
   * @param targetType String name of the target type
   *
   * @return monStdName String name of the Monitoring template that was created
   *
   */
  public String createMonitoringStandard(OracleConnection con, 
                                         String targetName, 
                                         String targetType) throws SQLException
  {

    OracleCallableStatement  stmt = null;
    String                   sql = "{CALL MGMT_TEMPLATE_UI.CREATE_TEMPLATE(?,?,?,?,?,?,?)}";
    String                   monStdName = null;

    try
    {
      // The random suffix is appended directly after "_Mntg_Std", so the name is only as distinct
      // as the 999 possible suffixes for one target.
      monStdName = targetName + "_Mntg_Std" + getUniqueSequence();

      stmt = (OracleCallableStatement)con.prepareCall(sql);
      stmt.clearParameters();

      //In               target type
      stmt.setString(1, targetType);

      //In               source target name
      stmt.setString(2, targetName);

      //In               template_name
      stmt.setString(3, monStdName);

      //In               description
      stmt.setString(4, targetName);
     
      //In               replace
      stmt.setInt(5, 0);
    
      //Out error stack
      stmt.registerOutParameter(6, OracleTypes.ARRAY, "SMP_EMD_STRING_ARRAY");

      //Out              creation operation status
      stmt.registerOutParameter(7, Types.NUMERIC);

      stmt.execute();

      // JDBC getInt returns 0 when the OUT value is SQL NULL, so a missing status is handled the
      // same as a status of 0.
      int opCode = stmt.getInt(7);

      // A status of 0 makes this method return null instead of the name, so callers must check for
      // null before applying the template.
      if (opCode == 0)
        monStdName = null;  
    } catch (SQLException se)
    {
      StandbyUtil.logger.error("MonitoringStandards.createMonitoringStandards: exception " + se);
      monStdName = null;
      throw se;
    }
    finally
    {
      // Close failures are only logged, so they never replace the returned status or an exception
      // already being thrown.
      try
      {
        if (stmt != null)
          stmt.close();
      }
      catch(SQLException se)
      {
        StandbyUtil.logger.error("MonitoringStandards.createMonitoringStandards: exception " + se);
      }
    }

    return monStdName;
  } 

  /**
   * applyMonitoringStandard
   *
   * Apply Composite Monitoring Template
   * @param con  OracleConnection
   * @param targetType String 
   * @param monStdName String name of the cmt to be applied
   * @param targetList String[][]
   *
   */
  public int applyMonitoringStandard(OracleConnection con, 
                                     String targetType, 
                                     String monStdName,
                                     String[][] targetList) throws SQLException
{
    OracleCallableStatement  stmt = null;
    int rc = -1;
    String  sql =  "begin MGMT_TEMPLATE_UI.APPLY_TEMPLATE(?,?,?,?,?,?,?); end;";

    try
    {
      stmt = (OracleCallableStatement)con.prepareCall(sql);
      stmt.clearParameters();

      //In               template name
      stmt.setString(1, monStdName);
       
      //In               target type
      stmt.setString(2, targetType);

      //In               partial_apply
      stmt.setInt(3, 0);

      //In array of targets
      Array                    ta[];
      ta = new Array[1];
      ta[0] = JDBCUtil.getArray(con, "MGMT_TARGET_ARRAY", targetList);
      stmt.setArray(4,ta[0]);

      //In array of UDM creds
      stmt.setNull(5, OracleTypes.ARRAY,"UDM_CRED_ARRAY");

      //Out error stack
      stmt.registerOutParameter(6, OracleTypes.ARRAY, "SMP_EMD_STRING_ARRAY");

      //Out apply operation status
      stmt.registerOutParameter(7, Types.NUMERIC);

      stmt.execute();


      // The status is returned without interpretation, and a SQL NULL status comes back as 0.
      rc = stmt.getInt(7);



    } catch (SQLException se)
    {
      StandbyUtil.logger.error("MonitoringStandards.applyMonitoringStandard: exception " + se);
      throw se;
    }
    finally
    {
      try
      {
        if (stmt != null)
            stmt.close();
      }
      catch(SQLException se)
      {
        StandbyUtil.logger.error("MonitoringStandards.applyMonitoringStandard: exception " + se);
      }
    }


    return rc;
  } 

  /**
   * deleteMonitoringStandard 
   *
   * @param con  OracleConnection
   * @param targetType String 
   * @param monStdName String
   *
   */
  public int deleteMonitoringStandard(OracleConnection con, 
                                      String targetType, 
                                      String monStdName) throws SQLException
  {
    OracleCallableStatement  stmt = null;
    int                      rc = 0;
    String                   sql = "begin MGMT_TEMPLATE_UI.DELETE_TEMPLATE(?,?,?,?); end;";


    try
    {
      stmt = (OracleCallableStatement)con.prepareCall(sql);
      stmt.clearParameters();

      //In               target type
      stmt.setString(1, targetType);

      //In               template_name
      stmt.setString(2, monStdName);

      //Out error 
      stmt.registerOutParameter(3, Types.VARCHAR);
    
      //Out delete operation status
      stmt.registerOutParameter(4, Types.NUMERIC);

      stmt.execute();

      // The error text registered as parameter 3 is not read; only the numeric status reaches the
      // caller.
      rc = stmt.getInt(4);

    } catch (SQLException se)
    {
      StandbyUtil.logger.error("MonitoringStandards.deleteMonitoringStandard: exception " + se);
      throw se;
    }
    finally
    {
      try
      {
        if (stmt != null)
          stmt.close();
      }
      catch(SQLException se)
      {
        StandbyUtil.logger.error("MonitoringStandards.deleteMonitoringStandard: exception " + se);
      }
    }

    return rc;
  } 

  private String getUniqueSequence()
  {
    // Math.random() is below 1.0 and the cast truncates, so the suffix is 0 to 998 with no
    // padding; for example 0.0425 * 999 = 42.4, giving "42" and the name "db1_Mntg_Std42".
    int uniqueid = (int)(Math.random() *999);
    return Integer.toString(uniqueid);
  }

}
