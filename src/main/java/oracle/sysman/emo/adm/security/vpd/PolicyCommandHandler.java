package oracle.sysman.emo.adm.security.vpd;

import java.sql.SQLException;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.regex.Pattern;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.sec.PolicyMsg;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.DBObjectCommandHandler;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * Handles commands for row level security policies by building DBMS_RLS PL/SQL blocks from context
 * attributes and running them. A single shared instance is handed out by getInstance.
 */
public class PolicyCommandHandler extends DBObjectCommandHandler
{
  private static final Category s_log = Category.getInstance("emo.security.vpd");
  private static PolicyCommandHandler thisInstance = null;

  /**
   * Private so getInstance is the only way to obtain the handler.
   */
  private PolicyCommandHandler()
  {

  }

  /**
   * Synchronized so two first callers cannot each pass the null check and create separate
   * instances.
   */
  public static synchronized PolicyCommandHandler getInstance()
  {
    if (thisInstance == null)
      thisInstance = new PolicyCommandHandler();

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

    String policyName = (String)context.getContextAttribute("policyPolicyName");
    String schemaName = (String)context.getContextAttribute("policySchemaName");
    String objectName = (String)context.getContextAttribute("policyObjectName");
    String policyGroup = (String)context.getContextAttribute("policyGroupName");


    // SYS_DEFAULT means the policy belongs to no group, so drop_policy is used. Any other group
    // name needs drop_grouped_policy with that group. A null group name throws
    // NullPointerException here.
    if(policyGroup.equalsIgnoreCase("SYS_DEFAULT"))
    {

      // Non Grouped policy
      deleteSQL =  "begin dbms_rls.drop_policy(object_schema => '%s', object_name => '%s', policy_name => '%s');  end; ";

      bindings = new String [3];
      // Bindings are listed in the same order as the template's placeholders: schema, object,
      // policy. The grouped form puts the group before the policy.
      bindings[ 0 ] =  BeanUtils.addQuotes( schemaName );
      bindings[ 1 ] =  BeanUtils.addQuotes( objectName );
      bindings[ 2 ] =  BeanUtils.addQuotes( policyName );

    }
    else
    {
      // grouped policy
      deleteSQL =  "begin dbms_rls.drop_grouped_policy(object_schema => '%s', object_name => '%s', policy_group => '%s', policy_name => '%s');  end; ";

      bindings = new String [4];
      bindings[ 0 ]  =  BeanUtils.addQuotes( schemaName );
      bindings[ 1 ]  =  BeanUtils.addQuotes( objectName );
      bindings[ 2 ]  =  BeanUtils.addQuotes( policyGroup );
      bindings[ 3 ]  =  BeanUtils.addQuotes( policyName );

    }

    deleteSQL = doSubs(deleteSQL, bindings);

    if (s_log.isDebugEnabled())
      s_log.debug("delete SQL "+deleteSQL);

    if (s_log.isDebugEnabled())
      s_log.debug("QueueTableCommandHandler.getDeleteSQL:OUT. The SQL is "+deleteSQL);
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
    // Each element of onames is itself a Vector: policy name, schema, object and group name at
    // indexes 0 to 3. One statement is built per element at the same index, so an empty onames
    // gives an empty array.
    Vector onames = (Vector) context.getContextAttribute("onames");
    int size = onames.size();
    String [] sqls = new String[size];
    String deleteSQL = "";

    for (int i = 0; i < size; i++)
    {
      String policyName = (String)((Vector)onames.elementAt(i)).elementAt(0);
      String schemaName = (String)((Vector)onames.elementAt(i)).elementAt(1);
      String objectName = (String)((Vector)onames.elementAt(i)).elementAt(2);
      String policyGroup = (String)((Vector)onames.elementAt(i)).elementAt(3);

      String[] bindings;
      // The same SYS_DEFAULT rule as the single delete decides between drop_policy and
      // drop_grouped_policy for each row separately.
      if(policyGroup.equalsIgnoreCase("SYS_DEFAULT"))
      {
        // Non Grouped policy
        deleteSQL =  "begin dbms_rls.drop_policy(object_schema => '%s', object_name => '%s', policy_name => '%s');  end; ";
        bindings = new String [3];
        bindings[ 0 ] =  BeanUtils.addQuotes( schemaName );
        bindings[ 1 ] =  BeanUtils.addQuotes( objectName );
        bindings[ 2 ] =  BeanUtils.addQuotes( policyName );
      }
      else
      {
        // grouped policy
        deleteSQL =  "begin dbms_rls.drop_grouped_policy(object_schema => '%s', object_name => '%s', policy_group => '%s', policy_name => '%s');  end; ";
        bindings = new String [4];
        bindings[ 0 ]  =  BeanUtils.addQuotes( schemaName );
        bindings[ 1 ]  =  BeanUtils.addQuotes( objectName );
        bindings[ 2 ]  =  BeanUtils.addQuotes( policyGroup );
        bindings[ 3 ]  =  BeanUtils.addQuotes( policyName );
      }

      sqls[i] =doSubs(deleteSQL, bindings);
    }

    if (s_log.isDebugEnabled())
      s_log.debug("PolicyCommandHandler.getDeleteSQLs:OUT.");

    return sqls;
  }

