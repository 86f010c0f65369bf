/*
 * Builds PL/SQL blocks, as plain strings calling dbms_rls, that create or edit a fine-grained
 * access policy group. A caller passes a PolicyGroup to getCreateSQLs or getEditSQLs. Each picks a
 * 10g-or-higher or a 9i-or-higher variant from the group's version checks and returns null below
 * 9i. Each variant splits the group's schema-qualified object name and each policy's
 * owner-qualified function name on the dot, fills an ordered bindings array, doubles single quotes
 * with escapeLiterals and passes the template and bindings to the inherited doSubs. Create emits
 * one create_policy_group block followed by one add_grouped_policy block per policy. Edit compares
 * the current and original policy lists and emits add blocks for new policies, then drop blocks
 * for removed ones.
 */
package oracle.sysman.emo.adm.security.vpd;

import java.util.ArrayList;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectSQLGenerator;

import org.apache.log4j.Category;

/**
 * The only field is the static logger, so every method builds its statements solely from the
 * object passed in and one instance can serve any number of groups.
 */
public class PolicyGroupSQLGenerator extends DBObjectSQLGenerator
{
  /**
   * Log4j category shared by all instances; only the two edit variants write to it, and only an
   * entry message when debug is enabled.
   */
  private static final Category s_log = Category.getInstance("emo.security.vpd");

  /*
   * (non-Javadoc)
   * 
   * @see oracle.sysman.emo.adm.DBObjectSQLGenerator#getDropSQLs(oracle.sysman.emo.adm.DBObject)
   */
  @Override
  public Vector getDropSQLs(DBObject object)
  {
    return null;
  }

  /**
   * Returns a new array of the same length with every single quote doubled, so the text can sit
   * inside a quoted SQL literal: O'Neil becomes O''Neil. Null entries stay null and the input
   * array is left unchanged; an empty array gives an empty array.
   */
  private static String[] escapeLiterals(String[] values)
  {
    String[] escaped = new String[values.length];
    for (int i = 0; i < values.length; i++)
    {
      escaped[i] = (values[i] == null) ? null : values[i].replace("'", "''");
    }
    return escaped;
  }

  /**
   * Dispatches on the group's version: the 10g check runs first, so a group that passes it never
   * reaches the 9i variant. A group passing neither check gets null rather than an empty Vector,
   * so callers must handle null.
   */
  @Override
  public Vector getCreateSQLs(BaseAdminObject object)
  {
    PolicyGroup     policyGroup = (PolicyGroup) object;
    boolean    isVer10 = policyGroup.isVersionEqualOrHigher10();
    if (isVer10)
      return (getCreateQueryFor10gAndHigher(object));
      
    boolean    isVer9 = policyGroup.isVersionEqualOrHigher9();  

    if (isVer9)
	    return (getCreateQueryFor9iAndHigher(object));
	    
	  return null;   
  }

