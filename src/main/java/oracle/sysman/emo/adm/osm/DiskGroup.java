/*
 * Backs the disk group pages of a storage administration console. It holds a disk group's current
 * and original attributes, checks form input, and builds the tables, trees and charts the pages
 * show. Attribute getters and setters work on the current DiskGroupAttributes, and the ...Changed
 * methods compare it with the original copy, so an edit is detected as a difference between the
 * two. Detail, template, file tree and instance queries use the managed instance through
 * getEMConnection; usage history and instance-to-target lookups use a repository connection from
 * ConnectionService. Most methods reach the request through m_pageInfo, so setPageInfo must run
 * first.
 */
package oracle.sysman.emo.adm.osm;

import java.awt.Color;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.adm.AdminObjectInfoException;
import oracle.sysman.db.adm.osm.JspConstants;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.osm.OsmObjectMsg;
import oracle.sysman.db.rsc.osm.ofs.OfsObjectMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.chart.SimpleChartDataSource;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.eml.mntr.util.GenDataObjectList;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.jdk.VersionUtil;

import org.apache.log4j.Category;

/**
 * Both the current and the original attribute objects are DiskGroupAttributes, and every accessor
 * below casts to that type, so any attributes set on this object must be of that class. Member
 * sources, chart colors, usage history and the trees are kept in fields after first use; only the
 * template sources, the file tree and the failure group tree have methods here that rebuild them.
 */
public class DiskGroup extends DBObject implements OsmConst, JspConstants {
  /**
   * Filled on first call of getSQLGenerator with the shared DiskGroupSQLGenerator instance.
   */
  private DiskGroupSQLGenerator m_diskGroupSQLGenerator = null;
  /**
   * Candidate disk source for the create and add-disk pages. It is created at most once, by
   * refreshSelectDisks or setRebalancePower, and then reused; each refresh resets its connection,
   * page info and search type.
   */
  private SelectDiskDataSource m_selectDiskDataSource = null;
  /**
   * Wrapper over m_selectDiskDataSource, built on the first call of getSelectDiskUIDataSource.
   */
  private SelectDiskUIDataSource m_selectDiskUIDataSource = null;
  /**
   * Member disk table source built from the current attributes' disk list on first use;
   * initializeTree sorts it in place and reads its rows to build the failure group tree.
   */
  private MemberDisksDataSource m_disksDS = null;
  /**
   * Template table source; reloadMemberTemplates sets it and m_templatesUI to null so the next
   * getter call rebuilds both from the reloaded template list.
   */
  private MemberTemplatesDataSource m_templatesDS = null;
  private MemberTemplatesTableUI m_templatesUI = null;
  /**
   * Page context from setPageInfo; getRequest, every URL and context path built here, and each
   * repository connection lookup read it, so it must be set before those methods run.
   */
  private PageInfo m_pageInfo = null;
  /**
   * Refresh selection. This default is the one value isAutoSelected treats as not automatic, while
   * last24Hr, last7Days and last31Days switch the page to history charts.
   */
  public String m_refreshChoice = "100000000";
  
  // Flag indicates what type of graph will be used
  public boolean m_useSVG = false;
  /**
   * Disk shown on the disk properties page; populateDiskDetails replaces it on every call.
   */
  private MemberDisk m_currDisk = null;
  /**
   * File whose details and edit header are served by getFileDetails and getEditFileHeader.
   */
  private MemberFile m_currFile = null;  
  
  // currently selected template
  private MemberTemplate m_currTemplate = null;
  /**
   * Failure group tree root built by initializeTree; left as it was when the filter criteria is
   * anything other than FAILURE_GROUP.
   */
  private DataObject m_rootNode = null;
  /**
   * Tree grouping choice; setFilterCriteria rebuilds the tree only when the value actually
   * changes.
   */
  private String m_filterCriteria = "OSM_DISK_NAME";
  /**
   * Root of the alias and file tree, built by initializeFileTree and replaced on each getRootTree
   * call.
   */
  private DataObject m_fileRootNode = null;  
  // cached disk group usage history
  private SimpleChartDataSource m_dgUsageHistory = null;  
  /**
   * One logger for all instances; each failure below is logged under a tag naming its method
   * before being rethrown or swallowed.
   */
  private static Category s_log = Category.getInstance("emo.osm.DiskGroup");
  private String sOType = "";
  private String sObjectType = "";
  private String sSelectedItem = "";
  private String sQualifiedSelectedItem = "";
  /**
   * Whether the resize form uses a specified size; getResizeSpecifiedOption turns it into
   * SPECIFIED or DEFAULT, which validateDisk checks.
   */
  private boolean bResizeSpecifiedOption = false;
  /**
   * Set through setDisableDiskRemoveNoforce; when true it has also forced bDropDiskForce on.
   */
  private boolean bDisableDropDiskNoforce = false;
  private boolean bDropDiskForce = false;
  private boolean bMemberDiskSelected = false;
  private boolean bShowHideOnlineOption = false;
  private boolean bShowHideDeleteOption = false;
  private boolean bShowHideOption = false;
  /**
   * Selects which SQL preview the page shows; each isShowSql method compares it with one fixed
   * option string, case-sensitively.
   */
  private String m_sqlOption = "";
  /**
   * Normalized resize size such as 1536 M, written by validateDisk.
   */
  private String m_sizeString = "";
  /**
   * Usage names from the first history query, one single-column row each; their order fixes the
   * column order of the history records and of getClientDatabases.
   */
  private List m_histDGUsage = null;
  /**
   * When true, the history queries bind m_osmTarget instead of the page target, but only on the
   * branch for repositories of 11.2 or newer.
   */
  private boolean m_fromDB = false;
  private String m_osmTarget = "";
  /**
   * Eight fallback slice colors, filled once by getDGColors and cycled for usages without a
   * dedicated color.
   */
  private ArrayList<Color> m_defaultColors = null;
  /**
   * Pie slice colors in the same order as the rows of getDGUsageDataSource; computed once and
   * kept.
   */
  private ArrayList<Color> m_DGColors = null;
  /**
   * History chart colors: the pie colors without the free entry and without the gray system entry
   * when it is present.
   */
  private ArrayList<Color> m_histColors = null;
  /**
   * Color of the free space slice, always the first entry of m_DGColors.
   */
  private static final Color _FREE_COLOR = new Color(0, 204, 204);
  /**
   * Returned unchanged by getRealTimePerformance.
   */
  SimpleChartDataSource timeSeries1DataSource;
  Vector<Vector> chartVector = null;
  Vector<Vector> prevVector = null;
  Vector<Vector> currVector = null;
  
  /**
   * Starts with separate current and original attribute objects; initCreating later replaces the
   * original with a clone of the loaded current attributes.
   */
  public DiskGroup()
  {
        setCurrentAttributes(new DiskGroupAttributes());
        setOriginalAttributes(new DiskGroupAttributes());
  }
  
  /**
   * Singleton initializer; initCreating casts it to DiskGroupInitializer to call its version and
   * advanced attribute loaders.
   */
  public EMObjectInitializer getInitializer()
  {
      return DiskGroupInitializer.getInstance();
  }
  
  /**
   * Built once from the disk list and name of the current attributes, so later changes to that
   * list are not seen here; page info is pushed on every call because the page may differ from the
   * one at creation.
   */
  public MemberDisksDataSource getMemberDisksDataSource() {
    if (m_disksDS == null) {
      DiskGroupAttributes attr = (DiskGroupAttributes)getCurrentAttributes();
      m_disksDS = new MemberDisksDataSource(attr.m_diskList, attr.name, getLocale());
    }
    m_disksDS.setPageInfo(m_pageInfo);

    return m_disksDS;
  }

  /**
   * Needs m_pageInfo on the first call because the context path comes from the request;
   * reloadMemberTemplates clears this cache so the next call wraps the new template list.
   */
  public MemberTemplatesDataSource getMemberTemplatesDataSource() {
    if (m_templatesDS == null) {
      DiskGroupAttributes attr = (DiskGroupAttributes)getCurrentAttributes();
      m_templatesDS = new MemberTemplatesDataSource(attr.m_templateList, getLocale());
      m_templatesDS.setContextPath(getRequest().getContextPath());
    }

    return m_templatesDS;
  }

  /**
   * The UI wrapper is kept, but page info and both version flags are set again on each call, so it
   * always follows the current page and attribute values.
   */
  public MemberTemplatesTableUI getMemberTemplatesTableUI() {
    if (m_templatesUI == null)
      m_templatesUI = new MemberTemplatesTableUI(this, getMemberTemplatesDataSource());
     
     m_templatesUI.setPageInfo(m_pageInfo);
     m_templatesUI.setVersionGte11g(isVersionGte11g());
     m_templatesUI.setVersionGte11gTB(isVersionGte11gTB());
    return m_templatesUI;
  }
  /****************************** Disk Group Properties page ********************************/
  public String getDiskGroupName()
  {
      // An unset name becomes an empty string, so callers can compare and bind the result without
      // a null check.
      if(getName() == null)
          return "";
      else
          return getName();
  }
  
  public void setDiskGroupName(String name)
  {
          setName(name);
  }
  
  public String getRedundancy()
  {
      // Raw redundancy string; the checks below match it as the exact value EXTERN, as prefixes
      // NORM, HIGH and EXTERN, or as EXTERNAL, NORMAL and HIGH, so its spelling decides each
      // result.
      DiskGroupAttributes current = (DiskGroupAttributes) getCurrentAttributes();
      return current.redundancy;
  }
  
  public boolean getShowFilterCriteria()
  {
      // Shown for every redundancy except the exact, case-sensitive value EXTERN.
      return !getRedundancy().equals("EXTERN");
  }
  
  public boolean getShowDisRepairTime()
  {
      return (!getRedundancy().equals("EXTERN") && isCompGte11gR1());
  }

  public boolean getDisableDeleteDiskForce()
  {
      // Case-insensitive, unlike getShowFilterCriteria, so extern also disables the forced drop.
      return (getRedundancy().compareToIgnoreCase("EXTERN") == 0);
  }
  
  public void setDisableDiskRemoveNoforce(boolean value)
  {
	  // Disabling the non-force drop turns force on as well; passing false leaves the force flag
	  // as it was.
	  bDisableDropDiskNoforce = value;
	  if(bDisableDropDiskNoforce)
		  setDropDiskForce(true);
  }

  public boolean getDisableDeleteDiskNoForce()
  {
	  return bDisableDropDiskNoforce;
  }
  
  public String getState()
  {
      DiskGroupAttributes current = (DiskGroupAttributes)getCurrentAttributes();
      return current.state;
  }
  
  public String getOperationsCount()
  {
     DiskGroupAttributes current = (DiskGroupAttributes) getCurrentAttributes();   
     return current.operationCount;
  }
  
  /**
   * Formats total_gb with at most two fraction digits in the page locale, for example 1234.5678
   * gives 1,234.57 in an English locale; a non-numeric value makes Double.valueOf throw
   * NumberFormatException.
   */
  public String getTotalGB()
  {
      DiskGroupAttributes current = (DiskGroupAttributes)getCurrentAttributes();
      NumberFormat fmt = NumberFormat.getInstance(getLocale());
      fmt.setMaximumFractionDigits(2);      
      return fmt.format(Double.valueOf(current.total_gb));
  }
  
  public String getRebalanceStatusText()
  {
      DiskGroupAttributes current = (DiskGroupAttributes)getCurrentAttributes();
      // The status text comes from OsmUtil using the unbalanced flag and the current operation;
      // getShowRebalanceButton compares this localized text.
      return OsmUtil.getDiskGroupRebalanceStatus(m_pageInfo, current.unbalanced, current.operation);
  }
  
  /**
   * Shown only when the status text is neither the localized NO nor IN_PROGRESS entry of this
   * bundle, so the comparison depends on getRebalanceStatusText returning those same localized
   * strings.
   */
  public boolean getShowRebalanceButton()
  {
      ResourceBundle rb = ResourceBundle.getBundle(OsmObjectMsg.class.getName(), getLocale());
      String rebalStatus = getRebalanceStatusText();
      boolean needRebal = !rebalStatus.equals(rb.getString("NO"));
      boolean rebalInProg =rebalStatus.equals(rb.getString("IN_PROGRESS"));
      return needRebal && !rebalInProg;
  }
  
  public boolean getShowGridDisk()
  {
  	// Hidden only when the member disk source reports disk type 2 from getTypeOfDisks(true).
  	return (getMemberDisksDataSource().getTypeOfDisks(true)!=2);
  }
  
  /**
   * Link to the operations page with event viewOperations and oname set to the group name, merged
   * with the current page properties.
   */
  public String  getOperationsUrl()
  {
      Hashtable params = new Hashtable();
  	  params.put("event", "viewOperations");
  	  params.put("oname", getDiskGroupName());
  	  return OsmUtil.getURL(getRequest().getContextPath()+"/console/database/osm/osmAdmin",m_pageInfo.getProperties(),params);
  }
  
  public void setRedundancy(String redundancy)
  {
      DiskGroupAttributes current = (DiskGroupAttributes) getCurrentAttributes();
      current.redundancy = redundancy;
  }
  
  public boolean  isNormal()
  {
      // Prefix match, so NORM and NORMAL both count as normal redundancy.
      return getRedundancy().startsWith("NORM");
  }
  
  public boolean isHigh()
  {
      return  getRedundancy().startsWith("HIGH");
  }
 
  public boolean isExternal()
  {
      return getRedundancy().startsWith("EXTERN");
  }
  
  // File mirror extent zone information is shown only for non-external
  // redundancy disk groups on ASM version 11.1.0.2 or higher.
  public boolean getShowFileMirrorExtInfo()
  {
      return(isVersionGte112() && !isExternal());
  }
  
  public boolean isStartup()
  {
      DiskGroupAttributes current = (DiskGroupAttributes)getCurrentAttributes();
      return current.startup;
  }
  
  public void setStartup(boolean startup)
  {
      DiskGroupAttributes current = (DiskGroupAttributes) getCurrentAttributes();
      current. startup = startup;
  }
  
  public boolean isMountAllOnCreate()
  {
      DiskGroupAttributes current = (DiskGroupAttributes) getCurrentAttributes();
      return current.mountAllOnCreate;
  }
  
  public void setMountAllOnCreate(boolean mountAllOnCreate)
  {
      DiskGroupAttributes current = (DiskGroupAttributes)getCurrentAttributes();
      current.mountAllOnCreate = mountAllOnCreate;
  }

  public EMObjectSQLGenerator getSQLGenerator()
  {
      // Fetched on first use and kept; the generator is a shared instance, not one per disk group.
      if(m_diskGroupSQLGenerator == null)
          m_diskGroupSQLGenerator = DiskGroupSQLGenerator.getInstance();
      return m_diskGroupSQLGenerator;
  }
  
  public SimpleChartDataSource getRealTimePerformance()
  {
     return timeSeries1DataSource;
  }
  