 /**
 * Dispatches commands fired from the UI: delete and enable_disable are
 * handled here, everything else is passed to the super class.
 * @param commandId id of the command fired from UI
 * @param conn database connection
 * @param context DBObject to be manipulated
 * @exception SQLException if any exception occurs while executing SQL statements
 * @exception DBObjectCommandException if any exception occurs during any command execution
 */
  public Object commandIssued(  String commandId,
                                              EMConnection conn,
                                              AdminObjectContext context
                                              )
          throws SQLException,DBObjectCommandException,AdminObjectException
  {
    // Command ids are compared case sensitively. DELETE is upper case and enable_disable is lower
    // case, so callers must send exactly these strings.
    if (commandId.equals("DELETE"))
    {
      return onDelete(conn,context);
    }else if(commandId.equals("enable_disable"))
    {
      return onEnableDisableSQL(conn,context);

    }
    else
    {
     return super.commandIssued(commandId, conn, context);
    }
  }

  /**
   * Validates the parameters and executes the statement that enables or disables the policy.
   * @param con connection to database
   * @param context DBObject to be manipulated
   * @return always null
   * @exception SQLException if any exception occurs while executing SQL statements
   * @exception DBObjectCommandException if any exception occurs during any command execution
   */
  public Object onEnableDisableSQL(EMConnection con, AdminObjectContext context)
          throws SQLException,DBObjectCommandException
  {
    // Parameters are validated before the statement is built and executed.
    validateParameters(con, context);
    String sql = getEnableDisableSQL(context);
    executeDDL(con, sql);
    return null;
  }

