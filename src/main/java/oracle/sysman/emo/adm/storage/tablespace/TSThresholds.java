/*
 * Manages the space-threshold part of a tablespace admin object. It reads and writes warning and
 * critical values kept in a TSThresholdsAttributes object nested inside the parent Tablespace's
 * current and original attribute sets. It formats those values for display in the tablespace's
 * locale, parses edited strings back into them and validates them. It also writes database-wide
 * default thresholds through dbms_server_alert.set_threshold. Nearly every accessor goes through
 * getCurrThresholdAttrs, so the nested objects that setCurrentAndOriginal creates must exist
 * before these accessors are used. Option strings, compared against the three THRESHOLDS_OPT
 * constants, decide which stored value each view getter shows and which values the validators
 * check.
 */
package oracle.sysman.emo.adm.storage.tablespace;

import java.sql.SQLException;
import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleCallableStatement;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.stor.TablespaceMsg;
import oracle.sysman.emSDK.admObj.ComponentAttributes;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.intg.URLGenerator;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.adm.ComponentDBObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Holds no threshold values of its own; all state lives in the parent tablespace's attributes,
 * apart from cached helpers such as the formatter, message bundle, SQL generator and metrics
 * table.
 */
public class TSThresholds extends ComponentDBObject
{   
  // Threshold options
  public static final String THRESHOLDS_OPT_USE_DEFAULTS = "defaults";
  /**
   * Option values stored in the per-tablespace and database-default option fields; the view
   * getters, validators and modifyDefaultThresholds compare against these with equals.
   */
  public static final String THRESHOLDS_OPT_USE_SPECIFIED = "percent";
  public static final String THRESHOLDS_OPT_DISABLE      = "disable";

  public static final String BYTES_FREE_KEY = "bytesFree";
  // OPerators for DB Alert Metrics
  public static final Integer OPERATOR_GE = new Integer(4);
  /**
   * Operator codes bound as the operator arguments of set_threshold: GE for the space-used metric,
   * LE for the free-space metric, and DO_NOT_CHECK when the space-used default is disabled.
   */
  public static final Integer OPERATOR_LE = new Integer(3);
  public static final Integer OPERATOR_DISABLED = new Integer(0);
  public static final Integer OPERATOR_DO_NOT_CHECK = new Integer(7);   

  // Number of Places to the right of decimal place when displaying real numbers
  public static final int NUM_DEC_PLACES = 2;

  /**
   * Set through setPageInfo; getProblemTbspLink reads it for the cluster lookup.
   */
  private PageInfo            m_pageInfo = null;
  /**
   * Loaded lazily by getTbspMsg in the parent tablespace's locale.
   */
  private ResourceBundle      m_tbspMsgs = null;
  /**
   * Shared by formatNumber and parseNumber; each call sets its own fraction-digit limits first, so
   * limits from an earlier call do not carry over.
   */
  private NumberFormat        m_nFormat = null;

//* --------------- Interface methods for integration into objectTree ---------------*//
  public ComponentAttributes getCurrentAttributes() {
    // The thresholds attributes sit inside the parent's TablespaceAttributes, so they are replaced
    // or reverted along with the parent's current and original sets.
    Tablespace tablespace = (Tablespace)getParentAdminObject();
    return ((TablespaceAttributes)tablespace.getCurrentAttributes()).m_tsThresholdsAttr;
  }

  public ComponentAttributes getOriginalAttributes() {
    Tablespace tablespace = (Tablespace)getParentAdminObject();
    return ((TablespaceAttributes)tablespace.getOriginalAttributes()).m_tsThresholdsAttr;
  }

  /**
   * Replaces the nested reference in the parent's current set; an argument that is not a
   * TSThresholdsAttributes fails the cast with ClassCastException.
   */
  public void setCurrentAttributes(ComponentAttributes obj) {
    Tablespace tablespace = (Tablespace)getParentAdminObject();
    ((TablespaceAttributes)tablespace.getCurrentAttributes()).m_tsThresholdsAttr = (TSThresholdsAttributes) obj;   
  }

  public void setOriginalAttributes(ComponentAttributes obj) {
    Tablespace tablespace = (Tablespace)getParentAdminObject();
    ((TablespaceAttributes)tablespace.getOriginalAttributes()).m_tsThresholdsAttr = (TSThresholdsAttributes) obj;
  }

  /**
   * Cached generator, filled on the first getSQLGenerator call.
   */
  private TSThresholdsSQLGenerator m_tsThresholdsSQLGenerator = null;

