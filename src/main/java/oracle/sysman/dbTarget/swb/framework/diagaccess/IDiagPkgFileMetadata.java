/*
 * Gives the metadata of one package file: file ID, path, source code, flag and incident ID, read
 * through methods that may throw DiagException. The five F_ constants number these fields from 0
 * in getter order, and compare takes an object and such a field number.
 */
package oracle.sysman.dbTarget.swb.framework.diagaccess;

import oracle.sysman.dbTarget.swb.framework.DiagException;

public interface IDiagPkgFileMetadata
{
	public final static int F_FILE_ID 		   = 0;
	public final static int F_FILE_PATH        = 1;	
	public final static int F_SOURCE           = 2;
	public final static int F_FLAGS     	   = 3;    
	public final static int F_INCIDENT_ID    	= 4;	    
    
	public long getFileID() throws DiagException;    	
	
	public String getFullPath() throws DiagException;	
	
	public int getSource() throws DiagException;    

	public int getFlag() throws DiagException;    
	
	public long getIncidentID() throws DiagException;	
	
	public int compare(Object obj, int field) throws DiagException;    
}
