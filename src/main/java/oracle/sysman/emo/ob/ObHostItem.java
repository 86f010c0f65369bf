/*
 * Holds the editable settings of one backup host as a plain bean. It covers identity and access,
 * network, encryption and NDMP attributes, plus two lists of environment variables. Most values
 * are strings stored and returned unchanged. Only the roles are reshaped: they are kept as one
 * comma-separated string that getListRoles, setListRoles, getRolesForDisplay and isAdminRole all
 * read. Two items count as equal when their names match, and clone makes a field-by-field copy.
 */
package oracle.sysman.emo.ob;

import java.util.ArrayList;

public class ObHostItem
implements Cloneable
{

	//  Variables for add/edit
	private String m_oldEvent = "edit";

	//  Network Attributes subTab  variables
	private String m_name = "";
	private String m_access  = "OB";
	private String m_status  = "yes";
	/**
	 * Comma-separated role names, e.g. "admin,client"; a new item starts with the single role
	 * "client". The split is on the comma alone, so spaces around a name stay part of it.
	 */
	private String m_roles = "client";
	private String m_ipnames = "";
	private boolean m_suppressCommunication  = false;
	private String m_certificateKeySize  = "1024";

	//  Network Attributes subTab  variables
	private String m_tcpipBufferSize = "" ;

	//  Encryption object attributes
	private String m_encAlgo = "default";
	private String m_encPolicy  = "";
	private String m_encKeyType  = "";
	private String m_encKeyRegenFreq  = "";
	private String m_passPhrase  = "";

	//NDMP object attributes
	private String m_ndmpAuthType = "default";
	private String m_ndmpUserName = "";
	private String m_ndmpPassword = "";
	/**
	 * The three password flags start with only the default one set. Each setter changes its own
	 * flag and does not clear the other two.
	 */
	private boolean m_useDefaultPassword = true;
	private boolean m_useGivenPassword = false;
	private boolean m_setPasswordNull = false;
	private String m_ndmpPort = "";
	private String m_ndmpProtocolVersion = "default";
	private String m_ndmpBackupType = "";
	/**
	 * Both lists hold VarsItem entries added through the add and remove methods below. The getters
	 * hand out these live lists, so changes made through them alter this item.
	 */
	private ArrayList m_backupEnvVar = new ArrayList();
	private ArrayList m_restoreEnvVar = new ArrayList();

	// hideen and other variables
	private String m_emHost = ""; // for em targetHostName

	public String getOldEvent() { return m_oldEvent; }
	public void setOldEvent( String s) { m_oldEvent = s;}

	public String getName() { return m_name; }
	public void setName( String name) { m_name = name;}

	public String getAccess() { return m_access; }
	public void setAccess (String access) { m_access = access;}

	public String getStatus ()  { return m_status; }
	public void setStatus(String status) { m_status = status;}

	public String getRoles () { return m_roles;}
	/**
	 * Joins the roles with commas and shows a stored "admin" as "adminserver"; e.g. "admin,client"
	 * gives "adminserver,client". An empty role string splits into one empty entry, which gives
	 * "".
	 */
	public String getRolesForDisplay () {
		String[] roles = getListRoles();
		String strRoles = "";
		if (roles != null) {
			for ( int i = 0; i < roles.length; i++) {
				strRoles += (strRoles.length() > 0 ? "," : "");
				strRoles += (roles[i].equals("admin") ? "adminserver" : roles[i]);
			}
		}
		return strRoles;
	}
	public void setRoles (String roles) {
		m_roles = roles;
	}

	/**
	 * String.split never returns null, so the result has at least one entry: "" yields [""], and
	 * trailing empty entries are dropped, so "client," yields ["client"].
	 */
	public String[] getListRoles() {
		return m_roles.split(",");
	}

	/**
	 * Rebuilds the role string from the given names, keeping "admin" in front if the current roles
	 * already include it. This works because isAdminRole is read before m_roles is replaced. E.g.
	 * roles "admin,client" with {"mediaserver"} give "admin,mediaserver"; a null array leaves only
	 * "admin" or "".
	 */
	public void setListRoles ( String[] roles) {
		String str = "";
		if ( isAdminRole()) str = "admin";
		if (roles != null) {
			for (int i = 0; i < roles.length; i++){
				str += ((str.length() > 0) ? "," : "") + roles[i] ;
			}
		}
		m_roles = str;
	}
	public String getIpnames() { return m_ipnames;}
	public void setIpnames( String ipnames) { m_ipnames = ipnames;}

	public boolean isSuppressCommunication() { return m_suppressCommunication; }
	public void setSuppressCommunication (boolean suppressCommunication) {
		m_suppressCommunication = suppressCommunication;
	}

	public String getCertificateKeySize (){  return m_certificateKeySize; }
	public void setCertificateKeySize ( String certificateKeySize) {
		m_certificateKeySize = certificateKeySize;
	}

	public String getTcpipBufferSize ()  { return m_tcpipBufferSize; }
	public void setTcpipBufferSize ( String size){ m_tcpipBufferSize = size; }

	// Encryption attributes
	public String getEncAlgo ()  { return m_encAlgo; }
	public void setEncAlgo (String encAlgo) { m_encAlgo = encAlgo; }

	public String getEncPolicy()  { return m_encPolicy; }
	public void setEncPolicy (String encPolicy)    {m_encPolicy = encPolicy;}

	public String  getEncKeyType()  { return m_encKeyType; }
	public void setEncKeyType ( String encKeyType) { m_encKeyType = encKeyType;}

	public String getEncKeyRegenFreq()  { return m_encKeyRegenFreq; }
	public void setEncKeyRegenFreq (String freq) { m_encKeyRegenFreq = freq;}

	public String getPassPhrase ()  { return m_passPhrase; }
	public void setPassPhrase  ( String pass) { m_passPhrase = pass; }

	//NDMP attributes
	public String getNdmpAuthType()  { return m_ndmpAuthType; }
	public void setNdmpAuthType(String ndmpAuthType) { m_ndmpAuthType = ndmpAuthType; }

	public String getNdmpUserName() { return m_ndmpUserName; }
	public void setNdmpUserName(String ndmpUserName) { m_ndmpUserName = ndmpUserName; }

	public String getNdmpPassword() { return m_ndmpPassword; }
	public void setNdmpPassword(String ndmpPassword) { m_ndmpPassword = ndmpPassword; }

	public boolean isUseDefaultPassword() { return m_useDefaultPassword; }
	public void setUseDefaultPassword(boolean useDefaultPassword) {
		m_useDefaultPassword = useDefaultPassword;
	}

	public boolean isUseGivenPassword() { return m_useGivenPassword; }
	public void setUseGivenPassword(boolean useGivenPassword) {
		m_useGivenPassword = useGivenPassword;
	}

	public boolean isSetPasswordNull() { return m_setPasswordNull; }
	public void setSetPasswordNull(boolean setPasswordNull) {
		m_setPasswordNull = setPasswordNull;
	}

	public String getNdmpPort() { return m_ndmpPort; }
	public void setNdmpPort(String ndmpPort) { m_ndmpPort = ndmpPort; }

	public String getNdmpProtocolVersion() { return m_ndmpProtocolVersion; }
	public void setNdmpProtocolVersion(String ndmpProtocolVersion) {
		m_ndmpProtocolVersion = ndmpProtocolVersion;
	}

	public String getNdmpBackupType() { return m_ndmpBackupType; }
	public void setNdmpBackupType(String ndmpBackupType) { m_ndmpBackupType = ndmpBackupType; }

	public ArrayList getBackupEnvVar() { return m_backupEnvVar; }
	public void addBackupEnvVar(VarsItem var) {
		m_backupEnvVar.add(var);
	}
	/**
	 * ArrayList.remove deletes only the first entry that VarsItem's equals matches, and does
	 * nothing if none matches; add keeps duplicates.
	 */
	public void removeBackupEnvVar(VarsItem var) {
		m_backupEnvVar.remove(var);
	}

	public ArrayList getRestoreEnvVar() { return m_restoreEnvVar; }
	public void addRestoreEnvVar(VarsItem var) {
		m_restoreEnvVar.add(var);
	}
	public void removeRestoreEnvVar(VarsItem var) {
		m_restoreEnvVar.remove(var);
	}

	/**
	 * Object.clone copies fields one by one, so the copy shares both environment-variable lists
	 * with this item, and adding to one list shows in the other. The remaining fields are strings
	 * and booleans.
	 */
	public Object clone() throws CloneNotSupportedException  {
		return super.clone();
	}

	public String getEmHost () { return m_emHost;}
	public void setEmHost ( String host) { m_emHost = host;}

	/**
	 * Tests for the substring "admin" anywhere in the role string, so a role such as "adminserver"
	 * also counts.
	 */
	public boolean isAdminRole() {
		return (getRoles().indexOf("admin") != -1 );
	}
	/**
	 * Compares names only, so items with equal names but different settings are equal. A null name
	 * on this item throws NullPointerException, and input that is not an ObHostItem gives false.
	 */
	public boolean equals (Object input) {
		boolean boolEqual = false;
		if (input instanceof ObHostItem) {
			ObHostItem objInput = (ObHostItem)input;
			boolEqual = this.getName().equals(objInput.getName());
		}
		return boolEqual;
	}
}
