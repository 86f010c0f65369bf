/*
 * Lists individual privileged (SYSDBA or SYSOPER) operations from the common audit trail within a
 * report date range. Each audit record becomes one row with user, OS user, privilege, statement,
 * audit type and timestamp. The version check repeats the summary bean's logic, and
 * AuditSysOpTableRenderController consults it before rendering. processResultSet takes the rows
 * built by the parent and localizes the timestamp column.
 */
package oracle.sysman.emo.util.reports.security.audit;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.eml.ip.render.reg.IPTarget;
import oracle.sysman.emo.util.reports.ReportsUtil;
import oracle.sysman.util.jdk.VersionUtil;

public class AuditSysOpTableRenderBean extends BaseAuditTableTargetRenderBean

{

  /**
   * Holds the cached result of the inherited XML audit trail check. setAuditTrailXML fills it,
   * isAuditTrailXML() reads it, and it stays false until set.
   */
  private boolean m_bAuditTrailXML = false;



  public AuditSysOpTableRenderBean(String name)

  {

    super(name);



  }



  public boolean validateParameters(ServletContext context, HttpServletRequest request, HashMap params, IPTarget[] targets)

  {



    return super.validateParameters(context, request, params, targets);

  }



  public boolean isAuditTrailXML()

  {

      return this.m_bAuditTrailXML;

  }



  /**
   * Reads the version from the first row only, the same way the summary bean does: any
   * compareVersion result other than -1 against 10.2 passes. No row or any exception yields false,
   * and the finally block closes the resources.
   */
  public boolean isDBVersionGTE102(ServletContext context, HttpServletRequest request, HashMap params, IPTarget[] targets)

  {

      Connection conn = null;

      Statement stmt = null;

      ResultSet result = null;



      String query = "select version from v$instance";

      try{

          conn = getConnection(context, request);

          stmt = conn.createStatement();



          for (result = stmt.executeQuery(query); result.next();) {

              String ver = result.getString(1);

              return -1 != VersionUtil.compareVersion(ver, "10.2");

          }

      }

      catch (Exception e)

      {

          return false;

      }

      finally

      {

          closeConnection(conn, stmt, result);

      }

      return false;

  }

  private void setAuditTrailXML(ServletContext context, HttpServletRequest request, HashMap params, IPTarget[] targets)

  {

      m_bAuditTrailXML = isAuditTrailXML(context, request, params, targets);

  }
   protected String getQueryString(ServletContext context, HttpServletRequest request, HashMap params, IPTarget[] targets)
  {

    // The aliases fix the column order from USERNAME to TIMESTAMP. Both range bounds are
    // exclusive.
    String sql ="select db_user as USERNAME"

    + ", os_user as OS_USERNAME"
    + ", os_privilege as OS_PRIVILEGE"
    + ", sql_text as SQL_TEXT"
    + ", audit_type as AUDIT_TYPE"
    + ", to_char(extended_timestamp,'YYYY-MM-DD HH24:MI:SS') as TIMESTAMP "
    + " FROM sys.dba_common_audit_trail"
    + " WHERE os_privilege in ('SYSDBA','SYSOPER') "
    + "and extended_timestamp > " + "??EMIP_BIND_START_DATE??"
    + " and extended_timestamp < " + "??EMIP_BIND_END_DATE??";
     System.out.println(" >>>>  sysopTable SQL:" +sql)  ;
     return  sql;
  }



protected ArrayList processResultSet(HttpServletRequest request, ResultSet result, String colNames[], String colTypeNames[], HashMap params) throws SQLException

{

    ArrayList indexes;

    indexes = super.processResultSet(request, result, colNames, colTypeNames, params);

    // Index 5 is TIMESTAMP, the sixth column of the select list counted from zero, so reordering
    // that list requires changing this value.
    int colIndexes[] = {5};



    ReportsUtil.formatDateColumns(indexes, colIndexes, request.getLocale());        //format the timestamp

    return indexes;

}





}
