/*
 * Holds a user name fixed at construction and a password that can be set later, which starts
 * empty.
 */
package oracle.sysman.wlm.config;

public class AppQosUser
{
	public AppQosUser(String user)
	{
		this.m_AppQosUser = user;
	}

	public String getAppQosUserName()
	{
		return this.m_AppQosUser;
	}

	public void setAppQosPass(String pass)
	{
		this.m_AppQosPass = pass;
	}

	public String getAppQosPass()
	{

		return this.m_AppQosPass;
	}

	String m_AppQosUser = "";
	String m_AppQosPass = "";
}