  /**
   * This method will return the instance of the SQL Generator for this
   * AdminObject.
   */
  public EMObjectSQLGenerator getSQLGenerator(){
    if (m_tsThresholdsSQLGenerator == null)
      m_tsThresholdsSQLGenerator = TSThresholdsSQLGenerator.getInstance();
    return m_tsThresholdsSQLGenerator;
  }

  /**
   * This method will return the instance of the Initializer for this
   * TablespaceThresholds
   */
  public EMObjectInitializer getInitializer() {
    // No initializer exists for this component; callers receive null.
    return null;
  }

  /**
   * Makes sure both nested threshold objects exist, so getCurrThresholdAttrs and
   * revertSpaceThresholdsDb do not dereference null; existing objects are kept untouched.
   */
  protected void setCurrentAndOriginal()
  {
    Tablespace tbspc = (Tablespace) getParentAdminObject();
    TablespaceAttributes attrCurr = (TablespaceAttributes) tbspc.getCurrentAttributes();
    TablespaceAttributes attrOrig = (TablespaceAttributes) tbspc.getOriginalAttributes();

    if(attrCurr.m_tsThresholdsAttr == null)
      attrCurr.m_tsThresholdsAttr = new TSThresholdsAttributes();

    if(attrOrig.m_tsThresholdsAttr == null)
      attrOrig.m_tsThresholdsAttr = new TSThresholdsAttributes();

  }  
  
  /**
   * The details link is hidden only when the parent reports DB-admin-only mode.
   */
  public boolean isDisplayDetailsLink(){
    if(((Tablespace)getParentAdminObject()).isDBAdminOnly()) 
      return false;

    return true;
  }

  /**
   * Size, used, percent and free are always shown with exactly two decimals, e.g. 1234.5 becomes
   * "1,234.50" in a US locale.
   */
  public String getTablespaceSize() {
    double val = getCurrThresholdAttrs().m_size;
    return formatNumber(val, NUM_DEC_PLACES, NUM_DEC_PLACES);
  }

  public String getTablespaceUsed() {
    double val = getCurrThresholdAttrs().m_used;
    return formatNumber(val, NUM_DEC_PLACES, NUM_DEC_PLACES);
  }
  
  public String getTablespacePerc() {
    double val = getCurrThresholdAttrs().m_perc;
    return formatNumber(val, NUM_DEC_PLACES, NUM_DEC_PLACES);
  }
  
  public String getTablespaceFree() {
    double val = getCurrThresholdAttrs().m_free;
    return formatNumber(val, NUM_DEC_PLACES, NUM_DEC_PLACES);
  }
  
  /**
   * Database default thresholds for display: 0 yields the NOT_DEFINED message, any other value a
   * whole number.
   */
  public String getSpaceThresholdDbWarning() {
    int val = getCurrThresholdAttrs().m_spaceThresholdDbWarning;
    return getMetricThreshold(val, 0,0);
  }

  public String getSpaceThresholdDbCritical() {
    int val = getCurrThresholdAttrs().m_spaceThresholdDbCritical;    
    return getMetricThreshold(val, 0,0);
  }

  public String getFreeSpaceDbWarning() {    
    int val = getCurrThresholdAttrs().m_freeSpaceDbWarning;
    return getMetricThreshold(val, 0,0);
  }

  public String getFreeSpaceDbCritical() {
    int val = getCurrThresholdAttrs().m_freeSpaceDbCritical;
    return getMetricThreshold(val, 0,0);
  }

  // formats the Metric threshold - if not defined, uses the "not defined" message
  private final String getMetricThreshold(double threshold, int minDec, int maxDec) {
    String val = "";
    if (threshold == 0) {
      val = getTbspMsg("NOT_DEFINED");
    }
    else {
      val = formatNumber(threshold, minDec,maxDec);
    }
    return val;    
  }

  /**
   * Editable form of the default thresholds: suppressZero turns 0 into an empty string, so an
   * unset threshold shows as a blank field instead of "0".
   */
  public String getDbSpaceUsedWarning() {
    int val = getCurrThresholdAttrs().m_spaceThresholdDbWarning;
    return formatNumber(val, 0, 0, true);
  }

  public String getDbSpaceUsedCritical() {
    int val = getCurrThresholdAttrs().m_spaceThresholdDbCritical;    
    return formatNumber(val, 0, 0, true);
  }

  public String getDbFreeSpaceWarning() {    
    int val = getCurrThresholdAttrs().m_freeSpaceDbWarning;
    return formatNumber(val, 0, 0, true);          
  }

