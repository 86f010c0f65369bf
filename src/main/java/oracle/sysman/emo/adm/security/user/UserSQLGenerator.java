/*
 * Builds the SQL text that creates, alters or drops a database user, working from a user object
 * that holds both original and current attributes. Create and edit requests share one private
 * routine. It assembles the user statement from per-clause helpers, merges in grant statements
 * from the parent class, then appends proxy-connection statements. In edit mode each helper
 * compares current with original attributes and returns an empty string when nothing differs, so
 * only altered clauses appear; in create mode every set value is emitted. Identifiers go through a
 * quoting helper that rejects embedded double quotes, and string literals have their single quotes
 * doubled.
 */
package oracle.sysman.emo.adm.security.user;

import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.sec.UserMsg;
import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.security.GranteeSQLGenerator;
import oracle.sysman.emo.adm.security.ParamList;
import oracle.sysman.util.jdk.SortedList;

/**
*	Generates the SQL statements needed to create, alter and drop database users.
*/
public class UserSQLGenerator extends GranteeSQLGenerator
{
	private UserSQLGenerator() { }

	/**
	 * Lazily creates the shared instance on the first call and returns that same instance on later
	 * calls.
	 */
	public static UserSQLGenerator getInstance() {
		if (s_instance == null) {
			s_instance = new UserSQLGenerator();
		}
		return s_instance;
	}
	/*------------------------------------------------------------------------------
	** Declarations
	------------------------------------------------------------------------------*/
	private static UserSQLGenerator s_instance = null;

	/*------------------------------------------------------------------------------
	** Public Methods
	------------------------------------------------------------------------------*/

	@Override
	public Vector getCreateSQLs(BaseAdminObject object) {
		// Create mode with ALL_SQL requests the user statement, the grantee statements and the
		// proxy statements together.
		return getDefinitionSQLs(object,true,ALL_SQL);
	}

	@Override
	public Vector getEditSQLs(BaseAdminObject object) {
		// Edit mode: each clause helper emits only what differs between the original and current
		// attributes.
		return getDefinitionSQLs(object,false,ALL_SQL);
	}

