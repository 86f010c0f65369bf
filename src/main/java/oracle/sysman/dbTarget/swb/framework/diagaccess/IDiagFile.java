/*
 * Describes a file tied to an incident through accessors for its incident ID, owner ID, full path,
 * path, name, flags, size and time, each of which can throw DiagException. The F_ constants number
 * six fields from 0, and compare takes an object and such a field number.
 */
package oracle.sysman.dbTarget.swb.framework.diagaccess;

import oracle.sysman.dbTarget.swb.framework.DiagException;

public interface IDiagFile
{
	static final int F_INCIDENT_ID 	= 0;
	static final int F_OWNER_ID		= 1;
	static final int F_FILE_PATH	= 2;
	static final int F_FLAGS		= 3;
	static final int F_FILE_SIZE	= 4;
	static final int F_FILE_TIME	= 5;	
	
	long getIncidentID() throws DiagException;
	int getOwnerID() throws DiagException;
	String getFullPath() throws DiagException;	
    String getPath() throws DiagException;	
    String getName() throws DiagException;
	int getFlags() throws DiagException;	
	long getSize() throws DiagException;
	java.util.Date getTime() throws DiagException;
	public int compare(Object obj, int field) throws DiagException;
}
