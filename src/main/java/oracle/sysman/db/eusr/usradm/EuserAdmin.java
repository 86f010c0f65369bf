package oracle.sysman.db.eusr.usradm;

import java.util.ArrayList;
import java.util.Vector;

import oracle.sysman.db.eusr.EuserConstants;
import oracle.sysman.db.eusr.dir.Attribute;
import oracle.sysman.db.eusr.dir.CommonNameRec;
import oracle.sysman.db.eusr.dir.EnterpriseRole;
import oracle.sysman.db.eusr.dir.GlobalRole;
import oracle.sysman.db.eusr.dir.Login;
import oracle.sysman.db.eusr.dir.User;
import oracle.sysman.db.eusr.net.NNFLAdministrator;

import org.apache.log4j.Category;

/**
@class EuserAdmin			
	
	Enterprise User Admin API Class 
	
 */


public class EuserAdmin implements EuserConstants
{
	/**
	 * Null until ldapServerLogin succeeds. While null, every query returns an empty list or null
	 * and every update does nothing.
	 */
	private static NNFLAdministrator s_adminObject = null;
	/**
	 * Pending global-role edits, shared by every instance and not tied to any enterprise role DN.
	 * Each entry is an EuserStatusObject with status "Unknown", "Added" or "Removed". The list is
	 * cleared only by emptyGroleChanged, never by grantAndRevokeGroles.
	 */
	private static ArrayList s_alGroleChanged = new ArrayList();
	private final static Category s_log = Category.getInstance(EuserAdmin.class);
	
	/**
	 * Return a list of all enterpris roles. each element in the 
	 * return list is a EuserAdminRowData object which represent 
	 * the data for a row in the left hand panel table  
	 * @return ArrayList of EuserAdminRowData objects
	 */
	public ArrayList getERoleData() 
	{
		ArrayList alERole = new ArrayList();
		EnterpriseRole[] eRoles = null;
		
		if (s_adminObject != null)
		{
			try {
			   eRoles = 
				s_adminObject.getEnterpriseRoles("cn=OracleDefaultDomain,cn=OracleDBSecurity,cn=Products,cn=OracleContext"); 
			}
			catch(Exception e)
			{
				// Failures are logged and yield an empty list, the same as having no roles.
				s_log.debug("getEnterpriseRoles: " + e.toString());
				e.printStackTrace();	
			}

			if ( eRoles != null)
			{
			    for (int i=0; i<eRoles.length; i++)
			    {
			    	alERole.add(new EuserAdminRowData( (new String(eRoles[i].getName())),
			    			(new String( eRoles[i].getDN()))));
			    }
			}			
		}
		
		return alERole;
	}
	
	/**
	 * Get a list of enterprise roles for a given enterprise user
	 * @param String user dn
	 * @return ArrayList of EuserAdminRowData object
	 */
	public ArrayList getEuserRoleData(String szUserDN)
	{
		ArrayList alERole = new ArrayList();
		EnterpriseRole[] eRoles = null;		

		if (s_adminObject != null)
		{
			try {
				eRoles = 
					s_adminObject.getEnterpriseUserEnterpriseRoles("cn=OracleContext",
							szUserDN);
			}
			catch(Exception e)
			{
				s_log.debug("getEuserRoleData: " + e.toString());
				e.printStackTrace();
			}
			
			if ( eRoles != null)
			{
			    for (int i=0; i<eRoles.length; i++)
			    	alERole.add(new EuserAdminRowData( 
			    			(new String(eRoles[i].getName())),
			    			(new String( eRoles[i].getDN()))));			  
			}		
		}
		return alERole;
	}
	
