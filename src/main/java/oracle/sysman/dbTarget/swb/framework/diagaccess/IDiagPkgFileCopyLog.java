/*
 * Logs one copy of a package file between a source file and an external file: the file, package
 * and incident IDs, whether the copy went in or out and when, and the path, size and time on each
 * side, plus the source's origin code and flag. Every accessor may throw DiagException.
 */
package oracle.sysman.dbTarget.swb.framework.diagaccess;

import java.util.Date;

import oracle.sysman.dbTarget.swb.framework.DiagException;

public interface IDiagPkgFileCopyLog
{
	/**
	 * Field numbers do not follow the getter order: the external path is 3, but external size and
	 * time are 11 and 12, after the source fields 6 to 10.
	 */
	public final static int F_FILE_ID 		   = 0;
	public final static int F_OPERATION        = 1;
	public final static int F_OP_TIME       	= 2;	
	public final static int F_EXTFILE_PATH     = 3;	
	public final static int F_PACKAGE_ID 	   = 4;
	public final static int F_INCIDENT_ID 	   = 5;
	public final static int F_SRCFILE_PATH	   = 6;
	public final static int F_SRCFILE_SRC	   = 7;
	public final static int F_SRCFILE_FLAG	   = 8;
	public final static int F_SRCFILE_SIZE	   = 9;
	public final static int F_SRCFILE_TIME	   = 10;
	public final static int F_EXTFILE_SIZE	   = 11;
	public final static int F_EXTFILE_TIME	   = 12;

	/**
	 * OP_COPYOUT 1 and OP_COPYIN 2 are the only operation codes defined; 0 belongs to neither.
	 */
	public final static int OP_COPYOUT = 1;
	public final static int OP_COPYIN = 2;
	
	public long getPackageID() throws DiagException;
	
	public long getFileID() throws DiagException;
	
	public long getIncidentID() throws DiagException;
	
	public int getOperation() throws DiagException;
	
	public Date getOperationTime() throws DiagException;
	
	public String getSrcPath() throws DiagException;
	
	public int getSrcSource() throws DiagException;
	
	public int getSrcFlag() throws DiagException;
	
	public long getSrcSize() throws DiagException;
	
	public Date getSrcTime() throws DiagException;
	
	public String getExtPath() throws DiagException;
	
	public long getExtSize() throws DiagException;
	
	public Date getExtTime() throws DiagException;    	

	public int compare(Object obj, int field) throws DiagException;    
}