  /**
   * Produces the full creation script for a 10g-or-higher group. Element 0 is the
   * create_policy_group block and the following elements are add_grouped_policy blocks in
   * current-list order, so the group exists before any policy is added to it. With an empty policy
   * list the Vector holds only the create block.
   */
  public Vector getCreateQueryFor10gAndHigher(BaseAdminObject object)
  {

    System.out.println("!!!!!!!!!!!!!! inside getCreateSQLs ");

    Vector createSqls = new Vector();

    PolicyGroup               policyGroup                    = (PolicyGroup) object;
    PolicyGroupAttributes     currAttributesPolicyGroup      = (PolicyGroupAttributes)policyGroup.getCurrentAttributes();

	  System.out.println("%%%%%%%%%%%% getCreateSQLs(BaseAdminObject object)  POLICYGROUP  :"+ policyGroup);
	  System.out.println("%%%%%%%%%%%% getCreateSQLs(BaseAdminObject object)  currAttributesPolicyGroup  :"+ currAttributesPolicyGroup);
 
    // The bindings array below lists schema, object and group name in the same order as the %s
    // markers; all three markers sit inside single quotes, which is why the values are escaped
    // before substitution.
    String policyGroupCreateSql = "begin dbms_rls.create_policy_group (object_schema => '%s', object_name => '%s', policy_group => '%s');  end; ";
    String[] bindings    = new String[3];
   
    String objectSchemaName = currAttributesPolicyGroup.getObjectSchemaName();
    System.out.println("!!!!!!!!!!!!!! inside objectSchemaName: " + objectSchemaName);

    String objectName = "";
    String schemaName = "";
    // Splits a name such as SCOTT.EMP into schema SCOTT and object EMP. Input that does not yield
    // exactly two tokens, such as EMP alone or A.B.C, leaves both parts as empty strings and the
    // statement is still built with them; StringTokenizer skips empty segments, so SCOTT..EMP
    // still gives two tokens.
    StringTokenizer tokenizer = new StringTokenizer(objectSchemaName, ".");
    if (tokenizer.countTokens() == 2)
    {    
      schemaName = tokenizer.nextToken();
      objectName = tokenizer.nextToken();
    }
    System.out.println("!!!!!!!!!!!!!! inside getCreateSQLs schemaName " + schemaName);
    System.out.println("!!!!!!!!!!!!!! inside getCreateSQLs objectName " + objectName);
    System.out.println("!!!!!!!!!!!!!! inside getCreateSQLs policyname " + currAttributesPolicyGroup.getPolicyGroupName());
    
    bindings[0] = schemaName;                      
    bindings[1] = objectName;
    bindings[2] = currAttributesPolicyGroup.getPolicyGroupName();
    
    // Only the escaped copy reaches the SQL text; a null group name stays null in that copy rather
    // than becoming an empty string.
    policyGroupCreateSql = doSubs(policyGroupCreateSql, escapeLiterals(bindings));
    System.out.println("-----!!!!!!!!!!!! inside getCreateSQLs policyCreateSql :" + policyGroupCreateSql);
    createSqls.add(policyGroupCreateSql);
  
   // One add_grouped_policy block per policy, each tied to the same schema, object and group as
   // the create block above.
   for (int i = 0; i < currAttributesPolicyGroup.getPolicyList().size(); i++)
   {
   
    // Entries are cast to Policy, so the list must hold only Policy objects; any other type throws
    // ClassCastException here.
    Policy       pol = (Policy) currAttributesPolicyGroup.getPolicyList().get(i);
    
    PolicyAttributes  currAttributesPolicy   = (PolicyAttributes)pol.getCurrentAttributes();
    // Fourteen markers, filled from indexes 0 to 13 of bindings_addgroupedpolicy in order. Quoted
    // markers receive escaped text; the unquoted ones (update_check, enable, static_policy,
    // policy_type, long_predicate, sec_relevant_cols_opt) receive PL/SQL expressions such as TRUE,
    // FALSE, NULL or a dbms_rls constant, so they must hold only such expressions.
    String policyGroupAddGroupedSql  =  "begin dbms_rls.add_grouped_policy(object_schema => '%s', object_name => '%s', policy_group => '%s', policy_name => '%s', function_schema => '%s', policy_function => '%s', statement_types => '%s' , update_check => %s , enable => %s , static_policy =>  %s , policy_type => %s , long_predicate => %s ,sec_relevant_cols => '%s' , sec_relevant_cols_opt => %s );  end; ";
    String[] bindings_addgroupedpolicy = new String[14];

    bindings_addgroupedpolicy[0] = schemaName;
    bindings_addgroupedpolicy[1] = objectName;
    bindings_addgroupedpolicy[2] = currAttributesPolicyGroup.getPolicyGroupName();
    bindings_addgroupedpolicy[3] = currAttributesPolicy.getPolicyName();
   
    String policyOwnerAndFunction = currAttributesPolicy.getPolicyOwnerAndFunction();
    String policyFunction  = "";
    String policyFunctionOwner   = "";
    
    // Same dot split as the object name: HR.SEC_FN gives function_schema HR and policy_function
    // SEC_FN, while a value without exactly two tokens leaves both empty.
    StringTokenizer tokenizer1 = new StringTokenizer(policyOwnerAndFunction, ".");
    if (tokenizer1.countTokens() == 2)
    {    
      policyFunctionOwner   = tokenizer1.nextToken();
      policyFunction    = tokenizer1.nextToken();
    }
    bindings_addgroupedpolicy[4] = policyFunctionOwner;
    bindings_addgroupedpolicy[5] =  policyFunction;
 
    // Builds statement_types in the fixed order insert, delete, update, select, index, with a
    // comma after each chosen type: a policy with select and insert set yields insert,select, and
    // one with none set yields an empty string.
    StringBuffer statement_types  = new StringBuffer("");

    if  (currAttributesPolicy.isInsert())
       statement_types = statement_types.append("insert,");
     
    if  (currAttributesPolicy.isDelete())  
      statement_types = statement_types.append("delete,");
          
    if  (currAttributesPolicy.isUpdate()) 
       statement_types =  statement_types.append("update,");
          
    if  (currAttributesPolicy.isSelect())   
       statement_types = statement_types.append("select,");
          
    if  (currAttributesPolicy.isIndex())    
      statement_types = statement_types.append("index,");
    
    bindings_addgroupedpolicy[6] = statement_types.toString();
     
    // update_check and enable are written as bare PL/SQL booleans because their markers carry no
    // quotes.
    if  (currAttributesPolicy.isCheckOption())  
     bindings_addgroupedpolicy[7] =  "TRUE";   
    else  
    bindings_addgroupedpolicy[7] =  "FALSE"; 
      
    if  (currAttributesPolicy.isEnable())  
    bindings_addgroupedpolicy[8] =  "TRUE";   
    else
    bindings_addgroupedpolicy[8] =  "FALSE"; 
     
   // In the 10g template static_policy is always FALSE; policy_type is the policy's own type,
   // e.g. DYNAMIC gives dbms_rls.DYNAMIC.
   bindings_addgroupedpolicy[9] =  "FALSE"; 
    
   String targettype = currAttributesPolicy.getPolicyTargetType();
   System.out.println("targettype is :" + targettype);
   // The target type is appended without quotes, so the text from getPolicyTargetType becomes part
   // of a PL/SQL name after the dbms_rls prefix.
   bindings_addgroupedpolicy[10] = "dbms_rls." + targettype;
    
   if  (currAttributesPolicy.isLongPredicate()) 
    bindings_addgroupedpolicy[11] =  "TRUE";   
    else
    bindings_addgroupedpolicy[11] =  "FALSE";   
   
   // comma-separated list of the security relevant columns
   StringBuffer security_rel_cols  = new StringBuffer("");
   String columName = "";
   // The sec_relevant_cols value is assembled from the policy's getPolicyAdmins displayed list,
   // each entry followed by a comma: entries A and B give A,B, and an empty list gives an empty
   // quoted string. Each entry is cast to String.
   ArrayList dispAdmins = (ArrayList) pol.getPolicyAdmins().getDisplayedList();
   if (dispAdmins.size() > 0)
   {
     for (int j = 0; j < dispAdmins.size() ; j++) 
     {
        security_rel_cols = security_rel_cols.append( (String)dispAdmins.get(j) + ",");
     } 
   }
   

    bindings_addgroupedpolicy[12] = security_rel_cols.toString();
    
    // Masking selects dbms_rls.ALL_ROWS for sec_relevant_cols_opt; otherwise the PL/SQL NULL
    // keyword is written, not a quoted string.
    if  (currAttributesPolicy.isMasking()) 
     bindings_addgroupedpolicy[13] =  "dbms_rls.ALL_ROWS";   
   else
     bindings_addgroupedpolicy[13] =  "NULL"; 
     
   
    // Each add block is appended after the create block and any earlier policies, so the result
    // keeps the policy-list order.
    policyGroupAddGroupedSql = doSubs(policyGroupAddGroupedSql, escapeLiterals(bindings_addgroupedpolicy));
    createSqls.add(policyGroupAddGroupedSql);
    
   }
    
    
    return createSqls;
  }
  
