/*
 * Supplies the English display strings for the patching wizard as a list resource bundle: a static
 * table of key and text pairs that getContents hands to the standard ResourceBundle lookup. The
 * keys cover page titles, step descriptions, button and column labels, credential options, and
 * validation and error messages. The table is reached through ResourceBundle.getBundle with this
 * class's fully qualified name, and getString on a key returns the text paired with it.
 */
package oracle.sysman.db.pa.ui.rb;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle builds its key lookup from getContents on first use and throws
 * NullPointerException if any row has a null key or a null value, so every row here needs both. A
 * key missing from the table makes getString throw MissingResourceException once any parent bundle
 * has also been searched.
 */
public class PatchAdvisorRB extends ListResourceBundle
{
  /**
   * Returns the static table itself each time rather than a new array, so every lookup built from
   * this class reads the same set of rows.
   */
  public Object[][]    getContents()
  {
    return contents;
  }

  /**
   * Each row is {key, text}, and the key must be a String because ResourceBundle looks entries up
   * by String key. Rows whose text is a single space, such as SADB_PATCH_DESC_TXT or
   * STAGE_ONLY_TXT, still resolve, so getString returns that one space instead of throwing. TYPE
   * and DESCRIPTION each appear twice with identical text; while the lookup map is built the later
   * row replaces the earlier one, so the result is the same. The DP_TYPE key comes from the
   * PatchAdvisorRBID constant, not from a literal. In SEL_PAGE_TIP1 the escaped quotes put literal
   * double quotes around Add Patches in the displayed text.
   */
  static final Object[][]  contents = { 
				{ "PATCH", "Patch" },
				{ "ORA_UPDT_COMP", "Software Updates" },
				{ "PATCHES", "Patches" },
				{ "ORA_SEL_PATCHES", "Select Patches" },
			        { "TARGET_LIST","Target List" },
				{ "LIBRARY_STEP_PROPERTIES", "Library Step Properties" },
				{ "CREDENTIALS", "Credentials and Schedule" },
                                { "SCHEDULE", "Schedule" },
				{ "WARNING", "Warning" },
				{ "REVIEW", "Review" },
				{ "CRED_SCHED", "Credentials and Schedule" },

				{ "SADB_PATCH_HDR_TXT", "Software Updates"},
				{ "RAC_PATCH_HDR_TXT", "RAC Updates"},
                                { "CRS_PATCH_HDR_TXT", "CRS Updates"},
                                { "ASM_PATCH_HDR_TXT", "ASM Updates"},
                                { "PATCH_HDR_TXT", "Software Updates"},
	
				{ "SADB_PATCH_DESC_TXT", " "},
				{ "RAC_PATCH_DESC_TXT", "This patching step is for updates to the RAC."},
				{ "CRS_PATCH_DESC_TXT", "This patching step is for updates to the CRS."},
				{ "ASM_PATCH_DESC_TXT", "This patching step is for updates to the ASM."},
				{ "PATCH_DESC_TXT", "This patching step is for updates to Oracle Software."},

				{ "SEL_UPD_COMP_TXT", "This Procedure applies Software Updates to the standalone database."},
                                { "OUT_OF_BOX_STEPS", "Out-Of-Box Steps"},
				{ "USER_ADDED_STEPS", "User-Added Steps"},
			        { "STANDALONE_DB_UPDATES", "Software Updates"},
				{ "STANDALONE_DB_DESC_TXT", " "},

                                { "STAGE_APPLY_AND_SQL_TXT", "The Procedure is configured to stage and apply the Software Updates. SQL script is applied after the Software Updates."},
				{ "STAGE_AND_APPLY_TXT", "The Procedure is configured to stage and apply the Software Updates. To apply a Patch Set Update ensure that OPatch in the Oracle Home is latest. Else, upgrade it by downloading latest OPatch from My Oracle Support under patch number 6880880."},
				{ "STAGE_AND_SQL_TXT", "The Procedure is configured to stage the Software Updates. SQL script is applied after the Software Updates."},
			        { "STAGE_ONLY_TXT", " "},
				{ "APPLY_AND_SQL_STEP", "The Procedure is configured to apply the Software Updates. SQL script is applied after the Software Updates."},
			        { "APPLY_ONLY_TXT", "The Procedure is configured to apply the Software Updates."},
				{ "SQL_TXT_ONLY", "The Procedure is configured to apply the SQL script."},

				{ "LABEL_ADD", "Add" },
			        { "LABEL_REM", "Remove" },

    			        { "ORA_UPDT_COMP_LIST", "Software Updates"},

				{ "NO_ORA_UPDT_COMP_SEL", "No Software Updates selected. Choose the Add button to add Software Updates before continuing."},
				{ "NO_ORA_PTCH_COMP_SEL", "No patches selected. Choose the Add button to add patches before continuing."},
                                { "STAGE_DIR_LOC_NOT_PROV", "Stage directory location not provided." },
                                { "SQL_SCRIPT_LOC_NOT_PROV", "SQL script location not provided." },
                                { "STAGE_APPLY_CHK_BX_TXT", "Select option to stage and/or apply software updates." }, 
                                { "STAGE_APPLY_OPTION", "Stage/Apply option" }, 
                                { "STAGE_APPLY_OPTION_NOT_PROV", "Stage/Apply option not provided." },
				{ "STAGE_APPLY_ERR_MSG", "You must select either to stage and/or apply Software Updates." },
				{ "USER_INSERTED_PATCHING_STEP_HDR_TXT", "Customer Patching Step" },
				{ "USER_INSERTED_PATCHING_STEP_DESC_TXT", "The Procedure is configured with a customer patching step." },
				{ "OPATCH_TABLE_SUMMAR", "The Patch Selection Table" },
				{ "STAGED_LOC_DESC", "Location of the staged patch" },
				{ "STAGED_LOCATION", "Staged Location" },
				{ "STAGING_LOCATION", "Staging Location" },
				{ "STAGED_LOC_TIP_TXT", "This is the directory on the host where the updates will be staged." },
				{ "COMP_NAME", "Software Update Name" },
                                { "PATCH_ID", "Patch ID" },
				{ "STAGE", "Stage" },
				{ "APPLY", "Apply" },
				{ "CREATED_ON", "Created On" },
				{ "TYPE", "Type" },
				{ "PLATFORM", "Platform" },
				{ "RELEASE", "Release" },
				{ "INTERIM_PATCH_APP_ON", "Interim Patch Applicable On" },
				{ "DESCRIPTION", "Description" },
				{ "README", "View Patch ReadMe" },
				{ "STAGE_DIR_ERR_MSG", "Specify a stage directory." },
                                { "SEARCH_SOFT_UPDT_ERR_MSG_NO_COMP_PROV", "Specify a Software Update name." },
  				{ "SEARCH_SOFT_UPDT_ERR_MSG", "No software components were found with the specified search criteria. Please make sure that correct My Oracle Support credentials are set on the Patching setup page." },
				{ "SEARCH_SOFT_UPDT_ERR_MSG_COMP_NOT_FOUND", "No Software Update Component found with the specified name." },
				{ "SQL_STEP_ERR_MSG", "Specify the path to the SQL script on the host (e.g., /tmp/patch.sql)." },
                                { "SOFT_UPDT_ERR_MSG", "You must add at least one Software Update." },
				{ "ERR_GET_RELEASE", "An error occured while retrieving Release ID for the target from the repository." },
				{ "ERR_GET_PLATFORM", "An error occured while retrieving platform of the target from the repository." },
				{ "ERR_GET_TARGET_NAME", "An error occured while retrieving the target name from the repository" },
				{ "ERR_GET_INSTANCE_NAME", "An error occured while retrieving the instance names from the repository" },
				{ "DATABASE_NAME", "Database" },
				{ "INSTANCE_NAMES", "Instance Name(s)" },

				{ "SEARCH_AND_SELECT_ORA_UPDT_COMP", "Search And Select Software Updates" },
				{ "SEARCH_AND_SELECT_ORA_PTCH_COMP", "Search And Select Patches" },
				{ "SEARCH_SOFT_UPDT_BY_NAME", "Search Software Update by name" },
				{ "PATCH_NUMBER", "Patch Number"},
				{ "PRODUCT_FAMILY", "Product Family"},
				{ "PRODUCT", "Product"},
				{ "PATCH_TYPE", "Patch Type" },
				{ "LANGUAGE", "Language" },
                                { "ALL_PATCHES", "All Patches" },
                                { "INTERIM_PATCHES", "Interim Patches" },
                                { "PATCH_SETS", "Patchsets" },
				{ "ANY", "Any"},

				{ "STAGE_DIRECTORY", "Stage Directory" },
				{ "SQL_SCRIPT_LOCATION", "SQL Script Location" },
				{ "APPLY_DEFAULT_SQL", "Apply Default SQL Script (for Critical Patch Updates and Patchsets)" },
                                { "ENTER_SCRIPT_TO_APPLY_SQL", "Enter the script to apply SQL" },
				{ "SCRIPT_TO_APPLY_SQL", "Script to apply SQL" },
				{ "APPLY_SQL_SECTION", "Apply SQL" },
			        { "APPLY_SQL_SECTION_DEFAULT", "Default (for Critical Patch Updates and Patchsets)" },
				{ "APPLY_SQL_SECTION_USER", "Select File Path" },
				{ "APPLY_SQL_SECTION_EXAMPLE", "Specify the file location on the host (e.g., %oracle_home%/files/patch.sql)." },
				{ "NO_COMP_SEL_ERR_MSG", "You need to select at least one Software Update to perform this action."},
                                
				{ "COMP_EXIST_ERR_MSG", "Some of the selected components already exist in the software library. These will be overwritten by default. Please check the components you do not want to be overwritten. Once finished, please click the Select button to proceed. "},
	  			{ "TARGET_VERSION_MISMATCH_MSG", "The selected Patch version and the DB Instance version are different.Please select a patch of the same version as that of the DB Instance"},
                                {"TARGET_VERSION_MISMATCH","Version Mismatch"},
				{ "SEL_TARGET_LIST_TXT", "The Procedure operates on targets. This page allows you to specify the targets." },
				{ "TARGET_SELECTOR_TXT", "Select standalone database targets. Click on Add to view available targets." },
				{ "TARGETS_WITHOUT_HOME", "Homes not found for the selected targets" },    
				{ "SHOW_TARGETS_WITHOUT_HOME", "Show targets without homes" },  
				{ "HIDE_TARGETS_WITHOUT_HOME", "Hide targets without homes" },  

				{ "CRED_TXT", "Credentials are needed to run this procedure. Edit the schedule if you want to run this Procedure at a later time." },
				{ "PREF_CREDS_NOT_SET", "Preferred credentials are not set for the selected hosts. Either set preferred credentials for all selected hosts, or use Override Preferred Credentials." },

				{ "SHOW_HOSTS_WITHOUT_NORM_CREDS", "Show Hosts Without Preferred Normal Credentials" },    
				{ "SHOW_HOSTS_WITHOUT_PRIV_CREDS", "Show Hosts Without Preferred Privileged Credentials" },    
				{ "HIDE_HOSTS_WITHOUT_NORM_CREDS", "Hide Hosts Without Preferred Normal Credentials" },    
				{ "HIDE_HOSTS_WITHOUT_PRIV_CREDS", "Hide Hosts Without Preferred Privileged Credentials" },    

				{ "HOME_CREDS_NOT_SET", "Preferred credentials are not set for the selected homes. Provide credentials by selecting Override option. You can choose to save these credentials for future use by using Save as Preferred."},
                                { "SHOW_HOMES_WITHOUT_CREDS", "Show Homes Without Preferred Credentials" },    
	                        { "HIDE_HOMES_WITHOUT_CREDS", "Hide Homes Without Preferred Credentials" },    

				{ "SCHEDULE_TXT", "Specify when you would like the patch to be applied. You can apply the patch now or schedule a future date and time." },
				{ "REVIEW_TXT", "The review page shows the Deployment Procedure in its entirety. The captured values from the user in the previous steps of the wizard can be viewed from this page." },
				{ "HOST_CREDS", "Host Credentials" },
				{ "USE_PREF_CREDS", "Use Preferred Credentials" },
                                { "OVERRIDE_PREF_CREDS", "Override Preferred Credentials" },
				{ "PREF_NORM_CREDS", "Preferred Normal Host Credentials" },
			        { "PREF_PRIV_CREDS", "Preferred Privileged Host Credentials"},
 				{ "HOME_CREDS", "Oracle Home Credentials" },
                                { "ORACLE_HOME_PREF_CREDS", "Oracle Home Preferred Credentials" },
				{ "OVERRIDE_HOME_PREF_CREDS", "Override Preferred"},
				{ "USE_HOME_PREF_CREDS", "Use Preferred"},

				{ "EACH_HOME", "Each Home"},
			 	{ "FOR_EACH_HOME", "For Each Home"},
				{ "ALL_HOMES", "All Homes"},
			        { "ONCE_ALL_HOMES", "Once for All Homes"},

                                { "EACH_HOST", "Each Host" },  
			        { "ALL_HOSTS", "All Hosts" },
			  
			
		 		{ "STAGING_DIR", "Staging Directory"},
		 		{ "HOST", "Host"},
                                { "TARGET_NAME", "Target"},
		 		{ "USERNAME", "Username"},
				{ "PASSWORD", "Password"},
				{ "SAVE_CRED", "Save Credential"},
                                { "SPECIFY_FOR", "Specify For" },
                                { "SPECIFY_ONLY", "Specify"},
				{ "CONFIRM_PWD", "Confirm Password"},

				{ "SAVE_OH_CRED", "Save as Preferred"},
			        { "NAME", "Name"},
				{ "ORACLE_HOME", "Oracle Home"},

				{ "USERNAME_IS_EMPTY", "The Username field is empty."},
				{ "USERNAME_CANNOT_BE_EMPTY", "Username cannot be empty"},
				{ "PASSWORD_IS_EMPTY", "The Password field is empty." },
				{ "PASSWORD_CANNOT_BE_EMPTY", "Password cannot be empty" }, 
				{ "CFM_PASSWORD_IS_EMPTY", "The Confirm Password field is empty." }, 
				{ "CFM_PASSWORD_CANNOT_BE_EMPTY", "The Confirm Password field cannot be empty." },
				{ "PASSWORD_DOES_NOT_MATCH_THE_ORIGINAL", "Password does not match the original."},
				{ "STATUS", "Status" },
				{ "HOST_NAME", "Host Name" },   
				{ "TARGET_TYPE", "Target Type" },   
				{ "NO_TARGETS_SELECTED", "No targets selected" },
                    		{ "REMOVE_TARGET_LBL", "Remove"},
				{ "ADD_TARGET_LBL", "Add" },
				{ "TARGETS_LIST_HEADER", "Targets" },

                                { "SCHEDULED", "Scheduled"},

				{ "SHUTDOWN_WARNING", "Enterprise Manager Database control will be brought down during patching. It will be brought up when the patching is successfully completed. Until then, you will not be able to access Enterprise Manager Database Control." },
				{ "SHUTDOWN_ACCEPT", "Select the checkbox to accept this warning and continue." },
				
				{ "OVERRIDDEN_PREF_CREDS_ALL_HOSTS", "Overridden Preferred Credentials for all hosts" },
				{ "OVERRIDDEN_PREF_CREDS_EACH_HOST", "Overridden Preferred Credentials for each host" },

                                { "CREDENTIALS_TYPE", "Credentials Type" },

				{ "OVERRIDDEN_PREF_CREDS_ALL_HOMES", "Overridden Preferred Credentials for all homes" },
				{ "OVERRIDDEN_PREF_CREDS_EACH_HOME", "Overridden Preferred Credentials for each home" },
			    
 			    	{ "TARGET_LIST_HEADER", "Target List" },
                                { "TARGET_LIST_NOT_DECLARED", "No target declaration was found in the Deployment Procedure." },
				{ "TARGET_NOT_PROVIDED", "No targets selected for one or more target list." },

				{ "OOB_PATCH_COUNT_MISMATCH", "Patch information for all the out-of-box patching steps was not provided." },
				{ "RCS_PATCH_COUNT_MISMATCH", "Patch information for all the user-provided-patching steps was not provided." },
				{ "TGT_LIST_DATA_COUNT_MISMATCH", "Targets for all declared target list not provided." },

				{ "NO_OVERRDDING_HOME_CREDENTIAL_PROVIDED", "Overriding credential for homes was not provided" },

				{ "HOST_NORMAL_OR_PRIV_CREDENTIAL_MUST_BE_SET", "Either normal or privilege preferred credential for hosts must be set." },
				{ "NO_OVERRDDING_HOST_CREDENTIAL_PROVIDED", "Overriding credential for hosts was not provided." },

 		                { "HOME_LISTENERS_NOT_FOUND", "Listeners were not found for home : " },
		                { "HOME_SIDS_NOT_FOUND", "SIDs were not found for home : " },

			            { "PA_METALINK", "Search My Oracle Support" },
				    { "PA_LIBRARY", "Search Software Library" },
				    { "PA_OVERWRITE", "Overwrite Components if they already exist in the software library"},
				    { "VALUE_NOT_FOUND", "Value not found" },
	                            { "ERROR_AUTHFAILED", " My Oracle Support authorization failed. Please ensure that the My Oracle Support username and password are set on the patching setup page." },		
                                    { "ERROR_SHOW_COMPONENTS", "Show Components that already exist in the software library" },    
				    { "ERROR_HIDE_COMPONENTS", "Hide Components that already exist in the software library" },    

                                    {"LIBRARY_STEP_TXT","Library steps that user has inserted in customized Deployment Procedure can have unanswered properties. These properties are provided as runtime specific values."},
                                    { "MSG_NO_LIB_STEP_PROPS_FOUND", "No Library Step properties Found." },
                                    { "ALL_LIB_STEPS", "All Library Steps" },
				    { "LIB_STEP", "Library Step" },
				    { "PROP_VALUE", "Property Value" },
				    { "TYPE", "Type" },
				    { "DESCRIPTION", "Description" },
				    { "MSG_PROP_VALUE_NOT_PROVIDED", "Value not provided for one or more unbounded properties." },
				    { "HGRID_ERR_MSG", "You must provide values for all the unbounded properties."},
				    { "PROP_VALUE_ERR_MSG", "Provide value for this property."},

    				    { "ERR_SETTING_SEL_TARGETS", "There was error while adding the selected targets." },

				    { PatchAdvisorRBID.DP_TYPE, "PatchOracleSoftware"},
				    { "ORADB", "Oracle Database" },
				    { "ORA_DB", "oracle_database" },
				    { "README_BTN", "View ReadMe" },
				    { "POST_PATCH_SQL", "Post Patch SQL to apply" },
				    { "CUSTOM_SQL", "Custom SQL File Path" },
				    { "NONE_SQL", "None" },
				    { "ADD_PATCHES_REV", "Add Patches" },
				    { "SEL_PAGE_TIP1", "Select the Patches to apply. Click on \"Add Patches\" to search and select patches from My Oracle Support or Software Library." },
				    { "SEL_PAGE_TIP2", "Procedure applies SQL that is bundled with patch based on patch meta data. This is applicable for CPU and patchsets. Please consult README for any explicit steps to apply SQL." },
				    { "APPLY_SQL", "Apply SQL" },
				    { "SHARED_OH", "Shared Oracle Home Patching" },
				    { "SHARED_OH_MSG", "This deployment procedure is not supported for patching Cluster Databases having shared Oracle Homes. Use OPatch to manually apply the patch" }

                                      };
}
