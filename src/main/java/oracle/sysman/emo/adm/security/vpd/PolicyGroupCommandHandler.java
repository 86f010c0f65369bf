/*
 * Builds PL/SQL blocks that call dbms_rls.delete_policy_group to drop one policy group or several
 * at once, and hands out a single shared handler through getInstance. Each block is a fixed
 * template whose three %s placeholders take schema, object and group names, each passed through
 * BeanUtils.addQuotes and then through doSubs. getDeleteSQL reads the three names from separate
 * context attributes. getDeleteSQLs reads them from a Vector of per-group Vectors.
 */
package oracle.sysman.emo.adm.security.vpd;

import java.util.Vector;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.DBObjectCommandHandler;

import org.apache.log4j.Category;

public class PolicyGroupCommandHandler extends DBObjectCommandHandler
{
  private static final Category s_log = Category.getInstance("emo.security.vpd");
  /**
   * Shared handler created on the first getInstance call; the method is synchronized so two
   * concurrent first calls cannot create two instances.
   */
  private static PolicyGroupCommandHandler thisInstance = null;

  /**
   * Private so callers must go through getInstance.
   */
  private PolicyGroupCommandHandler()
  {

  }

  public static synchronized PolicyGroupCommandHandler getInstance()
  {
    if (thisInstance == null)
      thisInstance = new PolicyGroupCommandHandler();

    return thisInstance;
  }

  /**
   * Obtain SQL delete command for given context object.
   *
   * @param   context                     DB object context
   * @return                              SQL delete command
   * @exception   DBObjectCommandException   If any exception occurs
   */
  protected String getDeleteSQL(AdminObjectContext context)
   throws DBObjectCommandException
  {
    if (s_log.isDebugEnabled())
      s_log.debug("PolicyCommandHandler.getDeleteSQL:IN");
    String []bindings = null;
    String deleteSQL = "";
    
    deleteSQL =  "begin dbms_rls.delete_policy_group(object_schema => '%s', object_name => '%s', policy_group => '%s');  end; ";


	// The group name comes from the policyGroupPolicyName attribute, alongside policySchemaName
	// and policyObjectName set by the caller.
	String policyName = (String)context.getContextAttribute("policyGroupPolicyName");
	String schemaName = (String)context.getContextAttribute("policySchemaName");
	String objectName = (String)context.getContextAttribute("policyObjectName");
		
	if (s_log.isDebugEnabled())
      s_log.debug("!!!!!!!!!  policyName PolicyGroupcommanfHandler :"+policyName);
	
	// Binding order must follow the placeholder order in the template: schema, then object, then
	// group.
	bindings = new String [3];
    bindings[ 0 ] =  BeanUtils.addQuotes( schemaName );
    bindings[ 1 ] =  BeanUtils.addQuotes( objectName );
    bindings[ 2 ] =  BeanUtils.addQuotes( policyName );

    deleteSQL = doSubs(deleteSQL, bindings);

    if (s_log.isDebugEnabled())
      s_log.debug("delete SQL "+deleteSQL);

    if (s_log.isDebugEnabled())
      s_log.debug("QueueTableCommandHandler.getDeleteSQL:OUT. The SQL is "+deleteSQL);
	  
	  if (s_log.isDebugEnabled())
      s_log.debug("!!!!!!!!!!!!!!!!!!!!! delete getDeleteSQL PolicyGroupcommanfHandler :"+deleteSQL);
	  
    return deleteSQL;
  }

	/**
	 * Obtain set of SQL delete commands for given context object containing multiple
   * delete information.
   *
   * @param   context                     DB object context
   * @return                              Set of SQL delete command
   * @exception   DBObjectCommandException   If any exception occurs
   */
  protected String []getDeleteSQLs(AdminObjectContext context)
   throws DBObjectCommandException
  {
    if (s_log.isDebugEnabled())
      s_log.debug("PolicyCommandHandler.getDeleteSQLs:IN");
    // Each element of onames is itself a Vector holding group name at index 0, object name at 1
    // and schema at 2; an empty onames yields an empty array.
    Vector onames = (Vector) context.getContextAttribute("onames");
    int size = onames.size();
    // One statement per entry, at the same index as its entry in onames.
    String [] sqls = new String[size];
    String deleteSQL = "";

    for (int i = 0; i < size; i++)
    {
	  String policyGroupName = (String)((Vector)onames.elementAt(i)).elementAt(0);
	  String objectName = (String)((Vector)onames.elementAt(i)).elementAt(1);
	  String schemaName = (String)((Vector)onames.elementAt(i)).elementAt(2);

      
	  deleteSQL =  "begin dbms_rls.delete_policy_group(object_schema => '%s', object_name => '%s', policy_group => '%s');  end; ";
      String[] bindings = new String [3];
      // The entry order is reversed for the template: for an entry ["G1", "EMP", "HR"], the
      // bindings are built from HR, EMP and G1, giving object_schema, object_name and policy_group
      // in that order.
      bindings[ 0 ] =  BeanUtils.addQuotes( schemaName );
      bindings[ 1 ] =  BeanUtils.addQuotes( objectName );
      bindings[ 2 ] =  BeanUtils.addQuotes( policyGroupName );
  

      sqls[i] =doSubs(deleteSQL, bindings);
	  
    }

    return sqls;
  }


}
