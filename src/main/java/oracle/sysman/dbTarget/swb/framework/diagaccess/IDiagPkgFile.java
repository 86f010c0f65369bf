/*
 * Describes one file inside a package: package and file IDs, last sequence, exclusion, path,
 * source, flag, size, time and incident ID, read through methods that may throw DiagException. The
 * F_ constants number nine of these fields from 0.
 */
package oracle.sysman.dbTarget.swb.framework.diagaccess;

import java.util.Date;

import oracle.sysman.dbTarget.swb.framework.DiagException;

public interface IDiagPkgFile
{
	public final static int F_PACKAGE_ID	   = 0;
	public final static int F_FILE_ID 		   = 1;
	public final static int F_LAST_SEQUENCE    = 2;	
	public final static int F_EXCLUDE          = 3;
	public final static int F_FILE_PATH	       = 4;
	public final static int F_SOURCE		   = 5;
	public final static int F_FLAG    		   = 6;
	public final static int F_FILE_SIZE		   = 7;
	public final static int F_FILE_TIME        = 8;

	/**
	 * Three code groups share small numbers: INCLUDE and COMMON are 0; EXCLUDED_BY_USER, INCIDENT
	 * and USERDATA are 1; EXCLUDED_BY_SYSTEM and EXTERNAL are 2. A bare value therefore means
	 * nothing until you know whether it came from the exclude, source or flag field.
	 */
	public final static int INCLUDE = 0;
	public final static int EXCLUDED_BY_USER = 1;
	public final static int EXCLUDED_BY_SYSTEM = 2;
	public final static int COMMON = 0;
	public final static int INCIDENT = 1;
	public final static int EXTERNAL = 2;
	public final static int USERDATA = 1;
	
	public long getPackageID() throws DiagException;    
	
	public long getFileID() throws DiagException;    
	
	public String getFullPath() throws DiagException;    
	
	public int getLastSeq() throws DiagException;
	
	public boolean isExcludedByUser() throws DiagException;
	
	public boolean isExcludedBySystem() throws DiagException;
	
	public boolean isPackagedBefore() throws DiagException;
	
	public long getSize() throws DiagException;
	
	public Date getTime() throws DiagException;    

	public boolean hasUserData() throws DiagException;    	
	
	public int getSource() throws DiagException;
	
	public int getFlag() throws DiagException;
	
	public long getIncidentID() throws DiagException;
	
	public int compare(Object obj, int field) throws DiagException;    
}
