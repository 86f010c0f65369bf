/*
 * Supplies the English display text for the tablespace transport screens as one list resource
 * bundle, so each label, page title, help paragraph and validation message is found by a fixed
 * string key. The class holds a single static table of key and text pairs, and the standard
 * ResourceBundle machinery reads that table through getContents the first time any key is looked
 * up. The class name has no locale suffix, so under the usual bundle naming rules it is the base
 * bundle for its base name and the fallback when no locale-specific variant is found. The texts
 * are returned exactly as written: placeholders such as {0}, {1} and {2} stay in the string, and
 * this class fills none of them in.
 */
package oracle.sysman.db.rsc.impexp;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means the class supplies only the data; key lookup, key enumeration
 * and fallback to a parent bundle come from the library class. That class builds its lookup map
 * from the table once and then answers every getString or getObject call from that map. An unknown
 * key is not found here and ends in a MissingResourceException from the library lookup unless a
 * parent bundle supplies it.
 */
public class TransportMsg extends ListResourceBundle
{    
    /**
     * Widening the inherited protected method to public is allowed by Java, so code outside the
     * bundle machinery can also read the raw table through this method.
     */
    @Override
    public Object[][] getContents()
	{
	    // Returns the same static array object on every call rather than a fresh copy.
	    // ListResourceBundle reads it in a single pass and caches the result, so a change made to
	    // the array after the first lookup is not seen through that bundle instance. The pass
	    // turns each row into a map entry with row[0] as the key and row[1] as the value. A row
	    // with a null key or value makes that first lookup throw a NullPointerException.
	    return contents;
	}				
	
