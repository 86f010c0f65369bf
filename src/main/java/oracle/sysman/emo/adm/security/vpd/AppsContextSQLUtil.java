/*
 * Fills an AppsContextList with application contexts read from DBA_CONTEXT. The rows are filtered
 * by the list's schema, package and namespace search names. getInstance hands out one shared
 * instance. populateAppsContextList builds LIKE patterns from the list's search fields, binds
 * them, and copies up to 2000 rows into four list columns, flagging the list when that cap is
 * reached. A fixed set of namespaces is excluded by the query whatever the filters are, and JDBC
 * resources are closed whether the query succeeds or fails.
 */
package oracle.sysman.emo.adm.security.vpd;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.StringTokenizer;

import oracle.sysman.db.adm.util.SearchKeyUtils;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class AppsContextSQLUtil
{
  private static final Category s_log        =
    Category.getInstance( "emo.security.vpd" );
  /**
   * Created lazily by getInstance; the class keeps no per-call state, so all callers can share it.
   */
  private static AppsContextSQLUtil thisInstance = null;

  private AppsContextSQLUtil()
  {
  } // end AppsContextSQLUtil()

  /**
   * Synchronized so that two threads making the first call cannot each create an instance.
   */
  public static synchronized AppsContextSQLUtil getInstance()
  {
    if( thisInstance == null )
      thisInstance = new AppsContextSQLUtil();
    return thisInstance;
  } // end getInstance()

  /**
   * Reads the search names from appCtxList, runs one query and writes each result row into
   * appCtxList through addARow and putDataAt; a SQLException is logged and passed on to the
   * caller.
   */
  public void populateAppsContextList( EMConnection emConnection, AppsContextList appCtxList ) throws SQLException
  {
    if( s_log.isDebugEnabled() )
    {
      s_log.debug( "AppsContextList.AppsContextList IN" );
    }
    PreparedStatement stmt   = null;
    ResultSet         result = null;

    try
    {
      
      // Parameter 1 matches the package column against a schema.package pattern and parameter 2
      // matches the upper-cased namespace; select * means the positional getString calls below
      // depend on the view's column order.
      String query = "select * from  dba_context " 
        + "where package like ? " 
        + "and UPPER(namespace) like ? "
        + "and namespace NOT  IN ('LT_CTX','STORAGE_CONTEXT','REGISTRY$CTX','EM_USER_CONTEXT','DR$APPCTX','SDO_SEM_CTX','LBACSYS','LBAC_CTX','LBAC$LABELS','MAC$FACTOR','MAC$REALM','WK$CONTEXT','WK$CTX_LDAP')";

      stmt = emConnection.prepareStatement(query);
     
      // CONTEXT FILTER SUPPORT
      String nameSpaceSearchName = appCtxList.getNamespaceSearchName();
      String schemaSearchName = appCtxList.getSchemaSearchName();
      String packageSearchName = appCtxList.getPackageSearchName();
      String ownerValue = "";
      String nameValue = "";

      // Null and empty search names are treated alike, as no filter.
      boolean bSchema = schemaSearchName != null && !schemaSearchName.equals("");
      boolean bPackage = packageSearchName != null && !packageSearchName.equals("");
      // Worked cases: schema "HR" alone binds "HR%.%", package "PAY" alone binds "%.PAY%", and
      // both are passed through SearchKeyUtils.convertSearchKey and joined with a dot.
      if(bSchema && bPackage)
      {
        // Search for both Schema and Package Name
        stmt.setString(1, SearchKeyUtils.convertSearchKey(schemaSearchName) +
               "." + SearchKeyUtils.convertSearchKey(packageSearchName));
      }
      else if(bSchema)
      {
        // Search for only Schema Name
        stmt.setString(1, schemaSearchName+"%."+"%");
      }
      else if(bPackage)
      {
        // Search for only Package Name
        stmt.setString(1, "%."+packageSearchName+"%");
      }
      else
      {
        // With neither schema nor package given, "%" matches every package value.
        stmt.setString(1, "%");
      }

      if(nameSpaceSearchName != null && !nameSpaceSearchName.equals(""))
      {
        // Only the namespace term is upper-cased, to match UPPER(namespace) in the query; for
        // example "ctx" binds as "CTX%", a prefix match.
        stmt.setString(2,  nameSpaceSearchName.toUpperCase() + "%");
      }
      else
      {
        stmt.setString(2,"%");
      }

      result = stmt.executeQuery();
      // Stops at the end of the result or once the list holds 2000 rows; i is the row index that
      // putDataAt writes.
      for (int i = 0; result.next() && (appCtxList.getRowCount() < 2000); i++)
      {
        s_log.debug("&&&&&&&&&&&&&&&&&&&&&Inside count"); 
        appCtxList.addARow();
        appCtxList.putDataAt(i, 0, result.getString(1));

        ownerValue = result.getString(2);
        nameValue = result.getString(3);
        // The third column is split on "." so that "HR.PAY_PKG" fills list columns 1 and 2 with HR
        // and PAY_PKG; any other token count keeps the second column as schema and the whole third
        // value as package.
        StringTokenizer tokenizer = new StringTokenizer(nameValue,".");
        if(tokenizer.countTokens() == 2)
        {
          // 2 tokens have the form <schema_name>.<package_name>
          appCtxList.putDataAt(i, 1, tokenizer.nextToken());
          appCtxList.putDataAt(i, 2, tokenizer.nextToken());
        }
        else
        {
          appCtxList.putDataAt(i, 1, ownerValue);
          appCtxList.putDataAt(i, 2, nameValue);
        }

        appCtxList.putDataAt(i, 3, result.getString(4));
        //*************      APPS CONTEXT SUPPORT  ***************
        if(2000 == appCtxList.getRowCount())
         {
             appCtxList.setExcessRows(true);
         }
      }
    }
    catch (SQLException e)
    {
      if (s_log.isDebugEnabled())
      {
        s_log.debug("SQLException throws " + e.toString());
      }
      // Rethrown after logging so the caller still sees the failure.
      throw e;
    }
    finally
    {
      // Runs on success and on failure, releasing the statement and the result set.
      JDBCUtil.close(stmt, result);
    }

    if (s_log.isDebugEnabled())
    {
      s_log.debug("PolicySQLUtil.populateQueueTableList OUT");
    }
  } // end populateAppsContextList()
}
