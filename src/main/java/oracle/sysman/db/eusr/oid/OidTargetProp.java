/*
 * Holds an OID target's Oracle home, LDAP database SID, host, repository port and script path; the
 * no-argument constructor leaves each as an empty string, and with no setters the values stay as
 * constructed.
 */
package oracle.sysman.db.eusr.oid;

/**
 * This class holds properties of an OID target.
 */
public class OidTargetProp
{
	OidTargetProp()
	{

	}
	OidTargetProp(String oraHome,String sid,String host,String repPort,String sptPath)
	{
		oracleHome = oraHome;
		ldapDbSid = sid;
		ldapHost = host;
		ldapRepPort = repPort;
		scriptPath = sptPath;
	}
	public String getOracleHome()
	{
		return oracleHome;
	}
	public String getLdapDbSid()
	{
		return ldapDbSid;
	}
	public String getLdapHost()
	{
		return ldapHost;
	}
	public String getLdapRepPort()
	{
		return ldapRepPort;
	}
	public String getScriptPath()
	{
		return scriptPath;
	}
	private String  oracleHome = "";
	private String ldapDbSid = "";
	private String ldapHost = "";
	private String ldapRepPort = "";
	private String scriptPath = "";
}