  public String getDbFreeSpaceCritical() {
    int val = getCurrThresholdAttrs().m_freeSpaceDbCritical;
    return formatNumber(val, 0, 0, true);
  }
  
  /**
   * Parses the locale string with the current value as fallback: blank or null stores 0, an
   * unparseable string keeps the old value, and "85.7" parses to 85.7 and intValue truncates it to
   * 85.
   */
  public void setDbSpaceUsedWarning(String val){
    int oVal = getCurrThresholdAttrs().m_spaceThresholdDbWarning;
    int nVal = parseNumber(val, 0, 0, oVal).intValue();
    getCurrThresholdAttrs().m_spaceThresholdDbWarning = nVal;
  }
  public void setDbSpaceUsedCritical(String val){
    int oVal = getCurrThresholdAttrs().m_spaceThresholdDbCritical;
    int nVal = parseNumber(val, 0, 0, oVal).intValue();
    getCurrThresholdAttrs().m_spaceThresholdDbCritical = nVal;
  }
  public void setDbFreeSpaceWarning(String val){
    int oVal = getCurrThresholdAttrs().m_freeSpaceDbWarning;
    int nVal = parseNumber(val, 0, 0, oVal).intValue();
    getCurrThresholdAttrs().m_freeSpaceDbWarning = nVal;
  }
  public void setDbFreeSpaceCritical(String val){
    int oVal = getCurrThresholdAttrs().m_freeSpaceDbCritical;
    int nVal = parseNumber(val, 0, 0, oVal).intValue();
    getCurrThresholdAttrs().m_freeSpaceDbCritical = nVal;
  }

  /**
   * Restores only the four database default values from the original set; per-tablespace values
   * and all option strings stay as edited.
   */
  public void revertSpaceThresholdsDb(){
    int iOrig = ((TSThresholdsAttributes)getOriginalAttributes()).m_spaceThresholdDbWarning;
    getCurrThresholdAttrs().m_spaceThresholdDbWarning = iOrig;
    iOrig = ((TSThresholdsAttributes)getOriginalAttributes()).m_spaceThresholdDbCritical;
    getCurrThresholdAttrs().m_spaceThresholdDbCritical = iOrig;
    
    iOrig = ((TSThresholdsAttributes)getOriginalAttributes()).m_freeSpaceDbWarning;
    getCurrThresholdAttrs().m_freeSpaceDbWarning = iOrig;
    iOrig = ((TSThresholdsAttributes)getOriginalAttributes()).m_freeSpaceDbCritical;
    getCurrThresholdAttrs().m_freeSpaceDbCritical = iOrig;
  }
  
  /**
   * Option getters return the raw stored string; the view getters and validate call equals on it,
   * so a null option throws NullPointerException there.
   */
  public String getSpaceThresholdsTbspcOption() {
    return getCurrThresholdAttrs().m_spaceUsedOption;
  }

  public void setSpaceThresholdsTbspcOption(String opt){
    getCurrThresholdAttrs().m_spaceUsedOption = opt;
  }
  
  public String getFreeSpaceTbspcOption() {
    return getCurrThresholdAttrs().m_freeSpaceOption;
  }

  public void setFreeSpaceTbspcOption(String opt){
    getCurrThresholdAttrs().m_freeSpaceOption = opt;
  }

  public String getDbSpaceUsedTbspcOption() {
    return getCurrThresholdAttrs().m_dbSpaceUsedOption;
  }

  public void setDbSpaceUsedTbspcOption(String opt){
    getCurrThresholdAttrs().m_dbSpaceUsedOption = opt;
  }

  public String getDbFreeSpaceTbspcOption() {
    return  getCurrThresholdAttrs().m_dbFreeSpaceOption;
  }

  public void setDbFreeSpaceTbspcOption(String opt){
    getCurrThresholdAttrs().m_dbFreeSpaceOption = opt;
  }

  /**
   * Per-tablespace values in editable form, blank when 0 like the database default getters.
   */
  public String getSpaceThresholdPercWarning() {
    int val = getCurrThresholdAttrs().m_spaceThresholdPercWarning;
    return formatNumber(val, 0,0, true);
  }

  public String getSpaceThresholdPercCritical() {
    int val = getCurrThresholdAttrs().m_spaceThresholdPercCritical;
    return formatNumber(val, 0,0, true);
  }

  public String getFreeSpaceUserWarning() {
    int val = getCurrThresholdAttrs().m_freeSpaceWarning;
    return formatNumber(val, 0,0, true);
  }

