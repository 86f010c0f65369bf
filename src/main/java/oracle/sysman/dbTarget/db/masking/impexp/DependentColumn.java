/*
 * Describes one column that depends on a masked column of a masking definition.
 * Definition.doImport() reads its owner, table and column to link it to the masked column, and
 * exportTo() writes the same three values as a DEPENDENT_COLUMN element, escaped through
 * Definition.escapeXml().
 */
package oracle.sysman.dbTarget.db.masking.impexp;

import oracle.sysman.emSDK.xml.XmlPrintWriter;

public class DependentColumn implements MetadataDescriptionBuilder {

	// descriptive tag name
	public static final String DEPENDENT_COLUMN = "DEPENDENT_COLUMN";

	// descriptive tags
	public static final String OWNER = "OWNER";
	public static final String TABLE = "TABLE";
	public static final String COLUMN = "COLUMN";

	// definition attributes
	private String m_owner;
	private String m_table;
	private String m_column;

	// back pointer of ss column owning this dependecy
	private Column m_sscolumn;

	/**
	 * Keeps a back pointer to the masked column that this dependency belongs to. The setters allow
	 * an import parser to fill in the values later.
	 */
	public DependentColumn (Column sscolumn, String owner, String table, String column) {
		m_sscolumn = sscolumn;
		m_owner = owner;
		m_table = table;
		m_column = column;
	}

	public String getOwner () {
		return m_owner;
	}
	public String getTable () {
		return m_table;
	}
	public String getColumn () {
		return m_column;
	}

	/* (non-Javadoc)
	 * @see oracle.sysman.dbTarget.db.masking.impexp.MetadataDescriptionBuilder#exportTo(oracle.sysman.emSDK.xml.XmlPrintWriter)
	 */
	public void exportTo (XmlPrintWriter pw) {
		if (pw == null) {
			return;
		}

		// A null writer writes nothing; otherwise the owner, table and column are always written
		// in that order.
		pw.println ("<" + DEPENDENT_COLUMN + ">");
		pw.println ("<" + OWNER + ">" + Definition.escapeXml (m_owner) + "</" + OWNER + ">");
		pw.println ("<" + TABLE + ">" + Definition.escapeXml (m_table) + "</" + TABLE + ">");
		pw.println ("<" + COLUMN + ">" + Definition.escapeXml (m_column) + "</" + COLUMN + ">");
		pw.println ("</" + DEPENDENT_COLUMN + ">");
	}

	public void setOwner (String owner) {
		m_owner = owner;
	}

	public void setTable (String table) {
		m_table = table;
	}

	public void setColumn (String column) {
		m_column = column;
	}

}
