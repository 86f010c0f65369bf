/*
 * Holds the display text for a memory-advisor user interface as a Java resource bundle: labels,
 * titles, chart captions, help paragraphs and input-error messages for SGA, PGA and total-memory
 * settings. The text sits in one static two-column table of key and value pairs. The inherited
 * ResourceBundle methods, such as getString and getKeys, get the table through getContents and
 * answer lookups by key. Callers normally get an instance through ResourceBundle.getBundle with
 * this class's fully qualified name, which also applies the standard search for locale-specific
 * variants.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle does all lookup and key enumeration, so this subclass only has to supply the
 * table. Under the standard naming rules, a subclass named with a locale suffix is searched first
 * for a matching locale. Keys missing there fall back to this class as the parent. The keys here
 * therefore act as the set that any localized variant has to cover or inherit. A key that is not
 * in the table makes getString throw MissingResourceException.
 */
public class MemoryMsg extends ListResourceBundle
{
  /**
   * The ListResourceBundle machinery calls this on the first lookup and copies the rows into its
   * own hash map. Every row must have exactly two elements: a non-null String key first and a
   * non-null value second. Otherwise that load fails, with a NullPointerException for a null key
   * or value, or a ClassCastException for a non-String key. If a key appears twice, the map keeps
   * the row that comes later, so the earlier text can never be returned.
   */
  public Object[][]
  getContents()
  {
    // Returns the shared static array itself, not a copy. The bundle reads it only once, when it
    // first builds its map. Changing an element of the array after that first lookup does not
    // change what getString returns. The field is package-private and final, but its rows can
    // still be changed from inside the package. Values containing {0} or {1} use
    // java.text.MessageFormat placeholder syntax. When such a value is formatted, for example
    // "Shared Pool ({0})" with argument "MB", the result is "Shared Pool (MB)". In that syntax an
    // apostrophe must be doubled to appear literally. Some values, such as "Shared Pool ", "Other
    // ", "Page Refreshed " and the text ending in "at least ", carry a trailing space inside the
    // value. Trimming them would join them to whatever text is placed after them. Long help texts
    // are built with + from literal pieces, so they are compile-time constants and each piece must
    // end with its own space.
    return contents;
  }

// package private
  final static Object[][] contents =
  {
    {"OEMTITLE", "Oracle Enterprise Manager - "},
    {"MEMORYTITLE", "Memory Advisors"},
    {"ENABLEAUTOSGA", "Enable Automatic Shared Memory Management"},
    {"DISABLEAUTOSGA", "Disable Automatic Shared Memory Management"},

    {"SGATITLE", "SGA"},
    {"PGATITLE", "PGA"},
    {"CURRENTSGASIZE", "Current Total SGA Size"},
    {"AUTOTUNESGASIZETEXT", "Total SGA Size for Automatic Shared Memory Management"},

    {"USERSESSIONTITLE", "User Session Parameters"},
    {"PGADETAILTITLE", "PGA Memory Usage Details"},
    {"SHAREPOOLADVICETITLE", "Shared Pool Size Advice"},
    {"SGAADVICETITLE", "Total SGA Size Advice"},
    {"BUFFERCACHEADVICETITLE", "Buffer Cache Size Advice"},
    {"JAVAPOOLADVICETITLE", "Java Pool Size Advice"},
    {"PGATARGETADVICETITLE", "PGA Aggregate Target Advice"},

    {"AUTOMATIC_SHARED_MEMORY_MANAGEMENT", "Automatic Shared Memory Management"},
    {"DISABLE_AUTO_TUNING", "Disable"},
    {"ENABLE_AUTO_TUNING", "Enable"},
    {"ALLOCATION", "Allocation"},
    {"CURRENT_ALLOCATION", "Current Allocation"},
    {"CURRENT_ALLOCATION_MB", "Current Allocation (MB)"},
    {"CURRENT_SIZE_MB", "Current Size (MB)"},
    {"NEW_SIZE_MB", "New Size (MB)"},
    {"SGA_ALLOCATION_MB", "Size (MB)"},
    {"ALLOCATION_HISTORY","Allocation History"},
    
    {"ENABLEAUTOMEMORYTARGET", "Enable Automatic Memory Management"},
    {"AUTOTUNEMEMORYTARGETTEXT", "Total Memory Size for Automatic Memory Management"},
    {"MEMORYTARGETADVICETITLE", "Total Memory Size Advice"},
    {"CURRENTMEMORYTARGET", "Current Total Memory Size"},

    {"AUTOMATIC_MEMORY_MANAGEMENT", "Automatic Memory Management"},
    {"DISABLE_MEMORY_TARGET_AUTO_TUNING", "Disable"},
    {"ENABLE_MEMORY_AUTO_TUNING", "Enable"},
    {"MEMORY_TARGET_ALLOCATION_MB", "Size (MB)"},
    
    {"SHAREDPOOL", "Shared Pool "},
    {"BUFFERCACHE", "Buffer Cache "},
    {"LARGEPOOL", "Large Pool "},
    {"JAVAPOOL", "Java Pool "},

    {"TOTALSGA", "Total SGA"},
    {"SGAMAXSIZE", "Maximum SGA Size"},

    {"SHAREDPOOL_WITH_UNITS", "Shared Pool ({0})"},
    {"BUFFERCACHE_WITH_UNITS", "Buffer Cache ({0})"},
    {"LARGEPOOL_WITH_UNITS", "Large Pool ({0})"},
    {"JAVAPOOL_WITH_UNITS", "Java Pool ({0})"},

    {"TOTALSGA_WITH_UNITS", "Total SGA ({0})"},
    {"SGAMAXSIZE_WITH_UNITS", "Maximum SGA Size ({0})"},

    {"AGGREGATEPGATARGET", "Aggregate PGA Target"},
    {"CURRENTPGAALLOCATED", "Current PGA Allocated (KB)"},
    {"MAXIMUMPGAALLOCATED", "Maximum PGA Allocated (KB)"},
    {"SINCESTARTUP", "(since startup)"},
    {"CACHEHITPERCENTAGE", "Cache Hit Percentage (%)"},
    {"MAXCURRENTUSERS", "Max Concurrent Users"},
    {"SORTAREASIZE", "Sort Area Size"},
    {"PGAUSEDBYSQL", "Allocated PGA used by SQL work areas (%)"},
    {"PERCENTAGEOFOPERATIONSIN", "Percentage of operations in"},
    {"OPTIMALMODE", "optimal (fully cached) mode (%)"},
    {"ONEPASSMODE", "one pass mode (%)"},
    {"MULTIPASSMODE", "multipass mode (%)"},
    {"CHARTSHOULDSHOW", "Chart should show: "},
    {"EXECUTIONPERCENTAGES", "Execution percentages"},
    {"NUMBEROFEXECUTION", "Number of Execution"},
    {"SHOWUSAGEDETAILS", "Show memory usage details for PGA target:"},

    {"MANUALMODE", "Manual Mode"},
    {"AUTOMODE", "Enable Automatic Mode"},

    {"TOTAL_SGA_SIZE_MB", "Total SGA Size (MB)"},
    {"TOTAL_SGA_SIZE", "Total SGA Size"},
    {"TOTAL_SGA_USAGE", "Total SGA Usage"},
    {"MANUALLY_SPECIFIED", "Manually Specified"},
    {"OTHER", "Other "},
    {"OTHER_MB", "Other (MB)"},
    {"TOTAL_MEMORY_SIZE_MB", "Total Memory Size (MB)"},
    {"TOTAL_MEMORY_SIZE", "Total Memory Size"},
    {"TOTAL_MEMORY_USAGE", "Total Memory Usage"},
    {"MAXMOMORYSIZE", "Maximum Memory Size"},
    {"SGA_DESC", "The System Global Area (SGA) is a group of shared memory "+
                 "structures that contains data and control information "+
                 "for one Oracle database. The SGA is allocated in "+
                 "memory when an Oracle database instance is started."},
    {"PGA_DESC", "The Program Global Area (PGA) is a memory buffer that "+
                 "contains data and control information for a server "+
                 "process. A PGA is created by Oracle when a "+
                 "server process is started."},
    {"SGA_MAX_DESC_MANUAL", "The Maximum SGA Size specifies the maximum "+
                            "memory that the database may allocate.  If "+
                            "you specify the Maximum SGA Size, you can "+
                            "later dynamically change SGA component sizes "+
                            "(provided the total SGA size does not exceed "+
                            "the Maximum SGA Size)."},
    {"SGA_MAX_DESC_AUTO", "The Maximum SGA Size specifies the maximum "+
                          "memory that the database may allocate.  If "+
                          "you specify the Maximum SGA Size, you can "+
                          "later dynamically change the Total SGA Size above "+
                          "(provided Total SGA Size does not exceed "+
                          "the Maximum SGA Size)."},
    {"SGAAUTOTUNETEXT", "When Automatic Shared Memory Management is enabled, "+
                        "the database will automatically set the optimal "+
                        "distribution of memory across the SGA components.  "+
                        "The distribution of memory will change from time to time "+
                        "to accomodate changes in the workload. The change to the "+
                        "database takes effect immediately when you click OK."},
    {"SGAAUTOTUNEDISABLETEXT", "Automatic Shared Memory Management will "+
                               "be disabled as soon as you click OK. You "+
                               "can optionally set new sizes for the SGA components."},
    {"TIP_CHANGE_TAKES_EFFECT", "The change to the database takes effect immediately when you click OK."},
    {"SGA_RESIZE_CHART_INFO", "This chart shows the history of the components of the SGA."},
    {"MEMORY_TARGET_RESIZE_CHART_INFO", "This chart shows the history of the components of the Memory."},
    {"MEMORY_MAX_TARGET_DESC", "The Maximum Memory Size specifies the maximum "+
                               "memory that the database may allocate and must "+
                               "be set in order to use Automatic Memory Management."},
    {"MEMORYTARGETAUTOTUNETEXT", "When Automatic Memory Management is enabled, the "+
                               "database will automatically set the optimal "+
                               "distribution of memory. The distribution of memory "+
                               "will change from time to time to accomodate "+
                               "changes in the workload."},
    
    // Labels
    {"SHOWSQL", "Show SQL"},
    {"REVERT", "Revert"},
    {"APPLY", "Apply"},
    {"GO", "Go"},
    {"CANCEL", "Cancel"},
    {"OK", "OK"},
    {"TRYAGAIN", "Try Again"},
    {"ENABLEADVISORIES", "Enable Advisories"},
    {"ENABLECACHEADVICE", "Enable Buffer Cache Advice"},
    {"MEMORYUSAGEDETAILS", "PGA Memory Usage Details"},
    {"SHOWADVICE", "Advice"},
    {"ENABLEADVICE", "Enable Advice"},
    {"YES", "Yes"},
    {"NO", "No"},

    // Titles
    {"CONFIRMATION", "Confirmation"},
    {"INPUTERROR", "Input Error"},
    {"INPUTERRORMSG", "Please correct the following errors:"},
    {"SQLERROR", "SQL Error"},
    {"SQLERRORMSG", "Please correct the following errors:"},
    {"WARNING", "Warning"},
    {"RESTARTDBMSG", "The changes have been made successfully. However, you must restart the "+
                     "database to invoke the static parameter(s)." +
                     " Do you want to restart the database now?"},
    {"UPDATE", "Update Message"},
    {"CHANGEMADEMSG", "The changes have been made successfully.  It make take a while before the changes take effect."},
    {"SPFILECHANGEMADEMSG", "The changes have been made successfully to SPFILE."},
    {"NOCHANGEMSG", "No change to apply"},
    {"NOTSYSDBAMSG", "You are not logged on with SYSDBA privilege." +
                     " Only controls for dynamic parameters are editable"},
    {"SYSOPERERROR", "SYSOPER Error"},
    {"SYSOPERERRORMSG", "To view or edit Memory Advisors, you must log on as SYSDBA or Normal."},

    // Error Msg
    {"ERRORMSGNO1", "Must be an integer"},
    {"ERRORMSGNO2","Must be a non-negative integer"},
    
    {"ERRORMSGNO101","Must be a double"},
    {"ERRORMSGNO102","Must be a non-negative double"},
    {"ERRORMSGNO111", "Automatic Shared Memory Management cannot be used with the " +
                      "Total SGA Size set to 0.  Please enter a positive number."},
    {"ERRORMSGNO112","Total SGA Size cannot be greater than SGA Max Size."},
    
    {"ERRORMSGNO211", "Automatic Memory Management cannot be used with the " +
                      "Total Memory Size set to 0.  Please enter a positive number."},
    {"ERRORMSGNO212","Total Memory Size cannot be greater than Maximum Memory Size."},
    {"ERRORMSGNO213","Maximum Memory Size cannot be less than Maximum SGA Size."},
    // Message

    {"MAXCONCURRENTUSERMSG", "The maximum number of users who " +
                             "can be concurrently connected to the database " +
                             "at any given time. The PROCESSES initialization parameter " +
                             "is based on the value of the maximum number of users and " +
                             "the number of background processes."},
    {"SORTAREASIZEMSG", "The maximum amount of memory to use for a sort. " +
                        "Larger value of SORT_AREA_SIZE improves efficiency " +
                        "of large sorts."},
    {"MANUALTOTALPGAMSG", "Under peak load when all concurrent users are utilizing " +
                          "their max sort size allocation, the overall pga memory " +
                          "consumption will be at least "},
    {"AUTO92MEMORYSUMMSG", "The sum of PGA and SGA should be less than the total system " +
                        "memory minus memory required by the operating system and " +
                        "other applications."},
    {"AUTO9MEMORYSUMMSG", "In general, PGA memory should be set large enough to " +
                        "eliminate multipass operations and maximize optimal mode " +
                        "executions. Also, the sum of PGA and SGA should be less than the " +
                        "total system memory minus memory required by the operating system " +
                        "and other applications."},
    {"AUTOMODEMSG", "In this mode Oracle manages the size of SQL work " +
                    "areas automatically for the entire instance."},

    // Memory advisory
    {"SH_PL_AD_UNAVAILABLE", "Shared Pool Advice not yet available."},
    {"BF_CH_AD_UNAVAILABLE", "Buffer Cache Advice not yet available."},
    {"PGA_TG_AD_UNAVAILABLE", "PGA Aggregate Target Advice not yet available."},
    
    // REVERT 
    {"REVERTTITLE", "Revert Message"},
    {"REVERTMSG", "All changes have been reverted."},
    // DATABASE ERROR
    {"DATABASEERROR", "Database Error"},
    // APPLY MSG
    {"APPLYSPFILEONLYMSG", "Apply changes to SPFILE only. Otherwise the changes are made to both the " +
           "SPFILE and the running instance which requires that you " +
           "restart the database to invoke static parameters."},
    {"APPLYSPFILEONLYMSG1", "Apply changes to SPFILE only"},
    {"SGA_HINT_TEXT", "The changes are made to both the " +
           "SPFILE and the running instance which requires that you " +
           "restart the database to invoke static parameters."},
    {"STATICPARAMTOKEN", "*"},
    {"STATICPARAMMSG", "* indicates controls, if changed, must restart " +
     "database to invoke."},
    { "NOSQLCHANGE", "There are no changes or the changes cannot be applied using SQLs."},
    { "SGA_AUTO_TUNE_ENABLE_SUCCESS", "Automatic Shared Memory Management has " +
                                      "been successfully enabled.  The SGA component sizes " +
                                      "will be adjusted automatically by the database to " +
                                      "achieve optimal distribution of memory.  The " +
                                      "distribution of memory will change from time to time " +
                                      "to accomodate changes in the workload."},
    { "SGA_AUTO_TUNE_DISABLE_SUCCESS", "Automatic Shared Memory Management has " +
                                       "been successfully disabled.  The SGA component sizes " +
                                       "will remain fixed as specified below."},
    
   { "MEMORY_TARGET_AUTO_TUNE_ENABLE_SUCCESS", "Automatic Memory Management has " +
                                         "been successfully enabled.  The Memory sizes " +
                                         "will be adjusted automatically by the database to " +
                                         "achieve optimal distribution. The " +
                                         "distribution of memory will change from time to time " +
                                         "to accomodate changes in the workload."},
   { "MEMORY_TARGET_AUTO_TUNE_DISABLE_SUCCESS", "Automatic Memory Management has " +
                                         "been successfully disabled."},
                                         
    // PGA Advice Chart Msgs                                         
    {"PGA_ADVICE_CHART_TITLE", "PGA Aggregate Target Advice"},
    {"PGA_ADVICE_XAXIS_TITLE", "PGA Target (MB)"},
    {"PGA_ADVICE_YAXIS_TITLE", "Cache hit percentage"},
    {"PGA_ADVICE_CURVE_LEGEND", "Variation of cache hit ratio with PGA target"},
    {"PGA_ADVICE_HIGHLTPT_LEGEND", "Current PGA target"},
    {"PGA_ADVICE_OVERFLOW_RANGE", "Overflow range"},
    
    // Cache Advice Chart Msgs
    {"CACHEADVICE_CHART_TITLE", "Buffer Cache Size Advice"},
    {"CACHEADVICE_XAXIS_TITLE", "Cache Size (MB)"},
    {"CACHEADVICE_YAXIS_TITLE", "Relative change in physical reads"},
    {"CACHEADVICE_CURVE_LEGEND",
                          "Change in physical reads for various cache sizes"},
    {"CACHEADVICE_HIGHLTPT_LEGEND", "Current cache size"},
    {"CACHEADVICE_TOOLTIP_UNCHANGED","If you set cache size to {0}MB physical reads will be unchanged"},
    {"CACHEADVICE_TOOLTIP_INCREASE","If you set cache size to {0}MB physical reads will increase by {1}%"},
    {"CACHEADVICE_TOOLTIP_DECREASE","If you set cache size to {0}MB physical reads will decrease by {1}%"},
    
    // MTTR Advice Chart Msgs 
    {"MTTRADVICE_CHART_TITLE", "MTTR Advice"},
    {"MTTRADVICE_XAXIS_TITLE", "Target Mean Time To Recover (Seconds)"},
    {"MTTRADVICE_YAXIS_TITLE", "Relative change in total I/O"},
    {"MTTRADVICE_CURVE_LEGEND",
                          "Change in total I/O for various values of MTTR"},
    {"MTTRADVICE_HIGHLTPT_LEGEND", "Current MTTR setting"},
    // PGA Memory Usage Chart Msgs 
    {"PGA_CHART_TITLE", "PGA Memory Usage Details"},
    {"PGA_XAXIS_TITLE", "Workarea Size"},
    {"PGA_YAXIS_TITLE", "Executions"},
    {"PGA_LEGEND_OPTIMAL", "Optimal executions"},
    {"PGA_LEGEND_ONEPASS", "One pass executions"},
    {"PGA_LEGEND_MULTIPASS", "Multipass executions"},
    
    // Shared Pool Advice Chart Msgs
    {"SHAREDPOOL_ADVICE_CHART_TITLE", "Shared Pool Size Advice"},
    { "SHAREDPOOL_ADVICE_XAXIS_TITLE", "Shared Pool Size (MB)"},
    {"SHAREDPOOL_ADVICE_YAXIS_TITLE", "Relative change in parse time savings"},
    {"SHAREDPOOL_ADVICE_CURVE_LEGEND", "Change in elapsed parse time savings for various sizes of Shared Pool"},
    {"SHAREDPOOL_ADVICE_HIGHLTPT_LEGEND", "Current Shared Pool size"},
    {"ADVICETIP", "You can click on the curve in the graph to set new value."},
    {"SGAADVICETIP", "You can click on the curve in the graph to set a new value."
                     + " Total SGA Size cannot be greater than the SGA Max Size."
                     +" First modify the Max SGA size (from the parent page) "
                     + "and then select a value of SGA up to the Max SGA size."},

    {"SGADETAILS","SGA Usage"},
    {"SGA_CHART_TITLE","SGA Current Usage"},
    {"Megabytes","Megabytes"},
    {"SGA_COMPONENT", "SGA Component"},
    {"SGA_COMPONENT_TABLE_SUMMARY", "SGA Component Table"},
    {"DEFAULT_POOL","default pool"},
    {"USED","used"},
    {"FREE_MEMORY","free memory"},
    {"SHARED_POOL_CURRENT_USAGE","Shared Pool Current Usage"},
    {"SHARED_POOL_COMPONENT","Shared Pool Component"},
    {"SIZE","Size"},
    {"BUFFER_CACHE_USAGE","Buffer Cache Usage"},
    {"BUFFER_CACHE_COMPONENT","Buffer Cache Component"},
    {"BUFFER_CACHE","buffer cache"},
    {"JAVA_POOL","java pool"},
    {"LARGE_POOL","large pool"},
    {"SHARED_POOL","shared pool"},
    {"LIBRARY_CACHE","library cache"},
    {"SQL_AREA","sql area"},
    {"FREE","free"},
    {"DICTIONARY_CACHE","dictionary cache"},
    {"DB_CACHE_SIZE","db_cache_size"},
    {"DB_KEEP_CACHE_SIZE","db_keep_cache_size"},
    {"DB_RECYCLE_CACHE_SIZE","db_recycle_cache_size"},
    {"DB_2K_CACHE_SIZE","db_2k_cache_size"},
    {"DB_4K_CACHE_SIZE","db_4k_cache_size"},
    {"DB_8K_CACHE_SIZE","db_8k_cache_size"},
    {"DB_16K_CACHE_SIZE","db_16k_cache_size"},
    {"DB_32K_CACHE_SIZE","db_32k_cache_size"},
    {"DEFAULT_BLOCK_SIZE", "Default Block Size (bytes)"},
    {"SGA_ADVICE_CHART_TITLE", "SGA Size Advice"},
    {"SGA_ADVICE_CHART_Y_AXIS","Improvement in DB Time (%)"},
    {"SGA_ADVICE_CURVE_LEGEND", "Percentage improvement in DB Time for various sizes of SGA"},
    {"SGA_ADVICE_HIGHLTPT_LEGEND", "Current SGA Size"},
    {"MAX_SGA_SIZE_LEGEND","Maximum SGA Size"},
    {"MEMORY_TARGE_ADVICE_CHART_Y_AXIS","Improvement in DB Time (%)"},
    {"MEMORY_TARGE_ADVICE_CURVE_LEGEND", "Percentage improvement in DB Time for various sizes of Total Memory"},
    {"MEMORY_TARGE_ADVICE_HIGHLTPT_LEGEND", "Current Total Memory Size"},
    {"MEMORY_MAX_TARGE_LEGEND","Maximum Memory Size"},
    {"MEMORYTARGETADVICETIP", "You can click on the curve in the graph to set a new value."
                     + " Total Memory Size cannot be greater than the Maximum Memory Size."
                     +" First modify the Maximum Memory size (from the parent page) "
                     + "and then select a value of Total Memory up to the Maximum Memory size."},
    {"SHAREDPOOL_UNIT", "Shared Pool Unit"},
    {"BUFFERCACHE_UNIT", "Buffer Cache Unit"},
    {"LARGEPOOL_UNIT", "Large Pool Unit"},
    {"JAVAPOOL_UNIT", "Java Pool Unit"},
    {"TOTAL_SGA_SIZE_UNIT", "Total SGA Size Unit"},
    {"MAX_SGA_HINT", "The database must be restarted before any changes to this value take effect."},
    {"PAGE_REFRESHED_TIME", "Page Refreshed "},
    {"REFRESH","Refresh"},
    {"CALCULATE","Calculate"},
    {"GROUP_OPR_STATIC_PARAM","Cannot apply group operations to Non Dynamic parameters"}, 
    {"MEMORY_TARGE_ADVICE_CHART_TITLE","Memory Size Advice"},
    {"MAX_MEMORY_SIZE_HINT", "The database must be restarted before any changes to this value take effect."},
    {"TOTAL_MEMORY_SIZE_UNIT","Total Memory Size Unit"},
    {"CURRENT_MEMORY_USAGE", "Current Memory Usage (PGA+SGA)"},
    {"ENABLE_AUTO_MEMORY_PAGE_MAX_MEMORY_SIZE_HINT", "Changing the maximum memory size requires a restart of the database."},
    {"TIME", "Time"}
  };
}