	/**
	 * Builds an ordered list: the user create or alter statement first, then grantee statements,
	 * then proxy grants and revokes. The privs selector decides which of the first two groups are
	 * built; proxy statements are appended whatever privs is.
	 */
	private Vector getDefinitionSQLs(BaseAdminObject object, boolean isCreating, short privs) {

		// Will be returned
		Vector sqls = new Vector();
		Vector granteeSQLs = new Vector();

		// Cast the db object we really are using
		User user = (User) object;

		// Create SQL statement for creating or altering the user
		if ((privs == ALL_SQL) || (privs == GRANTEE_ONLY)) {
			// The order of the addItem calls below fixes which value lands in each slot of the
			// UserCreate or UserAlter template.
			ParamList subs = new ParamList();

			// Computed once and reused, because the authentication clause is both tested and
			// substituted below.
			String authenticationClause = _authenticationClause(user,isCreating);

			// common user clauses (all user types)
			if(_accountstatusClause(user,isCreating).equals("") == false
			|| _quotaClause(user,isCreating).equals("") == false
			|| _tablespaceClause(user,isCreating).equals("") == false
			|| _passwdexpireClause(user,isCreating).equals("") == false
			|| authenticationClause.equals("") == false
			|| _profileClause(user,isCreating).equals("") == false)
				subs.addItem(user.getName());


			// All six clauses are added whether empty or not, so an unchanged attribute
			// contributes an empty string instead of shifting the later values.
			subs.addItem(_profileClause(user,isCreating));
			subs.addItem(authenticationClause);
			subs.addItem(_passwdexpireClause(user,isCreating));
			subs.addItem(_tablespaceClause(user,isCreating));
			subs.addItem(_quotaClause(user,isCreating));
			subs.addItem(_accountstatusClause(user,isCreating));

			// A create always emits its statement. An alter is emitted only when at least one
			// clause is non-empty; for example, changing only the profile gives one ALTER carrying
			// just the PROFILE clause.
			if(isCreating) {
				sqls.add(doShowSQLText(UserSQLList.UserCreate,subs));
			}
			else {
				if(_accountstatusClause(user,isCreating).equals("") == false
				|| _quotaClause(user,isCreating).equals("") == false
				|| _tablespaceClause(user,isCreating).equals("") == false
				|| _passwdexpireClause(user,isCreating).equals("") == false
				|| authenticationClause.equals("") == false
				|| _profileClause(user,isCreating).equals("") == false)
				sqls.add(doShowSQLText(UserSQLList.UserAlter,subs));
			}
		}

		// All roles/privs/ddroles, depending on privs
		if ((privs == ALL_SQL) || (privs == PRIVS_ONLY) || (privs == DEFAULT_ROLES_ONLY)) {

			// The parent class returns the role, privilege or default-role statements selected by
			// privs.
			granteeSQLs = granteeSQLs(object,privs,isCreating);

			// If there's no SQL returned for roles/privs, then just use
			// our create or edit user SQL
			if (granteeSQLs.size() == 0) {

			}
			// Must be some roles/privs changes to do
			else {

				// Put the user SQL in front of the roles/privs SQL.
				if (sqls.size() != 0) {
					// Each user statement is inserted at index 0, which puts it ahead of every
					// grantee statement; at most one user statement is ever added above.
					for (int i=0; i < sqls.size(); i++) {
						granteeSQLs.insertElementAt(sqls.elementAt(i),0);
					}
				}
				// The merged list replaces sqls. When no grantee statements came back, sqls keeps
				// only the user statement, if there is one.
				sqls = granteeSQLs;
			}
		}
		// SQLS for user proxy users/list of users for which this user is a proxy
		String[] pc = proxyUsersClause(user,isCreating);
		// In create mode the array always has one entry, which is an empty string when there are
		// no proxy users, and that entry is appended as it is.
		if(pc != null) {
			for(int k =0;k<pc.length;k++)
				sqls.addElement(pc[k]);
		}

		// Statements that let this user connect as the listed users come after those that let the
		// listed users connect as this user.
		String[] upc = usersProxiedForClause(user,isCreating);
		if(upc != null) {
			for(int j=0;j<upc.length;j++)
				sqls.addElement(upc[j]);
		}
		// don't execute a bare "alter user <user> " that changes nothing
		if(sqls.toString().equals("[ALTER USER \""+ user.getName() + "\" ]"))
			sqls.removeAllElements();

		// An empty vector tells the caller there is nothing to run for this request.
		return sqls;
	}


	/**
	 * Gets any SQLs necessary to drop the db object
	 */
	@Override
	public Vector getDropSQLs(DBObject object) {
		// Dropping always yields exactly one statement, built by getDropSQL.
		Vector v = new Vector(1);
		v.addElement(getDropSQL(object));

		return v;
	}

	private String getDropSQL(DBObject object) {

		// The UserDrop template receives the user name as its only binding through doSubs.
		String sql = UserSQLList.UserDrop;

		User user = (User) object;

		String[] bindings = new String[1];
		bindings[0] = user.getName();

		return doSubs(sql,bindings);
	}


	private String getTableSpacesSQL(DBObject object) {
		String sql = UserSQLList.SelectTablespaces;
		return sql;
	}


	// Create the authentication phrase of the create user script
	//------------------------------------------------------------

	private String _authenticationClause(DBObject object, boolean createSQL) {

		UserAttributes current = (UserAttributes) object.getCurrentBaseAttributes();

		String tempStr = "";

		// 0 = password, 1 = external, 2 = global
		if (current.authenticationType == 0) {
			tempStr = tempStr + _passwordClause(object,createSQL);
		}
		else if (current.authenticationType == 1) {
			tempStr = tempStr + _externalClause(object,createSQL);
		}
		else if (current.authenticationType == 2) {
			tempStr = tempStr + _globalClause(object,createSQL);
		}
		// An authenticationType other than 0, 1 or 2 leaves the clause empty.
		return tempStr;
	}

	// Create the proxied user list of the create user script
	//------------------------------------------------------------