  /**
   * Builds the statement that enables or disables a policy.
   * Context attributes used: policyPolicyName, policySchemaName, policyObjectName,
   * enable_disable, policyGroupName. A group named SYS_DEFAULT means a non grouped policy.
   * @param context DBObject to be manipulated
   * @return the enable/disable SQL statement
   * @exception DBObjectCommandException if any exception occurs during any command execution
   */
  protected String getEnableDisableSQL(AdminObjectContext context) throws DBObjectCommandException
  {
    if (s_log.isDebugEnabled())
    s_log.debug("PolicyCommandHandler.getDeleteSQL:IN");
    String []bindings = null;
    String enbSQL = "";


    String policyName = (String)context.getContextAttribute("policyPolicyName");
    String schemaName = (String)context.getContextAttribute("policySchemaName");
    String objectName = (String)context.getContextAttribute("policyObjectName");
    String enable_disable = (String)context.getContextAttribute("enable_disable");
    String policyGroup = (String)context.getContextAttribute("policyGroupName");

    if (s_log.isDebugEnabled())
    s_log.debug("^^^^^^^^^^^^^^^^^^^^^^^ before commandhandler value of enable/disable :"+enable_disable);

    if (s_log.isDebugEnabled())
    s_log.debug("^^^^^^^^^^^^^^^^^^^^^^^ after commandhandler value of enable/disable :"+enable_disable);
    if (s_log.isDebugEnabled())
    s_log.debug("^^^^^^^ 2 Feb 2007 -----   policyGroup "+policyGroup);

    // The grouped call names its group parameter group_name, not policy_group as in
    // drop_grouped_policy. The template must keep that name.
    if(policyGroup.equalsIgnoreCase("SYS_DEFAULT"))
    {
      // Non Grouped policy
      enbSQL = "begin dbms_rls.enable_policy(object_schema => '%s', object_name => '%s', policy_name => '%s', enable => %s );  end; ";

      bindings = new String [4];
      bindings[ 0 ] =  BeanUtils.addQuotes( schemaName );
      bindings[ 1 ] =  BeanUtils.addQuotes( objectName );
      bindings[ 2 ] =  BeanUtils.addQuotes( policyName );
      // Passing the flag through toPlsqlBoolean means only TRUE or FALSE can reach the unquoted
      // placeholder.
      bindings[ 3 ] =  toPlsqlBoolean( enable_disable );


    }
    else
    {
      // grouped policy
      enbSQL =  "begin dbms_rls.enable_grouped_policy(object_schema => '%s', object_name => '%s', group_name => '%s', policy_name => '%s', enable => %s );  end; ";

      bindings = new String [5];
      bindings[ 0 ]  =  BeanUtils.addQuotes( schemaName );
      bindings[ 1 ]  =  BeanUtils.addQuotes( objectName );
      bindings[ 2 ]  =  BeanUtils.addQuotes( policyGroup );
      bindings[ 3 ]  =  BeanUtils.addQuotes( policyName );
      bindings[ 4 ]  =  toPlsqlBoolean( enable_disable );

    }

    enbSQL = doSubs(enbSQL, bindings);

    if (s_log.isDebugEnabled())
      s_log.debug("ENABLE SQL "+enbSQL);

    if (s_log.isDebugEnabled())
      s_log.debug("QueueTableCommandHandler.getDeleteSQL:OUT. The SQL is "+enbSQL);
    return enbSQL;
  }

  /**
   * Maps the enable/disable flag to a PL/SQL boolean literal.
   * @param value the enable_disable context value
   * @return TRUE or FALSE
   */
  private static String toPlsqlBoolean(String value)
  {
    // Case and surrounding spaces are ignored, so " True " gives TRUE. Null, blank, "yes" or any
    // other value gives FALSE.
    return (value != null && value.trim().equalsIgnoreCase("TRUE")) ? "TRUE" : "FALSE";
  }

  /**
   * Runs the statement through the superclass and turns one kind of DBMS_RLS failure into a
   * localized message.
   */
  public void executeDDL(EMConnection emConnection, String sql)
          throws SQLException
  {


    try
    {
      super.executeDDL(emConnection, sql);
    }
    catch (SQLException E)
    {

      // PL/SQL errors on DBMS_RLS are reported as missing privileges
      if (Pattern.matches("(?s).*ORA-06550.*DBMS_RLS.*", E.getMessage()))
      {

        // Pattern.matches must match the whole message. (?s) lets .* cross line breaks when
        // ORA-06550 and DBMS_RLS are on different lines. The new exception carries only the
        // localized text, not the original error code.
        ResourceBundle rb                = ResourceBundle.getBundle(PolicyMsg.class.getName(), getLocale());
        String userNoPrivileges  = rb.getString("USER_NO_PRIVILEGES");
        throw new SQLException(userNoPrivileges);

      }

      else
      {

        // Any other database error is rethrown unchanged.
        throw E;

      }
    }
  }
}
