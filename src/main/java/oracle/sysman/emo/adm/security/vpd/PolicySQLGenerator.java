/*
 * Builds the PL/SQL block that creates a row-level security policy through dbms_rls.add_policy.
 * getCreateSQLs reads the policy's current attributes, splits the qualified object and function
 * names, turns flags into TRUE or FALSE text, fills a thirteen-entry bindings array and passes it
 * with the PolicySQLList.GET_CREATE_POLICY_SQL template to doSubs, returning a one-statement
 * Vector. The names and the column list pass through escapeLiteral first, while flag and option
 * values go in as bare PL/SQL. No drop statements are produced here.
 */
package oracle.sysman.emo.adm.security.vpd;

import java.util.ArrayList;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectSQLGenerator;

import org.apache.log4j.Category;

public class PolicySQLGenerator extends DBObjectSQLGenerator
{
	private static final Category s_log = Category.getInstance("emo.security.vpd");

	/** No drop SQL is generated here; always returns null.
	 *  @param  object The object to drop.
	 */
	@Override
	public Vector getDropSQLs(DBObject object)
	{
		return null;
	}

	/** Generates the dbms_rls.add_policy call for the given policy.
	 *  @param  object The policy to create.
	 */
	@Override
	public Vector getCreateSQLs(BaseAdminObject object)
	{
		if(s_log.isDebugEnabled())
			s_log.debug("!!!!!!!!!!!!!! inside getCreateSQLs ");

		Vector createSqls = new Vector();
		// The object must be a Policy whose current attributes are PolicyAttributes; anything else
		// fails here with ClassCastException.
		Policy policy = (Policy) object;
		PolicyAttributes currAttributes = (PolicyAttributes) policy.getCurrentAttributes();
		String policyCreateSql = PolicySQLList.GET_CREATE_POLICY_SQL;

		// Thirteen entries, one per %s marker in GET_CREATE_POLICY_SQL, in the order that template
		// names the add_policy parameters.
		String bindings[] = new String[13];

		/*********************************************************************/
		/*********************************************************************/
		/* Split the OBJECT_NAME and fill it into object_name                */
		/* and object_schema according to the specification                  */
		/*********************************************************************/
		/*********************************************************************/

		String objectSchemaName = currAttributes.getObjectSchemaName();

		if(s_log.isDebugEnabled())
			s_log.debug("!!!!!!!!!!!!!! inside objectSchemaName: " + objectSchemaName);

		String objectName = "";
		String schemaName = "";
		// Only a name with exactly two non-empty dot-separated parts is split: "SCOTT.EMP" gives
		// schema SCOTT and object EMP, while "EMP" or "A.B.C" leaves both as empty strings;
		// StringTokenizer skips empty tokens, so "SCOTT..EMP" also counts as two.
		StringTokenizer tokenizer = new StringTokenizer(objectSchemaName, ".");
		if(tokenizer.countTokens() == 2)
		{
			schemaName = tokenizer.nextToken();
			objectName = tokenizer.nextToken();
		}

		if(s_log.isDebugEnabled())
			s_log.debug("!!!!!!!!!!!!!! inside getCreateSQLs schemaName " + schemaName);

		if(s_log.isDebugEnabled())
			s_log.debug("!!!!!!!!!!!!!! inside getCreateSQLs objectName " + objectName);

		if(s_log.isDebugEnabled())
			s_log.debug("!!!!!!!!!!!!!! inside getCreateSQLs policyname " + currAttributes.getPolicyName());

		if(s_log.isDebugEnabled())
			s_log.debug("!!!!!!!!!!!!!! inside getCreateSQLs getPolicyFunction " + currAttributes.getPolicyFunction());


		//object_schema
		bindings[0] = schemaName;

		//object_name
		bindings[1] = objectName;

		//policy_name
		bindings[2] = currAttributes.getPolicyName();

		String policyOwnerAndFunction = currAttributes.getPolicyOwnerAndFunction();

		if(s_log.isDebugEnabled())
		{
		}

		/*************************************************************************************************/
		/*************************************************************************************************/
		/*                                                                                               */
		/* (package, function) is splitted and function_schema and  policy_function are filled according */
		/* to the specification.                                                                         */
		/*                                                                                               */
		/*************************************************************************************************/
		/*************************************************************************************************/

		// function_schema
		bindings[3] = "";

		// policy_function
		bindings[4] = "";

		if(policyOwnerAndFunction != null)
		{
			// Example: "HR.PKG.FN" gives function_schema HR and policy_function PKG.FN, "HR.FN"
			// gives HR and FN, and one part or more than three leaves both empty.
			String splitResult[] = policyOwnerAndFunction.split("\\.");

			if(splitResult != null)
			{
				int numTokens = splitResult.length;


				if(s_log.isDebugEnabled())
					s_log.debug("length" + numTokens);

				if(numTokens == 3)
				{
					bindings[3] = splitResult[0];
					if(s_log.isDebugEnabled())
						s_log.debug("0" + splitResult[0]);

					bindings[4] = splitResult[1] + "." + splitResult[2];

					if(s_log.isDebugEnabled())
						s_log.debug("1" + splitResult[1]);

					if(s_log.isDebugEnabled())
						s_log.debug("2" + splitResult[2]);
				}
				else
				{
					if(numTokens == 2)
					{
						bindings[3] = splitResult[0];
						bindings[4] = splitResult[1];

						if(s_log.isDebugEnabled())
							s_log.debug("0" + splitResult[0]);

						if(s_log.isDebugEnabled())
							s_log.debug("1" + splitResult[1]);
					}
				}
			}
		}

		//statement_types
		StringBuffer statement_types = new StringBuffer();
		// Each chosen statement type adds its name and a comma, so insert plus select gives
		// "insert,select,"; with none chosen the value is an empty string.
		if(currAttributes.isInsert()){
			statement_types = statement_types.append("insert,");
		}
		if(currAttributes.isDelete()){
			statement_types = statement_types.append("delete,");
		}
		if(currAttributes.isUpdate()){
			statement_types = statement_types.append("update,");
		}
		if(currAttributes.isSelect()){
			statement_types = statement_types.append("select,");
		}
		if(currAttributes.isIndex()){
			statement_types = statement_types.append("index,");
		}
		
		bindings[5] = statement_types.toString();

		// Update Check
		if(currAttributes.isCheckOption() == true)
			bindings[6] = "TRUE";
		else
			bindings[6] = "FALSE";

		// Enable
		if(currAttributes.isEnable() == true)
			bindings[7] = "TRUE";
		else
			bindings[7] = "FALSE";

		// STATIC POLICY - always FALSE
		bindings[8] = "FALSE";

		// FOR POLICY TYPE
		bindings[9] = "dbms_rls." + currAttributes.getPolicyTargetType();

		// FOR LONG PREDICATE
		if(currAttributes.isLongPredicate() == true)
			bindings[10] = "TRUE";
		else
			bindings[10] = "FALSE";

		// for sec_relevant_cols
		StringBuffer security_rel_cols = new StringBuffer("");
		String columName = "";
		int i;
		// Each displayed entry gets a trailing comma, so SAL and COMM give "SAL,COMM,"; an empty
		// list gives an empty string.
		ArrayList dispAdmins = (ArrayList)policy.getPolicyAdmins().getDisplayedList();
		if(dispAdmins.size() > 0)
		{
			for(i=0;i<dispAdmins.size();i++)
			{
				security_rel_cols = security_rel_cols.append((String)dispAdmins.get(i)+",");
			}
		}
		bindings[11] = security_rel_cols.toString();

		// Values placed inside quoted literals have their quotes doubled
		bindings[0] = escapeLiteral(bindings[0]);
		bindings[1] = escapeLiteral(bindings[1]);
		bindings[2] = escapeLiteral(bindings[2]);
		bindings[3] = escapeLiteral(bindings[3]);
		bindings[4] = escapeLiteral(bindings[4]);
		bindings[11] = escapeLiteral(bindings[11]);

		// SEC_RELEVANT_COLS_OPT
		if(currAttributes.isMasking())
		{
			// ALL_ROWS goes in unquoted so PL/SQL reads it as the dbms_rls package constant, and
			// the fallback is the NULL keyword, not a string; the same unquoted slots take the
			// TRUE/FALSE flags and the dbms_rls-prefixed policy type.
			bindings[12] = "dbms_rls.ALL_ROWS";
		}
		else
		{
			bindings[12] = "NULL";
		}
		policyCreateSql = doSubs(policyCreateSql, bindings);

		if(s_log.isDebugEnabled())
			s_log.debug("-----!!!!!!!!!!!! inside getCreateSQLs policyCreateSql :" + policyCreateSql);
				
		createSqls.add(policyCreateSql);

		return createSqls;
	}

	private static String escapeLiteral(String value)
	{
		// Null passes through unchanged; otherwise each single quote is doubled, e.g. O'BRIEN
		// becomes O''BRIEN, which is how a quote is written inside an SQL string literal.
		return (value == null) ? null : value.replace("'", "''");
	}
}