	/**
	 * Get the enterprise users whose common name matches a given
	 * string; an empty string is searched as "a".
	 * @param String szUserInput
	 * @return ArrayList of EuserAdminRowData
	 */
	public ArrayList getEUserData(String szUserInput)
	{
		ArrayList alEUser = new ArrayList();
		Vector eUsers = new Vector();		
		
		String  SEARCH_KEY  = "cn";
		String[] searchPattern = new String[2];
		searchPattern[0] = SEARCH_KEY;
		searchPattern[1] = szUserInput;
		if (s_adminObject != null)
		{
			try { 
		    // The search base is reset to empty before every search.
		    s_adminObject.setEnterpriseUserSearchBase("");
		    // An empty input is searched as "a". A null input throws inside the try, which is
		    // caught, so an empty list comes back.
		    if (searchPattern[1].equals(""))
				searchPattern[1] = "a";
			eUsers = 
				s_adminObject.getEnterpriseUsers(false,
				true, searchPattern);
			}
		    catch(Exception e)
			{
				s_log.debug("getEnterpriseUsers: " + e.toString());
				e.printStackTrace();	
			}
			
			if ( eUsers != null)
			{
			    for (int i=0; i<eUsers.size(); i++)
			    {
			    	String szName =
			    		((CommonNameRec)(eUsers.elementAt(i))).getName();
			    	
			    	String szDN =
			    		((CommonNameRec)(eUsers.elementAt(i))).getDN();
					alEUser.add(new EuserAdminRowData(szName, szDN));
			    }
				
			}		
		}
		return alEUser;
	}
	
	/**
	 * Return a list of enterprise users for a given enterprise role
	 * @param String szRoleDN
	 * @return ArrayList of EuserAdminRowData
	 */
	public ArrayList getEroleUserData(String szRoleDN)
	{
		ArrayList alEuser = new ArrayList();				
		CommonNameRec[] eUsers = null;
		
		if (s_adminObject != null)
		{
			try {
			   eUsers = 
				s_adminObject.getEnterpriseRoleEnterpriseUsers(szRoleDN);
			}
			catch (Exception e)
			{
				s_log.debug("getEroleUserData: " + e.toString());
				e.printStackTrace();
			}
			
			if (eUsers != null)
			{
				for (int i=0; i< eUsers.length; i++)
				{					
					alEuser.add(new EuserAdminRowData ( new String(eUsers[i].getName()),
							new String(eUsers[i].getDN()) ));
				}
			}
		}
		
		return alEuser;		
	}
	
	/**
	 * Return a list of avaliable enterprise role for a given user  
	 * @param String szUserDN
	 * @return ArrayList of EuserAdminRowData objects
	 */
	public ArrayList getAvailableEroleData(String szUserDN)
	{
		ArrayList alErole = getERoleData();
		ArrayList alEuserRole = getEuserRoleData(szUserDN);
		ArrayList alAvailable = new ArrayList();
		
		if (alErole != null)
		{
			// With nothing assigned, the full role list object itself is returned rather than a
			// filtered copy.
			if (alEuserRole == null || alEuserRole.isEmpty())
				return alErole;			
			else
				getAvailableList(alErole, alEuserRole, alAvailable);			
		}
		return alAvailable;		
	}
	
	/**
	 * Return a list of avaliable enterprise user for a given role and search pattern
	 * @param String szSearch
	 * @param String szRoleDN
	 * @return ArrayList of EuserAdminRowData objects
	 */
	public ArrayList getAvailableEuserData(String szSearch, String szRoleDN)
	{
		ArrayList alEuser = getEUserData(szSearch);
		ArrayList alEroleUser = getEroleUserData(szRoleDN);
		ArrayList alAvailable = new ArrayList();
		
		if (alEuser != null)
		{
			// With no users on the role, the search result list itself is returned rather than a
			// filtered copy.
			if (alEroleUser == null || alEroleUser.isEmpty())
				return alEuser;			
			else
				getAvailableList(alEuser, alEroleUser, alAvailable);			
		}
		return alAvailable;			
	}
	
	/**
	 * Return the User object for the enterprise user with a given DN
	 * @param String szDN
	 * @return a User oject presenting the enterprise user
	 */
	public User getEuserUserObject(String szDN)
	{			
		User oUser = null;
		
		if (s_adminObject != null)
		{
			try {
			   oUser = 
				s_adminObject.getEnterpriseUserDetails(szDN);
			}
			catch(Exception e)
			{
			   s_log.debug("getEnterpriseUserDetails: " + e.toString());	
			   e.printStackTrace();
			}
		}			
		return oUser;
	}
	
