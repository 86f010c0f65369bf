/*
 * SQL text and component-name constants used to read memory sizes, resize history, advice factors
 * and PGA statistics from the database's v$ views. The component names are spliced as quoted
 * literals into the component queries, so they must match the component values in those views
 * exactly, including case. Each query is a fixed string except BufferCacheAdvice, which takes a
 * block size as a bind parameter.
 */
package oracle.sysman.emo.adm.instance.memory;

public class MemorySQLList
{

     public static final String COMPONENT_SHARED_POOL = "shared pool";
     public static final String COMPONENT_BUFFER_CACHE = "DEFAULT buffer cache";
     public static final String COMPONENT_LARGE_POOL = "large pool";
     public static final String COMPONENT_JAVA_POOL = "java pool";
     public static final String COMPONENT_SGA_TARGET = "SGA Target";
     public static final String COMPONENT_PGA_TARGET = "PGA Target";

     /**
      * Sums the Fixed Size and Redo Buffers rows of v$sga into one value.
      */
     public static final String OffsetForSGA =
         "select sum(value) from v$sga " + "where name = 'Fixed Size' or name = 'Redo Buffers'";

     public static final String StreamsOffsetForSGA = 
    		 "select value from v$parameter where name = 'streams_pool_size'";

     public static final String SgaDynamicComponents =
         "select component, current_size from v$sga_dynamic_components " + "where component = '" + COMPONENT_SHARED_POOL + "' or " + "component = '" + COMPONENT_BUFFER_CACHE + "' or " + "component = '" + COMPONENT_LARGE_POOL + "' or " + "component = '" + COMPONENT_JAVA_POOL + "' ";

     /**
      * Keeps only resize operations that changed the size, oldest first by end time.
      */
     public static final String SgaResizeComponents =
         "select component, final_size, end_time from v$sga_resize_ops where " +
         " initial_size <> final_size order by end_time";

     public static final String MemoryDynamicComponents =
         "select component, current_size from v$memory_dynamic_components " + "where component = '" + COMPONENT_SGA_TARGET + "' ";

     /**
      * Tracks both SGA and PGA target resizes, ordered by end time like the SGA history.
      */
     public static final String MemoryTargetResizeComponents =
    	 "select component, final_size, end_time from v$memory_resize_ops where component = '" + COMPONENT_SGA_TARGET + "' or component = '" + COMPONENT_PGA_TARGET + "' order by end_time";
      

    
     public static final String SharedPoolAdvice = "SELECT estd_lc_time_saved_factor "+
                                                     "FROM v$shared_pool_advice " +
                                                     "ORDER BY shared_pool_size_for_estimate";
 
     /**
      * The "?" must be bound to a block size, so this runs as a prepared statement.
      */
     public static final String BufferCacheAdvice = "SELECT estd_physical_read_factor " +
                                                      "FROM v$db_cache_advice " +
                                                      "WHERE block_size = ? " +
                                                      "ORDER BY size_for_estimate";

    public static final String JavaPoolAdvice =  "SELECT estd_lc_time_saved_factor " +
                                                      "FROM v$java_pool_advice " +
                                                      "ORDER BY java_pool_size_for_estimate";
             


        /**
         * Counts sessions whose username is null.
         */
        public static final String NumBackgroundProcesses = 
            "SELECT count(*) FROM v$session WHERE username is null";
     
    
    public static final String PgaStat = "SELECT name, value FROM v$pgastat";
    
    /**
     * The trailing space in the pattern matches only names that continue after "workarea
     * executions".
     */
    public static final String SysStat = "SELECT name, value FROM v$sysstat " +
                                         "WHERE name LIKE 'workarea executions %'";
    
    /**
     * Converts bytes to whole megabytes, so 268435456 becomes 256; ORDER BY 1 sorts on that
     * rounded value.
     */
    public static final String PgaTargetDetails = 
    	"SELECT round(pga_target_for_estimate/1024/1024), pga_target_factor " +
    	"FROM v$pga_target_advice " +
    	"ORDER BY 1";
    
}
