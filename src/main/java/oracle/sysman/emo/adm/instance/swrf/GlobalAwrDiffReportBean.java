package oracle.sysman.emo.adm.instance.swrf;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.db.adm.inst.AdvisorTasksController;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Diff report comparing two snapshot sets. The first set is held in the inherited
 * m_newPara/m_oldPara and the second in m_newPara2/m_oldPara2.
 */
public class GlobalAwrDiffReportBean extends GlobalAwrReportBean implements
		AwrReportConst {

	// The second snapshot set to compare against the first one
	protected ReportParameters m_newPara2;
	/**
	 * Second set as of the last run; isNewReport compares it with m_newPara2.
	 */
	protected ReportParameters m_oldPara2;

	protected void init(EMConnection conn) throws Exception {
		super.init(conn);

		// Created after super.init so both sets exist before any of the "2" setters dereference
		// them.
		m_newPara2 = new ReportParameters();
		m_oldPara2 = new ReportParameters();

	}

	public String getHeader() {
		return getString("AWR_DIFF_REPORT");
	}

	public boolean getShowReport() {
		return !m_errors && m_report != null && m_report.length() > 0;
	}

	public void setInstanceNames2(String instanceNames) {
		m_newPara2.setInstanceNames(instanceNames);
	}

	public String getInstanceNames2() {
		return m_newPara2.getInstanceNames();
	}

	public void setInputType2(int inputType) {
		m_newPara2.setInputType(inputType);
	}

	public int getInputType2() {
		return m_newPara2.getInputType();
	}

	public String getBaseline2() {
		return m_newPara2.getBaseline();
	}

	public void setBaseline2(String baseline) {
		m_newPara2.setBaseline(baseline);
	}

	public String getBeginSS2() {
		// Zero or negative means no snapshot chosen yet, shown as an empty field.
		return m_newPara2.getBeginSS() <= 0 ? "" : new Integer(m_newPara2
				.getBeginSS()).toString();
	}

	public void setBeginSS2(String beginSS) {
		// Non-numeric or empty text throws NumberFormatException.
		m_newPara2.setBeginSS(new Integer(beginSS));
	}

	public String getEndSS2() {
		return m_newPara2.getEndSS() <= 0 ? "" : new Integer(m_newPara2
				.getEndSS()).toString();
	}

	public void setEndSS2(String endSS) {
		m_newPara2.setEndSS(new Integer(endSS));
	}

	/**
	 * Determine if the snapshots a new set.
	 * 
	 * @return boolean true if the snapshots are a new set.
	 */
	public boolean isNewReport() {
		// Rerun when either set changed or no report has been produced yet.
		return !m_newPara.equals(m_oldPara) || !m_newPara2.equals(m_oldPara2)
				|| m_report == null;
	}

	/**
	 * Run the AWR Diff Report
	 * 
	 * 
	 */
	public String runAwrReport() {
		String result = null;
		PreparedStatement sqlStmt = null;
		ResultSet resultSet = null;
		try {
			EMConnection conn = getConnection();
			if (conn == null) {
				throw new SQLException();
			}
			// first pair
			m_newPara.calSnapshots(conn);
			int beginSS = m_newPara.getBeginSS();
			int endSS = m_newPara.getEndSS();
			String instanceNumbers = m_newPara.getInstanceNumbers(conn);
			// second pair
			m_newPara2.calSnapshots(conn);
			int beginSS2 = m_newPara2.getBeginSS();
			int endSS2 = m_newPara2.getEndSS();
			String instanceNumbers2 = m_newPara2.getInstanceNumbers(conn);

			// If either set spans several or all instances, the global function is used and both
			// instance lists are passed as strings. Otherwise each list must hold exactly one
			// number.
			if (m_newPara.isRac() || m_newPara2.isRac()) {
				sqlStmt = getConnection()
						.prepareStatement(
								"select output from table(dbms_workload_repository.awr_global_diff_report_html(?, ?, ?, ?, ?, ?, ?, ?))");
				sqlStmt.setString(2, instanceNumbers);
				sqlStmt.setString(6, instanceNumbers2);
			} else {
				sqlStmt = getConnection()
						.prepareStatement(
								"select output from table(dbms_workload_repository.awr_diff_report_html(?, ?, ?, ?, ?, ?, ?, ?))");
				sqlStmt.setInt(2, new Integer(instanceNumbers).intValue());
				sqlStmt.setInt(6, new Integer(instanceNumbers2).intValue());
			}

			// Both sets come from the same database. Parameters 1-4 describe the first set and 5-8
			// the second.
			sqlStmt.setLong(1, getDbID());
			sqlStmt.setInt(3, beginSS);
			sqlStmt.setInt(4, endSS);
			sqlStmt.setLong(5, getDbID());
			sqlStmt.setInt(7, beginSS2);
			sqlStmt.setInt(8, endSS2);
			
			resultSet = sqlStmt.executeQuery();

			// Replaced only after the query succeeds, so a failure keeps the previous report.
			m_report = new StringBuffer();
			while (resultSet.next()) {

				// null lines are replaced by a blank
				String s = resultSet.getString(1);
				if (s == null) {
					s = " ";
				}
				m_report.append(s).append("\n");
			}
		} catch (SQLException e) {
			s_log.error(e, e);
			result = AdvisorTasksController.enhanceMessage(e.getMessage(), "8.0",
					getLocale());
		} finally {
			JDBCUtil.close(sqlStmt, resultSet);
		}

		// Runs after a failure too, so the attempted parameters become the reference.
		copyPara();

		// Null on success, otherwise a localized error message.
		return result;
	}

	/**
	 * Copies the new parameters over the old parameters.
	 */
	protected void copyPara() {
		super.copyPara();
		m_oldPara2.setBeginSS(m_newPara2.getBeginSS());
		m_oldPara2.setEndSS(m_newPara2.getEndSS());
		if (m_newPara2.getInstanceNames() == null) {
			m_oldPara2.setInstanceNames(null);
		} else {
			m_oldPara2.setInstanceNames(new String(m_newPara2
					.getInstanceNames()));
		}
	}

	/**
	 * Get the first snapshot of the first snapshot set as a String
	 * 
	 * @return String - the first snapshot of the first set.
	 */
	public String getBeginSSString() {
		// Unlike getBeginSS, an unset id comes back as "0", not an empty string.
		return new Integer(m_newPara.getBeginSS()).toString();
	}

	/**
	 * Get the last snapshot of the first snapshot set as a String
	 * 
	 * @return String - the last snapshot of the first set.
	 */
	public String getEndSSString() {
		return new Integer(m_newPara.getEndSS()).toString();
	}

	
}
