package oracle.sysman.db.conf;

import java.util.Enumeration;

import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.util.jdbc.EMConnection;

public class ASMConfigAttributes implements Cloneable
{
	// monitor username
	public String m_monitorUserName = "SYS";
	// monitor user password
	public String m_monitorUserPwd = "";
	//confirm monitor user password
	public String m_confirmMonitorUserPwd = "";
	// monitor role
	public String m_monitorUserRole = "SYSDBA";
	// Target instance properties
	public DictionaryData m_target = null;
	// target type
	public String m_targetType = "";
	// connection
	public EMConnection m_sysConn = null;
	// host name
	public String m_hostName;
	// Boolean whether the host name is readable/writable.
	boolean m_isHostNameReadOnly =  true;
	// EMD URL
	String m_emdURL;
	// clone method.
	public Object clone()
	{
		ASMConfigAttributes attr = null;
		try
		{
			// Object.clone copies fields shallowly, so the copy shares the same m_target
			// dictionary and m_sysConn instance as the source.
			attr = (ASMConfigAttributes) super.clone();
		}
		catch(CloneNotSupportedException e)
		{
			attr = null;
		}
		return attr;
	}

	// Creates a copy of the incoming DictionaryData feature list and returns it
	private DictionaryData cloneDictionaryData(final DictionaryData oldData)
	{
		DictionaryData newData = null;
		if(null != oldData)
		{
			newData = new DictionaryData();

			// Passing null to keys and selectValue uses no rendering context. Values are put into
			// the new dictionary as they are, so both dictionaries hold the same value objects.
			Enumeration theEnum = oldData.keys(null);
			while(theEnum.hasMoreElements())
			{
				Object key = theEnum.nextElement();
				Object value = oldData.selectValue(null,key);
				newData.put(key,value);
			}
		}
		return newData;
	}


	//Retrieves a target instance parameter associated with the given name
	public Object selectTargetValue(String key)
	{
		Object value = null;
		// Returns null when no target dictionary has been set.
		if(null != m_target)
		{
			value = m_target.selectValue(null,key);
		}
		return value;
	}

}
