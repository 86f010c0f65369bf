/*
 * Loads every library format (is_library = 1) from mgmt_dm_ruletemplates into Format objects and
 * writes them under one MASKING_FORMAT_LIBRARY element that carries meta and product version
 * attributes. To export, call initialize and then exportTo. To import, set the formats with
 * setFormats and then call importTo. importTo first resolves the importing identity as the owner,
 * then creates each format and its entries through CommandQueryHandler.
 */
package oracle.sysman.dbTarget.db.masking.impexp;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;

import oracle.sysman.dbTarget.db.masking.uibean.CommandQueryHandler;
import oracle.sysman.dbTarget.db.masking.uibean.MaskingUtils;
import oracle.sysman.emSDK.util.jdk.VersionUtil;
import oracle.sysman.emSDK.xml.XmlPrintWriter;

import org.apache.log4j.Category;

public class FormatCollection implements MetadataDescriptionBuilder{
	public final static String MASKING_FORMAT_LIBRARY             = "MASKING_FORMAT_LIBRARY";

	private final String META_VER  = "META_VER";
	private final String PROD_VER  = "PROD_VER";

	/**
	 * Written as the META_VER attribute; m_prodVer is read once from VersionUtil in the
	 * constructor and written as PROD_VER.
	 */
	private String m_metaVer="1.0";
	private String m_prodVer;
	
	private ArrayList m_formats;
	private Connection m_connection;
	private String m_owner;
	
	private static final Category s_log= Category.getInstance(Column.class);

	public FormatCollection(Connection connection)
	{
		m_connection=connection;
		m_prodVer = VersionUtil.getVersion("oracle.sysman.eml.app");
	}
	
	public void initialize()
	{
		CommandQueryHandler queryHdlr=CommandQueryHandler.instance();
		// Rows are sorted by rule_name and then rule_owner, which sets the order in which the
		// formats are exported.
		final String sql="select rule_guid, rule_name, description from mgmt_dm_ruletemplates where is_library = 1 order by rule_name, rule_owner";
		try{
			ArrayList results=queryHdlr.executeQuery(m_connection, sql, null, 3);
			// With no library rows m_formats stays null, and exportTo then writes an empty library
			// element.
			if (results == null || results.isEmpty())
				return;
			
			m_formats=new ArrayList(results.size());
			for (int i=0; i < results.size(); i++)
			{
				String[] row=(String[])results.get(i);
				String guid = row[0];
				String name = row[1];
				String description = row[2];
				
				Format format = new Format(m_connection, guid);				
				format.initialize();
				// Name and description are set again from this query's row for the same rule_guid,
				// after the values Format.initialize read.
				format.setName(name);
				format.setDescription(description);
				
				m_formats.add(format);
			}
		}catch(SQLException e){
			s_log.error("Failed to load masking format library: " + e.getMessage(), e);
			// Only a SQLException clears the list here; a RuntimeException from Format.initialize
			// passes through and leaves the formats added so far.
			m_formats = null;
			throw new RuntimeException(e);
		}
	}

	public Connection getConnection() {
		return m_connection;
	}
	
	public ArrayList getFormats(){
		return m_formats;
	}
	
	public void exportTo(XmlPrintWriter pw) 
	{
		// check parms
		if (pw == null)
		{
			return;
		}

		// format <MASKING_FORMAT_LIBRARY>
		pw.print("<"+ MASKING_FORMAT_LIBRARY);
		pw.printAttr(META_VER, m_metaVer);
		pw.printAttr(PROD_VER, m_prodVer);
		pw.println(">");

		// export children if there is one

		if(m_formats != null && m_formats.size() > 0)
		{
			for (int i = 0; i < m_formats.size(); i++)
			{
				((Format)m_formats.get(i)).exportTo(pw);
			}
		}


		// end </MASKING_FORMAT_LIBRARY>
		pw.println("</"+ MASKING_FORMAT_LIBRARY+ ">");		
	}
	
	public void setFormats(ArrayList formats)
	{
		m_formats = formats;
	}
	
	/**
	 * m_formats must be set before this call, because doImport reads its size directly. The owner
	 * is resolved here, before any format is created.
	 */
	public Hashtable importTo() throws SQLException{
		m_owner=Utilities.getImporterIdentity(m_connection);
		return doImport();
	}
	
	/**
	 * Returns null when every format is created, or otherwise a table of messages for the formats
	 * that failed. A failed format is skipped and the loop goes on. A failed entry is rethrown and
	 * stops the import, leaving the formats created before it in place.
	 */
	private Hashtable doImport() throws SQLException{
		Hashtable errors=null;
		CommandQueryHandler cmdHdlr = CommandQueryHandler.instance();
		
		for (int i=0; i<m_formats.size(); i++){
			String guid=null;
			Format format = (Format)m_formats.get(i);
			ArrayList formatEntries = format.getFormatEntries();
			
			try{
				// The output type comes from the format's entries, and the literal 1 marks the new
				// rule as a library format.
				guid = cmdHdlr.createMaskingRule(m_connection, m_owner, format.getName(), format.getDescription(), format.getOutputType(), 1, format.getFormatOrder(), format.getFormatCondition(), null, null, null, null);
				if (s_log.isInfoEnabled())
					s_log.info("Import: created masking format name=" + format.getName());
			}
			catch(SQLException e){
				if(s_log.isDebugEnabled()){
					s_log.debug("Failed create format: " + format.getName() + ", reason: " + e.getMessage());
				
				}
				if (errors == null)
					errors = new Hashtable();
				// Messages are keyed by format name, so a later failure with the same name
				// replaces an earlier one. An unnamed format is recorded only for an ORA-01400
				// failure, under its 1-based position; for example, the third format becomes
				// "Format #3".
				if (format.getName() != null)
					errors.put(format.getName(), MaskingUtils.getTopORAErrMessage(e.getMessage()));
				else if (e.getMessage().indexOf("ORA-01400") >= 0){
						errors.put("Format #" + String.valueOf((i+1)), MaskingUtils.getTopORAErrMessage(e.getMessage()));
					}
				continue;
			}

			// Entries are added to the new guid in list order; the entry list must be non-null
			// here.
			for (int j = 0; j < formatEntries.size(); j++){
				try{
					cmdHdlr.addFormatEntry(m_connection, guid, (FormatEntry)formatEntries.get(j));
					if (s_log.isInfoEnabled())
						s_log.info("Import: added format entry: " + j);
				}
				catch(SQLException e){
					if(s_log.isDebugEnabled()){
						s_log.debug("Failed add format entry:" + e.getMessage());
					}					
					throw e;
				}
			}
		}
		return errors;
	}
}
