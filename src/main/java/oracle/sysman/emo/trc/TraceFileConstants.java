/*
 * Gathers the string constants shared by the trace file pages: a path prefix, page names, request
 * keys, refresh rates, and two SQL queries that bind target name, type and host (in that order)
 * and read one dump directory property of that target.
 */
package oracle.sysman.emo.trc;

public class TraceFileConstants 
{
	/**
	 * Ends with a slash, so a page name can follow it with no separator.
	 */
	public static final String ARCHIVE_PURGE_PATH          = "database/instance/trcfile/archivepurge/" ;
	public static final String TRACE_FILE_ARCHIVE_PURGE_PAGE= "archivePurgeTraceFile";
    public static final String TRACE_FILE_PURGE_PAGE        = "purgeTraceFile";    
    public static final String TRACE_FILE_ARCHIVE_PURGE_SUCCESS_PAGE = "archivePurgeTraceFileSuccess";
    public static final String TRACE_FILE_ARCHIVE_CRED_PAGE = "archiveHostCreds";
    public static final String TRACE_FILE_ARCHIVE_PAGE      = "archiveTraceFile" ;
    
    public static final String TARGET                      = "target" ;
    public static final String TYPE                        = "type" ;
    public static final String CTXTYPE                     = "ctxType" ;
    
    //For Refresh
    public static final String  REFRESH_RATE_ADA					= "60000";
    /**
     * Rates are kept as strings, so a caller must parse them to use them as numbers; the initial
     * rate is smaller than the ongoing one.
     */
    public static final String  REFRESH_RATE_INITIAL 	= "2000";
    public static final String  REFRESH_RATE_ONGOING		= "5000";
    
    //string constants for EM view
	public static final String GET_USER_DUMP_LOC =
					" select property_value from  mgmt_targets a,mgmt_target_properties b " +
					" where a.target_name=? and a.target_type=? and a.host_name=? and " +
					" b.target_guid = a.target_guid  and b.property_name = 'user_dump_dest'";

	//string constants for EM view
	public static final String GET_BACK_GROUND_DUMP_LOC = 
					" select property_value from  mgmt_targets a,mgmt_target_properties b " +
					" where a.target_name=? and a.target_type=? and a.host_name=? and " +
					" b.target_guid = a.target_guid  and b.property_name = 'background_dump_dest'";

}
