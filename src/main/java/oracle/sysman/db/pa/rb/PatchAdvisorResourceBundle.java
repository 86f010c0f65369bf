package oracle.sysman.db.pa.rb;

import java.util.ListResourceBundle;

/**
 * This class defines the resource bundle for Patch Advisor module.
 * All strings that are to be displayed to the user should be added to this
 * ResourceBundle.
 */

public class PatchAdvisorResourceBundle extends ListResourceBundle
{
  /**
   * Retrieves the contents of the <code>ResourceBundle</code>.  Strings
   * are to be defined as left-hand side, and their values are to be defined as
   * right-hand side.
   * <p>
   * Note: Although ResourceBundle does not enforce uniqueness of keys, it is
   * important to ensure uniqueness of keys as they are used to access values.
   * @return contents of the ResourceBundle.
   */


  @Override
  public Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy. ListResourceBundle calls this once, on
    // the first lookup, and copies the pairs into its own map. Later changes to the array are
    // therefore not seen by a bundle instance that has already loaded.
    return contents;
  }

  /**
   * Each row is a {key, display text} pair, and callers fetch the text by the literal key.
   * Renaming a key breaks every lookup that still uses the old name. A null key or null value
   * makes ListResourceBundle throw NullPointerException when the bundle first loads, so every
   * lookup fails, not just the one for that row.
   */
  static final Object[][] contents = {

      // Patch Advisor Plan names
      {"PATCH_ORACLE_SOFTWARE", "Patch Oracle Software"}

      // Patch Advisor Plan names
      ,
      {"PATCH_ORACLE_CLUSTER_SOFTWARE", "Patch Oracle Cluster Software"}

      // Patch Advisor Plan names
      ,
      {"PATCH_STANDALONE_DB", "Patch Oracle Database"}

      // Patch Advisor Plan names
      ,
      {"PATCH_STANDALONE_ORACLE_DB", "Patch Oracle Database"}

      // Patch Advisor Plan descriptions
      ,
      {"PSD_DESCR", "Procedure for patching standalone Oracle Database installations."}

      // Patch Advisor Plan descriptions
      ,
      {"PSD_TEST_DESCR", "Procedure to patch Oracle Database from DB Console. To apply a Patch Set Update ensure that OPatch in the Oracle Home is latest. Else, upgrade it by downloading latest OPatch from My Oracle Support under patch number 6880880."}
                      // Patch Advisor Plan names
      ,
      {"PATCH_RAC_DB_ALL_NODES", "Patch Oracle RAC Database (All Nodes Upgrade)"}

      // Patch Advisor Plan descriptions
      ,
      {"PRD_ALL_NODES_DESCR", "Procedure for patching an Oracle RAC Database in All Nodes upgrade mode. This procedure does not support patching of Oracle Clusterware Database installations with shared Oracle Home. To apply a Patch Set Update ensure that OPatch in the Oracle Home is latest. Else, upgrade it by downloading latest OPatch from My Oracle Support under patch number 6880880."}

      // Patch Advisor Plan names
      ,
      {"PATCH_RAC_DB_ROLLING", "Patch Oracle RAC Database (Rolling Upgrade)"}

      // Patch Advisor Plan descriptions
      ,
      {"PRD_ROLLING_DESCR", "Procedure for patching an Oracle RAC Database in Rolling upgrade mode. This procedure does not support patching of Oracle Clusterware Database installations with shared Oracle Home. To apply a Patch Set Update ensure that OPatch in the Oracle Home is latest. Else, upgrade it by downloading latest OPatch from My Oracle Support under patch number 6880880."}

      // Patch Advisor Plan names
      ,
      {"PATCH_STANDALONE_ASM", "Patch Oracle ASM"}

      // Loop Over Hosts descriptions
      ,
      {"TGT_LIST_FOR_HOSTS", "Database Targets to be patched."}

      // Loop Over Hosts descriptions
      ,
      {"RAC_TGT_LIST_FOR_HOSTS", "RAC Database Targets to be patched."}

      // Loop over Oracle Homes descriptions
      ,
      {"TGT_LIST_FOR_HOMES", "Oracle Homes to be patched."}

      // Patch Hosts param descriptions
      ,
      {"TGT_HOSTS_FOR_DIRECTIVE_DESCR", "Host for custom steps"}

      // Patch Hosts param descriptions
      ,
      {"TGT_LIST_FOR_SQL_SCRIPT", "Represents hosts on which to run upgrade SQL script."}

      // Step names
      ,
      {"INIT_COMP_STEP", "Initialize"}

      // step descriptions
      ,
      {"INIT_COMP_STEP_DESCR", "Initializes the runtime data. The step also downloads patch from My Oracle Support and creates software library components, for all patches selected to run from My Oracle Support. Do not disable or delete this step."}

      // Step names
      ,
      {"LOOP_OVER_HOSTS_PATCH_CRS_ROLLING", "Stage-Apply patches on Cluster nodes"}

      // Step descriptions
      ,
      {"LOOP_OVER_HOSTS_PATCH_CRS_ROLLING_DESCR", "Stages and Applies Patches on each of the Selected Cluster Nodes, in a loop sequentially."}

      // Step names
      ,
      {"LOOP_OVER_HOMES_PATCH_CRS_ROLLING", "Stage-Apply patches on Oracle Homes"}

      // Step descriptions
      ,
      {"LOOP_OVER_HOMES_PATCH_CRS_ROLLING_DESCR", "Runs Preprocess step, Stages Patches, Starts Blackout, Stops Clusterware Instance, Applies patches, Stops Blackout and Starts Clusterware Instance on the Oracle Home in the Cluster Node."}

      // Step names
      ,
      {"LOOP_OVER_HOSTS", "For all hosts"}

      // Step descriptions
      ,
      {"LOOP_OVER_HOSTS_DESCR", "Iterates over a list of hosts."}

      // Step names
      ,
      {"LOOP_OVER_REMOTE_HOSTS", "For all remote hosts"}

      // Loop Over Remote Hosts description
      ,
      {"LOOP_OVER_REMOTE_HOSTS_DESCR", "Iterates over the list of all remote hosts. Local host is skipped in this phase."}

      // Step names
      ,
      {"ON_THIS_HOST", "For this host"}

      // Step descriptions
      ,
      {"ON_THIS_HOST_DESCR", "Following steps are performed on the local host. Remote hosts are skipped in this phase."}

      // Step names
      ,
      {"LOOP_OVER_HOMES", "For all homes"}

      // Step descriptions
      ,
      {"LOOP_OVER_HOMES_DESCR", "Iterates over a list of Oracle Homes in a given host."}

      // Step names
      ,
      {"ON_THIS_HOME", "For this home"}

      // Step descriptions
      ,
      {"ON_THIS_HOME_DESCR", "Following steps are performed on the Oracle Home running this database."}

      // Step names for composite step
      ,
      {"ON_THIS_SHARED_HOME", "For this shared home"}

      // Step descriptions for composite step
      ,
      {"ON_THIS_SHARED_HOME_DESCR", "Following steps are performed on the shared Oracle Home running this database."}

      // Oh pre process step - acts as instance initializer
      ,
      {"OH_PRE_COMP_STEP", "OHPreProcess"}

      // Description of oh pre process step
      ,
      {"OH_PRE_COMP_STEP_DESCR", "Initializes each Oracle Home. Do not disable or delete this step."}

      // Patch Agent Plan descriptions
      ,
      {"STAGE_PATCHES_JOB", "Stage Patches"}

      // Patch Agent Plan descriptions
      ,
      {"STAGE_PATCHES_JOB_DESCR", "Stages selected patches into Oracle Homes. Please ensure that the patching user has staging / write permissions in the Staging Location. Stage Location Example:%oracle_home%/EMStagedPatches."}

      // Patch Agent Plan descriptions
      ,
      {"STAGE_PATCHES_CRS_WITH_EG_JOB_DESCR", "Stages selected patches into the specified location. Please ensure that the patching user has staging / write permissions in the Staging Location. Default Location is: %emd_root%/EMStagedPatches"}

      // Start blackout directive.
      ,
      {"START_BLACKOUT_DIRECTIVE", "Start Blackout"}

      // Start blackout directive description
      ,
      {"START_BLACKOUT_DIRECTIVE_DESCR", "Starts Blackout of Oracle Database instances in an Oracle Home."}

      // Conflict Analysis directive.
      ,
      {"CONFLICT_ANALYSIS", "Conflict Analysis"}

      // Conflict Analysis directive description
      ,
      {"CONFLICT_ANALYSIS_DESCR", "Check if patches being applied conflict among themselves and with patches already applied."}

      // Shutdown CRS Applications directive
      ,
      {"SHUT_CRS_APPS_DIRECTIVE", "Shutdown CRS Managed Applications"}

      // Shutdown CRS Applications directive description
      ,
      {"SHUT_CRS_APPS_DIRECTIVE_DESCR", "Shutdown of CRS managed resources / applications like RAC, ASM."}

      // Apply patches directive
      ,
      {"APPLY_PATCHES_JOB", "Apply Patches"}

      // Apply patches directive description
      ,
      {"APPLY_PATCHES_JOB_DESCR", "Applies staged patches in Oracle Homes."}

      // Apply patches directive
      ,
      {"APPLY_PATCHES_DIRECTIVE", "Apply Patches"}

      // Apply patches directive description
      ,
      {"APPLY_PATCHES_DIRECTIVE_DESCR", "Applies staged patches in Oracle Homes."}

      // Run rootscript directive
      ,
      {"RUN_ROOTSCRIPT_FOR_PATCHSETS",   "Run root script"}

      // Run rootscript directive description
      ,
      {"RUN_ROOTSCRIPT_FOR_PATCHSETS_DESCR",   "Runs root script after applying a patchset."}

      // Apply SQL directive
      ,
      {"APPLY_SQL_DIRECTIVE", "Apply SQL Script"}

      // Apply SQL directive description
      ,
      {"APPLY_SQL_DIRECTIVE_DESCR", "Applies an upgrade SQL script."}

      // Patch Agent Plan descriptions
      ,
      {"SHUT_DB_JOB", "Stop Database"}

      // Patch Agent Plan descriptions
      ,
      {"SHUT_DB_JOB_DESCR", "Stops Oracle Database instances in an Oracle Home."}

      // Patch Agent Plan descriptions
      ,
      {"START_DB_JOB", "Start Database"}

      // Patch Agent Plan descriptions
      ,
      {"START_DB_JOB_DESCR", "Starts Oracle Database instances in an Oracle Home."}

      // Patch Agent Plan descriptions
      ,
      {"HOST_CONFIG_COLL_JOB", "Host Configuration Collection"}

      // Patch Agent Plan descriptions
      ,
      {"HOST_CONFIG_COLL_JOB_DESCR", "Refreshes the configuration information about a host."}

      // Start database/db instances/asm instance directive.
      ,
      {"START_DB_DIRECTIVE", "Start Database"}

      // Start database/db instances/asm instance directive description
      ,
      {"START_DB_DIRECTIVE_DESCR", "Starts Oracle Database instances in an Oracle Home."}

      // Stop blackout directive.
      ,
      {"STOP_BLACKOUT_DIRECTIVE", "Stop Blackout"}

      // Stop blackout directive description
      ,
      {"STOP_BLACKOUT_DIRECTIVE_DESCR", "Stops Blackout of Oracle Database instances in an Oracle Home."}

      // Stop database/db instances/asm instance directive.
      ,
      {"SHUT_DB_DIRECTIVE", "Stop Database"}

      // Stop database/db instances/asm instance directive description
      ,
      {"SHUT_DB_DIRECTIVE_DESCR", "Stops Oracle Database instances in an Oracle Home."}

      // Start RAC Database directive
      ,
      {"START_RAC_DIRECTIVE", "Start RAC Database"}

      // Start RAC Database directive description
      ,
      {"START_RAC_DIRECTIVE_DESCR", "Starts an Oracle RAC Database."}

      // Stop RAC Database directive
      ,
      {"SHUT_RAC_DIRECTIVE", "Stop RAC Database"}

      // Stop RAC Database directive description
      ,
      {"SHUT_RAC_DIRECTIVE_DESCR", "Stops an Oracle RAC Database."}

      // Patch CRS Rolling
      ,
      {"PATCH_CRS_ROLLING", "Patch Oracle Clusterware - Rolling"}

      // Patch Crs rolling description
      ,
      {"CRS_ROLLING_DESCR", "Procedure for patching an Oracle Clusterware in Rolling mode with Critical Patch Updates and interim patches. This procedure is not applicable for installations registered with different clusterware. This procedure does not support patching of shared Oracle Home Oracle Clusterware installations and single node clusters."}

      // Change home owner to user
      ,
      {"CHANGE_OH_OWNER_TO_USER_DIRECTIVE", "Change home owner to User"}

      // Description of above
      ,
      {"CHANGE_OH_OWNER_TO_USER_DIRECTIVE_DESCR", "Changes the Oracle home owner to user"}

      // Change home owner to root
      ,
      {"CHANGE_OH_OWNER_TO_ROOT_DIRECTIVE", "Change home owner to Root"}

      // Description of above
      ,
      {"CHANGE_OH_OWNER_TO_ROOT_DIRECTIVE_DESCR", "Changes the Oracle home owner to root"}

      // Shutdown CRS Services directive
      ,
      {"SHUT_CRS_SERVICES_DIRECTIVE", "Shutdown CRS Managed Services"}

      // Shutdown CRS Services directive description
      ,
      {"SHUT_CRS_SERVICES_DIRECTIVE_DESCR", "Shutdown CRS Managed Services like RAC, ASM etc"}

      // Shutdown CRS directive
      ,
      {"SHUT_CRS_DIRECTIVE", "Shutdown CRS"}

      // Shutdown CRS directive description
      ,
      {"SHUT_CRS_DIRECTIVE_DESCR", "Shutdown CRS daemons. Requires sudo privileges as root on Unix hosts."}

      // Run CRS PreRootPatch Script directive
      ,
      {"RUN_CRS_PREROOTPATCH_DIRECTIVE", "Run CRS PreRootPatch Script"}

      // Run CRS PreRootPatch Script directive description
      ,
      {"RUN_CRS_PREROOTPATCH_DIRECTIVE_DESCR", "Run CRS PreRootPatch Script before applying a CRS one-off / interim patch. Requires sudo privileges as root on Unix hosts."}

      // Run CRS PostRootPatch Script directive
      ,
      {"RUN_CRS_POSTROOTPATCH_DIRECTIVE", "Run CRS PostRootPatch Script"}

      // Run CRS PostRootPatch Script directive description
      ,
      {"RUN_CRS_POSTROOTPATCH_DIRECTIVE_DESCR", "Run CRS PostRootPatch Script after applying a CRS one-off / interim patch. Requires sudo privileges as root on Unix hosts."}

      // Startup CRS Applications directive
      ,
      {"START_CRS_APPS_DIRECTIVE", "Startup CRS Managed Applications"}

      // Startup CRS Applications directive description
      ,
      {"START_CRS_APPS_DIRECTIVE_DESCR", "Startup CRS if it is not already brought up and start CRS Managed Services like RAC, ASM etc. Requires sudo privileges as root on Unix hosts."}

      // Startup CRS directive
      ,
      {"START_CRS_DIRECTIVE", "Startup CRS"}

      // Startup CRS directive description
      ,
      {"START_CRS_DIRECTIVE_DESCR", "Startup the daemons of CRS"}

      // Start CRS Services directive
      ,
      {"STARTUP_CRS_SERVICES_DIRECTIVE", "Startup CRS Managed Services"}

      // Start CRS Services directive description
      ,
      {"STARTUP_CRS_SERVICES_DIRECTIVE_DESCR", "Startup CRS Managed Services like RAC, ASM etc"}

      // Loop Over Hosts descriptions
      ,
      {"TGT_LIST_FOR_HOSTS_CRS", "Clusterware Targets to be patched."}

      // Run CRS PostPatch Script directive
      ,
      {"RUN_CRS_POSTPATCH_DIRECTIVE", "Run CRS PostPatch Script"}

      // Run CRS PostPatch Script directive description
      ,
      {"RUN_CRS_POSTPATCH_DIRECTIVE_DESCR", "Run CRS PostPatch Script after applying a CRS one-off / interim patch."}

      // Apply CRS patches directive
      ,
      {"APPLY_CRS_PATCHES_DIRECTIVE", "Apply CRS Patch"}

      // Apply CRS patches directive description
      ,
      {"APPLY_CRS_PATCHES_DIRECTIVE_DESCR", "Apply CRS Patch / Patchset"}

      // Apply patches directive to cluster database
      ,
      {"APPLY_RACBUNDLE_PATCHES_DIRECTIVE", "Apply Cluster Database patch"}

      // Apply patches directive description to cluster database
      ,
      {"APPLY_RACBUNDLE_PATCHES_DIRECTIVE_DESCR", "Applies patches to Cluster Databases. There may be patches within the Clusterware patch that are applicable to databases as well."}

      // Run CRS PrePatch directive
      ,
      {"RUN_CRS_PREPATCH_DIRECTIVE", "Run CRS PrePatch Script"}

      // Run CRS PrePatch directive description
      ,
      {"RUN_CRS_PREPATCH_DIRECTIVE_DESCR", "Run CRS PrePatch Script before applying a CRS one-off / interim patch."}

      // applying crs patchset in rolling mode
      ,
      {"APPLY_CRS_PATCHSET_ROLLING", "Apply CRS patchset in rolling mode."}

      // description of applying crs patchset in rolling mode
      ,
      {"APPLY_CRS_PATCHSET_ROLLING_DESCR", "Apply CRS patchset in rolling mode."}

      // executing patchset root script
      ,
      {"RUN_CRS_PATCHSET_ROOT_SCRIPT", "Execute Root Script"}

      // description of executing patchset root script
      ,
      {"RUN_CRS_PATCHSET_ROOT_SCRIPT_DESCR", "Execute Version specific Root Script after applying a patchset only. Requires sudo privileges as root on Unix hosts."}

      // stop css directive
      ,
      {"SHUT_CSS_DIRECTIVE", "Stop CSS daemon"}

      // description of stop css directive
      ,
      {"SHUT_CSS_DIRECTIVE_DESCR", "Stops CSS daemon running on the node."}

      // Start CSS directive
      ,
      {"START_CSS_DIRECTIVE", "Start CSS daemon"}

      // Start CSS directive description
      ,
      {"START_CSS_DIRECTIVE_DESCR", "Starts CSS daemon on the node."}

      // Patch Prereqs Header
      ,
      {"PATCH_PREREQ_HDR", "Patch Apply Prereq Application"}

      // Description for patch prereq header
      ,
      {"PATCH_PREREQ_DESCR", "Check if patches can be applied on Oracle Homes."}

      // Patch Prereqs
      ,
      {"PATCH_PREREQUISITES", "Patch Prerequisites"}

      // Run the OPatch Prereqs.
      ,
      {"RUN_THE_PREREQS", "Run the Prereqs."}

      // Run the OPatch prereqs.
      ,
      {"RUN_THE_PREREQS_DIRECTIVE_DESCR", "Copy oui_opatch.zip to remote nodes and run the prereqs."}

      // Cleanup Patches directive
      ,
      {"CLEANUP_PATCHES", "Cleanup Patches."}

      // Cleanup Patches directive description
      ,
      {"CLEANUP_PATCHES_DESCR", "Delete the Staged Patches."}

      // Prereq result: passed
      ,
      {"PASSED", "Passed"}

      // Prereq result: failed
      ,
      {"FAILED", "Failed"}

      // TEST Apply Patches directive
      ,
      {"TEST_DIRECTIVE", "Patch Database"}

      // TEST Apply Patches directive description
      ,
      {"TEST_DIRECTIVE_DESCR", "Directive to patch the Oracle database.This involves shutting down the DBControl, Database instance, applying the patch, "
       + "starting the Database instance and DBControl and running SQL Scripts."}

      // Remote host TEST Apply Patches directive description
      ,
      {"TEST_DIRECTIVE_REMOTE_DESCR", "Directive to patch the Oracle database.This involves shutting down the Datbase Instance, EM Agent, EM Daemons "
       + ", applying the patch and starting the Database Instance, EM Agent and EM Daemons."}

      // shutdown ASM
      ,
      {"SHUT_ASM_DIRECTIVE", "Stop ASM"}

      // stop asm instance directive description
      ,
      {"SHUT_ASM_DIRECTIVE_DESCR", "Stops the Oracle ASM instance on the node."}

      // stop css directive
      ,
      {"SHUT_CSS_DIRECTIVE", "Stop CSS daemon"}

      // description of stop css directive
      ,
      {"SHUT_CSS_DIRECTIVE_DESCR", "Stops CSS daemon running on the node."}

      // start asm
      ,
      {"START_ASM_DIRECTIVE", "Start ASM"}

      // start asm instance directive description
      ,
      {"START_ASM_DIRECTIVE_DESCR", "Starts Oracle ASM instances on the node."}

      // Start CSS directive
      ,
      {"START_CSS_DIRECTIVE", "Start CSS daemon"}

      // Start CSS directive description
      ,
      {"START_CSS_DIRECTIVE_DESCR", "Starts CSS daemon on the node."}

      // Verify Step run
      ,
      {"VERIFY_DIRECTIVE", "Verify Patch."}

      // Preprocess for RAC.
      ,
      {"RAC_OH_PREPROCESS",   "Oracle Home Preprocess"}

      // RAC preprocess description.
      ,
      {"RAC_OH_PREPROCESS_DESCR",   "Initializes the Oracle Home specific runtime data like staging location. Do not disable or delete this step. "}

      // Start blackout directive.
      ,
      {"START_BLACKOUT", "Start Blackout"}

      // Start blackout directive description
      ,
      {"START_BLACKOUT_DESCR", "Starts Blackout of Oracle Database Instances in an Oracle Home."}

      // Shutdown Windows Services Custom step.
      ,
      {"CUSTOM_PA_SHUTDOWN_DB", "stop Services "}

      // Shutdown Database directive description
      ,
      {"CUSTOM_PA_SHUTDOWN_DB_DESCR", "Directive to shutdown the database services on the windows hosts running in the Oracle Home."}

      // pre requ check custom step to ensure if all the services are shutdown in the windows hosts.
      ,
      {"CUSTOM_PREREQ_CHECKS", "Custom Prereq Check"}

      // description of the above step
      ,
      {"CUSTOM_PREREQ_CHECKS_DESCR", " Directive to check whether all the services of the database "
       + "on the windows hosts are stopped or not."}

      // post requisite to verify the patch applied.
      ,
      {"PA_VALIDATION_PATCH", "Validate the Patch"}

      // Description of above step.
      ,
      {"PA_VALIDATION_PATCH_DESCR",   "Directive to validate the applied patches."}

      // Stop blackout directive.
      ,
      {"STOP_BLACKOUT", "Stop Blackout"}

      // Stop blackout directive description
      ,
      {"STOP_BLACKOUT_CRS_CRS_DESCR", "Stops Blackout of CRS Instance on current Host."}

      // Start blackout directive description
      ,
      {"START_BLACKOUT_CRS_CRS_DESCR", "Starts Blackout of CRS Instance on current Host."}

      // Stop blackout directive description
      ,
      {"STOP_BLACKOUT_DESCR", "Stops Blackout of Oracle Database Instances in an Oracle Home."}

      // Targets Discovery Step name.
      ,
      {"DIRECTIVE_DISCOVERY_NAME", "Targets Discovery"}

      // Targets Discovery Step description
      ,
      {"DIRECTIVE_DISCOVERY_DESC", "This step recollects the configuration information."}

      // Apply SQL directive
      ,
      {"APPLY_POST_SQL_DIRECTIVE", "Apply Post SQL Script"}

      // Apply SQL directive description - to recompile the invalid objects.
      ,
      {"APPLY_POST_SQL_DIRECTIVE_DESCR", "Applies a SQL script to recompile invalid objects in the database."}

      // Verify Step run
      ,
      {"VERIFY_DIRECTIVE_DESCR", "Verifies the Patching Steps."}



  };// End of Contents
}