  public String getFreeSpaceUserCritical() {    
    int val = getCurrThresholdAttrs().m_freeSpaceCritical;
    return formatNumber(val, 0,0, true);
  }
    
  /**
   * Raw int values without locale formatting or zero suppression.
   */
  public int getCurrFreeSpaceWarning(){
    return getCurrThresholdAttrs().m_freeSpaceWarning;
  }

  public int getCurrFreeSpaceCritical(){
    return getCurrThresholdAttrs().m_freeSpaceCritical;
  }

  public void setSpaceThresholdPercWarning(String val){
    int oVal = getCurrThresholdAttrs().m_spaceThresholdPercWarning;
    int nVal = parseNumber(val, 0, 0, oVal).intValue();
    getCurrThresholdAttrs().m_spaceThresholdPercWarning = nVal;
  }

  public void setSpaceThresholdPercCritical(String val){
    int oVal = getCurrThresholdAttrs().m_spaceThresholdPercCritical;
    int nVal = parseNumber(val, 0, 0, oVal).intValue();
    getCurrThresholdAttrs().m_spaceThresholdPercCritical = nVal;
  }

  public void setFreeSpaceUserWarning(String val){
    int oVal = getCurrThresholdAttrs().m_freeSpaceWarning;
    int nVal = parseNumber(val, 0, 0, oVal).intValue();
    getCurrThresholdAttrs().m_freeSpaceWarning = nVal;
  }

  public void setFreeSpaceUserCritical(String val){
    int oVal = getCurrThresholdAttrs().m_freeSpaceCritical;
    int nVal = parseNumber(val, 0, 0, oVal).intValue();
    getCurrThresholdAttrs().m_freeSpaceCritical = nVal;
  }
  
  /**
   * Chooses the source by option: "defaults" shows the database default warning, "percent" the
   * tablespace's own value, and anything else, such as "disable", the NOT_DEFINED message; e.g.
   * option "percent" with value 80 gives "80".
   */
  public String getViewSpaceUsedWarning() {
    String val = "";
    // if they have specified defaults, pull them from db
    if(getSpaceThresholdsTbspcOption().equals(TSThresholds.THRESHOLDS_OPT_USE_DEFAULTS)) {
      val = getMetricThreshold(getCurrThresholdAttrs().m_spaceThresholdDbWarning,0,0);
    }
    else if(getSpaceThresholdsTbspcOption().equals(TSThresholds.THRESHOLDS_OPT_USE_SPECIFIED)) {
      val = getMetricThreshold(getCurrThresholdAttrs().m_spaceThresholdPercWarning,0,0);
    }
    else {
      val = getMetricThreshold(0,0,0);
    }
    return val;
  }

  /**
   * Same selection as the warning getter, using the critical fields.
   */
  public String getViewSpaceUsedCritical() {
    String val = "";
    // if they have specified defaults, pull them from db
    if(getSpaceThresholdsTbspcOption().equals(TSThresholds.THRESHOLDS_OPT_USE_DEFAULTS)) {
      val = getMetricThreshold(getCurrThresholdAttrs().m_spaceThresholdDbCritical,0,0);
    }
    else if(getSpaceThresholdsTbspcOption().equals(TSThresholds.THRESHOLDS_OPT_USE_SPECIFIED)) {
      val = getMetricThreshold(getCurrThresholdAttrs().m_spaceThresholdPercCritical,0,0);
    }
    else {
      val = getMetricThreshold(0,0,0);
    }    
    return val;

  }
  
  /**
   * Free-space counterpart: "defaults" reads the database free-space default, "percent" the
   * tablespace's own free-space value, anything else shows NOT_DEFINED.
   */
  public String getViewFreeSpaceWarning() {
    String val = "";
    // if they have specified defaults, pull them from db
    if(getFreeSpaceTbspcOption().equals(TSThresholds.THRESHOLDS_OPT_USE_DEFAULTS)) {
      val = getMetricThreshold(getCurrThresholdAttrs().m_freeSpaceDbWarning,0,0);
    }
    else if(getFreeSpaceTbspcOption().equals(TSThresholds.THRESHOLDS_OPT_USE_SPECIFIED)) {
      val = getMetricThreshold(getCurrThresholdAttrs().m_freeSpaceWarning,0,0);
    }
    else {
      val = getMetricThreshold(0,0,0);
    }        
    
    return val;
  }

