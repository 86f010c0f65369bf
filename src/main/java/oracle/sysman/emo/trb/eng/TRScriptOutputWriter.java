package oracle.sysman.emo.trb.eng;

import oracle.sysman.emo.trb.adap.TRDBAccessException;
import oracle.sysman.emo.trb.adap.TRDBResultSet;

/**
 * 	 This class is responsible for saving script results.  Results are as follows.
 * 	 <p><b>Script Summary</b>
 *   Objects affected and subobjects created, dropped or renamed.
 *   <p><b>Script Steps</b>
 *   Steps in executable script in the order they need to be run.
 *   </p>
 *
 */
public interface TRScriptOutputWriter
{
	/**
	 * Call for TRScriptOutputWriters which need to clean up.
	 */
	public void cleanup();
	/**
	 * 
	 * @return The TRDBResultSet needed for generating the script summary.
	 * @throws TRDBAccessException If there is a problem with the DB.
	 */
	public TRDBResultSet getScriptSummaryResultSet() throws TRDBAccessException;
	
	/**
	 * 
	 * @return A TRDBResultSet with the sections needed by TRPlSqlGen
	 * @throws TRDBAccessException If there is a problem with the DB.
	 */
	public TRDBResultSet getResultSetForPLSQLGen() throws TRDBAccessException;
	
	/**
	 * Call before saving any script lines.
	 * 
	 */
	public void startSaveScript() throws TRDBAccessException;
	
	/**
	 * Save a single line of a script.
	 * @param objectType           The type of the object.
	 * @param parentObjectType     The type of the parent object.
	 * @param objectName           The object name.
	 * @param message              The section that generated the step.
	 * @param isPrereq             Indicates if the step is a "pre-requisite" for a later step in the transformation.
	 * @param stepNo               Step number.
	 * @param text                 Line text for the step.
	 * @param commitAfterStatement Indicates if a commit follows the statement.
	 * @throws TRDBAccessException If there is a problem with the DB.
	 */
	public void saveLine
	(
		    int objectType,
		    int parentObjectType,
		    String objectName,
		    String message,
		    String isPrereq,
		    int stepNo,
		    String text,
	        String commitAfterStatement
	)
		throws TRDBAccessException;
}
