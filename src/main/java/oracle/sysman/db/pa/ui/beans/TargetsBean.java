package oracle.sysman.db.pa.ui.beans;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleTypes;
import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sysman.db.pa.ui.PatchAdvisorUtil;
import oracle.sysman.db.pa.ui.targetSel.SelectedTarget;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * This is the Common Target bean holding information about targets. This bean is used by all the views of the target popup.
 */

public class TargetsBean extends AdvisorBaseBean {

	/*=============== Private Attributes ================ */

	private static final String STATUS_KEY = "statusKey";
	private static final String REAL_INDX  = "realIndx";

	private ArrayList selectedTargetsList = null;

	private String interviewType = null;

	/*=============== Public Methods ================ */
	public TargetsBean(PageInfo pageInfo) {
		super(pageInfo);
		selectedTargetsList = new ArrayList();
		setColHeaders();
	}

	@Override
	void setColHeaders() {
	}

	/**
	 * Appends each incoming target whose name is not already held, comparing by name only. Targets
	 * sharing a name but differing in type count as the same. The existing size is read once into
	 * cnt before the loop, so incoming targets are not compared with each other. A name repeated
	 * within selectedTargets is therefore added every time.
	 */
	public void addTableData(PageInfo            pageinfo,
							 ArrayList           selectedTargets,
							 Connection          conn,
							 String              tgtType) throws SQLException {
		SelectedTarget  selectedTarget = null;
		SelectedTarget  aTarget = null;

		boolean found      = false;
		boolean found_rac  = false;
		boolean added      = false;
		int     size       = selectedTargets.size();
		int     cnt        = selectedTargetsList.size();

		String query                 = null;
		PreparedStatement pStmt      = null;
		PreparedStatement pStmt1      = null;
		ResultSet         rs         = null;
		ResultSet         rs1        = null;

		pageinfo.getServletRequest();

		// Remember the interview type of the current target selection.
		if (size > 0) {
			selectedTarget = (SelectedTarget)selectedTargets.get(0);

			interviewType = tgtType;
		}

		for (int i = 0; i < size; i++) {
			selectedTarget = (SelectedTarget)selectedTargets.get(i);


			found = false;

			selectedTarget.getType();

			for ( int j = 0 ; j < cnt ; j++ ) {
				aTarget = (SelectedTarget)selectedTargetsList.get(j);

				//check by name. Gid check was not added.
				found = aTarget.getName().equals(selectedTarget.getName());
				if ( found ) {
					break;
				}

			}

			if (! found && ! found_rac) {
				selectedTargetsList.add(selectedTarget);
				added = true;
			}
		}
    }

	public ArrayList getSelectedTargets() {
		return selectedTargetsList;
	}

	/**
	 * Query the database to find out which of the selected targets do
	 * not have Oracle Homes.
	 */
	public ArrayList getSelectedTargetsWithoutHomes(Connection conn) {
		ArrayList aTargetsWithoutHomes = new ArrayList();
		SelectedTarget target;

		String SQL = "BEGIN ? := PA_PKG.get_home_dir(?,?);" + "END;";

		OracleCallableStatement stmt = null;
		ResultSet               home_dir_rs      = null;

		int size = selectedTargetsList.size();
		String[] targetNames      = new String[size];
		String[] home_dir_names   = new String[size];
		String   homeLocation;
		ARRAY target_names_to_pass = null;
		ArrayDescriptor desc = null;

		for(int i=0; i < size; i++){
			target = (SelectedTarget)selectedTargetsList.get(i);

			targetNames[i]  = target.getName();
		}

		try {
			//create an array descriptor for creating arrays
			desc = ArrayDescriptor.createDescriptor("VARCHAR2_TABLE", conn);
				
			//create array to pass
			target_names_to_pass = new ARRAY(desc, conn, targetNames);

			stmt =(OracleCallableStatement)conn.prepareCall(SQL);
			stmt.registerOutParameter(1, OracleTypes.CURSOR);	
			stmt.setArray(2,target_names_to_pass);
			stmt.setString(3, interviewType);

			stmt.execute();
			home_dir_rs  = (ResultSet)stmt.getObject(1);

			// A null home location marks the selected target at the same
			// position as having no home.
			int j = 0;
			while (home_dir_rs != null && home_dir_rs.next()) {
				homeLocation  = home_dir_rs.getString(1);

				if (homeLocation == null) {
					aTargetsWithoutHomes.add(selectedTargetsList.get(j));
				}
				j++;
			}
		} catch (SQLException e) {
			PatchAdvisorUtil.logError("TargetsBean.getSelectedTargetsWithoutHomes: ", e);
		} finally {
			JDBCUtil.close(stmt, home_dir_rs);
		}

		return aTargetsWithoutHomes;
	}

	public String getInterviewType() {
		return interviewType;
	}

} //TargetsBean