   /**
    * 9i-or-higher counterpart of the 10g create path: the same create_policy_group block first,
    * then one add_grouped_policy block per policy. It passes only ten parameters, so policy type,
    * long predicate and relevant-column settings are not sent, and static_policy comes from the
    * policy itself.
    */
   public Vector getCreateQueryFor9iAndHigher(BaseAdminObject object)
  {

    System.out.println("!!!!!!!!!!!!!! inside getCreateSQLs ");

    Vector createSqls = new Vector();

    PolicyGroup               policyGroup                    = (PolicyGroup) object;
    PolicyGroupAttributes     currAttributesPolicyGroup      = (PolicyGroupAttributes)policyGroup.getCurrentAttributes();

	  System.out.println("%%%%%%%%%%%% getCreateSQLs(BaseAdminObject object)  POLICYGROUP  :"+ policyGroup);
	  System.out.println("%%%%%%%%%%%% getCreateSQLs(BaseAdminObject object)  currAttributesPolicyGroup  :"+ currAttributesPolicyGroup);
 
    String policyGroupCreateSql = "begin dbms_rls.create_policy_group (object_schema => '%s', object_name => '%s', policy_group => '%s');  end; ";
    String[] bindings    = new String[3];
   
    String objectSchemaName = currAttributesPolicyGroup.getObjectSchemaName();
    System.out.println("!!!!!!!!!!!!!! inside objectSchemaName: " + objectSchemaName);

    String objectName = "";
    String schemaName = "";
    StringTokenizer tokenizer = new StringTokenizer(objectSchemaName, ".");
    if (tokenizer.countTokens() == 2)
    {    
      schemaName = tokenizer.nextToken();
      objectName = tokenizer.nextToken();
    }
    System.out.println("!!!!!!!!!!!!!! inside getCreateSQLs schemaName " + schemaName);
    System.out.println("!!!!!!!!!!!!!! inside getCreateSQLs objectName " + objectName);
    System.out.println("!!!!!!!!!!!!!! inside getCreateSQLs policyname " + currAttributesPolicyGroup.getPolicyGroupName());
    
    bindings[0] = schemaName;                      
    bindings[1] = objectName;
    bindings[2] = currAttributesPolicyGroup.getPolicyGroupName();
    
    policyGroupCreateSql = doSubs(policyGroupCreateSql, escapeLiterals(bindings));
    System.out.println("-----!!!!!!!!!!!! inside getCreateSQLs policyCreateSql :" + policyGroupCreateSql);
    createSqls.add(policyGroupCreateSql);
  
   for (int i = 0; i < currAttributesPolicyGroup.getPolicyList().size(); i++)
   {
   
    Policy       pol = (Policy) currAttributesPolicyGroup.getPolicyList().get(i);
    
    PolicyAttributes  currAttributesPolicy   = (PolicyAttributes)pol.getCurrentAttributes();
    // Only ten markers exist here: schema, object, group, policy name, function schema, function,
    // statement types and the three booleans, matching indexes 0 to 9 of the bindings.
    String policyGroupAddGroupedSql  =  "begin dbms_rls.add_grouped_policy(object_schema => '%s', object_name => '%s', policy_group => '%s', policy_name => '%s', function_schema => '%s', policy_function => '%s', statement_types => '%s' , update_check => %s , enable => %s , static_policy =>  %s );  end; ";
    String[] bindings_addgroupedpolicy = new String[12];

    bindings_addgroupedpolicy[0] = schemaName;
    bindings_addgroupedpolicy[1] = objectName;
    bindings_addgroupedpolicy[2] = currAttributesPolicyGroup.getPolicyGroupName();
    bindings_addgroupedpolicy[3] = currAttributesPolicy.getPolicyName();
   
    String policyOwnerAndFunction = currAttributesPolicy.getPolicyOwnerAndFunction();
    String policyFunction  = "";
    String policyFunctionOwner   = "";
    
    StringTokenizer tokenizer1 = new StringTokenizer(policyOwnerAndFunction, ".");
    if (tokenizer1.countTokens() == 2)
    {    
      policyFunctionOwner   = tokenizer1.nextToken();
      policyFunction    = tokenizer1.nextToken();
    }
    bindings_addgroupedpolicy[4] = policyFunctionOwner;
    bindings_addgroupedpolicy[5] =  policyFunction;
 
    StringBuffer statement_types  = new StringBuffer("");
  
    if  (currAttributesPolicy.isInsert())
       statement_types = statement_types.append("insert,");
     
    if  (currAttributesPolicy.isDelete())  
      statement_types = statement_types.append("delete,");
          
    if  (currAttributesPolicy.isUpdate()) 
       statement_types =  statement_types.append("update,");
          
    if  (currAttributesPolicy.isSelect())   
       statement_types = statement_types.append("select,");
          
    if  (currAttributesPolicy.isIndex())    
      statement_types = statement_types.append("index,");
    
    bindings_addgroupedpolicy[6] = statement_types.toString();
     
    if  (currAttributesPolicy.isCheckOption())  
     bindings_addgroupedpolicy[7] =  "TRUE";   
    else  
    bindings_addgroupedpolicy[7] =  "FALSE"; 
      
    if  (currAttributesPolicy.isEnable())  
    bindings_addgroupedpolicy[8] =  "TRUE";   
    else
    bindings_addgroupedpolicy[8] =  "FALSE"; 
     
    // Unlike the 10g path, which always writes FALSE, static_policy here follows the policy's own
    // isStaticPolicy flag.
    if  (currAttributesPolicy.isStaticPolicy()) 
   bindings_addgroupedpolicy[9] =  "TRUE"; 
   else 
    bindings_addgroupedpolicy[9] =  "FALSE"; 
    
    policyGroupAddGroupedSql = doSubs(policyGroupAddGroupedSql, escapeLiterals(bindings_addgroupedpolicy));
    createSqls.add(policyGroupAddGroupedSql);
    
   }
    
    
    // As in the 10g path, the create block is added before the loop, so the returned Vector is
    // never empty.
    return createSqls;
  }