	/**
	 * Return a list EuserAdminRowData Object containing the 
	 * enterprise user's attribute name and value
	 * @param String szDN
	 * @return ArrayList    
	 */
	public ArrayList getEuserAttributeData(String szDN)
	{		
		ArrayList alAttribute = new ArrayList();		
		Attribute[] arrayAttribute = null;		
		
		if (s_adminObject != null)
		{
			try {
			   arrayAttribute =
				 s_adminObject.getObjectAttributes(szDN);
			}
			catch(Exception e)
			{
				s_log.debug("getObjectAttributes: " + e.toString());
				e.printStackTrace();
			}
			
			if (arrayAttribute != null)
			{
				for (int i=0; i< arrayAttribute.length; i++)
				{
					String szType = arrayAttribute[i].getType();
					String[] szValues = arrayAttribute[i].getValues();
					// Only the first value of each attribute is kept.
					alAttribute.add(new EuserAdminRowData(szType, szValues[0]));
				}
			}
		}
		return alAttribute;
	}
	
	/**
	 * Assign some enterprise role to an enterprise user
	 * @param alRoleDN
	 * @param szUserDN		
	 */		
	public void assignEroleToEuser(ArrayList alRoleDN, String szUserDN)
	{
		String[] arrUserDN = new String[1];
		arrUserDN[0] = szUserDN;
		
		if (alRoleDN != null && s_adminObject != null)
		{		
		   try {		   
			  // One directory call per role. An exception stops the loop, so roles before the
			  // failing one stay assigned and the rest are skipped.
			  for (int i=0; i< alRoleDN.size(); i++)
			  s_adminObject.assignEnterpriseRoleEnterpriseUsers((String)alRoleDN.get(i),
					  													arrUserDN);				  
		   }
		   catch(Exception e)
		   {
			  s_log.debug("assignEnterpriseRoleEnterpriseUsers: " + e.toString());	   
			  e.printStackTrace();
		   }
		}		
	}
	
	/**
	 * Revoke some roles from an enterprise user
	 * @param alRoleDN
	 * @param szUserDN
	 */
	public void revokeEroleFromEuser(ArrayList alRoleDN, String szUserDN)
	{
		String[] arrUserDN = new String[1];
		arrUserDN[0] = szUserDN;
		
		if (alRoleDN != null && s_adminObject != null)
		{			
		   try {			   
		    // One directory call per role. An exception stops the loop, so roles before the
		    // failing one stay revoked and the rest are skipped.
		    for (int i=0; i<alRoleDN.size(); i++)
				s_adminObject.revokeEnterpriseRoleEnterpriseUsers((String) alRoleDN.get(i),
																arrUserDN);
		   }
		   catch(Exception e)
		   {
               s_log.debug("revokeEnterpriseRoleEnterpriseUsers: " + e.toString());		   		
			   e.printStackTrace();
		   }
	    }	
	}
	
	/**
	 * Set a password for an enterprise user
	 * @param szDN
	 * @param szPwd
	 */
	public void setUserPassword(String szDN, String szPwd)
	{		
		User oUser = null;
		
		if (s_adminObject != null)
		{
			try {			   
				// The user ID needed for the password call comes from this lookup. If the lookup
				// fails or returns null, no password is set.
				oUser = s_adminObject.getEnterpriseUserDetails(szDN);
			}
			catch(Exception e)
			{
				s_log.debug("setUserPassword: " + e.toString());
				e.printStackTrace();
			}
		}
				
		if (oUser != null)
		{
			try {
				s_adminObject.setEnterpriseUserPassword(szDN, oUser.getUserID(), szPwd, null,
								2);
			}
			catch(Exception e)
			{
			   s_log.debug("setUserPassword: " + e.toString());	
			   e.printStackTrace();		
			}
			   
		}		
	}
	
	/**
	 * Assign some enterprise role to some enterprise user
	 * @param alUserDN
	 * @param szRoleDN
	 */
	public void assignEusersToErole(ArrayList alUserDN, String szRoleDN)
	{		
		String[] arrUserDN = null;
		
		if (alUserDN != null && s_adminObject != null)
		{			 
			// All user DNs go in a single call. An empty list still makes the call, with a
			// zero-length array.
			arrUserDN = new String[alUserDN.size()];
			
			for (int i=0; i<alUserDN.size(); i++)
				arrUserDN[i] = (String) alUserDN.get(i);
			try {				
				s_adminObject.assignEnterpriseRoleEnterpriseUsers(szRoleDN,
						                      arrUserDN);				
			}
			catch (Exception e)
			{
				s_log.debug("assignEnterpriseRoleEnterpriseUsers: " + e.toString());
				e.printStackTrace();
			}
		}		
	}
	
