/*
 * Gathers the fixed strings and integers that the console pages and page views in this package
 * share, so each page name, request key and event name is spelled in one place. The values fall
 * into groups: page names, short URL paths, attribute and parameter keys, event names, checker
 * display names, interval codes and yes/no flags. The class has only static final fields and holds
 * no state. RunCheckerPageView, for example, keys its parameter rows with the ATTR_PARAM_* names
 * and marks each row with PARAM_MANDATORY or PARAM_NOT_MANDATORY.
 */
package oracle.sysman.dbTarget.swb.console.hm;

import oracle.sysman.db.adm.DBController;

public class HMUIConstants
{
   //  pages
   public static final String HM_BASE                       = "swb/hm";
   /**
    * Built from HM_BASE, as are the six page names after it, so changing that prefix moves all
    * seven; this one resolves to swb/hm/runDetailFindings.
    */
   public static final String RUN_DETAIL_FINDINGS_PAGE     = HMUIConstants.HM_BASE + "/runDetailFindings";
   public static final String RUN_DETAIL_RUNS_PAGE         = HMUIConstants.HM_BASE + "/runDetailRuns";
   public static final String CHECKER_CENTRAL_PAGE        = HMUIConstants.HM_BASE + "/checkerCentral";
   public static final String RUN_CHECKER_PAGE            = HMUIConstants.HM_BASE + "/runChecker";

   /**
    * Both the page name and its path end in runAssessments, not in the words of the constant name.
    */
   public static final String RUN_FURTHER_ASSESSMENTS_PAGE = HMUIConstants.HM_BASE + "/runAssessments";
   public static final String RUN_CHECKER_REVIEW_PAGE   = HMUIConstants.HM_BASE + "/runCheckerReview";
   /**
    * Unlike the other HM_BASE pages, the report page has no matching short path constant below.
    */
   public static final String RUN_DETAIL_REPORT_PAGE  = HMUIConstants.HM_BASE + "/report";

   /**
    * Not built from HM_BASE; it points into the database instance area instead of the swb tree.
    */
   public static final String ADVISOR_CENTRAL_PAGE        = "database/instance/advisorTasks";      
   //Diagnosibility Pages
   public static final String INCIDENT_DETAIL_PAGE           =  "swb/incDumps";
   public static final String DIAG_HOME_FINDING_PAGE           =  "swb/homeCheckers";
   public static final String DIAG_HOME_PAGE           =  "swb/homeProblems";
   public static final String INCIDENT_FINDING_PAGE            ="swb/incCheckers";
   
   // page paths - these are short paths that tag the url to get to a given page
   public static final String RUN_DETAIL_FINDINGS_PATH     = "swb/runDetailFindings";
   public static final String RUN_DETAIL_RUNS_PATH         = "swb/runDetailRuns";
   public static final String CHECKER_CENTRAL_PATH          = "swb/checkerCentral";
   public static final String RUN_CHECKER_PATH              = "swb/runChecker";
   public static final String RUN_FURTHER_ASSESSMENTS_PATH = "swb/runAssessments";
   public static final String RUN_CHECKER_REVIEW_PATH       = "swb/runCheckerReview";

   /**
    * The home path swb/home differs from its page swb/homeCheckers, and the incident path
    * swb/incidentDetail differs from swb/incCheckers, so neither can be derived from the other.
    */
   public static final String DIAG_HOME_FINDING_PATH       = "swb/home";
   public static final String INCIDENT_FINDING_PATH        ="swb/incidentDetail";
   // Page attributes
   public static final String ATTR_PAGE_VIEW               ="pageView";
   public static final String ATTR_FINDING_PROXY           ="findingProxy";
   public static final String ATTR_FINDING_TABLE           ="findingTable";
   public static final String ATTR_CHECKER_RUN_TABLE       ="checkerRunTable";
   public static final String ATTR_CHECKER_CENTRAL_TABLE   ="checkerCentralTable";
   public static final String ATTR_RUN_DETAIL_PAGE         ="runDetailPageView";
   public static final String ATTR_CHECKER_CENTRAL_PAGE          ="checkerCentralPageView";
   public static final String ATTR_RESULTDATA              = "resultData";
   public static final String ATTR_PAGE_FORWARD            = "fwdRqd";

   /**
    * These are the keys of each parameter row that RunCheckerPageView.getParamData builds, so any
    * table bound to those rows must read the same names.
    */
   public static final String ATTR_PARAM_NAME              = "paramName";
   public static final String ATTR_PARAM_DESCRIPTION       = "paramDescription";
   public static final String ATTR_PARAM_VALUE             = "paramValue";
   public static final String ATTR_PARAM_MANDATORY         = "paramMandatory";

   public static final String ATTR_RUN_NAME                = "runName";
   public static final String ATTR_CHECKER_NAME            = "checkerName";
   public static final String ATTR_CHECKER_CLASS           = "checkerClass";
   public static final String ATTR_CHECKER_DESCRIPTION     = "checkerDescription";
   public static final String ATTR_CHECKER_RUN_URL         = "checkerRunUrl";

   public static final String ATTR_DISABLED                ="disabled";
   public static final String ATTR_SELECTED                ="selected";
   public static final String ATTR_PARENT                  ="parent";   

   public static final String ATTR_INCIDENT_ID             ="incidentId";
   public static final String ATTR_INCIDENT_URL            ="incidentURL";

