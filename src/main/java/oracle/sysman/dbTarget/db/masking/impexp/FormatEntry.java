/*
 * Represents one entry of a masking format: a type code plus the values that type uses, and for
 * type AL a list of ArrayListItem values. Format.initialize builds entries from mgmt_dm_ruleentry
 * rows, or the setters fill them. exportTo then writes a FORMAT_ENTRY element holding only the
 * child elements that match the type. On import, FormatCollection hands each entry to
 * addFormatEntry under the newly created format's guid.
 */
package oracle.sysman.dbTarget.db.masking.impexp;

import java.util.ArrayList;
import java.util.Date;

import oracle.sysman.dbTarget.db.masking.uibean.CommandQueryHandler;
import oracle.sysman.emSDK.xml.XmlPrintWriter;

import org.apache.log4j.Category;

/**
 * Class to support export/import of masking format library entry
 */
public class FormatEntry implements MetadataDescriptionBuilder
{
	// XML element, attribute names
	public final static String FORMAT_ENTRY  	   = "FORMAT_ENTRY";
	public final static String ORDER               = "ORDER";
	public final static String TYPE                = "TYPE";
	public final static String OPTION              = "OPTION";
	public final static String START               = "START";
	public final static String END                 = "END";
	public final static String LENGTH              = "LENGTH";
	public final static String START_DATE          = "START_DATE";
	public final static String END_DATE            = "END_DATE";
	public final static String FIXED_STRING        = "FIXED_STRING";
	public final static String FIXED_NUMBER        = "FIXED_NUMBER";
	public final static String OWNER               = "OWNER";
	public final static String TABLE               = "TABLE";
	public final static String COLUMN              = "COLUMN";
	public final static String UDF                 = "UDF";
	public final static String ARRAYLIST_ITEMS     = "ARRAYLIST_ITEMS";

	private int m_order;
	private String m_type;
	private String m_option;
	/**
	 * m_start and m_end are exposed as getLow and getHigh; for type SS m_end is exported as
	 * LENGTH.
	 */
	private long m_start;
	private long m_end;
	private Date m_startDate;
	private Date m_endDate;
	private String m_fixedString;
	private long m_fixedNumber;
	private String m_owner; 
	private String m_table;
	private String m_column;
	private String m_udf;	
	/**
	 * Stays null unless initialize finds item rows or setArrayListItems is called.
	 */
	private ArrayList m_arrayListItems;
	/**
	 * The owning format supplies the connection and guid used to look up AL items.
	 */
	private Format m_format;
	
	private static Category s_log=Category.getInstance(FormatEntry.class);
	
	public FormatEntry(Format format, int order, String type, String option, long start, long end, Date startDate, Date endDate, String fixedString, long fixedNumber, String owner, String table, String column, String udf){
		m_format = format;
		m_order = order;
		m_type = type;
		m_option = option;
		m_start = start;
		m_end = end;
		m_startDate = startDate;
		m_endDate = endDate;
		m_fixedString = fixedString;
		m_fixedNumber = fixedNumber;
		m_owner = owner;
		m_table = table;
		m_column = column;
		m_udf = udf;
	}
	
	/**
	 * Loads items only for AL entries. They are matched on the owning format's guid and m_order,
	 * so m_order must equal the stored entry_order. With no rows the item list stays null. Any
	 * exception is rethrown unchecked, so that an export does not go on without the items.
	 */
	public void initialize()
	{
		if ("AL".equals(m_type)){
			CommandQueryHandler queryHandler=CommandQueryHandler.instance();
			try {
				// The entry order is bound as a string to match entry_order together with the
				// format's guid.
				ArrayList results = queryHandler.executeQuery(m_format.getConnection(), "select arraylist_item from mgmt_dm_alitems" +
						" where rule_guid = hextoraw(?) and entry_order = (?)", new String[]{m_format.getGuid(), String.valueOf(m_order)}, 1);
				if (results == null || results.isEmpty())
					return;
				m_arrayListItems = new ArrayList(results.size());
				for (int i=0; i < results.size(); i++)
				{
					String[] row=(String[])results.get(i);
					// Each item is given this entry as its owner.
					ArrayListItem item = new ArrayListItem(this, row[0]);
					m_arrayListItems.add(item);
				}	
			}
			catch (Exception e){
				if (s_log.isDebugEnabled()){
					s_log.debug("Failed initializing array list");
					// The stack trace is printed only at debug level, but the exception is
					// rethrown either way.
					e.printStackTrace();
				}
				throw new RuntimeException(e);
			}
		}
	}
	
	public int getOrder(){
		return m_order;
	}
	
	public String getType(){
		return m_type;
	}
	
	public String getOwner(){
		return m_owner;
	}
	
	public String getTable(){
		return m_table;
	}
	
	public String getColumn(){
		return m_column;
	}
	
	public String getOption(){
		return m_option;
	}
	
	public long getLow(){
		return m_start;
	}
	
	public long getHigh(){
		return m_end;
	}
	
	public String getFixedString(){
		return m_fixedString;
	}
	