  public String getViewFreeSpaceCritical() {
    String val = "";
    // if they have specified defaults, pull them from db
    if(getFreeSpaceTbspcOption().equals(TSThresholds.THRESHOLDS_OPT_USE_DEFAULTS)) {
      val = getMetricThreshold(getCurrThresholdAttrs().m_freeSpaceDbCritical,0,0);
    }
    else if(getFreeSpaceTbspcOption().equals(TSThresholds.THRESHOLDS_OPT_USE_SPECIFIED)) {
      val = getMetricThreshold(getCurrThresholdAttrs().m_freeSpaceCritical,0,0);
    }
    else {
      val = getMetricThreshold(0,0,0);
    }            
    
    return val;
  }
    
  /**
   * True only when thresholds are viewable and the free-space option is "defaults".
   */
  public boolean isShowFreeSpaceDefaultMsg() {
    return (isShowViewThresholds() && getFreeSpaceTbspcOption().equals(THRESHOLDS_OPT_USE_DEFAULTS));
  }

  public boolean isShowSpaceUsedDefaultMsg() {
    return (isShowViewThresholds() && getSpaceThresholdsTbspcOption().equals(THRESHOLDS_OPT_USE_DEFAULTS));
  }
  
  /**
   * Viewable thresholds need everything isShowThresholds requires, plus a locally managed parent
   * tablespace.
   */
  public boolean isShowViewThresholds() {
    return (isShowThresholds() && ((Tablespace)getParentAdminObject()).isLocallyManaged() );
  }
    
  /**
   * Values are checked only for the "percent" option; free-space values are checked only when the
   * free-space metric is also available.
   */
  public void validate(Hashtable errors){
    String spcUsedOpt = getSpaceThresholdsTbspcOption();
    String freeSpcOpt = getFreeSpaceTbspcOption();
    // validate if % option  
    if(spcUsedOpt.equals(THRESHOLDS_OPT_USE_SPECIFIED)) {
      validateSpaceUsed(getCurrThresholdAttrs().m_spaceThresholdPercWarning, getCurrThresholdAttrs().m_spaceThresholdPercCritical, errors);
    }
    if(isFreeSpaceMetricAvail() && freeSpcOpt.equals(THRESHOLDS_OPT_USE_SPECIFIED)) {
      validateFreeSpace(getCurrThresholdAttrs().m_freeSpaceWarning, getCurrThresholdAttrs().m_freeSpaceCritical, errors);
    }
  }  

  /**
   * Checks whichever default metric the modify flag selects, and only when its database option is
   * "percent".
   */
  public void validateDefaults(Hashtable errors){
    String option = null;
    
    if(isModifyDbFreeSpace()) {
      if(THRESHOLDS_OPT_USE_SPECIFIED.equals(getDbFreeSpaceTbspcOption()))
        validateFreeSpace(getCurrThresholdAttrs().m_freeSpaceDbWarning, getCurrThresholdAttrs().m_freeSpaceDbCritical, errors);
      
    } else {
      if(THRESHOLDS_OPT_USE_SPECIFIED.equals( getDbSpaceUsedTbspcOption())) 
        validateSpaceUsed(getCurrThresholdAttrs().m_spaceThresholdDbWarning, getCurrThresholdAttrs().m_spaceThresholdDbCritical, errors);
    }
  }

  /**
   * At most one error is reported per call because of the else; e.g. warn 0 gives the range error,
   * and warn 90 with crit 80 passes the range check but gives ERR_THRESHOLD_PERC_VALUES.
   */
  private final void validateSpaceUsed(int warn, int crit, Hashtable errors) {
    // percentages must lie in 1..100 and warning must be below critical
    if(warn < 1 || warn > 100 || crit < 1 || crit > 100){
      putErrorOnList(errors, "SPACE_USED_OPTION", "ERR_THRESHOLD_PERC_RANGE");
    }
    else {
      if(warn >= crit) {
        putErrorOnList(errors, "SPACE_USED_OPTION", "ERR_THRESHOLD_PERC_VALUES");
      }
    }
  }

  /**
   * Ordering is the reverse of space used: warning must exceed critical, so warn 100 with crit 200
   * gives ERR_THRESHOLD_MB_VALUES, while warn 0 gives ERR_THRESHOLD_MB_LEQ_ZERO.
   */
  private final void validateFreeSpace(int warn, int crit, Hashtable errors) {
    // values must be positive and warning must be above critical
    if(warn < 1 || crit < 1){
      putErrorOnList(errors, "FREE_SPACE_OPTION", "ERR_THRESHOLD_MB_LEQ_ZERO");
    }
    else {
      if(warn <= crit) {
        putErrorOnList(errors, "FREE_SPACE_OPTION", "ERR_THRESHOLD_MB_VALUES");
      }
    }
  }
  