  /*
   * @see oracle.sysman.emo.adm.DBObjectSQLGenerator#getEditSQLs(oracle.sysman.emSDK.admObj.BaseAdminObject)
   */
  @Override
  public Vector getEditSQLs(BaseAdminObject object)
  {
    // Same version dispatch as getCreateSQLs: 10g-or-higher first, then 9i-or-higher, and null for
    // anything older.
    PolicyGroup     policyGroup = (PolicyGroup) object;
    boolean    isVer10 = policyGroup.isVersionEqualOrHigher10();
    if (isVer10)
      return (getEditSQLFor10gOrHigher(object));
      
    boolean    isVer9 = policyGroup.isVersionEqualOrHigher9();  

    if (isVer9)
	    return (getEditSQLFor9iOrHigher(object));
	    
	  return null;   
  }

  /**
   * Turns a change in a 10g-or-higher group's membership into SQL. Policies only in the current
   * list get add_grouped_policy blocks, policies only in the original list get drop_grouped_policy
   * blocks, and every add comes before every drop in the Vector. The group itself is never created
   * or dropped here.
   */
  private Vector getEditSQLFor10gOrHigher(BaseAdminObject object)
  {
    if (s_log.isDebugEnabled())
    {
      s_log.debug("PolicySQLGenerator.getEditSQLs: IN");
    }

    Vector editSqls = new Vector();

    PolicyGroup                policyGroup                = (PolicyGroup) object;
    System.out.println("%$%$%$%$%$$%%  getEditSQLs policyGroup:" + policyGroup );  
    PolicyGroupAttributes      currAttributesPolicyGroup      = (PolicyGroupAttributes)policyGroup.getCurrentAttributes();
    
    String objectSchemaName = currAttributesPolicyGroup.getObjectSchemaName();
    System.out.println("!!!!!!!!!!!!!! inside objectSchemaName: " + objectSchemaName);

    String objectName = "";
    String schemaName = "";
    StringTokenizer tokenizer = new StringTokenizer(objectSchemaName, ".");
    if (tokenizer.countTokens() == 2)
    {    
      schemaName = tokenizer.nextToken();
      objectName = tokenizer.nextToken();
    }
   
    
	  System.out.println("%%%%%%%%%%%% getEditSQLs(BaseAdminObject object)  POLICYGROUP  :"+ policyGroup);
	  PolicyGroupAttributes    currAttributes = (PolicyGroupAttributes)policyGroup.getCurrentAttributes();
	  // The original attributes are the snapshot the diff is measured against; the group name used
	  // in every statement comes from the current side.
	  PolicyGroupAttributes    origAttributes = (PolicyGroupAttributes)policyGroup.getOriginalAttributes();
	  System.out.println("%%%%%%%%%%%% getEditSQLs(BaseAdminObject object)  currAttributes  :"+ currAttributes);
	  System.out.println("%%%%%%%%%%%% getEditSQLs(BaseAdminObject object)  origAttributes  :"+ origAttributes);
	   
	  // The sizes are read once before the loops; nothing below modifies either list, so these
	  // counts stay valid.
	  int currentListSize = currAttributes.getPolicyList().size() ; 
	  int originalListSize = origAttributes.getPolicyList().size();
	  ArrayList currentList = currAttributes.getPolicyList(); 
	  ArrayList originalList = origAttributes.getPolicyList(); 
	  ArrayList addedPolicyList = new ArrayList();
	  ArrayList removedPolicyList = new ArrayList();
	 
	  System.out.println("%%%%%%%%%%%% getEditSQLs(BaseAdminObject object) curent  size :"+ currentListSize);
	  System.out.println("%%%%%%%%%%%% getEditSQLs(BaseAdminObject object) origPol size :"+ originalListSize);
	      
	  for (int i = 0; i < originalListSize ; i++) 
	  {
	     Policy        origPolicy     =  (Policy) origAttributes.getPolicyList().get(i); 
	     System.out.println("%%%%%%%%%%%% getEditSQLs(BaseAdminObject object) origPolicy.getPolicyName() :"+ i + ": " +origPolicy.getPolicyName() );
    } 
	 
	  for (int i = 0; i < currentListSize ; i++) 
	  {
	     Policy        currentPolicy     =  (Policy) currAttributes.getPolicyList().get(i); 
	     System.out.println("%%%%%%%%%%%% getEditSQLs(BaseAdminObject object) currentPolicy.getPolicyName() :"+ i + ": " +currentPolicy.getPolicyName() );
    } 
    
    // removed policies: in the original list but no longer in the current one
	  for (int i = 0 ; i< originalListSize ; i++) 
    {
     // Membership is tested with ArrayList.contains, which relies on Policy equality and scans the
     // whole other list on each test. A policy found in both lists produces no statement.
     if (!currentList.contains(originalList.get(i))) 
    { 
        removedPolicyList.add(originalList.get(i)); 
       }     
    }  
     
    // added policies: in the current list but not in the original one
    for (int i = 0 ; i< currentListSize ; i++) 
    {
     // Mirror of the removal scan: current-list entries that contains cannot find in the original
     // are queued for adding, in current-list order.
     if (!originalList.contains(currentList.get(i))) 
      { 
       addedPolicyList.add(currentList.get(i)); 
       }    
    }  
                	                     
	  // Each added policy gets the same fourteen-parameter add_grouped_policy block as the 10g
	  // create path, bound to the group's current schema, object and name.
	  for (int i = 0 ; i< addedPolicyList.size() ; i++)
    {
		    Policy       pol = (Policy) addedPolicyList.get(i);
		 
		    PolicyAttributes  currAttributesPolicy   = (PolicyAttributes)pol.getCurrentAttributes();
		    String policyGroupAddGroupedSql  =  "begin dbms_rls.add_grouped_policy(object_schema => '%s', object_name => '%s', policy_group => '%s', policy_name => '%s', function_schema => '%s', policy_function => '%s', statement_types => '%s' , update_check => %s , enable => %s , static_policy =>  %s , policy_type => %s , long_predicate => %s ,sec_relevant_cols => '%s' , sec_relevant_cols_opt => %s );  end; ";
		    String[] bindings_addgroupedpolicy = new String[14];

		    bindings_addgroupedpolicy[0] = schemaName;
		    bindings_addgroupedpolicy[1] = objectName;
		    bindings_addgroupedpolicy[2] = currAttributesPolicyGroup.getPolicyGroupName();
		    bindings_addgroupedpolicy[3] = currAttributesPolicy.getPolicyName();
		   
		    String policyOwnerAndFunction = currAttributesPolicy.getPolicyOwnerAndFunction();
		    String policyFunction  = "";
		    String policyFunctionOwner   = "";
		    
		    StringTokenizer tokenizer1 = new StringTokenizer(policyOwnerAndFunction, ".");
		    if (tokenizer1.countTokens() == 2)
		    {    
		      policyFunctionOwner   = tokenizer1.nextToken();
		      policyFunction    = tokenizer1.nextToken();
		    }
		    bindings_addgroupedpolicy[4] = policyFunctionOwner;
		    bindings_addgroupedpolicy[5] =  policyFunction;
		 
		    StringBuffer statement_types  = new StringBuffer("");

		    if  (currAttributesPolicy.isInsert())
		       statement_types = statement_types.append("insert,");
		     
		    if  (currAttributesPolicy.isDelete())  
		      statement_types = statement_types.append("delete,");
		          
		    if  (currAttributesPolicy.isUpdate()) 
		       statement_types =  statement_types.append("update,");
		          
		    if  (currAttributesPolicy.isSelect())   
		       statement_types = statement_types.append("select,");
		          
		    if  (currAttributesPolicy.isIndex())    
		      statement_types = statement_types.append("index,");
		    
		    bindings_addgroupedpolicy[6] = statement_types.toString();
		     
		    if  (currAttributesPolicy.isCheckOption())  
		     bindings_addgroupedpolicy[7] =  "TRUE";   
		    else  
		    bindings_addgroupedpolicy[7] =  "FALSE"; 
		      
		    if  (currAttributesPolicy.isEnable())  
		    bindings_addgroupedpolicy[8] =  "TRUE";   
		    else
		    bindings_addgroupedpolicy[8] =  "FALSE"; 
		     
		   // static_policy is fixed to FALSE here as well, matching the 10g create path.
		   bindings_addgroupedpolicy[9] =  "FALSE"; 
		    
		   String targettype = currAttributesPolicy.getPolicyTargetType();
		   System.out.println("targettype is :" + targettype);
		   bindings_addgroupedpolicy[10] = "dbms_rls." + targettype;
		    
		   if  (currAttributesPolicy.isLongPredicate()) 
		    bindings_addgroupedpolicy[11] =  "TRUE";   
		    else
		    bindings_addgroupedpolicy[11] =  "FALSE";   
		   
		   // comma-separated list of the security relevant columns
		   StringBuffer security_rel_cols  = new StringBuffer("");
		   String columName = "";
		   ArrayList dispAdmins = (ArrayList) pol.getPolicyAdmins().getDisplayedList();
		   if (dispAdmins.size() > 0)
		   {
		     for (int j = 0; j < dispAdmins.size() ; j++) 
		     {
		        security_rel_cols = security_rel_cols.append( (String)dispAdmins.get(j) + ",");
		     } 
		   }
		   

		    bindings_addgroupedpolicy[12] = security_rel_cols.toString();
		    
		    if  (currAttributesPolicy.isMasking()) 
		     bindings_addgroupedpolicy[13] =  "dbms_rls.ALL_ROWS";   
		   else
		     bindings_addgroupedpolicy[13] =  "NULL"; 
		     
		   
		    // Every add lands in editSqls before any drop, because this loop finishes before the
		    // removal loop starts.
		    policyGroupAddGroupedSql = doSubs(policyGroupAddGroupedSql, escapeLiterals(bindings_addgroupedpolicy));
		    editSqls.add(policyGroupAddGroupedSql);
	  }  

	  
	  // One drop_grouped_policy block per removed policy, identified only by schema, object, group
	  // and policy name. The group name is read from the current attributes, not the original
	  // ones.
	  for (int i = 0 ; i< removedPolicyList.size() ; i++)
    {
	 	    Policy       pol = (Policy) removedPolicyList.get(i);
		    // The policy name comes from the removed Policy's getCurrentAttributes, the same
		    // source the add path uses.
		    PolicyAttributes  currAttributesPolicy   = (PolicyAttributes)pol.getCurrentAttributes();
		    // Four quoted markers, all filled with escaped names, in the order schema, object,
		    // group, policy.
		    String policyGroupRemoveGroupedSql  =  "begin dbms_rls.drop_grouped_policy(object_schema => '%s', object_name => '%s', policy_group => '%s', policy_name => '%s');  end; ";
		    String[] bindings_removegroupedpolicy = new String[4];

		    bindings_removegroupedpolicy[0] = schemaName;
		    bindings_removegroupedpolicy[1] = objectName;
		    bindings_removegroupedpolicy[2] = currAttributesPolicyGroup.getPolicyGroupName();
		    bindings_removegroupedpolicy[3] = currAttributesPolicy.getPolicyName();
		   
		
		    policyGroupRemoveGroupedSql = doSubs(policyGroupRemoveGroupedSql, escapeLiterals(bindings_removegroupedpolicy));
		    editSqls.add(policyGroupRemoveGroupedSql);
		 
	  }  
   
	  // The Vector is never null here; it is empty when the diff finds no policy that was gained
	  // or lost.
	  return editSqls;
  }
  
