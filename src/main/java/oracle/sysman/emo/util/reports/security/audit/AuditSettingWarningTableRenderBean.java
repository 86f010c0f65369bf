/*
 * Decides whether the audit report shows an informational warning instead of data.
 * validateParameters reads the audit_trail parameter and then checks that CREATE SESSION is
 * audited. When either check fails it posts a localized info message, sets m_bHasWarning and
 * returns false; the companion controller reads that flag through hasWarning. Each database helper
 * opens its own connection, closes it in finally and falls back to null or false on any exception.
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

public class AuditSettingWarningTableRenderBean extends BaseAuditTableTargetRenderBean
{

   /**
    * Stays false when validation passes or when audit_trail could not be read.
    */
   boolean m_bHasWarning = false;
   public AuditSettingWarningTableRenderBean(String name)
   {
      super(name);
   }

   public boolean validateParameters(
      ServletContext context,
      HttpServletRequest request,
      HashMap params,
      IPTarget[] targets)
   {
      ResourceBundle rb = NLSUtil.getBundle(AuditMsg.class.getName(), request);
      String auditTrail = getAuditTrail(context, request, params, targets);
      // A missing or unreadable audit_trail value fails validation without any warning message.
      if (auditTrail == null)
         return false;

      // Values are matched as substrings, so any setting that contains DB or XML goes on to the
      // session check.
      if (auditTrail.indexOf("DB") == -1
          && auditTrail.indexOf("DB_EXTENDED") == -1
          && auditTrail.indexOf("XML") == -1)
      {
        // The message text depends on whether the database is 10.2 or later; the current
        // audit_trail value fills its first argument.
        boolean is102 = isDBVersionGTE102(context, request, params, targets);
        MessageFormat fmt = null;
        if (is102)
        {
          fmt = new MessageFormat(
            rb.getString("NEEDS_102_AUDIT_SETTING_MSG"));

        }
        else
        {

          fmt = new MessageFormat(rb.getString("NEEDS_DB_SETTING_MSG"));
        }
         Object args[] = {auditTrail};
         String msg = fmt.format(args);

         setErrorWithString(request, msg, "info");
         this.m_bHasWarning = true;
         return false;
      }

      if(!isAuditSessionTurnedOn(context,
             request,
             params,
             targets))
      {
         setErrorWithString(request, rb.getString("AUDIT_SESSION_NOT_AVAIL_MSG"),
           "info");
         this.m_bHasWarning = true;
         return false;
      }

      return super.validateParameters(context, request, params, targets);
   }

   public boolean hasWarning()
   {
      return this.m_bHasWarning;
   }

   protected String getQueryString(
      ServletContext context,
      HttpServletRequest request,
      HashMap params,
      IPTarget[] targets)
   {
    return "";
   }

   /**
    * Returns true when dba_priv_audit_opts has any CREATE SESSION row, and false when it has none
    * or the query fails. The finally block still closes resources when the catch block returns.
    */
   public boolean isAuditSessionTurnedOn(
    ServletContext context,
    HttpServletRequest request,
    HashMap params,
    IPTarget[] targets)
   {
     boolean auditSessionOn = false;

     Connection conn = null;
     Statement stmt = null;
     ResultSet result = null;

     // Query to test if Audit Session is turned on
     String query = "select privilege from sys.dba_priv_audit_opts " +
      "where privilege='CREATE SESSION'";

     try
     {
      conn = this.getConnection(context, request);

      stmt = conn.createStatement();
      result = stmt.executeQuery(query);
      if (result.next())
      {
        auditSessionOn = true;
      }

     }
     catch(Exception e)
     {
      return auditSessionOn;
     }
     finally
     {
      closeConnection(conn,stmt,result);
     }

     return auditSessionOn;
   }

   /**
    * Treats any compareVersion result other than -1 as a version of at least 10.2; returns false
    * when no row comes back or the query fails.
    */
   public boolean isDBVersionGTE102(
    ServletContext context,
    HttpServletRequest request,
    HashMap params,
    IPTarget[] targets)
   {
    Connection conn = null;
    Statement stmt = null;
    ResultSet result = null;
    boolean version102 = false;

    String query = "select version from v$instance";

    try
    {
      conn = this.getConnection(context, request);

      stmt = conn.createStatement();
      result = stmt.executeQuery(query);
      if (result.next())
      {
        String ver = result.getString(1);

        if (-1 != VersionUtil.compareVersion(ver, "10.2"))
        {
          version102 = true;
        }
      }
    }
   catch(Exception e)
   {
    return false;
   }
   finally
   {
      closeConnection(conn,stmt,result);
   }

    return version102;
   }

  /**
   * Returns the audit_trail value from v$parameter, or null when no row is found or the query
   * throws.
   */
  private String getAuditTrail(
   ServletContext context,
   HttpServletRequest request,
   HashMap params,
   IPTarget[] targets)
  {
   String trail = null;
   Connection conn = null;
   Statement stmt = null;
   ResultSet result = null;

   String query = "select value from v$parameter where name='audit_trail'";

   try
   {
    conn = this.getConnection(context, request);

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
    closeConnection(conn,stmt,result);
   }


   return trail;
  }

}
