/*
 * Runs transportable-tablespace queries against a database connection through one lazily created
 * shared instance. It checks whether a tablespace list is self-contained and gathers the reported
 * violations, fills a setup bean with the tablespaces still open for selection, and lists the data
 * files of chosen tablespaces. The three methods share no state and can be called in any order.
 * Each one opens and closes its own statements on the connection it is given.
 */
package oracle.sysman.emo.dist.streams.tts;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.dist.streams.StreamSetupBean;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

public class TTSCommandHandler {
	private static final Category s_log = Category
			.getInstance("emo.streams");
	private static TTSCommandHandler handler = null;

	private TTSCommandHandler() {

	}

	/**
	 * Synchronized so that concurrent first calls create only one instance; every later call
	 * returns that same object.
	 */
	public static synchronized TTSCommandHandler getInstance() {
		if (handler == null) {
			handler = new TTSCommandHandler();
		}
		return handler;
	}

	/**
	 * Passes the tablespaces string to SYS.dbms_tts.transport_set_check, then reads every row of
	 * sys.transport_set_violations and joins them, each followed by a newline. An empty string
	 * means the view held no rows. Any SQLException, including one raised while closing, is
	 * rethrown wrapped in AdminObjectException.
	 */
	public String checkContainment(EMConnection con, String tablespaces)
			throws AdminObjectException {
		PreparedStatement pstmtEx = null;
		PreparedStatement pstmtRs = null;
		ResultSet rset = null;
		try {
			pstmtEx = con
					.prepareStatement("begin\nSYS.dbms_tts.transport_set_check(?, true);end;\n");
			pstmtEx.setString(1, tablespaces);
			pstmtEx.executeUpdate();

			// The violations view is read only after the check has run on this same connection, so
			// the two statements must stay in this order.
			pstmtRs = con
					.prepareStatement("select violations from sys.transport_set_violations");
			rset = pstmtRs.executeQuery();
			String voilations = "";

			while (rset.next()) {
				voilations = voilations + rset.getString(1) + "\n";

			}
			return voilations;
		} catch (SQLException ex) {
			throw new AdminObjectException(ex);
		} finally {
			try {
				if (pstmtEx != null)
					pstmtEx.close();
				if (rset != null)
					rset.close();
				if (pstmtRs != null)
					pstmtRs.close();
			} catch (SQLException ex) {
				throw new AdminObjectException(ex);
			}
		}

	}

	/**
	 * Stores as the bean's available list each tablespace that is not SYSAUX, SYSTEM, temporary or
	 * undo, whose name is neither null nor empty, and that is not already in the bean's selected
	 * list. On a SQL error the error is only logged at debug level and the available list is left
	 * unchanged.
	 */
	public void populateTablespaces(EMConnection conn, StreamSetupBean bean) {
		Statement stmt = null;
		ResultSet rset = null;

		try {
			stmt = conn.createStatement();
			rset = stmt
					.executeQuery("select tablespace_name from sys.dba_tablespaces where tablespace_name != 'SYSAUX' AND tablespace_name != 'SYSTEM' AND contents != 'TEMPORARY' AND contents != 'UNDO' ");

			Vector data = new Vector();
			String ts = null;
			int iSelected = 0;
			boolean bAdd = true;

			Vector v = bean.getSelectedTS();

			if (v != null)
				iSelected = v.size();

			while (rset.next()) {
				ts = rset.getString(1);

				if (ts != null && !ts.equals("")) {
					bAdd = true;
					// Linear scan of the selected names for each row; for example, selected
					// [USERS] with rows USERS and TOOLS gives available [TOOLS].
					for (int i = 0; i < iSelected; i++)
						if (ts.equals(v.get(i)))
							bAdd = false;

					if (bAdd)
						data.add(ts);
				}
			}

			rset.close();
			stmt.close();
			bean.setAvailableTS(data);
		} catch (java.sql.SQLException sqe) {
			if (s_log.isDebugEnabled())
				s_log.debug("SQLException getting tablespaces : "
						+ sqe.toString());
		} finally {
			try {
				if (rset != null)
					rset.close();
				if (stmt != null)
					stmt.close();
			} catch (java.sql.SQLException sqe) {
			}
		}

	}

	/**
	 * Returns one two-element String array per data file, with the tablespace name from TS at
	 * index 0 and the file name at index 1, grouped in the order of TS. One prepared statement is
	 * re-executed with a new bind value for each name. On a SQL error the method logs at debug
	 * level and returns the rows gathered so far.
	 */
	public Vector getDataFiles(EMConnection conn, Vector TS) {
		Vector data = new Vector();
		PreparedStatement pstmt = null;
		ResultSet rset = null;
		try {
			pstmt = conn
					.prepareStatement("select file_name from sys.dba_data_files where tablespace_name=? ");
			for (int i = 0; i < TS.size(); i++) {
				String ts = (String) TS.elementAt(i);
				pstmt.setString(1, ts);

				rset = pstmt.executeQuery();

				while (rset.next()) {
					String[] tblSpc = new String[2];
					tblSpc[0] = ts;
					tblSpc[1] = rset.getString(1);

					data.addElement(tblSpc);
				}

				rset.close();
			}
			if (rset != null)
				rset.close();
			if (pstmt != null)
				pstmt.close();
		} catch (SQLException ex) {
			if (s_log.isDebugEnabled())
				s_log
						.debug("Exception getting data file info in src database : "
								+ ex.toString());
		} finally {
			try {
				if (rset != null)
					rset.close();
				if (pstmt != null)
					pstmt.close();
				return data;
			} catch (SQLException sqe) {
			}
		}
		return data;
	}
}
