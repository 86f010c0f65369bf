/*
 * Records one sequence of a package: package ID, sequence number, mode, status, archive and upload
 * times, file path and size. Each value is read through a method that may throw DiagException, and
 * compare takes an object and an F_ field number.
 */
package oracle.sysman.dbTarget.swb.framework.diagaccess;

import java.util.Date;

import oracle.sysman.dbTarget.swb.framework.DiagException;

public interface IDiagPackageHistory
{
	final static int F_PACKAGE_ID	   = 0;
	final static int F_SEQUENCE        = 1;
	final static int F_MODE	       	   = 2;
	final static int F_STATUS		   = 3;
	final static int F_ARCHIVE_TIME    = 4;
	final static int F_UPLOADED_TIME   = 5;		
	final static int F_FILE_PATH       = 6;
	final static int F_SIZE 		   = 7;	
	
	/**
	 * STATE_ values match IDiagPackage for FINALIZING through GENERATED, 1 to 4, but not for
	 * uploaded, which is 5 here and 6 there, and this set has no READY or UPLOADING.
	 */
	public final static int STATE_FINALIZING = 1;
	public final static int STATE_FINALIZED  = 2;
	public final static int STATE_GENERATING = 3;
	public final static int STATE_GENERATED  = 4;
	public final static int STATE_UPLOADED   = 5;
	
	public final static int FULL         = 0x00;
	public final static int INCREMENTAL  = 0x01;
	
	long getPackageID() throws DiagException;
	
	int getSequence() throws DiagException;
	
	int getMode() throws DiagException;
	
	int getStatus() throws DiagException;
	
	Date getArchiveTime() throws DiagException;
	
	Date getUploadedTime() throws DiagException;    
	
	String getFullPath() throws DiagException;

	long getSize() throws DiagException;

	public int compare(Object obj, int field) throws DiagException;	
}