	/**
	 * Revoke a role from some users
	 * @param alUserDN
	 * @param szRoleDN
	 */
	public void revokeEusersFromErole(ArrayList alUserDN, String szRoleDN)
	{		
		String[] arrUserDN = null;
		
		if (alUserDN != null && s_adminObject != null)
		{
			// All user DNs go in a single call. An empty list still makes the call, with a
			// zero-length array.
			arrUserDN = new String[alUserDN.size()];
			for (int i=0; i< alUserDN.size(); i++)
				arrUserDN[i] = (String) alUserDN.get(i);
			try {		    
				s_adminObject.revokeEnterpriseRoleEnterpriseUsers(szRoleDN,
						                                          arrUserDN);
			}
			catch (Exception e)
			{
				s_log.debug(" revokeEnterpriseRoleEnterpriseUsers: " + e.toString());
				e.printStackTrace();
			}
		}		
	}
	
	/**
	 * Get a list of global roles for a given enterprise role
	 * @param szRoleDN
	 * @return ArrayList
	 */
	public ArrayList getEroleGlobalRoleData(String szRoleDN)
	{
		ArrayList alGrole = new ArrayList();
		getEroleGlobalRoles(alGrole,szRoleDN);
												
		// Rows are built as stored roles first, then pending changes in the order they were
		// recorded. "Unknown" rows are the blank rows from addGroleTableRow, and "Removed" entries
		// take the stored row out again.
		if (s_alGroleChanged != null)
		{
		    for (int k=0; k< s_alGroleChanged.size();k++)
		    {
		    	EuserStatusObject oObject =
				(EuserStatusObject) s_alGroleChanged.get(k);
		    	
		    	if (oObject != null)
		    	{		    	
		  	        if (oObject.getStatus().equals("Added") ||
		  	        		oObject.getStatus().equals("Unknown"))
		  	        	alGrole.add (oObject.getObject());		 
		  	        else 
		  	        if (oObject.getStatus().equals("Removed"))
		  	        {
		  	        	s_log.debug("getEroleGlobalRoleData:found remove");
		  	        	removeFromTable(alGrole,(EuserAdminRowData)oObject.getObject());
		  	        }
		    	}
		    }		    						
		}		
		return alGrole;
	}
	
	/**
	 * Commit global roles assignments change for an enterprise role 
	 * @param szEroleDN
	 */
	public void grantAndRevokeGroles(String szEroleDN)
	{
		s_log.debug("grantAndRevokeGroles:changed list size ="+
															s_alGroleChanged.size());		
		
		ArrayList alGrant = new ArrayList();
		ArrayList alRemove = new ArrayList();					
		
		GlobalRole oGrole = null;
		GlobalRole[] globalRoles = null;
		
		for (int i=0; i<s_alGroleChanged.size(); i++)
		{
			EuserStatusObject oObject =
				(EuserStatusObject) s_alGroleChanged.get(i);
			
			if (oObject != null)
			{
			    // GlobalRole takes the database value (column 1) first and the role name (column
			    // 0) second, the reverse of the row layout.
			    oGrole = new GlobalRole( 
			    		(String)((EuserAdminRowData)oObject.getObject()).getValue(1),
			    		(String)((EuserAdminRowData)oObject.getObject()).getValue(0));
				
			    s_log.debug("grantAndRevokeGroles:object status ="+oObject.getStatus());
			    
			    // "Unknown" rows are never sent to the directory.
			    if  (oObject.getStatus().equals("Added"))
			    	alGrant.add(oGrole);		    	
				else 
				if (oObject.getStatus().equals("Removed"))
					alRemove.add(oGrole);				
			}
		}
		
		s_log.debug("grantAndRevokeGroles:grant size = "+alGrant.size() + 
				"remove size ="+alRemove.size());
				
		// Grants are sent before revocations, each as one batch call.
		if (!alGrant.isEmpty())
		{
		    globalRoles = new GlobalRole[alGrant.size()];
			for (int k=0; k<alGrant.size(); k++)
			    globalRoles[k] = (GlobalRole) alGrant.get(k);
			grantGlobalRoles(globalRoles,szEroleDN);
		}
		
		if (!alRemove.isEmpty())
		{
			globalRoles = new GlobalRole[alRemove.size()];
			for (int k=0; k<alRemove.size(); k++)
				globalRoles[k] = (GlobalRole) alRemove.get(k);
			revokeGlobalRoles(globalRoles,szEroleDN);
		}
	}
	
