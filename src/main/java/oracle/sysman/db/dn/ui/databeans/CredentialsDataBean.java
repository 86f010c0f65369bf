/*
 * Credentials bean whose creds map nests further CredentialsDataBean entries, so one target's bean
 * can carry per-host and per-user credentials as built by CredentialsDAO.
 */
package oracle.sysman.db.dn.ui.databeans;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import oracle.sysman.db.common.ui.creds.databeans.ProvCommonCredentialsDataBean;

public class CredentialsDataBean extends ProvCommonCredentialsDataBean 
{
	private Map creds = new HashMap();
	
	public Map getCreds() 
	{
		return creds;
	}

	public void setCreds(Map hostCreds) 
	{
		this.creds = hostCreds;
	}
	
	@Override
	public void print()
	{
		System.out.println("CredentialsDataBean.print : Method Entry");
		System.out.println(this.toString());
		System.out.println("CredentialsDataBean.print : Method Exit");
	}

	@Override
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("\nCredentialsDataBean.toString : Method Entry");
		sb.append("\nCreds Target = " + this.getCredsTarget());
		sb.append("\nUsername = " + this.getUsername());
		sb.append("\nPassword = Masked!");
		// Each nested bean's toString is appended in turn, so the text covers the whole tree.
		// Every value in creds must be a CredentialsDataBean, or the cast fails.
		Iterator ite = this.getCreds().values().iterator();
		while (ite.hasNext())
		{
			CredentialsDataBean hostCreds = (CredentialsDataBean) ite.next();
			sb.append(hostCreds.toString());
		}
		sb.append("\nCredentialsDataBean.toString : Method Exit");
		return sb.toString();
	}
	@Override
	public boolean isCredentialsValid()
	{
		boolean ret = false;
		// Valid only when both username and password are non-null and non-empty; a lone space
		// still counts as set.
		if (this.getUsername() != null && !this.getUsername().equals("") && 
			this.getPassword() != null && !this.getPassword().equals(""))
		{
				ret = true;
		}
		return ret;
	}
}