  /**
   * Writes one database default metric, chosen by isModifyDbFreeSpace, then copies the written
   * values into both current and original attributes; if prepareCall or execute throws, the
   * attributes are left unchanged.
   */
  public void modifyDefaultThresholds() throws SQLException
  {
    OracleCallableStatement stmt = null;

    try {
      EMConnection conn = ((DBObject)(getParentAdminObject())).getEMConnection();
      String option = null;
      String warn = null;
      String crit = null;
      int operator = 0;
      Integer currWarn = null;
      Integer currCrit = null;
      
      // Free-space branch: operator stays OPERATOR_LE even when disabling; disabling only zeroes
      // the values further down.
      if(isModifyDbFreeSpace()) {
        // this metric has Operator 3
        stmt = (OracleCallableStatement)conn.prepareCall("begin dbms_server_alert.set_threshold(9001,?,?,?,?,1,1,null,5,null); end;");

        operator = OPERATOR_LE.intValue();
        currWarn = new Integer(getCurrThresholdAttrs().m_freeSpaceDbWarning);
        currCrit = new Integer(getCurrThresholdAttrs().m_freeSpaceDbCritical);
        warn = currWarn.toString();
        crit = currCrit.toString();
        option = getDbFreeSpaceTbspcOption(); 

      } else {
        // this metric has Operator 4
        stmt = (OracleCallableStatement)conn.prepareCall("begin dbms_server_alert.set_threshold(9000,?,?,?,?,1,1,null,5,null); end;");

        operator = OPERATOR_GE.intValue();
        
        currWarn = new Integer(getCurrThresholdAttrs().m_spaceThresholdDbWarning);
        currCrit = new Integer(getCurrThresholdAttrs().m_spaceThresholdDbCritical);

        warn = currWarn.toString();
        crit = currCrit.toString();
        
        option = getDbSpaceUsedTbspcOption();
        
        // Only the space-used branch switches the operator to DO_NOT_CHECK when disabled.
        if (option.equals(TSThresholds.THRESHOLDS_OPT_DISABLE))
          operator = OPERATOR_DO_NOT_CHECK.intValue();
      }

      // make sure to reset the bind variables this time through
      stmt.clearParameters();

      // if disabling, we will set the values to zero
      if(option.equals(TSThresholds.THRESHOLDS_OPT_DISABLE)) {
        // Disabling binds "0" for both values and zeroes the local copies, so the getters then
        // show NOT_DEFINED or a blank field.
        warn = "0";
        crit = "0";
        currWarn = new Integer(0);
        currCrit = new Integer(0);
      }
      // Bind order follows the placeholders: operator and warning value, then operator and
      // critical value; the same operator is used for both.
      stmt.setInt(1, operator);
      stmt.setString(2, warn);
      stmt.setInt(3, operator);
      stmt.setString(4, crit);

      stmt.execute();

      //sets the warnings and critical levels of the local copy of the
      // thresholds object to the correct values
      if(isModifyDbFreeSpace()) {
        // Both current and original are updated, so the values count as saved and a later
        // revertSpaceThresholdsDb restores these values rather than the older ones.
        getCurrThresholdAttrs().m_freeSpaceDbWarning = currWarn.intValue();
        getCurrThresholdAttrs().m_freeSpaceDbCritical = currCrit.intValue();
        ((TSThresholdsAttributes)getOriginalAttributes()).m_freeSpaceDbWarning = currWarn.intValue();
        ((TSThresholdsAttributes)getOriginalAttributes()).m_freeSpaceDbCritical = currCrit.intValue();
      } else {
        getCurrThresholdAttrs().m_spaceThresholdDbWarning = currWarn.intValue();
        getCurrThresholdAttrs().m_spaceThresholdDbCritical = currCrit.intValue();
        ((TSThresholdsAttributes)getOriginalAttributes()).m_spaceThresholdDbWarning = currWarn.intValue();
        ((TSThresholdsAttributes)getOriginalAttributes()).m_spaceThresholdDbCritical = currCrit.intValue();
      }
    } finally {
      // Runs whether execute succeeds or throws.
      JDBCUtil.close(stmt);
    }
    
  }  
  // puts an error on the errors list
  private void putErrorOnList(Hashtable errors, String lbl, String msg) {
    // Errors are keyed by the translated label, so a second error for the same option replaces the
    // first in the Hashtable.
    errors.put(getTbspMsg(lbl),getTbspMsg(msg));
  }

