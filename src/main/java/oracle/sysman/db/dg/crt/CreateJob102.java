/*
 * Adds standby redo log handling to the 10g creation job. validatePage2 builds srlTable once.
 * validatePage3 gives it primary host credentials, validates it and saves the total size in
 * srlSize. initRecSize turns that size into extra destination space. getReinitTables builds the
 * log file list with standby redo log rows inserted under free group numbers, and createSRLs
 * creates them.
 */
package oracle.sysman.db.dg.crt;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;

import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;
import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.db.dg.util.VxxStandbyException;
import oracle.sysman.db.util.convert.ConvertBeanValidator;
import oracle.sysman.util.jdbc.JDBCUtil;

public class CreateJob102 extends CreateJob10g {


  /**
   * Starts as the value the table reports; initRecSize divides it by 2^20 and saves the quotient
   * back here.
   */
  private String srlSize;

  private String m_useOmfString;
  private CreateStandbyRedoLogsTable srlTable;
  private ArrayList m_logFileList;
  public CreateJob102(CreateBean bean
                    ) {
    super(bean);
  }

  protected void initRecSize() throws VxxStandbyException,
                                      SQLException {
    super.initRecSize();

    if (srlSize == null || destSize == null) {
      return;
    }
    Hashtable errors = new Hashtable();
    // The cast truncates: 150000000 becomes 143, so 286 is added to destSize through
    // ConvertBeanValidator.addString, and checkErrors reports any error that addString recorded.
    long lsize = (long)(Long.parseLong(srlSize) / Math.pow(2., 20.));
    srlSize = Long.toString(lsize);
    String recadd = Long.toString(lsize * 2);
    destSize = ConvertBeanValidator.addString(recadd, destSize,
                                              errors,
                                              createBean
                                              .getBeanLocale());
    StandbyUtil.checkErrors(errors);
  }

  public static final String GROUP_SQL = "select group# from v$logfile";

  /**
   * Returns true only when m_logFileList was rebuilt.
   */
  protected boolean getReinitTables() throws VxxStandbyException,
                                             SQLException {
    // if using OMF or doing db conversion, do nothing
    if (createBean.getUseOMFFlag() || createBean.getConvertASMFlag()) {
      return false;
    }
    // if m_logFileList has been populated and the custom SRL names
    // are unchanged, no need to reinit.
    if (m_logFileList != null && !srlTable.getNamesChanged()) {
      return false;
    }
    m_useOmfString = m_DGBundle.getString("USING_OMF");
    m_logFileList = (ArrayList)createBean.getTemplateAttributes().logFileList.clone();
    if (m_logFileList == null) {
      StandbyUtil.logger.error("Null logfile list");
      return false; // shouldn't happen
    }
    // When the recovery-area choice is disabled, each file row from index 3 on whose path starts
    // with the primary recovery area is relabelled with the OMF string in columns 1 and 3.
    if (getDisableSALChoice()) {
      for (int i = 3; i < m_logFileList.size(); i++) {
        String[] row = (String[])m_logFileList.get(i);
        if (row[1] != null) {
          if (!row[1].equals(m_useOmfString)) {
            if (row[1].startsWith(m_prmyRecArea)) {
              row[1] = m_useOmfString;
              row[3] = m_useOmfString;
            }
            m_logFileList.set(i, row);
          }
        }
      }
    }
    Vector groupvec = new Vector();
    if (srlTable != null && srlTable.getRowCount() != 0) {
      PreparedStatement pstmt = null;
      ResultSet rset = null;
      try {
        // find which group numbers are in use
        pstmt =
          (OraclePreparedStatement)prmySess.prepareStatement(GROUP_SQL);
        rset = (OracleResultSet)pstmt.executeQuery();
        while (rset.next()) {
          groupvec.addElement(new Integer(rset.getInt(1)));
        }
      } finally {
        JDBCUtil.close(pstmt, rset);
      }
      // add SRLs to logfile list, giving new group numbers
      int index;
      int group = 1;
      String[] row;
      long _nsize;
      for (int i = 0; i < srlTable.getRowCount(); i++) {
        // Skips group numbers already in v$logfile. Example: groups 1 to 3 in use and two table
        // rows give groups 4 and 5, inserted at indices 6 and 7.
        while (groupvec.contains(new Integer(group))) {
          group++;
        }
        index = group + 2; // first 3 entries labels
        row = new String[5];
        row[0] = Integer.toString(group++);
        row[1] = (String)srlTable.getDataAt(i, 3);
        // Column 2 is parsed as a decimal and multiplied by 1024, so "51200" is stored as
        // 52428800.
        _nsize = Double.valueOf((String)srlTable.getDataAt(i, 2)).longValue() * 1024;
        row[2] = Long.toString(_nsize);
        row[3] = (String)srlTable.getDataAt(i, 3);
        row[4] = "INACTIVE";
        m_logFileList.add(index, row);
      }
    }
    // Clearing the flag lets the next call return early while names stay unchanged.
    srlTable.setNamesChanged(false);
    return true;

  }
 

