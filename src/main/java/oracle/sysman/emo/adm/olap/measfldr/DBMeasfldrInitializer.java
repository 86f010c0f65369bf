/*
 * Loads the editable attributes of an OLAP measure folder from the dba_olap_* dictionary views and
 * offers lookups that the folder screens use. initialize hands a MeasfldrAttributes to
 * initGeneral, which first resolves the folder's catalog_id by name and then binds that id in the
 * measure and parent/description queries before filling the catalog list. The remaining public
 * methods each run a single query on the given EMConnection: cubes of a schema, measures of a
 * cube, and folder id and name lookups in both directions. Any SQLException is rethrown as an
 * AdminObjectException, and each statement is closed on both the normal and the failing path.
 */
package oracle.sysman.emo.adm.olap.measfldr;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.olap.MeasfldrMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * Intializes MeasFldr objects, loading up the attributes associated with a
 * measurefolder.
 */
public class DBMeasfldrInitializer extends EMObjectInitializer {
	private static DBMeasfldrInitializer s_instance = null;
	private static final Category s_log = Category.getInstance(DBMeasfldrInitializer.class.getName());

	/** Singleton pattern */
	public static DBMeasfldrInitializer getInstance() {
		// The instance is created lazily on the first call, and every later call returns that same
		// object.
		if (s_instance == null) {
			s_instance = new DBMeasfldrInitializer();
		}
		return s_instance;
	}

	/* ---------- EMObjectInitializer Overrides ---------- */

	public void initialize(Attributes attributes, EMConnection conn) throws AdminObjectException {
		// The cast means callers must pass a MeasfldrAttributes, or a ClassCastException results
		// before any query runs.
		initGeneral((MeasfldrAttributes) attributes, conn);
	}

	/*---------------------------------------------------------------------
	*  Loads the measures, parent, description and catalog list
	---------------------------------------------------------------------*/
	private void initGeneral(MeasfldrAttributes mfAttrs, EMConnection conn) throws AdminObjectException {
		PreparedStatement stmt = null;
		ResultSet result = null;

		try {
			// A missing connection is turned into an SQLException so that it leaves through the
			// same localized error message as a failing query.
			if (conn == null) {
				throw new java.sql.SQLException();
			}

			// Cleared so that loading the same attributes again does not duplicate measures.
			// catalogList is cleared here too, since populateCatalogList appends to it.
			mfAttrs.measureList.removeAllElements();
			mfAttrs.catalogList.removeAllElements();

			/**
			 * First get the catalog_id for the measure folder and throw it into
			 * the mfAttrs. It is used by the queries below.
			 */
			stmt = conn.prepareStatement("SELECT catalog_id from dba_olap_catalogs WHERE catalog_name = ?");
			stmt.setString(1, mfAttrs.name);
			result = stmt.executeQuery();
			// If no catalog has this name, catalog_id keeps whatever value it already held, and
			// the queries below run with that value.
			if (result.next())
				mfAttrs.catalog_id = result.getLong(1);
			// Closing the statement also closes its ResultSet. Setting it to null afterwards lets
			// the finally block close only a statement that an exception left open.
			stmt.close();
			stmt = null;

			//-- Get the measures
			stmt = conn.prepareStatement("SELECT entity_owner, entity_name, child_entity_name FROM dba_olap_catalog_entity_uses WHERE catalog_id = ? ORDER BY 1, 2, 3");
			stmt.setLong(1, mfAttrs.catalog_id);
			result = stmt.executeQuery();
			while (result.next()) {
				mfAttrs.measureList.addElement(new MeasureItem(result.getString(1), result.getString(2), result.getString(3), false));
			}
			stmt.close();
			stmt = null;

			//-- Get the parent and the description
			stmt = conn.prepareStatement("SELECT c.parent_catalog_id, c.description FROM dba_olap_catalogs c, dba_olap_catalogs p WHERE c.catalog_id = ? AND c.parent_catalog_id = p.catalog_id(+)");
			stmt.setLong(1, mfAttrs.catalog_id);
			result = stmt.executeQuery();
			if (result.next()) {
				// getLong returns 0 for SQL NULL, so the string check leaves parent_id unchanged
				// for a folder without a parent instead of setting it to 0.
				if (result.getString(1) != null) mfAttrs.parent_id = result.getLong(1);
				mfAttrs.desc = result.getString(2);
			}

			stmt.close();
			stmt = null;

			//-- Get the catalog list
			populateCatalogList(mfAttrs, conn);

		}

		catch (java.sql.SQLException e) {
			// The ERR_MEASFLDR_INIT pattern is filled with the folder name as its first argument,
			// and the driver's message is appended directly after it.
			ResourceBundle rb = ResourceBundle.getBundle(MeasfldrMsg.class.getName(), getLocale());
			MessageFormat fmt = null;
			String msg = null;
			Object[] oN = { mfAttrs.name };

			fmt = new MessageFormat(rb.getString("ERR_MEASFLDR_INIT"));
			msg = fmt.format(oN);
			throw new AdminObjectException(msg + e.getMessage());
		} finally {
			if (stmt != null) {
				try {
					stmt.close();
				} catch (SQLException ignored) {}
			}

		}
	}