	private String[] proxyUsersClause(DBObject object, boolean createSQL) {
		// In edit mode, diffing the original and current proxy lists gives the added and removed
		// names. The array then holds one grant if any names were added and one revoke if any were
		// removed, so it has zero, one or two entries. For example, adding A and removing B gives
		// a grant naming A at index 0 and a revoke naming B at index 1.
		String[] sqlList = null;

		UserAttributes current = (UserAttributes) object.getCurrentBaseAttributes();
		UserAttributes original = (UserAttributes) object.getOriginalBaseAttributes();

		if(createSQL == false) {
			// obj is in edit mode
			ProxyUsersItemList addedProxyUsersList = new ProxyUsersItemList();
			ProxyUsersItemList deletedProxyUsersList = new ProxyUsersItemList();
			ProxyUsersItemList oldProxyUsersList = new ProxyUsersItemList();
			ProxyUsersItemList newProxyUsersList = new ProxyUsersItemList();

			SortedList.diff(original.proxyUsersList,current.proxyUsersList,deletedProxyUsersList,
							addedProxyUsersList, oldProxyUsersList,newProxyUsersList,1);

			int addedSize = addedProxyUsersList.size();
			int revokedSize = deletedProxyUsersList.size();
			int numElem = 0;
			int index=0;
			if(addedSize > 0)
				numElem++;
			if(revokedSize > 0)
				numElem++;

			// index tracks the next free slot, so the revoke lands at slot 0 when nothing was
			// added.
			sqlList = new String[numElem];
			String sqlItem = "";
			// Names are quoted and joined with commas; for example, A and B become "A","B".
			for(int i=0;i<addedSize;i++) {
				ProxyUserItem item = (ProxyUserItem)addedProxyUsersList.elementAt(i);
				if(i != 0)
					sqlItem = sqlItem + ","+_quoteIdentifier(item.name);
				else
					sqlItem = _quoteIdentifier(item.name);
			}

			if(addedSize > 0) {
				sqlList[index] = " ALTER user " + _quoteIdentifier(current.name) + " GRANT CONNECT THROUGH " + sqlItem;
				index++;
			}

			// sqlItem is reassigned when i is 0, so the revoke list does not carry over the
			// granted names.
			for(int i=0;i<revokedSize;i++) {
				ProxyUserItem item = (ProxyUserItem)deletedProxyUsersList.elementAt(i);
				if(i != 0)
					sqlItem = sqlItem + ","+_quoteIdentifier(item.name);
				else
					sqlItem = _quoteIdentifier(item.name);
			}

			if(revokedSize > 0)
				sqlList[index] = " ALTER user " + _quoteIdentifier(current.name) + " REVOKE CONNECT THROUGH " + sqlItem;

		}
		else {
			// Create mode always returns exactly one entry, which stays empty when the current
			// list is empty.
			sqlList = new String[1];
			sqlList[0] = "";
			String sqlItem = "";
			for(int i=0;i<current.proxyUsersList.size();i++) {
				ProxyUserItem item = (ProxyUserItem)current.proxyUsersList.elementAt(i);
				if(i != 0)
					sqlItem = sqlItem + ","+_quoteIdentifier(item.name);
				else
					sqlItem = _quoteIdentifier(item.name);
			}
			if(current.proxyUsersList.size() > 0)
				sqlList[0] =" ALTER user " + _quoteIdentifier(current.name) + " GRANT CONNECT THROUGH " + sqlItem;
		}

		return sqlList;
	}
	// Create the proxied FOR user list of the create user script
	//------------------------------------------------------------

