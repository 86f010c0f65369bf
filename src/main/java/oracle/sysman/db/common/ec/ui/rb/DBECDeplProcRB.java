package oracle.sysman.db.common.ec.ui.rb;

import java.util.ListResourceBundle;

/**
 * This class holds the display text for the cluster provisioning, extend-cluster and delete-node
 * deployment procedures. That covers procedure, phase, directive and step names and descriptions,
 * plus the instructions shown for manual root-privilege steps. getBundle finds it by its fully
 * qualified class name as the base name. A locale-specific class in the same package with a suffix
 * such as _fr takes precedence for the keys it defines and falls back to this class for the rest.
 * So a key added here shows up in every locale at once, in this wording, until it is translated.
 */
public class DBECDeplProcRB extends ListResourceBundle
{
  /**
   * ResourceBundle.getBundle creates this bundle by reflection through a public no-argument
   * constructor. This constructor must therefore stay public and parameterless, and the class must
   * stay public and non-abstract, or getBundle cannot create it and ends with
   * MissingResourceException. The constructor does no work because all text comes from the static
   * contents table.
   */
  public DBECDeplProcRB()
  {
  }

  /** 
   * Get the Contents of the ResourceBundle
     Has to be public as derived.
   */
  public Object[][] getContents()
  {
    return contents;  
  } 