	/*---------------------------------------------------------------------
	*  Populate mfAttrs.catalogList
	---------------------------------------------------------------------*/
	public void populateCatalogList(MeasfldrAttributes mfAttrs, EMConnection conn) throws AdminObjectException {
		PreparedStatement stmt = null;
		try {
			ResultSet result = null;

			//-- Get the Measure Folders available for choosing as parent
			stmt = conn.prepareStatement("SELECT catalog_id, catalog_name FROM dba_olap_catalogs ORDER BY 2");
			result = stmt.executeQuery();

			while (result.next()) {
				// The id is read as an int because that is what the Catalog constructor here
				// receives, even though initGeneral reads catalog ids with getLong.
				int id = result.getInt(1);
				String name = result.getString(2);
				Catalog item = new Catalog(id, name);
				mfAttrs.catalogList.addElement(item);
			}
			stmt.close();
			stmt = null;

		}

		catch (java.sql.SQLException e) {
			ResourceBundle rb = ResourceBundle.getBundle(MeasfldrMsg.class.getName(), getLocale());
			MessageFormat fmt = null;
			String msg = null;
			Object[] oN = { mfAttrs.name };
			fmt = new MessageFormat(rb.getString("ERR_MEASFLDR_INIT"));
			msg = fmt.format(oN);
			throw new AdminObjectException(msg + e.getMessage());
		} finally {
			//-- Close statement if open
			if (stmt != null) {
				try {
					stmt.close();
				} catch (SQLException ignored) {}
			}
		}

	}

	/*---------------------------------------------------------------------
	*  Get All Cubes as an Array
	---------------------------------------------------------------------*/
	public String[] getAllCubes(String schemaName, EMConnection conn) throws AdminObjectException {

		Vector cubes = new Vector();
		PreparedStatement stmt = null;
		try {
			ResultSet result = null;

			//-- Get the cubes in the schema
			stmt = conn.prepareStatement("SELECT cube_name from dba_olap_cubes WHERE owner = ? ORDER BY 1");
			stmt.setString(1, schemaName);
			result = stmt.executeQuery();
			while (result.next()) {
				cubes.addElement(result.getString(1));
			}
			stmt.close();
			stmt = null;

		}

		catch (java.sql.SQLException e) {
			MessageFormat fmt = null;
			String msg = null;
			throw new AdminObjectException(msg + e.getMessage());
		} finally {
			//-- Close statement if open
			if (stmt != null) {
				try {
					stmt.close();
				} catch (SQLException ignored) {}
			}

		}

		String[] cubeNames = new String[cubes.size()];

		// Copies the Vector into the array element by element, keeping the query's order.
		for (int j = 0; j < cubes.size(); j++) {
			cubeNames[j] = (String) cubes.elementAt(j);
		}

		return cubeNames;
	}

	/*---------------------------------------------------------------------
	*  getCubeMeasures
	---------------------------------------------------------------------*/
	public Vector getCubeMeasures(String schemaName, String cubeName, EMConnection conn) throws AdminObjectException {

		Vector measures = new Vector();
		PreparedStatement stmt = null;

		try {
			ResultSet result = null;

			//-- Get the measures of the cube
			stmt = conn.prepareStatement("SELECT measure_name FROM dba_olap_cube_measures WHERE owner = ? AND cube_name = ? ORDER BY 1");
			stmt.setString(1, schemaName);
			stmt.setString(2, cubeName);
			result = stmt.executeQuery();
			MeasureItem measure = null;

			while (result.next()) {
				measure = new MeasureItem(schemaName, cubeName, result.getString(1), false);
				measures.addElement(measure);
			}
			stmt.close();
			stmt = null;

		}

		catch (java.sql.SQLException e) {
			MessageFormat fmt = null;
			String msg = null;
			throw new AdminObjectException(msg + e.getMessage());
		} finally {
			//-- Close statement if open
			if (stmt != null) {
				try {
					stmt.close();
				} catch (SQLException ignored) {}
			}
		}

		return measures;
	}

	/**
	 * Returns -1 when no catalog has the given name. If several match, the first row returned
	 * wins.
	 */
	public long getFolderID(String folderName, EMConnection conn) throws AdminObjectException {
		long catID = -1;
		PreparedStatement stmt = null;
		ResultSet result = null;
		try {
			// A null connection takes the same path as a failed query and surfaces as an
			// AdminObjectException.
			if (conn == null) throw new SQLException();
			stmt = conn.prepareStatement("SELECT catalog_id from dba_olap_catalogs WHERE catalog_name = ?");
			stmt.setString(1, folderName);
			result = stmt.executeQuery();
			if (result.next()) catID = result.getLong(1);
			stmt.close();
			stmt = null;
		}

		catch (java.sql.SQLException e) {
			MessageFormat fmt = null;
			String msg = null;
			throw new AdminObjectException(msg + e.getMessage());
		} finally {
			//-- Close statement if open
			if (stmt != null) {
				try {
					stmt.close();
				} catch (SQLException ignored) {}
			}
		}
		return catID;
	}

	/**
	 * Returns an empty string, not null, when no catalog has the given id, so callers can test the
	 * result for length.
	 */
	public String getFolderName(long catID, EMConnection conn) throws AdminObjectException {
		// This empty default is what the method returns when the lookup finds no row.
		String folderName = new String();
		PreparedStatement stmt = null;
		ResultSet result = null;
		try {
			if (conn == null) throw new SQLException();
			stmt = conn.prepareStatement("SELECT catalog_name from dba_olap_catalogs WHERE catalog_id = ?");
			stmt.setLong(1, catID);
			result = stmt.executeQuery();
			if (result.next()) folderName = result.getString(1);
			stmt.close();
			stmt = null;
		}

		catch (java.sql.SQLException e) {
			MessageFormat fmt = null;
			String msg = null;
			throw new AdminObjectException(msg + e.getMessage());
		} finally {
			//-- Close statement if open
			if (stmt != null) {
				try {
					stmt.close();
				} catch (SQLException ignored) {}
			}
		}
		return folderName;
	}
}
