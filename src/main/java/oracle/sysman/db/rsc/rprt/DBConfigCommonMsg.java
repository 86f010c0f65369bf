/*
 * Supplies the English display text for database configuration reports and comparisons: page
 * titles and headers, prompts, button labels, tab names, table column headings, comparison
 * outcomes and database option names. The class is a ListResourceBundle, so code reaches the text
 * through ResourceBundle lookups by key rather than by reading the array directly. On the first
 * lookup the bundle calls getContents, indexes every key/value row, and answers later getString or
 * getObject calls from that index. A few values carry a {0} placeholder or a trailing space, so
 * callers must either format them or append their own text before showing them.
 */
package oracle.sysman.db.rsc.rprt;

import java.util.ListResourceBundle;

/**
 * As a ListResourceBundle subclass, the class name doubles as the bundle base name given to
 * ResourceBundle.getBundle, and a requested key absent from the rows makes getString throw
 * MissingResourceException instead of returning null. The class has no constructor code and no
 * state besides the contents array, so every instance serves the same text. Any locale-specific
 * variant would follow the standard naming of this class name plus a locale suffix, with this
 * class as the fallback for keys such a variant does not list.
 */
public class DBConfigCommonMsg
		extends
			ListResourceBundle
{

	/**
	 * ResourceBundle calls this when it builds its key index, which is normally once per bundle
	 * instance on the first lookup; callers looking up text use getString or getObject, not this
	 * method. The result is read as rows of exactly two elements, key first and value second, and
	 * a row holding a null key or null value makes that index build fail. A key listed twice would
	 * leave only one of its values reachable, so new rows need keys not already present.
	 */
	public Object[][] getContents()
	{
		// Returns the contents field itself rather than a copy, so the rows declared below are
		// exactly what the bundle indexes. Adding a message therefore only needs a new row in that
		// array; no other method needs to change.
		return contents;
	}

	/**
	 * Each row is a String key and its String display value. Groups are set apart only by blank
	 * lines: titles and headers, prompts, buttons, tab labels, report display names, column
	 * headings, comparison results, detail-page labels, snapshot field labels and option names.
	 * Several text values appear under more than one key, such as "Same" under both
	 * COMP_RESULT_SAME and SAME, so changing the wording in one place may need the same change
	 * under its twin. The LEFT_ONLY and RIGHT_ONLY values treat the left side as the first
	 * database: a row present only on the right side is shown as "Not in First". Values ending in
	 * a space, like "Database " or "First Database Selected: ", expect the caller to append a name
	 * directly after them. Values holding {0}, such as "Tablespace: {0}", are MessageFormat
	 * patterns; formatting that pattern with "USERS" gives "Tablespace: USERS", while showing the
	 * raw value leaves the literal {0} in the page.
	 */
	public final Object[][] contents = 
	{

		{ "COMPARE_FIRST_TITLE",              "Oracle Enterprise Manager - Compare Database Configuration: First Database" },
		{ "COMPARE_SECOND_TITLE",             "Oracle Enterprise Manager - Compare Database Configuration: Second Database" },		
		{ "DIFF_REPORT_TITLE",                "Oracle Enterprise Manager - Compare Database Configuration: Results"      },
		{ "LAST_COLLECTED_CONFIGURATION_TITLE", "Oracle Enterprise Manager - Last Collected Configuration"  },
	
		{ "COMPARE_FIRST_HEADER",             "Compare Database Configuration: First Database"                          },
		{ "COMPARE_SECOND_HEADER",            "Compare Database Configuration: Second Database"                          },
		{ "DIFF_REPORT_HEADER",               "Compare Database Configuration: Results"    					 },
		{ "LAST_COLLECTED_CONFIGURATION_HEADER", "Last Collected Configuration"       },
		{ "SAVED_CONFIGURATION_HEADER", "Viewing Saved Configuration"                                   }, 
		{ "DATABASE_CONFIGURATION_HEADER", "Database Configuration"                                                    },

		{ "VIEW_SAVED", "View Saved Configuration" }, 
		{ "SEARCH_FOR_DATABASE",			  "Search for database"   },
		{ "SELECT_FIRST_PROMPT",              "Select the first database to compare." },
		{ "SELECT_SECOND_PROMPT",             "Select Second Database To Compare" },
		{ "SELECT_SECOND_TO_COMPARE_PROMPT",  "Select the second database to compare with " },
		{ "FIRST_DATABASE_SELECTED",          "First Database Selected: " },	
		{ "DATABASE_SHORT_PROMPT",            "Database "   },
		{ "HOST_SHORT_PROMPT",                "Host "             },
		{ "DIFF_FILTER_PROMPT",               "Show Results "        },
		{ "LAST_COLLECTED_AT_PROMPT",         "Data Last Collected At:"   },

		{ "SHOW_HISTORY_TEXT",                "Show History"        },
		{ "SAVE_BUTTON_TEXT",                 "Save"       },
		{ "COMPARE_CONFIG_BUTTON_TEXT",       "Compare Configuration"       },		
		{ "COMPARE_CONFIG_JOB_BUTTON_TEXT",   "Compare to Multiple Configurations(Job)" },
		{ "CANCEL_BUTTON_TEXT",               "Cancel"         },
		{ "CONTINUE_BUTTON_TEXT",             "Continue"         },
		{ "GO_BUTTON_TEXT",                   "Go"         },
		{ "BACK_BUTTON_TEXT",                 "Back"         },
		{ "COMPARE_BUTTON_TEXT",             "Compare"         },	
		{ "COMPARE_HOST_BUTTON_TEXT",             "Compare Hosts"         },

		{ "FILTER_ALL_OPTION",                "All"               },			
		{ "FILTER_DIFFERENT_OPTION",          "Different"         },
		
		{ "SUMMARY_TAB",                 "Summary"    },
		{ "GENERAL_TAB",                 "General"    },
		{ "SGA_TAB",                     "System Global Area" },
		{ "INIT_PARAMS_TAB",             "Initialization Parameters" },
		{ "TBSP_TAB",                    "Tablespaces" },
		{ "DATAFILE_TAB",                "Datafiles"   },
		{ "CONTROLFILE_TAB",             "Control Files" },
		{ "REDO_TAB",                    "Redologs"},
		{ "ROLLBACK_TAB",                "Rollback Segments" },
		{ "HA_TAB",                      "High Availability" },
		{ "OPTIONS_TAB",                 "Options"   },
		{ "LICENSE_TAB",                 "License"   },
		
		{ "INIT_PARAMS_DISPLAY_NAME", "Initialization Parameters" },
		{ "INIT_PARAMS_HISTORY_DISPLAY_NAME", "Initialization Parameters Updates History" },	
		{ "DATAFILES_DISPLAY_NAME", "Datafiles" },				
		{ "REDO_DISPLAY_NAME", "Redologs" },				
		{ "TABLESPACES_DISPLAY_NAME", "Tablespaces" },				
		{ "INSTANCEINFO_DISPLAY_NAME", "Database and Instance Information"},
		{ "CONTROLFILES_DISPLAY_NAME", "Control Files" },
		{ "SGA_DISPLAY_NAME", "System Global Area" },
		{ "ROLLBACKSEGS_DISPLAY_NAME", "Rollback Segments" },
		{ "HA_DISPLAY_NAME", "High Availability Information" },
		{ "LICENSE_DISPLAY_NAME", "License" },
		{ "OPTIONS_DISPLAY_NAME", "Options" },

		{ "UNKNOWN_DISPLAY_NAME", "Unknown Report Type" },	
		{ "UNKNOWN", "Unknown"   }, 		
		{ "SQL_EXCEPTION", "Database Error: SQLException" },
		{ "COLLECTED_FROM_TARGET", "Collected From Target"   }, 
		{ "NO_DATA_FOUND", "(No Data Found)"   }, 		

		{ "DATABASE_NAME_COL", "Database Name" },
		{ "INSTANCE_NAME_COL", "Instance Name" },
		{ "GLOBAL_DB_NAME_COL", "Global Name" },
		{ "DB_VERSION_COL", "Version" },		
		{ "HOST_NAME_COL", "Host Name" },
		{ "INSTANCE_START_TIME_COL", "Instance Start Time" },
		{ "RESTRICTED_MODE_COL", "Restricted Mode" },		
		{ "ARCHIVE_LOG_MODE_COL", "Archive Log Mode" },
		
		{ "PARAMETER_NAME_COL", "Parameter Name" },
		{ "VALUE_COL", "Value" },
		{ "DEFAULT_COL", "Default" },		
		{ "DELTA_TIME_COL", "Delta Time" },
		{ "OPERATION_COL", "Operation" },				
		{ "NAME_COL", "Name" },
		{ "OLD_VALUE_COL", "Old Value" },
		{ "NEW_VALUE_COL", "New Value" },		
		
		{ "SIZE_COL", "Size"},
		{ "STATUS_COL", "Status"},
		{ "TYPE_COL", "Type"},
		{ "EXT_MANAGEMENT_COL", "Ext Management"},
		{ "ALLOCATION_COL", "Allocation"},
		{ "ENABLE_LOGGING_COL", "Enable Logging"}, 
		{ "SIZE_M_COL", "Size(MB)"},
		{ "FREE_PCT_COL", "Free %"},
		{ "INIT_EXT_K_COL", "Init Ext(KB)"},
		{ "INCREASE_PCT_COL", "Increase %"},			
		{ "MAXIMUM_EXTENTS_COL", "Maximum Extents"},
		{ "BLOCK_SIZE_COL", "Block Size(B)"},
		{ "FILE_NAME_COL", "File Name"},
		{ "TABLESPACE_COL", "Tablespace"},
		{ "AUTO_COL",  "Autoextensible"},
		{ "INCREMENT_BLOCKS_COL", "Increment(Blocks)"},		
		{ "MAX_FILE_SIZE_M_COL", "Max Size(MB)"},
		{ "GROUP_NUM_COL", "Group #"},
		{ "MEMBERS_COL", "Members"},
		{ "LOG_FILE_COL", "Log file"},
		{ "ARCHIVED_COL", "Archived"},	
		{ "SIZE_K_COL", "Size(KB)"},
		{ "SEQUENCE_NUM_COL", "Sequence #"},
		{ "FIRST_CHANGE_NUM_COL", "First Change #"},
	
		{ "CREATION_DATE_COL", "Creation Date" },
		{ "LAST_CHANGE_SCN_COL", "Last Change SCN" },
		{ "LAST_MODIFIED_AT_COL", "Last Modified" },
		
		{ "EXTENTS_COL", "Extents"},
		{ "INITIAL_SIZE_K_COL", "Initial Size(KB)"},
		{ "NEXT_SIZE_K_COL", "Next Size(KB)"},
		{ "MAXIMUM_SESSIONS_COL", "Maximum Sessions"},
		{ "WARNING_SESSIONS_COL", "Warning Sessions"},
		{ "CURRENT_SESSIONS_COL", "Current Sessions"},
		{ "HIGHWATER_SESSIONS_COL", "Highwater Sessions"},
		{ "MAXIMUM_USERS_COL", "Maximum Users"},
		{ "PARAMETER_COL", "Parameter"},
		{ "LAST_COLLECTION_TIME_COL", "Last Collected"},
		{ "RESULT_COL", "Result" },
		
		{ "FIRST_DATABASE_COL", "First Database: {0}" },
		{ "SECOND_DATABASE_COL", "Second Database: {0}" },				
		
		{ "TABLESPACE_NAME", "Tablespace Name"   },
		{ "ALLOCATION_TYPE", "Allocation"   },
		{ "CONTENTS", "Contents"   },
		{ "EXTENT_MANAGEMENT", "Extent Management"   },
		{ "INCREMENT_BY", "Increase %"   },
		{ "INITIAL_EXT_SIZE", "Init Extent Size"   },
		{ "LOGGING", "Enable Logging"   },
		{ "MAX_EXTENTS", "Maximum Extents"   },
		{ "NEXT_EXTENT", "Next Extent"   },
		{ "STATUS", "Status"   },
		{ "TABLESPACE_SIZE", "Tablespace Size"   },
		{ "TABLESPACE_USED_SIZE", "Tablespace Used Size"   },
		{ "FIRST_DB", "First Database"   },
		{ "SECOND_DB", "Second Database"   },
            { "FIRST_RACINST", "First Cluster Database Instance"   },
           { "SECOND_RACINST", "Second Cluster Database Instance"   },
		{ "RAC_PROMPT", "Cluster Database Instance"   },
		{ "FORCE_LOGGING_COL", "Force Logging"   },
            { "MTTR_COL", "Instance Recovery Time (seconds)"   },

         { "LAST_BACKUP_COL", "Last Backup"   },	   
         { "CTL_AUTOBACKUP_STATE_COL", "Control File Autobackup"   },	   
         { "CTL_AUTOBACKUP_FORMAT_COL", "Control File Autobackup Format"   },	   
	    { "REC_AREA_LOC_COL", "Flash Recovery Area Location"   },	   
	    { "REC_AREA_SIZE_COL", "Flash Recovery Area Size (bytes)"   },	   

		{ "COMP_RESULT_SAME", "Same"   },
		{ "COMP_RESULT_DIFF", "Different"   },
		{ "COMP_RESULT_NOTINFIRST", "Not in First"   },
		{ "COMP_RESULT_NOTINSECOND", "Not in Second"   },
		
		{ "SAME", "Same"   },
		{ "DIFFERENT", "Different"   },
		{ "RIGHT_ONLY", "Not in First"   },
		{ "LEFT_ONLY",  "Not in Second"   },
	
		{ "TABLESPACE_DDP", "Tablespace: {0}" },
		{ "DATAFILE_DDP",   "Datafile: {0}"},
		{ "CONTROLFILE_DDP",   "Control File: {0}"},
		{ "REDOLOG_DDP",   "Redo Log: {0}"},
		{ "ROLLBACKSEG_DDP",   "Rollback Segment: {0}"},
		{ "RAC_CHOICE", "View Instance"   },
		 
		{ "UNAVAILABLE",             	"Unavailable" },
		{ "TIME_DETECTED",              	"Time Detected" },													
		{ "SNAPSHOT_UNAVAILABLE", 	   	"Configuration information is unavailable." },		

		{ "DATABASE_NAME",             "Database Name" },
		{ "INSTANCE_NAME",              "Instance Name" },	
		{ "GLOBAL_NAME",         	  	"Global Name" },	
		{ "BANNER",          	      	"Version" },
		{ "HOST_NAME",          		"Host Name" },
		{ "STARTUP_TIME",	  				"Instance Start Time" },
		{ "LOGINS",                   "Restricted Mode" },	
		{ "LOG_MODE",                   "Archive Log Mode" },	
		{ "OPEN_MODE",                   "Read Only Mode" },	
		{ "DEFAULT_TEMP_TABLESPACE",                   "Default Temporary Tablespace" },	
		{ "CHARACTERSET",                   "Character Set" },	
		{ "NATIONAL_CHARACTERSET",                   "National Character Set" },	
		{ "BIGFILE",                   "Big File" },
		{ "BLOCK_SIZE",                   "Block Size" },
		{ "MIN_EXTENTS", 					"Minimum Extents" },			
		{ "MIN_EXTLEN",  					"Minimum Extent Size" },			
		{ "SEGMENT_SPACE_MANAGEMENT",	"Segment Space Management" },
		{ "FILE_NAME",					"File Name" },
		{ "AUTOEXTENSIBLE", 				"Autoextensible" },
		{ "FILE_SIZE", 					"File Size" },
		{ "MAX_FILE_SIZE",				"Max File Size" },		
		{ "OS_STORAGE_ENTITY", 			"OS Storage Entity" },
		{ "CHANGE_NUM",             	"Change #" },
		{ "CREATION_DATE", 				"Creation Date" },
		{ "MOD_DATE",            	  	"Modification Date" },	
		{ "SEQUENCE_NUM",               "Sequence #" },
		{ "GROUP_NUM",                 	"Group #" },
		{ "ARCHIVED",                   "Archived" },
		{ "FIRST_CHANGE_SCN",           "First Change SCN" },
		{ "LOGSIZE",                    "Log Size" },
		{ "MEMBERS",                    "Members" },
		{ "THREAD_NUM",             	"Thread #" },			
		{ "ROLLNAME",	      			"Segment Name" },
		{ "AVEACTIVE",        			"Average Active" },
		{ "AVESHRINK",                 	"Average Shrink" },
		{ "EXTENTS",                    "Extents" },
		{ "HWMSIZE",                    "High Water Mark Size" },
		{ "INITIAL_SIZE",               "Initial Size" },
		{ "MAXIMUM_EXTENTS",            "Maximum Extents" },
		{ "MINIMUM_EXTENTS",            "Minimum Extents" },
		{ "NEXT_SIZE",           		"Next Size" },	
		{ "OPTSIZE", 					"Optimal Size" },
		{ "PCT_INCREASE",            	"Pct Increase" },	
		{ "ROLLSIZE", 					"Segment Size" },
		{ "SHRINKS",            		"Shrinks" },	
		{ "WRAPS", 						"Wraps" },
		
       { "REFRESH",            	  	"Refresh" },	
		{ "OPTION_NAME",            					"Option" },	
		{ "SELECTED",            						"Selected" },	
		{ "CONFIGURED",            						"Configured" },	
		{ "HWMSIZE_M",            						"HWM Size(MB)" },	
		{ "MIN_EXTLEN_K",    					"Minimum Extent Size(KB)" },		
		{ "USED_SIZE_M", 	   					"Used Size(MB)" },		
	{ "EM_REPOSITORY", 	   					"EM Repository" },		
		{ "INTER_MEDIA", 	   					"Oracle Intermedia" },		
		{ "JSERVER", 	   					"Oracle JVM" },		
		{ "LABEL_SECURITY", 	   					"Oracle Label Security" },		
		{ "OLAP", 	   					"Oracle OLAP" },		
		{ "ORACLE_DATA_MINING", 	   					"Oracle Data Mining" },		
		{ "ORACLE_TEXT", 	   					"Oracle Text" },		
		{ "SAMPLE_SCHEMA", 	   					"Sample Schemas" },		
		{ "SPATIAL", 	   					"Oracle Spatial" },		
		{ "ULTRA_SEARCH", 	   					"Oracle Ultra Search" },		
		{ "XDB",		    					"Oracle XML DB" },					
	
	};
	
}