   public static final String ATTR_FINDING_PRIORITY        ="priority";
   public static final String ATTR_FINDING_DESCRIPTION     ="findingDescription";
   public static final String ATTR_FINDING_DAMAGE          ="findingDamage";
   public static final String ATTR_FINDING_STATUS          ="findingStatus";
   public static final String ATTR_FINDING_TIME_DETECTED   ="findingTimeDetected";
   public static final String ATTR_FINDING_ID              ="findingID";
   // Login cache keys
   public static final String ATTR_LOGIN_CACHE_KEY_1  = DBController.class.getName();
   /**
    * Mirrors DBController.LOGIN_REFERER_ATTR so that both classes use one key.
    */
   public static final String ATTR_LOGIN_CACHE_KEY_2  = DBController.LOGIN_REFERER_ATTR;
   public static final String ATTR_INSTANCE_NAME       = "instanceName";

   public static final String ATTR_SUPPORTS_DRA        = "supportsDRA";
   public static final String ATTR_DRA_DISABLED        = "DRADisabled";

   public static final String NAME_FORM_RENDER         = "renderForm";
   
   // Data keys
   public static final String KEY_ERRORS               = "errors";
   public static final String KEY_VALUE                = "value";
   public static final String KEY_TEXT                 = "text";
   public static final String KEY_EXISTS                 = "exists";
   public static final String PARAM_ID                 = "id";
   public static final String PARAM_RUN_ID             = "runId";
   public static final String PARAM_INCIDENT_ID        = "incidentId";
   public static final String PARAM_PROBLEM_ID         = "problemId";
   /**
    * Spelled as the checker central table attribute joined to selected by a colon. It is a
    * literal, so renaming ATTR_CHECKER_CENTRAL_TABLE or ATTR_SELECTED does not change it.
    */
   public static final String PARAM_REPORT_RUN         = "checkerCentralTable:selected";
   /**
    * Same pattern for the checker run table: checkerRunTable plus :selected, also written out by
    * hand.
    */
   public static final String PARAM_SELECTED_RUN       = "checkerRunTable:selected";
   /**
    * Shares its value with ATTR_FINDING_DESCRIPTION, just as several other PARAM_ and ATTR_ pairs
    * do (incidentId, runName, checkerName, paramValue), so changing only one side of a pair makes
    * the two diverge.
    */
   public static final String PARAM_FINDING_DESCRIPTION    = "findingDescription";
   public static final String PARAM_FINDING_DAMAGE         = "findingDamage";
   public static final String PARAM_FINDING_STATUS         = "findingStatus";
   public static final String PARAM_FINDING_INTERVAL       = "findingInterval";
   public static final String PARAM_CHECKER_NAME           = "checkerName";
   public static final String PARAM_CHECKER_RUN_NAME       = "runName";
   public static final String PARAM_CHECKER_INTERVAL       = "checkerInterval";
   public static final String PARAM_CHECKER_STATUS         = "checkerStatus";
   public static final String PARAM_CHECKER_RUN_TYPE       = "checkerRunType";
   public static final String PARAM_CHECKER_ID             = "checkerId";
   public static final String PARAM_CHECKER_PARAM_VALUE     = "paramValue";
   
   public static final String PARAM_SEPARATOR          = ",";
   
   // Events
   public static final String EVENT_RUN_CHECKER                = "runChecker";
   public static final String EVENT_VIEW_REPORT                = "viewReport";
   public static final String EVENT_ADVICE                     = "advice";
   public static final String EVENT_SELECT                     = "select";
   public static final String EVENT_ADVICE_FINDING_TABLE       = "advicefindingTable";       
   //DRA Actions   
   public static final String EVENT_ENABLE_PURGE  ="enablePurge";
   public static final String EVENT_DISABLE_PURGE  ="disablePurge";            
           
   // Checker names
   public static final String CF_BLOCK_INTEGRITY_CHECK = "CF Block Integrity Check";
   public static final String DATABASE_CROSS_CHECK     = "DB Structure Integrity Check";
   public static final String DATA_BLOCK_CHECK         = "Data Block Integrity Check";
   public static final String REDO_CHECK               = "Redo Integrity Check";
   public static final String TRANSACTION_CHECK        = "Transaction Integrity Check";
   public static final String UNDO_SEGMENT_CHECK       = "Undo Segment Integrity Check";
   public static final String DATABASE_DICTIONARY_CHECK = "Dictionary Integrity Check";

   // Time intervals
   public static final int TIME_ALL            = -1;
   /**
    * Interval codes count days: 24 hours is 1, seven days is 7 and thirty days is 30, while
    * TIME_ALL above uses -1, a value no day count can take, to mean no limit.
    */
   public static final int TIME_LAST_24_HOURS  = 1;
   public static final int TIME_LAST_7_DAYS    = 7;
   public static final int TIME_LAST_30_DAYS   = 30;

   // Parameter mandatory
   public static final String PARAM_MANDATORY     = "yes";
   /**
    * RunCheckerPageView writes yes for a checker parameter whose isMandatory() is true and no
    * otherwise, and the run name and timeout rows always get no.
    */
   public static final String PARAM_NOT_MANDATORY = "no";

   // Checker
   public static final int    CHECKER_ALL        = -1;
   /**
    * Pairs with CHECKER_ALL above, the -1 id that, like TIME_ALL, stands for the unrestricted
    * choice.
    */
   public static final String CHECKER_NAME_ALL   = "";

}