	/**
	 * Each inner array is one {key, value} pair, and both parts are strings. Values written as
	 * several literals joined with + become one string at build time, and a "\n" inside a value,
	 * as in CHECK_CONTAINMENT_FAILED, is a real line break. Order matters only when a key repeats,
	 * because later rows overwrite earlier ones as the lookup map is built. With
	 * VALIDATE_ERROR_NO_DUMPDIR, the second row's "No dump directory specified." replaces "No
	 * dumpdir specified.", and VALIDATE_NO_DUMPFILE_READ_PERMISSION yields the second row's text,
	 * the one with the colon. The final modifier fixes only the array reference, not the rows
	 * inside it.
	 */
	static final Object[][] contents = {
				{ "PLUG_OUT",		            "Generate a transportable tablespace set" },
				{ "PLUG_IN",		            "Integrate an existing transportable tablespace set" },
				{ "PLUG_OUT_TEXT",	            "Transports one or more chosen tablespaces from your source database" },
				{ "PLUG_IN_TEXT",	            "Integrates one or more tablespaces into your destination database" },
				{ "OVERVIEW",		            "Overview" },
				{ "OVERVIEW_MSG_1",	            "The Transportable Tablespaces feature can be used to move " +
												"a subset of an Oracle Database and 'plug' it in to another "+
												"Oracle Database, essentially moving tablespaces " +
												"between the databases." },
				{ "OVERVIEW_MSG_2",	            "Moving data using transportable tablespaces " +
												"is much faster than performing either an export/import " +
												"or unload/load of the same data." },
				{ "OVERVIEW_MSG_3",	            "The transportable tablespace feature is useful in a number of " +
												"scenarios, including:" },
				{ "OVERVIEW_MSG_4",	            "- Exporting and importing partitions in data warehousing tables" },
				{ "OVERVIEW_MSG_5",	            "- Publishing structured data on CDs" },
				{ "OVERVIEW_MSG_6",             "- Copying multiple read-only versions of a tablespace on multiple databases" },
				{ "OVERVIEW_MSG_7",             "- Archiving historical data" },
				{ "OVERVIEW_MSG_8",             "- Performing tablespace point-in-time-recovery (TSPITR)" }, 
				{ "LOGGED_IN_AS_LABEL",             "Logged In As" },
				{ "SOURCE_PLATFORM",               "Source Platform" },
				{ "TITLE_TRANSPORTABLE_TABLESPACES",       "Transport Tablespaces" },
				{ "TITLE_SELECT_TRANSPORT_TABLESPACES",    "Generate Transportable Tablespaces: Select Tablespaces" },
				{ "TITLE_AVAILABLE_TABLESPACES",           "Generate Transportable Tablespaces: Add Tablespaces" },
				{ "TITLE_TARGET_CHARACTERISTICS",          "Generate Transportable Tablespaces: Destination Characteristics" },
				{ "TITLE_CONVERSION",    		 	   	   "Generate Transportable Tablespaces: Conversion" },
				{ "TITLE_TRANSPORT_FILES",       		   "Generate Transportable Tablespaces: Files" },
				{ "TITLE_JOB_SCHEDULE",				       "Generate Transportable Tablespaces: Schedule" },
				{ "TITLE_JOB_REVIEW", 				       "Generate Transportable Tablespaces: Review" },
				{ "TITLE_CONTAINMENT_PROCESSING",		   "Generate Transportable Tablespaces: Checking Containment" },
				{ "HOST_USER_NAME_ERROR",       	"A host username must be specified." },
				{ "HOST_PASSWORD_ERROR",       	"A host password must be specified." },
				{ "INCORRECT_PASSWORD_ERROR",       	"Incorrect username or password" },
				{ "HOST_CREDENTIALS",       		 	"Host Credentials" }, 
				{ "HOST_USERNAME", "Username" },
				{ "HOST_PASSWORD", "Password" },
				{ "SELECT_TABLESPACES",       		 	"Select Tablespaces" }, 
				{ "TARGET_CHARACTERISTICS",                 "Destination Characteristics" },
				{ "CONVERSION",    		                 	"Conversion" },
				{ "FILES",       		                 	"Files" },
				{ "SCHEDULE",				                    "Schedule" },
				{ "REVIEW", 				                    "Review" },
				{ "SELECT_TABLESPACES_TEXT",       			 "Click Add to select the set of tablespaces that you want to transport." },
				{ "CONTAINMENT",           		 			 "Containment Type" },
				{ "CONTAINMENT_TEXT",      		 			 "Containment type refers to dependencies of objects in different tablespaces. " +
												 			 "At a minimum, the containment type must be \"Self\". Self containment ensures " +
												 			 "that there are no references from objects in the selected tablespaces to " +
												 			 "objects that are not in the selected tablespaces. " +
												 			 "Full containment ensures self containment and also ensures that there " +
												 			 "are no  dependencies from tablespaces not in the selected tablespaces to objects " +
														 	 "that are in the selected tablespaces. " +
												 			 "The selected tablespaces must meet your chosen containment type before you can " +
														 		"proceed to the next step. " },
				{ "SELF_CONTAINMENT", 					    "Self" },
				{ "SELF_CONTAINMENT_TEXT", 		 "There are no dependencies pointing outside of the selected tablespaces." },
				{ "INCLUDE_CONSTRAINTS_CHECK", 				"Include Constraints" },
				{ "INCLUDE_CONSTRAINTS_TEXT", 			"A referential integrity constraint points to a table across a set boundary." },
				{ "FULL_CONTAINMENT", 		 			    "Full" },
				{ "FULL_CONTAINMENT_TEXT", 				"There are no dependencies pointing inside or outside of the selected tablespaces." },
				{ "CHECK_CONTAINMENT_BUTTON", 		         "Check Containment" },
				{ "CHECK_CONTAINMENT_TEXT", 		         "Check for any dependencies without actually performing the transport operation. " },
				{ "CONTAINMENT_STATUS", 		         "Containment Status" },
				{ "CHECK_CONTAINMENT_FAILED", 				"The Check Containment failed. \n" + 
																	"The selected tablespaces must meet your chosen containment type before you can " +
																	"proceed to the next step. Resolve the dependencies listed below and then " +
																	"click Check Containment." },
				{ "CHECK_CONTAINMENT_SUCC", 		 		"The Check Containment Succeeded. Click Next to Proceed." },
				{ "TARGET_DATABASE_PLATFORM", 				"Destination Database Platform" },
				{ "TARGET_DATABASE_PLATFORM_TEXT", 				"If the source platform is different from the destination platform, " + 
																"there may be a need to convert the source datafiles " +
																"to the destination format. Specify the destination platform " +
																" to check for datafile format compatibilty."
				},
				{ "TARGET_PLATFORM", 				    "Destination Platform" },
				{ "CONVERSION_SKIP_TEXT", 				"The Conversion step will be skipped if the " + 
												 		"destination platform is compatible."
				},
				{ "TARGET_CHARACTER_SET", 				"Destination Character Set" },
				{ "TARGET_CHARACTER_SET_TEXT", 			"For the tablespaces to be successfully integrated at the " +
															"destination database, the source and destination database " +
															"must have compatible character sets. Specify the character set " +
															"of the destination database to check for compatibility."
				},
				{ "TARGET_CHARACTER_SET_CHECK", 		 	"Verify Compatibility of Destination Character Sets" },
				{ "TARGET_DATABASE_CHARACTER_SET", 		 	"Destination Database Character Set" },
				{ "TARGET_NATIONAL_CHARACTER_SET", 		 	"Destination National Character Set" },
				{ "DATAFILE_FORMAT_CONVERSION", 		 	"Datafile Format Conversion" },
				{ "DATAFILE_FORMAT_CONVERSION_TEXT", 			"The datafile format is not compatible. " +
																"Datafiles need to be converted to the destination platform " + 
                                                     			"format. An additional {0} GB of disk space is needed on " + 
                                                     			"source or destination for datafile format conversion. " +
                                                     			"You can convert the datafiles at the source by clicking "+
                                                     			"the Convert Tablespaces to Destination Format button." },
				{ "CONVERT_TABLESPACES_BUTTON", 		 	"Convert Tablespaces to Destination Format" },
				{ "COL_NAME",       	 			        "Name" },
				{ "COL_SIZE",       	 			        "Size (MB)" },
				{ "DUMP_FILE_HEADER", 						"Dump File" },
				{ "DUMP_FILE_TEXT", 						"Specify the location where the dump file associated with the " +
															"transportable tablespace can be generated." },
				{ "DUMP_FILE_DIRECTORY_LABEL", 			             "Dump File Directory" },
				{ "DUMP_FILE_LABEL", 			             			"Dump File Name" },
				{ "DATAFILE_HEADER", 						"Datafiles" },
				{ "DATAFILE_TEXT", 							"A copy of the datafiles associated with the selected " +
															"tablespaces is needed. Selected tablespaces will be made " +
															"read-only as part of Generate Transportable Tablespaces " +
															"operation." },
				{ "COPY_DATAFILE_AUTOMATICALLY", 			"Copy Datafiles Automatically (Recommended)" },
				{ "COPY_DATAFILE_MANUALLY", 			 	"Manually Copy Datafiles" },
				{ "COPY_DATAFILE_AUTOMATICALLY_TEXT", 		"The datafiles will be copied to the above specified " +
															"dump file directory. This operation will require {0} MB " + 
                                                            "of free disk space. The selected tablespaces will be made " +
															"read-only for the duration of the job." },
				{ "COPY_DATAFILE_MANUALLY_TEXT", 		 	"You are responsible for copying the datafiles. Tablespaces remain in read-only mode after " +
															"the job is completed to maintain datafile consistency with " +
															"the dump file. You must manually put tablespaces back into " +
                                                            "read-write mode after copying datafiles." },
                { "CONVERSION_HEADER",                      "Conversion" },
                { "CONVERSION_TEXT",                        "Datafiles need to be converted to the destination platform " +
                                                            "format. Datafiles can be converted either at source or at " + 
                                                            "destination. Specify where you want to convert the datafiles." },
                { "DISK_SPACE_ESTIMATE",                    "Disk Space Required (MB)" },
                { "CONVERSION_AT_SOURCE",                   "Convert at Source" },
                { "CONVERSION_AT_SOURCE_TEXT",              "Conversion will be done as part of the Transport process." },
                { "CONVERSION_AT_TARGET",                   "Conversion at Destination" },
                { "CONVERSION_AT_TARGET_TEXT",              "Conversion will be required later at the destination database." },
                { "DATAFILE_LOCATION_HEADER",               "Datafile Locations" },
				{ "DATAFILE_LOCATION_CONVERT_HEADER",        "Datafile Locations For Conversion" }, 
                { "DATAFILE_LOCATION_HEADER_TEXT",          "Override database file locations or edit file names and locations below." },
                { "POPULATE_PROMPT",                         "Set location for all files"},
                { "GO_BUTTON_TEXT",                         "Go"},
                { "INTEGRATE_TABLESPACES_TEXT",             "A transportable tablespace set consists of " +
                                                            "a metadata dump file and one or more datafiles." },
                { "DUMP_FILE_FORMAT_TEXT",                  "Specify the full path name and format for the dump " +
                                                            "file on the database server machine." },
				{ "DUMP_FILE_FORMAT_LABEL",                 "Dump File Format" },
				{ "DUMP_FILE_FORMAT_CHOICE1",               "Datapump" },
				{ "DUMP_FILE_FORMAT_CHOICE1_TEXT",          "Dump file generated using the transportable tablespaces generate " + 
															"option or " +
                                                            "using the datapump export utility introduced in Oracle 10g." },
				{ "DUMP_FILE_FORMAT_CHOICE2",               "Traditional Export/Import" },
                { "DUMP_FILE_FORMAT_CHOICE2_TEXT",          "Dump file generated using the traditional exp utility." },
                { "SPECIFY_DATAFILE_TEXT",                  "Specify the full path name of datafiles associated " +
                                                            "with the transportable tablespace set. You may load " +
                                                            "all the datafiles from a specified directory." },
                { "DIRECTORY_NAME_LABEL",                   "Add Multiple Files" },
                { "ADD_FILES_BUTTON",                       "Add" },
                { "FILES_TO_INCLUDE_HINT",                  "Table below loads files from the directory specified. Use * for wildcarding" },
                { "INTEGRATE_CONVERSION_TEXT",              "Datafiles are detected to be of another platform. These datafiles need " +
                                                            "to be converted to the host machine format. Specify the locations " +
                                                            "where the converted datafile would reside." },
                { "DATAFILE_COPY_TEXT",                     "If the datafiles provided in the earlier step do not reside at the " +
                                                            "desired location, select the Copy The Datafiles option and specify " +
                                                            "new locations for the datafiles."},
                { "DO_NOT_COPY_DATAFILE",                   "Do not copy the datafiles"},
                { "DO_NOT_COPY_DATAFILE_TEXT",              "Integrate the datafiles given in the earlier step"},
                { "COPY_DATAFILE",                          "Copy the datafiles"},
                { "COPY_DATAFILE_TEXT",                     "Integrate the datafiles given below"},
                { "TITLE_INTEGRATE_FILES",                  "Integrate Transportable Tablespaces: Files"},
                { "TITLE_INTEGRATE_DATAFILE_DESTINATION",   "Integrate Transportable Tablespaces: Datafile Destination"},
                { "TITLE_INTEGRATE_OPTIONS",                "Integrate Transportable Tablespaces: Options" },
                { "TITLE_INTEGRATE_JOB_SCHEDULE",           "Integrate Transportable Tablespaces: Schedule" },
                { "TITLE_INTEGRATE_JOB_REVIEW",             "Integrate Transportable Tablespaces: Review" },
                { "TITLE_INTEGRATE_READ_PROCESSING",        "Integrate Transportable Tablespaces: Reading Datafiles" },
                { "OPTIONS",                                "Options"},
                { "DATAFILE_DESTINATION",                   "Datafile Destination"},
                { "NO_ITEMS_FOUND",                         "No Items Found"},
                { "RE_MAP_SCHEMAS_HEADER",                  "Re-Map Schemas"},
                { "NO_SCHEMAS_SELECTED",                   "No Schemas Selected"},
				{ "NO_SOURCE_SCHEMAS_PRESENT",             "No source schema present to be re-mapped."},
                { "RE_MAP_SCHEMAS_TEXT",                    "You can transport data that was in one schema into a different schema."},
                { "READ_WRITE_HEADER",                      "Make Transportable Tablespaces Read/Write"},
                { "READ_WRITE_CHECK",                       "Put the transportable tablespaces into read/write mode"},
                { "DATAFILE_NAME",                          "Datafile Name" },
                { "NEW_DATAFILE_NAME",                      "New Datafile Name" },
                { "TABLESPACE",                             "Tablespace"},
                { "SUMMARY",                                "Summary" },
                { "DATAFILES_BEING_READ",                   "The datafiles are being read." },
                { "CHECK_CONTAINMENT_BEING_MADE",           "Containment check is being made on the selected tablespaces." },
                { "ERROR_CONTAINMENT_FAILED_TITLE",         "Containment Check Failed" },
				{ "SQL_EXCEPTION_ERR",						"Transport Tablespace: SQL Exception"},
				{ "INTERNAL_ERR",                           "Transport Tablespace: Internal Error"},
				{ "SUBMIT_FAIL",                            "Invalid tts bean object.  " +
												            "Submit failed."},
				{ "ERROR_READ_IN_PROGRESS_TITLE",           "Datafile Read Already in Progress."}, 
				{ "ERROR_READ_IN_PROGRESS_MSG",	            "Datafiles are already being read.  Wait for that operation to " +
															"finish, then try again."},
				{ "ERROR_CONTAINMENT_IN_PROGRESS_TITLE",    "Tablespace Containment Check in Progress."}, 
				{ "ERROR_CONTAINMENT_IN_PROGRESS_MSG",	    "Tablespaces are being checked for containment.  Wait for that " +
															"operation to finish, then try again."},
				{ "ERROR_READ_FAILED_TITLE",	    		"Failed to read dumpfile and/or datafile(s)."},
                { "ERROR_CHOOSE_CONVERT_AT_SOURCE",         "Choose 'Convert At Source' option before setting locations " +
                                                            "for datafiles." },
				{ "VALIDATE_NO_DUMPFILE_EXIST",             "Dumpfile {0} does not exist." },
				{ "VALIDATE_ERROR_NOT_PRIVILEGED_USER",     "The specified host user is not a member of the operating " + 
                                                         	"system DBA group. The host user must be a DBA group member" +
                                                         	" since the database user does not have the SYSDBA role." },
				{ "VALIDATE_ERROR_NO_TABLESPACES",          "No Tablespace selected." },
				{ "VALIDATE_ERROR_TABLESPACES_OFFLINE",     "Tablespace(s) offline: {0}." },
				{ "VALIDATE_ERROR_NO_FILES",                "No file(s) specified." },
				{ "VALIDATE_ERROR_NO_DIR",                  "Directory not specified for {0}." },
				{ "VALIDATE_ERROR_NO_FILENAME",             "Filename not specified for {0}." },
				{ "VALIDATE_ERROR_NO_DISKSPACE",            "Insufficient diskspace Required: {0}, " +
                	                                      "Available: {1}, Violating Files {2}" },
				{ "VALIDATE_ERROR_DIRS_NOT_EXIST",          "Directories {0} do not exist." },
				{ "VALIDATE_ERROR_CANNOT_CREATE_FILE",      "User does not have permission to create files under {0}." },
				{ "VALIDATE_ERROR_NO_DUMPFILE",             "No dumpfile name specified." },
				{ "VALIDATE_ERROR_NO_DUMPDIR",              "No dumpdir specified." },
				{ "VALIDATE_ERROR_DUMPFILE_EXISTS",         "Dumpfile {0} already exists." },
				{ "VALIDATE_ERROR_NO_FILE_SPECIFIED_FOR",            "Filename not specified for {0}." },
				{ "VALIDATE_ERROR_NO_FILE_SPECIFIED_FOR",            "Filename not specified for {0}." },
				{ "VALIDATE_NO_DUMPFILE_READ_PERMISSION",   "User does not have permission to read dumpfile {0}." },
                { "VALIDATE_NO_DUMPFILE_READ_PERMISSION",   "User does not have permission to read dumpfile: {0}." },
				{ "VALIDATE_NO_DATAFILE_EXIST",             "Datafile does not exist: {0}." },
				{ "VALIDATE_NO_DATAFILE_READ_PERMISSION",   "User does not have permission to read datafile(s) {0}." },
				{ "VALIDATE_ERROR_NO_DISKGROUP",            "No diskgroup name specified." },
				{ "VALIDATE_ERROR_NO_DISKGROUP_EXIST",      "Diskgroup {0} does not exist." },
				{ "VALIDATE_ERROR_SCHEMAS_NOT_EXIST",       "Schemas {0} do not exist. Create the schemas or Re-map schemas." },
				{ "VALIDATE_ERROR_TS_ALREADY_EXIST",        "Tablespace(s) {0} already exist in the database." },
				{ "VALIDATE_ERROR_NO_CREATE_DIR_PRIV",      "User {0} does not have 'CREATE ANY DIRECTORY' privilege'. " +
															"Grant these privileges to the user and retry the operation." },
				{ "VALIDATE_ERROR_NO_EXPORT_FULL_DB_PRIV",  "User {0} does not have 'EXP_FULL_DATABASE' privilege. " +
						                                  	"Grant this privilege to the user and retry the operation." },
				{ "VALIDATE_ERROR_NO_DUMPDIR",              "No dump directory specified." },
				{ "VALIDATE_ERROR_NO_IMPORT_FULL_DB_PRIV",  "User {0} does not have 'IMP_FULL_DATABASE' privilege. " +
			                                              	"Grant this privilege to the user and retry the operation." },
				{ "VALIDATE_NO_DB_CACHE_SIZE",             "Datafile(s) contain non-default block size(s). " +
                                                            "Please set {0} parameter(s)." },
				{ "VALIDATE_ERROR_CONNECT_AS_SYSDBA",      " You must be connected 'AS SYSDBA' to do Transportable Tablespace " +
															"Operation." },
                { "WARNING_TITLE_TEXT",                     "Generate Transport Tablespaces: Warning" }, 
                { "WARNING_TITLE_TEXT_INTEGRATE",           "Integrate Transport Tablespaces: Warning" }, 
                { "CREATE_DIRECTORY_TEXT",                  "Directories {0} do not exist. Do you want to EM to create the directory? " + 
                                                           	"Directories will be created after the job is submitted."}, 
                { "YES",                                    "Yes"},
                { "NO",                                     "No"},
				{ "DUMPFILE_READ_ERROR",                    "Dumpfile Read Error: {0}"},
                { "GenerateTTS_ts_list",                    "Transport Tablespace(s)"},
                { "GenerateTTS_db_username",                "DB Username"},
                { "GenerateTTS_job_name",                   "Job Name"},
                { "GenerateTTS_db_role_suffix",             "DB Role"},
                { "GenerateTTS_host_username",              "Username"},
                { "GenerateTTS_from_platform",              "Source Platform"},
                { "GenerateTTS_to_platform",                "Destination Platform"},
                { "GenerateTTS_is_rac",                     "RAC Database"},
                { "GenerateTTS_oracle_home",                "Oracle Home"},
                { "GenerateTTS_oracle_sid",                 "Oracle Sid"},
                { "IntegrateTTS_df_list",                    "Transport Datafile(s)"},
                { "IntegrateTTS_ts_list",                   "Tablespaces(s)"},
                { "IntegrateTTS_db_username",               "DB Username"},
                { "IntegrateTTS_job_name",                  "Job Name"},
                { "IntegrateTTS_db_role_suffix",            "DB Role"},
                { "IntegrateTTS_host_username",             "Username"},
                { "IntegrateTTS_from_platform",             "Source Platform"},
                { "IntegrateTTS_to_platform",               "Destination Platform"},
                { "IntegrateTTS_is_rac",                    "RAC Database"},
                { "IntegrateTTS_oracle_home",               "Oracle Home"},
                { "IntegrateTTS_oracle_sid",                "Oracle Sid" },
                { "GenerateTTS_GenerateTTS",                       "Generate Transportable Tablespaces" },
                { "GenerateTTS_Prepare",                    "Prepare" },
                { "GenerateTTS_source_copy_or_convert",                    "Copy or Convert Source" },
                { "GenerateTTS_convert_dfs",                    "Convert Datafile(s)" },
                { "GenerateTTS_copy_dfs",                    "Copy Datafile(s)" },
                { "GenerateTTS_no_copy_convert",                    "No Copy or Convert" },
                { "GenerateTTS_export",                    "Export" },
                { "IntegrateTTS_IntegrateTTS",                       "Integrate Transportable Tablespaces" },
                { "IntegrateTTS_target_copy_or_convert",                    "Copy or Convert Target" },
                { "IntegrateTTS_convert_dfs",                    "Convert Datafile(s)" },
                { "IntegrateTTS_copy_dfs",                    "Copy Datafile(s)" },
                { "IntegrateTTS_no_copy_convert",                    "No Copy or Convert" },
                { "IntegrateTTS_import",                    "Import" },
				{ "DATABASE_CREDENTIALS",                           "Database Credentials"},
				{ "HOST_USER_NAME",                                 "Host Username"},
				{ "HOST_PASSWD",                                    "Host Password"},
				{ "TABLESPACES",                                    "Tablespaces"},
				{ "DISKSPACE_VIOLATION",                            "Diskspace Violation:"},
				{ "PERMISSION",                                     "Permission:"},
				{ "DISKGROUP",                                      "Diskgroup"},
				{ "DIRECTORY_PRIVELEGE",                            "Directory Privilege"},
				{ "EXPORT_PRIVELEGE",                               "Export Privilege"},
				{ "IMPORT_PRIVELEGE",                               "Import Privilege"},
				{ "DESTINATION_SCHEMA",                         "Destination Schema"},
                { "GENERATE_JOB_SUBMITTED",         "The Generate Transportable Tablespace job named " + 
                                                    "{0} has been submitted."},
                { "INTEGRATE_JOB_SUBMITTED",        "The Integrate Transportable Tablespace job named " + 
                                                    "{0} has been submitted."},
                { "VIEW_JOB_DETAILS",       "View Job Details"},
				{ "CHARSET_INCOMPATIBLE",   " The Source and destination database character sets are not compatible." },
				{ "DEST_FILELOC_INVALID",	"\"Copy Datafiles Automatically (Recommended)\" option has been selected. "+
						"The Datafiles will be copied to the Dump File Directory mentioned below. "+
						"The Datafiles of the following tablespace(s) {0} are already available in this "+
						"directory. This will cause the Generate Transportable Tablespace Job to fail. "+
						"Please select an alternate directory or choose the \"Manually Copy Datafiles\" "+
						"option to continue."}

};
}
