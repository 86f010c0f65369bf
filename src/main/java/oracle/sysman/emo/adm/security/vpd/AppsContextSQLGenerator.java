/*
 * Builds the SQL that creates an application context from an AppsContext's current attributes. The
 * first statement is CREATE CONTEXT with the quoted namespace, the quoted package and an access
 * clause derived from the creation code. Then comes one dbms_rls.add_policy_context block for each
 * driving context, in list order. All statements come back in one Vector, create first;
 * getDropSQLs returns null, and the DROP CONTEXT text is built in AppsContextCommandHandler.
 */
package oracle.sysman.emo.adm.security.vpd;

import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectSQLGenerator;

import org.apache.log4j.Category;

public class AppsContextSQLGenerator extends DBObjectSQLGenerator
{

  private static final Category s_log = Category.getInstance("emo.security.vpd");
  public AppsContextSQLGenerator()
  {
  }

  /**
   * @see DBObjectSQLGenerator#getDropSQLs(DBObject)
   */
  public Vector getDropSQLs (DBObject object)
  {
    // Returns null rather than an empty Vector, so a caller must check for null before using it.
    return null;
  }


  /**
   * Gets the Create SQL for AppsContext.
   * @param object
   * @return A Vector containing the Create SQLs
   */

  public Vector getCreateSQLs(BaseAdminObject object)
  {

    Vector createSqls = new Vector();
    // The object must be an AppsContext whose current attributes are AppsContextAttributes, or
    // these casts throw ClassCastException.
    AppsContext appCtx = (AppsContext)object;
    AppsContextAttributes currAttributes = (AppsContextAttributes)
                                           appCtx.getCurrentAttributes();
    if(s_log.isDebugEnabled()) s_log.debug("<<<<<#####AppsContext is "+appCtx + "#####>>>>>>");
    if(s_log.isDebugEnabled()) s_log.debug("<<<<<#####AppsContextAttributes is "+currAttributes + "#####>>>>>>");
    String appCtxCreateSql = AppsContextSQLList.CREATE_APPSCONTEXT_SQL;


    // SQL bindings
    String bindings[] = new String[3];
    String namespaceName = currAttributes.getNamespaceName();
    String packageName = currAttributes.getFullPackageName();
    String type = currAttributes.getTypeCreate();

    // Maps the short code to the third placeholder: "initglob" gives "... USING pkg INITIALIZED
    // GLOBALLY", while "accloc" and any unknown code give an empty string, ending the statement
    // after the package.
    if (type.equals("accglob"))
      type = "ACCESSED GLOBALLY";
    else if (type.equals("accloc"))
          type = "";
    else
    if (type.equals("initex"))
      type = "INITIALIZED EXTERNALLY";
    else if (type.equals("initglob"))
          type = "INITIALIZED GLOBALLY";
    else
          type = "";


    bindings[0] = BeanUtils.addQuotes(namespaceName);
    // Exactly one dot splits the package into schema and package, each quoted separately:
    // "HR.CTX_PKG" becomes addQuotes(HR) + "." + addQuotes(CTX_PKG). "CTX_PKG" or "A.B.C" is
    // quoted as one whole string.
    StringTokenizer tokenizer1 = new StringTokenizer(packageName,".");
        if((tokenizer1 != null) && (tokenizer1.countTokens() == 2))
        {
                String schemaName = tokenizer1.nextToken();
                String packName = tokenizer1.nextToken();
                bindings[1] = BeanUtils.addQuotes(schemaName)+"."+BeanUtils.addQuotes(packName);

        }
        else
        {
                bindings[1] = BeanUtils.addQuotes(packageName);
        }
    bindings[2] = type;

    appCtxCreateSql = doSubs(appCtxCreateSql, bindings);
    createSqls.add (appCtxCreateSql);

    if(s_log.isDebugEnabled()) s_log.debug("<<<<<#####createSqls.size() is "+createSqls.size() + "#####>>>>>>");


    if(s_log.isDebugEnabled()) s_log.debug("<<<<<#####currAttributes.getDrivingContextList().size() is "+currAttributes.getDrivingContextList().size() + "#####>>>>>>");
    if(s_log.isDebugEnabled()) s_log.debug("<<<<<#####currAttributes.getDrivingContextList() is "+currAttributes.getDrivingContextList() + "#####>>>>>>");



    // Each entry adds one PL/SQL block after the CREATE CONTEXT statement, with placeholders in
    // the order schema, object, namespace and attribute.
    for(int i = 0 ;i < currAttributes.getDrivingContextList().size(); i++)
    {
        DrivingContext drCtx = (DrivingContext)currAttributes.getDrivingContextList().get(i);

        //Bindings for the SQL statement are
        //Schemaname, Objectname, namespace, attribute

        String addDrivingContextSQL = AppsContextSQLList.ADD_DRIVING_CONTEXT;
        String[] bindings_adddrivingContext = new String[4];


        // Schema and object names are upper-cased, while namespace and attribute keep their case.
        // Each value is escaped because the template wraps it in single quotes.
        bindings_adddrivingContext[0] = escapeLiteral(drCtx.getSchemaName().toUpperCase());
        bindings_adddrivingContext[1] = escapeLiteral(drCtx.getObjectName().toUpperCase());
        bindings_adddrivingContext[2] = escapeLiteral(namespaceName);
        bindings_adddrivingContext[3] = escapeLiteral(drCtx.getAttributeName());

        addDrivingContextSQL = doSubs(addDrivingContextSQL, bindings_adddrivingContext);
        createSqls.add (addDrivingContextSQL);

        if(s_log.isDebugEnabled()) s_log.debug("<<<<<#####createSqls.size() is "+createSqls.size() + "#####>>>>>>");

    }


    //For debugging


    for (int i = 0; i < createSqls.size(); i++) {
      if(s_log.isDebugEnabled()) s_log.debug("createSqls>>>>"+createSqls.get(i));
    }

    return createSqls;
  }

  //Doubles single quotes so the value stays inside its SQL string literal
  private static String escapeLiteral(String value)
  {
    // A null value stays null; otherwise each ' becomes '', so O'BRIEN becomes O''BRIEN and stays
    // inside the quoted literal.
    if (value == null)
      return null;
    return value.replace("'", "''");
  }

}