  /**
   * Null until getReinitTables has passed its early returns.
   */
  protected String getUseOmfString() {
    return m_useOmfString;
  }

  protected ArrayList getLogfileList() {
    return m_logFileList;
  }

  public String validatePage3() throws VxxStandbyException,
                                       SQLException {
    String warn = super.validatePage3();
    if (StandbyUtil.logger.isDebugEnabled()) {
      StandbyUtil.logger.debug("CreateJob102.validatePage3()");
    }

    // must add primary host credentials for srlTable
    String[] phostcreds =
      { createBean.getSrcHostUserName(), createBean.getSrcHostPassword() };
    // check standby redo logs, get size
    if (srlTable == null || srlTable.getRowCount() == 0) {
      return warn;
    }
    // Credentials are keyed by host name, or, for a clustered primary, by cluster name, underscore
    // and broker name, and they are registered before srlTable.validate runs.
    String key = createBean.getPrmyInfo().hostName;
    if (createBean.getTruePrmyInfo().ClusterName != null) {
      key =
        new StringBuffer(createBean.getTruePrmyInfo().ClusterName).append("_").append(primarySite.getBrokerName()).toString();
    }
    if (StandbyUtil.logger.isDebugEnabled()) {
      StandbyUtil.logger.debug("CreateJob102.validatePage3(): adding creds using key " +
                               key);
    }
    srlTable.getConfig().getConfigBean().getHostCredMgr().addCredentials(key,
                                                                         phostcreds);
    srlTable.getConfig().getConfigBean().setPageInfo(createBean.getPageInfo());
    srlTable.validate(createBean.getRepConnection(),
                      createBean.getSrcPDPRuntime());
    srlSize = srlTable.getTotalSRLSize(createBean.getPrmyInfo().targetName);
    return warn;
  }

  public String validatePage2() throws VxxStandbyException,
                                       SQLException {
    String warn = super.validatePage2();

    if (srlTable == null) {
      srlTable = new CreateStandbyRedoLogsTable(createBean, primarySite);
      // Unless OMF, ASM conversion or a disabled recovery-area choice applies, the OMF checkbox is
      // hidden and OMF is switched off, which also marks names as changed.
      if (!(createBean.getUseOMFFlag() || 
            createBean.getConvertASMFlag() || 
            getDisableSALChoice())) {
        srlTable.setShowOMFCheckbox(false);
        srlTable.setUseOMF(false);
      }
      srlTable.getSRLsNeeded(); // get primary redo log size
    }
    return warn;
  }

  protected void createSRLs() throws VxxStandbyException,
                                     SQLException {
    if (srlTable == null || srlTable.getRowCount() == 0) {
      return;
    }
    srlTable.createSRLs();
  }

  public String getUseOMFTip() {
    if (srlTable != null && srlTable.getIsAnyASM())
      return m_DGBundle.getString("SRL_OMF_ASM_CHECKBOX_TIP");
    return m_DGBundle.getString("SRL_OMF_CHECKBOX_TIP");
  }

  public CreateStandbyRedoLogsTable getStandbyRedoLogsTable() {
    return srlTable;
  }

  public boolean getShowSRLTable() {
    // Works only after validatePage2 has created srlTable.
    return srlTable.getRowCount() != 0;
  }

}
