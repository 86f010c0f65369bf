/*
 * Holds the runtime data for a cluster-extension deployment and drives it through three steps:
 * getData, setData and submit. getData returns a review bean that RuntimeDAO builds from this bean
 * and the request. setData checks a map of collected values. It then sets the schedule and
 * registers six target lists built by ExtendClusterRuntimeDataUtil. It merges the CRS and RAC file
 * exclusion patterns, copies library-step values into variables, and sets the platform folder
 * variable. submit reads the CLUSTER_NAME, DB_TARGET and SESSION_TS_LOC variables to build an
 * instance name, so these must already be set on the bean.
 */
package oracle.sysman.db.ec.ui.databeans;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.common.dp.DeplTargetList;
import oracle.sysman.db.common.ui.databeans.ProvCommonRuntimeDataBean;
import oracle.sysman.db.ec.dp.ExtendClusterDeplProcConstants;
import oracle.sysman.db.ec.ui.beans.ReviewBean;
import oracle.sysman.db.ec.ui.dao.RuntimeDAO;
import oracle.sysman.db.ec.ui.exception.RuntimeDataException;
import oracle.sysman.db.ec.ui.util.ExtendClusterRuntimeDataUtil;
import oracle.sysman.emSDK.sch.Schedule;
import oracle.sysman.oii.oiix.OiixFunctionOps;
import oracle.sysman.pp.paf.api.PAFException;

import org.apache.log4j.Category;

/**
 * The string constants below are keys and fixed values shared with the code that fills the runtime
 * map, and with the deployment procedure variables that setData populates.
 */
