/*
 * Supplies the English user-interface text for the file system, volume, snapshot and
 * mount-registry screens as a Java resource bundle keyed by string constants.
 * ResourceBundle.getBundle, given this class's fully qualified name as the base name, creates the
 * bundle. On the first lookup the bundle calls getContents, builds its key table from the returned
 * rows and answers later getString calls from that table. The contents array holds only pairs of
 * strings, grouped by comment into message-type labels, common labels, instruction text, page
 * messages, validation and result messages, registry text, grid and icon labels, and error text.
 * Several values carry numbered placeholders such as {0} that a caller fills in. Some keys come in
 * separate Linux and Windows variants, and the caller picks one of each pair.
 */
package oracle.sysman.db.rsc.osm.ofs;

import java.util.ListResourceBundle;

/**
 * Base bundle for its family name. getBundle would prefer a locale-specific class in this package
 * whose name adds a suffix such as _fr, and would fall back to this class for any key that class
 * lacks. getString throws MissingResourceException for a key found in neither. The public class
 * and its implicit no-argument constructor let getBundle create it by reflection. Values
 * containing {0}, {1} read as java.text.MessageFormat patterns: formatting
 * PROGRESS_STATUS_COMPLETE with 3, 4 and 75 gives "Complete 3 out 4 (75%)". In such patterns a
 * single quote starts quoted text, so an apostrophe added to a value that has placeholders must be
 * written twice.
 */
public class OfsObjectMsg extends ListResourceBundle
{ 

  /**
   * ListResourceBundle calls this when it first needs a key and copies the rows into its own hash
   * table, so returning the shared static array itself rather than a copy is enough. Each row must
   * hold exactly two elements, with a String key first. A null key or value makes that table
   * building throw NullPointerException. Every value here is a String, which getString requires
   * because it casts the value; any other type would make getString throw ClassCastException,
   * while getObject would return it unchanged.
   */
  public Object[][] getContents() 
  { 
    // The key table is built from this array only once per bundle instance, and getBundle caches
    // instances. Edits to the rows after the first lookup therefore do not show up in later
    // getString results.
    return contents; 
  }