  /** Info strings for entity
      Top Procedure
  */
  final static Object[][] contents = 
  {
    // Name of the provisioning procedure.
    {
      "PROCEDURE_NAME",
      "Oracle Grid Infrastructure / Oracle Real Application Clusters Provisioning"
    },
    //Name of the procedure for Oracle Clusterware / Oracle Real Application Clusters installation
    {
      "PROCEDURE_NAME_WIN",
      "Oracle Grid Infrastructure / Oracle Real Application Clusters Database Provisioning For Windows"
    },
    //Name of the procedure for Oracle Clusterware / Oracle Real Application Clusters installation
    {
      "PROCEDURE_NAME_UNIX",
      "Oracle Grid Infrastructure / Oracle Real Application Clusters Database Provisioning For UNIX"
    },
   {
      "PROCEDURE_TYPE",
      "Oracle Real Application Clusters Database Provision"
    },
   {
      "PROCEDURE_DESC",
      "This procedure assists in installing and configuring a cluster "
      + "database (a Oracle Real Application Clusters - RAC database) on a "
      + "selection of hosts as specified by the Oracle Database Oracle Grid "
      + "Infrastructure and Oracle Real Application Clusters Installation "
      + "Guide."
    },
    ////////////
    // Phases
   { "PHASE_HDR_SETUP_SSH",
     "SSH Setup"
    },
    { "PHASE_DESC_SETUP_SSH",
      ""
    },
   { "DIR_HDR_SETUP_SSH",
     "SSH Setup"
    },
    { "DIR_DESC_SETUP_SSH",
      "SSH would be setup from first node to the remaining nodes of the "
      + "cluster."
    },
    // Name of the phase to run prereqs and fixups
    {
      "PHASE_HDR_PREREQ",
      "Prerequisites and Fix-ups"
    },
    {
      "PHASE_DESC_PREREQ",
      "The prerequisites and fix-ups are run on each of the nodes."
    },
    // Phase to set up the stage area
    {
      "PHASE_HDR_PREPARE_STAGE",
      "Prepare Stage Area"
    },
    {
      "PHASE_DESC_PREPARE_STAGE",
      ""
    },
    // Phase to run CVU
    {
      "PHASE_HDR_CVU",
      "Cluster Verification Utility"
    },
    {
      "PHASE_DESC_CVU_READY",
      "Verify Cluster readiness of hosts"
    },
    // Phase to deploy CRS
    {
      "PHASE_HDR_DEPLOY_CRS",
      "Deploy Oracle Grid Infrastructure"
    },
    {
      "PHASE_DESC_DEPLOY_CRS",
      "The software bits of Oracle Grid Infrastructure gets laid down on all "
      + "the nodes."
    },
    // Phase to run root scripts on the nodes
    {
      "PHASE_HDR_ROOT",
      "Run Root Scripts"
    },
    {
      "PHASE_DESC_ROOT",
      ""
    },
    // Phase to run CRS config tools
    {
      "PHASE_HDR_CRS_CONF",
      "Cluster Configuration"
    },
    {
      "PHASE_DESC_CRS_CONF",
      "The Grid Infrastructure config tools are run in this phase."
    },
    // Phase to register CRS target
    {
      "PHASE_HDR_HOME_REG",
      "Home Registration"
    },
    {
      "PHASE_DESC_HOME_REG",
      "Register Grid Infrastructure Home with the Central Agent."
    },
    // Phase to run CVU
    {
      "PHASE_HDR_CVU_POST",
      "Cluster Verification Utility Post Grid Infrastructure Install"
    },
    {
      "PHASE_DESC_CVU_POST",
      "Verify Grid Infrastructure installation of hosts."
    },
    // Phase to start cleaning up the CRS stage area
    {
      "PHASE_HDR_CLEAN_CRS",
      "Clean up Grid Infrastructure Stage Area"
    },
    {
      "PHASE_DESC_CLEAN_CRS",
      ""
    },
    // Phase to deploy the database stage
    {
      "PHASE_HDR_PREPARE_DB_STAGE",
      "Prepare Database Stage Area"
    },
    {
      "PHASE_DESC_PREPARE_DB_STAGE",
      "This phase prepares the database stage area on all the nodes."
    },
    // Phase to deploy the database
    {
      "PHASE_HDR_DEPLOY_DB",
      "Deploy Oracle Database"
    },
    {
      "PHASE_DESC_DEPLOY_DB",
      "This phase prepares the database stage area on all the nodes."
    },
    // Phase to run CVU
    {
      "PHASE_HDR_CVU_PREDB",
      "Cluster Verification Utility"
    },
    // Phase to run the database config tools
    {
      "PHASE_HDR_DB_CONF",
      "Database Configuration"
    },
    {
      "PHASE_DESC_DB_CONF",
      "The database config tools are run in this phase on the first node."
    },
    // Phase to run database verification
    {
      "PHASE_HDR_DB_VERIFY",
      "Oracle Real Application Clusters Database Verification"
    },
    {
      "PHASE_DESC_DB_VERIFY",
      "Verify cluster database installation on all the hosts."
    },
    // Phase to clean up the database stage area
    {
      "PHASE_HDR_CLEAN_DB",
      "Clean up Database Stage Area"
    },
    {
      "PHASE_DESC_CLEAN_DB",
      ""
    },
    ////////////
    // Directives and Steps
    ////////////
    // Directive to run prereqs
    {
      "DIR_HDR_PREREQ",
      "Prereq Fixup Step"
    },
    {
      "DIR_DESC_PREREQ",
      "This step sets up the stage area for prereqs and fixups runs on all "
      + "the nodes. It then performs the prereqs and fix-ups."
    },
    // Directive to set up the stage area
    {
      "DIR_HDR_SETUP_STAGE",
      "Setup Stage Area"
    },
    {
      "DIR_DESC_SETUP_STAGE",
      "This step sets up the stage area and copies the prereq and fixup "
      + "scripts."
    },
    // Directive to run the CVU
    {
      "DIR_HDR_PRE_CVU",
      "Pre-Install CVU Check"
    },
    {
      "DIR_DESC_PRE_CVU",
      "Runs the cluster verification utility to check the preparedness"
      + " of the cluster."
    },
    // Directive to install CRS
    {
      "DIR_HDR_INSTALL_CRS",
      "Install Oracle Grid Infrastructure"
    },
    {
      "DIR_DESC_INSTALL_CRS",
      "This step lays down Oracle Grid Infrastructure software bits."
    },
    // Directive to run root scripts on CRS
    {
      "DIR_HDR_ROOT",
      "Root Scripts"
    },
    {
      "DIR_DESC_ROOT",
      "This step runs oraInstroot.sh and root.sh."
    },
    // Directive to run CRS config tools
    {
      "DIR_HDR_CRS_CONFIG",
      "Run Cluster Configuration Tools"
    },
    {
      "DIR_DESC_CRS_CONFIG",
      "This step runs Grid Infrastructure config tools on the first node."
    },
    // Directive to register CRS target
    {
      "DIR_HDR_REG_CRS",
      "Register Grid Infrastructure Home"
    },
    {
      "DIR_DESC_REG_CRS",
      "This step registers the Grid Infrastructure target and ensures that "
       + "the Grid Infrastructure Home is recognised for ECM Collections."
    },
    // Directive to run CVU
    {
      "DIR_HDR_POST_CVU",
      "Post-Install CVU Check"
    },
    {
      "DIR_DESC_POST_CVU",
      "This step runs the cluster verification utility to verify a "
      + "Grid Infrastructure installation."
    },
    // Directive to start cleaning up the CRS stage area
    {
      "DIR_HDR_CLEANUP_CRS",
      "Cleanup Grid Infrastructure Stage Area"
    },
    {
      "DIR_DESC_CLEANUP_CRS",
      "This step runs a script that cleans up the temperorary Grid "
      + "Infrastructure stage area that was set up for Grid Infrastructure install."
    },
    // Directive to deploy the database stage
    {
      "DIR_HDR_SETUP_DB_STAGE",
      "Setup Database Stage Area"
    },
    {
      "DIR_DESC_SETUP_DB_STAGE",
      "This step sets up the Stage Area for a database install."
    },
    // Directive to install the database
    {
      "DIR_HDR_INSTALL_DB",
      "Install Oracle Database"
    },
    {
      "DIR_DESC_INSTALL_DB",
      "This step lays down Oracle database software bits."
    },
    // Directive to register DB target
    {
      "DIR_HDR_REG_DB",
      "Register Oracle Real Application Clusters Database Home"
    },
    {
      "DIR_DESC_REG_DB",
      "This step registers the Oracle Real Application Clusters Database "
         + "target and ensures that the Oracle Real Application Clusters "
         + "Database Home "
         + "is recognised for ECM Collections."
    },
    // Directive to run CVU
    {
      "DIR_HDR_PREDB_CVU",
      "Pre-DB Install CVU Check"
    },
    // Directive to run the database config tools
    {
      "DIR_HDR_DB_CONFIG",
      "Run Database Configuration Tools"
    },
    {
      "DIR_DESC_DB_CONFIG",
      "This step runs database config tools on the first node."
    },
    // Directive to run the database verification
    {
      "DIR_HDR_DB_VERIFY",
      "Oracle Real Application Clusters Database Verification Run"
    },
    {
      "DIR_DESC_DB_VERIFY",
      "This step runs the database verification utility on each nodes."
    },
    // Directive to clean up the database stage
    {
      "DIR_HDR_CLEANUP_DB",
      "Cleanup Database Stage Area"
    },
    {
      "DIR_DESC_CLEANUP_DB",
      "This step runs a script that cleans up the temperorary database stage "
      + "area that was set up for database install."
    },
    // Format OCFS Partitions
    {
      "PHASE_HDR_FORMAT_OCFS",
      "Format OCFS Partitions"
    },
    // Mount Prereqs and Fix-Ups
    {
      "PHASE_HDR_MOUNT_PREREQ_FIXUP",
      "Mount Prereqs and Fix-ups"
    },
    // Verify Shared Locations
    {
      "PHASE_HDR_VERIFY_SHARED_LOC",
      "Verify Shared Locations"
    },
    // Format OCFS Partitions
    {
      "PHASE_DESC_FORMAT_OCFS",
      "Utility to format OCFS partition."
    },
    //Mount Prereqs and Fix-Ups
    {
      "PHASE_DESC_MOUNT_PREREQ_FIXUP",
      "In this phase the mount prereqs and fix-ups are run on each of the nodes."
    },
    // Verify Shared Locations
    {
      "PHASE_DESC_VERIFY_SHARED_LOC",
      "Utility to verify shared devices"
    },
    // Formatting OCFS Partitions
    {
      "DIR_HDR_FORMAT_OCFS",
      "Formating OCFS Paritions."
    },
    // Mount Prereqs and Fix-Ups
    {
      "DIR_HDR_MOUNT_PREREQ_FIXUP",
      "Mount Prereq Fixup execution"
    },
    // Verify Shared Locations
    {
      "DIR_HDR_VERIFY_SHARED_LOC",
      "CVU Run to verify shared locations"
    },
    // Format OCFS Partitions Directive
    {
      "DIR_DESC_FORMAT_OCFS",
      "This step formats OCFS partitions if required."
    },
    //Mount Prereqs and Fix-Ups Directive
    {
      "DIR_DESC_MOUNT_PREREQ_FIXUP",
      "This step sets up the Stage Area for running mount prerequisite checks "
      + "and fixups on all nodes. It then runs the prerequisites and fix-ups. "
      + "(***requires root privileges***)"
    },
    // Verify Shared Locations
    {
      "DIR_DESC_VERIFY_SHARED_LOC",
      "This step runs the cluster verification utility to check if the "
      + "shared locations are accessible from all the target nodes."
    },

    //////////////////////
    // Inputs and Outputs
    //////////////////////
     // CRS Home Setup targets
     { "CRS_HOME_TGTS_DESC",
       "List of targets that need CRS Oracle home setup."
     },
     // CRS Home Setup single target
     { "CRS_HOME_ONE_TGT_DESC",
       "One node on which CRS Oracle home setup needed."
     },
     // ASM Home Setup targets
     { "ASM_HOME_TGTS_DESC",
       "List of targets that need ASM Oracle home setup."
     },
     // RAC Home Setup targets
     { "RAC_HOME_TGTS_DESC",
       "List of targets that need Oracle Real Application Clusters Oracle "
       + "home setup."
     },
     // Cluster Database Cluster Target
     { "CLUSTER_TGTS_DESC",
       "List of nodes that are part of the selected cluster."
      },
     // All Targets
     { "ALL_TGTS_DESC",
       "List of nodes with selected Database for extend and the selected target "
       + "nodes for extend."
     },
     // Reference Target
     { "REF_TGT_DESC",
       "Selected reference target with Database that will be used for the "
       + "extend."
      },
      /////////////
     // end of input/output
     ///////////////
  
    /** 
     * Info strings for entity
       (Top Procedure)
       ******************
    */
   { "PROCEDURE_NAME_DBEC",
     "One Click Extend Cluster Database"
   },
   { "PROCEDURE_DESC_DBEC",
     "This procedure extends an existing cluster database to a "
     + "set of new nodes. Grid Infrastructure and Oracle database are extended and "
     + "configured by the procedure."
   },
  
    ////////////////////////
    //
    //  Directed Steps
    //
    //  Stage of the cloning procedure
    //////////////////////
    //Name of the directive to stage prerequisite component.
    //Start of directives.
   { "DIR_STAGE_PREREQ_NAME", 
     "Stage Prerequisite component" 
    },
    //Description of the directive to stage prerequisite component.
    { "DIR_STAGE_PREREQ_DESC",
      "Step to stage the prerequisite component to all the target nodes." 
    }, 
   //Name of the directive to copy the agent.
   { "DIR_AGENT_ZIP_COPY_NAME",
       "Agent archive preparation"
   },
    //Description of the directive to copy the agent.
    { "DIR_AGENT_ZIP_COPY_DESC",
      "Step to prepare a archive of the agent on the reference target machine."
    },
    // Name of the directive to clone the agent from the reference target.
    {
       "DIR_CLONE_AGENT_TO_NODES_NAME",
       "Agent archive copy and stage followed by cloning"
    },
    // Description of the directive to clone the agent from the reference target.
    {
       "DIR_CLONE_AGENT_TO_NODES_DESC",
       "Propagate agent to the nodes not managed by Enterprise Manager. "
       + "This will involve the copy of the archive followed by staging, cloning "
       + "and required configuration."
       
    },
    // Name of the directive to perform the cluster introspection.
    {
      "DIR_CLUSTER_INTROSPECTION_NAME",
      "Selected Cluster Introspection"
    },
    // Description the directive to perform the cluster introspection.
    {
      "DIR_CLUSTER_INTROSPECTION_DESC",
      "Step to obtain the locations of shared storage and database files "
      + "of the selected cluster database."
    },
    // Name of the directive to execute the prerequisites and fixups.
    {
      "DIR_PREREQ_EXECUTION_NAME",
      "Prerequisite and Fixups execution"
    },
    // Description of the directive to execute the prerequisites and fixups.
    {
      "DIR_PREREQ_EXECUTION_DESC",
      "Step to execute the prerequisite checks on the nodes for extend. "
       + "Fixups will be executed for failed prerequisites."
    },
    //Name of the directive to archive the source
    { "DIR_PREPARE_CRS_CLONE_ZIP_NAME", 
      "Source Grid Infrastructure Archive preparation"
    },
    //Description of the directive to prepare the source archive.
    { "DIR_PREPARE_CRS_CLONE_ZIP_DESC", 
      "Step to prepare an archive file of the Grid Infrastructure Oracle home "
      + "of the existing cluster database. This is done from the "
      + "selected reference target."
    },
    //Name of the directive to copy the source archive.
    { "COPY_COPY_CRS_CLONE_ZIP_NAME",
       "Source Grid Infrastructure Archive copy"
    },
    //Description of the directive to copy the source archive.
    { "COPY_COPY_CRS_CLONE_ZIP_DESC", 
      "Step to copy the Grid Infrastructure source from the reference host to all "
      + "the nodes that require the Grid Infrastructure installation."
    },
    // Name of the directive to stage the archive for Grid Infrastructure Home.
    {
       "DIR_STAGE_CRS_CLONE_ZIP_NAME",
       "Stage Grid Infrastructure Archive"
    },
    // Description of the directive to stage the archive for Grid Infrastructure Home.
    {
       "DIR_STAGE_CRS_CLONE_ZIP_DESC",
       "Step to stage the Grid Infrastructure archive file on nodes that require "
       + "the Grid Infrastructure installation."
    },
    //Name of the directive to clone the grid Infrastructure software.
    { "DIR_CRS_CLONE_NAME", 
      "Grid Infrastructure Home Cloning"
    },
    //Description of the directive to clone the Grid Infrastructure software.
    { "DIR_CRS_CLONE_DESC", 
      "Step to clone the Grid Infrastructure oracle home on the new nodes. "
      + "This will configure the home to the specific machine."
    },
    //Name of the directive to add node to the existing cluster.
    { "DIR_CRS_ADD_NODE_NAME", 
      "Grid Infrastructure Add node"
    },
    //Description of the directive to add node to the existing cluster.  
    { "DIR_CRS_ADD_NODE_DESC", 
      "Adds the new nodes to the existing Grid Infrastructure."
    },
    //Name of the directive to add node to the Database homes.
    { "DIR_RAC_ADD_NODE_NAME", 
      "Oracle Real Application Clusters Add node"
    },
    //Description of the directive to add node to the Database homes.  
    { "DIR_RAC_ADD_NODE_DESC", 
      "Step to add the new nodes to the existing Oracle Real Application "
      + "Clusters Database(s). In case of a GPnP cluster, all the Oracle Real "
      + "Application Clusters targets shall be added to the new node(s) in a "
      + "loop."
   },
    //Name of the directive to update the nodelist on Grid Infrastructure homes.
    { "DIR_CRS_UPDATE_NODELIST_NAME", 
      "Grid Infrastructure nodelist updation"
    },
    //Description of the directive to update the nodelist on Grid Infrastructure homes.  
    { "DIR_CRS_UPDATE_NODELIST_DESC", 
      "This step will update the existing nodes of the cluster with the "
      + "nodelist information of the new nodes."
    },
    //Name of the directive to execute root scripts on Grid Infrastructure home.  
    { "DIR_CRS_ROOT_ADD_NODE_NAME", 
      "Grid Infrastructure Root Add node"
    },
    //Description of the directive to execute root scripts on Grid Infrastructure home.  
    { "DIR_CRS_ROOT_ADD_NODE_DESC", 
      "This step runs the root scripts that add the new nodes to "
      + "the Grid Infrastructure."
    },
    //Name of the directive to execute the Grid Infrastructure root scripts.  
    { "DIR_CRS_ROOT_SCRIPTS_NAME", 
      "Grid Infrastructure Root scripts execution"
    },
    //Description of the directive to execute the Grid Infrastructure root scripts.
    { "DIR_CRS_ROOT_SCRIPTS_DESC", 
      "This step is performed on the new nodes to bring up the Grid "
      + "Infrastructure daemons on the new nodes. "
      + "(***requires root privileges***)"
     },
    //Description of the manual directive to execute the Grid Infrastructure root scripts.
    { "DIR_CRS_ROOT_SCRIPTS_MANUAL_DESC", 
      "Perform this step on the new nodes to bring up the Grid "
      + "Infrastructure daemons on the new nodes. "
      + "(***requires root privileges***)"
    },
    //Name of the directive to perform configuration of daemons.  
    { "DIR_CRS_RACGONS_CONFIG_NAME", 
      "Grid Infrastructure configuration"
    },
    //Description of the directive to perform configuration of daemons.  
    { "DIR_CRS_RACGONS_CONFIG_DESC", 
      "This step executes the Grid Infrastructure configuration utilities."
    },
    //Name of the directive to register the Grid Infrastructure Home.  
    { "DIR_HDR_REG_CRS_NAME", 
      "Grid Infrastructure home registration"
    },
    //Description of the directive to register the Grid Infrastructure Home.  
    { "DIR_DESC_REG_CRS_DESC", 
      "The Grid Infrastructure homes installed on the selected targets are "
      + "registered with the agent inventory that manages the node."
    },
    //Name of the directive to archive the ASM source
    { "DIR_PREPARE_ASM_CLONE_ZIP_NAME", 
      "Source ASM Archive preparation"
    },
    //Description of the directive to prepare the ASM source archive.
    { "DIR_PREPARE_ASM_CLONE_ZIP_DESC", 
      "Step to prepare a archive file of the ASM Oracle home from the selected "
      + "reference host of the existing cluster database."
    },
    //Name of the directive to copy the source archive.
    { "COPY_COPY_ASM_CLONE_ZIP_NAME",
       "Copy ASM Archive"
    },
    //Description of the directive to copy the ASM source archive.
    { "COPY_COPY_ASM_CLONE_ZIP_DESC", 
      "Step to copy the ASM source from the reference host to all "
      + "the nodes that require the ASM installation."
    },
    // Name of the directive to stage the ASM Home.
    {
       "DIR_STAGE_ASM_CLONE_ZIP_NAME",
       "Stage ASM Archive"
    },
    // Description of the directive to stage the archive for ASM Home.
    {
       "DIR_STAGE_ASM_CLONE_ZIP_DESC",
       "Step to stage the ASM zipfile on nodes that require "
       + "the Grid Infrastructure installation."
    },
    //Name of the directive to clone the ASM software.
    { "DIR_ASM_CLONE_NAME", 
      "ASM Home Cloning"
    },
    //Description of the directive to clone the ASM software.
    { "DIR_ASM_CLONE_DESC", 
      "Step to clone the ASM oracle home on the new nodes. "
      + "This will configure the home to the specific machine."
    },
    //Name of the directive to update the node list on ASM Home.
    { "DIR_ASM_UPDATE_NODELIST_NAME", 
      "ASM home nodelist updation"
    },
    //Description of the directive to update the node list on ASM Home.  
    { "DIR_ASM_UPDATE_NODELIST_DESC", 
      "This step will update the existing nodes "
      + "with the nodelist information of the new nodes."
    },
    //Name of the directive to execute root scripts on ASM home.  
    { "DIR_ASM_ROOT_SCRIPTS_NAME", 
      "ASM Root scripts execution"
    },
    //Description of the directive to execute root scripts on ASM home.  
    { "DIR_ASM_ROOT_SCRIPTS_DESC", 
      "This step will execute the roots scripts from the ASM home."
    },
    //Name of the directive to archive the RAC source
    { "DIR_PREPARE_RAC_CLONE_ZIP_NAME", 
      "Source Oracle Real Application Clusters Archive preparation"
    },
    //Description of the directive to prepare the RAC source archive.
    { "DIR_PREPARE_RAC_CLONE_ZIP_DESC", 
      "Step to prepare a zipfile of the Oracle Real Application "
      + "Clusters Database Oracle home from the selected reference "
      + "host of the existing cluster database."
    },
    //Name of the directive to copy the RAC source archive.
    { "COPY_COPY_RAC_CLONE_ZIP_NAME",
       "Copy Oracle Real Application Clusters Database Archive"
    },
    //Description of the directive to copy the RAC source archive.
    { "COPY_COPY_RAC_CLONE_ZIP_DESC", 
      "Step to copy the Oracle Real Application "
      + "Clusters Database source from the reference "
      + "host to all the nodes that require the ASM installation."
    },
    // Name of the directive to stage the RAC Home.
    {
       "DIR_STAGE_RAC_CLONE_ZIP_NAME",
       "Stage Oracle Real Application Clusters Database Archive"
    },
    // Description of the directive to stage the archive for Real Application Cluster Home.
    {
       "DIR_STAGE_RAC_CLONE_ZIP_DESC",
       "Step to stage the Oracle Real Application Clusters Database zipfile on nodes that require "
       + "the Grid Infrastructure installation."
    },
    //Name of the directive to clone the RAC software.
    { "DIR_RAC_CLONE_NAME", 
      "Oracle Real Application Clusters Database Home Add Node"
    },
    //Description of the directive to clone the Oracle Real Application Clusters Database software.
    { "DIR_RAC_CLONE_DESC", 
      "Adds node of the Oracle Real Application Clusters Database Oracle home on "
      + "the new nodes. This configures the home to the specific machine."
    },
    //Name of the directive to update the nodelist on RAC Home.
    { "DIR_RAC_UPDATE_NODELIST_NAME", 
      "Oracle Home nodelist updation"
    },
    //Description of the directive to update the nodelist on RAC Home.  
    { "DIR_RAC_UPDATE_NODELIST_DESC", 
      "This step will update the existing nodes "
      + "with the nodelist information on the new nodes."
    },
    //Name of the directive to execute root scripts on RAC home.  
    { "DIR_RAC_ROOT_SCRIPTS_NAME", 
      "Oracle Real Application Clusters Database Root scripts execution"
    },
    //Description of the directive to execute root scripts on RAC home.  
    { "DIR_RAC_ROOT_SCRIPTS_DESC", 
      "Executes the roots scripts from the Oracle Real Application "
      + "Clusters Database home. "
      + "(***requires root privileges***)"
     },
    //Description of the manual directive to execute root scripts on RAC home.  
    { "DIR_RAC_ROOT_SCRIPTS_MANUAL_DESC", 
      "Execute the roots scripts from the Oracle Real Application "
      + "Clusters Database home. "
      + "(***requires root privileges***)"
     },
    //Name of the directive to register the RAC Home.  
    { "DIR_HDR_REG_DB_NAME", 
      "Oracle Real Application Clusters Database Oracle home registration"
    },
    //Description of the directive to register the RAC Home.  
    { "DIR_HDR_REG_DB_DESC", 
      "The Oracle Real Application Clusters Database "
      + "Oracle homes installed on the "
      + "selected targets are "
      + "registered with the agent inventory that manages the node."
    },
    // Add instance to the Oracle Database Instances
    {
       "JOB_RAC_ADD_INSTANCE_NAME",
       "Add Oracle Real Application Clusters Database Instance"
    },
    {
       "JOB_RAC_ADD_INSTANCE_DESC",
       "Step to add the Oracle Real Application Clusters Database instances on the new nodes. "
       + "This step will be executed only if it is a non-GPnP cluster "
       + "where only one Oracle Real Application Clusters Database target shall be extended. In case of a GPnP cluster "
       + "this step shall be disabled."
    },

    {
       "COMPUTE_AGENT_PUSH_NAME",
       "Push agents to new nodes"
     },

    {
       "COMPUTE_AGENT_PUSH_DESC",
       "Step to push the monitoring agents to nodes that are not "
       + "managed by the Oracle Enterprise Manager."
    },

    {
       "COMPUTE_LOAD_CLUSTER_DATA_NAME",
       "Load runtime cluster data"
     },

    {
       "COMPUTE_LOAD_CLUSTER_DATA_DESC",
       "Step to analyse the result of the "
       + "cluster introspection step and load "
       + "the results into the run time data."
      
    },
        // Directive to run the prerequisites only.
        {
          "DIR_PREREQ_ONLY_EXECUTION_NAME",
          "Prerequisite only step"
        },
        {
           "DIR_PREREQ_ONLY_EXECUTION_DESC",
           "Step to execute the prerequisites only. This step does not "
           + "perform any of the automated fixups. "
           + "This step also runs the cluster verification utility (CVU). "
           + "This step can be enabled if prerequisites only needs to be run "
           + "as part of the phase."
       },
	// Name of the directive to run discovery.
	{
	  "DIR_DISCOVERY_NAME",
	  "Targets Discovery step"
	},
	{
	   "DIR_DISCOVERY_DESC",
	   "This step will perform a target discovery and register "
	   + "all the new targets with the Enterprise Manager."
	},


        // Directive to setup up the ASM disks
        {
          "DIR_ASM_DISK_SETUP_NAME",
          "Setup up ASM block devices"
        },
        {
           "DIR_ASM_DISK_SETUP_DESC",
           "This step configures block devices and ensures appropriate "
           + "ownership of devices."
       },

       // Setup the Grid Infrastructure Home location
       {
         "DIR_SETUP_CRS_HOME_NAME",
         "Setup the Grid Infrastructure Oracle Home"
       },
       {
          "DIR_SETUP_CRS_HOME_DESC",
           "This step sets up the Grid Infrastructure Oracle Home location"
           + " for the rest of the steps."
       },

       // Setup the ASM Home location
       {
         "DIR_SETUP_ASM_HOME_NAME",
         "Setup the ASM Oracle Home"
       },
       {
          "DIR_SETUP_ASM_HOME_DESC",
           "This step sets up the ASM Oracle Home location"
           + " for the rest of the steps."
       },

       // Setup the RAC Home location
       {
         "DIR_SETUP_RAC_HOME_NAME",
         "Setup the Oracle Real Application Clusters Database Oracle Home"
       },
       {
          "DIR_SETUP_RAC_HOME_DESC",
           "This step sets up the Oracle Real Application Clusters Database Oracle Home location"
           + " for the rest of the steps."
       },

/////////////////////////////////////
      // Phases
      ////////////////////
    // Phase to stage the prerequsite component.
    {
       // Name of the stage.
       "PHASE_STAGE_PREREQ_NAME",
       "Stage Prerequisites"
     },

    {
       // Description of the stage.
       "PHASE_STAGE_PREREQ_DESC",
        "The prerequisite and fixup component is staged in this phase."

    },

   // Phase to push agent to the hosts.
   {
      // Name of the stage.
      "PHASE_AGENT_ZIP_COPY_NAME",
       "Push agents to nodes."
    },

   {
      // Description of the stage.
      "PHASE_AGENT_ZIP_COPY_DESC",
      "In this phase monitoring agents are pushed to nodes that "
      + "are not managed by the Enterprise Manager."

    },
   
      // Phase to perform cluster introspection.
     {
         // Name of the stage.
	 "PHASE_CLUSTER_INTROSPECTION_NAME",
	 "Cluster Introspection phase."
      },

     {
	// Description of the stage.
	 "PHASE_CLUSTER_INTROSPECTION_DESC",
	 "The phase executes the cluster introspection utility " 
	 + "on the reference target."

    },
    // Create Grid Infrastructure Archive
    {
       // Name of the stage.
       "PHASE_CRS_ZIP_NAME",
       "Grid Infrastructure Archive creation"
     },

    {
       // Description of the stage.
       "PHASE_CRS_ZIP_DESC",
        "The Grid Infrastructure source from the reference target is archived in this step."

    },

    // Copy and stage Grid Infrastructure archive
    {
       // Name of the stage.
       "PHASE_STAGE_CRS_CLONE_ZIP_NAME",
       "Copy  and stage the Grid Infrastructure archive to new nodes"
     },

    {
       // Description of the stage.
       "PHASE_STAGE_CRS_CLONE_ZIP_DESC",
        "The Grid Infrastructure archive is copied to all the new nodes"
        + " and staged to the Grid Infrastructure Oracle Home location."

    },
      {
        "PHASE_CRS_CLONE_NAME",
        "Grid Infrastructure cloning"
      },
      {
        "PHASE_CRS_CLONE_DESC",
        "This phase performs the cloning step required on the copied homes "
        + "of the new nodes."
      },
      {
        "PHASE_CRS_ADD_NODE_NAME",
        "Grid Infrastructure add node"
      },
      {
        "PHASE_CRS_ADD_NODE_DESC",
        "Phase in which the Grid Infrastructure targets are added on the "
        + "new nodes."
      },
      {
        "PHASE_RAC_ADD_NODE_NAME",
        "Oracle Real Application Cluster Database add node"
      },
      {
        "PHASE_RAC_ADD_NODE_DESC",
        "Phase in which the Oracle Real Application Cluster Database "
         + "target(s) are added on "
        + "the new nodes."
      },
      {
        "PHASE_CRS_UPDATE_NODELIST_NAME",
        "Grid Infrastructure nodelist update"
      },
      {
        "PHASE_CRS_UPDATE_NODELIST_DESC",
        "In this phase the nodelist information in the existing "
        + "Grid Infrastructure homes are updated."
      },
      {
        "PHASE_CRS_ROOT_SCRIPTS_NAME",
        "Grid Infrastructure root scripts"
      },
      {
        "PHASE_CRS_ROOT_SCRIPTS_DESC",
        "Grid Infrastructure root scripts are executed."
      },
      {
        "PHASE_CRS_RACGONS_CONFIG_NAME",
        "Grid Infrastructure configuration"
      },
      {
        "PHASE_CRS_RACGONS_CONFIG_DESC",
        "The Grid Infrastructure configuration tools are executed in this "
       + "phase that configures "
       + "the new nodes to the cluster."
      },
      {
        "PHASE_ASM_ZIP_NAME", 
        "ASM Archive creation"
      },
      {
        "PHASE_ASM_ZIP_DESC", 
        "The ASM source from the reference target is "
        + "archived as part of this step."
      },
    // Copy and stage ASM archive
    {
       // Name of the stage.
       "PHASE_STAGE_ASM_CLONE_ZIP_NAME",
       "Copy and Stage the ASM Archive"
     },

    {
       // Description of the stage.
       "PHASE_STAGE_ASM_CLONE_ZIP_DESC",
        "In this phase the ASM archive is copied to the nodes that required ASM installation. "
        + "Then it is staged to the ASM Oracle Home location."
    },

      {
        "PHASE_ASM_CLONE_NAME",
        "ASM cloning"
      },
      {
        "PHASE_ASM_CLONE_DESC",
        "This phase performs the cloning step required on the copied homes "
        + "in the new nodes."
      },
      {
        "PHASE_ASM_UPDATE_NODELIST_NAME",
        "ASM nodelist update"
      },
      {
        "PHASE_ASM_UPDATE_NODELIST_DESC",
        "In this phase the nodelist information in the existing "
        + "ASM homes are updated."
      },
      {
        "PHASE_ASM_ROOT_SCRIPTS_NAME",
        "ASM root scripts"
      },
      {
        "PHASE_ASM_ROOT_SCRIPTS_DESC",
        "ASM root scripts are executed."
      },
      {
        "PHASE_RAC_ZIP_NAME", 
        "Oracle Real Application Cluster Database Archive creation"
      },
      {
        "PHASE_RAC_ZIP_DESC", 
        "The Oracle Real Application Cluster Database source from the "
        + "reference target is "
        + "archived as part of this step."
      },
    // Copy and stage Real Application Cluster Database archive
    {
       // Name of the stage.
       "PHASE_STAGE_RAC_CLONE_ZIP_NAME",
       "Stage Oracle Real Application Cluster Database archive"
     },

    {
       // Description of the stage.
       "PHASE_STAGE_RAC_CLONE_ZIP_DESC",
        "In this phase the Oracle Real Application Cluster Database "
        + "archive is copied "
        + "to the nodes that require Oracle Real Application Cluster Database installation and staged "
        + "to the Real Application Cluster Database Oracle Home location."
    },

      {
        "PHASE_RAC_CLONE_NAME",
        "Oracle Real Application Cluster Database Add Node"
      },
      {
        "PHASE_RAC_CLONE_DESC",
        "This phase performs the add node step of the Oracle Real "
        + "Application Cluster Database Oracle Home on the new "
        + "nodes."
      },
      {
        "PHASE_RAC_UPDATE_NODELIST_NAME",
        "Oracle Real Application Clusters Databse nodelist update"
      },
      {
        "PHASE_RAC_UPDATE_NODELIST_DESC",
        "In this phase the nodelist information in "
        + "the existing Oracle Real Application Cluster Database homes are updated."
      },
      {
        "PHASE_RAC_ROOT_SCRIPTS_NAME",
        "Oracle Real Application Cluster Database root scripts"
      },
      {
        "PHASE_RAC_ROOT_SCRIPTS_DESC",
        "Oracle Real Application Cluster Database root scripts are executed."
      },
      {
        "PHASE_RAC_ADD_INSTANCE_NAME",
        "Oracle Real Application Cluster Database Add instance"
      },
      {
        "PHASE_RAC_ADD_INSTANCE_DESC",
        "In this phase the Oracle Real Application Cluster Database "
         + "instances are added on the "
        + "new nodes."
      },

      {
        "PHASE_DISCOVERY_NAME",
        "Targets Discovery phase"
      },
      {
        "PHASE_DISCOVERY_DESC",
        "Phase to discover the new targets that have been brought up on "
         + "the new nodes."
      },

//////////////
// Compute Steps
/////////////
     // Compute Init DP
     {
        "COMPUTE_INIT_DP_NAME",
        "Initialize Deployment Procedure"
     },
     {
        "COMPUTE_INIT_DP_DESC",
        "Initializes the current Deployment Procedure execution. Derived "
	+ "variables are set with computations. Do not disable or delete this "
	+ "step."
    },

     {
        "DIR_SETUP_SSH_NAME",
        "Setup SSH for Grid Infrastructure User"
     },
     {
        "DIR_SETUP_SSH_DESC",
        "SSH is established from each node to all "
	+ "the nodes of the resultant cluster "
	+ "for Grid Infrastructure install user."
    },
     {
        "DIR_SETUP_RAC_SSH_NAME",
        "Setup SSH for Oracle Real Application Cluster Database User"
     },
     {
        "DIR_SETUP_RAC_SSH_DESC",
        "SSH is established from each node to all "
	+ "the nodes of the resultant cluster "
	+ "for Oracle Real Application Cluster Database install user."
    },

    // Add Oracle instances
     {
       "DIR_RAC_ADD_INSTANCE_NAME",
       "Oracle Real Application Cluster Database Add instance"
     },
     {
       "DIR_RAC_ADD_INSTANCE_DESC",
       "Oracle Real Application Clusters Database (RAC) instances "
       + "will be created on the new nodes."
    },

 // Start of messages for user interaction.
         { 
	     "DIR_HDR_EXE_PREREQ_CHECKS",
	     "Execute Prerequisite Checks"
          },

	  // Msg to Execute the prerequisite checks on the remote nodes.
	  {
	     "DIR_DESC_EC_EXE_PREREQ_CHECKS", 
	     "Executes the prerequisite checks "
	     + "on the nodes for extend. "
	     + "This step is performed on Unix platforms. " 
             + "This step may fail if one or more of the prerequisites are not met. "
	     + "Failure of this step does not cause the deployment procedure to fail." 
	  },
	  {
	     "DIR_DESC_RAC_EXE_PREREQ_CHECKS", 
	     "Executes the prerequisite checks "
	     + "on the nodes to provision the cluster. " 
             + " This step is performed on Unix operating systems. "
             + "This step may fail if one or more of the prerequisites are not "
             + "met. "
	     + "Failure to execute this step will not cause the deployment procedure to fail." 
	  },
	  { 
	     "DIR_HDR_EXE_CHECK_IF_FIXUP_REQ",
	     "Check if Fixes are Required"
          },

	  // Check if system level Fixes are required.
	  { 
	     "DIR_DESC_EXE_CHECK_IF_FIXUP_REQ", 
	     "Checks if the nodes need to be fixed." 
	  },
	  {
	      "DIR_HDR_EXE_FIXUP",
	      "Execute System Fixes"
	  },
	  {
	      "DIR_DESC_EXE_FIXUP",
	      "Performs system level fixes based on the prerequisite check failures in the previous "
	      + "step. This step is performed on Unix operating systems. This step is skipped if "
	      + "the 'Execute Prerequisite Checks' step is disabled or if execution is successful. "
              + "(***requires root privileges***)"
	  },

	  {
	      "DIR_DESC_EXE_MANUAL_FIXUP",
	      "Perform system level fixes based on the prerequisite check failures in the previous "
	      + "step. Perform this step only on Unix operating systems. Skip this step "
              + "if the 'Execute Prerequisite Checks' step is disabled or if execution is successful. "
              + "(***requires root privileges***)"
	  },

         { 
	     "DIR_HDR_VERIFY_FIXES",
	     "Verify Prerequisite Checks"
          },

	  // Msg to Verify the prerequisite checks on the remote nodes.
	  { 
	     "DIR_DESC_EC_VERIFY_FIXES", 
	     "Executes the prerequisite checks on the nodes to extend. " 
	     + "Any failure in this step indicates that "
             + "one or more prerequisite checks have not been fixed automatically "
	     + "and require manual intervention. " 
	     + "It is recommended that you fix the problem and then retry this step in the failed nodes. "
             + "This step is performed on Unix operating systems and is skipped "
             + "if the 'Execute Prerequisite Checks' step is disabled or if execution is successful." 
	  },

  {
    "DIR_PREREQ_WIN_EXECUTION_NAME",
    "Prerequisites execution for windows"
  },
  {
     "DIR_PREREQ_WIN_EXECUTION_DESC",
     "Executes the prerequisite checks on the nodes for the extend "
     + "operation. This step is enabled for windows platforms."
  },
    /* ***********************************************************************
     * 
     * Internal Messages
     *
     * ***********************************************************************
    */  

    // Verify clusterware.
    {
      "STEP_NAME_VERIFY_CLUSTERWARE_ALL_SERVS",
      "Verification"
    },
    
    // Verify clusterware.
    {
      "STEP_DESC_VERIFY_CLUSTERWARE_ALL_SERVS",
      "Verifies the state of the Grid Infrastructure services. Do not disable "
      + "or delete this step. This step may fail if any of the services are "
      + "unavailable. Failure to execute this step will not cause the deployment "
      + "procedure to fail."
    },
    
     // Delete configuration.
    {
      "PHASE_NAME_DELETE_CONFIG",
      "Delete Configuration"
    },
    
    // Delete configuration.
    {
      "PHASE_DESC_DELETE_CONFIG",
      "Deletes instances from the selected nodes and updates the "
      + "cluster configuration."
    },
    
    // Delete instances.
    {
      "STEP_NAME_DELETE_INSTANCE",
      "Delete All Instances"
    },
    
    // Delete instances
    {
      "STEP_DESC_DELETE_INSTANCE",
      "Removes all instances and listeners from all Oracle Real Application "
      + "Cluster Database homes on the nodes to be deleted."
    },
    
    // Delete nodes from clusterware
    {
      "STEP_NAME_DELETE_NODES_FROM_CRS",
      "Delete Nodes from Grid Infrastructure"
    },
    
    // Delete nodes from clusterware
    {
      "STEP_DESC_DELETE_NODES_FROM_CRS",
      "Removes the nodes from the Grid Infrastructure. "
      + "(***requires root privileges***)"
    },
    
    // Stop ASM services in the Clusterware
    {
      "STEP_NAME_STOP_ASM_FROM_CRS",
      "Stop ASM Services"
    },
    
    // Stop ASM services in the Clusterware
    {
      "STEP_DESC_STOP_ASM_FROM_CRS",
      "Stops ASM services in the Grid Infrastructure for the nodes being deleted."
    },
    // Stop listener services in the Clusterware
    {
      "STEP_NAME_STOP_LISTENER_FROM_CRS",
      "Stop Listener Services"
    },
    
    // Stop listener services in the Clusterware
    {
      "STEP_DESC_STOP_LISTENER_FROM_CRS",
      "Stops listener services in the Grid Infrastructure for the nodes being "
      + "deleted."
    },
    
    // Delete Database Homes
    {
      "PHASE_NAME_DELETE_DB_HOMES",
      "Delete Database Homes"
    },
    
    // Delete Database Homes
    {
      "PHASE_DESC_DELETE_DB_HOMES",
      "Deletes database homes from the node(s) being deleted."
    },
    // Update Inventory
    {
      "STEP_NAME_UPDATE_INVENTORY",
      "Update Inventory"
    },
    
    // Update Inventory
    {
      "STEP_DESC_UPDATE_INVENTORY",
      "Updates the central inventory in the nodes being deleted."
    },
    // Delete Database homes
    {
      "STEP_NAME_DELETE_DB_HOMES",
      "De-install Database"
    },
    
    // Delete Database homes
    {
      "STEP_DESC_DELETE_DB_HOMES",
      "De-installs the Oracle Real Application Cluster Database from the nodes being deleted."
    },
    
    // Update Nodelist
    {
      "PHASE_NAME_UPDATE_NODELIST",
      "Update Nodelist for Remaining Nodes"
    },
    
    // Update Nodelist
    { 
      "PHASE_DESC_UPDATE_NODELIST",
      "Updates the nodelist for the remaining nodes on the cluster."
    },
    
    // Update Nodelist
    {
      "STEP_NAME_UPDATE_NODELIST",
      "Update Nodelist"
    },
    
    // Update Nodelist
    {
      "STEP_DESC_UPDATE_NODELIST",
      "Updates the nodelist on each home on the node."
    },
    
    // Delete ASM homes
    {
      "PHASE_NAME_DELETE_ASM_HOMES",
      "Delete ASM Homes"
    },
    
    // Delete ASM homes
    {
      "PHASE_DESC_DELETE_ASM_HOMES",
      "Deletes ASM homes from the node(s) being deleted."
    },
    
    // De-install ASM
    {
      "STEP_NAME_DELETE_ASM_HOMES",
      "De-install ASM"
    },
    
    // De-install ASM
    {
      "STEP_DESC_DELETE_ASM_HOMES",
      "De-installs ASM from the nodes being deleted."
    },
    // Cleanup Nodes
    {
      "PHASE_NAME_CLEANUP_NODES",
      "Cleanup Nodes"
    },
    
   // Cleanup Nodes
    {
      "PHASE_DESC_CLEANUP_NODES",
      "This does the necessary clean up operations like removing ONS daemon "
      + "configurations and unregistering listener services."
    },
    // Cleanup Nodes
    {
      "STEP_NAME_CLEANUP_NODES",
      "Cleanup Grid Infrastructure"
    },
    
    // Cleanup Nodes
    {
      "STEP_DESC_CLEANUP_NODES",
      "Cleans up the Grid Infrastructure configuration from the nodes being deleted."
    },
    // Delete Nodes
    {
      "PHASE_NAME_DELETE_NODES",
      "Deconfigure Grid Infrastructure"
    },
    // Delete Nodes
    {
       "PHASE_DESC_DELETE_NODES",
       "Deconfigures Grid Infrastructure on the nodes being deleted."
    },
    
    // Update Clusterware
    { 
      "PHASE_NAME_UPDATE_CRS",
      "Update Grid Infrastructure"
    },
    
    // Update Clusterware
    { 
      "PHASE_DESC_UPDATE_CRS",
      "Updates Grid Infrastructure on the remaining nodes."
    },
    
    // Update Clusterware
    {
      "STEP_NAME_UPDATE_CRS",
      "Update Nodes"
    },
    
    // Update Clusterware
    { 
      "STEP_DESC_UPDATE_CRS",
      "Executes root scripts on the remaining nodes in the Grid Infrastructure. "
      + "This step may fail if the nodes have already been removed from the Grid "
      + "Infrastructure. Failure to execute this step will not cause the deployment "
      + "procedure to fail.  (***requires root privileges***)"
    },
    
    { 
      "STEP_DESC_UPDATE_MANUAL_CRS",
      "Execute root scripts on the remaining nodes in the Grid Infrastructure. "
      + "This step may fail if the nodes have already been removed from the Grid "
      + "Infrastructure. Failure to execute this step will not cause the deployment "
      + "procedure to fail.  (***requires root privileges***)"
    },
    
    // Remove Oracle Cluster Registry (OCR) 
    {
      "PHASE_NAME_REMOVE_OCR",
      "Cleanup Grid Infrastructure Registry"
    },
    
    // Remove Oracle Cluster Registry (OCR) 
    { 
      "PHASE_DESC_REMOVE_OCR",
      "Removes Oracle Grid Infrastructure Registry (OCR) before complete Grid "
      + "Infrastructure deletion."
    },
    // Remove Oracle Cluster Registry (OCR) 
    {
      "STEP_NAME_REMOVE_OCR",
      "Remove Grid Infrastructure Registry"
    },
    
    // Remove Oracle Cluster Registry (OCR) 
    { 
      "STEP_DESC_REMOVE_OCR",
      "Executes rootdeinstall script on the reference node in case of complete "
      + "cluster deletion. (***requires root privileges***)"
    },
    // Cleanup Software
    {
      "PHASE_NAME_CLEANUP_SOFTWARE",
      "Cleanup Software"
    },
    
    // Cleanup Software
    {
      "PHASE_DESC_CLEANUP_SOFTWARE",
      "Cleans up the software from the nodes being deleted."
    },
   // Remove CRS
    {
      "STEP_NAME_DEINSTALL",
      "Deinstall CRS"
    },
    
    // Remove CRS
    {
      "STEP_DESC_DEINSTALL",
      "Deinstalls CRS software from the nodes being deleted."
    },
    // Verify Clusterware
    { 
      "PHASE_NAME_VERIFY_CLUSTERWARE",
      "Verify Grid Infrastructure"
    },
    
    // Verify Clusterware
    { 
      "PHASE_DESC_VERIFY_CLUSTERWARE",
      "In case when the entire cluster is not being deleted, this verifies that "
      + "the Grid Infrastructure is updated and the remaining nodes on the cluster "
      + "are functioning properly."
    },
    // Verify Clusterware
    { 
      "STEP_NAME_VERIFY_CLUSTERWARE",
      "Verify Grid Infrastructure for Remaining Nodes"
    },
    
    // Verify Clusterware
    { 
      "STEP_DESC_VERIFY_CLUSTERWARE",
      "Runs the Cluster Verification Utility (CVU) to check if the remaining "
      + "nodes on the cluster are functioning properly."
    },
    
    // Clean Cluster files
    {
      "PHASE_NAME_CLEANUP_CLUSTER_FILES",
      "Cluster Files Cleanup" 
    },
    
    // Clean Cluster files
    { 
      "PHASE_DESC_CLEANUP_CLUSTER_FILES",
      "Cleans up cluster files from the nodes being deleted."
    }, 
    
    // Clean Cluster files
    {
      "STEP_NAME_REMOVE_CLUSTER_FILES",
      "Delete Cluster Files" 
    },
    
    // Clean Cluster files
    { 
      "STEP_DESC_REMOVE_CLUSTER_FILES",
      "Deletes cluster files from the OS. "
      + "(***requires root privileges***)"
    },
    // Delete configuration file(s)
    { 
      "STEP_NAME_REMOVE_ORCL_CLUSTER",
      "Delete ORCLcluster file"
    },
    
    // Delete configuration file(s)
    { 
      "STEP_DESC_REMOVE_ORCL_CLUSTER",
      "Deletes ORCLcluster from the nodes being deleted. This step is not executed if the user has 9i Clusters. "
      + "(***requires root privileges***)"
    },
    
    // Re-read inittab
    { 
      "STEP_NAME_RE_READ_INITTAB",
      "Re-read Inittab"
    },
    
    // Re-read inittab
    { 
      "STEP_DESC_RE_READ_INITTAB",
      "Re-reads /etc/inittab file in the OS. "
      + "(***requires root privileges***)"
      
    },
    
    //////////////////////////////////////////////////////////////////////////
    //
    // Delete Node Top Procedure Name
    //
    //////////////////////////////////////////////////////////////////////////
    // Name of the procedure to delete Cluster Database nodes.
    { 
      "PROCEDURE_NAME_DBDN",
      "Scale down Oracle Real Application Clusters"
    },
    
    { 
      "PROCEDURE_DESC_DBDN",
      "This procedure deletes nodes from Oracle Real Application Clusters in order to scale down the cluster."
    },
    
////////////////////////////////////////
/////// Messages for New Delete Node Procedure
////////////////////////////////////////
   { 
      "PHASE_NAME_INITIALIZATION",
      "Initialization Phase"
    },
    // Phase desc for initialization
    {
      "PHASE_DESC_INITIALIZATION",
      "Initializes the runtime and verfies the state of the Grid Infrastructure services."
    },
     // Add Listener 
    {
      "PHASE_ADD_LISTENER_NAME",
      "Add Oracle Real Application Clusters (RAC) instance "
    },
    {
      "PHASE_ADD_LISTENER_DESC",
      "Adds Oracle Real Application Clusters (RAC) instance on the new nodes."
    },
    {
      "DIR_ADD_LISTENERS_NAME",
      "Listener setup"
    },
    {
      "DIR_ADD_LISTENERS_DESC",
      "Performs the listener setup to bring up the listeners on the new nodes."
    },
   {
      "PHASE_EMCA_INSTANCE_NAME",
      "Enterprise Manager configuration"
    },
    {
      "PHASE_EMCA_INSTANCE_DESC",
      "Configures Enterprise Manager for Policy Managed Oracle Real Application Clusters (RAC) Database on the new nodes."
    },
     {
      "DIR_RAC_ADD_EMCA_INSTANCE_NAME",
      "Enterprise Manager configuration for Oracle Real Application Clusters (RAC) Database"
    },
    {
      "DIR_RAC_ADD_EMCA_INSTANCE_DESC",
      "Executes the Enterprise Manager configuration assistant for policy managed Oracle Real Application Clusters (RAC) Database."
    },
    // Phase to initialize and reconfigure Grid Infrastructure
    {
        "PHASE_HDR_INIT_CRS",
        "Initialize Grid Infrastructure"
    },
    // Description of Phase to initialize and reconfigure Grid Infrastructure
    {
      "PHASE_DESC_INIT_CRS",
      "Executes the rootdeletenode scripts on the existing nodes in the "
      + "Grid Infrastructure. Performing this step ensures that files remaining after an "
      + "incomplete deletion of Grid Infrastructure will be cleaned up. "
      + "(***requires root privileges***)"
    },
    // Description of the step that runs rootdeletenode scripts on the remaining nodes
    {
      "STEP_DESC_UPDATE_CRS",
      "Executes rootdeletenode scripts on the remaining nodes in the "
      + "Grid Infrastructure. This step may fail if the nodes have already been removed "
      + "from the Grid Infrastructure. Failure to execute this step will not cause the "
      + "deployment procedure to fail. "
      + "(***requires root privileges***)"
    },
    {
      "PHASE_HDR_PREP_CLUSTERWARE",
      "Prepare Grid Infrastructure locations"
    },

    // Resource Bundle message to explain removal of the nodes from the Grid Infrastructure
    { 
      "PHASE_DESC_PREP_CLUSTERWARE",
      "Removes the nodes from the Grid Infrastructure. "
      + "Performing this step ensures that files remaining after an "
      + "incomplete deletion of Grid Infrastructure are cleaned up. "
      + "This step may fail if the nodes have already been removed "
      + "from the Grid Infrastructure. Failure of this step does not cause the deployment "
      + "procedure to fail. "
      + "(***requires root privileges***)"
    },
    // Resource Bundle message to explain removal of the nodes from the Grid Infrastructure
    { 
      "DIR_DESC_PREP_CLUSTERWARE",
      "Removes the nodes from the Grid Infrastructure. "
      + "Performing this step ensures that files remaining after an "
      + "incomplete deletion of Grid Infrastructure will be cleaned up. "
      + "This step may fail if the nodes have already been removed "
      + "from the Grid Infrastructure. Failure to execute this step will not cause the deployment "
      + "procedure to fail. "
      + "(***requires root privileges***)"
    },
     //////////
    // Sanity check at Reference target
    {
       "PHASE_SANITY_CHECK",
       "Reference Host Sanity Check."
    },
    // Sanity check at Reference target
    {
       "PHASE_SANITY_CHECK_DESC",
       "Performs the sanity check on the reference node."
    },
   // Install CVUQDISK Package
    { 
      "PHASE_HDR_INST_CVUQDISK",
      "Install CVUQDISK Package"
    },

    // DescInstall CVUQDISK Package
    { 
      "PHASE_DESC_INST_CVUQDISK",
      "Installs CVUQDISK package if not found on the system."
    },
   // Install CVUQDISK Package
    { 
      "DIR_HDR_INST_CVUQDISK",
      "Install CVUQDISK Package"
    },

    // DescInstall CVUQDISK Package
    { 
      "DIR_DESC_INST_CVUQDISK",
      "Installs CVUQDISK package if not found on the system. "
      + "(***requires root privileges***)"
    },

   { 
      "DIR_DESC_INST_MANUAL_CVUQDISK",
      "Install CVUQDISK package if not found on the system. "
      + "(***requires root privileges***)"
    },
    // Remove CVUQDISK Package
    { 
      "DIR_HDR_REM_CVUQDISK",
      "Remove CVUQDISK Package"
    },

    // DescRemove CVUQDISK Package
    { 
      "DIR_DESC_REM_CVUQDISK",
      "Removes CVUQDISK package if found on the system."
    },
    { 
    "DIR_DESC_REM_MANUAL_CVUQDISK",
    "Remove CVUQDISK package if found on the system."
    },
    // Step to copy rpms from reference node to all other nodes
    { 
      "COPY_COPY_RPMS_NAME",
      "Copy packages"
    },
    
    //Descritpion of Step to copy rpms from reference node to all other nodes
    { 
      "COPY_COPY_RPMS_DESC",
      "Copies all packages from &lt;Oracle Real Application Cluster Database Oracle Home>/sysman/prov/Cluster_packages "
      + "directory on the reference node to all nodes that need to be extended. "
      + "To install a consistent set of packages and rpms on all nodes of the "
      + "cluster, create the directory "
      + "&lt;Oracle Real Application Cluster Database Oracle Home>/sysman/prov/Cluster_packages on existing nodes of the "
      + "cluster. If you use ocfs2, ensure that ocfs2, ocfs2-tools, and ocfs2-debug "
      + "rpms for cluster-specific OS and kernel are copied "
      + "into this location. Note: Copy the rpms installed on the existing node "
      + "into the &lt;Oracle Real Application Cluster Database Oracle Home>/sysman/prov/Cluster_packages directory. "
      + "Do not copy ocfs2 rpms for any other OS/ kernel in this directory."
    },
    // Step to copy rpms from reference node to all other nodes
    { 
      "PHASE_COPY_RPMS_NAME",
      "Copy packages"
    },
    
    //Descritpion of Step to copy rpms from reference node to all other nodes
    { 
      "PHASE_COPY_RPMS_DESC",
      "Copies rpm packages from reference node to all nodes that need to be "
      + "extended. This step will be run only on linux hosts." 
      
    },
   // Step to install rpms
    { 
      "DIR_INSTALL_RPMS_NAME",
      "Install packages"
    },
    
    //Descritpion of Step to install rpms
    { 
      "DIR_INSTALL_RPMS_DESC",
      "Installs all packages from <Oracle Real Application Cluster Database Oracle Home>/sysman/prov/Cluster_packages "
      + "directory copied from the reference node on all the nodes that need to "
      + "be extended. If you use ocfs2, ensure that the ocfs2, ocfs2-tools, and "
      + "ocfs2-debug rpms for the cluster-specific OS and kernel are copied into "
      + "this location. This step will install the same rpms on the new nodes when "
      + "extending the cluster. Note: Ensure that you copy the rpms installed on the "
      + "existing node into the <Oracle Real Application Cluster Database Oracle Home>/sysman/prov/Cluster_packages "
      + "directory. Do not copy ocfs2 rpms for any other OS/kernel in this directory. "
      + "(***requires root privileges***)"
    },
    { 
      "DIR_INSTALL_RPMS_MANUAL_DESC",
      "Install all packages from <Oracle Real Application Clusters Database Oracle Home>/sysman/prov/Cluster_packages "
      + "directory copied from the reference node on all the nodes that need to "
      + "be extended. If you use ocfs2, ensure that ocfs2, ocfs2-tools, and "
      + "ocfs2-debug rpms for the cluster-specific OS and kernel are copied into "
      + "this location. This step will install the same rpms on the new nodes when "
      + "extending the cluster. Note: Ensure that you copy the rpms installed on the "
      + "existing node into the <Oracle Real Application Clusters Database Oracle Home>/sysman/prov/Cluster_packages "
      + "directory. Do not copy ocfs2 rpms for any other OS/kernel in this directory. "
      + "(***requires root privileges***)"
    },
      
      // Step to install rpms
    { 
      "PHASE_INSTALL_RPMS_NAME",
      "Install packages"
    },
    
    //Descritpion of Step to install rpms
    { 
      "PHASE_INSTALL_RPMS_DESC",
      "Installs rpm packages copied from the reference node. This step will be run only on linux hosts."
    },

   // Step to update the ocfs2 configuration
    { 
      "PHASE_OCFS2_CONFIG_UPDATE_NAME",
      "ocfs2 Configuration update"
    },
    
    //Descritpion of Step to update the ocfs2 configuration
    { 
      "PHASE_OCFS2_CONFIG_UPDATE_DESC",
      "Runs on nodes with ocfs2 configured to update /etc/ocfs2/cluster.conf with information about "
      + " the new nodes. "  
      + "This step is executed only when shared storage on ocfs2 needs to be extended to new nodes."
    },
   // Step to copy cluster.conf and initialize ocfs2
    { 
      "PHASE_OCFS2_LOAD_NAME",
      "Copy configuration and load ocfs2"
    },
    
    //Descritpion of Step to copy cluster.conf and initialize ocfs2
    { 
      "PHASE_OCFS2_LOAD_DESC",
      "Copies /etc/ocfs2/cluster.conf to new hosts and loads ocfs2 drivers. "  
      + "This step is executed only when shared storage on ocfs2 needs to be extended to new nodes."
    },
    //Step to check ocfs2 node slot availability 
    { 
      "PHASE_OCFS2_NODE_SLOTS_CHECK_NAME",
      "ocfs2 Node Slot Check"
    },
    
    //Descritpion of Step to check ocfs2 node slot availability
    { 
      "PHASE_OCFS2_NODE_SLOTS_CHECK_DESC",
      "Checks ocfs2 node slots availability. "
      + "This step is executed only when shared storage on ocfs2 needs to be extended to new nodes."
    },
   // Resource Bundle message to update the ocfs2 configuration at reference node
    { 
      "DIR_OCFS2_UPDATE_NAME",
      "ocfs2 Cluster Configuration update"
    },
    
    // Resource Bundle message to update the ocfs2 config
    { 
      "DIR_OCFS2_UPDATE_DESC",
      "Updates /etc/ocfs2/cluster.conf on the ocfs2 configured nodes with information about the new nodes. "
      + "(***requires root privileges***)"      
    },
    // Resource Bundle message to copy the ocfs2 cluster config file
    { 
      "DIR_OCFS2_COPY_NAME",
      "Copy Cluster Config file"
    },
    
    // Resource Bundle message to copy the ocfs2 cluster config file
    { 
      "DIR_OCFS2_COPY_DESC",
      "Copies /etc/ocfs2/cluster.conf from reference node to new nodes"      
    },
      // Resource Bundle message to copy the fstab file
   { 
      "DIR_FSTAB_COPY_NAME",
      "Copy fstab file"
    },
    
    // Resource Bundle message to copy the fstab file
    { 
      "DIR_FSTAB_COPY_DESC",
      "Copies /etc/fstab from reference node to new nodes"      
    },
   // Resource Bundle message to load the ocfs2
    { 
      "DIR_OCFS2_LOAD_NAME",
      "Ocfs2 Load and Configure"
    },
    
    // Resource Bundle message to load the ocfs2
    { 
      "DIR_OCFS2_LOAD_DESC",
      "Loads the ocfs2 drivers and starts ocfs2 on new nodes. "
      + "(***requires root privileges***)"
    },
    // Resource Bundle message to load the ocfs2
    { 
      "DIR_OCFS2_LOAD_MANUAL_DESC",
      "Load the ocfs2 drivers and start ocfs2 on new nodes. "
      + "(***requires root privileges***)"
    },
   // Resource Bundle message on check the ocfs2 node slots
    { 
      "DIR_OCFS2_NODE_SLOTS_CHECK_NAME",
      "ocfs2 Node Slot Check"
    },
    
    // Resource Bundle message to ofsc2 node slot check
    { 
      "DIR_OCFS2_NODE_SLOTS_CHECK_DESC",
      "Checks ocfs2 volumes for availability of minimum number of node slots to perform the "
      + "online extend. The number of slots for each ocfs2 disk must be greater "
      + "than or equal to the total number of nodes in the resulting cluster. "
      + "If the number of slots is lower, increase the number of slots by shutting "
      + "down the stack on all nodes. For steps to increase the number of slots, "
      + "see http://oss.oracle.com/projects/ocfs2/dist/documentation/ocfs2_users_guide.pdf. "
      + "This step is executed only if you use ocfs2 format for shared disks. "
      + "(***requires root privileges***)"      
    },
   { 
      "DIR_FSTAB_COPY_MOUNT_NAME",
      "Copy fstab and mount"
    },
    // Fstab Copy Description 
    { 
      "DIR_FSTAB_COPY_MOUNT_DESC",
      "Copies the fstab file from work directory to /etc directory and mount all volumes from fstab. This step is executed only if you use "
      + "ocfs2 format for shared disks. (***requires root privileges***)"

    },
		{ "DIR_ATTACH_HOME_NAME", 
      "Attach home to central inventory" },
    //Description of the directive to attach home to central inventoru
    { "DIR_ATTACH_HOME_DESC", 
      "Registers the home with the central inventory. This is special step for a shared home case "  
      + "  since cloning is not required. The home is already shared and available on the nodes."  },


       { 
	     "STEP_NAME_REMOVE_NODEAPPS_FROM_CRS",
	     "Remove Node-level Applications from Grid Infrastructure"
	  },

	  // Remove node applications from CRS
	  { 
	     "STEP_DESC_REMOVE_NODES_FROM_CRS", 
	     "Removes the Node-level Applications from the Grid Infrastructure configuration for the nodes being deleted."
	  },

		{ "DIR_ATTACH_HOME_NAME", 
      "Attach home to central inventory" },
    //Description of the directive to attach home to central inventoru
    { "DIR_ATTACH_HOME_DESC", 
      "Registers the home with the central inventory. This is special step for a shared home case "  
      + "  since cloning is not required. The home is already shared and available on the nodes."  },
    // Bonding interfaces and sysctl configuration
    { "PHASE_BONDING_INTEFACES_NAME",
      "Bonding and Sysctl Configuration" },

    { "PHASE_BONDING_INTEFACES_DESC",
      "Configures Bonding Interfaces and customizes sysctl.conf (optional)."  },

    // Bonding interfaces configuration
    { "DIR_BONDING_INTEFACES_NAME",
      "Bonding Interface Configuration" },

    { "DIR_BONDING_INTEFACES_DESC",
      "Sets up and configures Bonding Interfaces. (***requires root privileges***)"  },
    { "DIR_BONDING_INTEFACES_MANUAL_DESC", 
      "Set up and configure Bonding Interfaces. (***requires root privileges***)"  },
    // Cofigure Sysctl directive
    { "DIR_CONFIGURE_SYSCTL_NAME",
      "Sysctl Configuration" },

    { "DIR_CONFIGURE_SYSCTL_DESC",
      "Allows customization of sysctl.conf by " 
      + " updating IPV4 and kernel parameters. (***requires root privileges***)"  },
      // Manual sysctl configuration
   {
     "DIR_CONFIGURE_SYSCTL_MANUAL_DESC",
        "Customize sysctl.conf by updating IPV4 and kernel parameters. (***requires root privileges***)"
     },

    { "DIR_HDR_EXE_CHECK_IF_ADDNODE_SUCCEEDED", 
	      "Check if add node was successful"
    },

          // Check if the add node is sucessful
    {
       "DIR_DESC_EXE_CHECK_IF_ADDNODE_SUCCEEDED", 
       "Checks if Add Node operation was successfully completed on the remote nodes."
    },
   // Clean up phase
          { 
	             "PHASE_CLEAN_UP_NAME",
	             "Clean Up"
          },
	      // Clean up phase description
	      { 
        "PHASE_CLEAN_UP_DESC", 
        "Cleans up phase to purge the work directories and temporary files." 
         },
          // Clean up directive
         { 
             "DIR_CLEAN_UP_NAME",
             "Clean up step"
          },
	      // Clean up directive description
	      { 
        "DIR_CLEAN_UP_DESC", 
        "Cleans up working directories and temporary files from all the nodes." 
         },
   // Start of directive for host refresh
   { 
     "DIR_HDR_REFRESH",
     "Refresh Host Configuration"
   },
   // Uploads the refershed configuration of hosts to the Repository
   { 
        "DIR_DESC_REFRESH",
        "Uploads the latest configuration of the hosts to the Oracle Management Server."
   },

   // Prepare for extend of Grid Infrastructure
   { 
             "PHASE_PRE_PREREQ_NAME",
             "Prepare for Extend Grid Infrastructure"
    },
    // Steps run before the prerequisites using Grid Infrastructure user credentials
    {
       "PHASE_PRE_PREREQ_DESC", 
        "This phase executes the steps to be run before the prerequisites required on the Grid Infrastructure target "
       + "using the Grid Infrastructure user credentials."
      },
   // Extend Grid Infrastructure
   { 
             "PHASE_POST_PREREQ_NAME",
             "Extend Grid Infrastructure"
    },
    // Steps run using Grid Infrastructure user credentials
    {
       "PHASE_POST_PREREQ_DESC", 
        "This phase executes the steps required on the Grid Infrastructure target(s) "
       + "using the Grid Infrastructure user credentials."
      },

   { 
          "STEP_REF_HOST_SANITY_NAME",
          "Reference Host Sanity Check"
   },
    {
        "STEP_REF_HOST_SANITY_DESC", 
        "Checks the validity of state directories on the Database home."
    },
    // Execute Cluster Database configuration tools.
    {
          "PHASE_RAC_CONFIG_NAME",
          "Oracle Real Application Cluster Database Configuration"
    },

    { 
      "PHASE_RAC_CONFIG_DESC", 
      "In this phase we execute the configuration tools required on "
      + "the Oracle Real Application Cluster database home using the Cluster "
      + "Database home credentials." 
   },
   // Execute Grid Infrastructure User Permission Checks
   {
          "PHASE_CRS_USER_PERMISSION_CHECKS",
          "Grid Infrastructure User Permission Checks"
   },
   // Desc for Grid Infrastructure User Permission Checks
   {
       "PHASE_CRS_USER_PERMISSION_CHECKS_DESC",
       "Executes the necessary prerequisites to check for user permissions "
       + "on destination targets using Grid Infrastructure user."
   },
   {
      "VERIFY_STAGE_LOC_PERMISSION_HOST_CMD_STEP",
      "Checks if Staging Area Path is writable"
   },
   {
        "VERIFY_STAGE_LOC_PERMISSION_HOST_CMD_STEP_DESC",
        "Checks if Staging Area Path is writable."
   },

   {
        "VERIFY_SUDO_ACCESS_HOST_CMD_STEP", 
        "Checks for sudo permission"
   },
   {   
       "VERIFY_SUDO_ACCESS_HOST_CMD_STEP_DESC", 
       "Checks for sudo permission. "
        + "(***requires root privileges***)"
      },

   {
         "VERIFY_DISK_HOST_CMD_STEP", 
         "Checks if disk is usable"
   },
   {   
        "VERIFY_DISK_HOST_CMD_STEP_DESC", 
	    "Checks if disk is usable"
    },

   // Directive to create directories under /
   {
        "DIR_HDR_CREATE_DIR_DESC", 
	      "Creates first-level directories under /. "
             + "(***requires root privileges***)"
    },
    {
          "DIR_HDR_PREP_CREATE_DIR", 
	      "Prepare Create directory"
     },

     // Prepare for Create directory
     {
         "DIR_DESC_PREP_CREATE_DIR_DESC", 
	     "Prepares list of first-level directories to be created under /"
             + " . Do not disable or delete this step."
     },

	// Execute RAC User Permission Checks
	{
		  "PHASE_RAC_USER_PERMISSION_CHECKS",
		  "Oracle Real Application Cluster (RAC) User Permission Checks"
	},
	// Desc for RAC User Permission Checks
	{
	   "PHASE_RAC_USER_PERMISSION_CHECKS_DESC",
	   "Executes the necessary prerequisites to check for user permissions "
	   + "on destination targets using Oracle Real Application Clusters (RAC) "
           + "Database user."
	},

   // Check if the add instances to remote nodes are sucessfull.
   {
       "DIR_HDR_EXE_CHECK_IF_ADDINSTANCE_SUCCEEDED",
       "Check if add instance was successful"
   },
   {
       "DIR_DESC_EXE_CHECK_IF_ADDINSTANCE_SUCCEEDED", 
       "Check if Add Instance operation was successfully completed on all "
       + "of the remote nodes."
    },
   // Check if ports are free for the Instance and EMCA setup
    {
         "DIR_HDR_CHECK_IF_PORTS_FREE", 
	     "Checks if the required ports are free"
    },

   // Check if the ports are free on the targets
   {
       "DIR_DESC_CHECK_IF_PORTS_FREE", 
       "Checks if the ports required for Oracle Real Application "
           + "Cluster (RAC) Database add instance "
           + "or enterprise manager configuration are free."
   },
   // Check if the rootdeletenodes were re-run.

    {
        "DIR_HDR_EXE_CHECK_IF_CRS_HOME_TO_BE_REMOVED", 
	      "Check if root delete node script was successful"
    },
    // Check if root delete node script run was successful
    {
      "DIR_DESC_EXE_CHECK_IF_CRS_HOME_TO_BE_REMOVED", 
       "Checks if root delete node script was successful."
    },

   // Configure Oracle home with OCM
    {
          "OCM_CONFIG_JOB_NAME", 
	  "Configure Oracle home"
     },

   // Configure Oracle Home with OCM to receive security updates.
   {
      "OCM_CONFIG_JOB_DESC", 
      "Installs and initiates configuration manager "
      + "for security updates." 
   },

   {
      "DIR_INSTALL_RPMS_MANUAL_TEXT", 
      "Using root privileges, install all rpm packages available in the "
      + "directory Oracle Real Application Cluster Database Oracle Home/"
      + "sysman/prov/Cluster_packages using the command "
      + "rpm -ivh rpm_package_name on all the nodes that need to "
      + "be extended.\n"
      + "If you use ocfs2, ensure that ocfs2, ocfs2-tools, and ocfs2-debug "
      + "rpms for the cluster-specific OS and kernel are also installed. "
      + "Do not install ocfs2 rpms for any other OS/kernel on the nodes.\n"
      + "After installing the packages, select the manual step and click "
      + "Continue to proceed with the Deployment Procedure execution."
   },

   {
      "DIR_OCFS2_LOAD_MANUAL_TEXT", 
      "Using root privileges, do the following:\n"
      + "Backup the existing  /etc/ocfs2/cluster.conf, if any, on the nodes "
      + "to be extended.\n"
      + "Copy /etc/ocfs2/cluster.conf from the reference node to "
      + "/etc/ocfs2/ directory on all the nodes to be extended.\n"
      + "Execute /sbin/chkconfig multipathd on all the nodes to be extended.\n"
      + "Execute /etc/init.d/o2cb load on all the nodes to be extended.\n"
      + "Execute /etc/init.d/o2cb online on all the nodes to be extended.\n"
      + "These steps will configure and load OCFS2 on all the "
      + "new nodes to be extended.\n"
      + "After configuring OCFS2, select the manual step and click "
      + "Continue to proceed with the Deployment Procedure execution."
   },
   {
      "DIR_BONDING_INTERFACES_MANUAL_TEXT", 
      "Using root privileges, configure the bonding interfaces on all new "
      + "nodes to be extended.\n"
      + "After configuring the bonding interfaces, select the manual "
      + "step and click Continue to proceed with the Deployment Procedure "
      + "execution."
   },

   {
      "DIR_CONFIGURE_SYSCTL_MANUAL_TEXT", 
      "Using root privileges, copy /etc/sysctl.conf from the reference "
      + "node to all the nodes to be extended.\n"
      + "Execute /sbin/sysctl -p /etc/sysctl.conf on all nodes to be extended.\n"
      + "After configuring sysctl, select the manual step and click "
      + "Continue to proceed with the Deployment Procedure execution."
   },
   {
      "DIR_INST_CVUQDISK_MANUAL_TEXT", 
      "Using root privileges, install CVUQDISK package available in the "
      + "<Grid Infrastructure Oracle Home>/cv/rpm directory, if not "
      + "already installed."
   },
   // Execute fixups
   {
      "DIR_EXE_FIXUP_MANUAL_TEXT", 
      "Using root privileges, perform the fixups for the failed prerequisites "
      + "using runFixup.sh available in the working directory. This step is "
      + "skipped if the 'Execute Prerequisite Checks' step is disabled or if "
      + "execution is successful.\n"
      + "Once the fixups are executed, select the manual step and click "
      + "Continue to proceed with the Deployment Procedure execution."
   },
  {
      "DIR_CRS_ROOT_SCRIPTS_MANUAL_TEXT", 
      "Using root privileges, execute Grid infrastructure Oracle home/root.sh "
      + "on the nodes to be extended.\n"
      + "After all the root scripts are executed on all the nodes "
      + "successfully,  select the manual step and click Continue to proceed "
      + "with the Deployment Procedure execution."
   },
   // Execute RAC root scripts
   {
      "DIR_RAC_ROOT_SCRIPTS_MANUAL_TEXT", 
      "Using root privileges, execute Oracle Real Application Clusters Database "
      + "Oracle home/root.sh on the nodes to be extended.\n"
      + "After all the root scripts are executed on all the nodes "
      + "successfully,  select the manual step and click Continue to proceed "
      + "with the Deployment Procedure execution."
   },
   // Deinstall cvuqdisk package manually.
   {
      "DIR_DEINST_CVUQDISK_MANUAL_TEXT", 
      "Using root privileges, remove CVUQDISK package from the system."
   },

   // Deconfigure Grid services from the nodes being scaled down
   { 
     "DIR_UPDATE_CRS_MANUAL_TEXT",
     "Using root privileges, execute <Grid Infrastructure Oracle Home>/crs/install/rootcrs.pl"
     + " -delete -force on all the nodes to be scaled down, "
     + "to deconfigure Grid services from the nodes."
   },
   // Verify if manual steps which require to be run with elevated privileges can be enabled
   {
      "DIR_HDR_EXE_CHECK_IF_MANUAL_SUDO_REQ", 
      "Check if steps which require root privileges can be enabled."
   },
   { 
     "DIR_DESC_EXE_MANUAL_SUDO_REQ", 
     "Checks if the user has permissions to execute sudo on remote nodes. "
     + "If the user does not have enough permissions then the steps which "
     + "require root privileges are skipped and respective manual steps are "
     + "enabled."
   }
  }; 
}