	/**
	 * Add a new row with unknown status to s_alGroleChanged 
	 * @param oItem
	 */
	public static void addGroleTableRow(EuserAdminRowData oItem)
	{	   
	   if (oItem != null)
	   {
		   EuserStatusObject oObject =
	        new EuserStatusObject(oItem, "Unknown");
			   		   
		   s_alGroleChanged.add(oObject); 
	   }
	}	
	
	/**
	 * Remove a global role from the current global role list by
	 * recording the removal in the s_alGroleChanged list    
	 * @param nIndex
	 * @param szEroleDN
	 */
	public static void removeGlobalRole(int nIndex, String szEroleDN)
	{
		// nIndex counts rows in the merged list from getEroleGlobalRoleData (stored roles first,
		// then pending rows), not in the directory's list alone.
		ArrayList alGlobalRole = 
			(new EuserAdmin()).getEroleGlobalRoleData(szEroleDN);
				
		if (alGlobalRole != null)
		if (nIndex >=0 && nIndex < alGlobalRole.size())
		{
		  EuserAdminRowData oItem =
				  (EuserAdminRowData) alGlobalRole.get(nIndex);
		  if (oItem != null)
		  {
			s_log.debug("removeGlobalRole:current remove item: "+
					(String)oItem.getValue(0)+
					"/"+(String)oItem.getValue(1));							
			// A true result here means a pending entry was found and possibly cancelled, so no
			// "Removed" entry is added. This also keeps the same role from being recorded as
			// removed twice.
			if (!isInChangedGroles(oItem,"Removed"))
			{
			  s_log.debug("removeGlobalRole:not in changedGrole ");
			    // "Removed" is recorded only for roles stored in the directory. Rows that exist
			    // only as pending edits are never queued for revocation.
			    if (isInCurrentGroles(oItem,szEroleDN))
			    {
			      s_log.debug("removeGlobalRole:in current groles ");
				  s_alGroleChanged.add(new EuserStatusObject(oItem,
						  "Removed"));				    	
			    }				 
			}
		  }			 
		}
	}
	
	/**
	 * Save new user input of global role into s_alGroleChanged
	 * @param szName
	 * @param szDB
	 * @param szEroleDN
	 */
	public static void saveNewGrole(String szName, String szDB, String szEroleDN)
	{		
		// Only the last entry is filled in, so addGroleTableRow must have appended the blank row
		// just before this call. szName and szDB must not be null.
		if (s_alGroleChanged != null && s_alGroleChanged.size() > 0)
		{
		    EuserStatusObject oObject =
		    			(EuserStatusObject) s_alGroleChanged.
									get(s_alGroleChanged.size() -1);
		   if (oObject != null)
		   {
		     EuserAdminRowData oItem =
		   			(EuserAdminRowData) oObject.getObject();
		     if (oItem != null)
		     if (oItem.isEditable())
			 if ( oObject.getStatus().equals("Unknown"))
			 if (!szName.equals("") && !szDB.equals(""))
			 {									    					    		
                EuserAdminRowData newItem =
                	new EuserAdminRowData(szName,szDB);    		
			    // If the same role has a pending "Removed" entry, that entry is dropped and
			    // nothing is added. Re-adding a role removed in this session cancels the removal,
			    // and the blank row stays "Unknown".
			    if (!isInChangedGroles(newItem,"Added"))
			    {
			       s_log.debug("saveNewGrole: not in changed");				       				    					        
			       if (!isInCurrentGroles(newItem,szEroleDN))
			       {
			    	   s_log.debug("saveNewGrole: not in current");
			    	   // The blank row is filled in place and locked, so the same object is what
			    	   // the table shows and what grantAndRevokeGroles later reads.
			    	   oItem.setValue(szName,0);
			    	   oItem.setValue(szDB,1);
			    	   oItem.setEditable(false);
			    	   oObject.setStatus("Added");			    	  
			       }
			    }
			 }
		    }
		}	
	}
	