public class RuntimeDataBean extends ProvCommonRuntimeDataBean 
implements ExtendClusterDeplProcConstants {

    public static final String RUNTIME_BEAN_KEY_REG_CLUSTERS_BEAN = 
                                    "RUNTIME_BEAN_KEY_REG_CLUSTERS_BEAN";
    public static final String RUNTIME_BEAN_KEY_SEL_TGTS_BEAN = 
                                    "RUNTIME_BEAN_KEY_SEL_TGTS_BEAN";
    public static final String RUNTIME_BEAN_KEY_CREDS_BEAN =
                                    "RUNTIME_BEAN_KEY_CREDS_BEAN";
    public static final String RUNTIME_BEAN_KEY_SCH_SEG_BEAN =
                                    "RUNTIME_BEAN_KEY_SCH_SEG_BEAN";
    public static final String RUNTIME_BEAN_KEY_SESSION_DATA =
                                    "RUNTIME_BEAN_SESSION_DATA";
    public static final String RUNTIME_BEAN_KEY_EM_USER_NAME =
                                    "RUNTIME_BEAN_KEY_EM_USER_NAME";

    /**
     * getData puts the ReviewBean into its result map under this key, and it is the only entry in
     * that map.
     */
    public static final String RUNTIME_BEAN_KEY_REVIEW_BEAN =
                                    "RUNTIME_BEAN_KEY_REVIEW_BEAN";

    /**
     * setData requires the SEL_TGT, SEL_TGT_VIP_NAME and SEL_TGT_HOST_NAME keys to be present. It
     * does not check the PRIV_NAME, PRIV_IP and VIP_IP keys.
     */
    public static final String RUNTIME_LIST_SEL_TGT   =
                        "RUNTIME_LIST_SEL_TGT";
    public static final String RUNTIME_LIST_SEL_TGT_PRIV_NAME   =
                        "RUNTIME_LIST_SEL_TGT_PRIV_NAME";
    public static final String RUNTIME_LIST_SEL_TGT_PRIV_IP   =
                        "RUNTIME_LIST_SEL_TGT_PRIV_IP";
    public static final String RUNTIME_LIST_SEL_TGT_HOST_NAME   =
                        "RUNTIME_LIST_SEL_TGT_HOST_NAME";
    public static final String RUNTIME_LIST_SEL_TGT_VIP_NAME   =
                        "RUNTIME_LIST_SEL_TGT_VIP_NAME";
    public static final String RUNTIME_LIST_SEL_TGT_VIP_IP   =
                        "RUNTIME_LIST_SEL_TGT_VIP_IP";
    /**
     * The existing RAC and CRS host lists are always required by setData. The ASM list is required
     * only when the ASM target name is a non-empty string.
     */
    public static final String RUNTIME_LIST_EXISTING_RAC    =
                        "RUNTIME_LIST_EXISTING_RAC";
    public static final String RUNTIME_LIST_EXISTING_CRS   =
                        "RUNTIME_LIST_EXISTING_CRS";
    public static final String RUNTIME_LIST_EXISTING_ASM   =
                        "RUNTIME_LIST_EXISTING_ASM";

    public static final String RUNTIME_STR_EXISTING_CRS_VERSION   =
                        "RUNTIME_STR_EXISTING_CRS_VERSION";

    /**
     * setData requires the work-dir mapping, reference host, reference work dir and ARU id keys.
     * The ARU id value is also passed to setSelectedPlatformFolder to choose the platform
     * directory.
     */
    public static final String RUNTIME_MAP_SEL_HOSTS_WORK_DIR =
                        "RUNTIME_MAP_SEL_HOSTS_WORK_DIR";
    public static final String RUNTIME_STR_SEL_REF_HOST =
                        "RUNTIME_STR_SEL_REF_HOST";
    public static final String RUNTIME_STR_REF_WORK_DIR =
                        "RUNTIME_STR_REF_WORK_DIR";
    public static final String RUNTIME_STR_SEL_REF_ARU_ID =
                        "RUNTIME_STR_SEL_REF_ARU_ID";
    /**
     * Hosts with a home available: the CRS and RAC lists are mandatory in setData, and the ASM
     * list is mandatory only when ASM applies.
     */
    public static final String RUNTIME_LIST_HOME_AVAILABLE_CRS =
                        "RUNTIME_LIST_HOME_AVAILABLE_CRS";
    public static final String RUNTIME_LIST_HOME_AVAILABLE_RAC =
                        "RUNTIME_LIST_HOME_AVAILABLE_RAC";
    public static final String RUNTIME_LIST_HOME_AVAILABLE_ASM =
                        "RUNTIME_LIST_HOME_AVAILABLE_ASM";

    //CRED RELATED PARAMS
    public static final String RUNTIME_JOB_CREDS_CRS =
                        "RUNTIME_JOB_CREDS_CRS";
    /**
     * The RAC and CRS credential keys are mandatory in setData, and the ASM key is mandatory only
     * when ASM applies. setData does not check RUNTIME_JOB_CREDS_RAC_TGT.
     */
    public static final String RUNTIME_JOB_CREDS_RAC =
                        "RUNTIME_JOB_CREDS_RAC";
    public static final String RUNTIME_JOB_CREDS_RAC_TGT =
                        "RUNTIME_JOB_CREDS_RAC_TGT";
    public static final String RUNTIME_JOB_CREDS_ASM =
                        "RUNTIME_JOB_CREDS_ASM";

    //PATH PARAMS 
    public static final String RUNTIME_STR_CRS_OH =
                        "RUNTIME_STR_CRS_OH";
    public static final String RUNTIME_STR_RAC_OH =
                        "RUNTIME_STR_RAC_OH";
    public static final String RUNTIME_STR_ASM_OH =
                        "RUNTIME_STR_ASM_OH";
    public static final String RUNTIME_STR_CRS_OH_NAME =
                        "RUNTIME_STR_CRS_OH_NAME";
    public static final String RUNTIME_STR_RAC_OH_NAME =
                        "RUNTIME_STR_RAC_OH_NAME";
    public static final String RUNTIME_STR_ASM_OH_NAME =
                        "RUNTIME_STR_ASM_OH_NAME";
    public static final String RUNTIME_STR_CRS_TARGET =
                        "RUNTIME_STR_CRS_TARGET";
    /**
     * The CRS and RAC target keys need only be present, because a key mapped to null passes the
     * containsKey check. The ASM target is optional, and a non-empty value for it makes the three
     * ASM checks apply.
     */
    public static final String RUNTIME_STR_RAC_TARGET =
                        "RUNTIME_STR_RAC_TARGET";
    public static final String RUNTIME_STR_ASM_TARGET =
                        "RUNTIME_STR_ASM_TARGET";

    //Selected Hosts - Data
    public static final String RUNTIME_MAP_SEL_HOSTS_DATA =
                        "RUNTIME_MAP_SEL_HOSTS_DATA";

    public static final String RUNTIME_MAP_EXISTING_HOSTS_DATA =
                        "RUNTIME_MAP_EXISTING_HOSTS_DATA";

    //The Cluster Information Map
    public static final String RUNTIME_MAP_CLUSTER_DATA =
                        "RUNTIME_MAP_CLUSTER_DATA";

    //The Parameters entered on the LibStep Page
    public static final String RUNTIME_MAP_LIB_STEP_DATA =
                        "RUNTIME_MAP_LIB_STEP_DATA";

    //DP DataBean
    public static final String RUNTIME_DATA_BEAN_DEPL_PROC = 
                        "RUNTIME_DATA_BEAN_DEPL_PROC";

    //Final String Variables that are being Used
    public static final String RUNTIME_STR_RAC_PWD =
                        "RUNTIME_STR_RAC_PWD";
    public static final String RUNTIME_STR_ASM_PWD =
                        "RUNTIME_STR_ASM_PWD";
    public static final String RUNTIME_STR_EM_USER_NAME =
                        "RUNTIME_STR_EM_USER_NAME";

    /**
     * updateExcludeFileListPattern reads the CRS and RAC pattern entries and then overwrites them
     * with the merged comma-separated result. It never reads the ASM pattern key.
     */
    public static final String RUNTIME_STR_CRS_FILE_EXC_PATTERN =
                        "RUNTIME_STR_CRS_FILE_EXC_PATTERN";
    public static final String RUNTIME_STR_RAC_FILE_EXC_PATTERN =
                        "RUNTIME_STR_RAC_FILE_EXC_PATTERN";
    public static final String RUNTIME_STR_ASM_FILE_EXC_PATTERN =
                        "RUNTIME_STR_ASM_FILE_EXC_PATTERN";

    /**
     * setData requires this entry and casts its value to Schedule before any target list is built.
     */
    public static final String RUNTIME_SCHEDULE = "RUNTIME_SCHEDULE";

    /**
     * Prerequisite entry names, one for each combination of products being extended.
     */
    public static final String DEPL_VALUE_PREREQ_ENTRY_EXISTING_RAC_NODES = "oracle.sysman.extendcluster.existingnode";
    public static final String DEPL_VALUE_PREREQ_ENTRY_CRS_RAC_ASM_NODES = "oracle.sysman.extendcluster.crsracasm";
    public static final String DEPL_VALUE_PREREQ_ENTRY_RAC_ASM_NODES = "oracle.sysman.extendcluster.racasm";
    public static final String DEPL_VALUE_PREREQ_ENTRY_RAC_NODES = "oracle.sysman.extendcluster.rac";
    public static final String DEPL_VALUE_PREREQ_ENTRY_ASM_NODES = "oracle.sysman.extendcluster.asm";
    public static final String DEPL_VALUE_PREREQ_ENTRY_CRS_RAC_NODES = "oracle.sysman.extendcluster.crsrac";
    public static final String DEPL_VALUE_PREREQ_ENTRY_CRS_ASM_NODES = "oracle.sysman.extendcluster.crsasm";
    public static final String DEPL_VALUE_PREREQ_ENTRY_CRS_NODES = "oracle.sysman.extendcluster.crs";

    //Default Exclude File List for each product
    public static final String DEPL_VALUE_CRS_EXCLUDE_LIST = "*.log";
    /**
     * The RAC and ASM defaults are the same list. These comma-separated lists are used whenever
     * the deployment procedure header has no pattern of its own.
     */
    public static final String DEPL_VALUE_RAC_EXCLUDE_LIST = "*.log,*.dbf,sqlnet.ora,listener.ora,tnsnames.ora";
    public static final String DEPL_VALUE_ASM_EXCLUDE_LIST = "*.log,*.dbf,sqlnet.ora,listener.ora,tnsnames.ora";

    //Deployed Product File Location
    public static final String DEPL_VALUE_PRODUCT_DIR_CRS = "/crs";
    public static final String DEPL_VALUE_PRODUCT_DIR_RAC = "/rac";
    public static final String DEPL_VALUE_PRODUCT_DIR_ASM = "/asm";


    //Product Archive Names
    public static final String DEPL_VALUE_PRODUCT_ARCHIVE_FILE_CRS = "crsClone.zip";
    public static final String DEPL_VALUE_PRODUCT_ARCHIVE_FILE_RAC = "racClone.zip";
    public static final String DEPL_VALUE_PRODUCT_ARCHIVE_FILE_ASM = "asmClone.zip";

    //Product Archive Location
    public static final String DEPL_VALUE_PRODUCT_ARCHIVE_CRS = "/crs/crsClone.zip";
    /**
     * Each archive path joins the product directory, a slash and the archive file name, for
     * example "/crs" + "/" + "crsClone.zip".
     */
    public static final String DEPL_VALUE_PRODUCT_ARCHIVE_RAC = "/rac/racClone.zip";
    public static final String DEPL_VALUE_PRODUCT_ARCHIVE_ASM = "/asm/asmClone.zip";

    //Product Types/Names
    public static final String DEPL_VALUE_PRODUCT_TYPE_CRS = "CRS";
    public static final String DEPL_VALUE_PRODUCT_TYPE_RAC = "RAC";
    public static final String DEPL_VALUE_PRODUCT_TYPE_ASM = "ASM";

    //Different Users/Groups for home ownership - for cloned homes 
    public static final String DEPL_VALUE_DIFF_USER = "DIFF_USER";

    //Is GPNP configured cluster - or not.. 
    public static final String DEPL_VALUE_IS_GPNP_CLUSTER = "IS_GPNP_CLUSTER";
    public static final String DEPL_VALUE_IS_SERVICE_CENTRIC = "IS_SERVICE_CENTRIC";
    public static final String RUNTIME_BOOL_CRS_HOME_SHARED = "RUNTIME_BOOL_CRS_HOME_SHARED";
    public static final String RUNTIME_BOOL_RAC_HOME_SHARED = "RUNTIME_BOOL_RAC_HOME_SHARED";
    public static final String RUNTIME_OBJ_RAC_HOME_SHARED = "RUNTIME_OBJ_RAC_HOME_SHARED";
    public static final String RUNTIME_BOOL_ASM_HOME_SHARED = "RUNTIME_BOOL_ASM_HOME_SHARED";
    /**
     * The key's value is "IS_PRE_REQ_ENABLED", not the constant's own name, so any lookup must use
     * this exact string.
     */
    public static final String RUNTIME_BOOL_IS_PRE_REQ_ENABLED = "IS_PRE_REQ_ENABLED";

    /**
     * setUnboundParams logs here, while the other diagnostics in this class are written to
     * System.out.
     */
    private static final Category LOGGER = Category.getInstance(RuntimeDataBean.class);

    public RuntimeDataBean(Map beanObjects) {
        super(beanObjects);
    }

    public RuntimeDataBean(String pafInstanceID) {
        super(pafInstanceID);
    }

    /**
     * Builds a fresh map on every call, containing only the ReviewBean from the RuntimeDAO
     * singleton. Nothing in this bean is changed.
     */
    @Override
    public Map getData(HttpServletRequest request){
        Map beanObjectMap = new HashMap();
        RuntimeDAO dao = RuntimeDAO.getInstance();

        ReviewBean reviewBean = dao.getReviewBean(this,request);

        beanObjectMap.put(RUNTIME_BEAN_KEY_REVIEW_BEAN,reviewBean);

        return beanObjectMap;
    }

    @Override
    public void setData(Map runtimeObjects) {
        DeplTargetList tgtList = null;
        ExtendClusterRuntimeDataUtil util = null;
        // Becomes true only for a non-null, non-empty ASM target name, and controls whether the
        // ASM lists and credentials must be present.
        boolean isASMApplicable = false;

        // A null or empty map returns without setting the schedule, target lists or variables, and
        // no error is raised.
        if( (runtimeObjects == null) ||
            ((runtimeObjects != null)&&(runtimeObjects.isEmpty())) ) {
            return;
        }

        // Every check below runs before setSchedule, so when a key is missing the
        // RuntimeDataException leaves this bean unchanged. Only the first missing key is reported.
        if( !runtimeObjects.containsKey(RUNTIME_STR_CRS_TARGET) ) {
            throw new RuntimeDataException("CRS Target name missing");
        }
        if( !runtimeObjects.containsKey(RUNTIME_STR_RAC_TARGET) ) {
            throw new RuntimeDataException("RAC Target name missing");
        }
        // For example, an ASM target of "" leaves isASMApplicable false, so the map can omit every
        // ASM entry.
        if( runtimeObjects.containsKey(RUNTIME_STR_ASM_TARGET) ) {
            String asmTgtName = (String)runtimeObjects.get(RUNTIME_STR_ASM_TARGET);
            if( (asmTgtName != null)&&(!asmTgtName.equals("")) ) {
                isASMApplicable = true;
            }
        }
        if( !runtimeObjects.containsKey(RUNTIME_LIST_SEL_TGT) ) {
            throw new RuntimeDataException("List of Selected Host names missing");
        }
        if( !runtimeObjects.containsKey(RUNTIME_LIST_SEL_TGT_VIP_NAME) ) {
            throw new RuntimeDataException("List of Selected Host virtual names missing");
        }
        if( !runtimeObjects.containsKey(RUNTIME_LIST_SEL_TGT_HOST_NAME) ) {
            throw new RuntimeDataException("List of Selected Host public node names missing");
        }
        if( !runtimeObjects.containsKey(RUNTIME_LIST_EXISTING_RAC) ) {
            throw new RuntimeDataException("List of existing rac hosts missing");
        }
        if( !runtimeObjects.containsKey(RUNTIME_LIST_EXISTING_CRS) ) {
            throw new RuntimeDataException("List of existing crs hosts missing");
        }
        if( isASMApplicable &&
            !runtimeObjects.containsKey(RUNTIME_LIST_EXISTING_ASM) ) {
            throw new RuntimeDataException("List of existing asm hosts missing");
        }
        if( !runtimeObjects.containsKey(RUNTIME_LIST_HOME_AVAILABLE_RAC) ) {
            throw new RuntimeDataException("List of rac home available hosts missing");
        }
        if( !runtimeObjects.containsKey(RUNTIME_LIST_HOME_AVAILABLE_CRS) ) {
            throw new RuntimeDataException("List of crs home available hosts missing");
        }
        if( isASMApplicable &&
            !runtimeObjects.containsKey(RUNTIME_LIST_HOME_AVAILABLE_ASM) ) {
            throw new RuntimeDataException("List of asm home available hosts missing");
        }
        if( !runtimeObjects.containsKey(RUNTIME_JOB_CREDS_RAC) ) {
            throw new RuntimeDataException("RAC Creds missing");
        }
        if( isASMApplicable &&
            !runtimeObjects.containsKey(RUNTIME_JOB_CREDS_ASM) ) {
            throw new RuntimeDataException("ASM Creds missing");
        }
        if( !runtimeObjects.containsKey(RUNTIME_JOB_CREDS_CRS) ) {
            throw new RuntimeDataException("CRS Creds missing");
        }
        if( !runtimeObjects.containsKey(RUNTIME_STR_SEL_REF_HOST) ) {
            throw new RuntimeDataException("Ref host host name missing");
        }
        if( !runtimeObjects.containsKey(RUNTIME_STR_REF_WORK_DIR) ) {
            throw new RuntimeDataException("Ref host work dir location missing");
        }
        if( !runtimeObjects.containsKey(RUNTIME_STR_SEL_REF_ARU_ID) ) {
            throw new RuntimeDataException("Ref host aru id missing");
        }

        if( !runtimeObjects.containsKey(RUNTIME_MAP_SEL_HOSTS_WORK_DIR) ) {
            throw new RuntimeDataException("Selected host - work dir mapping missing");
        }

        if( !runtimeObjects.containsKey(RUNTIME_SCHEDULE) ) {
            throw new RuntimeDataException("Schedule is missing");
        }
        // Throws ClassCastException if the value is not a Schedule. By this point all validation
        // has passed.
        setSchedule((Schedule)runtimeObjects.get(RUNTIME_SCHEDULE));
        //Build ALL of the DeplProc Targets we maintain
        util = new ExtendClusterRuntimeDataUtil(runtimeObjects);

        // All six lists come from the same util, built over the same runtime map. Each list is
        // registered under the name it reports itself.
        tgtList = util.buildAllTargetsList();
        addTargetList(tgtList.getTargetListName(),tgtList);

        tgtList = util.buildCRSHomeTargetsList();
        addTargetList(tgtList.getTargetListName(),tgtList);

        tgtList = util.buildSelectedRACTargetsList();
        addTargetList(tgtList.getTargetListName(),tgtList);

        tgtList = util.buildCRSRefTargetList();
        addTargetList(tgtList.getTargetListName(),tgtList);

        tgtList = util.buildRACRefTargetList();
        addTargetList(tgtList.getTargetListName(),tgtList);

        tgtList = util.buildCRSAddNodeTgtList();
        addTargetList(tgtList.getTargetListName(),tgtList);

        // Must run before setRuntimeDataValues, because it writes the merged CRS and RAC patterns
        // back into runtimeObjects and sets the FILE_EXCLUDE_PATTERN variables. A missing DP bean
        // entry reaches it as null, and the hard-coded defaults are then used.
        updateExcludeFileListPattern((DeplProcDataBean)runtimeObjects.get(RUNTIME_DATA_BEAN_DEPL_PROC),runtimeObjects);
        util.setRuntimeDataValues(this);

        // A missing lib-step entry arrives as null, and setUnboundParams then logs an error and
        // returns without failing setData.
        setUnboundParams((Map)runtimeObjects.get(RUNTIME_MAP_LIB_STEP_DATA));
        // This is the last step, and it throws if the DP bean or ARU id is null. When it does, the
        // schedule, target lists and variables set earlier stay in place.
        setSelectedPlatformFolder((DeplProcDataBean)runtimeObjects.get(RUNTIME_DATA_BEAN_DEPL_PROC),
            (String)runtimeObjects.get(RUNTIME_STR_SEL_REF_ARU_ID));
    }


    /**
     * Asks the DP bean for the directory that matches the ARU id and stores it in the PLATFORM
     * variable. The exception message mentions only the bean, even when the ARU id is the null
     * value.
     */
    private void setSelectedPlatformFolder(DeplProcDataBean dpDataBean, 
                                           String selectedHostPlatform) {
        String platformFolder = null;
        if( (dpDataBean == null) ||
            (selectedHostPlatform == null) ){
            throw new RuntimeDataException("Depl Proc Data bean is null");
        }
        platformFolder = dpDataBean.getPlatformDirectory(selectedHostPlatform);
        setVariableVal("PLATFORM",platformFolder);
    }

    /**
     * Builds the CRS and RAC patterns the same way. The UI pattern is split on commas, and the DP
     * header pattern (or its default when the header is null) is also split. The two arrays are
     * unioned, joined with commas, stored as a variable and written back to rdMap. ASM is not
     * handled here.
     */
    private void updateExcludeFileListPattern(DeplProcDataBean dpDataBean, Map rdMap) {

        String crsFileExclusionPattern = (String)rdMap.get(RUNTIME_STR_CRS_FILE_EXC_PATTERN);
        String racFileExclusionPattern = (String)rdMap.get(RUNTIME_STR_RAC_FILE_EXC_PATTERN);
        String[] crsFileExclusionListFromUI = null;
        String[] racFileExclusionListFromUI = null;
        String[] crsFileExclusionListFromDP = null;
        String[] racFileExclusionListFromDP = null;
        String[] unionOfCrsFileExclusion = null;
        String[] unionOfRacFileExclusion = null;

        // A UI pattern is used only if the map holds a non-null string for it. A missing key and a
        // null value both lead to the fallback below.
        if( null != crsFileExclusionPattern ) {
            //parse the CRS and RAC  File exclusion pattern  from UI and convert to String array
            crsFileExclusionListFromUI = OiixFunctionOps.explodeString(crsFileExclusionPattern, ",");
            System.out.println("The CRS Exclusion Pattern from Extend Cluster Page is " + crsFileExclusionPattern);
        }

        if( null != racFileExclusionPattern ) {
            racFileExclusionListFromUI = OiixFunctionOps.explodeString(racFileExclusionPattern, ",");
            System.out.println("The RAC Exclusion Pattern from Extend Cluster Page is " + racFileExclusionPattern);
        }

        //Next get the crsExcludePattern and racExcludePattern from the dpData
        if( null != dpDataBean ) {
            String crsList = dpDataBean.getDeplProcHeaderData("crsExcludePattern");
            String racList = dpDataBean.getDeplProcHeaderData("racExcludePattern");

            // Each product falls back on its own, so a DP bean that defines only crsExcludePattern
            // still gets the RAC default.
            if( crsList == null ) crsList = DEPL_VALUE_CRS_EXCLUDE_LIST;
            if( racList == null ) racList = DEPL_VALUE_RAC_EXCLUDE_LIST;

            crsFileExclusionListFromDP = OiixFunctionOps.explodeString(crsList, ",");
            racFileExclusionListFromDP = OiixFunctionOps.explodeString(racList, ",");
            System.out.println(" CRS Exclusion pattern from either DP or hard coded value is :" + crsList);
            System.out.println(" RAC Exclusion pattern from either DP or hard coded value is :" + racList);
        }else{
            String crsList = DEPL_VALUE_CRS_EXCLUDE_LIST;
            String racList = DEPL_VALUE_RAC_EXCLUDE_LIST;
            crsFileExclusionListFromDP = OiixFunctionOps.explodeString(crsList, ",");
            racFileExclusionListFromDP = OiixFunctionOps.explodeString(racList, ",");
            System.out.println(" CRS Exclusion pattern from hard coded value is :" + crsList);
            System.out.println(" RAC Exclusion pattern from hard coded value is :" + racList);
        }

        // With no UI pattern, both arguments to union are the same DP array, so the result is
        // built from the DP or default list alone. For example, CRS with no UI pattern and no
        // header yields a union of the "*.log" list with itself.
        if( null ==  crsFileExclusionListFromUI ) crsFileExclusionListFromUI = crsFileExclusionListFromDP;
        if( null ==  racFileExclusionListFromUI ) racFileExclusionListFromUI = racFileExclusionListFromDP;

        unionOfCrsFileExclusion = OiixFunctionOps.union(crsFileExclusionListFromUI, crsFileExclusionListFromDP);
        unionOfRacFileExclusion = OiixFunctionOps.union(racFileExclusionListFromUI, racFileExclusionListFromDP);

        // If union returns null, the variable and the map entry are both left as they were.
        if( null != unionOfCrsFileExclusion ) {
            String finalPattern = OiixFunctionOps.implodeList(unionOfCrsFileExclusion, ",");
            setVariableVal("FILE_EXCLUDE_PATTERN_CRS", finalPattern);
            rdMap.put(RUNTIME_STR_CRS_FILE_EXC_PATTERN, finalPattern);
            System.out.println("Finalised CRS Exclusion Pattern is : " + finalPattern);
        }

        // Same as the CRS block, but for RAC, writing FILE_EXCLUDE_PATTERN_RAC and the RAC map
        // key.
        if( null != unionOfRacFileExclusion ) {
            String finalPattern = OiixFunctionOps.implodeList(unionOfRacFileExclusion, ",");
            setVariableVal("FILE_EXCLUDE_PATTERN_RAC", finalPattern);
            rdMap.put(RUNTIME_STR_RAC_FILE_EXC_PATTERN, finalPattern);
            System.out.println("Finalised CRS Exclusion Pattern is : " + finalPattern);
        }
    }

    /**
     * Sets all three FILE_EXCLUDE_PATTERN variables straight from the DP header, with a
     * per-product default for each missing entry and no merge with UI values. Unlike
     * updateExcludeFileListPattern, it also covers ASM and throws when the bean is null.
     */
    private void setDPData(DeplProcDataBean dpDataBean) {
        if( dpDataBean != null ) {
            String crsList = dpDataBean.getDeplProcHeaderData("crsExcludePattern");
            String racList = dpDataBean.getDeplProcHeaderData("racExcludePattern");
            String asmList = dpDataBean.getDeplProcHeaderData("asmExcludePattern");

            if( crsList == null ) crsList = DEPL_VALUE_CRS_EXCLUDE_LIST;
            if( racList == null ) racList = DEPL_VALUE_RAC_EXCLUDE_LIST;
            if( asmList == null ) asmList = DEPL_VALUE_ASM_EXCLUDE_LIST;

            setVariableVal("FILE_EXCLUDE_PATTERN_CRS", crsList);
            setVariableVal("FILE_EXCLUDE_PATTERN_RAC", racList);
            setVariableVal("FILE_EXCLUDE_PATTERN_ASM", asmList);
        }else{
            throw new RuntimeDataException("Depl Proc Data bean is null");
        }
    }


    /**
     * Copies each entry into a deployment variable with the same name. Keys and values are cast to
     * String, so an entry of any other type throws ClassCastException partway through, after
     * earlier entries are already set.
     */
    private void setUnboundParams(Map unboundParamsAndValues) {
        String unboundVarName = null;
        String unboundVarValue = null;
        Iterator ite = null;

        // A null or empty map is logged at error level and skipped, and the caller sees no
        // failure.
        if( (unboundParamsAndValues == null) ||
            ((unboundParamsAndValues != null)&&(unboundParamsAndValues.isEmpty())) ) {
            LOGGER.error("Props Map from Lib step map is NULL or empty");
            return;
        }

        ite = unboundParamsAndValues.keySet().iterator();
        while( ite.hasNext() ) {
            unboundVarName = (String)ite.next();
            unboundVarValue = (String)unboundParamsAndValues.get(unboundVarName);
            LOGGER.debug("Unbound Variable : " + unboundVarName + 
                         " is getting value :" + unboundVarValue);
            setVariableVal(unboundVarName,unboundVarValue);
        }
    }




    /**
     * Builds the instance name CLUSTER_NAME + "_" + DB_TARGET + "_" + SESSION_TS_LOC and removes
     * all forward slashes and backslashes. For example, "rac1", "orcl" and "/tmp/s1" give
     * "rac1_orcl_/tmp/s1", which becomes "rac1_orcl_tmps1". A null variable appears as the text
     * "null".
     */
    @Override
    public String submit(HttpServletRequest request, String dpGUID) 
    throws PAFException, SQLException 
    {
        String clusterName = null;
        String dbName = null;
        String sessionLoc = null;
        String instanceName = null;

        clusterName  = this.getVariableVal("CLUSTER_NAME");
        dbName = this.getVariableVal("DB_TARGET");
        sessionLoc = this.getVariableVal("SESSION_TS_LOC");
        instanceName = clusterName + "_" + dbName + "_" + sessionLoc;
        // replaceAll takes a regular expression, but "/" has no special meaning there, so it
        // removes every literal forward slash. The indexOf test only avoids work when no slash is
        // present.
        if( instanceName.indexOf("/") != -1 ) {
            instanceName = instanceName.replaceAll("/", "");
        }
        // The Java literal "\\" is a single backslash. replace treats it as plain text rather than
        // a pattern, so every backslash is removed.
        if( instanceName.indexOf("\\") != -1 ) {
            instanceName = instanceName.replace("\\", "");
        }
        System.out.println("instance name : " + instanceName + " Guid : "+ dpGUID);
        // The parent submit receives the cleaned instance name together with the request and
        // deployment procedure GUID, and its return value is passed back to the caller unchanged.
        return super.submit(request, dpGUID, instanceName);
    }

}
