package oracle.sysman.dbTarget.db.changemgr.emo.comm;

/**
 * An object selected in the object list of a baseline, comparison or synchronization version:
 * the version it belongs to and its type, schema and name.
 */
public class CMObj
{
	private final String m_guid;
	private final int m_type;
	private final String m_schema;
	private final String m_name;
	private final int m_version;

	public CMObj(String guid, int type, String schema, String name, int version)
	{
		m_guid = guid;
		m_type = type;
		m_schema = schema;
		m_name = name;
		m_version = version;
	}

	public String getGuid() { return m_guid; }
	public int getType() { return m_type; }
	public String getSchema() { return m_schema; }
	public String getName() { return m_name; }
	public int getVersion() { return m_version; }
}
