/*
 * Stores deployment procedure headers by name and maps a platform ARU id to its directory, using
 * two comma-separated headers, platforms and platformDirectories, whose entries are paired by
 * position.
 */
package oracle.sysman.db.dn.ui.databeans;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.sysman.db.dn.dp.DeleteNodeDeplProcConstants;
import oracle.sysman.oii.oiix.OiixFunctionOps;

public class DeplProcDataBean implements DeleteNodeDeplProcConstants 
{
	private Map deplProcHeaderData;
	
	public  DeplProcDataBean()
	{
		deplProcHeaderData = new HashMap();
	}
		
	public void setDeplProcHeaderData(String headerName, String headerData)
	{
		deplProcHeaderData.put(headerName, headerData);
	}
	
	public String getDeplProcHeaderData(String headerName)
	{
		return (String) deplProcHeaderData.get(headerName);
	}
	
	/**
	 * This method would return the platform directory for the given platform AruId
	 */
	public String getPlatformDirectory(String platformAru)
	{
		String ptDir = null;
		String dpPlatformsList = null;
		String dpPlatformDirsList = null;
		List ptList = null;
		List ptDirList = null;
		if (platformAru != null && deplProcHeaderData != null &&
			!deplProcHeaderData.isEmpty())
		{
			// With platforms "p1,p2" and platformDirectories "d1,d2", the input "p2" sits at
			// position 1 and yields "d2". The directory list needs at least as many entries as the
			// platform list, or get throws IndexOutOfBoundsException. In every other case the
			// result stays null.
			dpPlatformsList = (String) deplProcHeaderData.get("platforms");
			dpPlatformDirsList = (String) deplProcHeaderData.get("platformDirectories");
			if (dpPlatformDirsList != null && dpPlatformsList != null)
			{
				ptList = new ArrayList(Arrays.asList(OiixFunctionOps.explodeString(dpPlatformsList, ",")));
				ptDirList = new ArrayList(Arrays.asList(OiixFunctionOps.explodeString(dpPlatformDirsList, ",")));
				if (ptList.contains(platformAru))
				{
					// contains was checked first, so position is never -1 here.
					int position = getPositionInList(ptList, platformAru);
					ptDir = (String) ptDirList.get(position);
				}
				else
				{
					System.out.println("Input platform ARU : " + platformAru + " is not part of the DP platforms list : " + dpPlatformsList);
				}
			}
			else
			{
				System.out.println("Either the platform list : " + dpPlatformsList + 
									" or the platform dirs list : " + dpPlatformDirsList + 
									" is NULL");
			}
		}
		else
		{
			System.out.println("Either input ARU id is null : " + platformAru + " or the bean is not yet initialised.");
		}
		return ptDir;
	}
	
	/**
	 * Returns the index of the first element equal to ipVal, or -1 when it is absent, either
	 * argument is null or the list is empty. Elements must be non-null strings, since each is cast
	 * and has equals called on it.
	 */
	private int getPositionInList(List list, String ipVal)
	{
		if (ipVal != null && list != null && !list.isEmpty())
		{
			for (int i=0;i<list.size();i++)
			{
				String value = (String) list.get(i);
				if (value.equals(ipVal))
				{
					return i;
				}
			}
		}
		return -1;
	}
}
