/*
 * Holds one masking format, which is a header (name, owner, description, output type, library
 * flag, order and condition) plus an ordered list of FormatEntry objects, and writes it as a
 * FORMAT XML element. A library format is built from a connection and guid, and a column-bound one
 * from a Column that supplies its connection. initialize reads the header from
 * mgmt_dm_ruletemplates and the entries from mgmt_dm_ruleentry by guid. Each entry then
 * initializes itself through this format's connection and guid. On import the fields are filled
 * through the setters instead, and getOutputType derives a type code from the entries.
 */
package oracle.sysman.dbTarget.db.masking.impexp;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;

import oracle.sysman.dbTarget.db.masking.uibean.CommandQueryHandler;
import oracle.sysman.dbTarget.db.masking.uibean.MaskingRule;
import oracle.sysman.emSDK.xml.XmlPrintWriter;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Class to support masking format library export/import
 */
public class Format implements MetadataDescriptionBuilder
{
	// XML element, attribute names
	public final static String NAME             = "NAME";
	public final static String DESCRIPTION      = "DESCRIPTION";
	public final static String OUTPUT_TYPE      = "OUTPUT_TYPE";
	public final static String IS_LIBRARY       = "IS_LIBRARY";
	public final static String RULE_ORDER       = "RULE_ORDER";
	public final static String RULE_CONDITION   = "RULE_CONDITION";
	public final static String FORMAT           = "FORMAT";

	public final static String YES = "YES";
	public final static String NO = "NO";
	
	private String m_owner; 
	private String m_name;
	private String m_description;
	private String m_output;
	/**
	 * Set to YES or NO by each constructor and read by getLibrary, getConnection and exportTo.
	 */
	private String m_library=NO;
	/**
	 * Stays 1 when no header row is found or the stored rule_order does not parse.
	 */
	private int m_formatOrder=1;
	private String m_formatCondition=MaskingRule.DEFAULT_CONDITION;
	
	/**
	 * Null until initialize or setFormatEntries runs; exportTo and getOutputType treat null as
	 * having no entries.
	 */
	private ArrayList m_formatEntries;
	private Column m_sscolumn;
	private String m_guid;
	private Connection m_connection;
	
	private static final Category s_log= Category.getInstance(Format.class);
	
	/**
	 * Column-bound format: getConnection returns the column's connection, and the guid stays null
	 * until setGuid is called.
	 */
	public Format(Column sscolumn)
	{
		m_sscolumn = sscolumn;
		m_library = NO;
	}

	public Format(Connection c, String guid)
	{
		m_connection = c;
		m_guid = guid;
		m_library = YES;
	}
	
	void setGuid(String guid)
	{
		m_guid=guid;
	}

	/**
	 * Reads the header row, then the entries in entry_order. A SQLException is rethrown unchecked,
	 * so that an export does not go on with a partly read format.
	 */
	public void initialize()
	{
		String sCmd;
		CommandQueryHandler cmdHandler=CommandQueryHandler.instance();
		PreparedStatement smt=null;
		ResultSet rs=null;

		sCmd="select rule_name, rule_owner, description, output_type, is_library"
			+", rule_order, rule_condition"
			+" from mgmt_dm_ruletemplates where rule_guid = hextoraw(?)";

		try
		{
			// Only the first of the seven-column rows is used. With no header row the fields keep
			// their defaults, but the entries are still queried.
			ArrayList results=cmdHandler.executeQuery(getConnection(), sCmd, new String[]{getGuid()}, 7);

			if(results != null && !results.isEmpty())
			{
				String[] row=(String[])results.get(0);
				m_name = row[0];
				m_owner = row[1];
				m_description = row[2];
				m_output = row[3];
				// Any is_library value other than "1" leaves the flag the constructor set.
				if("1".equals(row[4]))
					m_library = YES;
				try {
					// A null or non-numeric rule_order keeps the previous order and is only logged
					// at debug level.
					m_formatOrder = Integer.parseInt(row[5]);
				}
				catch(Exception ex){
					if (s_log.isDebugEnabled()){
						s_log.debug("Exception getting format order:" + row[5]);
					}
				}	
				m_formatCondition = row[6];
			}
		
			// Ordering by entry_order keeps m_formatEntries, and so the exported FORMAT_ENTRY
			// elements, in stored order.
			smt = getConnection().prepareStatement("select entry_order, rule_type, rule_option, rule_low, rule_high, start_date, end_date, fixed_string, fixed_number, table_schema, table_name, column_name, udf_name from mgmt_dm_ruleentry where rule_guid = hextoraw (?) order by entry_order");
			smt.setString(1, getGuid());
			rs=smt.executeQuery();
			// Created before the loop, so after a successful read the list is non-null even when
			// the format has no entries.
			m_formatEntries=new ArrayList();

			while(rs.next())
			{
				int order=-1;
				String type=null;
				String option=null;
				long low=-1;
				long high=-1;
				Date sdate=null;
				Date edate=null;
				String fs=null;
				long fn=-1;
				String schm=null;
				String tbl=null;
				String col=null;
				String udf=null;

				order=rs.getInt(1);
				type=rs.getString(2);
				option=rs.getString(3);
				// getLong and getInt return 0 for SQL NULL, so the -1 starting values above are
				// always overwritten by a row value.
				low=rs.getLong(4);
				high=rs.getLong(5);
				sdate=rs.getTimestamp(6);
				edate=rs.getTimestamp(7);
				fs=rs.getString(8);
				fn=rs.getLong(9);
				schm=rs.getString(10);
				tbl=rs.getString(11);
				col=rs.getString(12);
				udf=rs.getString(13);

				FormatEntry entry= new FormatEntry(this, order, type, option, low, high, sdate, edate, fs, fn, schm, tbl, col, udf);
				// For an AL entry this runs one more query per row, using the entry order together
				// with this format's guid and connection.
				entry.initialize();
				m_formatEntries.add(entry);
			}

		} catch(SQLException e)
		{
			if(s_log.isDebugEnabled())
			{
				s_log.debug("Format name=" + m_name + ", owner=" + m_owner + ", desc=" + m_description + ", output=" + m_output + ", library=" + m_library);
			}
			// Rethrown unchecked; m_formatEntries may already hold the entries read before the
			// failure.
			throw new RuntimeException(e);
		}
		finally 
		{
			JDBCUtil.close(smt, rs);
		}
	}
	