	private String[] usersProxiedForClause(DBObject object, boolean createSQL) {
		// Mirrors proxyUsersClause with the roles swapped. The listed users are the ones altered,
		// and this user is named after CONNECT THROUGH, so this user gains or loses the right to
		// connect as each of them.
		String[] sqlList = null;

		UserAttributes current = (UserAttributes) object.getCurrentBaseAttributes();
		UserAttributes original = (UserAttributes) object.getOriginalBaseAttributes();

		if(createSQL == false) {
			// obj is in edit mode
			ProxyUsersItemList addedProxyUsersList = new ProxyUsersItemList();
			ProxyUsersItemList deletedProxyUsersList = new ProxyUsersItemList();
			ProxyUsersItemList oldProxyUsersList = new ProxyUsersItemList();
			ProxyUsersItemList newProxyUsersList = new ProxyUsersItemList();

			SortedList.diff(original.usersProxiedForList,current.usersProxiedForList,deletedProxyUsersList,
							addedProxyUsersList, oldProxyUsersList,newProxyUsersList,1);

			int addedSize = addedProxyUsersList.size();
			int revokedSize = deletedProxyUsersList.size();
			int numElem = 0;
			int index=0;			
			if(addedSize > 0)
				numElem++;
			if(revokedSize > 0)
				numElem++;

			sqlList = new String[numElem];

			String sqlItem = "";
			for(int i=0;i<addedSize;i++) {
				ProxyUserItem item = (ProxyUserItem)addedProxyUsersList.elementAt(i);
				if(i != 0)
					sqlItem = sqlItem + ","+_quoteIdentifier(item.name);
				else
					sqlItem = _quoteIdentifier(item.name);
			}
			if(addedSize > 0) {
				sqlList[index] =
						  " ALTER user " + sqlItem + " GRANT CONNECT THROUGH " + _quoteIdentifier(current.name) ;
				index++;
			}

			for(int i=0;i<revokedSize;i++) {
				ProxyUserItem item = (ProxyUserItem)deletedProxyUsersList.elementAt(i);
				if(i != 0)
					sqlItem = sqlItem + ","+_quoteIdentifier(item.name);
				else
					sqlItem = _quoteIdentifier(item.name);
			}
			if(revokedSize > 0)
				sqlList[index] =
						  " ALTER user " + sqlItem + " REVOKE CONNECT THROUGH " + _quoteIdentifier(current.name) ;

		}
		else {
			sqlList = new String[1];
			sqlList[0] = "";
			String sqlItem = "";
			for(int i=0;i<current.usersProxiedForList.size();i++) {
				ProxyUserItem item = (ProxyUserItem)current.usersProxiedForList.elementAt(i);
				if(i != 0)
					sqlItem = sqlItem + ","+_quoteIdentifier(item.name);
				else
					sqlItem = _quoteIdentifier(item.name);
			}
			if (current.usersProxiedForList.size() > 0)
				sqlList[0] =
						  " ALTER user " + sqlItem + " GRANT CONNECT THROUGH " + _quoteIdentifier(current.name) ;
		}

		return sqlList;
	}

	//
	// create password clause
	private String _passwordClause(DBObject object, boolean createSQL) {
		String tempStr = "";

		UserAttributes current = (UserAttributes) object.getCurrentBaseAttributes();
		UserAttributes original = (UserAttributes) object.getOriginalBaseAttributes();

		String password = "";
		String oldpassword = "";

		// When encryptPassword is set, a fixed mask replaces both the new and the old password in
		// the generated text.
		if(((User)object).encryptPassword) {
			password = "*******";
			oldpassword = "*******";
		}
		else {
			password = current.password;
			oldpassword = current.oldPassword;
		}

		// _quoteIdentifier throws IllegalArgumentException if a password contains a double quote
		// or a NUL character.
		password = _quoteIdentifier(password);

		oldpassword = _quoteIdentifier(oldpassword);

		// The clause is emitted on create, or when any of these holds: the authentication type
		// changed, a password user's password text differs, expiry moved away from EXPIRE, or the
		// user object flags a password change.
		if(createSQL
		|| current.authenticationType != original.authenticationType
		|| (current.authenticationType == 0 &&
		    !current.password.equals(original.password))
		|| isChangedToUnexpire(object)
		||((User)object).passwordchanged)
		{
			// A passwordverifyType of 1 gives a plain IDENTIFIED BY; any other value adds REPLACE
			// with the old password.
			if (current.passwordverifyType == 1 ) {
				tempStr = (" IDENTIFIED BY " + password);
			}
			else {
				tempStr = (" IDENTIFIED BY " + password + " REPLACE " + oldpassword);
			}
		}

		return tempStr;
	}

