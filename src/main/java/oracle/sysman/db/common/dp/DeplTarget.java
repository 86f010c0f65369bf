/*
 * Holds one target as given by the caller: its name, type, optional job credentials and a map of
 * its own variables. DeplProcedure copies these onto a PAF target at submission, turning null
 * variable values into empty strings, and looks up nested target lists by name in the same map.
 */
package oracle.sysman.db.common.dp;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import oracle.sysman.emSDK.creds.JobCredRecord;

/**
 * Tranformed Target Information
 * 
 *
 */
public class DeplTarget
{
	private String name;
	private String type;
	private JobCredRecord creds;
	/**
	 * Never null, since the constructor creates it; a value may be null, or a DeplTargetList for a
	 * nested list.
	 */
	private Map data;

	public DeplTarget(String targetName, String targetType)
	{
		name = targetName;
		type = targetType;
		data = new HashMap();
	}

	public String getTargetName()
	{
		return name;
	}

	public String getType()
	{
		return type;
	}

	public void setCredentials(JobCredRecord theCreds)
	{
		creds = theCreds;
	}

	public JobCredRecord getCredentials()
	{
		return creds;
	}

	public void setVariable(String varName, Object varValue)
	{
		data.put(varName, varValue);
	}

	public Object getVariable(String varName)
	{
		return data.get(varName);
	}

	/**
	 * Returns the live map, so changes made through it change this target.
	 */
	protected Map getData()
	{
		return data;
	}

	/**
	 * toString utility for Target
	 */
	public String toString()
	{
		// Credentials and each variable are written through their toString, in the map's iteration
		// order.
		StringBuffer sb = new StringBuffer();
		sb.append("\n\t\tTarget Name : " + this.getTargetName());
		sb.append("\n\t\tTarget Type : " + this.getType());
		sb.append("\n\t\tTarget credentials : " + this.getCredentials());

		Iterator ite = this.getData().keySet().iterator();
		while (ite.hasNext())
		{
			String key = (String) ite.next();
			Object value = this.getData().get(key);
			sb.append("\n\t ** Target Variable : " + key + " has value : " + value + " **");
		}
		return sb.toString();
	}
}
