/*
 * Plain data holder carrying host, database and backup facts as public String fields that callers
 * set and read directly, with no methods or validation.
 */
package oracle.sysman.emo.util.dbclone.xml;

public class CommonAttributes
{
	/**
	 * Every field starts as the empty string, so an unset value reads as "" rather than null, and
	 * checks for missing data must test for emptiness.
	 */
	public String  osName 							   = "";
	public String  osVersion 						   = "";
	public String  os 								   = "";
	public String  hostName 						   = "";
	public String  oracleHome  						   = "";
	public String  oracleSid       					   = "";
	public String  dbVersion    					   = "";
	public String  archLogMode  					   = "";
	public String  maxLogSequence     				   = "";
	public String  initFile     					   = "";
	public String  spFile  							   = "";
	public String  tempSpace     					   = "";
	public String  totalSpace    					   = "";
	
	public String  dbName    						   = "";
	public String  dbID     						   = "";
	
	public String backupType             			   = "";
	public String passwordFile           			   = "";
	public String maxStamp               			   = "";
	public String flashback				               = "";
	
	//memory params
	public String memory_target                   = "";
	/**
	 * Like memory_target above, these names match the parameters that
	 * TemplateSqlList.MEMEORY_PARAM_LIST_SQL selects from v$parameter.
	 */
	public String sga_target                      = "";
	public String shared_pool_size                = "";
	public String sga_max_size                    = "";
	public String pga_aggregate_target            = "";
				    	        	    
}
