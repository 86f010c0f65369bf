/*
 * Builds a report of privileged startup, shutdown and connect operations from the database's
 * common audit trail. validateParameters runs three checks in order against the target database
 * before deferring to the base class: version, audit trail setting, then the audit_sys_operations
 * parameter. Each probe opens its own connection through getConnection and releases it in a
 * finally block with closeConnection. getQueryString then supplies a single-row summary query
 * whose date bounds are placeholder tokens.
 */
package oracle.sysman.emo.util.reports.security.audit;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.sec.AuditMsg;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.eml.ip.render.reg.IPTarget;
import oracle.sysman.util.jdk.VersionUtil;

public class AuditSysOpSummaryTableRenderBean extends  BaseAuditTableTargetRenderBean

{

    public AuditSysOpSummaryTableRenderBean(String name)

    {

        super(name);

    }



    /**
     * Stops at the first failed check, records an info-level message for it and returns false, so
     * at most one message is set per call. Only when all three pass does the base class get to
     * validate.
     */
    public boolean validateParameters(ServletContext context, HttpServletRequest request, HashMap params, IPTarget[] targets)

    {

        ResourceBundle rb = NLSUtil.getBundle(AuditMsg.class.getName(), request);



        if (!isDBVersionGTE102(context, request, params, targets))

        {

            setErrorWithString(request, rb.getString("NEEDS_102_DB_MSG"),

                    "info");

            return false;

        }

        if (!isAuditTrailXML(context, request, params, targets))

        {

            // The current audit_trail value is passed as the sole format argument so the message
            // can show the setting that blocked the report.
            MessageFormat fmt = new MessageFormat(rb.getString("SYS_OP_REPORT_INVALID_SETTING_MSG"));

            Object[] args = {getAuditTrail(context, request, params, targets)};

            setErrorWithString(request, fmt.format(args),

                    "info");

            return false;

        }

        if (!isSysOpAuditOn(context, request, params, targets))

        {

            setErrorWithString(request, rb.getString("NEED_SYS_OP_AUDIT_TURN_ON"),

                    "info");

            return false;

        }

        return super.validateParameters(context, request, params, targets);

    }



    /**
     * True when the first audit_sys_operations row equals TRUE, ignoring case. No row or a null
     * value gives false. Any exception gives true, so an unknown setting is not reported as off.
     */
    public boolean isSysOpAuditOn(ServletContext context, HttpServletRequest request, HashMap params, IPTarget[] targets)

    {

        Connection conn = null;

        Statement stmt = null;

        ResultSet result = null;



        String query = "select value from v$parameter where name='audit_sys_operations'";

        try{

            conn = getConnection(context, request);

            stmt = conn.createStatement();



            // The body returns on the first row, so only one row is ever read; the finally block
            // still closes the resources before the value is returned.
            for (result = stmt.executeQuery(query); result.next();) {

                String value = result.getString(1);

                return "TRUE".equalsIgnoreCase(value);

            }

        }

        catch (Exception e)

        {

            return true;

        }

        finally

        {

            closeConnection(conn, stmt, result);

        }

        return false;

    }



    /**
     * True when the first version row compares as anything other than -1 against "10.2", so equal
     * and newer versions both pass. Unlike isSysOpAuditOn, an exception or an empty result gives
     * false, and the report is refused.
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





    /**
     * Returns the first audit_trail row, or the empty string when there is no row or the query
     * throws. A SQL NULL value yields null, as JDBC getString does.
     */
    private String getAuditTrail(ServletContext context, HttpServletRequest request, HashMap params, IPTarget[] targets)

    {

        String trail = "";



        Connection conn = null;

        Statement stmt = null;

        ResultSet result = null;

        String query = "select value from v$parameter where name='audit_trail'";

        try

        {

            conn = getConnection(context, request);

            stmt = conn.createStatement();

            result = stmt.executeQuery(query);

            if (result.next())

            {

                trail = result.getString(1);

            }



        }

        catch(Exception e)

        {

            return trail;

        }

        finally

        {

            closeConnection(conn, stmt, result);

        }

        return trail;

    }



      /**
       * Cross-joins four single-row subqueries, so the result is one row with four columns: the
       * audit_trail setting and three counts. Each count covers only SYSDBA or SYSOPER rows
       * strictly between the start and end bounds. Startups include both STARTUP and ALTER
       * DATABASE OPEN statements. The ??EMIP_BIND_START_DATE?? and ??EMIP_BIND_END_DATE?? tokens
       * are left as literal text in the string, and this method does not substitute them.
       */
      protected String getQueryString(ServletContext context, HttpServletRequest request, HashMap params, IPTarget[] targets)

      {

          String sql = "select a.CURRENT_AUDIT_SETTING, b.TOTAL_STARTUP_OP, " +

          "    c.TOTAL_SHUTDOWN_OP, d.TOTAL_CONNECT_OP " +

          "from (select value CURRENT_AUDIT_SETTING from v$parameter where name='audit_trail' ) a, " +

          "(select count(*)  TOTAL_STARTUP_OP " +

          "from sys.dba_common_audit_trail " +

          "  where sql_text in ('STARTUP','ALTER DATABASE OPEN') " +

          " and os_privilege in ('SYSDBA','SYSOPER') " +

          "and  extended_timestamp > " + "??EMIP_BIND_START_DATE??" +

          " and extended_timestamp < " + "??EMIP_BIND_END_DATE??" + ") b," +

          "(select count(*)  TOTAL_SHUTDOWN_OP " + 

          "from dba_common_audit_trail " +

          "  where sql_text='SHUTDOWN' " +

          " and os_privilege in ('SYSDBA','SYSOPER') " +

          "and  extended_timestamp > " + "??EMIP_BIND_START_DATE??" +

          " and extended_timestamp < " + "??EMIP_BIND_END_DATE??" + ") c," +

          "(select count(*)  TOTAL_CONNECT_OP " +

          "from dba_common_audit_trail " +

          "where   sql_text='CONNECT' " +

          " and os_privilege in ('SYSDBA','SYSOPER') " +

          "and  extended_timestamp > " + "??EMIP_BIND_START_DATE??" +

          " and extended_timestamp < " + "??EMIP_BIND_END_DATE??" + ") d ";



        return  sql;

      }



}
