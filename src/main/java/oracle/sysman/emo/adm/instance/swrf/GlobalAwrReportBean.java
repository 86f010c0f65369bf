package oracle.sysman.emo.adm.instance.swrf;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ResourceBundle;

import oracle.sysman.db.adm.inst.AdvisorTasksController;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Base class for AWR Reports.
 * 
 * 
 */

public class GlobalAwrReportBean extends DBMonitoringObject implements
		AwrReportConst {

	// to log some generic exception
	static protected Category s_log = Category
			.getInstance("em.db.adm.inst.swrf");

	// Set when an error occurred, suppresses the report
	protected boolean m_errors = false;

	// The current SS pair
	protected ReportParameters m_newPara;
	// The last SS pair, to determine if the snapshots are updated
	protected ReportParameters m_oldPara;

	/**
	 * -1 means not fetched yet; getDbID loads it on first use.
	 */
	protected long m_dbID = -1;

	// The string buffer to hold the report.
	protected StringBuffer m_report = null;

	/**
	 * The connection is not used here; only fresh parameter sets are created.
	 */
	protected void init(EMConnection conn) throws Exception {
		m_newPara = new ReportParameters();
		m_oldPara = new ReportParameters();
	}

	public String getHeader() {
		return getString("ASH_REPORT");
	}

	/**
	 * The bundle is looked up on each call for the current locale. An unknown key throws
	 * MissingResourceException.
	 */
	public String getString(String MsgID) {
		ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(),
				getLocale());
		return rb.getString(MsgID);
	}

	public boolean getShowReport() {
		return !m_errors && m_report != null && m_report.length() > 0;
	}

	// sets the dbid explicitly
	public void setDbID(long id) {
		m_dbID = id;
	}

	/**
	 * Fetched once from the connection. After an SQLException it stays -1, so the next call tries
	 * again.
	 */
	public long getDbID() {
		EMConnection con = getConnection();
		if (-1 == m_dbID) {
			try {
				m_dbID = con.getDBID();
			} catch (SQLException e) {
				s_log.error(e, e);
			}
		}
		return m_dbID;

	}

	/**
	 * Null when there is no connection, no row, or the query fails.
	 */
	public String getInstanceName() {
		PreparedStatement sqlStmt = null;
		ResultSet resultSet = null;
		String instanceName = null;
		try {
			EMConnection conn = getConnection();
			if (conn != null) {
				sqlStmt = getConnection().prepareStatement(
						"select instance_name from v$instance");
				resultSet = sqlStmt.executeQuery();
				if (resultSet.next()) {
					instanceName = resultSet.getString(1);
				}
			}
		} catch (SQLException e) {
			s_log.error(e, e);
		} finally {
			JDBCUtil.close(sqlStmt, resultSet);
		}

		return instanceName;
	}

	public void setInstanceNames(String instanceNames) {
		m_newPara.setInstanceNames(instanceNames);
	}

	public String getInstanceNames() {
		return m_newPara.getInstanceNames();
	}

	public void setInputType(int inputType) {
		m_newPara.setInputType(inputType);

	}

	public int getInputType() {
		return m_newPara.getInputType();
	}

	public String getBaseline() {
		return m_newPara.getBaseline();
	}

	public void setBaseline(String baseline) {
		m_newPara.setBaseline(baseline);
	}

	public String getBeginSS() {
		return m_newPara.getBeginSS() <= 0 ? "" : new Integer(m_newPara
				.getBeginSS()).toString();
	}

	public void setBeginSS(String beginSS) {
		m_newPara.setBeginSS(new Integer(beginSS));
	}

	public String getEndSS() {
		return m_newPara.getEndSS() <= 0 ? "" : new Integer(m_newPara.getEndSS())
				.toString();
	}

	public void setEndSS(String endSS) {
		m_newPara.setEndSS(new Integer(endSS));
	}

	/**
	 * Input type 0 is baseline mode. Only in that mode does calSnapshots read the range from the
	 * named baseline.
	 */
	public boolean getSetModeBsln() {
		return m_newPara.getInputType() == 0;
	}

	/**
	 * Runs the report only on first access; later parameter changes are not picked up here.
	 */
	public String getAwrReport() {
		if (m_report == null) {
			runAwrReport();
		}
		return m_report == null ? "" : m_report.toString();

	}

	/**
	 * Determine if the snapshots a new set.
	 * 
	 * @return boolean true if the snapshots are a new set.
	 */
	public boolean isNewReport() {
		return !m_newPara.equals(m_oldPara) || m_report == null;
	}

	/**
	 * Run the AWR Report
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
			// Must come before the ids are read, because it may fill or replace them.
			m_newPara.calSnapshots(conn);
			int beginSS = m_newPara.getBeginSS();
			int endSS = m_newPara.getEndSS();
			String instanceNumbers = m_newPara.getInstanceNumbers(conn);

			// No instance names, or more than one, selects the global function, which takes a
			// comma-separated list of instance numbers.
			if (m_newPara.isRac()) {
				sqlStmt = getConnection()
						.prepareStatement(
								"select output from table(dbms_workload_repository.awr_global_report_html(?, ?, ?, ?))");
				sqlStmt.setString(2, instanceNumbers);
			} else {
				sqlStmt = getConnection()
						.prepareStatement(
								"select output from table(dbms_workload_repository.awr_report_html(?, ?, ?, ?))");
				// The single-instance function takes one instance number as an integer.
				sqlStmt.setInt(2, new Integer(instanceNumbers).intValue());
			}

			sqlStmt.setLong(1, getDbID());
			sqlStmt.setInt(3, beginSS);
			sqlStmt.setInt(4, endSS);
			resultSet = sqlStmt.executeQuery();

			// construct the output as a string, delete the previous one
			m_report = new StringBuffer();
			while (resultSet.next()) {
				// null lines are replaced by a blank
				String s = resultSet.getString(1);
				if (s == null) {
					s = " ";
				}
				// Each row becomes one line of the report.
				m_report.append(s).append("\n");
			}
		} catch (SQLException e) {
			s_log.error(e, e);
			result = AdvisorTasksController.enhanceMessage(e.getMessage(), "8.0",
					getLocale());
		} finally {
			JDBCUtil.close(sqlStmt, resultSet);
		}
		// Runs after a failure too, so the attempted parameters become the reference for
		// isNewReport.
		copyPara();
		return result;
	}

	/**
	 * Copies the new parameters over the old parameters.
	 */
	protected void copyPara() {
		// Only begin, end and instance names are copied. Input type and baseline in the old set
		// stay at their defaults.
		m_oldPara.setBeginSS(m_newPara.getBeginSS());
		m_oldPara.setEndSS(m_newPara.getEndSS());
		if (m_newPara.getInstanceNames() == null) {
			m_oldPara.setInstanceNames(null);
		} else {
			// Holds a separate String object from the new set.
			m_oldPara.setInstanceNames(new String(m_newPara
					.getInstanceNames()));
		}
	}

	/**
	 * get the first snapshot as a String
	 * 
	 * @return String - the first snapshot.
	 */
	public String getBeginSSString() {
		return new Integer(m_newPara.getBeginSS()).toString();
	}

	/**
	 * get the last snapshot as a String
	 * 
	 * @return String - the last snapshot.
	 */
	public String getEndSSString() {
		return new Integer(m_newPara.getEndSS()).toString();
	}

	/**
	 * Return the current parameters object.
	 * 
	 */
	public ReportParameters getReportParameters() {
		// The live object, so changes made through it apply to the next report.
		return m_newPara;
	}

	
	
	
}