  /**
   * Each row is a key followed by its display text. Row order does not affect lookup, but if a key
   * were repeated, the later row would replace the earlier one when the table is built. final
   * fixes only the reference, so code in this package can still write to the rows. Values joined
   * with + are single constant strings, so the trailing spaces inside the pieces are what separate
   * the sentences. Inside literals, \" yields a double quote and \\ a single backslash, so the
   * Windows mount point message shows one backslash among its listed characters.
   * COMPOSE_HOST_ASM_NAME formatted with "hostA" and "inst1" gives "hostA (inst1)".
   */
  static final Object[][] contents = { 

  /***********************************************************************************
   * OracleFileSystem Message Strings                                                *
   ***********************************************************************************/

    // Message Strings
    {"MESSAGE_TYPE_CONFIRMATION", "Confirmation"},
    {"MESSAGE_TYPE_ERROR", "Error"},
    {"MESSAGE_TYPE_INFORMATION", "Information"},
    {"MESSAGE_TYPE_CRITICAL", "Critical"},
    {"MESSAGE_TYPE_WARNING", "Warning"},
    {"MESSAGE_TYPE_VALIDATION_ERROR", "Validation Error"},
    {"MESSAGE_TYPE_EXCEPTION_ERROR", "Exception Error"},
    
    // Common labels
    {"ORACLE_FILE_SYSTEMS", "ASM Cluster File Systems"},
    {"SERVICED_OFS", "Serviced ASM Cluster File Systems"},
    {"SERVICED_HOSTS", "Serviced Hosts"},
    {"OFS_VOLUMES", "ACFS Volumes"},
    {"OTHER_VOLUMES", "Other Volumes"},
    {"VOLUME", "Volume"},
    {"VOLUME_DEVICE", "Volume Device"},
    {"VOLUME_LABEL", "Volume Label"},
    {"MOUNT_POINT", "Mount Point"},
    {"AVAILABILITY", "Availability"},
    {"UP", "Up"},
    {"DOWN", "Down"},
    {"STATE", "State"},
    {"OFS_STATE", "ASM Cluster File System State"},
    {"MOUNT_AUTOMATIC", "Mount Automatically"},
    {"MOUNT_AUTO_START", "Mount Automatically At Startup"},
    {"DISK_GROUP", "Disk Group"},
    {"ALERTS", "Alerts"},
    {"SIZE", "Size"},
    {"SIZE_MB", "Size (MB)"},
    {"USED_MB", "Used (MB)"},
    {"SIZE_GB", "Size (GB)"},
    {"DG_ALLOC_SPACE_GB","Allocated Space (GB)"},
    {"USED_GB", "Used (GB)"},
    {"USED_PERCENTAGE", "Used (%)"},
    {"USED", "Used"},
    {"MOUNT", "Mount"},
    {"MOUNTED", "Mounted"},
    {"DISMOUNT", "Dismount"},
    {"DISMOUNTED", "Dismounted"},
    {"VIEW_CONTENT", "View Content"},
    {"CREATE", "Create"},
    {"DELETE", "Delete"},
    {"ACTIONS", "Actions"},
    {"GO", "Go"},
    {"CANCEL", "Cancel"},
    {"OK", "Ok"},
    {"CONTINUE", "Continue"},
    {"RETURN", "Return"},
    {"SEARCH", "Search"},
    {"SHOW_SQL", "Show SQL"},
    {"HIDE_SQL", "Hide SQL"},
    {"SHOW_COMMAND", "Show Command"},
    {"HIDE_COMMAND", "Hide Command"},
    {"GENERATE_COMMAND", "Generate Command"},
    {"RESIZE", "Resize"},
    {"EDIT", "Edit"},
    {"CHECK_REPAIR", "Check and Repair"},
    {"REDUNDANCY","Redundancy"},
    {"STRIPE_WIDTH_KB","Stripe Width (KB)"},
    {"STRIPE_WIDTH","Stripe Width"},
    {"STRIPE_COLUMNS","Stripe Columns"},
    {"ENABLED", "ENABLED"},
    {"DISABLED", "DISABLED"},
    {"ENABLE_ALL", "Enable All"},
    {"DISABLE_ALL", "Disable All"},
    {"ENABLE", "Enable"},
    {"DISABLE", "Disable"},
    {"CAP_ENABLED", "Enabled"}, 
    {"CAP_DISABLED", "Disabled"},  
    {"VIEW", "View"},      
    {"YES", "YES"},
    {"NO", "NO"},
    {"SELECT_ALL", "Select All"},
    {"SELECT_NONE", "Select None"},    
    {"HOST_NAME", "Host Name"},  
    {"OFS_STATUS", "ACFS Status"}, 
    {"ASM_INSTANCE", "ASM Instance"}, 
    {"CURRENT_STATUS", "Current Status"},
    {"AVAILABLE_ON_HOST", "Available on Hosts"},
    {"AVAILABLE_SINCE", "Available Since"},
    {"BLOCK_SIZE", "Block Size"},
    {"CORRUPT", "Corrupt"},
    {"SPACE_USAGE", "Space Usage"},
    {"CURR_SPACE_USAGE", "Current Space Usage"},
    {"SPACE_USAGE_HIST", "Space Usage History"},
    {"HOME", "Home"},
    {"PERFORMANCE", "Performance"},
    {"ORACLE_FILE_SYSTEM", "ASM Cluster File System"},
    {"OFS_HOME", "ASM Cluster File System: "},
    {"CREATE_OFS", "Create ASM Cluster File System"},
    {"MOUNT_ALL", "Mount All ASM Cluster File Systems"},
    {"DISMOUNT_ALL", "Dismount All ASM Cluster File Systems"},    
    {"MOUNT_OFS", "Mount ASM Cluster File System: "},
    {"MOUNT_OFS_DESC", "Mount ASM Cluster File System"},
    {"DISMOUNT_OFS", "Dismount ASM Cluster File System: "},
    {"DISMOUNT_OFS_DESC", "Dismount ASM Cluster File System"}, 
    {"RESIZE_OFS_TEXT", "Resize ASM Cluster File System"},  
    {"RESIZE_OFS", "Resize ASM Cluster File System: "},    
    {"CHECK_OFS", "Check ASM Cluster File System: "},    
    {"REGISTER_OFS", "Register ASM Cluster File System: "},  
    {"DEREGISTER_OFS", "Deregister ASM Cluster File System: "},      
    {"REGISTER_MOUNT_POINT", "Register ASM Cluster File System Mount Point"},   
    {"CREATE_VOLUME", "Create ASM Volume"}, 
    {"EDIT_VOLUME", "Edit ASM Volume: "},     
    {"ENABLE_ALL_VOLUME", "Enable All Volumes in Disk Group: "},  
    {"DISABLE_ALL_VOLUME", "Disable All Volumes in Disk Group: "},     
    {"ENABLE_VOLUME", "Enable ASM Volume"},
    {"DISABLE_VOLUME", "Disable ASM Volume"},
    {"CHECK_OPT_FIX_ERRORS", "Check Consistency and Fix Errors"},
    {"CHECK_OPT_REPORT_ERRORS", "Check Consistency and Report Errors Without Fixing"},
    {"CHECK_OPT_STATISTICS", "Provide Statistics on Amount of Work"},    
    {"OPTION", "Option"},        
    {"JOB", "Job"}, 
    {"JOB_NAME", "Job Name"},          
    {"DESCRIPTION", "Description"},     
    {"CHECK_REPAIR_OFS", "Check and Repair ASM Cluster File System "},    
    {"CONFIRMATION", "Confirmation"},
    {"ATTRIBUTES", "Attributes"},
    {"READ_WRITE", "Read/Write"},
    {"READ_ONLY", "Read Only"},
    {"HOST_CREDENTIALS", "Host Credentials"},
    {"OFS_HOST_CREDENTIALS", "ASM Cluster File System Host Credentials: "},
    {"USER_NAME", "User Name"},
    {"PASSWORD", "Password"},  
    {"SAVE_AS_PREF_CREDENTIAL", "Save as Preferred Credential"},
    {"VIEW_VOLUME", "ASM Volume: "},   
    {"DISK_GRP_FREE_SP", "Disk Group Usable Free Space (GB)"},
    {"USAGE", "Usage"},
    {"OFS", "ACFS"},
    {"OFS_PRIMARY", "ACFS Primary"},
    {"OTHER", "Not Specified"},
    {"MOUNT_OPTIONS", "Mount Options"},
    {"NORMAL", "Mirror"},
    {"HIGH", "High"},
    {"EXTERNAL", "Unprotected"},
    {"SELECT", "Select"},
    {"INHERIT_DISK_GROUP", "Inherit From Disk Group"},
    {"CREATE_OFS_WITH_VOLUME", "The volume {0} has been created successfully. "
    		+ "You can create an ASM Cluster File System using this volume by clicking the following link:"},
    {"RESIZE_OFS_ON_VOLUME", "Resize ASM Cluster File System On Volume {0}"},  
    {"ACFS_MOUNT_POINT", "ACFS Mount Point"}, 
    {"REGISTRY_MOUNT_POINT", "Registry Mount Point"}, 
    {"SNAPSHOTS", "Snapshots"},     
    {"NAME", "Name"},      
    {"GENERAL", "General"},        
    {"CREATE_SNAPSHOT", "Create Snapshot"},
    {"CREATE_OFS_SNAPSHOT", "Create Snapshot on ASM Cluster File System: "},    
    {"NUMBER_SNAPSHOT", "Number of Snapshots"},
    {"CREATE_SNAPSHOT_WARNING", "The selected file system is dismounted. The file system needs to be in the "
                                + "mounted state before a snapshot can be created."},
    {"SNAPSHOT_ERROR", "The ASM Cluster File System is dismounted. "
    		           + "The file system needs to be in the mounted state before any snapshot operations."},     
    {"CREATE_SNAPSHOT_INST", "The Create Snapshot operation creates a point-in-time copy of the ASM Cluster "
                         + "File System. Snapshots are always mounted and available. The snapshots are created "
                         + "in the .ACFS/snaps directory of the file system with the snapshot name as the directory name."},                                         
    {"SNAPSHOT_NAME", "Snapshot Name"},
    {"LAST_SNAPSHOT_NAME", "Last Snapshot Name"},
    {"LAST_SNAPSHOT_TIME", "Last Snapshot Creation Time"},
    {"OLDEST_SNAPSHOT_NAME", "Oldest Snapshot Name"},
    {"OLDEST_SNAPSHOT_TIME", "Oldest Snapshot Creation Time"},            
    {"DELETE_OLDEST_SNAPSHOT", "Delete the oldest snapshot ({0} remaining before the maximum limit is reached)"},
    {"EXECUTE_OPTIONS", "Execute Options"},
    {"EXECUTE_IMMEDIATELY", "Execute Immediately"},
    {"EXECUTE_AS_JOB", "Schedule As Job"},
    {"SCHEDULE", "Schedule"},
    {"ONE_TIME_IMMEDIATELY", "One Time (Immediately)"},
    {"ONE_TIME_LATER", "One Time (Later)"},
    {"REPEATING", "Repeating"},
    {"TYPE", "Type"},
    {"FREQUENCY_TYPE", "Frequency Type"},             
    {"REPEAT_EVERY", "Repeat Every"},
    {"TIME_ZONE", "Time Zone"},
    {"START_DATE", "Start Date"},
    {"START_TIME", "Start Time"},    
    {"AM", "AM"},
    {"PM", "PM"},    
    {"SUMMARY", "Summary"},  
    {"NEED_REPAIR", "Need Repair"}, 
    {"SNAPSHOT_DETAILS", "Snapshot Details"},     
    {"SUMMARY_INST", "A snapshot is a space efficient point-in-time copy of the file system. It can be used "
                     + "as a backup source to recover accidentally deleted or modified files, or for data "
                     + "mining and report applications."},
    {"SNAPSHOT_TOTAL_USED_SPACE", "Space Used by Snapshots (MB)"},  
    {"TOTAL_FILE_FREE_SPACE", "File System Free Space (GB)"},
    {"HISTORICAL_JOBS", "Historical Snapshot Jobs"}, 
    {"SNAPSHOT_JOBS_SCHEDULED", "Snapshot Jobs Scheduled"},
    {"SNAPSHOT_SEARCH_INST", "To narrow down the search results or to search for a specific snapshot, enter a "
                       + "search string in the Snapshot name field and click Search. To display all the ACFS "
                       + "snapshots for the selected ACFS filesystem, clear the search field and click Search."},    
    {"SPACE_USED", "Space Used (GB)"},    
    {"CREATION_TIME", "Creation Time"},  
    {"MODIFICATION_TIME", "Last Modification Time"},
    {"JOB_TYPE", "Job Type"},
    {"ON_DEMAND", "On Demand"},
    {"SCHEDULED", "Scheduled"},    
    {"SNAPSHOT_TABLE_TIP", "Some of the space used between different snapshots may be "
                       + "shared. Deleting a snapshot may not free up the same amount of space "
                       + "that is indicated by the Space Used column. Deleting older snapshots is "
                       + "more likely to free up more space."}, 
    {"BEFORE_AND_EQUAL", "Before and Equal"},
    {"AFTER_AND_EQUAL", "After and Equal"},   
    {"DELETE_SNAPSHOT_INST", "When an ASM Cluster File System snapshot is deleted, the snapshot's "
    		               + "representation in the .ACFS/snaps directory will be removed.  "
                     + "The Snapshot cannot be deleted if there are any files open."},      
    {"DELETE_SNAPSHOT_QUESTION", "Are you sure you want to delete ASM Cluster File System snapshot {0}?"},  
    {"SNAPSHOT_MOUNTED_OFS", "The selected file system is not mounted. The file system needs to be "
                       + "in a mounted state before a snapshot can be created."},
    {"TOTAL_FREE_SPACE", "Total Free Space (GB)"},
    {"SHOW_ADV_OPTION", "Show Advanced Option"}, 
    {"HIDE_ADV_OPTION", "Hide Advanced Option"},    
    {"SHOW_ADV_OPTIONS", "Show Advanced Options"}, 
    {"HIDE_ADV_OPTIONS", "Hide Advanced Options"},         
    {"BUTTON_YES", "Yes"},
    {"BUTTON_NO", "No"},
    {"UNIT_KB","KB"},
    {"UNIT_MB","MB"},
    {"UNIT_GB","GB"},
    {"UNIT_TB","TB"},
    {"NONE","None"},
    {"ONE","1"},
    {"TWO","2"},
    {"THREE","3"},
    {"FOUR","4"},
    {"FIVE","5"},
    {"SIX","6"},
    {"SEVEN","7"},
    {"EIGHT","8"},
    {"SIXTEEN","16"},
    {"THIRTY_TWO","32"},
    {"SIXTY_FOUR","64"},
    {"ONE_TWENTY_EIGHT","128"},
    {"TWO_FIFTY_SIX","256"},
    {"FIVE_TWELVE","512"},
    {"TEN_TWENTY_FOUR","1024"},
    {"ONLINE","Online"},
    {"OFFLINE","Offline"},
    {"DEFAULT_STRIPE_WIDTH","128 KB"},
    {"DEFAULT_STRIPE_COLUMNS","4"},
    {"VOLUME_ALLOCATION_UNIT","Volume Allocation Unit (MB)"},
    {"STATUS_UP", "Up"},
	{"STATUS_DOWN", "Down"},
	{"STATUS_AVAIL_ERROR", "Metrics Error"},                
	{"STATUS_AVAIL_UNREACHABLE", "Agent Unreachable"},                
	{"STATUS_AVAIL_BLACKOUT", "Blackout"},                
	{"STATUS_AVAIL_AGENT_DOWN", "Agent Down"},                   
	{"STATUS_UNKNOWN", "Unknown"},                               
	{"AVAILABLE_ON_HOSTS","Available on Hosts"}, 
	{"CURRENT_SPACE_USAGE","Current Space Usage"}, 
	{"FREE_GB","Free (GB)"}, 
	{"USED_PCT","Used (%)"}, 
	{"BLOCK_SIZE_KB","Block Size (KB)"}, 
	{"SPACE_USAGE_HISTORY", "Space Usage History"}, 
	{"DAILY_SPACE_USAGE_7DAYS","Daily Space Usage History (Last 7 Days)"},	
	{"NO_OFS_INFO_AVAILABLE", "Currently, no monitoring data has been collected for this ASM Cluster File system. "
                      + "The ASM Cluster File System can still be used. This may happen when you have just "
                      + "created the file system and the collection has not happened yet or the agent is down."},	
	{"HINT_MOUNT_POINT", "The entire directory path will be created if not already exists on the host file system."},	
	{"HINT_MOUNT_POINT_NO_SUDO", "The entire directory path must already exist on the host file system."},		
	{"HINT_ROOT_PRIV", "User must have Super user privileges"},	
	{"HINT_ADMIN_PRIV","User must have administrator privileges"},
	{"HINT_MOUNT_OFS", "Mount this ASM Cluster File System After Creation"},	
	{"HINT_VOLUME_SIZE", "Volume size will be adjusted to be in multiples of the Volume Allocation Unit."},	
	{"HINT_VOLUME_ALLOCATION_UNIT","Volume Allocation Unit is the unit by which volume grows or shrinks"},	
	{"HINT_OFS_ALLOCATED_SPACE","Allocated Space is determined by the size and redundancy of the File System"},
	{"HINT_SEARCH", "To return exact or case-sensitive matches, double quote the search strings. You can use the "
        + 			"wildcard symbol (%, *) in a double-quoted string."},
	
    /****************************************
     *  Instruction Messages                *
     ****************************************/
	
	{"INST_CREATE_OFS", "Creating ASM Cluster File System creates the on-disk structure. "
                          + "Specify a volume device that is not currently used by any file system to prevent loss of data "
                          + "on the volume. The file system needs to be mounted before it is available for use."},
	
	{"INST_MOUNT_ALL_OFS_LINUX", "An ASM Cluster File System must be mounted before it can be used. This operation mounts "
                          + "all ASM Cluster File Systems on this node. Super user privileges for this host are required "
                          + "for the mount all operation."},	
	
	{"INST_MOUNT_ALL_OFS_WINDOWS", "An ASM Cluster File System must be mounted before it can be used. This operation "
                                + "mounts all ASM Cluster File Systems on this node. Administrator credentials for this host "
                                + "are required for the mount all operation."},			
	
	{"INST_DISMOUNT_ALL_OFS_LINUX", "Dismount detaches file system from the ASM Cluster File System hierarchy. When the file system is "
                            + "in the dismounted state, the data on it is retained, but is not accessible until the file "
                            + "system is mounted again. This operation dismounts all ASM Cluster File Systems on this node. "
                            + "Super user privileges for this host are required for the dismount all operation."},	                                   
	
	{"INST_DISMOUNT_ALL_OFS_WIN", "Dismount detaches file system from the ASM Cluster File System hierarchy. When the file "
                            + "system is in the dismounted state, the data on it is retained, but is not accessible until the "
                            + "file system is mounted again. This operation dismounts all ASM Cluster File Systems on this "
                            + "node. Administrator credentials for this host are required for the dismount all operation."},		
	
	{"INST_DELETE_OFS", "When an ASM Cluster File System is deleted, all files and data stored on it are also deleted and "
                    + "cannot be recovered. Oracle recommends that you back up file system data before deleting an "
                    + "ASM Cluster File System."},
	
	{"INST_MOUNT_OFS_LINUX", "An ASM Cluster File System must be mounted before it can be used. Super user privileges for "
                               + "this host are required for the mount operation."},	
	
	{"INST_MOUNT_OFS_WINDOWS", "An ASM Cluster File System must be mounted before it can be used. Administrator credentials "
                               + "for this host are required for the mount operation."},		
	
	{"INST_DISMOUNT_OFS_LINUX", "Dismount detaches this file system from the ASM Cluster File System hierarchy. The file system"
                                  + " must be inactive for the dismount operation to succeed. When the file system is in the dismounted "
                                  + "state, the data on it is retained, but is not accessible until the file system is mounted again. "
                                  + "Super user privileges for this host are required for the dismount operation."},	                                   
	
	{"INST_DISMOUNT_OFS_WINDOWS", "Dismount detaches this file system from the ASM Cluster File System hierarchy. When the file "
                                  + "system is in the dismounted state, the data on it is retained, but is not accessible until the file "
                                  + "system is mounted again. Administrator credentials for this host are required for the dismount "
                                  + "operation."},	
	
	{"INST_RESIZE_OFS_LINUX", "Resizing an ASM Cluster File System also resizes the ASM volume on which it resides.  Increasing "
                           + "the file system size requires that the disk group have enough free space.  Decreasing the file "
                           + "system size frees up space in the disk group."},	
	
	{"INST_RESIZE_OFS_WINDOWS", "Resizing an ASM Cluster File System also resizes the ASM volume on which it resides.  Increasing "
                              + "the file system size requires that the disk group have enough free space.  Decreasing the file "
                              + "system size frees up space in the disk group."},		
	
	{"INST_CHECK_OFS_LINUX", "This operation checks the consistency of the file system and optionally repairs or reports errors. "
	                       + "Super user privileges for this host are required for the check operation."},

	{"INST_CHECK_OFS", "This operation checks the consistency of the file system and optionally repairs or reports errors."
	                 + " Because it is a time consuming operation, an Enterprise Manager job will be scheduled to run immediately "
	                 + "and the result of the operation can be viewed in the job output."},
	
	{"INST_DSKGRP_VOL", "ASM volumes are typically formatted with ASM Cluster File Systems, which you can use to store non-database "
                    + "files such as executables, Oracle trace files and alert logs, application configuration files, and so on."},	                                                 
	
	{"INST_ENABLE_VOL", "Volumes must be enabled before they can be used. This operation enables the selected volumes."},
	
	{"INST_DISABLE_VOL", "This operation disables the selected volumes. Data stored on the volume is retained. However, you cannot "
                     + "access the data until the volumes are enabled again."},
	
	{"INST_ENABLE_ALL_VOL", "Volumes must be enabled before they can be used. This operation enables all volumes in the disk group."},
	
	{"INST_DISABLE_ALL_VOL", "This operation disables all volumes in the disk group. Data stored on the volume is retained. "
                + "However, you cannot access the data until the volumes are enabled again."},
	
	{"INST_DELETE_VOL", "When an ASM volume is deleted, all data stored on it is also deleted and cannot be recovered.  Any ASM "
                    + "Cluster File System or third-party file system using the volume will no longer be usable."},	
	
	{"INST_RESIZE_VOL", "Increasing the volume size requires that the disk group have enough usable free space, taking redundancy "
                     + "level into consideration. Decreasing the volume size frees up space to the disk group."},	
	
	{"INST_WARNING_RESIZE_VOL", "This volume is used by an ASM Cluster File System, it is highly recommended that you resize the "
                      + "file system instead of the volume using the link above."},	 
	  
	{"INST_OFS_HOST_CREDENTIALS", "This operating system user name and password will be used to perform ASM Cluster File System "
	                                + "operations on this host."},
	
	
	{"INST_SELECT_HOSTS",  "Select hosts that you want to perform the operation on."},
		
	{"INST_SELECT_ASM_INSTANCES", "This Automatic Storage Management (ASM) is clustered with other ASMs. Select the clustered ASMs "
	                                + "on which the operation should be performed."},
	
	{"ENABLE_VOLUME_SEL_INSTANCE", "Enable ASM Volume: Select Clustered Automatic Storage Managements"},
	
	{"DISABLE_VOLUME_SEL_INSTANCE", "Disable ASM Volume: Select Clustered Automatic Storage Managements"},
	
	{"ENABLE_ALL_VOLUME_SEL_INSTANCE", "Enable All ASM Volumes: Select Clustered Automatic Storage Managements"},
	
	{"DISABLE_ALL_VOLUME_SEL_INSTANCE", "Disable All ASM Volumes: Select Clustered Automatic Storage Managements"},                                                                                
	
	/****************************************
     *  Jsp Messages                        *
     ****************************************/                	
	
	{"AVAILABLE_ASM_INSTANCES", "Available Instances"},
	{"SELECTED_ASM_INSTANCES", "Selected Instances"},
	{"AVAILABLE_HOSTS", "Available Hosts"},
	{"SELECTED_HOSTS", "Selected Hosts"},	
	{"CLUSTER_SELECT_HOSTS", "Cluster Select Hosts - "},
	{"HEADER_PROCESSING_MOUNT_OFS", "Processing: Mount ASM Cluster File System {0}"},
	{"HEADER_PROCESSING_DISMOUNT_OFS", "Processing: Dismount ASM Cluster File System {0}"},
	{"HEADER_PROCESSING_MOUNT_ALL_OFS",  "Processing: Mount All ASM Cluster File System"},
	{"HEADER_PROCESSING_DISMOUNT_ALL_OFS", "Processing: Dismount All ASM Cluster File System"},
	{"PROGRESS_MOUNT_OFS", "ASM Cluster File System {0} is now being mounted."},
	{"PROGRESS_DISMOUNT_OFS", "ASM Cluster File System {0} is now being dismounted."},
	{"PROGRESS_MOUNT_ALL_OFS",  "All ASM Cluster File Systems are now being mounted."},            
	{"PROGRESS_DISMOUNT_ALL_OFS", "All ASM Cluster File Systems are now being dismounted."}, 
	{"PROGRESS_STATUS_MOUNT_OFS", "Mount ASM Cluster File System on {0}"},
	{"PROGRESS_STATUS_DISMOUNT_OFS", "Dismount ASM Cluster File System on {0}"},
	{"PROGRESS_STATUS_MOUNT_ALL_OFS","Mount All ASM Cluster File System on {0}"},
	{"PROGRESS_STATUS_DISMOUNT_ALL_OFS","Dismount All ASM Cluster File System on {0}"},
    {"PROGRESS_STATUS_COMPLETE", "Complete {0} out {1} ({2}%)"},
    {"COMPOSE_HOST_ASM_NAME", "{0} ({1})"},   /* HOST, ASM host */
    {"HEADER_PROCESSING_ENABLE_VOL", "Processing: Enable ASM Volume"},
    {"HEADER_PROCESSING_DISABLE_VOL", "Processing: Disable ASM Volume"},	
    {"HEADER_PROCESSING_ENABLE_ALL_VOL", "Processing: Enable All ASM Volumes"},	
    {"HEADER_PROCESSING_DISABLE_ALL_VOL", "Processing: Disable All ASM Volumes"},
    {"HEADER_PROCESSING_DELETE_VOL", "Processing: Delete ASM Volume"},
    {"PROGRESS_ENABLE_VOL", "Volume is now being enabled on {0}"},
    {"PROGRESS_DISABLE_VOL","Volume is now being disabled on {0}"},	
    {"PROGRESS_ENABLE_ALL_VOL", "All Volumes are now being enabled on {0}"},	
    {"PROGRESS_DISABLE_ALL_VOL","All Volumes are now being disabled on {0}"},
    {"PROGRESS_DELETE_VOL","Selected Volumes are now being deleted on {0}"},
    {"PROGRESS_STATUS_ENABLE_VOL", "Enable Volume on {0}"},
    {"PROGRESS_STATUS_DISABLE_VOL","Disable Volume on {0}"},	
    {"PROGRESS_STATUS_ENABLE_ALL_VOL", "Enable All Volumes on {0}"},	
    {"PROGRESS_STATUS_DISABLE_ALL_VOL","Disable All Volumes on {0}"},
    {"PROGRESS_STATUS_DELETE_VOL","Delete selected Volumes on {0}"},    
    {"SPECIFY_RAC_INSTANCES_OFS_MOUNT", "This volume device on this host is clustered with other hosts.  "
                                    + "Select the clustered hosts on which the ACFS volume device should be mounted."},
    {"SPECIFY_RAC_INSTANCES_OFS_DISMOUNT", "This ASM Cluster File System (ACFS) is clustered with other hosts.  "
                                    + "Select the clustered hosts on which the ACFS should be dismounted."},	    
    {"OFS_MOUNT_SPECIFY_RAC_INSTANCES_TITLE", "Mount ACFS: Select Clustered Hosts"}, 
	{"OFS_DISMOUNT_SPECIFY_RAC_INSTANCES_TITLE","Dismount ACFS: Select Clustered Hosts"},	
    {"WARNING_NO_SELECTED_HOSTS", "Must select at least one host for the specified operation"},    
    {"WARNING_NO_SELECTED_ASM_INSTANCE", "Must select at least one ASM instance for the specified operation"},
    {"VIEW_JOB_DETAILS", "View Job Details"},
    {"QUEST_DELETE_OFS", "Are you sure you want to delete ASM Cluster File System {0}?"},
    {"QUEST_ENABLE_VOL", "Are you sure you want to enable volume(s) {0}?"},
    {"QUEST_DISABLE_VOL","Are you sure you want to disable volume(s) {0}?"},	
    {"QUEST_ENABLE_ALL_VOL", "Are you sure you want to enable all volumes in disk group {0}?"},	
    {"QUEST_DISABLE_ALL_VOL","Are you sure you want to disable all volumes in disk group {0}?"},
    {"QUEST_DELETE_VOL","Are you sure you want to delete volume(s) {0}?"},
    	
    /****************************************
     *  Jsp Validation Messages             *
     ****************************************/  
   
    {"MSG_NO_CHANGES", "You have not made any changes to the current property sheet"},
    
    {"MSG_OPERATION_RESULT", "The operation has the following results:"},     
    
    {"MSG_CORRECT_FOLLOWING", "Please correct the following errors:"},
    
    {"MSG_SPECIFIED_USERNAME", "Username must be specified."},
    
    {"MSG_SPECIFIED_PASSWORD", "Password must be specified."},
    
    {"MSG_SPECIFIED_VOLUME", "Volume must be specified."}, 
    
    {"MSG_SPECIFIED_VOLUME_ERROR", "Volume can be up to 30 alphanumeric characters. The first character must be alphabetic."}, 
    
    {"MSG_SPECIFIED_VOL_DEVICE", "Volume device must be specified."},
    
	{"MSG_SPECIFIED_MOUNT_POINT", "Mount point must be specified."},
	
	{"MSG_SPECIFIED_DISK_GROUP", "Disk group must be specified."},
    
    {"MSG_SPECIFIED_SIZE", "Size must be specified with an appropriate positive value."},  
    
    {"MSG_SPECIFIED_STRIPE_WIDTH", "Stripe width must be specified with a power-of-two integer value between 4KB and 1024KB."}, 
    
    {"MSG_SPECIFIED_JOB_NAME", "Job name must be specified."},   
    
    {"MSG_SPECIFIED_SNAPSHOT_NAME", "Snapshot name must be specified."},
    
    {"MSG_SUCCESS_CREATE_OFS", "The ASM Cluster File System has been created successfully"},
    
    {"MSG_SUCCESS_DELETE_OFS", "The ASM Cluster File System has been deleted successfully"},
       
    {"MSG_SUCCESS_DISMOUNT_OFS", "The ASM Cluster File System has been dismounted successfully"},
    {"MSG_SUCCESS_MOUNT_OFS", "The ASM Cluster File System has been mounted successfully"},
    
    {"MSG_SUCCESS_MOUNT_ALL_OFS",  "All ASM Cluster File Systems on this node have been mounted successfully"},
    {"MSG_SUCCESS_DISMOUNT_ALL_OFS", "All ASM Cluster File Systems on this node have been dismounted successfully"},
    
    {"MSG_SUCCESS_RESIZE_OFS", "The ASM Cluster File System has been resized successfully"},
    
    {"MSG_SUCCESS_CHECK_OFS", "The job {0} to check and repair the selected ASM Cluster File System "
              + "has been submitted successfully"},                              
    
    {"MSG_SUCCESS_CREATE_VOLUME", "The volume {0} has been created successfully"},    
    
	{"MSG_SUCCESS_EDIT_VOLUME", "The selected volume {0} has been modified successfully"},
	
	{"MSG_SUCCESS_DELETE_VOLUME", "The selected volumes {0} have been deleted successfully"},
	
	{"MSG_SUCCESS_ENABLE_ALL_VOLUME", "All volumes in disk group {0} have been enabled successfully"},
	
	{"MSG_SUCCESS_DISABLE_ALL_VOLUME", "All volumes in disk group {0} have been disabled successfully"},
	
	{"MSG_SUCCESS_ENABLE_VOLUME", "The selected volumes have been enabled successfully"},
	
	{"MSG_SUCCESS_DISABLE_VOLUME", "The selected volumes have been disabled successfully"},                                   
    
    {"MSG_SUCCESS_CREATE_SNAPSHOT","The snapshot \"{0}\" has been created successfully"},
    
    {"MSG_SUCCESS_CREATE_SNAPSHOT_JOB","The job {0} to create snapshot has been submitted successfully"},
    
    {"MSG_SUCCESS_DELETE_SNAPSHOT","The selected snapshots have been deleted successfully"},
    
    {"MSG_NO_OBJECT_SELECTED", "No object selected, select the object you want to perform the operation on."},
    
    {"MSG_VIEW_ONE_VOLUME", "Select one volume only for the \"View\" operation."},
    
    {"MSG_EDIT_ONE_VOLUME", "Select one volume only for the \"Edit\" operation."},                     
    
    {"MSG_CREATE_OFS_ONE_VOLUME", "Select one enabled volume only with \"Not Specified\" usage for the \"Create ASM Cluster File System\" operation."},

    {"MSG_VOLUME_FORMATTED_OFS", "Volume {0} is already used by an ASM Cluster File System or other file system"},
	
	{"MSG_VOLUME_DISABLED", "Volume {0} is disabled. The \"Create ASM Cluster File System\" "
	                  + "operation requires the selected volume in the \"ENABLED\" state and "
	                  + "\"Not Specified\" usage."},
		
	{"MSG_OFS_NOT_AVAILABLE", "Cannot perform on the requesting operation, the availability of the selected ASM Cluster File "
      + "System \"{0}\" is DOWN or does not exist."},
	
	{"MSG_OFS_NOT_EXIST", "The ASM Cluster File System does not exist."},

	{"MSG_VOLUME_NOT_EXIST", "The volume does not exist."},
	
	{"MSG_OFS_MOUNTED", "The selected file system is mounted. The file system needs to be in the dismounted state for the \"Mount\" operation."},
	
	{"MSG_OFS_DISMOUNTED", "The selected file system is dismounted. The file system needs to be in the mounted state for the \"Dismount\" operation."},
	
	{"MSG_OFS_DELETE", "The selected file system is mounted. The file system needs to be in the dismounted state for the \"Delete\" operation."},
	
	{"MSG_OFS_RESIZE", "The selected file system is dismounted. The file system needs to be in the mounted state for the \"Resize\" operation."},
	
	{"MSG_OFS_CHECK", "The selected file system \"{0}\" is mounted. The file system needs to be in the dismounted state for the \"Check and Repair\" operation."},
	
	{"MSG_OFS_VIEW_CONTENT", "The selected file system is dismounted. The file system needs to be in the mounted state for the \"View Content\" operation."},
	
	{"MSG_EXCEEDS_DG_FREE_SPACE", "Exceeds the maximum disk group usable free space"},	
	
	{"MSG_INVALID_DISK_GROUP", "Must enter a valid and existing mounted disk group"},	                       

	{"MSG_RESET_VOLUME_REDUNDANCY", "Volume redundancy may not be valid and resets to default value when invalid disk group is detected"},
		
	{"MSG_IN_PROGRESS_HOST", "If you click Cancel, the operation will complete on in-process hosts, and the remaining hosts will be skipped."},
	
	{"MSG_IN_PROGRESS_INSTANCE", "If you click Cancel, operation will complete on in-process instances, and the remaining instances will be skipped."},
	
	{"MSG_SUCCESS_HOST_MOUNT", "ASM Cluster File System {0} has been mounted successfully"},
	
	{"MSG_SUCCESS_HOST_DISMOUNT","ASM Cluster File System {0} has been dismounted successfully"},
	                               
	{"MSG_ERROR_HOST_MOUNT", "Error in mounting ASM Cluster File System {0}: {1}"},	
	
	{"MSG_ERROR_HOST_DISMOUNT", "Error in dismounting ASM Cluster File System {0}: {1}"},	
	                           
	{"MSG_ERROR_HOST_MOUNT_ALL", "Error in mounting All ASM Cluster File System: {0}"},
    {"MSG_ERROR_HOST_DISMOUNT_ALL", "Error in dismounting All ASM Cluster File System: {0}"},
	
	{"MSG_CANCEL_HOST_MOUNT", "Mount ASM Cluster File System {0} has been cancelled"},
	
	{"MSG_CANCEL_HOST_DISMOUNT", "Dismount ASM Cluster File System {0} has been cancelled"},
	                                       
	{"MSG_CANCEL_HOST_MOUNT_ALL", "Mount All ASM Cluster File System has been cancelled"},
	{"MSG_CANCEL_HOST_DISMOUNT_ALL", "Dismount All ASM Cluster File System has been cancelled"},
	{"MSG_ERROR_VOLUME_ENABLE", "Error in enabling volume: {0}"},	              
	                                  
	{"MSG_ERROR_VOLUME_DISABLE", "Error in disabling Volume: {0}"},	                              
	                                  
	{"MSG_ERROR_ALL_VOLUME_ENABLE", "Error in enabling all volumes: {0}"},	                          
	                                 
	{"MSG_ERROR_ALL_VOLUME_DISABLE", "Error in disabling all Volumes: {0}"},	                          
	                                  
	{"MSG_ERROR_DELETE_VOLUME", "Error in deleting selected Volumes: {0}"},
	                                        
	{"MSG_CANCEL_VOLUME_ENABLE", "Enable volume has been cancelled"},
	
	{"MSG_CANCEL_VOLUME_DISABLE", "Disable volume has been cancelled"},
	                                       
    {"MSG_CANCEL_ALL_VOLUME_ENABLE", "Enable all volumes operation has been cancelled"},
	
	{"MSG_CANCEL_ALL_VOLUME_DISABLE", "Disable all volumes operation has been cancelled"},
	                                       
	{"MSG_CANCEL_DELETE_VOLUME", "Delete volumes operation has been cancelled"},
	
	{"MSG_WAITING_TO_COMPLETE", "Cancelling - {0} is still in progress. Please wait..."},
	
	{"MSG_ABORTED_TIMEOUT", "Aborted after the timeout expired"},
	                                       
	{"MSG_CANCELLED_TIMEOUT", "Cancelled after the timeout expired"},
	                                       
	{"MSG_NEVER_EXECUTED", "Never executed"},
	
	{"MSG_RESIZE_VOL_WITH_OFS", "Volume {0} is used by a mounted ASM Cluster File System, it is highly recommended that "
                         + "you resize the file system instead of the volume using the link below."},	
	
	{"MSG_RESIZE_VOL_OFFLINE_OFS", "Volume {0} is used by an  ASM Cluster File System, it is highly recommended that you resize "
                             + "the file system instead of the volume. The associated ASM Cluster File System is dismounted, "
                             + "and it needs to be in the mounted state for the \"Resize\" operation."},   
	
	{"MSG_INVALID_MOUNT_PT_LINUX", "Invalid mount point or the mount point has restricted characters: \" ' > # ! space/"},
	
	{"MSG_INVALID_MOUNT_PT_WIN",  "Invalid mount point or the mount point has restricted characters: \" \\ / : * ? < > | , ^ & = # !"},

	{"MSG_INVALID_SNAPSHOT_LINUX", "Invalid snapshot name or the snapshot name has restricted characters: \" \\ / ' | # !"},

	{"MSG_INVALID_SNAPSHOT_WIN",  "Invalid snapshot name or the snapshot name has restricted characters: \" \\ / : * ? < > | , ^ & = # !"},
	
	{"MSG_INVALID_VOLUME_DEVICE", "The volume device has restricted characters: \" | > ' # !"},

	{"MSG_INVALID_VOLUME_LABEL", "The volume label has restricted characters: \" | > ' # !"},

	
	/*******************************************************************    
	 *  Labels and Messages for Registry                               *   
	 *******************************************************************/    
	 	
    {"REGISTER", "Register"},
    {"DEREGISTER", "Deregister"},
    {"INSTRUCTION_REGISTER", "When the ASM Cluster File System is added to the mount registry, it will be "
               + "automatically mounted at the next ASM instance startup time."},
    {"INSTRUCTION_DEREGISTER", "When the ASM Cluster File System is deleted from the mount registry, it will "
               + "not be automatically mounted at the next ASM instance startup time."},
    {"QUESTION_REGISTER", "Are you sure you want to register ASM Cluster File System {0}?"},
    {"QUESTION_DEREGISTER", "Are you sure you want to deregister ASM Cluster File System {0}?"},
    
    {"MSG_SUCCESS_REGISTER_OFS", "The ASM Cluster File System has been registered successfully"},
    
    {"MSG_SUCCESS_DEREGISTER_OFS", "The ASM Cluster File System has been deregistered successfully"},
    
    {"MSG_REGISTER_OFS", "The selected file system needs to be assigned a mount point prior to running the \"Register\" operation."},
    
    {"MSG_DEREGISTER_OFS","The selected file system has no registry mount point, and the \"Deregister\" operation cannot be performed."},
    
    {"MSG_ROOT_OPERATION","This operation needs to be executed as Super user on the host command prompt directly. The needed command can be generated by clicking on Generate Command button. You may use the Open Telnet Session link to connect to the host."},        
    
    {"MSG_ROOT_OPERATION_LINK","This operation needs to be executed as Super user on the host command prompt directly. The needed command is shown below. You may use the Open Telnet Session link to connect to the host."},
    
    {"MSG_ROOT_OPERATION_MOUNT","This \"Mount\" operation needs to be executed as Super user on the host command prompt directly. You may use the Open Telnet Session link to connect to the host."},
    
    {"MSG_ROOT_OPERATION_DISMOUNT","This \"Dismount\" operation needs to be executed as Super user on the host command prompt directly. You may use the Open Telnet Session link to connect to the host."},
    
    {"REGISTER_MOUNT_POINT_RAC", "Registering the ASM Cluster File System mount point will allow the file system to be automatically mounted on all nodes."},
    
    {"REGISTER_MOUNT_POINT_NONRAC", "Registering the ASM Cluster File System mount point makes the mount point available for future mount operations."},
    
    {"REQUIRE_SYSASM_PRIV", "In order to perform ACFS related operations, you need to login as a user with SYSASM privilege."},
	 	
	
    // Datagrid return messages                      
    {"NO_OFS", "(No ASM Cluster File Systems)"},
    {"NO_OBJECT_FOUND", "No object found"},  
    
    //key
    {"ICON_KEYS", "Icon Keys:"},
    {"CURRENT", "Current"},
    {"DONE", "Done"},
    {"ERROR", "Error"},
    {"CANCELLED", "Cancelled"},      
    {"IN_PROCESS", "In Process"},
    {"UNKNOWN", "Unknown"},
    
    {"NOT_SPECIFIED", "Not Specified"},
    
    //error code
    {"ERROR_MSG_SQL_ERROR",  "SQL Error"},
    {"ERROR_COMMAND", "Command error or command not found"},
    {"MSG_SQL_REMOTE_OP_NULL", "Failure: RemoteHostOperation is getting a null pointer object"},
    
    
    {"FIELD_SEPARATOR", ", "}
    
  };


}