	//
	// create quota clause
	private String _quotaClause(DBObject object, boolean createSQL)
	{
		String tempStr = "";
		boolean toAdd = false;

		UserAttributes current = (UserAttributes) object.getCurrentBaseAttributes();
		UserAttributes original = (UserAttributes) object.getOriginalBaseAttributes();

		Enumeration newValueEnum=null;

		if(createSQL == false)
		{
			// obj is in edit mode
			QuotaItemList list1 = original.quotaList;
			QuotaItemList list2 = current.quotaList;
			QuotaItemList addedList = new QuotaItemList();
			QuotaItemList deletedList = new QuotaItemList();
			QuotaItemList oldValueList = new QuotaItemList();
			QuotaItemList newValueList = new QuotaItemList();

			// Calculate the Deleted and added list
			SortedList.diff(list1, list2, deletedList, addedList, oldValueList, newValueList,-1);

			// For each of the added item from the SortedlList.diff, add them to the new value list.

			if(addedList.size() > 0)
			{
				// Added entries from the diff go into newValueList alongside the new values the
				// diff produced.
				for(int i=0;i<addedList.size();i++) {
					newValueList.insertElement(addedList.elementAt(i));
				}
				toAdd = true;
			}
			// For each of the deleted item from the SortedList.diff, add it to the new value list
			// with size set to 0.

			if(deletedList.size() > 0)
			{
				// Each removed quota is replaced by a zero-size entry on the same tablespace, so
				// the edit can emit a QUOTA clause for it.
				for(int i=0;i<deletedList.size();i++) {
					QuotaItem delQuota = (QuotaItem) (deletedList.elementAt(i));
				    QuotaItem newDelQuota = new QuotaItem();
					newDelQuota.size = 0;
					newDelQuota.sizeUnit = 2;
					newDelQuota.tablespace = delQuota.tablespace;
					newValueList.insertElement(newDelQuota);
				}
				toAdd  = true;
			}

			// get enumeration to the new value list

			newValueEnum = newValueList.elements();
		}
		else
			newValueEnum = current.quotaList.elements();

		// For each of the item in the newValueEnum vector, create a quota set, unless its size is 0
		// and it wasn't explicitly set to zero.

		while(newValueEnum.hasMoreElements()) {
			QuotaItem item = (QuotaItem) newValueEnum.nextElement();
			// On create every zero-size quota is skipped. On edit, a zero-size quota is emitted
			// only when its settozero flag is true.
			if(createSQL == true && item.size == 0)
				continue;
			if(createSQL == false && item.size == 0 && item.settozero == false)
				continue;
			// Each kept item appends one QUOTA phrase, so two kept items give two QUOTA ... ON ...
			// phrases in enumeration order.
			tempStr = tempStr + (" QUOTA " + QuotaItemList.sizeString(item) + " ON " + _quoteIdentifier(item.tablespace));
		}
		return tempStr;
	}

	//
	// create external clause
	private String _externalClause(DBObject object, boolean createSQL)
	{
		String tempStr = "";

		UserAttributes current = (UserAttributes) object.getCurrentBaseAttributes();
		UserAttributes original = (UserAttributes) object.getOriginalBaseAttributes();

		// External authentication has no value to compare, so the clause appears only on create or
		// when the authentication type changed.
		if(createSQL || current.authenticationType != original.authenticationType)
			tempStr = (" IDENTIFIED EXTERNALLY");

		return tempStr;
	}

	//
	// create profile clause
	private String _profileClause(DBObject object, boolean createSQL)
	{
		String tempStr = "";

		UserAttributes current = (UserAttributes) object.getCurrentBaseAttributes();
		UserAttributes original = (UserAttributes) object.getOriginalBaseAttributes();

		// Profile names are compared ignoring case, so a change that only alters letter case emits
		// nothing.
		if(createSQL || !current.profileType.equalsIgnoreCase(original.profileType) )
			tempStr = (" PROFILE " + _quoteIdentifier(current.profileType));

		return tempStr;
	}

	//
	// create accountstatus clause
	private String _accountstatusClause(DBObject object, boolean createSQL)
	{
		String tempStr = "";

		UserAttributes current = (UserAttributes) object.getCurrentBaseAttributes();
		UserAttributes original = (UserAttributes) object.getOriginalBaseAttributes();

		// The status text is placed after ACCOUNT as it is, without quoting.
		if(createSQL || !current.status.equals(original.status) )
			tempStr = (" ACCOUNT " + current.status);

		return tempStr;
	}

	// check if the password expiry setting changed to something other than EXPIRE
	private boolean isChangedToUnexpire(DBObject object)
	{
		UserAttributes current = (UserAttributes) object.getCurrentBaseAttributes();
		UserAttributes original = (UserAttributes) object.getOriginalBaseAttributes();

		// True only when the expiry setting changed and the new value is not EXPIRE.
		// _passwordClause uses this to force an IDENTIFIED BY clause.
		if( !current.expirepassword.equals(original.expirepassword) && ! current.expirepassword.equals("EXPIRE") )
			return true;
		return false;
	}