  /**
   * Builds a METRIC_DETAILS page URL for this tablespace's problem-tablespace metric, by day,
   * keyed by the tablespace name and the given metric column.
   */
  public String getProblemTbspLink(PageInfo pageInfo, String metricCol){
    Hashtable eventParams = new Hashtable();
    Hashtable pageProps = new Hashtable();
    eventParams.put("event","doLoad");
    String targetType = ((Tablespace)getParentAdminObject()).getTargetType();
    String targetName = ((Tablespace)getParentAdminObject()).getTargetName();
    // For a database target, a non-empty name from RacTargetUtil switches the target to
    // rac_database under that name; the lookup uses the stored m_pageInfo, while the pageInfo
    // argument supplies the servlet context and request.
    if(targetType.equals("oracle_database"))
    {
    	String racDatabaseName = RacTargetUtil.isRacInstance(m_pageInfo,targetName,targetType);
    	if(racDatabaseName.length() > 0)
    	{
    		targetType = "rac_database";
    		targetName = racDatabaseName; 
    	}
    }
    pageProps.put("metricColumn",metricCol);
    pageProps.put("metric","problemTbsp");
    pageProps.put("type",targetType);
    pageProps.put("target", targetName);
    pageProps.put("pageType","byDay");
    pageProps.put("keyValue",((Tablespace)getParentAdminObject()).getName());

    Tablespace tb = (Tablespace)getParentAdminObject();

    ServletContext m_context = pageInfo.getServletContext();
    HttpServletRequest m_request = pageInfo.getServletRequest();

    // build url to metric details page
    IntegrationManager im = IntegrationManager.getInstance(m_context);
    
    
    URLGenerator mdURLG = im.getPageURLGenerator(m_context, m_request,"METRIC_DETAILS",pageProps);
    return mdURLG.getURL(m_context, m_request, pageProps);
  }

  /**
   * XML-initialized objects never show thresholds; otherwise the version must be 10i or higher,
   * the alerts package available and the tablespace being edited.
   */
  public boolean isShowThresholds() {
    // for import, we never show the thresholds
    if(isXmlInitialized())
      return false;

    boolean showThresholds = false;
    Tablespace tbsp = (Tablespace) getParentAdminObject();
    if(tbsp.isVersion10iOrHigher() && isAlertsPackageAvailable() && tbsp.isEditing())
      showThresholds = true;

    return showThresholds;
  }

  /**
   * Requires version 10.2.0 or later on top of every isShowThresholds condition, including the
   * XML-initialization check.
   */
  public boolean isFreeSpaceMetricAvail() {
    // for import, we never show the thresholds
    if(isXmlInitialized())
      return false;

    boolean showFreeSpace = false;
    Tablespace tbsp = (Tablespace) getParentAdminObject();
    if(tbsp.isVersionEqualOrHigher("10.2.0") && isShowThresholds())
      showFreeSpace = true;

    return showFreeSpace;
  }

  /**
   * Both modes come from one boolean, so exactly one of the two is true at any time.
   */
  public boolean isModifyDbSpaceUsed() {
    return !isModifyDbFreeSpace();
  }

  public boolean isModifyDbFreeSpace() {
    return getCurrThresholdAttrs().m_bModifyDbFreeSpace;
  }
  
  public void setModifyDbFreeSpace(boolean val) {
    getCurrThresholdAttrs().m_bModifyDbFreeSpace = val;
  }
  
  /**
   * The alerts package is checked first, so a tablespace lacking both the package and local
   * management reports "noalertspackage".
   */
  public String getThresholdsPageOption() {
    if (!isAlertsPackageAvailable())
      return  "noalertspackage";

    if (!((Tablespace)getParentAdminObject()).isLocallyManaged())
      return  "notlocallymanaged";
      
    return  "ok";
  }

  public boolean isAlertsPackageAvailable() {
    return getCurrThresholdAttrs().m_alertsPackageAvailable;
  }

  /**
   * Cached metrics table, built on first request with this object as its source.
   */
  private TSMetricsTable m_tsMetricsTable = null;

  /**
   * This method will return the HTMLizable object for the Metric Display
   * Table. It will return same object instead of creating new one every time
   * if not null
   */
  public TSMetricsTable getMetricsTable() {
    if (m_tsMetricsTable == null)
      m_tsMetricsTable = new TSMetricsTable(this);

    return m_tsMetricsTable;
  }