	/**
	 * Log onto a LDAP Server
	 * @param szHost
	 * @param szPort
	 * @param szUID
	 * @param szPwd
	 * @return login status
	 */
	public static boolean ldapServerLogin(String szHost, String szPort, String szUID,
										String szPwd)
	{		
		NNFLAdministrator oAdmin = new NNFLAdministrator();
		boolean ok = true;
		
		s_log.debug("ldapServerLogin:Ldap Host ="+szHost);
		s_log.debug("ldapServerLogin:Ldap Port ="+szPort);
		s_log.debug("ldapServerLogin:Ldap UID ="+szUID);
		s_log.debug("ldapServerLogin:Password ="+ szPort);
		
		Login oLogin = new Login();
		
		// Simple authentication with no SSL wallet location or password.
		oLogin.setNNFLLoginSSLLevel(Login.LOGIN_SSL_LEVEL_AUTH_SIMPLE);
		oLogin.setNNFLLoginSSLLocation("");
		oLogin.setNNFLLoginSSLPassword("");
		oLogin.setHost(szHost);
		oLogin.setPort(szPort);
		oLogin.setUserDN(szUID);
		oLogin.setPassword(szPwd);
		
		try
		{
		   oAdmin.initializeDirectory(oLogin);
		}
		catch (Exception e)
		{
		   s_log.info("ldapServerLogin: "+e.toString());
		   ok = false;
		}
		
		// A failed login leaves any earlier session in place.
		if (ok)
        s_adminObject = oAdmin;
  
		return ok;		
	}
	
	/**
	 * Check if the EuserAdmin is log onto a ldap server
	 * @return boolean
	 */
	public static boolean isLoginOK()
	{
		boolean ok = false;
		
		if (s_adminObject != null)
		   ok = true;
		
		return ok;
	}
	
	/**
	 * Empty EuserAdmin s_alGroleChanged table
	 */
	public static void emptyGroleChanged()
	{
		if (!s_alGroleChanged.isEmpty())
		s_alGroleChanged.clear();
	}
	
	/**
	 * Use values in both alAll and alAssigned to compute the list of the
	 * elements that in alAll but not in alAssigned	
	 * @param alAll
	 * @param alAssigned
	 * @param alAvailable
	 */
	private void getAvailableList(ArrayList alAll, ArrayList alAssigned,
			ArrayList alAvailable)
	{
	    boolean flag = true;
	    
		for (int i=0; i<alAll.size(); i++)
		{
			String szItem = (String)((EuserAdminRowData) 
					alAll.get(i)).getValue(0);
			
			for (int k=0; k< alAssigned.size(); k++)
			{
				String szAssigned = (String) ((EuserAdminRowData) 
						alAssigned.get(k)).getValue(0);						
				
				// Matching is by column 0 (the name) only, so an entry is excluded whenever any
				// assigned entry has the same name, even with a different DN. Example: all = A, B,
				// C and assigned = B gives A, C.
				if (szItem.equals(szAssigned))
				{
					flag = false;
					break;
				}
			}				
			if (flag)
				alAvailable.add(alAll.get(i));
			else 
			    flag = true;
		}
	}	
	
	/**
	 * Fill in the alGrole array with g roles that is assigned to 
	 * the given enterprise role
	 * @param alGrole
	 * @param szRoleDN
	 */
	private void getEroleGlobalRoles(ArrayList alGrole, String szRoleDN)
	{
		GlobalRole[] gRoles = null;
		
		if (s_adminObject != null && szRoleDN!= null && alGrole != null)
		{
			try { 
		    	gRoles = s_adminObject.getEnterpriseRoleGlobalRoles(szRoleDN);
			}
			catch(Exception e)
			{ 
			    s_log.debug("getEroleGlobalRoleData: " + e.toString());
			    e.printStackTrace();	
			}
			
			if (gRoles != null)
	        for (int i=0; i< gRoles.length;i++)
	    	    alGrole.add(new EuserAdminRowData((new String(gRoles[i].getRoleName())),				    			
	    			(new String(gRoles[i].getDatabaseDN()))));		                       		
		}
	}
	