	public String getName(){
		return m_name;
	}
	
	public String getDescription(){
		return m_description;
	}
	
	/**
	 * Returns 0 with no entries and 1 with more than one entry. A single entry maps by type: RN or
	 * FN gives 2, RS, FS, RD or SS gives 1, DT gives 3, and any other type such as AL gives 0. For
	 * example, one DT entry yields 3, and two RN entries yield 1.
	 */
	public int getOutputType(){
		int output=0;
		if (m_formatEntries == null || m_formatEntries.size()==0)
			return output;
		
		if (m_formatEntries.size()>1){
			output = 1;
		}
		else{//m_formatEntries.size=1
			FormatEntry e = (FormatEntry)m_formatEntries.get(0);
			String type=e.getType();
			
			if ("RN".equals(type) || "FN".equals(type)){
				output = 2;
			}
			if ("RS".equals(type) || "FS".equals(type) || "RD".equals(type) || "SS".equals(type)){
				output = 1;
			}
			if ("DT".equals(type)){
				output = 3;
			}
		}
		return output;
		}
	
	public boolean getLibrary(){
		return YES.equals(m_library);
	}

	public int getFormatOrder()
	{
		return m_formatOrder;
	}
	
	public String getFormatCondition(){
		return m_formatCondition;
	}
	
	public void setFormatOrder(int order) {
		m_formatOrder = order;
	}
	
	public void setFormatCondition(String condition) {
		m_formatCondition = condition;
	}
	
	public Connection getConnection()
	{
		// Library formats, and column-bound ones built without a column, use the connection stored
		// at construction.
		if ( !getLibrary() &&  m_sscolumn != null)
			return m_sscolumn.getConnection();
		else
			return m_connection;
	}

	public String getGuid()
	{
		return m_guid;
	}

	public ArrayList getFormatEntries()
	{
		return m_formatEntries;
	}

	public void exportTo(XmlPrintWriter pw)
	{
		// check parms
		if (pw == null)
		{
			return;
		}

		// format <Format>
		pw.println("<"+ FORMAT +">");
		// Name and description are written only for library formats; column-bound formats export
		// only order, condition and entries.
		if(YES.equals(m_library))
		{
			pw.println("<"+ NAME +">" + Definition.escapeXml(m_name) + "</"+ NAME +">");
			if (Utilities.printOptionalElementVARCHAR(m_description))
			{
				pw.println("<"+ DESCRIPTION + ">" + Definition.escapeXml(m_description) + "</" + DESCRIPTION + ">");
			}
		}
		
		pw.println("<"+ RULE_ORDER +">" + String.valueOf(m_formatOrder) + "</"+ RULE_ORDER +">");
		// The condition is written inside CDATA without escapeXml, with each part on its own line.
		pw.println("<"+RULE_CONDITION+"><![CDATA[");
		pw.println(m_formatCondition);
		pw.println("]]></"+RULE_CONDITION+">");
		
		if(m_formatEntries != null && m_formatEntries.size() > 0)
		{
			for (int i = 0; i < m_formatEntries.size(); i++)
			{
				((FormatEntry)m_formatEntries.get(i)).exportTo(pw);
			}
		}


		// end </Format>
		pw.println("</"+ FORMAT +">");
	}
	public void setFormatEntries(ArrayList formatEntries){
		m_formatEntries = formatEntries;
	}
	public void setName(String name){
		m_name = name;
	}
	
	public void setDescription(String desc){
		m_description = desc;
	}
}