	// create expire password clause
	private String _passwdexpireClause(DBObject object, boolean createSQL)
	{
		String tempStr = "";

		UserAttributes current = (UserAttributes) object.getCurrentBaseAttributes();
		UserAttributes original = (UserAttributes) object.getOriginalBaseAttributes();

		// PASSWORD EXPIRE is added only when the new setting is EXPIRE and the statement is a
		// create or the setting changed. A change away from EXPIRE is handled through
		// _passwordClause instead.
		if((createSQL || !current.expirepassword.equals(original.expirepassword))
			&& current.expirepassword.equals("EXPIRE") )
			tempStr = (" PASSWORD EXPIRE ");

		return tempStr;
	}

	//
	// get the tablespace property text
	private String _tablespaceClause(DBObject object, boolean createSQL)
	{
		// The bundle supplies the localized texts TABLESPACE_SELECT and
		// TABLESPACE_SYSTEM_ASSIGNED. A tablespace value equal to one of them produces no clause.
		ResourceBundle rb = ResourceBundle.getBundle(UserMsg.class.getName(),((User)object).getLocale());
		String tempStr = "";

		UserAttributes current = (UserAttributes) object.getCurrentBaseAttributes();
		UserAttributes original = (UserAttributes) object.getOriginalBaseAttributes();

		// On create an empty name is skipped. On edit any difference counts, and the placeholder
		// check below can still suppress the clause.
		if( (createSQL && !current.defaulttablespace.equals(""))
			|| //or
			(!createSQL && !original.defaulttablespace.equals(current.defaulttablespace)) )
		{
			if(!current.defaulttablespace.equals(rb.getString("TABLESPACE_SELECT")))
				tempStr = tempStr + (" DEFAULT TABLESPACE " + _quoteIdentifier(current.defaulttablespace));
		}

		if( (createSQL && !current.temptablespace.equals(""))
			|| //or
			(!createSQL && !original.temptablespace.equals(current.temptablespace)) )
		{
			if(!current.temptablespace.equals(rb.getString("TABLESPACE_SYSTEM_ASSIGNED")))
				tempStr = tempStr + (" TEMPORARY TABLESPACE " + _quoteIdentifier(current.temptablespace));
		}

		return tempStr;
	}

	//
	// create global clause
	private String _globalClause(DBObject object, boolean createSQL)
	{
		String tempStr = "";

		UserAttributes current = (UserAttributes) object.getCurrentBaseAttributes();
		UserAttributes original = (UserAttributes) object.getOriginalBaseAttributes();

		// On create, or when the distinguished name changed, the name is emitted as a string
		// literal rather than as an identifier.
		if(createSQL)
			tempStr = (" IDENTIFIED GLOBALLY AS " + _quoteLiteral(current.dnName));
		else if(!current.dnName.equals(original.dnName))
			tempStr = (" IDENTIFIED GLOBALLY AS " + _quoteLiteral(current.dnName));

		return tempStr;
	}

	//
	// wrap a name in double quotes; a quoted name cannot itself contain a double quote
	private static String _quoteIdentifier(String name)
	{
		// One leading and one trailing double quote are stripped, so an already quoted name is not
		// wrapped twice; "ABC" and ABC both yield "ABC". A lone double quote gives start 1 and end
		// 1, so the body is empty and the result is two quote marks.
		int start = name.startsWith("\"") ? 1 : 0;
		int end = (name.length() > start && name.endsWith("\"")) ? name.length() - 1 : name.length();
		String body = name.substring(start, end);
		// Any double quote or NUL left inside the body throws IllegalArgumentException instead of
		// producing a name that could end early.
		if (body.indexOf('"') >= 0 || body.indexOf('\0') >= 0)
			throw new IllegalArgumentException("Invalid quoted name");
		return "\"" + body + "\"";
	}

	//
	// wrap a value in single quotes as a SQL string literal
	private static String _quoteLiteral(String value)
	{
		// Each single quote is doubled, so it's becomes 'it''s'.
		return "'" + value.replace("'", "''") + "'";
	}
}