	/**
	 * Remove oItem from the alGrole array
	 * @param alGrole
	 * @param oItem
	 */
	private void removeFromTable(ArrayList alGrole, EuserAdminRowData oItem)
	{
		if (alGrole != null && oItem != null)
		{
		  for (int i=0; i< alGrole.size(); i++)
		  if (oItem.strEquals((EuserAdminRowData)alGrole.get(i)))
         	 alGrole.remove(i);
		}
	}
	
	/**
	 * Return true if oItem is in the changed list, false otherwise.
	 * When found, the entry is removed from the list if its status is
	 * neither szAction nor unknown, or if it is the last entry with
	 * unknown status and szAction is a removal.
	 * @param oItem
	 * @param szAction
	 * @return boolean
	 */
	private static boolean isInChangedGroles(EuserAdminRowData oItem, String szAction)
	{
		boolean res = false;
		
		
		for (int i=0; i<s_alGroleChanged.size(); i++)
		{
			EuserStatusObject oObject =
				(EuserStatusObject) s_alGroleChanged.get(i);
			
			if (oObject != null)
				if (oItem.strEquals((EuserAdminRowData)oObject.getObject()))
				{
					s_log.debug("isInChangedGroles:strEquals");
					res = true;
					String szStatus = oObject.getStatus();					
					// Finding a match has side effects. An entry with another definite status is
					// dropped, so removing a row added in this session just cancels the add. A
					// blank "Unknown" row is dropped only on a removal and only when it is the
					// last entry.
					if (!szStatus.equals(szAction) &&
						!szStatus.equals("Unknown"))
						s_alGroleChanged.remove(i);
					else
						if (szStatus.equals("Unknown") &&
							szAction.equals("Removed") &&
							i==s_alGroleChanged.size()-1)
						    s_alGroleChanged.remove(i);					
					// Stops at the first match, so only one entry is checked or removed per call.
					break;					 					
				}
		}			
		return res;
	}
	
	/**
	 * Check if oItem is among the global roles currently stored for
	 * the given enterprise role
	 * @param oItem
	 * @param szEroleDN
	 * @return boolean
	 */
	private static boolean isInCurrentGroles(EuserAdminRowData oItem, String szEroleDN)
	{
		boolean res = false;
		
		ArrayList alCurrent = new ArrayList();
		(new EuserAdmin()).getEroleGlobalRoles(alCurrent,szEroleDN);
		
		for (int i=0; i< alCurrent.size();i++)
		{
			if (oItem.strEquals((EuserAdminRowData)alCurrent.get(i)))
			{
				res = true;
				break;
			}
		}
		
		return res;
	}
	
	/**
	 * Create global roles for an enterprise role
	 * @param globalRoles
	 * @param roleDN
	 */
	private void grantGlobalRoles(GlobalRole[] globalRoles, String roleDN)
	{				    
		if (s_adminObject != null)
		{
		   try
		   {
		      s_adminObject.createEnterpriseRoleGlobalRoles(roleDN,
						                                    globalRoles);
		      s_log.debug("grantGlobalRoles:Created GlobalRoles");
		   }
		   catch(Exception e)
		   {
			  // Failures are only logged. The caller gets no sign that the grant did not happen.
			  s_log.debug("grantGlobalRoles: " + e.toString()); 
		   }
		}
	}
	
	/**
	 * Revoke some global roles from a particular enterprise role
	 * @param globalRoles
	 * @param roleDN
	 */
	private void revokeGlobalRoles(GlobalRole[] globalRoles, String roleDN)
	{
		if (s_adminObject != null)
		{
		 try
		 {
		    s_adminObject.removeEnterpriseRoleGlobalRoles(roleDN,
						                                         globalRoles);
		   s_log.debug("revokeGlobalRoles:Revoked some global roles");
		 }
		 catch(Exception e)
		 {
		   // Failures are only logged. The caller gets no sign that the revocation did not happen.
		   s_log.debug("revokeGlobalRoles: " + e.toString());
		 }
	  }		
	}	  			
}
