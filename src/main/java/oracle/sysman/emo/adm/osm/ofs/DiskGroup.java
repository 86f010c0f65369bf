/*
 * Holds a disk group's redundancy type, total and free size in GB, and allocation unit in MB, with
 * null and -1 marking values not yet set. Each is...Initialized check compares against those
 * markers, so storing -1 makes a value read as unset again. util.round rounds sizes to 4 decimal
 * places as they are stored. Redundancy takes only one of the three listed values, and anything
 * else clears it.
 */
package oracle.sysman.emo.adm.osm.ofs;

public class DiskGroup
{
	public static final String UNINITIALIZED_STRING = null;
	public static final String REDUNDANCY_NORMAL = "NORMAL";
	public static final String REDUNDANCY_HIGH = "HIGH";	
	public static final String REDUNDANCY_EXTERNAL = "EXTERN";
	
	/**
	 * setRedundancy accepts only these values, and matching is exact and case-sensitive.
	 */
	public static final String LIST_UNIT_REDUNDANCY[] = {REDUNDANCY_NORMAL, REDUNDANCY_HIGH, REDUNDANCY_EXTERNAL};

	public static final double UNINITIALIZED_DOUBLE = -1;
	public static final int UNINITIALIZED_INT = -1;
	

	private String  sRedundancy = UNINITIALIZED_STRING;
	private double  dTotalSize  = UNINITIALIZED_DOUBLE;
	private double  dTotalFreeSize  = UNINITIALIZED_DOUBLE;
	private int     iAllocationUnit = UNINITIALIZED_INT;

	public DiskGroup() 
	{
	}

	public double getTotalSize()
	{
		return dTotalSize;
	}

	public void setTotalSize(double dTotalSizeInGB)
	{
		// unit GB
		dTotalSize = util.round(dTotalSizeInGB,4);
	}

	public boolean isTotalSizeInitialized()
	{
		return (dTotalSize == UNINITIALIZED_DOUBLE) == false;
	}

	public double getTotalFreeSize()
	{
		return dTotalFreeSize;
	}

	public void setTotalFreeSize(double dTotalFreeSizeInGB)
	{
		// unit GB
		dTotalFreeSize = util.round(dTotalFreeSizeInGB,4);
	}

	public boolean isTotalFreeSizeInitialized()
	{
		return (dTotalFreeSize == UNINITIALIZED_DOUBLE) == false;
	}
	
	public String getRedundancy()
	{
		return sRedundancy;
	}

	/**
	 * "HIGH" is stored and returns true, while "high" or null clears the redundancy to null and
	 * returns false.
	 */
	public boolean setRedundancy(String sRedundancy)
	{
       for(int i = 0; i < LIST_UNIT_REDUNDANCY.length; i++) {
       	    if(LIST_UNIT_REDUNDANCY[i].equals(sRedundancy)) {
       	    	setRedundancySelection(sRedundancy);
       	   		return true;
       	    }
       	}
       setRedundancySelection(UNINITIALIZED_STRING);
       return false;
	}

	private void setRedundancySelection(String sRedundancy) 
	{
		this.sRedundancy = sRedundancy;
	}
	
	public void setRedundancyNormal()
	{
		setRedundancySelection(REDUNDANCY_NORMAL);
	}

	public void setRedundancyHigh()
	{
		setRedundancySelection(REDUNDANCY_HIGH);
	}

	public void setRedundancyExternal() 
	{
		setRedundancySelection(REDUNDANCY_EXTERNAL);
	}

	public boolean isRedundancyInitialized() 
	{
		// A reference comparison with null, which is the value UNINITIALIZED_STRING holds.
		return (sRedundancy != UNINITIALIZED_STRING);
	}
	
	public boolean isRedundancyNormal() 
	{
		// The initialized check keeps equals from being called on a null value.
		return isRedundancyInitialized() && (sRedundancy.equals(REDUNDANCY_NORMAL));
	}

	public boolean isRedundancyHigh() 
	{
		return isRedundancyInitialized() && sRedundancy.equals(REDUNDANCY_HIGH);
	}

	public boolean isRedundancyExternal() 
	{
		return isRedundancyInitialized() && sRedundancy.equals(REDUNDANCY_EXTERNAL);
	}

	public int getAllocationUnit()
	{
		return iAllocationUnit;
	}

	public void setAllocationUnit(int iAllocationUnitInMB)
	{
		// unit MB
		iAllocationUnit = iAllocationUnitInMB;
	}

	public boolean isAllocationUnitInitialized()
	{
		return (iAllocationUnit == UNINITIALIZED_INT) == false;
	}

}
