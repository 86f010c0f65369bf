/*
 * Singleton command handler that turns the namespace of the object being acted on into a DROP
 * CONTEXT statement.
 */
package oracle.sysman.emo.adm.security.vpd;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.DBObjectCommandHandler;

import org.apache.log4j.Category;

public class AppsContextCommandHandler extends DBObjectCommandHandler
{
    private static final Category s_log = Category.getInstance("emo.adm.security.vpd");
    private static AppsContextCommandHandler  thisInstance = null;

    private AppsContextCommandHandler()
    { }

    /**
     * Synchronized lazy creation, so concurrent first callers still share one instance.
     */
    public static synchronized AppsContextCommandHandler getInstance()
    {
      if(thisInstance == null)
      {
        thisInstance = new AppsContextCommandHandler();
      }
      return thisInstance;
    }

    //Gets the delete SQL
    protected String getDeleteSQL(AdminObjectContext actionContext)throws DBObjectCommandException {
       String[] bindings = null;
        String deleteSQL = AppsContextSQLList.DROP_CONTEXT;

        //the only binding to the SQL is the namespace
            bindings = new String[1];
            String namespaceName = getObjectName(actionContext);
            System.out.println(" ############ getDeleteSQL namespaceName: "+namespaceName);
            // The namespace goes through BeanUtils.addQuotes before doSubs places it into the
            // DROP_CONTEXT template.
            bindings[0] = BeanUtils.addQuotes(namespaceName);

        deleteSQL = doSubs(deleteSQL, bindings);
        return deleteSQL;
  }


}
