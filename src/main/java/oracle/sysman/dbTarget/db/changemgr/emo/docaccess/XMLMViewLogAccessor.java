/*
 * Reads a materialized view log's properties from its XML description through fixed paths under
 * MATERIALIZED_VIEW_LOG. String getters return the selected text. Boolean getters are true only
 * when the element's text is exactly "Y", so a missing element gives false. getFilterColumns
 * collects the NAME of each filter-column item into an array, and toString adds only the master
 * table name to the parent's text.
 */
package oracle.sysman.dbTarget.db.changemgr.emo.docaccess;

import oracle.sysman.dbTarget.db.changemgr.emo.util.CMXMLUtils;
import oracle.xml.parser.v2.XMLNode;

public class XMLMViewLogAccessor extends XMLSchemaObjAccessor
{
	//Request XML elements
	private static final String X_BASE = "/MATERIALIZED_VIEW_LOG/";
	private static final String X_MASTER_NAME = X_BASE + "MASTER_NAME";
	private static final String X_PRIMARY_KEY = X_BASE + "PRIMARY_KEY_CONSTRAINT_LIST_ITEM";
	private static final String X_DEGREE = X_BASE + "DEGREE";
	private static final String X_INCLUDE_NEW_VALUE = X_BASE + "INCLUDE_NEW_VALUE";
	private static final String X_ROWID = X_BASE + "ROWID";
	private static final String X_SEQUENCE = X_BASE + "SEQUENCE";
	/**
	 * Targets the NAME of each FC_LIST_ITEM, so it can match several nodes; getFilterColumns reads
	 * them all.
	 */
	private static final String X_FC_LIST =  X_BASE + "FC_LIST/FC_LIST_ITEM" + "/NAME";

	/**
	 * Constructor for XMLMViewLogAccessor.
	 * @param xmlNode
	 */
	public XMLMViewLogAccessor(XMLNode xmlNode) {
		super(xmlNode);
	}

	@Override
	protected String getTypePathElement()
	{
		return "MATERIALIZED_VIEW_LOG";
	}


	/**
	 * The table the log is on is read from the MASTER_NAME element.
	 */
	public String getOnTableName()
	{
		return CMXMLUtils.selectTextValue(getXmlNode(),X_MASTER_NAME);
	}

	/**
	 * Calling equals on the literal "Y" handles a null value without a separate check: a missing
	 * element gives false.
	 */
	public boolean getUsePrimaryKey()
	{
		String sn = CMXMLUtils.selectTextValue(getXmlNode(),X_PRIMARY_KEY);
		return "Y".equals(sn);
	}

	public String getDegree() {
		return CMXMLUtils.selectTextValue(getXmlNode(),X_DEGREE);
	}

	public boolean getUseRowID()
	{
		String sn = CMXMLUtils.selectTextValue(getXmlNode(),X_ROWID);
		return "Y".equals(sn);
	}

	public boolean getUseNewValue()
	{
		String sn = CMXMLUtils.selectTextValue(getXmlNode(),X_INCLUDE_NEW_VALUE);
		return "Y".equals(sn);
	}

	public boolean getUseSequenceValue()
	{
		String sn = CMXMLUtils.selectTextValue(getXmlNode(),X_SEQUENCE);
		return "Y".equals(sn);
	}

	public String[] getFilterColumns()
	{
		return CMXMLUtils.selectTextValues(getXmlNode(),X_FC_LIST);
	}

    @Override
    public String toString() {
        return super.toString() +
			"  On Table Name: " + getOnTableName() + "\n";
    }
}
