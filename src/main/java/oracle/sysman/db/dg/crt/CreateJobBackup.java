/*
 * Job variant that only takes a backup. Page 1 validates the primary, initialises credentials and
 * posts a supplemental-logging warning. Pages 2 and 3 validate the clone, and page 3 first applies
 * default destination properties and clone attributes. addConfig turns on supplemental logging on
 * the primary, submits the clone job and marks the process done.
 */
package oracle.sysman.db.dg.crt;

import java.sql.SQLException;
import java.util.Hashtable;

import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.db.dg.util.VxxStandbyException;

public class CreateJobBackup extends CreateJob {

  public CreateJobBackup(CreateBean b
                       ) {
    super(b);
  }
  

  protected boolean isBackupOnly() {
    return true;
  }

  public String validatePage1() throws VxxStandbyException,
                                       SQLException {
    getPrmyInfo();
    validatePrimary();
    createBean.initCreds();
    String warning = StandbyUtil.getMessage("BU_ONLY_SUPPLEMENTAL_LOG_WARN", m_DGBundle);
    StandbyUtil.setWarning(createBean.getPageInfo().getServletRequest(), warning);
    // The warning reaches the user only through the request, since null is returned.
    return null;
  }
  
  public String validatePage2() throws VxxStandbyException,
                                       SQLException {
    return validateClone();
  }

  public String validatePage3() throws VxxStandbyException,
                                       SQLException {
    // set default properties
     Hashtable errors = new Hashtable();
    createBean.setDefaultBeanProperties(errors, "destination");
    StandbyUtil.checkErrors(errors);

    // set other clone attributes
    setCloneAttributes();

    // validate clone with specified properties
    return validateClone();
  }
  
 public String getSummaryIntro() {
    Object[] args = {"<b>" + createBean.getJobName() + "</b>"};
    return StandbyUtil.getMessage("ADD_DRWIZ_SUMMARY_PAGE_INTRO_BU_ONLY",
                                  args, m_DGBundle);
  }
  
  public void submitJob() throws VxxStandbyException,
                                  SQLException, Exception {

    // submit the clone job
    cloneObj = new DGCloneObject(cloneAttr, this);
    cloneObj.submitDBCloneJob();
    jobSubmitted = true;
    incrProcess();
  }
  
  public void addConfig() throws VxxStandbyException,
                                  SQLException, Exception {

     // add supplemental logging
     suppLog(prmySess);

    submitJob();
    doneProcess();
  }
  
  protected CreateProcBean getProcBean() {
      return new CreateProcBeanBackup(m_DGBundle,
                                createBean.getPageInfo(),
                                this);
  }
  
  public String getClonePurpose() {
      return ALL_STANDBY;
  }
  
  /**
   * Fixed at "0", so no destination space is counted for this job.
   */
  public String getDestSize() {
      return "0";
  }
  
  protected boolean is10i() {
      return createBean.getIs10i();
  }
}
