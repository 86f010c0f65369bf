/*
 * Handles measure folder commands, dropping folders through the cwm_classify.drop_catalog PL/SQL
 * block. All other commands go to DBObjectCommandHandler. A single delete and a multi delete
 * follow the same path. Each folder name is turned into a catalog id with
 * DBMeasfldrInitializer.getFolderID, and then the block, which commits by itself, is executed with
 * that id. getCreateURL and getDeleteSQL return null.
 */
package oracle.sysman.emo.adm.olap.measfldr;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.DBObjectCommandHandler;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Handles commands for measurefolder object. This class extends
 * DBObjectCommandHandler, implementing those abstract methods declared therein.
 * 
 */
public class MeasfldrCommandHandler extends DBObjectCommandHandler {

	/**
	 * Shared instance; the private constructor makes getInstance the only way to obtain it.
	 */
	private static MeasfldrCommandHandler s_measfldrCommandHandler;

	/* ---------- Constructors ---------- */

	/** Singleton pattern */
	private MeasfldrCommandHandler() {}

	/** Singleton pattern */
	public static MeasfldrCommandHandler getInstance() {
		if (s_measfldrCommandHandler == null) {
			s_measfldrCommandHandler = new MeasfldrCommandHandler();
		}
		return s_measfldrCommandHandler;
	}

	public Object commandIssued(String commandId, EMConnection conn, AdminObjectContext context) throws SQLException, DBObjectCommandException,
			oracle.sysman.emSDK.admObj.AdminObjectException {

		// There is no measure-folder-specific dispatch; the base handler chooses the command
		// method.
		return super.commandIssued(commandId, conn, context);

	}

	public String getCreateURL(PageInfo pageInfo) {
		return null;
	}

	protected String getDeleteSQL(AdminObjectContext context) throws DBObjectCommandException {
		return null;
	}

	// --------------- Delete methods: folders are dropped through cwm_classify ----------------//

	public Object onDelete(EMConnection con, AdminObjectContext context) throws SQLException, DBObjectCommandException {
		PreparedStatement stmt;
		// Parameters are validated before any catalog lookup or drop.
		super.validateParameters(con, context);

		DBMeasfldrInitializer initializer = DBMeasfldrInitializer.getInstance();
		long folderID = -1;

		try {
			// The AdminObjectException is rewrapped because this method declares only SQLException
			// and DBObjectCommandException.
			folderID = initializer.getFolderID(getObjectName(context), con);
		} catch (AdminObjectException e) {
			throw new DBObjectCommandException(e.getMessage());
		}

		stmt = null;

		try {
			if (con == null) throw new SQLException();
			// The block commits by itself, so the drop is made permanent whatever the connection's
			// autocommit setting.
			stmt = con.prepareStatement("begin cwm_classify.drop_catalog(?, true); commit; end;");
			// The id is bound as its decimal string; for example, 42 is bound as "42".
			stmt.setString(1, String.valueOf(folderID));
			stmt.executeUpdate();
		} catch (SQLException e) {
			throw new DBObjectCommandException(e.getMessage());
		} finally {
			//-- Close statement if open
			JDBCUtil.close(stmt);
		}

		return null;
	}

	public Object onMultiDelete(EMConnection con, AdminObjectContext context) throws SQLException, DBObjectCommandException {
		String oname = null;
		PreparedStatement stmt;
		super.validateParameters(con, context);

		DBMeasfldrInitializer initializer = DBMeasfldrInitializer.getInstance();

		// The "onames" attribute is expected to be a Vector of folder name Strings. When it is
		// absent, size is 0, nothing is dropped, and the method returns null.
		Vector onames = (Vector) context.getContextAttribute("onames");
		int size = (onames == null ? 0 : onames.size());

		for (int i = 0; i < size; i++) {
			long folderID = -1;
			oname = (String) onames.elementAt(i);
			try {
				folderID = initializer.getFolderID(oname, con);
			} catch (AdminObjectException e) {
				// The first failure ends the loop. Folders dropped earlier stay dropped, because
				// each block has already committed.
				throw new DBObjectCommandException(e.getMessage());
			}
			stmt = null;
			try {
				if (con == null) throw new SQLException();
				// A new statement is prepared and closed for every folder, so each drop runs and
				// commits on its own.
				stmt = con.prepareStatement("begin cwm_classify.drop_catalog(?, true); commit; end;");
				stmt.setString(1, String.valueOf(folderID));
				stmt.executeUpdate();
			} catch (SQLException e) {
				throw new DBObjectCommandException(e.getMessage());
			} finally {
				//-- Close statement if open
				JDBCUtil.close(stmt);
			}

		} // end for

		return null;
	} // end onMultiDelete

}