	public long getFixedNumber(){
		return m_fixedNumber;
	}
	
	public Date getStartDate(){
		return m_startDate;
	}
	
	public Date getEndDate(){
		return m_endDate;
	}
	
	public String getUDF(){
		return m_udf;
	}
	
	public ArrayList getArrayListItems(){
		return m_arrayListItems;
	}

	public void exportTo(XmlPrintWriter pw) 
	{
		// check parms
		if (pw == null)
		{
			return;
		}

		// format <FORMAT_ENTRY>
		pw.println("<"+ FORMAT_ENTRY +">");
		// indentIn here must stay paired with the indentOut before the closing tag.
		pw.indentIn();
		
		pw.println("<"+ ORDER +">" + m_order + "</"+ ORDER +">");
		
		// ORDER, TYPE and the numeric values are written without escapeXml; only string values are
		// escaped.
		pw.println("<"+ TYPE +">" + m_type + "</"+ TYPE +">");
		
		if (Utilities.printOptionalElementVARCHAR(m_option))
		{
			pw.println("<"+ OPTION +">" + Definition.escapeXml(m_option) + "</"+ OPTION +">");
		}
		
		// Range types write both bounds; for example, low 10 and high 99 give START 10 and END 99.
		if ("RS".equals(m_type) || "RN".equals(m_type) || "RD".equals(m_type)){
			pw.println("<"+ START +">" + m_start + "</"+ START +">");
			pw.println("<"+ END +">" + m_end + "</"+ END +">");
		}
		
		// SS reuses the same two fields, so low 3 and high 5 give START 3 and LENGTH 5.
		if ("SS".equals(m_type)){
			pw.println("<"+ START +">" + m_start + "</"+ START +">");
			pw.println("<"+ LENGTH +">" + m_end + "</"+ LENGTH +">");
		}

		if ("DT".equals(m_type)){
			// The dates are joined as strings through Date.toString, so they appear in its default
			// text form, and a null date is written as "null".
			pw.println("<"+ START_DATE +">" + m_startDate + "</"+ START_DATE +">");
			pw.println("<"+ END_DATE +">" + m_endDate + "</"+ END_DATE +">");
		}
		
		if ("FS".equals(m_type)){
			pw.println("<"+ FIXED_STRING +">" + Definition.escapeXml(m_fixedString) + "</"+ FIXED_STRING +">");
		}

		if ("FN".equals(m_type)){
			pw.println("<"+ FIXED_NUMBER +">" + m_fixedNumber + "</"+ FIXED_NUMBER +">");
		}
		
		// CC and SU entries export the owner, table and column they refer to.
		if ("CC".equals(m_type) || "SU".equals(m_type)){
			pw.println("<"+ OWNER +">" + Definition.escapeXml(m_owner) + "</"+ OWNER +">");
			pw.println("<"+ TABLE +">" + Definition.escapeXml(m_table) + "</"+ TABLE +">");
			pw.println("<"+ COLUMN +">" + Definition.escapeXml(m_column) + "</"+ COLUMN +">");
		}
		
		if ("UF".equals(m_type) || "UT".equals(m_type)){
			pw.println("<"+ UDF +">" + Definition.escapeXml(m_udf) + "</"+ UDF +">");
		}

		if ("AL".equals(m_type)){
			// An AL entry with no items writes no ARRAYLIST_ITEMS element at all.
			if(m_arrayListItems != null && m_arrayListItems.size() > 0)
			{
				pw.println("<"+ ARRAYLIST_ITEMS + ">");
				for (int i = 0; i < m_arrayListItems.size(); i++)
				{
					((ArrayListItem)m_arrayListItems.get(i)).exportTo(pw);
				}
				pw.println("</"+ ARRAYLIST_ITEMS+ ">");
			}
		}
		

		// end </FORMAT_ENTRY>
		pw.indentOut();
		pw.println("</"+ FORMAT_ENTRY +">");
	}
	
	/**
	 * initialize uses this order to find AL items, so it must equal the stored entry_order before
	 * initialize is called.
	 */
	public void setEntryOrder(int order){
		m_order = order;
	}
	
	public void setType(String type){
		m_type = type;
	}
	
	public void setOption(String option){
		m_option = option;
	}
	
	public void setLow(long low){
		m_start = low;
	}
	
	public void setHigh(long high){
		m_end = high;
	}
	
	public void setStartDate(Date d){
		m_startDate = d;
	}
	
	public void setEndDate(Date d){
		m_endDate = d;
	}
	
	public void setFixedString(String fs){
		m_fixedString = fs;
	}
	
	public void setFixedNumber(long fn){
		m_fixedNumber = fn;
	}
	
	public void setUDF(String udf){
		m_udf = udf;
	}

	public void setOwner(String owner){
		m_owner = owner;
	}
	
	public void setTable(String table){
		m_table = table;
	}
	
	public void setColumn(String column){
		m_column = column;
	}

	public void setArrayListItems(ArrayList arrayListItems){
		m_arrayListItems=arrayListItems;
	}
}
