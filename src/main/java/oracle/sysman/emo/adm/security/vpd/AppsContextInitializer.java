/*
 * Loads an existing application context into AppsContextAttributes with two queries on one
 * connection. The first reads dba_context by the context name and sets the schema-qualified
 * package, the type text and the matching short creation code. The second reads the driving
 * contexts for the upper-cased name and replaces the attributes' list with one DrivingContext per
 * row. Any SQLException in either step becomes an AdminObjectException, and the statement and
 * result set are closed after each step.
 */
package oracle.sysman.emo.adm.security.vpd;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Locale;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class AppsContextInitializer extends EMObjectInitializer
{
	
	private static final Category s_log = Category.getInstance("emo.security.vpd");

  public AppsContextInitializer(Locale locale)
  {
    setLocale(locale);
  }

  /**
   * Initialize the Object attributes. If any SQLException occurs it will throw object initialization exception.
   * 
   */
  public void initialize (Attributes attributes, EMConnection emConnection) throws AdminObjectException
  {
    System.out.println(" %%%%%%%%%%%% inside initializer apps");
    if(s_log.isDebugEnabled()) s_log.debug("AppsContextInitializer.initialize IN");

    AppsContextAttributes appsContextAttributes = (AppsContextAttributes) attributes;
    System.out.println(" %%%%%%%%%%%% inside initializer apps  appsContextAttributes" + appsContextAttributes);

    ArrayList list = new ArrayList();

    PreparedStatement stmt = null;
    ResultSet result = null;
    String test = null;
    try
    {
      // The name must be set before this call; it is the bind value for both queries, and the
      // second query upper-cases it.
      test = appsContextAttributes.getName();
      System.out.println(" @@@@@@@@@@@@@@@ test string  "+test);

      //Fetch the high level details for Apps Context
      stmt = emConnection.prepareStatement(AppsContextSQLList.GET_VIEW_APPSCONTEXT_SQL);
      // The value is bound to "namespace like ?", so % or _ in the name act as wildcards, and only
      // the first returned row is used below.
      stmt.setString(1,test);

      result = stmt.executeQuery();
      if (result.next())
      {
        // Columns 2 to 4 are schema, package and type in the order GET_VIEW_APPSCONTEXT_SQL
        // selects them; schema HR and package CTX_PKG give "HR.CTX_PKG", which the generator later
        // splits back at the dot.
        String schema = result.getString(2);
        String pckge = result.getString(3);

        appsContextAttributes.setFullPackageName(schema+"."+pckge);

        String type = result.getString(4);
        appsContextAttributes.setType(type);
        System.out.println("%%%%%%%%%%%%% type: "+type);
        appsContextAttributes.setType(type);

        // A type text matching none of the four cases leaves typeCreate at its prior value. If no
        // row is found, no attribute is changed, but the driving-context query below still runs.
        if(type.equalsIgnoreCase("ACCESSED LOCALLY"))
          appsContextAttributes.setTypeCreate("accloc");
        else if(type.equalsIgnoreCase("INITIALIZED GLOBALLY"))
          appsContextAttributes.setTypeCreate("initglob");
        else if(type.equalsIgnoreCase("INITIALIZED EXTERNALLY"))
                  appsContextAttributes.setTypeCreate("initex");
        else if(type.equalsIgnoreCase("ACCESSED GLOBALLY"))
                  appsContextAttributes.setTypeCreate("accglob");

      }
    }
    catch (SQLException e)
    {
      throw new AdminObjectException("Failed to initialize LS Policy" + e.getMessage());
    }
    finally
    {
      // stmt and result are reused by the second query, so they are closed here before being
      // reassigned.
      JDBCUtil.close(stmt, result);
    }

    //populating the array for driving context list

    try
        {
          String query = AppsContextSQLList.GET_DRIVING_CONTEXT_LIST;

          stmt = emConnection.prepareStatement(query);
          // Upper-cased here, while the first query binds the name as given.
          stmt.setString(1,test.toUpperCase());
          result = stmt.executeQuery();
          // Starts at -1 and is incremented before use, so the first row goes to index 0 and each
          // add(row, drvCtx) appends at the end of the list.
          int rowNum = -1;
          while(result.next())
          {
                DrivingContext drvCtx = new DrivingContext();
                if(s_log.isDebugEnabled()) s_log.debug("&&&&&&&&&&&&&&&&&&&&&Inside count");
                rowNum++;
                String attributeName = result.getString(1);
                String schemaName = result.getString(2);
                String objectName = result.getString(3);
                String objectType = result.getString(4);
                System.out.println("%%%%%% inside AppsContextInitializer for Driving Context attributeName: "+attributeName);

                drvCtx.setAttributeName(attributeName);
                drvCtx.setSchemaName(schemaName);
                drvCtx.setObjectName(objectName);
                drvCtx.setObjType(objectType);

                int row = rowNum;
                list.add(row,drvCtx);
          }

          // The list is replaced even when no rows came back, leaving an empty driving-context
          // list.
          appsContextAttributes.setDrivingContextList(list);

        } catch (SQLException e)
        {
          if(s_log.isDebugEnabled()) s_log.debug("SQLException throws " + e.toString());
          throw new AdminObjectException("Failed to initialize LS Policy"+ e.getMessage());
        }
        finally
        {
          JDBCUtil.close(stmt,result);
        }

  }
}