  /**
   * When creating, checks the name and the per-redundancy disk minimums; when editing, requires at
   * least one selected disk. The external failure group check runs in both modes.
   */
  public void validate(Hashtable errors)
  {
      ResourceBundle rb = ResourceBundle.getBundle(OsmObjectMsg.class.getName(), getLocale());
      if(isCreating())
      {
          if(getDiskGroupName() == null || getDiskGroupName().equals(""))
              errors.put("diskGroupName", rb.getString("ERROR_NEED_DISKGROUP_NAME"));
          validateSelectedDisks(errors, rb);
      }
      else
      if(!getSelectDiskDataSource().isAnySelected())
          errors.put("selectDiskUIDataSource", rb.getString("ERROR_NEED_ATLEAST_ONE_DISK"));
      // An external group may not name failure groups: any index other than -1 is an error, keyed
      // as selectDiskUIDataSource:<column>:<index> so the page can mark that cell.
      if(isExternal() && getSelectDiskDataSource().getFailureGroupIndex() != -1)
          errors.put((new StringBuilder()).append("selectDiskUIDataSource:").append(getSelectDiskDataSource().FAILURE_GROUP_INDEX).append(":").append(getSelectDiskDataSource().getFailureGroupIndex()).toString(), rb.getString("OSM_NOFAILURE_WITH_EXTERNAL_DG"));
  }
  
