package oracle.sysman.emo.adm.instance.swrf;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emSDK.util.check.SQLCheckUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * One snapshot range and instance selection for an AWR report.
 */
public class ReportParameters implements AwrReportConst {
	GlobalAwrReportBean m_parentBean;

	protected String m_instanceNames;

	/**
	 * 0 is baseline mode. Any other value uses the begin and end ids as set.
	 */
	private int m_inputType = 0;
	private int m_beginSS;
	private int m_endSS;

	private String m_baseline;

	// cache the hash code for this object
	private volatile int m_hashCode = 0;

	public void setInstanceNames(String names) {
		m_instanceNames = names;
	}

	public String getInstanceNames() {
		return m_instanceNames;
	}

	public int getBeginSS() {
		return m_beginSS;
	}

	public void setBeginSS(int beginSS) {
		m_beginSS = beginSS;
	}

	public int getEndSS() {
		return m_endSS;
	}

	public void setEndSS(int endSS) {
		m_endSS = endSS;
	}

	public void setInputType(int inputType) {
		m_inputType = inputType;
	}

	public int getInputType() {
		return m_inputType;
	}

	public String getBaseline() {
		return m_baseline;
	}

	public void setBaseline(String baseline) {
		m_baseline = baseline;
	}

	/**
	 * Compares begin, end and instance names only; input type and baseline are ignored.
	 */
	public boolean equels(Object obj) {
		// If the object is compared with itself then return true
		if (obj == this) {
			return true;
		}

		// Or if it's not an instanceof ReportParameters then can't be equals (
		// and the RHS is not NULL )
		else if (!(obj instanceof ReportParameters)) {
			return false;
		}
		ReportParameters para = (ReportParameters) obj;
		return (para.m_beginSS == m_beginSS && para.m_endSS == m_endSS
				&& equalsInst(para.m_instanceNames));
	}

	/**
	 * Null matches only null.
	 */
	private boolean equalsInst(String instanceNames) {
		boolean equ = false;
		if ((instanceNames == null && m_instanceNames == null)
				|| (instanceNames != null && instanceNames.equals(m_instanceNames))) {
			equ = true;
		}
		return equ;
	}

	// calculate and cache the hashcode
	public int hashCode() {
		// Computed once, and later setter calls do not change the cached value. Null instance
		// names contribute 0.
		if (m_hashCode == 0) {
			// Example: begin 10, end 20 gives 17*37+10=639, then 639*37+20=23663, then 23663*37
			// plus the names' hash.
			int result = 17;
			result = 37 * result + m_beginSS;
			result = 37 * result + m_endSS;
			result = 37 * result + (m_instanceNames == null ? 0 : m_instanceNames.hashCode());
			m_hashCode = result;
		}
		return m_hashCode;
	}

	/**
	 * Calculates the snapshots from the baseline if in baseline mode.
	 * 
	 */
	public void calSnapshots(EMConnection conn) {
		PreparedStatement sqlStmt = null;
		ResultSet resultSet = null;
		try {

			// In baseline mode the baseline's range replaces begin and end. An unknown baseline
			// leaves them unchanged.
			if (conn != null && 0 == m_inputType) {
				sqlStmt = conn
						.prepareStatement("SELECT start_snap_id, end_snap_id "
								+ "From dba_hist_baseline WHERE "
								+ "baseline_name = ?");
				sqlStmt.setString(1, m_baseline);
				resultSet = sqlStmt.executeQuery();
				if (resultSet.next()) {
					m_beginSS = resultSet.getInt(1);
					m_endSS = resultSet.getInt(2);
				}
				// Closed here because both variables are reused below; the finally block closes
				// only the last pair.
				JDBCUtil.close(sqlStmt, resultSet);
			}
			// default snapshot = full range, it is updated only if user hasn't
			// chosen.
			if (conn != null && (m_beginSS == 0 || m_endSS == 0)) {
				sqlStmt = conn
						.prepareStatement("select MIN(snap_id), max(snap_id) from dba_hist_snapshot");
				resultSet = sqlStmt.executeQuery();
				if (resultSet.next()) {
					if (m_beginSS == 0) {
						m_beginSS = resultSet.getInt(1);
					}
					if (m_endSS == 0) {
						m_endSS = resultSet.getInt(2);
					}
				}

			}
		} catch (SQLException e) {
			s_log.error(e, e);
			// The failure is only logged, and fields keep whatever was set before it.
			return;
		} finally {
			JDBCUtil.close(sqlStmt, resultSet);
		}

	}

	/**
	 * Splits the instance name list, if there is one, into an array.
	 * 
	 * @return Array of instance name strings in this parameter set.
	 */
	private String[] getInstances() {
		String[] instanceNames = null;
		if ((m_instanceNames != null) && (!m_instanceNames.equals(""))) {
			// "a, b" becomes {"a","b"}. Null or empty names give null.
			instanceNames = m_instanceNames.split(",");

			for (int i = 0; i < instanceNames.length; i++)
				instanceNames[i] = instanceNames[i].trim();
		}
		return instanceNames;
	}

	/**
	 * Determine whether to run a RAC report.
	 * 
	 * @return True if no instance names are given or if more than one
	 *         instance name is given.
	 */
	public boolean isRac() {
		String[] instanceNames = getInstances();

		// No names means all instances, which is treated as RAC.
		return ((instanceNames == null) || (instanceNames.length > 1));
	}

	/**
	 * Get a list of instance numbers.
	 * 
	 * @return list of instance numbers or null if no instances were found with
	 *         the given names.
	 */
	public String getInstanceNumbers(EMConnection conn) {
		PreparedStatement sqlStmt = null;
		ResultSet resultSet = null;

		StringBuffer instanceNumbers = null;
		String[] instanceNames = getInstances();

		// Without names no query runs and the result is null.
		if (conn != null && instanceNames != null) {
			try {
				StringBuffer stmt = new StringBuffer(
						"select DISTINCT instance_number from DBA_HIST_DATABASE_INSTANCE ");

				if (instanceNames.length > 0) {
					// Names are concatenated into the SQL text, so each is quoted as a literal.
					String firstInstNameEscaped = SQLCheckUtil
							.enquoteLiteral(instanceNames[0]);
					stmt = stmt.append("where instance_name IN ( "
							+ firstInstNameEscaped);
				}
				for (int i = 1; i < instanceNames.length; i++) {
					String nextInstNameEscaped = SQLCheckUtil
							.enquoteLiteral(instanceNames[i]);
					stmt = stmt.append(", " + nextInstNameEscaped);
				}
				stmt = stmt.append(")");

				sqlStmt = conn.prepareStatement(stmt.toString());
				resultSet = sqlStmt.executeQuery();

				// Example: rows 1 and 2 give "1,2". No matching rows leaves the result null.
				if (resultSet.next()) {
					int number = resultSet.getInt(1);
					instanceNumbers = new StringBuffer(new Integer(number)
							.toString());
				}

				while (resultSet.next()) {
					int number = resultSet.getInt(1);
					instanceNumbers = instanceNumbers.append(","
							+ new Integer(number).toString());
				}
				JDBCUtil.close(sqlStmt, resultSet);

			} catch (SQLException e) {
				s_log.error(e, e);
			} finally {
				JDBCUtil.close(sqlStmt, resultSet);
			}

		}
		return instanceNumbers == null ? null : instanceNumbers.toString();
	}

	private static Category s_log = Category
			.getInstance("em.db.adm.inst.swrf");

}
