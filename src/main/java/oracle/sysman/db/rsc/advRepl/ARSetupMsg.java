/*
 * Supplies the English text for a set of database replication setup wizards as a Java resource
 * bundle, mapping fixed string keys to labels, page headers, step instructions, tooltips, table
 * captions and validation messages. The one class extends ListResourceBundle, so callers never
 * touch the table directly. They load the bundle through ResourceBundle.getBundle and ask for a
 * key, and the inherited lookup code calls getContents to fill its map. All state is the single
 * static key/value table, shared by every instance of the class. The class keeps no other data.
 */
package oracle.sysman.db.rsc.advRepl;

import java.util.ListResourceBundle;

/**
 * Because the class name carries no locale suffix, ResourceBundle.getBundle treats it as the base
 * bundle for its family. Any bundle in the same family named with a locale suffix takes this class
 * as its parent, so a key missing from such a bundle falls back to the English text here. A key
 * absent from this class and every parent makes getString or getObject throw
 * MissingResourceException rather than return null, so callers that ask for new keys need them
 * added to the table below.
 */
public class ARSetupMsg extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this method when a lookup first needs the entries, builds its own
     * key-to-value map from the returned pairs, and reuses that map for later lookups on the same
     * instance. Each row must therefore be a two-element array whose first element is a non-null
     * String key. A null key or a row of the wrong shape fails at that moment and does not surface
     * when the class is compiled.
     */
    public Object[][] getContents()
    {
        // The static array itself is returned, not a copy. Every call and every instance therefore
        // sees the same rows, and a change made through the returned reference would show up in
        // any map built from it afterwards.
        return contents;
    }

    static final Object[][] contents =
    {
        {
        "SUBSETTING", "Subsetting"
        }
        ,
        {
        "TEMP_PARAMS", "Template Parameters"
        }
        ,
        {
        "ADD_OBJS_INST", "Click on 'Add' to add existing objects and 'New' to add new objects to deployment template. For master table object, you can either add it as a regular table or materialized view or both to the template."
        }
        ,
        {
        "NEW", "New"
        }
        ,
        {
        "ADD_AS", "Add As"
        }
        ,
        {
        "ADD_NEW_OBJ", "Add New Object"
        }
        ,
        {
        "CREATE_TEMP_STEP1_HDR", "Create Deployment Template: General"
        }
        ,
        {
        "CREATE_TEMP_STEP2_HDR", "Create Deployment Template: Subsetting"
        }
        ,
        {
        "CREATE_TEMP_STEP3_HDR", "Create Deployment Template: Template Parameters"
        }
        ,
        {
        "CREATE_TEMP_STEP4_HDR", "Create Deployment Template: Schedule EM Job"
        }
        ,
        {
        "CREATE_TEMP_STEP5_HDR", "Create Deployment Template: Review"
        }
        ,
        {
        "TEMP_WIZ_STEP2_PGSTATUS", "A Materialized View can contain a subset of the data in a master table. Use row subsetting and/or column subsetting for the following materialized views included in the template."
        }
        ,
        {
        "TEMP_WIZ_STEP3_PGSTATUS", "Specify a prompt string and a default value for each parameter. During template instantiation, users are prompted for a parameter value with the prompt string you specify. If the users do not enter a value for a parameter, then the default value specified is used."
        }
        ,
        {
        "TAB_OF_OBJ", "Table of deployment template's objects"
        }
        ,
        {
        "ROW_SUB", "Row Subsetting"
        }
        ,
        {
        "COL_SUB", "Column Subsetting"
        }
        ,
        {
        "ROW_SUB_INST", "Row subsetting means that the materialize view does not contain all of the rows in the master.The materialized view is created with a query that includes a WHERE clause. You can use template parameters to customize row subsetting for individual users. For example, to customize sales data for each salesperson, you can define the where clause 'sales_rep_id = :sales_rep_id_param'. When the template is instantiated later, each salesperson can specify  a unique paramater value."
        }
        ,
        {
        "ROW_SUB_TAB", "Row Subsetting table"
        }
        ,
        {
        "WHR_CLAUSE", "Where Clause"
        }
        ,
        {
        "UPMV_TIP", "For a materialized view to be updatabale , its master table must be a part of a master group and must have a primary key."
        }
        ,
        {
        "COL_SUB_INST", "Column subsetting means that the materialized view will have a subset of the columns of the master table. Uncheck the checkbox if you want to exclude the column from the materialized view."
        }
        ,
        {
        "COL_SUB_TAB", "Column Subsetting table"
        }
        ,
        {
        "INCLUDE", "Include"
        }
        ,
        {
        "COL", "Column"
        }
        ,
        {
        "PARAM", "Parameter"
        }
        ,
        {
        "PROMPT_STR", "Prompt String"
        }
        ,
        {
        "DEFAULT_VAL", "Default Value"
        }
        ,
        {
        "SETUP_SUMMARY", "Setup Summary"
        }
        ,
        {
        "TEMP_PARM_TAB", "Template parameters table"
        }
        ,
        {
        "ADD_NEW_OBJ_INST", "The template object name in the Name field can be different from the actual object specified in the DDL. Do not include the terminating semi-colon (;) at the end of the DDL text."
        }
        ,
        {
        "NAME_EMPTY", "Name is empty"
        }
        ,
        {
        "SCHEMA_EMPTY", "Schema is empty"
        }
        ,
        {
        "SCHEMA_EMPTY", "Schema is empty"
        }
        ,
        {
        "SCHEMA_INVALID", "Invalid Schema"
        }
        ,
        {
        "DDL_TEXT_EMPTY", "DDL Text is empty"
        }
        ,
        {
        "MASTER_SITES_TAB", "Table of Master sites"
        }
        ,
        {
        "PROP_TAB", "Table of propagators"
        }
        ,
        {
        "READMIN_TIP", "SYSTEM user cannot be the Replication administrator."
        }
        ,
        {
        "CUST_SCH_LINK_TAB", "Table of Scheduled Links"
        }
        ,
        {
        "ADV_DATE_TIP", "Enter function to set the date"
        }
        ,
        {
        "ADV_DATE_INTV", "Enter function to set the interval"
        }
        ,
        {
        "SCHEMA_TAB", "Table of schemas"
        }
        ,
        {
        "PURG_TAB", "Table of purge schedules"
        }
        ,
        {
        "MVS_TAB", "Table of purge Materialized View Sites"
        }
        ,
        {
        "MVG_SS_MAXT", "Maximum"
        }
        ,
        {
        "MVG_SS_INIT", "Initial"
        }
        ,
        {
        "MVG_SS_NOT", "Number of Transactions"
        }
        ,
        {
        "MVG_SS_EXT", "Extents"
        }
        ,
        {
        "MVG_SS_PIC", "Used Space Threshold For Row Insertion Candidacy (%)"
        }
        ,
        {
        "MVG_SS_PS", "Free Space Reserved For Updates (%)"
        }
        ,
        {
        "MVG_SS_SU", "Space Usage"
        }
        ,
        {
        "MVG_SS_VA", "Value"
        }
        ,
        {
        "MVG_SS_UN", "Unlimited"
        }
        ,
        {
        "MVG_SS_MAX", "Maximum Number"
        }
        ,
        {
        "MVG_SS_MIN", "Minimum Number"
        }
        ,
        {
        "MVG_SS_ISB", "Increase Size By (%)"
        }
        ,
        {
        "MVG_SS_NS", "Next Size"
        }
        ,
        {
        "MVG_SS_IS", "Initial Size"
        }
        ,
        {
        "MVG_SS_STAT", "Specify the default storage characteristics for the materialized views added to the materialized view Group."
        }
        ,
        {
        "MVG_SS_HEAD", "Storage Settings"
        }
        ,
        {
        "MVG_REVIEW", "Summary details of the Create Materialized View Group is as follows."
        }
        ,
        {
        "MVG_AO_STAT", "Add the objects that are to be replicated from the master group to the materialized view group."
        }
        ,
        {
        "MVG_TYPE", "Type"
        }
        ,
        {
        "MVG_SCHEMA", "Schema"
        }
        ,
        {
        "MVG_PROP", "Propagation Mode "
        }
        ,
        {
        "MVG_RV_HEAD", "Create Materialized View Group: Review"
        }
        ,
        {
        "MVG_SJ_HEAD", "Create Materialized View Group: Schedule EM Job"
        }
        ,
        {
        "MVG_AO_HEAD", "Create Materialized View Group: Add Objects"
        }
        ,
        {
        "MVG_MVC_HEAD", "Create Materialized View Group: Customize Materialized Views"
        }
        ,
        {
        "MVG_MG_HEAD", "Create Materialized View Group: Select Master Group"
        }
        ,
        {
        "MVG_MG", "From the available master groups at the master site, select a master group based on which the materialized view group will be created."
        }
        ,
        {
        "MVG_SYN", "Synchronous"
        }
        ,
        {
        "MVG_ASYN", "Asynchronous"
        }
        ,
        {
        "MVG_MGI", "Master Group Information"
        }
        ,
        {
        "MVG_REV", "Review"
        }
        ,
        {
        "MVG_EMJOB", "Schedule EM Job"
        }
        ,
        {
        "MVG_TR_AO", "Add Objects"
        }
        ,
        {
        "MVG_TR_SELMG", "Select Master Group"
        }
        ,
        {
        "MVG_TR_MVC", "Customize Materialized Views"
        }
        ,
        {
        "MVG_TR_GEN", "General"
        }
        ,
        {
        "CUST_MV_TEXT", "Customize the settings for the selected Materialized views."
        }
        ,
        {
        "MVG_EMJOB_TEXT", "Specify the job name and other details. The job will be used to create the materialized view group."
        }
        ,
        {
        "MVG_DB", "Select the database link to access the Master site."
        }
        ,
        {
        "MVG_RG", "Refresh Group   "
        }
        ,
        {
        "MVG_SC", "Customize Storage Clause"
        }
        ,
        {
        "MVG_UP_TIP", "Choose this to propagate the contents of changes to the target Master table."
        }
        ,
        {
        "MVG_UP", "Updatable"
        }
        ,
        {
        "MVG_FR_TIP", "Choose this to refresh the MaterializedView in an incremental method. Master table must have the Log file to perform FAST refresh."
        }
        ,
        {
        "MVG_FR", "Fast Refresh"
        }
        ,
        {
        "MVG_MINC_TIP", "Choose this to minimize the amount of data that must be communicated to determine conflicts for each changed row of the table"
        }
        ,
        {
        "MVG_MINC", "Minimum Communications"
        }
        ,
        {
        "MVG_MS", "Link To Master Site"
        }
        ,
        {
        "MVG_GEN_HEAD", "Create Materialized View Group: General "
        }
        ,
        {
        "REV_SUM", "Summary details of the Materialized View setup is as follows. SQL can be saved by invoking showSQL action."
        }
        ,
        {
        "EMJOB_TIP", "Select the option to save the setup script only."
        }
        ,
        {
        "SCHEMA_HEAD", "Select the required schemas available from the Master Sites. Schema password is required for creating in Materialized View Sites"
        }
        ,
        {
        "SCHEMA_PASS", "Password"
        }
        ,
        {
        "SL_APPLYALL", "Apply at all sites"
        }
        ,
        {
        "SL_MASTERSITE", "Master Site"
        }
        ,
        {
        "SL_MVS", "Materilaized View Sites"
        }
        ,
        {
        "EMJOB_HOSTCR", "Host Credentials"
        }
        ,
        {
        "EMJOB_OP", "Job Options"
        }
        ,
        {
        "EMJOB_LAT", "Later"
        }
        ,
        {
        "EMJOB_SD", "Start Date"
        }
        ,
        {
        "USER_HEAD", "Define the users that will perform the Replication functions required of your Replication site. Enter the default administrator with password and optionally a different propogator to be created at each Materailized View sites. Administartor and Propagator will be created on finishing the wizard."
        }
        ,
        {
        "PART_SITE", "Participating Sites "
        }
        ,
        {
        "AD_TIP", "Note: SYSTEM user cannot be the Replication administrator."
        }
        ,
        {
        "PROP_HEADER", "Particpating Sites will have a propagator and receiver configured to transfer the change the data between the source and destination. Propagator performs the task of propagating each transaction contained in the deferred transaction queue to destinations. Only one sigle propagator  can exist for a database. Receiver is responsible for receiving and applying the deferred transaction from the propagator. By default MVADMIN is the propagator for all sites."
        }
        ,
        {
        "SETUP_MV_STEP1_HEADER", "Configure Materialized View Sites for Replication: Add Replication Sites "
        }
        ,
        {
        "SETUP_MV_STEP2_HEADER", "Configure Materialized View Sites for Replication: Create Users"
        }
        ,
        {
        "SETUP_MV_STEP3_HEADER", "Configure Materialized View Sites for Replication: Create Schemas"
        }
        ,
        {
        "SETUP_MV_STEP4_HEADER", "Configure Materialized View Sites for Replication: Schedule Links"
        }
        ,
        {
        "SETUP_MV_STEP5_HEADER", "Configure Materialized View Sites for Replication: Schedule Purge"
        }
        ,
        {
        "SETUP_MV_STEP6_HEADER", "Configure Materialized View Sites for Replication: Schedule EM Job"
        }
        ,
        {
        "SETUP_MV_STEP7_HEADER", "Configure Materialized View Sites for Replication: Review"
        }
        ,
        {
        "SETUP_MV_STEP1_MASTERSITE", "Master Site"
        }
        ,
        {
        "SETUP_MV_STEP1_MSHEADERTEXT", "Enter the database to be the Master Site. The SYSTEM account password is used to set up master sites and is not stored permanently."
        }
        ,
        {
        "SETUP_MV_STEP1_HOST", "Host"
        }
        ,
        {
        "SETUP_MV_STEP1_PORT", "Port"
        }
        ,
        {
        "SETUP_MV_STEP1_SID", "SID"
        }
        ,
        {
        "SETUP_MV_STEP1_USERNAME", "Username"
        }
        ,
        {
        "SETUP_MV_STEP1_PASSWORD", "Password"
        }
        ,
        {
        "SETUP_MV_STEP1_MVSITE", "Materialized View Sites "
        }
        ,
        {
        "SETUP_MV_STEP1_MVHEADERTEXT", "Enter the databases to be the Materialized View sites. The SYSTEM account password is used to set up the sites and is not stored permanently. Same site cannot be both the Materialized View Site and Master Site for a Master group."
        }
        ,
        {
        "ADD_MS_MV", "Add Sites"
        }
        ,
        {
        "NO_MV_SITE_DB", "No materialized view site entered"
        }
        ,
        {
        "NO_MV_SITE_GC", "No materialized view site selected"
        }
        ,
        {
        "SETUP_MV_PAGE4_INST_TEXT", "You can schedule the links from the master site to the materialized view sites in the Replication environment."
        }
        ,
        {
        "SETUP_MV_PAGE5_INST_TEXT", "Define the purge schedules for the materialized view sites."
        }
        ,
        {
        "MV_SETUP_FILE", "SetupMaterializedViewSites.sql"
        }
        ,
        {
        "ADV_REPL_SETUP_OPTIONS", "Setup Options"
        }
        ,
        {
        "MM_HEADER", "Multi-master Replication"
        }
        ,
        {
        "UMV_HEADER", "Updateable Materialized View Replication"
        }
        ,
        {
        "RMV_HEADER", "Read-only Materialized Views"
        }
        ,
        {
        "DEPTEMPL_HEADER", "Create Template for mass deployment of Materialized View sites"
        }
        ,
        {
        "ADV_REPL_SETUP", "Advanced Replication: Setup"
        }
        ,
        {
        "ADV_REPL", "Advanced Replication"
        }
        ,
        {
        "SETUP_INFO", "Advanced Replication is the process of copying and maintaining database objects, such as tables, in multiple databases that make up a distributed database system. However, Streams is the preferred way to set up Replication in Oracle databases."
        }
        ,
        {
        "SETUP_OPTION_MS", "Configure Master Sites for Replication"
        }
        ,
        {
        "SETUP_OPTION_MVS", "Configure Materialized View Sites for Replication"
        }
        ,
        {
        "SETUP_OPTION_DT", "Create Template"
        }
        ,
        {
        "SETUP_OPTION_MVG", "Create Materialized View Group"
        }
        ,
        {
        "SETUP_OPTION_MG", "Create Master Group"
        }
        ,
        {
        "SETUP_OPTION_MVL", "Create Materialized View log on source database tables for fast refresh"
        }
        ,
        {
        "SETUP_OPTION_MV", "Create Materialized View"
        }
        ,
        {
        "MM_INST_TEXT", "Maintains identical replicas of database objects in near real time."
        }
        ,
        {
        "UMV_INST_TEXT", "Maintains an updateable replica of a subset of data on a scheduled basis."
        }
        ,
        {
        "SETUP_CONTENT_TEXT", "Allows you to do multimaster Replication setup, updateable materialized view Replication setup, create read-only materialized views, create materialized view logs and create deployment template"
        }
        ,
        {
        "EXPLAIN_STEPS_MS", "Step 1: Set up database as master site. Step 2: Create the default administrator, propagator and receiver. Step 3: Create and schedule database links among the master sites. Step 4: Schedule the purge job at each site. Step 5: Create schema at each site(optional). Step 6: Schedule EM submit job. Step 7: Review."
        }
        ,
        {
        "EXPLAIN_STEPS_MVS", "Step 1: Use the wizard and select the Master Site and Materialized View Sites. Step 2: Define the User parameters for administrator, propagator and receiver. Step 3:  Select the Schemas that need to be copied to the Materialized view sites. Step 4: Define the link scheduling and purge scheduling. Step 5: Schedule EM submit job. Step 6: Review."
        }
        ,
        {
        "EXPLAIN_STEPS_DT", "Step 1: General Settings and Objects are added. Step 2: Allow the user to do subsetting if materialized views are added previously. Step 3: Define template parameters, if used in subsetting step. Step 4: Schedule EM Submit job. Step 5: Review."
        }
        ,
        {
        "EXPLAIN_STEPS_MVG", "Step 1: General Settings : Select the Target Master Site and propagation mode. Step 2: Select the target master Group. Step 3: Select the Master Group Objects. Step 4: Customize materialized views , if any. Step 5: Schedule EM submit job. Step 6: Review."
        }
        ,
        {
        "EXPLAIN_STEPS_MG", "Step 1: General. Step 2: Add objects to Master Group. Step 3: Add master sites to Master Group. Step 4: Review"
        }
        ,
        {
        "SETUP_MS_STEP1_HEADER", "Configure Master Sites for Replication: Add Master Sites"
        }
        ,
        {
        "SETUP_MS_STEP2_HEADER", "Configure Master Sites for Replication: Create Users"
        }
        ,
        {
        "SETUP_MS_STEP3_HEADER", "Configure Master Sites for Replication: Schedule Links"
        }
        ,
        {
        "SETUP_MS_STEP4_HEADER", "Configure Master Sites for Replication: Schedule Purge"
        }
        ,
        {
        "SETUP_MS_STEP5_HEADER", "Configure Master Sites for Replication: Create Schemas"
        }
        ,
        {
        "SETUP_MS_STEP6_HEADER", "Configure Master Sites for Replication: Schedule EM Job"
        }
        ,
        {
        "SETUP_MS_STEP7_HEADER", "Configure Master Sites for Replication: Review"
        }
        ,
        {
        "CUSTOMIZE_LINK_HEADER", "Schedule Links: Customize"
        }
        ,
        {
        "NO_MASTER_SITE_DB", "No master site entered"
        }
        ,
        {
        "NO_MASTER_SITE_GC", "No master site selected"
        }
        ,
        {
        "IMCOMPLETE_MS_DETAILS", "Incomplete site details"
        }
        ,
        {
        "BLANK_ADMIN_USER_PASSWD", "Empty Administrator username/password"
        }
        ,
        {
        "BLANK_MASTERSITE_USERACCOUNT", "Master Site account username/password cannot be empty"
        }
        ,
        {
        "BLANK_JOB_NAME", "Empty Job Name"
        }
        ,
        {
        "SETUP_MS_PAGE1_INST_TEXT_GC", "Select the databases to setup as Master Sites. The SYSTEM account password is used to set up master sites and is not stored permanently."
        }
        ,
        {
        "SETUP_MS_PAGE1_INST_TEXT_DB", "Enter master site information for setup.The SYSTEM account password is used to set up master sites and is not stored permanently."
        }
        ,
        {
        "SETUP_MS_PAGE2_INST_TEXT", "Define the users that will perform the replication functions required of your replication site. Enter the default administrator and optionally a different propogator to be created at each master sites. Users will be created on completion of the wizard."
        }
        ,
        {
        "SETUP_MS_PAGE3_INST_TEXT", "The default scheduling settings will be applicable for all links among the master sites participating in the replication environment."
        }
        ,
        {
        "SETUP_MS_PAGE4_INST_TEXT", "Define the purge schedules for the master sites."
        }
        ,
        {
        "SETUP_MS_PAGE5_INST_TEXT", "Optionally specify schemas to be created at the master sites to contain the replicated objects."
        }
        ,
        {
        "SETUP_MS_PAGE6_INST_TEXT", "Specify the job name and other details. The job will be used to setup the master sites environment."
        }
        ,
        {
        "SETUP_MS_PAGE7_INST_TEXT", "The setup wizard will setup the selected databases as master sites for replication enviornment. For replication to start, you need to create master group. To view or save the corresponding script, click 'Show SQL' button."
        }
        ,
        {
        "PROPAGATOR_INST_TEXT", "The propagator performs the task of propagating each transaction contained in the deferred transaction queue to the transaction's destinations. There is a single propagator for the database. By Default, REPADMIN is the propagator/receiver for all sites."
        }
        ,
        {
        "PROPAGATOR_INST_TIP", "For site where PROPAGATOR already exist, you must supply the PROPAGATOR password. If leave blank, any links requiring PROPAGATOR password at site will not be created. The user will have to create them."
        }
        ,
        {
        "ADD_MS", "Add Master Sites"
        }
        ,
        {
        "CREATE_USERS", "Create Users"
        }
        ,
        {
        "SCHED_LINKS", "Schedule Links"
        }
        ,
        {
        "SCHED_PURGE", "Schedule Purge"
        }
        ,
        {
        "CREATE_SCHEMAS", "Create Schemas"
        }
        ,
        {
        "SCHED_EM_JOB", "Schedule EM Job"
        }
        ,
        {
        "REVIEW", "Review"
        }
        ,
        {
        "ADMIN", "Administrator"
        }
        ,
        {
        "PROXY_MS_USER", "Account to connect to at the Master Site"
        }
        ,
        {
        "PROPAGATOR", "Propagator"
        }
        ,
        {
        "RELATED_LINK", "Related Link"
        }
        ,
        {
        "CANCEL", "Cancel"
        }
        ,
        {
        "CONTINUE", "Continue"
        }
        ,
        {
        "MANAGEMENT", "Management"
        }
        ,
        {
        "AR_MANAGEMENT", "Advanced Replication Management"
        }
        ,
        {
        "ADD5", "Add 5 More Rows"
        }
        ,
        {
        "HOST", "Host"
        }
        ,
        {
        "PORT", "Port"
        }
        ,
        {
        "SID", "SID"
        }
        ,
        {
        "SYSTEM", "SYSTEM"
        }
        ,
        {
        "USERNAME", "Username"
        }
        ,
        {
        "PASSWD", "Password"
        }
        ,
        {
        "SITE", "Site"
        }
        ,
        {
        "HOST_CREDS", "Host Credentials"
        }
        ,
        {
        "JOB_OPTIONS", "Job Options"
        }
        ,
        {
        "JOB_NAME", "Job Name"
        }
        ,
        {
        "NOW", "Now"
        }
        ,
        {
        "LATER", "Later"
        }
        ,
        {
        "NEVER", "Never"
        }
        ,
        {
        "FINISH", "Finish"
        }
        ,
        {
        "SHOW_SQL", "Show SQL"
        }
        ,
        {
        "NEVER_OPT_TIP", "Select the option to save the setup script only."
        }
        ,
        {
        "NAME", "Name"
        }
        ,
        {
        "SAVE", "Save"
        }
        ,
        {
        "ROLLBACK_SEG", "Rollback Segment"
        }
        ,
        {
        "SCHEDULE", "Schedule"
        }
        ,
        {
        "SIMPLE", "Simple"
        }
        ,
        {
        "ADV", "Advanced"
        }
        ,
        {
        "FROM", "From"
        }
        ,
        {
        "TO", "To"
        }
        ,
        {
        "START_DATE", "Start Date"
        }
        ,
        {
        "INTERVAL", "Interval"
        }
        ,
        {
        "TIME", "Time"
        }
        ,
        {
        "EVERY", "Every"
        }
        ,
        {
        "DELAY_SEC", "Delay Seconds"
        }
        ,
        {
        "DELAY_SEC_TIP", "The default amount of time the job will poll after starting the push of the local deferred transaction queue, even if the queue is empty."
        }
        ,
        {
        "PROP_PROC", "Propagation Processes"
        }
        ,
        {
        "PROP_PROC_TIP", "For parallel propagation, set propagation processes to atleast 1. '0' specify serial propagation. Parallel propagation is recommended for best performance."
        }
        ,
        {
        "STOP_ON_ERR", "Stop On Error"
        }
        ,
        {
        "CUST_INDV_SITE", "Customize"
        }
        ,
        {
        "CUST_INDV_SITE_INSTR", "Customize the schedule of database links from an individual master site to all other master sites. The selected link will be the source and all others links will be the destinations."
        }
        ,
        {
        "CUST_LINK_PGAE_STATUS_TEXT", "You can schedule the links from the selected master site to all other master sites in the Replication environment."
        }
        ,
        {
        "DEFAULT", "Default"
        }
        ,
        {
        "OPTIONS", "Options"
        }
        ,
        {
        "CUSTOMIZE", "Customize"
        }
        ,
        {
        "MS_SETUP_FILE", "SetupMasterSites.sql"
        }
        ,
        {
        "OK", "OK"
        }
        ,
        {
        "MASTER_GRP", "Master Group"
        }
        ,
        {
        "CONFIRMATION", "Confirmation"
        }
        ,
        {
        "CONF_MESG_MS", "A job has been submitted to setup master replication sites. The status of the job can be monitored by clicking on the execution id."
        }
        ,
        {
        "BLANK_PROP_USER_PASSWD", "Blank Propagator User name/Password"
        }
        ,
        {
        "DUP_MASTER_SITE", "Duplicate Master site"
        }
        ,
        {
        "BLANK_DELAY_SEC", "Blank Delay Seconds"
        }
        ,
        {
        "BLANK_PROP_PROC", "Blank Propagation Processes"
        }
        ,
        {
        "BLANK_ADV_OPT", "Blank Advanced Options"
        }
        ,
        {
        "BLANK_INTERVAL", "Blank Interval"
        }
        ,
        {
        "BLANK_DATE", "Blank Start Date"
        }
        ,
        {
        "NO_SETUP_OPTION", "No option selected"
        }
        ,
        {
        "NO_MASTER_GRP", "No Master Group selected."
        }
        ,
        {
        "DUP_SCHEMA", "Duplicate Schema"
        }
        ,
        {
        "SUCCESS_MSG", "{0} {1}.{2} created successfully."
        }
        ,
        {
        "ERROR_MSG", "Error in creating {0} {1}.{2}."
        }
        ,
        {
        "BLANK_SCHEMA_PASSWORD", "Blank Schema Name/Password"
        }
        ,
        {
        "NO_CUSTOMIZED_LINK_FOUND", "No Customized Links Found"
        }
        ,
        {
        "NO_DATA_FOUND", "No Data Found"
        }
        ,
        {
        "OBJECT", "Object"
        }
        ,
        {
        "SELECT_OBJECTS_ACROSS_SCHEMAS", "Select objects across schemas"
        }
        ,
        {
        "SELECT_OBJECTS_FROM_SCHEMA", "Select objects from Schema"
        }
        ,
        {
        "PROGRESS_MSG_GENERATING_REVIEW", "Generating the review page"
        }
        ,
        {
        "PROGRESS_MSG_GENERATING_REVIEW_ERROR", "Review page generation failed"
        }
        ,
        {
        "TABLE_SELECTION", "Click to select an Object"
        }
        ,
        {
        "ENTER_FUNCTION", "Enter function to set the  schedule"
        }
    };

}
