/*
 * Supplies the English display texts for the Quality of Service Management screens through Java's
 * ListResourceBundle mechanism. These texts include page headers, table column titles, button
 * labels, wizard step names, field help, and error and confirmation messages. All the data sits in
 * one static two-column table of key and text pairs. The table is handed to the ResourceBundle
 * framework through getContents, and the framework answers every getString or getObject lookup
 * from it. Because the class name has no locale suffix, ResourceBundle uses it as the base bundle,
 * which serves any locale that lacks a more specific WLMMsg variant or is missing a key there.
 */
package oracle.sysman.wlm;

import java.util.ListResourceBundle;

/**
 * Resource bundle that maps the Quality of Service Management message keys
 * to their English texts.
 */
public class WLMMsg extends ListResourceBundle
{
  
  /**
   * Each row is a pair: column 0 is the lookup key and column 1 is the text returned for it.
   * ListResourceBundle casts every key to String and throws NullPointerException on a null key or
   * text, so constants taken from WLMMsgID must hold non-null Strings. Keys are matched exactly
   * and case-sensitively. When a key appears twice, as REAL_TIME_AUTO_60_SEC does, the framework
   * puts both rows into one map and the later row wins, so edits to one copy can be silently
   * masked. Texts are returned unchanged, with no placeholder substitution, and embedded \n line
   * breaks survive.
   */
  final static Object[][] contents = 
    {
      { "WLM_HOME_MSG" ,
        "Quality of Service Management Home Page"},
      
      { "SPECIFY_CREDENTIALS" ,
        "Specify the credentials to connect to Quality of Service Management Server"},
      
      { "LOADING_WLM" ,
        "Loading Quality of Service Management"},
      
      { "LOAD_WLM" ,
        "Load Quality of Service Management"},
      
      { "WLM_ENABLE" ,
        "Enable"},
      
      { "WLM_DISABLE" ,
        "Disable" },
      
      { "WLM_SERVICE_DOWN" ,
        "Requested Operation Failed, QoS Management Service down" },
      { "SERVICES_TABLE_NAMECOL" ,
        "Name" },
      
      { "SERVICES_TABLE_TYPECOL" ,
        "Type" },
      
      { "SERVICES_TABLE_STATUSCOL" ,
        "Status" },
     
      { "SERVICES_TABLE_PERF_ALERT_COL",
       "Alert" },
     
     { "SERVICES_TABLEPERF_WLMCOL",
       "QoS Management" },
     
     { "SERVICES_TABLEPERF_USAGECOL",
       "Usage Alerts" },
     
     { "SERVICES_TABLEPOLICY_VILOATIONCOL",
       "Violations" },
     
     { "NOT_AVALIABLE",
       "n/a" },
      
      { "POLICY_EDITOR_HEADER" ,
        "Policy Set Editor: " },
      
      { "SERVER_GROUP_TABLE_HEADER",
        "Server Pool Directive" },
       
      { "ENABLE_POLICY" ,
        "Enable / Disable Quality of Service Management" },
                           
      { "CURRENT_POLICY" ,
        "Current Policy" },
            
      { "SERVER_GROUP_COL",
        "Server Pool" }, 
      { "SERVICES_COL",
        "Services" }, 
      
      { "SG_SIZE_COL",
        "Server Pool Size" }, 
      { "SG_SIZE_MIN_COL",
        "Min" }, 
      { "SG_SIZE_MAX_COL",
        "Max" }, 
      { "SG_SIZE_CURR_COL",
        "Current" }, 
      { "SG_SIZE_RANK_COL",
        "Importance" }, 
      
      { "SG_SIZE_MIN_COL_DEL",
        "Min Delta" }, 
      { "SG_SIZE_MAX_COL_DEL",
        "Max Delta" }, 
      { "SG_SIZE_RANK_COL_DEL",
        "Rank Override" }, 
      
      
      { "CLASSIFIER_COL",
        "Classifier" }, 
      { "WRC_COL",
        "Work Request Class" },
      { "PERF_COL",
        "Performance Class" }, 
      { "CLASSIFIER_ORDERING",
        "Classifier Ordering" }, 
      { "CLASSIFY_TABLE_HEADER",
        "Classifiers" },
            
          
      { "NO_CLASSIFIERS",
        "No Classifiers" },
      
      { "PERFORMANCE_POLICY",
        "Performance Policies" },
      
      { "NO_POLICIES",
        "No Policies Available" },
      
      { "POLICY_TABLE_HEADER",
        "Performance Policies" },
           
      { "CREATE_POLICY",
         "Add" },
      
      { "COPY_POLICY",
        "Copy Policy" },
      
      { "MAKE_DEFAULT_POLICY",
         "Make Active" },
     
      { "DELETE_POLICY",
         "Delete Policy" },
      
      {   "DELETE_CLASSIFIERS",
          "Delete Classifiers"},
      
      { "POLICY_NAME_COL",
        "Name" },
     
      { "POLICY_DEF_COL",
         "Active" },
   
      { "PERFOBJ_PERFCLASS_COL",
        "Performance Class" }, 
      
      { "PERFOBJ_RANK_COL",
        "Rank" }, 
      
      { "PERFOBJ_TYPE_COL",
        "Objective Type" }, 
      
      { "PERFOBJ_VAL_COL",
        "Objective Value (sec)" }, 
      
      { "PERFOBJ_ACTVAL_COL",
        "Current Value (sec)" }, 
      { "PERFOBJ_MEASURE_ONLY_COL" ,
        "Measure Only" },
      
      { "NO_PERF_OBJ",
        "No Performance classes" }, 
      
      { "PEROBJ_TABLE_HEADER" ,
        "Performance Classes" },
      
      { "ADD_POLICY" ,
        "Add Policy" },
      
      { "ADD_POLICY_LABEL" ,
        "Policy Name" },
      
      { "OK" ,
        "Ok" },
      
      { "CANCEL",
         "Cancel" },
     
      { "DELETE",
         "Delete" },
     
     
      { "PERFCLS_PERF_COL",
        "Cluster / Performance Class / Classifiers" }, 
     
      { "PERFCLS_WRC_COL",
        "Work Request Class "
 },

     
      { "PERFCLS_CLSFR_COL",
        "Classifier" },
      
      {"PERF_CLASS_HDR" ,
         "Performance Class" },
     
      { "NO_PERF_CLASS" ,
        "No Performance Class Available " },
     
           
      { "ADD_WRC" ,
        "Add Work Request Class" },   
      
      { "MOD_WRC" ,
        "Edit Performance Class" },   
      
      { "DEL_PERF_CLASS" ,
        "Delete Performance Class" },  
              
      { "DEL_WRC_CLASS" ,
        "Delete Work Request Class" },  
      
      { "SELECT" ,
        "Select" },  
      
      { "ADD_WRC_ROW" ,
        "Add Classifier" },     
      
      { "RENAME_PC" ,
        "Rename Performance Class" },    
     
      { "ADD_PERF_CLASS" ,
        "Add Performance Class" }, 
      
      
      { "ADD_PERF_CLASS_LABEL" ,
        "Performance Class Name" }, 
      
      {"ADD_WRCS_CLASS" ,
         "Add Work Request Class" }, 
      
      {"ADD_WRC_LABEL" ,
         "Work Request Class Name" }, 
      
      {"PERF_OBJ_HDR" ,
         "Performance Objective" }, 
      
      {"PERF_DEF_HDR" ,
         "Performance Definition for Policy"}, 
      
      {"SVR_GRP_DIR_OVR" ,
         "Server Pool Directive Override" }, 
      
      {"SUBMIT_POLICY" ,
         "Submit Policy Set" }, 
      
      {"RENAME_PC_HDR" ,
         "Rename Performance Class" },
      
      {"RENAME_WRC_HDR" ,
         "Rename Work Request Class" },

      
      {"CLASSFR_SERVICE_COL" ,
         "Service" }, 
      
      {"CLASSFR_MODULE_COL" ,
         "Module" }, 
      
      {"CLASSFR_ACTION_COL" ,
         "Action" }, 
      
      {"CLASSFR_USER_COL" ,
         "UserName" }, 
      
      {"CLASSFR_PASS_COL" ,
         "Program" }, 
      
      {"ERROR" ,
         "Error" }, 
      
      {"WARNING" ,
         "Warning" }, 
      
      {"INFORMATION" ,
         "Information" }, 
      
      {"POLICY_EMPTY" ,
         "Policy Name is mandatory" },
      
      {"PC_EMPTY" ,
         "Performance Class Name is mandatory" }, 
      
      {"WRC_EMPTY" ,
         "Work Request Name is mandatory" },
      
   { "TRAIN_GENERAL" ,
         "General" },

   { "TRAIN_PERF_CLASS" ,
         "Performance Classes" },

   { "TRAIN_CLSFR",
         "Classifier Ordering" },

   { "TRAIN_PERF_POLL",
         "Performance Policies" },

   { "TRAIN_POL_DTL",
         "Set Policy" },

   { "TRAIN_REVIEW",
         "Review" },

    { "ADD_WRC_PC_CHOICE",
         "Performance Class Name" },

    { "SELECT_WRC_ROW",
         "Select a Work Request Class" },

    { "SELECT_PC_ROW",
         "Select a Performance Class" },

    { WLMMsgID.SELECT_ROOT_ROW,
         "Select Cluster Name Node" },
    
    { WLMMsgID.SELECT_PCROOT_ROW,
     "Select a Performance Class or Work Request Class" },
    
    
    
    { "MOD_PERF_CLASS" ,
        "Modify Performance Class" },  
        
    { "PC_NAME_ALREADY_EXISTS" ,
     "Performance Class name already exists" },
          
    { "ADD_POLICY_DESC_LBL" ,
                "Policy Description" },
    
    { "POLICY_DESC_COL" ,
     "Policy Description"},
           
     { "POL_NAME_ALREADY_EXISTS" ,
         "Policy name already exists"},
         
     { "WRC_NAME_ALREADY_EXISTS" ,
         "Work Request Class name already exists for this performance class"},
     
     { WLMMsgID.GEN_WLM_HDR ,
         "This wizard creates the Policy Set that configures the system structure, performance classes and policies for QoS management."},
         
     { WLMMsgID.GEN_SG_HDR ,
         "Server Pool Directives are availability parameters for cluster administration to keep the hosted workloads (performance classes) highly available."},
     
     { WLMMsgID.ADDWRC_CLSFR_HDR ,
        "Classifiers are a set of rules to classify an incoming request based upon a Boolean expression made up of database session parameters. Comma-delimited multiple values are allowed."},
     
     
     { WLMMsgID.CLSFRODR_CLSFR_HDR ,
        "Work requests are evaluated against the Classifier's Boolean expression in the order specified below."},
     
      
     { WLMMsgID.PERFCLS_HDR ,
        "Performance Classes are a collection of work requests for which performance objectives wish to be set."},
     
    
     { WLMMsgID.PERFPOL_HDR ,
        "A Performance Policy is a collection of performance objectives, one for each Performance Class, that are in force together."},
     
      
     { WLMMsgID.PERFDEF_PERFOBJ_HDR ,
        "Specify the business ranking and performance objectives for the Performance Classes below. By checking \"Measure Only\" a Performance Class will be monitored but not managed by QoS Management. "},
    
      
     { WLMMsgID.PERFDEF_PERFCLS_HDR ,
        "Server Pool Directive Overrides change the server pool availability properties when the associated policy is in effect."},      
    
     { WLMMsgID.REVIEW_HDR ,
         "Policy Set Editor: Review Policy Set for Submission" },
     
      { WLMMsgID.SUBMIT_POLICY_FTR ,
              "Please Click Submit Policy Set to apply these changes" },
      
      { WLMMsgID.NO_ITEMS ,
                  "No items Found" },
      
    { "UNABLE_TO_CONNECT_WLM" ,
           "Unable to connect to QoS Management Server" },
         
    { WLMMsgID.ACTIVE_POLICY_YES ,
                  "Yes" },
    
    { WLMMsgID.ACTIVE_POLICY_NO ,
       "No" },
    
    { WLMMsgID.MEASURE_ONLY_ERROR_MSG ,
        "If Objective is MeasureOnly, Importance should be None"},
        
    { WLMMsgID.NO_ITEMS_FOUND ,
         "No items Found" },
         
     { WLMMsgID.CLASSIFIER_HDR ,
       "Classifiers" },
       
    { WLMMsgID.PO_CURRENT_VAL ,
           "Current Value" },
           
    { WLMMsgID.PO_OVERRIDE_VAL ,
            "Override" },
    { WLMMsgID.SPECIFY_WLM_CREDENTIALS,
            "Specify Quality of Service Management Credentials"},
            
    { WLMMsgID.PSM_ACT_VALUE,
            "Actual Value" },
     { WLMMsgID.PSM_DEMAND,
             "Demand (requests per sec)" },
     { WLMMsgID.PSM_IMP,
             "Rank" },
    { WLMMsgID.PSM_METRIC_VAL,
             "PSM (%)" },
    { WLMMsgID.PSM_OBJ_TYPE,
             "Objective Type" },
    { WLMMsgID.PSM_OBJ_VALUE,
            "Objective Value" },
    { WLMMsgID.PSM_PC_NAME,
            "Performance Classes" }, 
    
    { WLMMsgID.PSM_PO_HDR,
             "Performance Overview" },
    
    { WLMMsgID.PSM_PO_DESC,
             "This table provides an overview of Performance Class Metrics." +
             "Based on the collected metrics, QoS Management identifies a Target Performance Class and "+
             "provides recommendations to help meet its Performance Objective."           
    },
    
    { WLMMsgID.PSM_PO_RECO_HDR,
             "Recommendations " },
    { WLMMsgID.BTN_WHAT_IF,
             "What-If Analysis.." },
    { WLMMsgID.BTN_IMPLEMENT,
            "Implement" },
    {WLMMsgID.PSM_PO_RECO_TXT ,
            "Application Quality of Service periodically provides recommendations to help a Performance Class to meet its Performance Objectives."},
    
    { WLMMsgID.PSM_RECO_PC_TXT,
            "Performance Class to help" },
    
    { WLMMsgID.PSM_RECO_RESOURCE_TXT,
            "Resource Type to help" },
    
    { WLMMsgID.PSM_RECO_SINCE_TXT,
            "Since" },
    
    { WLMMsgID.PSM_RECO_DTL_BTN,
            "Details" },
    
   { WLMMsgID.PSM_RESOURCE_HDR ,
           "Resource Wait Times Breakdown" },
           
   { WLMMsgID.PSM_RESOURCE_DESC ,
   
           "This table provides breakdown of resource wait times by Performance Class."+
           "For each performance class, the bottlenecked resource is the one that has the most wait time." +
           "This data is used by QoS Management to produce Recommendations. The data can also be used to make manual adjustments to the system." },
    
   { WLMMsgID.PSM_RESOURCE_PC_COL_NAME, 
           "Performance Class/Server Pool" },
    
   { "PSM_RESOURCE_PC_WRC_COL_NAME", 
              "Performance Class/Work Request Class/Server Pool" },
           
   { WLMMsgID.PSM_RESOURCE_CPU_COL_NAME, 
                  "CPU (sec)" },           
   { WLMMsgID.PSM_RESOURCE_GLOBAL_CACHE_COL_NAME, 
                  "Global Cache (sec)" },           
   { WLMMsgID.PSM_RESOURCE_IO_COL_NAME, 
                  "IO (sec)" },       
   { WLMMsgID.PSM_RESOURCE_PENDING_CHG, 
                  "Action In Progress" },
                  
   { WLMMsgID.PSM_RESOURCE_LAST_ACTION, 
                  "Last Action Taken" }, 
           
    { WLMMsgID.NO_RESOURCE, 
                  "No Resource Available" }, 
      
   { WLMMsgID.WHAT_IF_ANALYSIS, 
                     "WhatIf-Analysis" },      
   
   { WLMMsgID.WHAT_IF_ANALYSIS_HDR, 
             "Choose an Analysis Type below to begin Service Performance Analysis" },
   
   { WLMMsgID.WHAT_IF_ANALYSIS_TYPE, 
             "Analysis Type" }, 
   
   { WLMMsgID.WHAT_IF_DEMAND_SPIKE, 
           "Demand Spike" }, 
   
              
   { WLMMsgID.WHAT_IF_SG_SIZES, 
                "Server Pool Sizes" }, 
      
   { WLMMsgID.WHAT_IF_RES_ALLOCATION, 
                "Resource Allocation" }, 
      
   { WLMMsgID.WHAT_IF_SERVER_FAILURES, 
                "Server Failures" }, 
           
   { "WHAT_IF_CHANGE", 
                "Change (%)" },                                                 

  { "WHAT_IF_NEW_DS", 
                "New Value" }, 
      
   { "WHAT_IF_NEW_SP", 
                "New Size" }, 
           
   { "WHAT_IF_NEW", 
                "New Level" },
           
   { "WHAT_IF_ANALYZE", 
                "What-if Analysis" }, 
           
   { "WHAT_IF_ANALYSIS_PARAM", 
                "Analysis Parameters" }, 
           
           
   { "WHAT_IF_ANALYSIS_RESULTS", 
                "Analysis Results" }, 
           
   { "WHAT_IF_CURRENT", 
                "Current" }, 
           
   { "WHAT_IF_PO_SM", 
                "Performance Satisfaction Metric (Last 5 min) " }, 
           
   { "WHAT_IF_OUTPUT_PROJECTED_PSM", 
                "Projected" }, 

   { "WHAT_IF_OUTPUT_PROJECTED_VALUE", 
                "Projected Value" }, 
   
   { "WHAT_IF_OUTPUT_OBJECTIVE_VALUE", 
                "Objective Value" }, 
        
   { "WHAT_IF_OUTPUT_CURRENT_VALUE", 
                "Current Value" },
        
   { "WHAT_IF_OUTPUT_PSM_DELTA", 
                "Delta" },
             
   { "WHAT_IF_ACTUAL_RES_TIME", 
                "Average Response Time (sec)" },
             
   { "METRICS_XAXIS", 
                "Time" },
             
   { "METRICS_AVG", 
                "Average" },   
   
   { "METRICS_PC_PERF_HDR", 
               "Performance Satisfaction Metric" },     
   
   { "METRICS_PC_PERF_YAXIS", 
               "PSM(%)" },  
   
   { "METRICS_DEMAND_HDR", 
           "Demand" },  
   
   { "METRICS_DEMAND_YAXIS", 
                  "Requests per Sec" },  
      
   { "METRICS_DEMAND_XAXIS", 
                  "Time" },
   
   { "METRICS_RES_TIME", 
              "Average Response Time" },
   
   { "METRICS_RES_WAIT", 
                 "Resource Wait Time" },   
   { "METRICS_RES_USAGE", 
                    "Resource Usage Time" },   
            
    { "METRICS_RES_YAXIS", 
                    "Seconds" }, 
    
    { "VIEW_DATA", 
                    "View Data" }, 
            
     { "REAL_TIME_AUTO_60_SEC", 
                "Real Time: 60 Second Refresh" },

     { "REAL_TIME_MANUAL", 
                "Real Time: Manual Refresh" },
  
     { "PC_RES_TIME",
            "Performance Class Response Times" },
        
     { "HIST_PERF",
            "Performance Class Quality of Service" },
            
            
     { "RESOURCE", 
            "Resource" },  
            
     { "NOT_APPLICABLE", 
            "n/a" },
            
   { "RANK", 
              "Rank" },

     
                 
   { "RECOMMENDATION", 
              "QoS Management Dashboard" },
      
      { "IMPLEMENT_BTN", 
                 "Implement" },
      
      { "DETAILS_BTN", 
                 "Recommendation Details" },
      
      { "RECO_DETAILS_HDR", 
                 "Recommended Actions" },

      { "LAST_REFRESHED", 
                 "Latest Data Collected From Target " },
      
         { "RECO_TIP", 
                 "Visit the Policy Editor page for changing the objective values for the above performance classes to meet the Performance Objectives" },
         
      { "RECO_DTL_ACTION",
                  "Action" },
      
      { "RECO_DTL_EST_TIME",
                  "Estimated Time" },
         
      { "RECO_DTL_RTNL",
                  "Rationale" },
      
      { "RECO_DTL_PROJ_RESULTS",
                  "Projected Results" },
      
      { "RECO_DTL_EVAL",
                  "Evaluation" },
                
      { "PROJ_RESULTS_PC",
                  "Performance Class" },
      
      { "PROJ_RESULTS_PROJ",
                  "Projected (%)" },
            
      { "PROJ_RESULTS_PROJ_DEL",
                  "Projected Change (%)" },
      
      { "PROJ_RESULTS_PROJ_VAL",
                  "Projected Value (sec)" },
       { "ALT_ACTIONS_HDR",
                    "Alternate Actions Considered"},
       
      { "SITUATION_ANAL",
                    "Situation Analysis" },
      
      { "DONOR_PERF_CLASS",
                    "Donor Performance Classes" },
      
      { "DONOR_SG",
                    "Donor Server Pools" },
      
      { "ACTION_TYPE",
                    "Action Type" },
      { "ACTION_DTL",
                    "Action Detail" },
      { "ENABLE_WRC",
                "Enable WRC Collection" },
      
      { "RETURN",
                 "Return" },
      
      { "PC_ERROR_MSG",
               "Please select a Performance Class" },
      
      { "WLM_METRICS",
                "Performance Class QoS" },
      
      { "REAL_TIME_AUTO_15_SEC", 
                "Real Time: 15 Second Refresh" },

     { "REAL_TIME_AUTO_60_SEC", 
                "Real Time: 60 Second Refresh" },
      
      { "SHOW_RESOURCE_WAIT_TIME",
              "Show Resource Wait Times By: " },
      
      { WLMMsgID.WLM_SERVER_ERROR,
              "Cannot connect to Quality of Service Management Server" },
      
       { "INSET",
              "In Set" },
      { "NOT_INSET",
              "Not In Set" },
      
      { "RECO_ACTION",
             "Recommended Action" },
      
      { "WAIT_USAGE_TIME",
             "Wait Usage Time(sec)" },
      
      { "PS_LOAD_MSG",
             "loading Policy Set" },
      
      { "PS_SAVE_MSG",
             "Saving Policy Set" },
      
      { "PS_SAVE_HDR",
             "Save Policy Set" },
      
      { "PS_EDIT_HDR",
              "Edit Policy Set" },
      
      { "PS_CREATE_HDR",
              "Create Policy Set: " },
      
      { "PS_EDIT_HDR2",
              "Edit Policy Set: " },
      
      { "CURR_ACTIVE_POLICY",
              "Current Active Policy" },
      
      { "CHOOSEN_ACTIVE_POLICY",
              "Chosen Active Policy" },
      
      { "SERVICE_NAME",
             "SERVICE_NAME" },
      
      { "MODULE_NAME",
             "MODULE" },
      
      { "ACTION_NAME",
              "ACTION" },
              
       { "USER_NAME",
             "USER" },
               
       { "PROG_NAME",
             "PROGRAM" }, 
    
       { "PE_PS_GET_ERROR",
               "Failed to get Active Policy Set and also failed to generate Default Policy Set" }, 
        
       { "PE_SAVE_ERROR",
                "Failed to save Policy Set" },
       
      { "PE_SAVE_SUCCESS",
               "Policy Set saved successfully" },
      
      
      { "RECO_MAKEITSO_ERROR",
                "Failed to implement action : " },  
      
      { "RECO_IMPLEMENT_MSG",
               "Implemented actionID : "
       },
     
      { "RES_USAGE_TIME",
                "Resource Usage Time" },
      
      { "EDIT_POLICY",
                "Edit Policy" },
      
     { "COPY_POLICY_HDR",
                "Copy Policy" },
      
      { "MANAGE_SG",
                "Manage" },
      
      { "COPY_POLICY_NAME",
                "Copy of " },
      { "SET_POLICY",
                "Set Policy" },
     
      { "PC_DESC",
               "The Performance Class Name is used to identify a collection of work requests that flow through the system and against which performance objectives wish to be set."},
      
      { "WRC_DESC",
               "The Work Request Class name is used to identify a collection of work classifiers as associated work requests flow through the system. It is a cluster-wide unique string of 1 to 31 characters that is case sensitive and cannot contain the \"|\" and \",\" characters."}
     ,
     { "CHANGE_ACTIVE_POLICY",
             "Change Active Policy" }
     ,
     { "WLM_STATUS",
     "QoS Status" }
     ,
     { "WLM_CURRENT_STATUS",
     "Current Status" }
     ,
     { "WLM_ENABLED",
     "Enabled" }
     ,
     { "WLM_DISABLED",
     "Disabled" }
     ,

     { "ENABLE_WLM",
     "Enable QoS Management" }
     ,

     { "DISABLE_WLM",
     "Disable QoS Management" }
     ,

     { "ENABLE_DISABLE_WLM",
     "Enable/Disable QoS Management" }
     ,
     
     { "POLICY_SET",
     "Policy Set" }
     ,
     
      { "WHAT_IF_CONSUMER_GROUP",
     "Consumer Group" }
     ,
     
      { "WHAT_IF_CONSUMER_GROUP_NAME",
     "Consumer Group Name" }
     ,
     
      { "WHAT_IF_CONSUMER_GROUP_SIZE",
    "Enter CPU shares levels: 0 (highest) - 3 (lowest)" }
    ,
     
     {"DEFAULT_POLICY_ERROR" ,
    "Default Policy cannot be Edited or Deleted" }
     ,
     
      {"CHANGE_ACT_POL_ERR" ,
     "Error changing active policy" }
     ,
    {"RECO_DTL_ALT_TEXT",
        "Alt"},
    {"SELECT_SERVICE",
    "Select Service"},
    {"AVERAGE_RESP_TIME",
    "Average Response Time"},
    {"CHART_BEAN",
    "Resource Use vs Wait Time (Last 5 sec)"},
    {"ACCEPTABLE",
    "Wait Time"},
    {"UNACCEPTABLE",
    "Wait Time"},
    {"USAGE",
    "Usage"},
    {"UNUSED",
    "Unused"},
    {"TARGET_PC",
    "Target PC"},
    {"PSM_MET_PERCENT",
    "PSM Acceptable Period"},
    {"PSM_NOT_MET_PERCENT",
    "PSM Unacceptable Period"}
    ,
    {"REFRESH_BUTTON",
    "Refresh"}
    ,
    {"SERV_POOL_MIN_COL",
    "Enter minimum number of servers (0 to # in Max)"}
    ,
    {"SERV_POOL_MAX_COL",
    "Enter maximum number of servers (# in Min to unbounded [-1])"}
    ,
    {"SERV_POOL_IMP_COL",
    "Enter importance to keep server pool at or above Min (least [1] to most [1000])"}
    ,
    {"SERV_POOL_MAN_COL",
    "Check to have the server pool actively managed"},
    
   {"PC_SERVICE_HDR" ,
    "Enter 1-63 ASCII case-sensitive characters or pick from the list."},
    {"PC_MOD_FEH",
    "Enter 1-47 ASCII case-sensitive characters."}
    ,{"PC_ACT_FEH",
    "Enter 1-31 ASCII case-sensitive characters."}
    ,{"PC_CLIENT_FEH",
    "Enter 1-29 ASCII case-sensitive characters."}
    ,{"PC_PRG_FEH",
    "Enter 1-63 ASCII case-sensitive characters."}
    ,
    {"PC_INSET_FEH",
    "Include value(s) in expression."},
    {"PC_NOTINSET_FEH",
    "Exclude value(s) from expression."}
    ,
    {"CLSFR_TT_TOP",
    "Move to top."},
    {"CLSFR_TT_UP",
    "Move Up."}
    ,
    {"CLSFR_TT_DOWN",
    "Move Down."}
    ,
    {"CLSFR_TT_LAST",
    "Move to bottom."},
    
    {"POL_PAGE_POLNAME_FEH",
    "Enter a unique name."},
    {"POL_PAGE_RANK_FEH",
    "Select business criticality ranking."}
    ,
    {"POL_PAGE_OBJVAL_FEH",
    "Enter value to be used as management objective."}
    ,
    {"POL_PAGE_MEASURE_ONLY_FEH",
    "Check to measure and not manage."}
    ,
    {"POL_PAGE_SP_OVER_MIN_FEH",
    "Enter minimum number of servers (0 to # in Max)"}
    ,
    {"POL_PAGE_SP_OVER_MAX_FEH",
    "Enter maximum number of servers (# in Min to unbounded [-1])"}
    ,
    {"POL_PAGE_SP_OVER_IMP_FEH",
    "Enter importance to keep server pool at or above Min (least [1] to most [1000])"}
    ,
    {"POL_PAGE_SP_OVER_OVERRIDE_FEH",
    "Server Pool Directive Overrides change the server pool availability properties when the associated policy is in effect."}
    ,
    
    {"SET_POL_DESC",
    "Select the policy which will initially be in effect when the policy set is submitted."}
    ,
    

    {"WHATIF_DEM",
    "Enter positive or negative percentage change."}
    ,
    {"WHATIF_SP_SZ",
    "Enter the number of servers."}
    ,
    {"WHATIF_CONS",
    "Enter the Consumer Group Level."}
    ,
    {"PC_NAME_DESC_FEH",
    "A cluster-wide unique string  of 1 to 31 characters that is case sensitive and cannot contain the \",\" and \"|\" characters."}
    ,

    {"WLM_FETCH_STATUS_ERROR",
    "Failed to get QoS Management status"}
    ,
    {"WLM_FETCH_METRICS_ERROR",
    "Failed to get QoS Management metrics"}
    ,
    {"WLM_FETCH_POLICYSET_ERROR",
    "Failed to get active policy set"}
   ,
    {"WLM_GENERATE_DEFAULT_POLICYSET_ERROR",
    "Failed to generate default policy set"}
   ,
    {"WLM_ENABLE_POLICYSET_ERROR",
    "Failed to save policy set"}
    ,
    {"WLM_FETCH_RESC_ALLOC_SETTINGS_ERROR",
    "Failed to get resource allocation settings"}
    ,
    {"WLM_FETCH_RECOMMENDATION_ERROR",
    "Failed to get recommendations"}
    ,
    {"WLM_FETCH_ENABLE_ERROR",
    "Failed to enable QoS Management"}
    ,
    {"WLM_FETCH_DISABLE_ERROR",
    "Failed to disable QoS Management"}
    ,
    {"WLM_MAKEITSO_ERROR",
    "Failed to implement recommendation"}
    ,
    {"WLM_HIST_ERROR",
    "Failed to get Historical Data"}
    ,

    {"WLM_CONFIG_ERROR",
    "Failed to configure QoS Management"},
    {"WLM_WHATIF_ERROR",
    "Failed to do WhatIf Analysis"}
    ,

    {"WLM_CONFIGURE_HDR",
    "Enable QoS Management: "},
   
    {"CREDENTIALS_HDR",
    "Cluster and Database Login"},
    
    {"WLM_CONFIGURE_HDR_DESC",
    "Specify the following credentials in order to configure the database for QoS Management."}
    ,
    {"SPECIFY_CLUSTER_CREDENTIALS",
    "Cluster Credentials"}
    ,
    {"SPECIFY_CLUSTER_CREDENTIALS_DESC",
    "Specify the user name and password to log in to the cluster."}
    ,
    {"SPECIFY_DB_CREDENTIALS",
    "Database Credentials"}
    ,
    {"SPECIFY_DB_CREDENTIALS_DESC",
    "Specify the SYSDBA credentials for the cluster database."}
    ,
    {"WLM_CONFIGURE_WALLET_HDR",
    "Enable QoS Management"}
    ,
    {"WLM_CONFIGURE_WALLET_HDR_DESC",
    "QoS manages database through APPQOSSYS user. The APPQOSSYS user should be configured by specifying the password to enable the database for QoS Management. This action need to be performed once, but users can anytime change the APPQOSSYS user password."}
    ,
    {"USERNAME",
    "User Name"},
    {"PASSWORD",
    "Password"}
    ,
    {"HEAD_ROOM",
    "Headroom"}
    ,
    {"ADDITIONAL_LINKS",
    "Additional Links"},
 
    {"TARGET_PC_TIP",
    "'*' next to Performance Class indicates that QoS Management \nis making recommendations for that Performance Class at this time"},
    {"CONFIRM_PASSWORD",
    "Confirm Password"},

    {"APPQOS_STATUS",
    "QoS Management Status"},
   
    {"WLM_APPQOS_STATUS_ERROR",
    "Unable to get QoS Management Status"},
    
    {"PASSWORD_EMPTY",
    "Password cannot be empty"},
    
    {"PASSWORD_DOESNOT_MATCH",
    "Passwords do not match"},
    
    
    {"METRICS_HDR_DESC",
    "The charts below represent Performance Satisfaction Metric (PSM), Demand, and " +
    "Average Response Time, plotted against time over the last one hour. The legends represent the Performance Classes."
    }
    ,
    {"PCMETRICS_HDR_DESC",
    "The charts below represent Performance Satisfaction Metric (PSM), Demand, Average Response Time, Resource " +
    "Wait Time and Resource Use time plotted against time over the last one hour. The legends represent the Performance Classes."
    }
    ,
    {"WAIT_TIME",
    "Wait Time"},
    {"QOS_DASHBOARD_HDR",
    "Quality of Service Management Dashboard"},

  { "QOS_DASHBOARD_DESC",
     "This is an overall view of of the quality of service being delivered by workloads (performance classes) "+
     "hosted in this cluster.The status of how these performance classes are doing against their objectives for a particular "+
     "policy is available at a glance as well as any recommendations to re-allocate resources to address bottlenecks and "+
     "restore performance. "},

  { "NO_RECO",
      "None"},
    
  { "RECOPC_METRIC_LINK_TIP",
      "QoS Management has a recommendation\nfor this Performance Class"},
      
   { "QOS_DISABLED_HDR",
      "Quality of Service Management is Disabled.\nPlease provide a password for APPQOSSYS account to enable Quality Of Service Management."},

  { "QOS_DISABLED_DV_HDR",
     "If this database is Data Vault enabled, execute the following command as Data Vault user and then use the same password to enable Quality of Service Management.\n" +
     " alter user APPQOSSYS account unlock identified by <password>"},
      
  { "QOS_ENABLED_HDR",
      "Quality of Service Management is already enabled.\nYou can change APPQOSSYS account password by specifying a new password\nbelow."},


   { "QOS_ENABLED_DISABLED_HDR",
           "Quality of Service Management is already enabled.\nYou can change APPQOSSYS account password by specifying a new password\n" +
            "below. If you want to disalble Quality of Service Management, click on Disable QoS Management button."},


  { "QOS_ENABLED_DV_HDR",
     "If this database is Data Vault enabled, execute the following command as Data Vault user and then use the same password to update Quality of Service Management.\n" + " alter user APPQOSSYS identified by <password>"},
          
  { "QOS_ENABLE_SUCCESS",
      "Quality of Service Management is Successfully enabled.You can proceed to "},
      
   { "QOS_MGMT_ENABLE_LABEL",
      "Enable QoS Management"},
     
   { "QOS_MGMT_DISABLE_LABEL",
      "Disable QoS Management"},
      
    { "QOS_CHANGE_PASSWD_LABEL",
      "Change Password"},
  
     { "QOS_MGMT_DISABLE_CONFIRM_MSG",
      "Are you sure you want to disable Quality of Service Management?"},
     
     
     { "WHATIF_HDR_DESC",
    	"WhatIf Analysis lets you use the QoS Management system" + 
    	"to predict the impact on performance class objectives by changing demand, available servers, " +
    	"or database CPU shares. Select the type of analysis you would like to perform below and enter the desired changes to analyze."
    },
    
    { "OC4J_NOT_CONFIGURED",
        "Quality of Service Management configuration error: OC4J is not configured" },
     
     { "OC4J_DISABLED",
          "Quality of Service Management configuration error: OC4J is disabled" },
     
     { "OC4J_NOT_RUNNING",
          "Quality of Service Management configuration error: OC4J is enabled but is not running" },
     
     { "MANAGE_USERS_HDR",
          "Manage Quality of Service Users" },
     
     { "ADD_USER",
          "Add User" },
     
     { "EDIT_USERS",
          "Modify User" },
     
     { "DELETE_USERS",
          "Delete User" },
     
     { "APPQOS_USER_NAME",
          "QoS User Name" },
     
     
     { "CURRENT_PASSWORD",
          "Current Password" },
     
     { "USER_NAME_EMPTY",
          "UserName cannot be empty" },
     
     { "SELECT_USER",
          "Select a User" },
     
     { "USER_NAME_ALREADY_EXISTS",
          "UserName already exists" },
     
     { "VIEW_ERROR_TRACE",
     "View Error Trace" },
     
     { "PERF_OBJ_RANK_DESC",
    	"Server Pool Directives are high availability guidelines " + 
    	"for cluster administration server to keep the cluster highly available."
    },
    { "PER_OVR_TABLE",
    "Performance OverView Table"},
    
    {"SVR_POOL_TABLE" ,
     "Server Pool Table"},
     
   {"CLASSIFIER_TABLE",
    "Classifier Table"},
    
   {"PERF_OBJ_TABLE",
    "Performance Objective Table"},
    
   {"SERVICE_DIR_TABLE",
    "Service Directory Table"},
    
   {"POLICY_TABLE",
    "Policy Table"},
    
   {"MORE_INFO",
    "More Info"},
    
    {"DEMAND_SPIKE_TABLE",
    "Demand Spike Table"},
    {"SVR_POOL_WHATIF_TABLE",
    "Server Pool Table"},
    {"CONSUMER_GRP_TABLE",
    "Consumer Group Table"},
    {"PROJ_RES_TABLE",
    "Projected Result Table"},
    {"SIT_ANAL_TABLE",
    "Situation Analysis Table"},
    {"WHAT_IF_RESULTS_TABLE",
    "What If Analysis Result Table"},
    {"APPQOS_USER_MANAGE_TABLE",
    "AppQos User Manage Table"},
    {"OTHER",
    "Other (sec)"},
    { "SP_TIP",
		"-1 for Max indicates whole cluster" 
    },{ "NEXT",
		"Next" 
    },
    
    { "OC4J_ERROR",
        "QoS Management Server was restarted. QoS Management connection is not valid. Please login to QoS Management Server again." 
    },    
    };
  
  /**
   Class Constructor
   */
  public WLMMsg() {  };
  
  /**
   * Returns the key/message pairs of this bundle.
   * @return contents
   */
  public Object[][] getContents()
  { 
    // The framework calls this method and copies the pairs into its own lookup map the first time
    // any key is requested, then reuses that map. So changes made to this array afterwards are not
    // seen by lookups on an already-loaded bundle instance. The method returns the shared static
    // array itself rather than a copy, so every instance and every caller sees the same rows.
    return contents;
  }
}