  /**
   * The tip is displayed whenever getThresholdsTip returns a non-empty string.
   */
  public boolean isDisplayThresholdsTip() {
    if (getThresholdsTip().equals(""))
      return false;

    return true;
  }

  /**
   * Modes 6 and 7 select the messages keyed THRESHOLDS_TBSPC_READONLY and
   * THRESHOLDS_TBSPC_OFFLINE; every other mode, 5 included, gives an empty tip.
   */
  public String getThresholdsTip() {
    Tablespace tbspc = (Tablespace) getParentAdminObject();
    String tip = "";
    if (tbspc.getMode() == 5){
      tip= "";
    }
    else if (tbspc.getMode() == 6){
      ResourceBundle rb = ResourceBundle.getBundle(TablespaceMsg.class.getName(), tbspc.getLocale());
      tip = rb.getString("THRESHOLDS_TBSPC_READONLY");
    }
    else if (tbspc.getMode() == 7){
      ResourceBundle rb = ResourceBundle.getBundle(TablespaceMsg.class.getName(), tbspc.getLocale());
      tip = rb.getString("THRESHOLDS_TBSPC_OFFLINE");
    }

    return tip;
  }

  /**
   * Inserts the header text into the TITLE pattern of SDKUIMsg via MessageFormat; this bundle is
   * loaded without a locale argument, so it uses the JVM default locale rather than the
   * tablespace's.
   */
  public String getModifyDefaultThresholdsTitle() {
    Object[] args = new Object[1];
    args[0] = getModifyDefaultThresholdsHeader();
    return MessageFormat.format(ResourceBundle.getBundle(SDKUIMsg.class.getName()).getString("TITLE"), args);
  }

  public String getModifyDefaultThresholdsHeader() {
    return getTbspMsg("MOD_DEF_SPACE_USED_THRESHOLDS");
  }

  public void setPageInfo(PageInfo pageInfo){
    m_pageInfo = pageInfo;
  }
  
  // accessor for page info
  public PageInfo getPageInfo(){
    return m_pageInfo;
  }

  private final String formatNumber(double d, int minDec, int maxDec){
    return formatNumber(d, minDec, maxDec, false);
  }
  
  /**
   * The formatter is created once from the parent's locale; the fraction-digit limits are then
   * applied on every call; with suppressZero, exactly 0 returns an empty string before any
   * formatting.
   */
  private final String formatNumber(double d, int minDec, int maxDec, boolean suppressZero) {    
    if(m_nFormat == null) {
      Locale locale = ((Tablespace)getParentAdminObject()).getLocale();
      m_nFormat = DecimalFormat.getInstance(locale);
    }

    m_nFormat.setMinimumFractionDigits(minDec);
    m_nFormat.setMaximumFractionDigits(maxDec);
    // for thresholds we do not want the 0% displayed
    if (suppressZero && d == 0)
      return "";
    else
      return m_nFormat.format(d);
  }

  /**
   * Blank or null input becomes "0" and parses to 0; NumberFormat.parse reads the leading number
   * only, so "12abc" yields 12, while text with no leading number throws ParseException and
   * returns defaultValue as a Double.
   */
  private final Number parseNumber(String number, int minDec, int maxDec, double defaultValue){
    Number num = null;

    if(m_nFormat == null) {
      Locale locale = ((Tablespace)getParentAdminObject()).getLocale();
      m_nFormat = DecimalFormat.getInstance(locale);
    }

    m_nFormat.setMinimumFractionDigits(minDec);
    m_nFormat.setMaximumFractionDigits(maxDec);

    if(number == null || "".equals(number.trim())) {
      number = "0";
    }
    
    try{
      num = m_nFormat.parse(number.trim());      
    } catch (ParseException e){
      num = new Double(defaultValue);
    }

    return num;
  }

  /**
   * Loaded once in the parent's locale; a missing key throws MissingResourceException from
   * getString.
   */
  private final String getTbspMsg(String msgID)
  {
    if(m_tbspMsgs == null)
      m_tbspMsgs = ResourceBundle.getBundle(TablespaceMsg.class.getName(), ((Tablespace)getParentAdminObject()).getLocale());
    return m_tbspMsgs.getString(msgID);
  }
  
  /**
   * Casts the parent-held current attributes; returns null if setCurrentAndOriginal has not
   * created them.
   */
  private TSThresholdsAttributes getCurrThresholdAttrs() {
    return (TSThresholdsAttributes)getCurrentAttributes();
  }
  
}