  /**
   * 9i-or-higher variant of the edit diff. It uses the same removed and added computation and the
   * same add-then-drop order, but added policies use the ten-parameter add_grouped_policy form of
   * the 9i create path.
   */
  private Vector getEditSQLFor9iOrHigher(BaseAdminObject object)
  {
    if (s_log.isDebugEnabled())
    {
      s_log.debug("PolicySQLGenerator.getEditSQLs: IN");
    }

    Vector editSqls = new Vector();

    PolicyGroup                policyGroup                = (PolicyGroup) object;
    System.out.println("%$%$%$%$%$$%%  getEditSQLs policyGroup:" + policyGroup );  
    PolicyGroupAttributes      currAttributesPolicyGroup      = (PolicyGroupAttributes)policyGroup.getCurrentAttributes();
    
    String objectSchemaName = currAttributesPolicyGroup.getObjectSchemaName();
    System.out.println("!!!!!!!!!!!!!! inside objectSchemaName: " + objectSchemaName);

    String objectName = "";
    String schemaName = "";
    StringTokenizer tokenizer = new StringTokenizer(objectSchemaName, ".");
    if (tokenizer.countTokens() == 2)
    {    
      schemaName = tokenizer.nextToken();
      objectName = tokenizer.nextToken();
    }
   
    
	  System.out.println("%%%%%%%%%%%% getEditSQLs(BaseAdminObject object)  POLICYGROUP  :"+ policyGroup);
	  PolicyGroupAttributes    currAttributes = (PolicyGroupAttributes)policyGroup.getCurrentAttributes();
	  PolicyGroupAttributes    origAttributes = (PolicyGroupAttributes)policyGroup.getOriginalAttributes();
	  System.out.println("%%%%%%%%%%%% getEditSQLs(BaseAdminObject object)  currAttributes  :"+ currAttributes);
	  System.out.println("%%%%%%%%%%%% getEditSQLs(BaseAdminObject object)  origAttributes  :"+ origAttributes);
	   
	  int currentListSize = currAttributes.getPolicyList().size() ; 
	  int originalListSize = origAttributes.getPolicyList().size();
	  ArrayList currentList = currAttributes.getPolicyList(); 
	  ArrayList originalList = origAttributes.getPolicyList(); 
	  ArrayList addedPolicyList = new ArrayList();
	  ArrayList removedPolicyList = new ArrayList();
	 
	  System.out.println("%%%%%%%%%%%% getEditSQLs(BaseAdminObject object) curent  size :"+ currentListSize);
	  System.out.println("%%%%%%%%%%%% getEditSQLs(BaseAdminObject object) origPol size :"+ originalListSize);
	      
	  for (int i = 0; i < originalListSize ; i++) 
	  {
	     Policy        origPolicy     =  (Policy) origAttributes.getPolicyList().get(i); 
	     System.out.println("%%%%%%%%%%%% getEditSQLs(BaseAdminObject object) origPolicy.getPolicyName() :"+ i + ": " +origPolicy.getPolicyName() );
    } 
	 
	  for (int i = 0; i < currentListSize ; i++) 
	  {
	     Policy        currentPolicy     =  (Policy) currAttributes.getPolicyList().get(i); 
	     System.out.println("%%%%%%%%%%%% getEditSQLs(BaseAdminObject object) currentPolicy.getPolicyName() :"+ i + ": " +currentPolicy.getPolicyName() );
    } 
    
    // removed policies: in the original list but no longer in the current one
	  for (int i = 0 ; i< originalListSize ; i++) 
    {
     if (!currentList.contains(originalList.get(i))) 
    { 
        removedPolicyList.add(originalList.get(i)); 
       }     
    }  
     
    // added policies: in the current list but not in the original one
    for (int i = 0 ; i< currentListSize ; i++) 
    {
     if (!originalList.contains(currentList.get(i))) 
      { 
       addedPolicyList.add(currentList.get(i)); 
       }    
    }  
                	                     
	  for (int i = 0 ; i< addedPolicyList.size() ; i++)
    {
		    Policy       pol = (Policy) addedPolicyList.get(i);
		 
		    PolicyAttributes  currAttributesPolicy   = (PolicyAttributes)pol.getCurrentAttributes();
		 
		    String policyGroupAddGroupedSql  =  "begin dbms_rls.add_grouped_policy(object_schema => '%s', object_name => '%s', policy_group => '%s', policy_name => '%s', function_schema => '%s', policy_function => '%s', statement_types => '%s' , update_check => %s , enable => %s , static_policy =>  %s );  end; ";
		    String[] bindings_addgroupedpolicy = new String[12];

		    bindings_addgroupedpolicy[0] = schemaName;
		    bindings_addgroupedpolicy[1] = objectName;
		    bindings_addgroupedpolicy[2] = currAttributesPolicyGroup.getPolicyGroupName();
		    bindings_addgroupedpolicy[3] = currAttributesPolicy.getPolicyName();
		   
		    String policyOwnerAndFunction = currAttributesPolicy.getPolicyOwnerAndFunction();
		    String policyFunction  = "";
		    String policyFunctionOwner   = "";
		    
		    StringTokenizer tokenizer1 = new StringTokenizer(policyOwnerAndFunction, ".");
		    if (tokenizer1.countTokens() == 2)
		    {    
		      policyFunctionOwner   = tokenizer1.nextToken();
		      policyFunction    = tokenizer1.nextToken();
		    }
		    bindings_addgroupedpolicy[4] = policyFunctionOwner;
		    bindings_addgroupedpolicy[5] =  policyFunction;
		 
		    StringBuffer statement_types  = new StringBuffer("");

		    if  (currAttributesPolicy.isInsert())
		       statement_types = statement_types.append("insert,");
		     
		    if  (currAttributesPolicy.isDelete())  
		      statement_types = statement_types.append("delete,");
		          
		    if  (currAttributesPolicy.isUpdate()) 
		       statement_types =  statement_types.append("update,");
		          
		    if  (currAttributesPolicy.isSelect())   
		       statement_types = statement_types.append("select,");
		          
		    if  (currAttributesPolicy.isIndex())    
		      statement_types = statement_types.append("index,");
		    
		    bindings_addgroupedpolicy[6] = statement_types.toString();
		     
		    if  (currAttributesPolicy.isCheckOption())  
		     bindings_addgroupedpolicy[7] =  "TRUE";   
		    else  
		    bindings_addgroupedpolicy[7] =  "FALSE"; 
		      
		    if  (currAttributesPolicy.isEnable())  
		    bindings_addgroupedpolicy[8] =  "TRUE";   
		    else
		    bindings_addgroupedpolicy[8] =  "FALSE"; 
		     
		    // As in the 9i create path, static_policy follows the policy's own flag rather than
		    // the fixed FALSE of the 10g variants.
		    if  (currAttributesPolicy.isStaticPolicy()) 
		   bindings_addgroupedpolicy[9] =  "TRUE"; 
		   else 
		    bindings_addgroupedpolicy[9] =  "FALSE"; 
		    
		    policyGroupAddGroupedSql = doSubs(policyGroupAddGroupedSql, escapeLiterals(bindings_addgroupedpolicy));
		    editSqls.add(policyGroupAddGroupedSql);
	  }  

	  
	  // Drop blocks are built exactly as in the 10g edit path, since drop_grouped_policy takes the
	  // same four names in both.
	  for (int i = 0 ; i< removedPolicyList.size() ; i++)
    {
	 	    Policy       pol = (Policy) removedPolicyList.get(i);
		    PolicyAttributes  currAttributesPolicy   = (PolicyAttributes)pol.getCurrentAttributes();
		 
		    String policyGroupRemoveGroupedSql  =  "begin dbms_rls.drop_grouped_policy(object_schema => '%s', object_name => '%s', policy_group => '%s', policy_name => '%s');  end; ";
		    String[] bindings_removegroupedpolicy = new String[4];

		    bindings_removegroupedpolicy[0] = schemaName;
		    bindings_removegroupedpolicy[1] = objectName;
		    bindings_removegroupedpolicy[2] = currAttributesPolicyGroup.getPolicyGroupName();
		    bindings_removegroupedpolicy[3] = currAttributesPolicy.getPolicyName();
		   
		
		    policyGroupRemoveGroupedSql = doSubs(policyGroupRemoveGroupedSql, escapeLiterals(bindings_removegroupedpolicy));
		    editSqls.add(policyGroupRemoveGroupedSql);
		 
	  }  
 	         
	  return editSqls;
  }
}
