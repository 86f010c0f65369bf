/*
 * Holds a target's identity and its host, database and platform details in public fields that
 * callers set directly. The four-argument constructor fills only the name, type and display
 * fields, and instInfo can point to another entry of the same type.
 */
package oracle.sysman.db.dg.util;

public class StandbyTargetInfo 
{

public String targetName;
public String targetType;
public String displayName;
public String typeDisplayName;
public String instanceName;
public String SID;
public String hostName;
public String machineName;
public String port;
public String oHome;
public String TNSAddress;
public String TNSAddressWithService;
public String Platform;
public String OS;
public String Version;
public String OS_patchlevel;
public String OS_version;
public String ClusterName;
public String DBUniqueName;
public String DBDomain;
public String OpenMode;
public boolean targetUp;
public StandbyTargetInfo instInfo;
public String startupMode;



	public StandbyTargetInfo(String _name, String _type, String _displayname, String _displaytype) 
	{					
		targetName =_name;
		targetType = _type;
		displayName = _displayname;
		typeDisplayName = _displaytype;
	}

	public StandbyTargetInfo() 
	{					

	}


	public String getTargetName()
	{
		return targetName;
	}

	public String getTargetType()
	{
		return targetType;
	}

	/**
	 * OpenMode must be non-empty by StandbyUtil.checkEmpty and equal to "READ ONLY" ignoring case;
	 * e.g. "read only" gives true and "READ WRITE" gives false.
	 */
	public boolean isReadOnly()
	{
		if (!StandbyUtil.checkEmpty(OpenMode) && OpenMode.equalsIgnoreCase("READ ONLY"))
			return true;
		return false;		
	} // end isReadOnly()


	/**
	 * Joins eleven fields with ", ", and unset fields print as "null".
	 */
	public String toString() 
	{
		return targetName + ", "+targetType+", "+ instanceName+", "+ SID+", "+
		hostName+", "+ machineName+", "+
		port+", "+ oHome+", "+ Platform+", "+ OS+", "+ Version;


	} // end toString() 

}