  /**
   * A name that is null or only whitespace yields three entries: the page title, the main text and
   * the message for the Name field.
   */
  public void validateCreateTemplate(Hashtable errors)
  {
      ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale());
      ResourceBundle osmrb = ResourceBundle.getBundle(OsmObjectMsg.class.getName(), getLocale());
      MemberTemplate temp = getTemplateDetails();
      String tmpName = temp.getName();
      if(tmpName == null || tmpName.trim().length() == 0)
      {
          errors.put("titleText", rb.getString("VALIDATION_ERROR"));
          errors.put("mainText", rb.getString("CORRECT_ERROR"));
          errors.put("Name", osmrb.getString("ERROR_NEED_TEMPLATE_NAME"));
      }
  }
  
  /**
   * Checks the minimum selection by exact redundancy value: any selected disk for EXTERNAL,
   * isMinimumFailureGroups(2) for NORMAL and isMinimumFailureGroups(3) for HIGH; other values add
   * nothing. A missing source fails the check, and null arguments are replaced only locally.
   */
  private void validateSelectedDisks(Hashtable errors, ResourceBundle rb){
	  SelectDiskDataSource sDiskDS = getSelectDiskDataSource();
	  String redundancy = getRedundancy();
	  
	  if (errors == null)
		    errors = new Hashtable();
	  if (rb == null)
		  rb = ResourceBundle.getBundle(OsmObjectMsg.class.getName(), getLocale());

	  if("EXTERNAL".equals(redundancy)){		  
		  if(sDiskDS == null || !sDiskDS.isAnySelected())
			  errors.put("selectDiskUIDataSource", rb.getString("OSM_DG_MINIMUM_DISKS_EXTERNAL"));
	  }
	  else if("NORMAL".equals(redundancy)){
		  if(sDiskDS == null || !sDiskDS.isMinimumFailureGroups(2))
			  errors.put("selectDiskUIDataSource", rb.getString("OSM_DG_MINIMUM_DISKS"));
	  }
	  else if("HIGH".equals(redundancy)){
		  if(sDiskDS == null || !sDiskDS.isMinimumFailureGroups(3))
			  errors.put("selectDiskUIDataSource", rb.getString("OSM_DG_MINIMUM_DISKS_HIGH"));
	  }
  }
  
  /**
   * Runs only when the resize option is SPECIFIED. A whole number keeps its unit, so 100 G stays
   * 100 G; a fraction is multiplied by 1024 and rounded into the next smaller unit, so 1.5 G gives
   * 1536 M and 0.25 T gives 256 G. An unknown unit leaves the size string unchanged.
   */
  public void validateDisk(Hashtable errors)
  {
      ResourceBundle rb = ResourceBundle.getBundle(OsmObjectMsg.class.getName(), getLocale());        
      if(!getResizeSpecifiedOption().equals("SPECIFIED" ))
          return;
      try {
	      // A null or non-numeric size throws here and the catch reports it as the positive-size
	      // error.
	      double s = new Double(getSize()).doubleValue();
		// A negative value records the error but still falls through to the unit handling below.
		if(s < 0)
			errors.put(rb.getString("SPECIFIED_SIZE"), rb.getString("ERROR_POSITIVE_DISK_SIZE"));
		if(s-Math.floor(s) == 0)
	      {   setSizeString(getSize()+ " "+ getUnit());
	          return ;
	      }   
	      else
	      if(getUnit().equals("T"))
	      {
	          s = s * 1024 ;
	          setSizeString(Math.round(s) + " " + "G");
	          return;
	      }else
	      if(getUnit().equals("G"))
	      {
	          s = s * 1024;
	          setSizeString(Math.round(s) + " " + "M");
	          return;
	      }else
	      if(getUnit().equals("M"))
	      {
	          s = s*1024;
	          setSizeString(Math.round(s) + " " + "K");
	          return;
	      }else
		if(!getUnit().equals("K"))
	 		return ;
		
          	// Reached only for K, the smallest unit handled, so the fraction is simply rounded to
          	// whole K.
          	setSizeString(Math.round(s) + " " + "K");
      } catch(Exception e) {
   	   errors.put(rb.getString("SPECIFIED_SIZE"), rb.getString("ERROR_POSITIVE_DISK_SIZE"));
      }
  }
  
  /**
   * Unlike validateCreateTemplate, a name of only whitespace passes this check.
   */
  public void validateTemplate(Hashtable errors)
  {
      ResourceBundle rb = ResourceBundle.getBundle(OsmObjectMsg.class.getName(), getLocale());
      if(getTemplateDetails().getName() == null || getTemplateDetails().getName().equals(""))
          errors.put("templateName", rb.getString("ERROR_NEED_TEMPLATE_NAME"));
      
  }
  
  /**
   * Adds the restored-original message when redundancy, striping and both extent zones all equal
   * their original values, so the page can say nothing changed; a null template returns without
   * any check.
   */
  public void validateTemplateAttrChanged(Hashtable info)
  {
      if(info == null)
        info = new Hashtable();
      ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale());
      MemberTemplate template = getTemplateDetails();
      if(template == null)
          return ;
      if(template.getRedundancy().equals(template.getOriRedundancy()) && template.getStriped().equals(template.getOriStriped()) && template.getPrimaryExtentZone().equals(template.getOrigPrimaryExtentZone()) && template.getMirrorExtentZone().equals(template.getOrigMirrorExtentZone()))
      {
    	  info.put("mainText", rb.getString("RESTORED_ORIGINAL"));
      }
      return ;
  }
  
  /**
   * Two passes. First each value must be a dotted numeric version, advm only when set and only on
   * 11.2 or newer. If any error exists by then, including ones the caller put in, the ordering
   * checks are skipped. Then database compatibility may not exceed asm compatibility, neither may
   * drop below its original, and a set advm value must lie between 11.2 and the asm value.
   */
  public void validateAdvancedAttributes(Hashtable errors)
  {
      ResourceBundle rb = ResourceBundle.getBundle(OsmObjectMsg.class.getName(), getLocale());
      String origDbComp = ((DiskGroupAttributes)getOriginalAttributes()).database_compatibility;
      String origAsmComp = ((DiskGroupAttributes)getOriginalAttributes()).asm_compatibility;
      String currDbComp = getDatabaseCompatibility();
      String currAsmComp = getAsmCompatibility();
      String currAdvmComp = getAdvmCompatibility();

      if (currDbComp.trim().length() == 0 || !isValidVersionNumber(currDbComp)) {
	    errors.put(rb.getString("DATABASE_COMPATIBILITY"), rb.getString("NEED_DATABASE_COMPATIBILITY"));
      }

      if (currAsmComp.trim().length() == 0 || !isValidVersionNumber(currAsmComp)) {
	    errors.put(rb.getString("ASM_COMPATIBILITY"), rb.getString("NEED_ASM_COMPATIBILITY"));
      }

      if(isVersionGte11gTB()) {
	      if(currAdvmComp.trim().length() > 0 && !isValidVersionNumber(currAdvmComp))
	      {
		      errors.put(rb.getString("ADVM_COMPATIBILITY"), rb.getString("NEED_ADVM_COMPATIBILITY"));
	      }

      }

      // The ordering checks compare versions, so they need every value to be well-formed first.
      if (errors != null && (!errors.isEmpty()))
        return;

      if (VersionUtil.compareVersion(currDbComp, currAsmComp) > 0){
          errors.put(rb.getString("DATABASE_COMPATIBILITY"), rb.getString("DATABASE_COMPATIBILITY_GREATER"));
      }
      if (VersionUtil.compareVersion(currDbComp, origDbComp) < 0){
    	  errors.put(rb.getString("DATABASE_COMPATIBILITY"), rb.getString("CURRENT_VERSION_LESS_THAN_EXISTING"));
      }

      if (VersionUtil.compareVersion(currAsmComp, origAsmComp) < 0){
    	  errors.put(rb.getString("ASM_COMPATIBILITY"), rb.getString("CURRENT_VERSION_LESS_THAN_EXISTING"));
      }

      if(isVersionGte11gTB()) {
	      if(currAdvmComp.trim().length() > 0 && ((VersionUtil.compareVersion(currAdvmComp, currAsmComp) > 0) || (VersionUtil.compareVersion(currAdvmComp, "11.2") < 0)))
	      {
		      errors.put(rb.getString("ADVM_COMPATIBILITY"), rb.getString("ADVM_COMPATIBILITY_GREATER"));
	      }
      }

  }

 public boolean isValidVersionNumber(String versionStr) {
	boolean isValid = true;
        String separator = new String(".");
	StringTokenizer version = new StringTokenizer(versionStr.trim(), separator);
	if(version.countTokens() <= 1)
	    isValid = false;
    	while(version.hasMoreTokens())
	{
		try
		{
		    Integer.parseInt(version.nextToken());
		}
		catch(NumberFormatException e)
		{
			isValid = false;
			break;
		}
	}
	return isValid;
  }

  public boolean  isDatabaseCompatibilityChanged()
  {
     // The ...Changed checks compare original with current by equals, so a null original value
     // throws NullPointerException and a value differing only in case or spaces counts as changed.
     return(!((DiskGroupAttributes)getOriginalAttributes()).database_compatibility.equals(getDatabaseCompatibility()));
  }
  
  public boolean isAsmCompatibilityChanged()
  {
      return (!((DiskGroupAttributes)getOriginalAttributes()).asm_compatibility.equals(getAsmCompatibility()));
  }

  public boolean isAdvmCompatibilityChanged()
  {
      return (!((DiskGroupAttributes)getOriginalAttributes()).advm_compatibility.equals(getAdvmCompatibility()));
  }
  
  public boolean isDiskRepairTimeChanged()
  {
      DiskGroupAttributes orig = (DiskGroupAttributes)getOriginalAttributes();
      return (!orig.disk_repair_time.equals(getDiskRepairTime()));
  }
  
  public boolean isDiskRepairTimeUnitChanged()
   {
       DiskGroupAttributes orig = (DiskGroupAttributes)getOriginalAttributes();
       return (!orig.disk_repair_time_option.equals(getDiskRepairTimeOption()));
   }
  public boolean isAccessControlChanged()
  {
      return (!((DiskGroupAttributes)getOriginalAttributes()).enable_access_control.equals(getEnableAccessControl()));
  }
  
  public boolean isUmaskChanged()
  {
	  DiskGroupAttributes origAttr = (DiskGroupAttributes)getOriginalAttributes();
	  
      // True if any of the user, group or other mask digits differs from its original.
      return (!origAttr.user_mask.equals(getUserMask()) || !origAttr.group_mask.equals(getGroupMask())
    		  || !origAttr.other_mask.equals(getOtherMask()));
  }
  
  /**
   * An empty value is allowed; any text Float.parseFloat rejects, or any negative number, adds the
   * same error under diskRepairTime.
   */
  public void  validateDiskRepairTime(Hashtable errors)
  {
      ResourceBundle rb = ResourceBundle.getBundle(OsmObjectMsg.class.getName(), getLocale());
      float time;
      String repairTime;
      repairTime = getDiskRepairTime().trim();
      if(repairTime.length() == 0)
    	return;
      else
        try
         {
           time = Float.parseFloat(repairTime);
           if(time < 0)
               errors.put("diskRepairTime", rb.getString("ERROR_POSITIVE_DISK_REPAIR_TIME"));
         }
         catch(Exception e)
         {
            errors.put("diskRepairTime", rb.getString("ERROR_POSITIVE_DISK_REPAIR_TIME"));
         }      
  }
  
  public void revertToOriTemplateAttr()
  {
      // Acts on the template from getTemplateDetails, which creates one on first use;
      // syncTemplateAttr below works the same way with sync.
      MemberTemplate template = getTemplateDetails();
      if(template == null)
          return ;
      template.revert();
  }
  
  public void syncTemplateAttr()
  {
      MemberTemplate template = getTemplateDetails();
      if(template == null)
          return ;
      template.sync();
  }
  
  /**
   * Joins the create or edit statements, each followed by a newline, for the SQL preview; a null
   * list yields an empty string.
   */
  public String getSQLText()
  {
      String sql = "";
      Vector SQLs;
      if(isCreating())
          SQLs = getCreateSQLs();
      else
          SQLs = getEditSQLs();
      if(SQLs != null)
      {
          for(int i = 0; i < SQLs.size(); i++)
              sql = (new StringBuilder()).append(sql).append((String)SQLs.elementAt(i)).append("\n").toString();
      }
      return sql;
  }

  public SelectDiskDataSource getSelectDiskDataSource()
  {
      // Null until refreshSelectDisks or setRebalancePower has created the source.
      return m_selectDiskDataSource;
  }
  
  public SelectDiskUIDataSource getSelectDiskUIDataSource()
  {
      // The select source is created at most once in this class, so the kept wrapper stays bound
      // to it; called before the source exists, the wrapper is built around null.
      if(m_selectDiskUIDataSource == null)
          m_selectDiskUIDataSource = new SelectDiskUIDataSource(m_selectDiskDataSource);
      return m_selectDiskUIDataSource;
  }
  
  public void initializeAll() throws AdminObjectException
  {
      initialize();
  }
  
  public void  initializePerfChart( DiskGroup dgBean, EMConnection conn)
  {
      // Delegates to the initializer's static loader, which fills the bean passed in.
      DiskGroupInitializer.loadChartData(dgBean, conn);
  }
      
  /**
   * Order matters: the version is read first because refreshSelectDisks and the version checks use
   * it; disks, instances and advanced attributes follow, then the current attributes are cloned as
   * the original. An AdminObjectException or SQLException is logged and the method returns,
   * leaving later steps undone.
   */
  protected void initCreating()
  {
    PreparedStatement sqlStmt = null;
    ResultSet resultSet = null;
    EMConnection conn = getEMConnection();
      try{
          DiskGroupInitializer initializer = (DiskGroupInitializer)getInitializer();     
          initializer.initAsmVersion(getCurrentAttributes(), getEMConnection());
          
          refreshSelectDisks();
          populateInstances();
          initializer.initializeAdvancedAttributes(getCurrentAttributes(),getEMConnection());
          DiskGroupAttributes curr = (DiskGroupAttributes) getCurrentAttributes();
          // Snapshot for the ...Changed checks, taken before the CELL overrides below, so those
          // overrides count as changes against the original.
          setOriginalAttributes((DiskGroupAttributes) curr.clone());
           
          if (conn == null)
              throw new SQLException("OSM Connection not available");
              
          // Probes whether any disk uses the CELL library; one row is enough, so rownum = 1 ends
          // the scan.
          sqlStmt = conn.prepareStatement(
                    "SELECT library FROM V$ASM_DISK WHERE UPPER(LIBRARY)='CELL' and rownum = 1  /* EM */");
        resultSet = sqlStmt.executeQuery();

        // When such a disk exists, both current compatibility values and the allocation unit size
        // are replaced by the values set here.
        if (resultSet.next()) {
          curr.database_compatibility = "11.1.0.7.0";
          curr.asm_compatibility = "11.1.0.7.0";
          //For Exadata 4M is the default AU Size, setting it here.
          curr.asm_ausize = "4";
        }
      }
      catch (AdminObjectException e) {
        s_log.error("INITCREATING", e);
        return ;
        } 
      catch (SQLException e) {
        s_log.error("INITCREATING", e);
        return ;
      }
      finally{
      	// Runs on every path, including the early returns from the catch blocks.
      	JDBCUtil.close(sqlStmt, resultSet);
      }
  }
  
    /**
     * Also pushes the page to an existing member disk source; one created later gets it from
     * getMemberDisksDataSource.
     */
    public void setPageInfo(PageInfo pageInfo)
    {
        m_pageInfo = pageInfo;      
        if (m_disksDS != null)
            m_disksDS.setPageInfo(pageInfo);      
    }
  
   public HttpServletRequest getRequest()
   {
       // Throws NullPointerException if setPageInfo has not been called yet.
       return m_pageInfo.getServletRequest();
    }
    
    public void refreshSelectDisks() throws AdminObjectException
    {  
        refreshSelectDisks("CANDIDATES");
    }
    
    /**
     * Reuses one data source; connection, page and search type are set before populate because
     * each refresh may come from a new request. A SQLException is logged and rethrown as
     * AdminObjectException with its message.
     */
    public void refreshSelectDisks(String type) throws AdminObjectException
    {       
        try {
            if(m_selectDiskDataSource == null){
                m_selectDiskDataSource = new SelectDiskDataSource(getLocale(), isVersionGte11g());
           	}
            m_selectDiskDataSource.setOSMConnection(getEMConnection());
            m_selectDiskDataSource.setPageInfo(m_pageInfo);
            m_selectDiskDataSource.setSearchCriteria(type);
            m_selectDiskDataSource.populate();
        } catch(SQLException e) {
            s_log.error("REFRESHSELECTDISKS", e);
            throw new AdminObjectException(e.getMessage());
        }
    }
    
  public MemberDisk getDiskDetails()
  {
      return m_currDisk;
  }
  
  /**
   * Fills the first argument of the DISK_PROPERTIES_HEADER pattern with the current disk name, so
   * populateDiskDetails must have run first.
   */
  public String getDiskHeader()
  {
  	 ResourceBundle rb = ResourceBundle.getBundle(OsmObjectMsg.class.getName(), getLocale());
  	 MessageFormat msgFmt = new MessageFormat(rb.getString("DISK_PROPERTIES_HEADER"));
  	 Object[] args = new Object[1];
     args[0] = m_currDisk.getName();
  	 return msgFmt.format(args);
  }
    
  /**
   * Maps the request's event attribute to a localized chart title; any event outside the listed
   * ones returns null, and the attribute must be present for equals to be called.
   */
  public String getDiskPerfHeader()
  { String event = (String)getRequest().getAttribute("event");
	ResourceBundle rb = ResourceBundle.getBundle(OsmObjectMsg.class.getName(), getLocale());
  	String msgFmt = null;
  	if(event.equals("ioResponseByInstance"))
  		msgFmt = rb.getString("IO_RESPONSE_TIME");
  	else
  	if(event.equals("readResponseByInstance"))
    		msgFmt = rb.getString("READ_RESPONSE_TIME");
	else
	if(event.equals("writeResponseByInstance"))
    		msgFmt = rb.getString("WRITE_RESPONSE_TIME");
  	else
	if(event.equals("ioOperationsByInstance"))
    		msgFmt = rb.getString("IO_PS");  
	else
	if(event.equals("readOperationsByInstance"))
    		msgFmt = rb.getString("READS_PS");  
	else
	if(event.equals("writeOperationsByInstance"))
    		msgFmt = rb.getString("WRITES_PS"); 
	else
	if(event.equals("ioThroughputByInstance"))
    		msgFmt = rb.getString("IO_THROUGHPUT");  
  	else
	if(event.equals("readThroughputByInstance"))
    		msgFmt = rb.getString("READ_THROUGHPUT");  
	else
	if(event.equals("writeThroughputByInstance"))
    		msgFmt = rb.getString("WRITE_THROUGHPUT");  
	else
	if(event.equals("ioSizeByInstance"))
    		msgFmt = rb.getString("IO_SIZE");  
	else
	if(event.equals("readSizeByInstance"))
    		msgFmt = rb.getString("READ_SIZE");  
	else
	if(event.equals("writeSizeByInstance"))
    		msgFmt = rb.getString("WRITE_SIZE"); 

     return msgFmt;
  }

  /**
   * Loads one member disk of this group by name. On 11.2 and newer the query adds the repair
   * timer, OS size and hot and cold counters from the _STAT views; 11.1 adds the repair timer and
   * OS size; older versions have neither. Results go into three arrays in the layout
   * MemberDisk.populate reads.
   */
  public void populateDiskDetails(String name) throws AdminObjectException
  {
      String[] diskDetail = null;
      // Twelve text values: name through redundancy, the mount and create dates formatted in the
      // locale, and the derived path segment.
      diskDetail = new String[12];
      long[] diskReadWriteDetail = null;
      double[] diskOtherDetail = null;
      
      String sql = "";
      if(isVersionGte11gTB()) {
	      // Eight slots: index 0 stays 0 here, and indices 1 to 7 take repair timer, OS MB, read
	      // time, write time, total MB, free MB and seconds since mount.
	      diskOtherDetail = new double[8];
	      // Ten slots: six read and write counters, then hot reads, hot writes, cold reads and
	      // cold writes.
	      diskReadWriteDetail = new long[10];
    	  // REGEXP_REPLACE keeps the second captured group for a path of the form o/x/y, giving y,
    	  // and leaves other paths unchanged. The last expression turns the day difference since
    	  // mount into seconds, so 0.5 days gives 43200.
    	  sql =  "SELECT d.NAME, d.LABEL, d.PATH, " 
            + " d.FAILGROUP, d.MOUNT_STATUS, d.HEADER_STATUS, d.MODE_STATUS, d.STATE, d.REDUNDANCY, " 
            + " d.MOUNT_DATE, d.CREATE_DATE," +
	    "REGEXP_REPLACE(d.PATH, 'o/(.+)/(.+)', '\\2'), " +
            " d.READS, d.WRITES, d.READ_ERRS, d.WRITE_ERRS, d.BYTES_READ, d.BYTES_WRITTEN, "
            + " d.REPAIR_TIMER, d.OS_MB, d.READ_TIME, d.WRITE_TIME, d.TOTAL_MB, d.FREE_MB, "
            + " (SYSDATE - d.MOUNT_DATE)*24*60*60, d.HOT_READS,d.HOT_WRITES,d.COLD_READS,d.COLD_WRITES "
            + " FROM "
            + " V$ASM_DISKGROUP_STAT g, V$ASM_DISK_STAT d "
            + " WHERE g.GROUP_NUMBER = d.GROUP_NUMBER AND g.NAME = ? AND d.NAME = ? /* EM */";
      } else if(isVersionGte11g()) {
	      diskOtherDetail = new double[8];
	      diskReadWriteDetail = new long[6];
    	  sql =  "SELECT d.NAME, d.LABEL, d.PATH, " 
            + " d.FAILGROUP, d.MOUNT_STATUS, d.HEADER_STATUS, d.MODE_STATUS, d.STATE, d.REDUNDANCY, " 
            + " d.MOUNT_DATE, d.CREATE_DATE," +
			"REGEXP_REPLACE(d.PATH, 'o/(.+)/(.+)', '\\2'), " +
            " d.READS, d.WRITES, d.READ_ERRS, d.WRITE_ERRS, d.BYTES_READ, d.BYTES_WRITTEN, "
            + " d.REPAIR_TIMER, d.OS_MB, d.READ_TIME, d.WRITE_TIME, d.TOTAL_MB, d.FREE_MB, "
            + " (SYSDATE - d.MOUNT_DATE)*24*60*60" 
            + " FROM "
            + " V$ASM_DISKGROUP g, V$ASM_DISK d "
            + " WHERE g.GROUP_NUMBER = d.GROUP_NUMBER AND g.NAME = ? AND d.NAME = ? /* EM */";
      } else {
	      // Five slots, filled from index 0: read time, write time, total MB, free MB and seconds
	      // since mount.
	      diskOtherDetail = new double[5];
	      diskReadWriteDetail = new long[6];
    	  sql =  "SELECT d.NAME, d.LABEL, d.PATH, " 
            + " d.FAILGROUP, d.MOUNT_STATUS, d.HEADER_STATUS, d.MODE_STATUS, d.STATE, d.REDUNDANCY, " 
            + " d.MOUNT_DATE, d.CREATE_DATE, REGEXP_REPLACE(d.PATH, 'o/(.+)/(.+)', '\\2'), d.READS, d.WRITES, d.READ_ERRS, d.WRITE_ERRS, d.BYTES_READ, d.BYTES_WRITTEN, "
            + " d.READ_TIME, d.WRITE_TIME, d.TOTAL_MB, d.FREE_MB, (SYSDATE - d.MOUNT_DATE)*24*60*60"
            + " FROM "
            + " V$ASM_DISKGROUP g, V$ASM_DISK d "
            + " WHERE g.GROUP_NUMBER = d.GROUP_NUMBER AND g.NAME = ? AND d.NAME = ? /* EM */";
      }

      
      PreparedStatement sqlStmt = null;
      ResultSet resultSet = null;
      EMConnection conn = getEMConnection();
      DateFormat df =  DateFormat.getDateTimeInstance(DateFormat.MEDIUM, 
                                                      DateFormat.FULL,
                                                      getLocale());
      try {
    	  // A new disk object is made before the query, so after a failure the page sees an empty
    	  // disk rather than the previous one.
    	  m_currDisk = new MemberDisk(isVersionGte11g());
    	  m_currDisk.setVersionGte11gTB(isVersionGte11gTB());
        if (conn == null)
            throw new SQLException("OSM Connection not available");
        sqlStmt = conn.prepareStatement(sql);
        sqlStmt.setString(1, getDiskGroupName());
        sqlStmt.setString(2, name);      
        resultSet = sqlStmt.executeQuery();

        // A missing disk is reported as a SQLException and so leaves as AdminObjectException.
        if (!resultSet.next())
          throw new SQLException("No Data Found");

        diskDetail[0] = resultSet.getString(1);
        diskDetail[1] = resultSet.getString(2);
        diskDetail[2] = resultSet.getString(3);
        diskDetail[3] = resultSet.getString(4);
        diskDetail[4] = resultSet.getString(5);
        diskDetail[5] = resultSet.getString(6);
        diskDetail[6] = resultSet.getString(7);
        diskDetail[7] = resultSet.getString(8);
        diskDetail[8] = resultSet.getString(9);
        diskDetail[9] = df.format(resultSet.getTimestamp(10));
        diskDetail[10] = df.format(resultSet.getTimestamp(11));
        diskDetail[11] = resultSet.getString(12);
        
        diskReadWriteDetail[0] = resultSet.getLong(13);
        diskReadWriteDetail[1] = resultSet.getLong(14);
        diskReadWriteDetail[2] = resultSet.getLong(15);
        diskReadWriteDetail[3] = resultSet.getLong(16);
        diskReadWriteDetail[4] = resultSet.getLong(17);
        diskReadWriteDetail[5] = resultSet.getLong(18);
        
        // Column 19 is the first numeric detail column in all three queries; m then advances so
        // the counters are read right after, as columns 26 to 29 on 11.2.
        int m=19;
        // On 11g and newer seven values land in slots 1 to 7; the older layout fills slots 0 to 4.
        if(isVersionGte11g())     
        {
        	diskOtherDetail[1] = resultSet.getDouble(m++);
         	diskOtherDetail[2] = resultSet.getDouble(m++);
         	diskOtherDetail[3] = resultSet.getDouble(m++);
        	diskOtherDetail[4] = resultSet.getDouble(m++);
        	diskOtherDetail[5] = resultSet.getDouble(m++);
        	diskOtherDetail[6] = resultSet.getDouble(m++);
        	diskOtherDetail[7] = resultSet.getDouble(m++);
      
        }
        else
        {
          diskOtherDetail[0] = resultSet.getDouble(m++);
          diskOtherDetail[1] = resultSet.getDouble(m++);
          diskOtherDetail[2] = resultSet.getDouble(m++);
          diskOtherDetail[3] = resultSet.getDouble(m++);
          diskOtherDetail[4] = resultSet.getDouble(m++);
        }
        if(isVersionGte11gTB()){
		diskReadWriteDetail[6] = resultSet.getLong(m++);
        	diskReadWriteDetail[7] = resultSet.getLong(m++);
        	diskReadWriteDetail[8] = resultSet.getLong(m++);
        	diskReadWriteDetail[9] = resultSet.getLong(m++);
	}
	m_currDisk.populate(m_pageInfo, diskDetail, diskReadWriteDetail, diskOtherDetail, getLocale());     
      } 
      catch (SQLException e) {
        s_log.error("POPULATEDISKDETAILS", e);
        throw new AdminObjectException(e.getMessage());
      }
      catch(Exception e)
      {
    	  s_log.error("POPULATEDISKDETAILS", e);
          throw new AdminObjectException(e.getMessage());
      }
      finally{
      	JDBCUtil.close(sqlStmt, resultSet);
      }
  }

  public String getRefreshChoice()
  {
      return m_refreshChoice;
  }


  public void  setRefreshChoice( String refreshChoice)
  {
      m_refreshChoice = refreshChoice;
  }
  
  public void setUseSVG(boolean useSVG)
  {
    this.m_useSVG = useSVG;
  }
      
  public String getPageRefreshRate()
  {
      return getRefreshChoice();
  }
  
  public boolean isRealTimeRefreshSelected()
  {
     // Real time unless one of the three history ranges is chosen; isHistChartOption returns the
     // opposite.
     return (!"last24Hr".equals(m_refreshChoice) && !"last7Days".equals(m_refreshChoice) && !"last31Days".equals(m_refreshChoice));
  }
  
  public boolean  isHistChartOption()
  {
     return !isRealTimeRefreshSelected();
  }
  
  public String getRefreshImage()
  {
      return (new StringBuilder()).append(getRequest().getContextPath()).append("/images/refresh.gif").toString();
  }
  
  public boolean isAutoSelected()
  {
     // Automatic refresh is on for every choice other than the default 100000000 value.
     return(!"100000000".equals(m_refreshChoice));
  }
  
  public String getLastUpdatedTimeLabel()
  {
  	 ResourceBundle rb = ResourceBundle.getBundle(SDKUIMsg.class.getName(), getLocale());
     return rb.getString("COLL_FROM_TARGET");
  }
    
  public String getLastUpdatedTime()
   {
  	// Formats the current server time in the page locale, not a collection time read from the
  	// target.
  	Date d = new Date();
           DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM,
                                                          DateFormat.FULL,
                                                          getLocale());
           return df.format(d);
   }
  
   public MemberFile getFileDetails()
   {
       return m_currFile;
   }
   
   public void reloadMemberTemplates() throws AdminObjectException
   {
   	// Both template caches are cleared first, so even after a failure the next getter builds new
   	// objects.
   	m_templatesDS = null;
   	m_templatesUI = null;
        EMConnection conn = getEMConnection();
     
     try {
       if (conn == null)
           throw new SQLException("OSM Connection not available");
       
       DiskGroupAttributes diskGrpAttr = (DiskGroupAttributes)getCurrentAttributes();
       // get the inputs to the sql first
       String[] bindings = {diskGrpAttr.name};

       // Older versions lack the region columns, so two constant '0' columns keep each row as wide
       // as MemberTemplatesDataSource.columnIDs.
       if(isVersionGte11gTB())
	diskGrpAttr.m_templateList = conn.executeQuery(
				"SELECT t.NAME,t.REDUNDANCY, t.STRIPE," +
	                        "t.SYSTEM ,PRIMARY_REGION,MIRROR_REGION  " + 
                        "FROM V$ASM_TEMPLATE t," +
	                        "V$ASM_DISKGROUP dg "+
                        " WHERE dg.GROUP_NUMBER = t.GROUP_NUMBER " + 
				"   AND dg.NAME = ? /* EM */",
                                bindings,
                                MemberTemplatesDataSource.columnIDs.length);
	else
	       diskGrpAttr.m_templateList = conn.executeQuery(
					"SELECT t.NAME, t.REDUNDANCY, t.STRIPE, t.SYSTEM, " +
                        		" '0','0' "+
                                         " FROM V$ASM_TEMPLATE t, V$ASM_DISKGROUP dg " +
	                        	 " WHERE dg.GROUP_NUMBER = t.GROUP_NUMBER " +
					"   AND dg.NAME = ? /* EM */",
                                bindings,
                                MemberTemplatesDataSource.columnIDs.length);

     } catch(SQLException e) {
       s_log.error("RELOADMEMBERTEMPLATES", e);
       throw new AdminObjectException(e.getMessage());
     }
   }
   
   public MemberTemplate getTemplateDetails()
   {
       // Created on first use with this group's name and redundancy and both version flags;
       // setTemplateDetails replaces it, and the template setters below all write through this
       // object.
       if(m_currTemplate == null)
       {
           m_currTemplate = new MemberTemplate(getDiskGroupName(), getRedundancy());
           m_currTemplate.setVersionGte11g(isVersionGte11g());
           m_currTemplate.setVersionGte11gTB(isVersionGte11gTB());
       }
       return m_currTemplate;
   }
   
   public void  setTemplateDetails( MemberTemplate details)
   {
       m_currTemplate = details;
   }
   
   public void setTemplateMode( String mode)
   {
       getTemplateDetails().setMode(mode);
   }
   
   public void setTemplateName( String name)
   {
       getTemplateDetails().setName(name);
   }
   
   public void setTemplateRedundancy( String redundancy)
   {
       getTemplateDetails().setRedundancy(redundancy);
   }
      
   public void setTemplateStriped( String striped)
   {
       getTemplateDetails().setStriped(striped);
   }
      
   public void setTemplatePrimaryExtent( String zone)
   {
       getTemplateDetails().setPrimaryExtentZone(zone);
   }
      
   public void setTemplateMirrorExtent( String zone)
   {
       getTemplateDetails().setMirrorExtentZone(zone);
   }
  
   /**
    * Runs the template's generated DDL on the managed instance. Empty SQL means nothing changed
    * and is raised as AdminObjectInfoException with the restored-original message instead of being
    * run; a SQLException is logged and wrapped in AdminObjectException.
    */
   public void doTemplateOperation() throws AdminObjectException
   {
     EMConnection conn = getEMConnection();
     // Reads the field directly, so a template must have been created or set before this call.
     String sql = m_currTemplate.getSQLText();
     if(sql == null || sql.trim().length() == 0){
    	 ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale());
	 String objectNotChanged = rb.getString("RESTORED_ORIGINAL");
	 throw new AdminObjectInfoException(objectNotChanged);
     }
     sql += " /* EM */";
     try {
       if (conn == null)
           throw new SQLException("OSM Connection not available");
           
       conn.executeDDL(sql);
     } catch(SQLException e) {
       s_log.error("DOTEMPLATEOPERATION", e);
       throw new AdminObjectException(e.getMessage());
     }
   }
   
   public String getTemplateHeader()
   {   
     // The template name fills the first argument of the EDIT_TEMPLATE pattern; getTemplateDetails
     // creates a template if none exists.
     ResourceBundle rb = ResourceBundle.getBundle(OsmObjectMsg.class.getName(), getLocale());
     MessageFormat msgFmt = new MessageFormat(rb.getString("EDIT_TEMPLATE")); 
     Object[] args = new Object[1];
     args[0] = getTemplateDetails().getName();
     return msgFmt.format(args);
  }
   
   public String getEditFileHeader()
   {
       // Requires m_currFile to be set before the header is built.
       ResourceBundle rb = ResourceBundle.getBundle(OsmObjectMsg.class.getName(), getLocale());
       MessageFormat msgFmt = new MessageFormat(rb.getString("EDIT_FILE_HEADER"));
       Object[] args = new Object[1];
       args[0] = m_currFile.getName();
       return msgFmt.format(args);
   }
     
   public String getEditAdvanceAttrHeader()
   {
       ResourceBundle rb = ResourceBundle.getBundle(OsmObjectMsg.class.getName(), getLocale());
       MessageFormat msgFmt = new MessageFormat(rb.getString("EDIT_ADVANCE_ATTR_HEADER"));
       Object[] args = new Object[1];
       args[0] = getName();
       return msgFmt.format(args);
   }   
   
   /**
    * Builds slice colors in the order getDGUsageDataSource builds slices: free, then gray for
    * system use when used space exceeds the listed usages, then one color per usage with a size.
    * Volume usages get green or blue, others cycle through the defaults. For total 100, free 40
    * and usages 30 and 20, 10 is left, giving free, gray, default 0, default 1.
    */
   public ArrayList getDGColors(){
	   if (m_defaultColors == null){
		   // default set of colors for usages without a dedicated color
			  m_defaultColors = new ArrayList(8);
			 
			  m_defaultColors.add(new Color(0,102,102));
			  m_defaultColors.add(new Color(153,204,204));
			  m_defaultColors.add(new Color(153,153,51));
			  m_defaultColors.add(new Color(102,102,153));
			  m_defaultColors.add(new Color(204,153,51));
			  m_defaultColors.add(new Color(51,153,255));
			  m_defaultColors.add(new Color(153,51,0));
			  m_defaultColors.add(new Color(204,204,153));
			   
	   }
	   
	   if (m_DGColors == null)
	   {
		   m_DGColors = new ArrayList(5);
			  m_DGColors.add(_FREE_COLOR);
			  int nextColorIndex =0;
			  int j;
			  DiskGroupAttributes current = (DiskGroupAttributes)getCurrentAttributes();
		   	  // Used space is total minus free; each listed usage is then subtracted, a null size
		   	  // counting as zero.
		   	  double total = Double.parseDouble(current.total_gb) - Double.parseDouble(current.free_gb);
		   	  for(int i = 0; i < current.m_dgUsage.size(); i++) {
	   	          String[] tmp = (String[])current.m_dgUsage.get(i);
	   	          total -= tmp[1]==null?0.0:Double.parseDouble(tmp[1]);
		   	  }
		   	  // used space not attributed to any listed usage is shown as system usage
		   	  if (total >0.0)
		   		  m_DGColors.add(Color.gray);
			   for(int i = 0; i < current.m_dgUsage.size(); i++) {
		          String[] tmp = (String[])current.m_dgUsage.get(i);
		          // Usages without a size get no slice in getDGUsageDataSource, so they get no
		          // color either.
		          if (tmp[1] == null)
		              continue;
		          if ("OfsObjectMsgID.OTHER_VOLUMES".equals(tmp[0]) &&
				             tmp[1]!=null) {
					m_DGColors.add(Color.green);
				}else if("OfsObjectMsgID.OFS_VOLUMES".equals(tmp[0]) &&
				                 tmp[1]!=null) {
					m_DGColors.add(Color.blue);
				} else{
					m_DGColors.add(m_defaultColors.get(nextColorIndex));
					// Steps from 0 to 7 and wraps to 0 after index 7 is used, so the ninth plain
					// usage reuses the first default color.
					j =nextColorIndex>6? 0: ++nextColorIndex;
					nextColorIndex =j;
				}
			   }
	   }
	   return m_DGColors;
   }
   
   /**
    * Derived once from getDGColors: the free entry is removed, and then the gray system entry,
    * which sits at the head when present, is removed too, leaving colors only for usage columns.
    */
   public ArrayList getHistColors(){
	   if (m_histColors == null){
		    m_histColors = new ArrayList(8);
		    m_histColors.addAll(getDGColors());
		    // removed first entry reserved for free
		    m_histColors.remove(0);
			  // Identity comparison matches because getDGColors adds the Color.gray constant
			  // itself.
			  if(m_histColors.get(0)==Color.gray)
				  m_histColors.remove(0);

	   }
	   return m_histColors;
   }

   // DiskGroup Usage Pie Chart
   public SimpleChartDataSource getDGUsageDataSource()
   {
      // Rows are label and size strings: localized FREE first, then each usage with a size, with
      // volume message keys replaced by localized labels; the unattributed remainder goes in at
      // index 1 as SYSTEM. Any exception, such as a non-numeric size, is logged and returns null.
      DiskGroupAttributes current = (DiskGroupAttributes)getCurrentAttributes();    
      try {
	 ResourceBundle rb = ResourceBundle.getBundle(OsmObjectMsg.class.getName(), getLocale());
	 ResourceBundle rb2 = null;
	  	 Vector data = new Vector(current.m_dgUsage.size() + 2);
	     String[] tmp = new String[2];
	     tmp[0] = rb.getString("FREE");
	     tmp[1] = current.free_gb;
	     data.addElement(tmp);
		  double total = Double.parseDouble(current.total_gb) - Double.parseDouble(current.free_gb);
	  
	     for(int i = 0; i < current.m_dgUsage.size(); i++) {
	         String[] usage = (String[])current.m_dgUsage.get(i);
	         if(usage[1] != null){
	        	 tmp = new String[2];
	        	 if("OfsObjectMsgID.OFS_VOLUMES".equals(usage[0])) {
	        		 // The volume bundle is loaded only when a volume usage appears, and then only
	        		 // once.
	        		 if(rb2==null)
	        			 rb2  = ResourceBundle.getBundle(OfsObjectMsg.class.getName(), getLocale());
		        	 tmp[0]= rb2.getString("OFS_VOLUMES");	           
		        	 tmp[1] = usage[1];
	        	 } else if("OfsObjectMsgID.OTHER_VOLUMES".equals(usage[0])) {
		        	 if(rb2==null)
	        			 rb2  = ResourceBundle.getBundle(OfsObjectMsg.class.getName(), getLocale());
	        		tmp[0]= rb2.getString("OTHER_VOLUMES");
	        	 	tmp[1] = usage[1];
	        	 } else { 
	        		 tmp[0] = usage[0];
	        		 tmp[1] = usage[1];
	        	 }
	        	 data.addElement(tmp);
	        	 total -= Double.parseDouble(usage[1]);
	         }
	     }
	     // used space not attributed to any listed usage is shown as system usage
	     if (total >0.0){
	    	   tmp = new String[2];
	      	   tmp[0] = rb.getString("SYSTEM");
	      	   tmp[1] = String.valueOf(total);
	      	   // Inserted at index 1, after FREE, matching the gray entry getDGColors adds second.
	      	   data.insertElementAt(tmp, 1);
	     }
         
	 return new SimpleChartDataSource(data);
      } catch(Exception e) {
	s_log.error("GETDGUSAGEDATASOURCE", e);
	return null;
      }
   }

   public String[] getClientDatabases()
   {
      // Null until getDGUsageHistoryDataSource has loaded the usage names; otherwise one label per
      // name in history column order, with the two volume keys localized.
      if(m_histDGUsage == null)
	return null;

      String[] clients = new String[m_histDGUsage.size()];
      ResourceBundle rb = null;
      for(int i = 0; i < m_histDGUsage.size(); i++) {
	String[] usage = (String[])m_histDGUsage.get(i);
	if("OfsObjectMsgID.OFS_VOLUMES".equals(usage[0])) {
		if(rb==null)
			rb  = ResourceBundle.getBundle(OfsObjectMsg.class.getName(), getLocale());
		clients[i] = rb.getString("OFS_VOLUMES");
	}else if("OfsObjectMsgID.OTHER_VOLUMES".equals(usage[0])) {
		if(rb==null)
			rb  = ResourceBundle.getBundle(OfsObjectMsg.class.getName(), getLocale());
		clients[i] = rb.getString("OTHER_VOLUMES");
	} else
	clients[i] = usage[0];
      }
      return clients;
   }
   
   /**
    * Builds, once, a chart source of the last seven days of usage per usage name from the
    * repository. The first query lists the names, which fix the columns; the second returns time,
    * name and value rows that are pivoted into one record per time. A connection failure returns
    * null without caching; query errors are logged and the rows read so far are used.
    */
   public SimpleChartDataSource getDGUsageHistoryDataSource()
   {
      EMConnection conn = null;

      if (m_dgUsageHistory == null) {
	// Get connection to repository
	try {
	    ConnectionService connSrv = (ConnectionService)ServiceUtil.getService(
		    m_pageInfo.getServletContext(), ConnectionService.class.getName()); 
	    conn = (EMConnection)connSrv.getConnection(m_pageInfo.getServletRequest());
	} catch (Exception e) {
	     s_log.error("Unable to get Repository Connection", e);
	     return null;
	}

	// Data for the history chart is a vector of object arrays 
	Vector data = new Vector();
        String sql = null;
        PreparedStatement sqlStmt = null;
	ResultSet resultSet = null;
	try {
		// Repositories of 11.2 or newer also report volume usage, so both queries add volume
		// branches and take four or eight bindings instead of two or five.
		boolean verTB = conn.isVersionEqualOrHigher("11.2.0.0");
		String target = OsmUtil.getTargetName(m_pageInfo);
      		OsmUtil.getTargetType(m_pageInfo);
		// The union's volume branch maps each volume usage value to one of the two volume message
		// keys, matching the names the second query produces for volumes.
		sql = verTB ?
 	        "select distinct key_value2 " +
	        "  from mgmt$metric_daily " +
	        " where target_name = ? " +
	        "   and target_type = 'osm_instance' " +
	      	"   and metric_name = 'Database_DiskGroup_Usage' " +
		"   and metric_column = 'total_mb' " + 
		"   and key_value = ? " +
		" UNION " +
		"select distinct decode(value, 'ACFS', 'OfsObjectMsgID.OFS_VOLUMES', " + 
					"       'OfsObjectMsgID.OTHER_VOLUMES') " +
		"  from mgmt$metric_current " + 
		" where target_name = ? " + 
		"   and target_type = 'osm_instance' " + 
		"   and metric_name = 'Volumes_Summary' " + 
		"   and metric_column = 'volume_usage' " + 
		"   and key_value2 = ? " +
		"order by 1" : 
		"select distinct key_value2 " +
	        "  from mgmt$metric_daily " +
	        " where target_name = ? " +
	        "   and target_type = 'osm_instance' " +
	      	"  and metric_name = 'Database_DiskGroup_Usage' " +
		"  and metric_column = 'total_mb' " + 
		"  and key_value = ? " +
		"order by 1";

	    String[] bindings = null;
	    if(!verTB) {
		    bindings = new String[2];
		    bindings[0] = target;
		    bindings[1] = getName(); 
	    } else {
		    // m_fromDB swaps in m_osmTarget; the same variable also feeds the second query's
		    // bindings.
		    if(getFromDB())
			    target = getOsmTarget();
		    bindings = new String[4];
		    bindings[0] = target;
		    bindings[1] = getName();
		    bindings[2] = target;
		    bindings[3] = getName();
	    }

            // One column per row, so each row's first element is a usage name; ordered by name.
            m_histDGUsage = conn.executeQuery(sql, bindings,  1);
            // Direct usage is the daily average divided by 1024 twice and rounded; volume usage is
            // the daily average summed per day and multiplied by 1024. Each branch returns the
            // value as text in column 3, and rows are ordered by time, then name.
            sql = verTB ?
                            " select * from (" +
                            // usage directly allocated in the ASM disk group
                            "(select rollup_timestamp, key_value2," +
                            " TO_CHAR(round(NVL(average,0)/1024/1024)) " +
                                "  from mgmt$metric_daily " +
                                " where target_name = ? " +
                                "   and target_type = 'osm_instance' " +
				"   and metric_name = 'Database_DiskGroup_Usage' " +
				"   and metric_column = 'total_mb' " +
				"   and rollup_timestamp >= to_date(to_char(sysdate-7, 'YYYYMMDD'), 'YYYYMMDD') " +
				"   and key_value = ?) " +
			    " UNION ALL " +
			    // usage allocated to ACFS volumes
			    "(select m.rollup_timestamp, 'OfsObjectMsgID.OFS_VOLUMES', to_char(round(sum(nvl(m.average, 0)*1024))) " +
				" 	from mgmt$metric_daily m " +
				" 	where m.target_name = ? " +
				" 	 and m.target_type = 'osm_instance' " +
				"    and m.key_value2 = ? " +
				"    and m.key_value IN (select k.key_part1_value from mgmt_string_metric_history s, " +
				"        mgmt_metrics m, mgmt_metrics_composite_keys k, mgmt$target t" +
				"	   where t.target_name = ? and " +
				"       		 t.target_type = 'osm_instance' and " +
				"		  		 t.target_guid = s.target_guid and " +
				"	   	  	 	 s.target_guid = k.target_guid and " +
				"	   	  	 	 m.metric_name='Volumes_Summary' and " +
	       			"		         m.metric_column='volume_usage' and " +
				"	   	  		 m.target_type = 'osm_instance' and " +
				"	   		 m.metric_guid = s.metric_guid  and " +
				" 	   	 	 s.string_value = 'ACFS' and " +
				"	   	 	 s.key_value = k.composite_key) " +
				"    and metric_name = 'Volumes_Summary' " +
			 	"    and metric_column = 'dg_alloc_size_gb' " +
				"    and rollup_timestamp >= to_date(to_char(sysdate-7, 'YYYYMMDD'), 'YYYYMMDD') " +
				" group by rollup_timestamp, ' '" +
			    ") " +
			    " UNION ALL " +
			    // usage allocated to other volumes
			    " (select m.rollup_timestamp, 'OfsObjectMsgID.OTHER_VOLUMES', to_char(round(sum(nvl(m.average,0)*1024))) " +
				"    from mgmt$metric_daily m " +
				"    where m.target_name = ? " +
				"    and m.target_type = 'osm_instance' " +
				"    and m.key_value2 = ? " +
				"    and m.key_value NOT IN (select k.key_part1_value from mgmt_string_metric_history s, " +
				"        mgmt_metrics m, mgmt_metrics_composite_keys k, mgmt$target t" + 
				"	   where t.target_name = ? and " +
				"       		 t.target_type = 'osm_instance' and " +
				"		  		 t.target_guid = s.target_guid and " +
				"	   	  	 	 s.target_guid = k.target_guid and " +
				"	   	  	 	 m.metric_name='Volumes_Summary' and " +
			        "		         m.metric_column='volume_usage' and " +
				"	   	  		 m.target_type = 'osm_instance' and " +
				"	   		 m.metric_guid = s.metric_guid  and " +
				" 	   	 	 s.string_value = 'ACFS' and " +
				"	   	 	 s.key_value = k.composite_key) " +
				"    and metric_name = 'Volumes_Summary' " +
				"    and metric_column = 'dg_alloc_size_gb' " +
				"    and rollup_timestamp >= to_date(to_char(sysdate-7, 'YYYYMMDD'), 'YYYYMMDD') " +
				" group by rollup_timestamp, ' '" +
			   ")" +
			") order by 1,2 " :
			"   select data.rollup_timestamp, ck.key_part2_value," +
	     		" TO_CHAR(round(NVL(data.value_average,0)/1024/1024)) " +
			"  from mgmt_targets tgt, " +
			"       mgmt_metrics met, " +
			"       mgmt_metrics_composite_keys ck, " +
			"       mgmt_metrics_1day data " +
			"where tgt.target_name = ? " +
			"  and tgt.target_type = ? " +
			"  and tgt.target_type = met.target_type " +
			"  and met.metric_name = ? " +
			"  and met.metric_column = ? " +
			"  and ck.key_part1_value = ? " +
			"  and data.key_value = ck.composite_key " +
			"  and tgt.target_guid = ck.target_guid " +	
			"  and met.metric_guid = data.metric_guid " +
			"  and tgt.target_guid = data.target_guid " +
			"  and data.rollup_timestamp >= to_date(to_char(sysdate-7, 'YYYYMMDD'), 'YYYYMMDD') " +
			"  and met.type_meta_ver = tgt.type_meta_ver " +
			"  and (met.category_prop_1 = tgt.category_prop_1 OR met.category_prop_1 = ' ') " +
			"  and (met.category_prop_2 = tgt.category_prop_2 OR met.category_prop_2 = ' ') " +
			"  and (met.category_prop_3 = tgt.category_prop_3 OR met.category_prop_3 = ' ') " +
			"  and (met.category_prop_4 = tgt.category_prop_4 OR met.category_prop_4 = ' ') " +
			"  and (met.category_prop_5 = tgt.category_prop_5 OR met.category_prop_5 = ' ') " +
			"order by 1,2";
		
	   sqlStmt = conn.prepareStatement(sql);
	   // Placeholders in order: target and name for the direct branch, then target, name and
	   // target for each volume branch's outer and inner filters.
	   if(verTB) {
		sqlStmt.setString(1, target);
		sqlStmt.setString(2, getName());
		sqlStmt.setString(3, target);
		sqlStmt.setString(4, getName());
		sqlStmt.setString(5, target);
		sqlStmt.setString(6, target);
		sqlStmt.setString(7, getName());
		sqlStmt.setString(8, target);
	   } else {
		// The older query takes target type, metric name and metric column as bound parameters
		// rather than literals.
		sqlStmt.setString(1, target);
		sqlStmt.setString(2, "osm_instance");
		sqlStmt.setString(3, "Database_DiskGroup_Usage");
		sqlStmt.setString(4, "total_mb");
		sqlStmt.setString(5, getName());
	   }
	   resultSet = sqlStmt.executeQuery();
	
	   // Query returns rows ordered by timestamp, usage name
	   // data is a list of arrays of objects: Timestamp, usage1, usage2, ...
	   Timestamp currTime = null; 
	   Object[] currRecord = null;
	   int index = 1;
	   Double usedGB=null, _usedGB=null;
	   int usageIndex = 0;
	   while(resultSet.next()) {
	      	Timestamp time = resultSet.getTimestamp(1);
	      	String usageName = resultSet.getString(2);
	     	// Column 3 is divided by 1024 once more here before charting.
	     	usedGB = new Double(resultSet.getDouble(3)/1024);
	
		// A new time closes the previous record; since rows are sorted by time, each record
		// gathers every usage reported for one time.
		if(!time.equals(currTime)) {
			if(currRecord != null) {
			    	// store the current record to the history list
				updateDataList(data, currRecord, _usedGB, usageIndex);
			}

			// create a new array for a new metrics timestamp
			currRecord = new Object[m_histDGUsage.size() + 1];
			currRecord[0] = time;
			currTime = time;
			index = 1;
            	}

 	        usageIndex = 0;
            	for(int i = 0; i < m_histDGUsage.size(); i++) {
                	String[] usage = (String[])m_histDGUsage.get(i);
                	// A name absent from m_histDGUsage stores nothing and leaves usageIndex at 0.
                	if(usageName.equals(usage[0])) {
				usageIndex = i + 1;
                    		currRecord[usageIndex] = usedGB;
                    		break;
                	}
            	}
		// The last value and its slot are what updateDataList receives when the record is flushed.
		_usedGB = usedGB;
	    }

	    // record the last metrics
	    if(currRecord != null) {
	    	updateDataList(data, currRecord, _usedGB, usageIndex);
	    }
	    // need fill in 0 for no data points
	    for(int i = 0; i < data.size(); i++) {
		// Every empty slot becomes 0, so each chart series has a value at every time.
		Object[] recElem = (Object[])data.elementAt(i);
		for(int j = 1; j < recElem.length; j++) {
			if(recElem[j] == null)
				recElem[j] = new Double(0);
		}
	    }      
	}catch(Exception e) {
	    s_log.error("Error getting DG usage history", e);
	}
	finally{
		JDBCUtil.close(sqlStmt, resultSet);
	}  

	try{
		// Built from whatever rows were gathered, even none, and then reused on later calls.
		m_dgUsageHistory = new SimpleChartDataSource(data);
	}catch(Exception e)
	{
		s_log.error("Error getting DG usage history", e);
	}
      }

      return m_dgUsageHistory;
   }

   /**
    * With an empty list the record is simply added. Otherwise, in every earlier record with the
    * same time whose slot usgTypeIndex is still null, that slot gets the value, and the record is
    * appended only if no such slot was filled. A record with a null time is never added.
    */
   private void  updateDataList( Vector data,  Object[] currRecord,  Double value, int usgTypeIndex)
   {
     int size = data.size(); 
     if(size == 0)
     {
     	data.addElement(currRecord);
        return;
     }
     boolean bSameTS = false;
     Timestamp currTime = null;
     Object obj = currRecord[0];
     if(obj != null) {
        currTime = (Timestamp)obj;
        for(int i = 0; i < size; i++)
        {
            Timestamp timeElem = null;
	    Object[] elem = (Object[])data.elementAt(i);
            if(elem != null && (elem[0] instanceof Timestamp))
                timeElem = (Timestamp)elem[0];
            if(timeElem != null && timeElem.equals(currTime))
            {
                int elemIndex = -1;
                for(int j = 1; j < elem.length; j++)
                {
                    if(elem[j] == null && j == usgTypeIndex)
                    {
                        elemIndex = j;
                        break;
                    }
                }
  
                if(elemIndex != -1)
                {
                    elem[elemIndex] = value;
                    bSameTS = true;
                }
            }
        }
  
        if(!bSameTS)
            data.addElement(currRecord);
      }
   }
   
   public void setFilterCriteria(String filter)
   {
      // Rebuilds the tree only when the choice changes; setting the same value again does nothing.
      if(m_filterCriteria == null || !m_filterCriteria.equals(filter))
      {
        m_filterCriteria = filter;
        initializeTree();
      }
   }
   
   public String getFilterCriteria()
   {
       return m_filterCriteria;
   }

   public boolean isFailGrpCriteria()
   {
       return m_filterCriteria.equals("FAILURE_GROUP");
   }
   
   public boolean isDiskFilterCriteria()
   {
       return m_filterCriteria.equals("OSM_DISK_NAME");
   } 
   
   /**
    * For criteria other than FAILURE_GROUP the disk table is only sorted by column 0 and
    * m_rootNode keeps its value. For failure groups the disks are sorted by column 1 so equal
    * groups are adjacent, and a root node gets one collapsed child per group holding one node per
    * disk.
    */
   private void initializeTree()
   {
       String diskName;
       String failGrp;
       String path;
       String library;
       String gridDisk;
       String rwerrs;
       String state;
       String mode;
       String totalGB;
       String usedGB;
       String usedPercent;
       String fgtype;
       if(m_disksDS == null)
          m_disksDS = getMemberDisksDataSource(); 
       if(!isFailGrpCriteria())
       {
           m_disksDS.sort(0, true);
           return;
      } else {
      	//Root node
      	String image = (new StringBuilder()).append(getRequest().getContextPath()).append("/images/database/storage/ioTopVolume.gif").toString();
      	DictionaryData rootNode = createRootNode(getName(), null, image, "expanded", "DISKGROUP");
      	m_disksDS.sort(1, true);
      	String prevFailGrp = null;
      	DictionaryData fgNode = null;
      	DictionaryData diskNode = null;
      	for(int i = 0; i < m_disksDS.getRowCount(); i++)
      	{
          diskName = (String)m_disksDS.getFormatDataAt(i, 0);
          failGrp = (String)m_disksDS.getFormatDataAt(i, 1);
          path = (String)m_disksDS.getFormatDataAt(i, 2);
          library = (String)m_disksDS.getFormatDataAt(i, 3);  
          gridDisk = (String)m_disksDS.getFormatDataAt(i, 4); 
          rwerrs = (String)m_disksDS.getFormatDataAt(i, 5); 
          state = (String)m_disksDS.getFormatDataAt(i, 6); 
          mode = (String)m_disksDS.getFormatDataAt(i, 7); 
          totalGB = (String)m_disksDS.getFormatDataAt(i, 8);
          usedGB = (String)m_disksDS.getFormatDataAt(i, 9); 
          usedPercent = (String)m_disksDS.getFormatDataAt(i, 10);
          fgtype = (String)m_disksDS.getFormatDataAt(i, 11);          
          // Null text columns become empty strings so the node stores no nulls for them.
          if(failGrp == null)
        	  failGrp="";
          if(rwerrs == null)
        	  rwerrs="";
          if (path == null)
               path ="";
          if (gridDisk == null)
              gridDisk ="";              
          // Disks without a failure group are left out of the tree.
          if(failGrp.length() == 0)
              continue;
          // Depends on the sort above: a new group node is made only when the name differs from
          // the previous row's.
          if(!failGrp.equals(prevFailGrp))
          {
              String img = (new StringBuilder()).append(getRequest().getContextPath()).append("/images/database/storage/ioTopHostDevice.gif").toString();
              fgNode = createRootNode(failGrp, null, img, "collapsed", "FAILGROUP");
              addChildToParent(rootNode, fgNode);
              prevFailGrp = failGrp;
          }
          // Each disk node links to diskProp with the disk name and a cancel URL that returns to
          // the disks tab.
          Hashtable params = new Hashtable();
	  params.put("event", "disksTab");
	  String cancelURL = OsmUtil.getURL(getRequest().getContextPath()+"/console/database/osm/diskGroup" , m_pageInfo.getProperties(), params);          
	  params.clear();
	  params.put("event", "diskProp");
          params.put("mname", diskName);
          params.put("cancelURL", cancelURL);
          String destination = OsmUtil.getURL(getRequest().getContextPath()+"/console/database/osm/diskGroup", m_pageInfo.getProperties(), params, true);
          String img = (new StringBuilder()).append(getRequest().getContextPath()).append("/images/database/storage/ioTopPhyDisk.gif").toString();
          diskNode = createDiskNode(diskName, destination, img, "no",path, library, gridDisk, rwerrs, state, mode, totalGB, usedGB, usedPercent, fgtype);
          addChildToParent(fgNode, diskNode);
      	}
      	m_rootNode = rootNode;
      }
   }
   
   public DataObjectList getColumnFormats()
   {
     // Format and width for each detail column of the failure group tree table, in column order.
     GenDataObjectList list = new GenDataObjectList(false);
     DictionaryData column = new DictionaryData();
     column.put("columnDataFormat", "textFormat");
     column.put("width", "10%");
     list.addItem(column);
     column = new DictionaryData();
     column.put("columnDataFormat", "textFormat");
     column.put("width", "10%");
     list.addItem(column);
     column = new DictionaryData();
     column.put("columnDataFormat", "textFormat");
     column.put("width", "10%");
     list.addItem(column);
     column = new DictionaryData();
     column.put("columnDataFormat", "numberFormat");
     column.put("width", "5%");
     list.addItem(column);
     column = new DictionaryData();
     column.put("columnDataFormat", "textFormat");
     column.put("width", "10%");
     list.addItem(column);
     column = new DictionaryData();
     column.put("columnDataFormat", "textFormat");
     column.put("width", "10%");
     list.addItem(column);          
     column = new DictionaryData();
     column.put("columnDataFormat", "numberFormat");
     column.put("width", "5%");
     list.addItem(column);
     column = new DictionaryData();
     column.put("columnDataFormat", "numberFormat");
     column.put("width", "5%");
     list.addItem(column);          
     column = new DictionaryData();
     column.put("columnDataFormat", "numberFormat");
     column.put("width", "5%");
     list.addItem(column);
     return list;
  }
     
     public DataObjectList getColumnHeaderData()
    {
      // Header texts in the order createDiskNode stores detail keys: path, library, grid disk,
      // errors, state, mode, size, used, used percent and failure group type.
      GenDataObjectList list = new GenDataObjectList(false);
      ResourceBundle rb = ResourceBundle.getBundle(OsmObjectMsg.class.getName(), getLocale());
      DictionaryData column = new DictionaryData();
      column.put("text", rb.getString("PATH"));
      list.addItem(column);
      column = new DictionaryData();
      column.put("text", rb.getString("LIBRARY"));
      list.addItem(column);
      column = new DictionaryData();
      column.put("text", rb.getString("GRID_DISK"));
      list.addItem(column);      
      column = new DictionaryData();
      column.put("text", rb.getString("READ_WRITE_ERR"));
      list.addItem(column);            
      column = new DictionaryData();
      column.put("text", rb.getString("STATE"));
      list.addItem(column);
      column = new DictionaryData();
      column.put("text", rb.getString("MODE"));
      list.addItem(column);                  
      column = new DictionaryData();
      column.put("text", rb.getString("SIZE_GB"));
      list.addItem(column);
      column = new DictionaryData();
      column.put("text", rb.getString("USED_GB"));
      list.addItem(column);
      column = new DictionaryData();
      column.put("text", rb.getString("USED_PERCENT"));
      list.addItem(column);
      column = new DictionaryData();
      column.put("text", rb.getString("FAILGROUP_TYPE"));
      list.addItem(column);
      return list;
    }
    
    public DataObject getTreeData()
    {
      // Null until a failure group tree has been built by setFilterCriteria.
      return m_rootNode;
    }
   
    public String getErrorMessage()
    {
     return "Error getting Failure Group data";
   }

   private static DictionaryData createDiskNode(String nodeLabel, String destination, String image, String expandKey, String path, 
		   String library, String gridDisk, String rwerrs, String state, String mode, String totalGB, String usedGB, String usedPercent,
		   String fgtype)
   {
      // Disk leaf node: text and DISK row type, optional link and 14-pixel icon, the detail keys,
      // and an empty nodes list so addChildToParent can treat it like any other node.
      DictionaryData data = new DictionaryData();
      data.put("text", nodeLabel);
      data.put("rowtype", "DISK");
      if(destination != null)
         data.put("destination", destination);
      if(image != null)
      {
         data.put("source", image);
         data.put("height", "14");
         data.put("width", "14");
      }
      data.put("path", path);
      data.put("library", library);      
      data.put("gridDisk", gridDisk);      
      data.put("rwerrs", rwerrs);      
      data.put("state", state);
      data.put("mode", mode);      
      data.put("totalGB", totalGB);
      data.put("usedGB", usedGB);
      data.put("usedPercent", usedPercent);
      data.put("fgtype", fgtype);
      if(expandKey != null)
         data.put("expandable", expandKey);
      data.put("nodes", new GenDataObjectList(false));
      return data;
   }
   
   private static DictionaryData createRootNode(String nodeLabel, String destination, String image, String expandKey, String rowType)
   {
      // Generic node used for the disk group root, failure groups and every file tree entry;
      // rowType tells the page which kind of row it is.
      DictionaryData data = new DictionaryData();
      data.put("text", nodeLabel);
      data.put("rowtype", rowType);      
      if(destination != null)
         data.put("destination", destination);
      if(image != null)
      {
         data.put("source", image);
         data.put("height", "14");
         data.put("width", "14");
      }
      if(expandKey != null)
         data.put("expandable", expandKey);
      data.put("nodes", new GenDataObjectList(false));
      return data;
   }
   
  
   private static void addChildToParent(DictionaryData parentNode, DictionaryData childNode)
   {
      // Nodes from the two create methods already carry a nodes list, so the child is added to
      // that list; the child also gets a parent back-reference that getParentNode reads.
      GenDataObjectList childList = (GenDataObjectList)parentNode.selectValue(null, "nodes");
      if(childList == null)
         childList = new GenDataObjectList(false);
      childNode.put("parent", parentNode);
      childList.addItem(childNode);
   }
   
   public static DictionaryData getParentNode(DictionaryData childNode)
   {
      // Returns the back-reference set by addChildToParent, or null for a root node.
      return (DictionaryData)childNode.selectValue(null, "parent");
   }
   
   public DataObject getRootTree() throws AdminObjectException
   {
      // Rebuilds the file tree on every call, dropping any expanded state; getFileTree reuses an
      // existing tree.
      initializeFileTree();
      return m_fileRootNode;
   }
   
   public DataObject getFileTree() throws AdminObjectException
   {
      if(m_fileRootNode == null)
          initializeFileTree();
      return m_fileRootNode;
   }
   
   private void initializeFileTree() throws AdminObjectException
   {
      // The root's fileNum is the group name, which expandDirectory recognizes as the top level;
      // its path is + followed by the name, and each child extends it with /name. Only one level
      // is loaded.
      String image = (new StringBuilder()).append(getRequest().getContextPath()).append("/images/database/storage/ioTopVolume.gif").toString();
      DictionaryData rootNode = createRootNode(getName(), null, image, "expanded", "DISKGROUP");
      rootNode.put("fileNum", getName());
      rootNode.put("path", (new StringBuilder()).append("+").append(getName()).toString());
      rootNode.put("isSystem", "Y");
      rootNode.put("isDir", "Y");     
      expandDirectory(rootNode, false);
      m_fileRootNode = rootNode;
   }
   
   /**
    * Replaces the node's children with one level read from the alias and file views, marks it
    * expanded and, when recursive, descends into each subdirectory depth-first. Directories carry
    * their reference index and files their file number as fileNum, which becomes the parent index
    * of the next query.
    */
   public void expandDirectory(DictionaryData data, boolean recursive) throws AdminObjectException
   {
      try
      {
      EMConnection conn = getEMConnection();
	if(conn == null)
		throw new SQLException("No OSM Connection Available"); 

        String refIndex = (String)data.selectValue(null, "fileNum");
        String[] bindings = null;
        List rows = null;

        // Top-level entries are those whose parent index is a multiple of 16777216; deeper levels
        // match the parent index exactly.
        if (getDiskGroupName().equals(refIndex))
        {
		bindings = new String[2];   
		bindings[0] = getDiskGroupName();
		bindings[1] = getDiskGroupName(); 
		// Zero columns pad each row to the MemberFilesDataSource layout so both branches share one
		// index set; sizes are SPACE and BYTES divided by 1024, and ASMVOL files are left out.
		rows = conn.executeQuery(
		"SELECT a.NAME, 'props', 0, 0," +
			"0,0,0,0,0," +
		        " a.ALIAS_DIRECTORY," +
		        "      a.SYSTEM_CREATED, a.REFERENCE_INDEX, a.PARENT_INDEX " +
		  "  FROM V$ASM_ALIAS a, V$ASM_DISKGROUP dg " +
		  " WHERE dg.GROUP_NUMBER = a.GROUP_NUMBER " +
		  "    AND dg.NAME = ? " +
		  "    AND (mod(a.PARENT_INDEX, 16777216) = 0) " +
		  "    AND a.ALIAS_DIRECTORY = 'Y' " +  
		  " UNION ALL " +
		 "SELECT a.NAME, 'props', f.SPACE/1024, f.BYTES/1024," +
		          " 0,0,0,0,0,a.ALIAS_DIRECTORY, " +
		          "       a.SYSTEM_CREATED, a.FILE_NUMBER, a.PARENT_INDEX " +
		  "  FROM V$ASM_ALIAS a, V$ASM_DISKGROUP dg, V$ASM_FILE f " +
		  " WHERE dg.GROUP_NUMBER = a.GROUP_NUMBER " +
		  "    AND dg.GROUP_NUMBER = f.GROUP_NUMBER " +
		  "    AND a.FILE_NUMBER = f.FILE_NUMBER " +
		  "    AND dg.NAME = ? " +
		  "    AND (mod(a.PARENT_INDEX, 16777216) = 0) " +
		  "    AND a.ALIAS_DIRECTORY = 'N' " +
		  "    AND f.TYPE != 'ASMVOL'" +
		  " ORDER BY 1  /* EM */",
		bindings, MemberFilesDataSource.columnIDs.length);        }
        else
        {           
		bindings = new String[4];            
		bindings[0] = getDiskGroupName();            
		bindings[1] = refIndex;            
		bindings[2] = getDiskGroupName();            
		bindings[3] = refIndex; 
		rows = conn.executeQuery(
		"SELECT a.NAME, 'props', 0, 0," +
	         "0,0,0,0,0, a.ALIAS_DIRECTORY, " +
	         "      a.SYSTEM_CREATED, a.REFERENCE_INDEX,  a.PARENT_INDEX " +
	 "  FROM V$ASM_ALIAS a, V$ASM_DISKGROUP dg" +
	 " WHERE dg.GROUP_NUMBER = a.GROUP_NUMBER " +
	 "   AND dg.NAME = ? " +
	 "   AND a.ALIAS_DIRECTORY = 'Y'" +
	 " AND a.PARENT_INDEX = ?" +
	 " UNION ALL" +
	 " SELECT a.NAME," +
	         "'props', f.SPACE/1024, f.BYTES/1024," +
	         "0,0,0,0,0," +
	         "        a.ALIAS_DIRECTORY, a.SYSTEM_CREATED," +
	         "        a.FILE_NUMBER,        a.PARENT_INDEX " +
	 "  FROM V$ASM_ALIAS a, V$ASM_FILE f, V$ASM_DISKGROUP dg " +
	 " WHERE dg.GROUP_NUMBER = a.GROUP_NUMBER " +
	 "   AND dg.GROUP_NUMBER = f.GROUP_NUMBER " +
	 "   AND a.FILE_NUMBER = f.FILE_NUMBER " +
	 "   AND dg.NAME = ? " +
	 "   AND a.ALIAS_DIRECTORY = 'N' " +
	 "   AND f.TYPE != 'ASMVOL'" +
	 "   AND a.PARENT_INDEX = ? " +
	 " ORDER BY 1 /* EM */",
		bindings, MemberFilesDataSource.columnIDs.length);        
       }

       // Clearing first makes a repeated expand show the current contents instead of adding
       // duplicates.
       data.updateValue(null, "nodes", new GenDataObjectList(false));
       data.put("expandable", "expanded");
       // each entry a node below the directory, named by its path; directories expand on request
       for (int i = 0; i < rows.size(); i++)
       {
         String[] row = (String[])rows.get(i);
         // Directories start collapsed; entries created by the system are FILE rows and other
         // names ALIAS rows.
         boolean dir = "Y".equals(row[MemberFilesDataSource.ALIAS_DIRECTORY_INDEX]);
         String system = row[MemberFilesDataSource.SYSTEM_CREATED_INDEX];
         DictionaryData node = createRootNode(row[MemberFilesDataSource.NAME_INDEX], null, null,
                                              dir ? "collapsed" : "no",
                                              dir ? "DIRECTORY" : ("Y".equals(system) ? "FILE" : "ALIAS"));
         node.put("path", data.selectValue(null, "path") + "/" + row[MemberFilesDataSource.NAME_INDEX]);
         node.put("fileNum", row[MemberFilesDataSource.REFERENCE_INDEX]);
         node.put("isDir", row[MemberFilesDataSource.ALIAS_DIRECTORY_INDEX]);
         node.put("isSystem", system);
         node.put("space", row[MemberFilesDataSource.SPACE_INDEX]);
         node.put("bytes", row[MemberFilesDataSource.BYTES_INDEX]);
         addChildToParent(data, node);
         if (dir && recursive)
           expandDirectory(node, true);
       }
      }
      catch(SQLException e)
      {
        s_log.error("EXPANDDIRECTORY", e);
        throw new AdminObjectException(e.getMessage());
      }
   }
   
   public void expandFGNode(String failgroup)
   {
      // Marks the top-level failure group whose text equals the argument as expanded; needs the
      // tree built by setFilterCriteria.
      GenDataObjectList list = (GenDataObjectList)((DictionaryData)getTreeData()).selectValue(null, "nodes");
      for(int i = 0; i < list.getLength(); i++)
          if(((DictionaryData)list.getItem(i)).selectValue(null, "text").equals(failgroup))
              ((DictionaryData)list.getItem(i)).put("expandable", "expanded");
   }
   
   public void expandAll() throws AdminObjectException
   {
     // Loads every level under each top-level entry; the file tree must already exist.
     GenDataObjectList list = (GenDataObjectList)((DictionaryData)m_fileRootNode).selectValue(null, "nodes");
     for(int i = 0; i < list.getLength(); i++)
         expandDirectory((DictionaryData)list.getItem(i), true);
   }
   
   public DataObjectList getFileColumnFormats()
   {
     // Number format and width for the physical and logical size columns of the file tree.
     GenDataObjectList list = new GenDataObjectList(false);
     DictionaryData column = new DictionaryData();
     column.put("columnDataFormat", "numberFormat");
     column.put("width", "15%");
     list.addItem(column);
     column = new DictionaryData();
     column.put("columnDataFormat", "numberFormat");
     column.put("width", "15%");
     list.addItem(column);
      return list;
    }
     
     public DataObjectList getFileColumnHeaderData()
    {
      GenDataObjectList list = new GenDataObjectList(false);
      ResourceBundle rb = ResourceBundle.getBundle(OsmObjectMsg.class.getName(), getLocale());
      DictionaryData column = new DictionaryData();
      column.put("text", rb.getString("PHYSICAL_SIZE"));
      list.addItem(column);
      column = new DictionaryData();
      column.put("text", rb.getString("LOGICAL_SIZE"));
      list.addItem(column);
      column = new DictionaryData();
      column.put("text", rb.getString("PRIMARY_EXTENT_ZONE"));
      list.addItem(column);     
      column = new DictionaryData();
      column.put("text", rb.getString("MIRROR_EXTENT_ZONE"));
      list.addItem(column);     
      return list;
    }
  
  public String getTargetName()
  {
      return OsmUtil.getTargetName(m_pageInfo);
  }
  
  public String getTargetType()
  {
      return OsmUtil.getTargetType(m_pageInfo);
  }
  
  public String  getOption()
  {
      DiskGroupAttributes current = (DiskGroupAttributes)getCurrentAttributes();
      return current.resizeOp;
  }
  
  public String getDiskRepairTime()
  {
      DiskGroupAttributes current = (DiskGroupAttributes)getCurrentAttributes();
      return current.disk_repair_time;
  }

  /* repair timer value used directly by the offline SQL; a value given in seconds is converted to minutes */
  public String getOfflineSqlDiskRepairTimeValue()
  {
      DiskGroupAttributes current = (DiskGroupAttributes)getCurrentAttributes();
      return current.offline_sql_disk_repair_time;
  }

  /**
   * Stores the value for the offline SQL: blank becomes empty, a seconds unit divides by 60 so 90
   * becomes 1.5, and any other unit keeps the text as given.
   */
  public void  setOfflineSqlDiskRepairTimeValue( String value)
  {
      DiskGroupAttributes current = (DiskGroupAttributes)getCurrentAttributes();
      String unit = null;
      if(value == null || value.trim().length() == 0)
          current.offline_sql_disk_repair_time = "";
           else
      if((unit = getDiskRepairTimeOption()) != null && unit.equalsIgnoreCase("s"))
        current.offline_sql_disk_repair_time = ((new Double(value)).doubleValue() / 60D) + "";
      else
          current.offline_sql_disk_repair_time = value;
  }

  /**
   * Exactly one fraction digit in the page locale, so 48 becomes 48.0.
   */
  protected final String formatNumber( double value)
  {
      return formatNumber(value, 1, 1);
  }

  protected final String formatNumber( double value,  int minDec,  int maxDec)
  {
      NumberFormat fmt = DecimalFormat.getInstance(getLocale());
      fmt.setMaximumFractionDigits(maxDec);
      fmt.setMinimumFractionDigits(minDec);
      return fmt.format(value);
  }  
  /**
   * Converts the repair time to hours for display: h as is, d times 24, m divided by 60, s divided
   * by 3600, so 2 d gives 48.0 and 90 m gives 1.5. Other units and non-numeric values return the
   * raw text.
   */
  public String getDiskRepairTimeHourValue()
  {    
      String option = getDiskRepairTimeOption();
      String timeValue = getDiskRepairTime();                
      try {
          if(option.equalsIgnoreCase("h"))
              return formatNumber(((new Double(timeValue)).doubleValue()));
          else
          if(option.equalsIgnoreCase("d"))
              return formatNumber((new Double(timeValue)).doubleValue() * 24D);
          else
          if (option.equalsIgnoreCase("m"))
             return formatNumber((new Double(timeValue)).doubleValue() / 60D);
          else
          if (!option.equalsIgnoreCase("s"))
              return timeValue;
          return formatNumber((new Double(timeValue)).doubleValue() / 60D / 60D);
      } catch(NumberFormatException _ex) {
          return timeValue;
      }
   }

  public String getDiskRepairTimeOption()
  {
      DiskGroupAttributes current = (DiskGroupAttributes)getCurrentAttributes();
      return current.disk_repair_time_option;
  }
  
  public void setDiskRepairTime(String sDiskRepairTime)
  {
      DiskGroupAttributes current = (DiskGroupAttributes)getCurrentAttributes();
      current.disk_repair_time = sDiskRepairTime;
  }

    public String getOrigDatabaseCompatibility()
    {
	DiskGroupAttributes orig = (DiskGroupAttributes) getOriginalAttributes();
	return orig.database_compatibility;
    }

    public  String  getDatabaseCompatibility()
  {
      DiskGroupAttributes current = (DiskGroupAttributes)getCurrentAttributes();
      return current.database_compatibility;
  }
  
  
  public void  setDatabaseCompatibility( String databaseCompatibility)
  {
      DiskGroupAttributes current = (DiskGroupAttributes)getCurrentAttributes();
      current.database_compatibility = databaseCompatibility;
  }
  
  
  public  String  getAsmCompatibility()
  {
      DiskGroupAttributes current = (DiskGroupAttributes)getCurrentAttributes();
      return current.asm_compatibility;
  }

    public String getOrigAsmCompatibility()
    {
	DiskGroupAttributes orig = (DiskGroupAttributes) getOriginalAttributes();
	return orig.asm_compatibility;
    }
  
  public void   setAsmCompatibility( String AsmCompatibility)
  {
      DiskGroupAttributes current = (DiskGroupAttributes)getCurrentAttributes();
      current.asm_compatibility = AsmCompatibility;
  }
  
  
  public  String  getAdvmCompatibility()
  {
      DiskGroupAttributes current = (DiskGroupAttributes)getCurrentAttributes();
      return current.advm_compatibility;
  }

    public String getOrigAdvmCompatibility()
    {
	DiskGroupAttributes orig = (DiskGroupAttributes) getOriginalAttributes();
	return orig.advm_compatibility;
    }
  
  public void   setAdvmCompatibility( String AdvmCompatibility)
  {
      DiskGroupAttributes current = (DiskGroupAttributes)getCurrentAttributes();
      current.advm_compatibility = AdvmCompatibility;
  }

  
  public  String  getEnableAccessControl()
  {
      DiskGroupAttributes current = (DiskGroupAttributes)getCurrentAttributes();
      return current.enable_access_control;
  }
  
  /**
   * Enabled only for the exact string TRUE; anything else, lowercase true included, shows as
   * disabled.
   */
  public  String  getAccessControl()
  {
      DiskGroupAttributes current = (DiskGroupAttributes)getCurrentAttributes();
      ResourceBundle rb = ResourceBundle.getBundle(OsmObjectMsg.class.getName(), getLocale());      
      if(current.enable_access_control.equals("TRUE"))      
          return rb.getString("ENABLED");
      else 
          return rb.getString("DISABLED");
      
  }
  
  public void   setEnableAccessControl( String accessControl)
  {
      DiskGroupAttributes current = (DiskGroupAttributes)getCurrentAttributes();
      current.enable_access_control = accessControl;
 }
  
  public  String  getUserMask()
  {
      DiskGroupAttributes current = (DiskGroupAttributes)getCurrentAttributes();
      return current.user_mask;
  }
  
  public void   setUserMask( String userMask )
  {
      DiskGroupAttributes current = (DiskGroupAttributes)getCurrentAttributes();
      current.user_mask = userMask;
  }
  
    

  public  String  getGroupMask()
  {
      DiskGroupAttributes current = (DiskGroupAttributes)getCurrentAttributes();
      return current.group_mask;
  }
  
  public void   setGroupMask( String groupMask )
  {
      DiskGroupAttributes current = (DiskGroupAttributes)getCurrentAttributes();
      current.group_mask = groupMask;
  }

  
  public  String  getOtherMask()
  {
      DiskGroupAttributes current = (DiskGroupAttributes)getCurrentAttributes();
      return current.other_mask;
  }
  
  public void   setOtherMask( String userMask )
  {
      DiskGroupAttributes current = (DiskGroupAttributes)getCurrentAttributes();
      current.other_mask = userMask;
  }
  
  public String getUmask()
  {
	  // Concatenates the three digits, so 0, 2 and 7 give 027.
	  return getUserMask()+getGroupMask()+getOtherMask();
  }
  public void setAllocationUnitSize(String ausize)
  {
	  DiskGroupAttributes current = (DiskGroupAttributes)getCurrentAttributes();
	  current.asm_ausize = ausize;
  }
  
  public String getAllocationUnitSize()
  {
	  DiskGroupAttributes current = (DiskGroupAttributes)getCurrentAttributes();
      return current.asm_ausize;
  }
  
  /**
   * Value and unit joined by a space, such as 3.6 h; empty when the value is blank or the unit is
   * null.
   */
  public String getDiskRepairTimeString()
  {
      String timeValue = getDiskRepairTime();
      String timeUnit = getDiskRepairTimeOption();
      if(timeValue == null || timeValue.trim().length() == 0)
          return "";
      else
      if(timeValue != null && timeUnit != null)
          return (new StringBuilder()).append(timeValue).append(" ").append(timeUnit).toString();
      else
          return "";
  }
   
    public void setDiskRepairTimeOption(String sDiskRepairTimeOption)
    {
        DiskGroupAttributes current = (DiskGroupAttributes)getCurrentAttributes();
        current.disk_repair_time_option = sDiskRepairTimeOption;
     }
                                                                                                                             
    public void setOption(String option)
    {
         DiskGroupAttributes current = (DiskGroupAttributes)getCurrentAttributes();
         current.resizeOp = option;
	}
	
	public String getSize()
    {
        DiskGroupAttributes current = (DiskGroupAttributes)getCurrentAttributes();  
        return current.size;
    }
    
    public void setSize(String size)
    {
          DiskGroupAttributes current = (DiskGroupAttributes) getCurrentAttributes();
          current.size = size;
    }
                                                                            
    public String getUnit()
    {
        DiskGroupAttributes current = (DiskGroupAttributes) getCurrentAttributes();
        return current.unit;
    }
      
    public void setUnit(String unit)
    {
        DiskGroupAttributes current = (DiskGroupAttributes) getCurrentAttributes();
        current.unit = unit;
    }
      
    /**
     * Puts the resize form back to its defaults; setRebalancePower creates the select-disk source
     * if it does not exist yet.
     */
    public void resetResizeOp()
    {
	 DiskGroupAttributes current = (DiskGroupAttributes) getCurrentAttributes();
	 current.resizeOp = "DEFAULT";
	 current.unit = "M";
	 current.size = "";
	 setRebalancePower("");
	 setResizeSpecifiedOption(false);
    }
    
    /**
     * Repository target names of the instances, filled by setFilterInstances.
     */
    private Vector m_filterInstances = null;    
    /**
     * Set true by setFilterInstances when more than one target matches; nothing in this class sets
     * it back to false.
     */
    private boolean m_isRacAsm = false;
        
    public void setRacAsm( boolean isRacAsm)
    {
        m_isRacAsm = isRacAsm;
    }
    
    public boolean getRacAsm()
    {
	return m_isRacAsm;
    }
    
    public boolean isRacAsm()
    {
	return getRacAsm();
    }
    
    public void populateInstances() 
    {                   
        // Failures are logged and leave the instance list as it was.
        try{
            setFilterInstances();
        }catch(SQLException e) {   
            s_log.error("POPULATEINSTANCES", e); 
        } 
    }
    
    /**
     * Reads host names from gv$instance and builds a repository query with one host placeholder
     * per instance row. Only with more than one row does it ask the repository for the matching
     * instance targets; more than one target marks the group as clustered. With one row the list
     * ends up empty.
     */
    public void setFilterInstances() throws SQLException 
    {
        Vector instances = new Vector();
        Vector hostNames = new Vector();
	EMConnection osmConnection = getEMConnection();
        PreparedStatement stmt = null;
        ResultSet result = null;
        String racStmt = "select target_name from mgmt_targets t, mgmt_target_properties p " + 
        		"where t.target_type = 'osm_instance' and t.target_guid = p.target_guid and p.property_name = 'HostName' " +
        		"and ( ";
        
        boolean hasInst = false;
        try {            
        	 int i = 0;            
             if(osmConnection == null)                
               throw new SQLException();                 
             
             stmt =osmConnection.prepareStatement("select host_name, instance_name, to_char(inst_id) from gv$instance order by 3  /* EM */");                    
             result = stmt.executeQuery();
             while(result.next())
             {
              i++;
             
	      // The first host opens the bracketed condition and each later host adds an OR term, so
	      // three hosts give three placeholders.
	      if(i == 1)
               	racStmt += " (p.property_value = ?) ";
	      else{
	       hasInst = true;
               racStmt += " OR (p.property_value = ?) ";
	      }   
              hostNames.add(result.getString(1));
             }
	     racStmt += " ) order by target_name ";
	}catch(SQLException e) { 
            s_log.error("setFilterInstances1", e); 
        }finally {
            JDBCUtil.close(stmt, result);
        }
        
	if(hasInst){
               EMConnection repConn = null; 
               try {               
                ConnectionService connSrv = (ConnectionService)ServiceUtil.getService(
                         m_pageInfo.getServletContext(), ConnectionService.class.getName());
                repConn = (EMConnection)connSrv.getConnection(m_pageInfo.getServletRequest());
                stmt = null;
                result = null;
              } catch (Exception e) {
                s_log.error("setFilterInstances Unable to get Repository Connection", e);                
                return;
              }
	
                                    
              try {
                 stmt = repConn.prepareStatement(racStmt);                  
                 // Placeholders are bound in host order, matching the OR terms built above.
                 for(int j = 0; j < hostNames.size(); j++)
                     stmt.setString(j + 1, (String)hostNames.get(j));
                 result = stmt.executeQuery();
		 while(result != null && result.next()){
			instances.add(result.getString(1));
		 }

              }catch (Exception e) {
                s_log.error("setFilterInstances3 Error getting RAC", e);
              }finally {
                JDBCUtil.close(stmt, result);
              }
	
              if(instances.size() > 1)
              {
                setRacAsm(true);
              }
	}
        m_filterInstances = instances;
    }      
    
    public void setFilterInstances( Vector insts)
    {
      m_filterInstances = insts;
    }
    
    public Vector getFilterInstances()
    {
      if(m_filterInstances == null)
        m_filterInstances = new Vector();
      return m_filterInstances;
    }              
    
    private Vector m_instanceIDs = null;
    private ArrayList m_targets = null;
    
    /**
     * Pairs each instance id with its repository target: for every host, instance and id row from
     * gv$instance, targets whose HostName and InstanceName properties both match are added as id
     * and target name. A repository connection failure returns before m_targets is set.
     */
    public void populateInstanceIDs() throws AdminObjectException 
    {                   
    	ArrayList instances = new ArrayList();
        EMConnection osmConnection = getEMConnection();
        PreparedStatement stmt = null;
        ResultSet result = null;
        try {            
        	 
             int i = 0;
             
             if(osmConnection == null)                
               throw new SQLException();                 
             
             stmt =osmConnection.prepareStatement("select host_name, instance_name, to_char(inst_id) from gv$instance order by 3  /* EM */");                    
             result = stmt.executeQuery();
             while(result.next())
             {
              i++;
              ArrayList inst = new ArrayList();
              inst.add(result.getString(1));
              inst.add(result.getString(2));
              inst.add(result.getString(3));
             
              instances.add(inst);
             }

        }catch(SQLException e) {   
            
            s_log.error("POPULATEINSTANCEIDS1", e);
            
        }finally {
            JDBCUtil.close(stmt, result);
        }
        ArrayList targets = new ArrayList();
        EMConnection repConn = null; 
        try {               
         ConnectionService connSrv = (ConnectionService)ServiceUtil.getService(
                   m_pageInfo.getServletContext(), ConnectionService.class.getName());
          repConn = (EMConnection)connSrv.getConnection(m_pageInfo.getServletRequest());
          stmt = null;
          result = null;
        } catch (Exception e) {
          s_log.error("POPULATEINSTANCEIDS2 Unable to get Repository Connection", e);
          
          return;
        }
        
                              
        try {
           stmt = repConn.prepareStatement(
			   "select target_name " +
                        	" from mgmt$target_properties " +  
                        	"  where target_type = 'osm_instance' " + 
				" and property_name = 'HostName' " + 
				" and property_value =? " +
				" and target_name in " + 
				" (select target_name from mgmt$target_properties " +  
				" where target_type = 'osm_instance' " +
			        " and property_name = 'InstanceName' " +
				" and property_value = ?) ");
           for (int i = 0; i < instances.size(); i++)
           {
              ArrayList inst1 = new ArrayList();
              inst1 = (ArrayList) instances.get(i);
              
              // The same statement is reused per instance, so parameters are cleared and each
              // result set is closed before the next run.
              stmt.clearParameters();
              stmt.setString(1, (String) inst1.get(0));
              stmt.setString(2, (String) inst1.get(1));
              
              result = stmt.executeQuery();
              while(result.next())
              {
                ArrayList target = new ArrayList();
                target.add((String)inst1.get(2));
                target.add(result.getString(1));
                
                targets.add(target);
              }
              
              JDBCUtil.close(result);
           }
        }catch(Exception e) {           
            s_log.error("POPULATEINSTANCEIDS3 Error getting RAC", e);
        }finally {
            JDBCUtil.close(stmt, result);
        }
        
        m_targets = targets;
    }
    
    public ArrayList getInstanceIDs()
    {       
        // Never returns null: an empty list is created and kept when none was loaded.
        if(m_targets == null)
        {
            m_targets = new ArrayList();
        }
        
        return m_targets;
    }
    
    public boolean isHasMultipleInstances()
    {
        // True only after populateInstanceIDs has found more than one target.
        if (m_targets != null && m_targets.size() > 1)
            return true;
        else
            return false;
    }
    
    OsmProcess m_processBean = null;
    
    public OsmProcess getProcessBean()
    {
        // Created on first use with the page locale and then reused.
        if(m_processBean == null)
        {
            m_processBean = new OsmProcess(getLocale());
        }
        
        return m_processBean;
    }
    
    /**
     * Exactly two fraction digits with at least one integer digit, so 0.5 shows as 0.50.
     */
    public NumberFormat getPieChartLegendFormat() {
      NumberFormat nf = NumberFormat.getInstance(getLocale());
      nf.setMinimumIntegerDigits(1); 
      nf.setMinimumFractionDigits(2);
      nf.setMaximumFractionDigits(2);
      return nf;
  }
  
  public void setRebalancePower(String sRebalancePower)
  {
      // Creates the select-disk source on demand, with connection and page info, so a power can be
      // stored before any disk list is loaded.
      if(m_selectDiskDataSource == null){
          m_selectDiskDataSource = new SelectDiskDataSource(getLocale(), isVersionGte11g());
          m_selectDiskDataSource.setOSMConnection(getEMConnection());
          m_selectDiskDataSource.setPageInfo(m_pageInfo);      
      }
      
      if (m_selectDiskDataSource != null)
      {
          m_selectDiskDataSource.setRebalancePower(sRebalancePower);
      }
  }
  public boolean getShowHideOption(){
	return bShowHideOption;
   }
   public void setShowHideOption(boolean bShowHide){
          bShowHideOption= bShowHide;
   }
  public String getRebalancePower()
  {
      // Defaults to 1 when no select-disk source exists; otherwise the source's value as text.
      return m_selectDiskDataSource != null ? m_selectDiskDataSource.getRebalancePower()+"" : "1";
  }
  
  public boolean isUsingDefaultRebalancePower()
  {
      return m_selectDiskDataSource != null && m_selectDiskDataSource.isUsingDefaultRebalancePower();
  }
  
  public void setObjectType(String sObjectType)
  {
	// This and the other selection setters trim input and turn null into an empty string, so their
	// getters never return null.
	this.sObjectType = sObjectType != null ? sObjectType.trim() : "";
  }
  public String getObjectType()
  {
	return sObjectType;	
  }
  
  public void setOType(String sOType)
  {
	this.sOType = sOType != null ? sOType.trim() : "";	
  }
  public String getOType()
  {
	return sOType;
  }
  
    public boolean isEqualOType(String OType)
  {
	// Null-safe exact comparison with the stored type.
	return (OType != null && OType.equals(sOType));
  }
  
    public void setSelectedItem(String sSelectedItem)
  {
	this.sSelectedItem = sSelectedItem != null ? sSelectedItem.trim() : "";
  }
  public String getSelectedItem()
  {
	return sSelectedItem;	
  }

    public void setQualifiedSelectedItem(String sSelectedItem)
  {
	sQualifiedSelectedItem = sSelectedItem != null ? sSelectedItem.trim() : "";
  }
  public String getQualifiedSelectedItem()
  {
	return sQualifiedSelectedItem;	
  }
  
  public void setResizeSpecifiedOption(boolean bResizeSpecifiedOption)
  {
	this.bResizeSpecifiedOption = bResizeSpecifiedOption;
  }
  public boolean isResizeSpecifiedOption()
  {
	return bResizeSpecifiedOption;
  }
  
  public String getResizeSpecifiedOption()
  {
	// Text form of the resize flag that validateDisk checks.
	return bResizeSpecifiedOption?"SPECIFIED":"DEFAULT";
  }
  public String getDeleteForceOption()
  {
	// FORCE or NOFORCE, taken from the drop-disk flag.
	return isDropDiskForce()?"FORCE":"NOFORCE";
  }
   public void setSqlOption(String optionChoice){
         m_sqlOption = optionChoice;
  }
  
  public boolean isShowSqlCheck()
  {
        return m_sqlOption.equals("CHECK");
  }
  
  public boolean isShowSqlResize()
  {
        return m_sqlOption.equals("RESIZE");
  }
  
  public boolean isShowSqlDiskRemove(){
	        // The option strings differ in case, such as delete against RESIZE, and are compared
	        // exactly.
	        return m_sqlOption.equals("delete");
  }
  
  public boolean isShowSqlCreateAlias(){
	        return m_sqlOption.equals("createAlias"); 
  }
  
   public boolean isShowSqlCreateDirectory(){
	        return m_sqlOption.equals("createFolder"); 
  }
   
   public boolean isShowSqlRenameDirectory(){
	        return m_sqlOption.equals("renameFolder"); 
  }
 
  public boolean isShowSqlRenameAlias(){
	        return m_sqlOption.equals("renameAlias"); 
  }
  public boolean isShowSqlOnlineDisks(){
	        return m_sqlOption.equals("ONLINE");
  }
  public boolean isShowSqlOfflineDisks(){
	        return m_sqlOption.equals("OFFLINE");
   }
  
   public void setDropDiskForce(boolean bDropDiskForce)
   {
	this.bDropDiskForce = bDropDiskForce;
   }
    public boolean isDropDiskForce()
   {
	return bDropDiskForce;
   }
   public boolean isShowSqlEditFile(){
	        return m_sqlOption.equals("editFile"); 
   }
     public boolean isShowSqlEditAdvancedAttributes(){
	        return m_sqlOption.equals("editAdvancedAttributes"); 
  }
   
   public boolean isMemberDiskSelected()
   {
       return bMemberDiskSelected;
   }
   
   public void setMemberDiskSelected(boolean selected)
   {
       bMemberDiskSelected = selected;
   }
  
	public boolean isCompGte11gR1(){
		// Uses the original compatibility, so an edit not yet applied does not change the result.
		DiskGroupAttributes attr = (DiskGroupAttributes)getOriginalAttributes();
		return (VersionUtil.compareVersion(attr.asm_compatibility, "11.1.0.0") >= 0);		
    	}
        public boolean isVersionGte11g()
        {
            DiskGroupAttributes attr = (DiskGroupAttributes)getCurrentAttributes();
            if(VersionUtil.compareVersion(attr.asmVersion, "11.1.0.0") >= 0)
                return true;
            return false;
        }

        public boolean isVersionGte11gSmartScan() {
            DiskGroupAttributes attr = (DiskGroupAttributes)getCurrentAttributes();
            if (VersionUtil.compareVersion(attr.asmVersion, "11.1.0.7") >= 0)
			return true;
            return false;
        }

	public boolean isVersionGte11gTB(){
		DiskGroupAttributes attr = (DiskGroupAttributes)getCurrentAttributes();
		 if(VersionUtil.compareVersion(attr.asmVersion, "11.2.0.0") >= 0)
            		return true;
            	return false;
	}

       	public boolean isVersionGte102()
        {
            DiskGroupAttributes attr = (DiskGroupAttributes)getCurrentAttributes();
            if(VersionUtil.compareVersion(attr.asmVersion, "10.2") >= 0)
                return true;
            return false;
        }
	
	public boolean isVersionGte112()
        {
            DiskGroupAttributes attr = (DiskGroupAttributes)getCurrentAttributes();
            if(VersionUtil.compareVersion(attr.asmVersion, "11.1.0.2") >= 0)
                return true;
            return false;
        }

        public boolean getDisableTemplateMirroredRedund(){
                getRedundancy();
                // Mirrored template redundancy is disabled for EXTERN and HIGH groups, unprotected
                // for HIGH groups, and high for EXTERN groups, all compared without case.
                return(getRedundancy().equalsIgnoreCase("EXTERN") || getRedundancy().equalsIgnoreCase("HIGH"));
        }
        
	 public boolean  getDisableTemplateUnprotRedund(){
                return(getRedundancy().equalsIgnoreCase("HIGH"));
        }
        
        public boolean  getDisableTemplateHighRedund(){
                return(getRedundancy().equalsIgnoreCase("EXTERN"));
        }

        /**
         * Outside 11g the flag is simply false. A parallel value of NO gives false as well; if
         * that probe fails, the cluster check still runs. Otherwise the cluster state decides:
         * rolling upgrade or downgrade sets true, any other state false, and a null state leaves
         * the previous value.
         */
        public void resetRollingMigrationStatus(PageInfo pageInfo) {
            DiskGroupAttributes attr = (DiskGroupAttributes) getCurrentAttributes();
            if (!isVersionGte11g()) {
                attr.rollingMigration = false;
                return;
            }

            boolean racAsm = true;
            try {
                List instRows = getEMConnection().executeQuery(
                        "select parallel from V$instance", 1);
                String[] instRow = (String[]) instRows.get(0);
                if ("NO".equalsIgnoreCase(instRow[0])) {
                    racAsm = false;
                }
            } catch (Exception e) {
     	 	    s_log.error("GETROLLINGMIGRATION: Error getting v$instance view", 
                                e);
            } 

            if (!racAsm) {
                attr.rollingMigration = false;
                return;
            }

            try {
                List rmRows = getEMConnection().executeQuery(
                    "select SYS_CONTEXT('sys_cluster_properties','cluster_state') from dual /* EM */", 1);
                String[] rmRow  = (String[])rmRows.get(0);
                String status = rmRow[0];
                if(status != null){
         	        attr.rollingMigration = status.equals("In Rolling Upgrade") ||
                       status.equals("In Rolling Downgrade");
        	}
            } catch (Exception e){
     	 	    s_log.error("GETROLLINGMIGRATION: Error getting rolling "
                                    + "migration status", e);
            } 
        }

        public String getSizeString()
        {
               return m_sizeString;
        }

        public void setSizeString(String size)
        { 
              m_sizeString = size;
       }

        public boolean getRollingMigrationStatus() {
               DiskGroupAttributes attr = (DiskGroupAttributes) getCurrentAttributes();
               return attr.rollingMigration;
       }

	public boolean getFromDB()
	{
	      return m_fromDB;
	}
	
	public void setFromDB(boolean flag)
	{
		m_fromDB = flag;
	}
	
	public String getOsmTarget()
	{
		return m_osmTarget;
	}

	public void setOsmTarget(String target)
	{
		m_osmTarget = target;
	}
	public boolean isSmartScanCapabilityChanged()
	{
		// Compared with equals like the other ...Changed checks, so a null original value throws.
		return(!((DiskGroupAttributes)getOriginalAttributes()).smart_scan_capability.equals(getSmartScanCapability()));
	}
	
	public String getSmartScanCapability()
	{
		DiskGroupAttributes current = (DiskGroupAttributes) getCurrentAttributes();
		return current.smart_scan_capability;
	}
	
	public void setSmartScanCapability(String smartScanCapability)
	{
		DiskGroupAttributes current = (DiskGroupAttributes) getCurrentAttributes();
		current.smart_scan_capability = smartScanCapability;
	}
	
	public String getSmartScanCapabilityValue()
	{
		// Case-insensitive TRUE and FALSE map to the enabled and disabled labels; any other value,
		// such as NOT_DEFINED, gets the not-defined label.
		String returnValue = "NOT_DEFINED";
		ResourceBundle rb = ResourceBundle.getBundle(OsmObjectMsg.class.getName(), getLocale());     
		if(getSmartScanCapability().equalsIgnoreCase("TRUE"))
		{
			returnValue = rb.getString("SMART_SCAN_ENABLED");
		}
		else if(getSmartScanCapability().equalsIgnoreCase("FALSE"))
		{
			returnValue = rb.getString("SMART_SCAN_DISABLED");
		}
		else
		{
			returnValue = rb.getString("SMART_SCAN_NOT_DEFINED");
		}
		
		return returnValue;
	}
	
	public boolean isSmartScanNotDefinedDisabled()
	{
		boolean returnValue = false;
		
		// True when getTypeOfDisks(true) is not 2 or the original capability is anything other
		// than NOT_DEFINED.
		if((getMemberDisksDataSource().getTypeOfDisks(true)!=2)||(!((DiskGroupAttributes)getOriginalAttributes()).smart_scan_capability.equals("NOT_DEFINED")))
			returnValue= true;			
		return returnValue;
	}
	
	public boolean isSmartScanEnabledDisabled()
	{
		boolean returnValue = false;
		
		// True when getTypeOfDisks(true) returns neither 0 nor 1; the member disk source is asked
		// twice.
		if((getMemberDisksDataSource().getTypeOfDisks(true)!=0)&&(getMemberDisksDataSource().getTypeOfDisks(true)!=1))
			returnValue= true;			
		return returnValue;
	}
}
