/*
 * Builds Oracle SQL text for adding a datafile or tempfile to a tablespace and for altering an
 * existing one. getCreateSQL joins the ALTER TABLESPACE header, a file spec (name or disk-group
 * alias, then SIZE and REUSE) and an autoextend clause. getEditSQLs compares the current
 * attributes with the original ones and returns one statement per changed aspect, in a fixed
 * order. Every user-supplied name passes through doubleChar, so embedded quotes are doubled before
 * being placed inside quoted SQL.
 */
package oracle.sysman.emo.adm.storage.datafile;

import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectSQLGenerator;

public class DatafileSQLGenerator extends DBObjectSQLGenerator
{
  /**
   * Created lazily on the first getInstance call and then returned to every later caller.
   */
  private static DatafileSQLGenerator s_instance = null;

  // getInstance
  static public DatafileSQLGenerator getInstance()
  {
    if (s_instance == null)
      s_instance = new DatafileSQLGenerator();
    return s_instance;
  }

  // sql for creating a datafile
  public String getCreateSQL(BaseAdminObject objectToCreate)
  {
    Datafile datafile = (Datafile) objectToCreate;
    String sql = "";

    // ALTER TABLESPACE "<tablespace>" ADD { DATAFILE | TEMPFILE }
    sql = "ALTER TABLESPACE \"" + doubleChar(datafile.getTablespace(), '"') + "\" ADD ";
    
    // A local temporary tablespace takes TEMPFILE; every other tablespace takes DATAFILE.
    if (datafile.isLocalTemporaryTablespace())
    	sql += "TEMPFILE ";
    else
    	sql += "DATAFILE ";
    
    // The file spec must come before the autoextend clause, matching the clause order of the ADD
    // syntax.
    sql += getFileSpecClause(datafile) + getAutoextendDefinitionClause(datafile);

    return sql;
  }
  
  private String getFileSpecClause(Datafile datafile) 
  {
	String sql = "";
	// SIZE and REUSE are built first, and the file name is then prepended so that it ends up in
	// front of them.
	sql += getSizeClause(datafile) + getReuseClause(datafile);

	ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale());      	
	// DEFAULT_OPT is the localized text of the default choice; when the disk group or file name
	// equals it, no file name is emitted.
	String OMFDefault = rb.getString("DEFAULT_OPT");

	if (datafile.isOsmType())
	{
		// When the disk group equals the default text, sql keeps only the size and reuse parts.
		if (!datafile.getDiskGroup().equals(OMFDefault))
			//if the user specifies the datafile's name use that
			//name, otherwise use the generated name from the wizard
			if(datafile.getName() == null || datafile.getName().trim().equals(""))
			{
				sql = getOsmAliasFileWithTemplateClause
					((DatafileAttributes)datafile.getCurrentAttributes()) + sql;
			}
			else
			{
					sql = " '" + doubleChar(datafile.getName(), '\'') + "'" + sql;
			}
   } 
   else
   {
    // For a plain file, the default marker is tested against getFilename, while the quoted text
    // comes from getName.
    if (datafile == null || datafile.getFilename().trim().equals(OMFDefault))
     	sql += "";
	else
	{
		sql = " '" + doubleChar(datafile.getName(), '\'') + "'" + sql;
	}
   }

   return sql;
 }

 public static String getOsmAliasFileWithTemplateClause(DatafileAttributes attr)
 {
	if (attr == null || attr.m_diskGroup == null ||
	    attr.m_diskGroup.length() == 0)
		return "";

	// Example: disk group DATA, template TMPL, alias path "+DATA/db/files" and alias name f1
	// produce '+DATA(TMPL)/db/files/f1'.
	StringBuffer clause = new StringBuffer("'+");
	
	String dgName = attr.m_diskGroup;
	String template = attr.m_template;
	String aliasPath = attr.m_aliasPath;
	String aliasName = attr.m_aliasName;
	
	clause.append(doubleChar(dgName, '\''));
	if (template != null && !template.trim().equals(""))
		clause.append("(").append(doubleChar(template, '\'')).append(")");
	if (aliasPath != null && !aliasPath.trim().equals(""))
	{
		//this can either be /aliaspath/subdir or +dg/aliaspath/subdir
		//if it's not in this format, need to append a "/" before aliaspath
		if (aliasPath.startsWith("+"))
		{
			// "+DATA/db/files" has its first slash at index 5, leaving "/db/files". A "+dg" value
			// with no slash becomes empty, so nothing is appended for it.
			int index = aliasPath.indexOf("/");
			aliasPath = index > 0 ?
				aliasPath.substring(index) :
				"";
		}
		else if (!aliasPath.startsWith("/"))
			clause.append("/");
		clause.append(doubleChar(aliasPath, '\''));
	}
	if (aliasName != null && !aliasName.trim().equals(""))
	{
		// A slash is added only when neither the clause so far nor the name already supplies one,
		// which keeps the separators single.
		if (!clause.toString().endsWith("/") &&
			!aliasName.startsWith("/"))
			clause.append("/");
		clause.append(doubleChar(aliasName, '\''));
	}
	clause.append("'");

	return clause.toString();
 }

 /**
  * Returns the input unchanged when it is null or holds no quote character. Otherwise each quote
  * is doubled, so O'Brien becomes O''Brien.
  */
 private static String doubleChar(String value, char quote)
 {
	if (value == null || value.indexOf(quote) < 0)
		return value;
	// The eight extra characters leave room for a few doubled quotes before the buffer has to
	// grow.
	StringBuffer buf = new StringBuffer(value.length() + 8);
	for (int i = 0; i < value.length(); i++)
	{
		char c = value.charAt(i);
		buf.append(c);
		if (c == quote)
			buf.append(c);
	}
	return buf.toString();
 }
  
  private String getSizeClause(Datafile datafile)
  {
	  	String sizeClause;
		DatafileAttributes current = (DatafileAttributes)datafile.getCurrentAttributes();
		
		// A size of -1 omits SIZE. A size of 0 with reuse also omits it, letting the existing file
		// keep its size. Otherwise size 100 with unit code 3 gives " SIZE 100M".
		if( ((datafile.isDatafileReuse() && current.m_size == 0) || (current.m_size == -1)))
				sizeClause = "";
		else
				sizeClause = " SIZE " + current.m_size + getUnit(current.m_sizeUnit);
		return sizeClause;
  }

  private String getUnit(short unit)
  {
		String unitStr = "";
		// Unit codes 2 through 5 map to K, M, G and T. Any other code yields no suffix, so the
		// number is written bare.
		switch(unit)
		{
			case 2:
				unitStr = "K";
				break;
			case 3:
				unitStr = "M";
				break;
			case 4:
				unitStr = "G";
				break;
			case 5:
				unitStr = "T";
				break;
			default:
		}	
		
		return unitStr;
  }

  private String getReuseClause(Datafile datafile)
  {
		String clause;
		
		if(datafile.isDatafileReuse())
			clause = " REUSE";
		else
			clause = "";
			
		return clause;
  }

  private String getAutoextendDefinitionClause(Datafile datafile)
  {
		 DatafileAttributes current = (DatafileAttributes)datafile.getCurrentAttributes(); 
		 return getAutoextendDefinitionClause(current);
  }

  public String getAutoextendDefinitionClause(DatafileAttributes current)
  {
		String clause = "";
  		
		// With autoextend off, no clause is produced at all.
		if (current.m_bAutoExtend == true)
		{
			clause += " AUTOEXTEND ON";

			// An increment of -1 means no NEXT. A max size of -2, or the unlimited flag, gives
			// UNLIMITED, and a max size of -1 omits MAXSIZE.
			if(current.m_increment != -1)
				clause += " NEXT " + current.m_increment + getUnit(current.m_incrementUnit);

			if (current.m_maxSizeUnlimited == true || current.m_maxSize == -2)
				clause += " MAXSIZE UNLIMITED";
			else if(current.m_maxSize != -1)
				clause += " MAXSIZE " + current.m_maxSize + getUnit(current.m_maxSizeUnit);
		}

		return clause;
  }

  private String getAutoextendEditClause(DatafileAttributes current, DatafileAttributes original)
  {
	String clause = "";
	
	// Unlike the create clause, NEXT and MAXSIZE are repeated only when their own values changed,
	// while ON or OFF is always stated.
	if(isAutoExtendModified(original, current))
	{
		clause += " AUTOEXTEND ";
		if (current.m_bAutoExtend == true)
		{
			clause += "ON";
			if(current.m_increment != original.m_increment || current.m_incrementUnit != original.m_incrementUnit)
			{
				if(current.m_increment != -1)
					clause += " NEXT " + current.m_increment + getUnit(current.m_incrementUnit);
			}

			if
			(
				current.m_maxSize != original.m_maxSize
				|| current.m_maxSizeUnit != original.m_maxSizeUnit
				|| current.m_maxSizeUnlimited != original.m_maxSizeUnlimited
			)
			{
				if (current.m_maxSizeUnlimited == true || current.m_maxSize == -2)
					clause += " MAXSIZE UNLIMITED";

				else if(current.m_maxSize != -1)
					clause += " MAXSIZE " + current.m_maxSize + getUnit(current.m_maxSizeUnit);
			}
		}
		else
			clause += "OFF";
	}

	return clause;
  }

  private boolean isAutoExtendModified(DatafileAttributes original, DatafileAttributes current)
  {
	// Exactly one side being null counts as a change; both null counts as no change.
	if(original == null && current != null)
		return true;
	if(original != null && current == null)
		return true;
	if(original == null && current == null)
		return false;
		

	if(current.m_bAutoExtend != original.m_bAutoExtend)
		return true;

	// While autoextend stays off, changes to increment or max size are ignored and no statement is
	// generated.
	if(current.m_bAutoExtend == true)
	{
		if(current.m_increment != original.m_increment)
			return true;
		if(current.m_incrementUnit != original.m_incrementUnit)
			return true;
		if(current.m_maxSize != original.m_maxSize)
			return true;
		if(current.m_maxSizeUnit != original.m_maxSizeUnit)
			return true;
		if(current.m_maxSizeUnlimited != original.m_maxSizeUnlimited)
			return true;
	}

	return false;
  }

  // sql for editing a datafile
  public Vector getEditSQLs(BaseAdminObject objectToEdit)
  {
	
	Datafile datafile = (Datafile) objectToEdit;
	
  	//The rename statement comes first; the statements after it
	//refer to the datafile by its new name.
	//----------------------------
	//1. rename
	//2. online / offline
	//3. resize
	//4. autoextend
	//----------------------------

    DatafileAttributes current = (DatafileAttributes)datafile.getCurrentAttributes();
	DatafileAttributes original = (DatafileAttributes)datafile.getOriginalAttributes();
	// The slot is reused for each candidate statement, and empty results are skipped, so the
	// vector may come back empty.
	String stmt = null;
    Vector stmts = new Vector();
	
	//1.
	stmt = getRenameEditSQL(current, original);
	if(stmt != null && stmt.length() > 0)
		stmts.addElement(stmt);
	
	//2.
	stmt = getOnlineEditSQL(current, original);
	if(stmt != null && stmt.length() > 0)
		stmts.addElement(stmt);

	//3.
	stmt = getResizeEditSQL(current, original);
	if(stmt != null && stmt.length() > 0)
		stmts.addElement(stmt);
	//4. 
	stmt = getAutoExtendEditSQL(current, original, datafile);
	if(stmt != null && stmt.length() > 0)
		stmts.addElement(stmt);

		return stmts;
  }
  
  private String getRenameEditSQL(DatafileAttributes current, DatafileAttributes original)
  {
	String stmt;
	
	// The rename uses the old name as its source. Later statements use current.name, which relies
	// on the rename running first.
	if (!current.name.equals(original.name))
	{
		stmt = "ALTER DATABASE RENAME FILE '" + doubleChar(original.name, '\'') + "' TO '" + doubleChar(current.name, '\'') + "'";
	}
	else
	{
		stmt = "";
	}
	
	return stmt;
  }

  private String getOnlineEditSQL(DatafileAttributes current, DatafileAttributes original)
  {
	String stmt = "";

	if (current.m_bOnline != original.m_bOnline)
	{
		// The header is chosen from the current temp flag, producing ALTER DATABASE DATAFILE or
		// TEMPFILE followed by the quoted name.
		stmt = getEditDatafileHeader(current.m_bTemp, current.name);
		if(current.m_bOnline == true)
			stmt += " ONLINE";
		else
			stmt += " OFFLINE";
	}

	return stmt;
  }

  private String getResizeEditSQL(DatafileAttributes current, DatafileAttributes original)
  {
	String stmt = "";

	// A change of unit alone also triggers the statement. For example, size 100 with unit 3 yields
	// RESIZE 100M.
	if(current.m_size != original.m_size || current.m_sizeUnit != original.m_sizeUnit)
	{
		stmt = getEditDatafileHeader(current.m_bTemp, current.name);
		stmt += " RESIZE " + current.m_size + getUnit(current.m_sizeUnit);
	}

	return stmt;
  }

  public String getAutoExtendEditSQL(DatafileAttributes current, DatafileAttributes original, Datafile datafile)
  {
	String stmt = "";

	if(isAutoExtendModified(original, current))
	{
	  stmt = getEditDatafileHeader(current.m_bTemp, current.name);
	  // getAutoextendEditClause repeats the same modification test, so the clause is never empty
	  // here.
	  stmt += " " + getAutoextendEditClause(current, original);
	}

  	return stmt;
  }
  
  protected String getEditDatafileHeader(boolean isTempFile, String fileName)
  {
	String header = "ALTER DATABASE ";

	if(isTempFile)
		header += "TEMPFILE '";
	else
		header += "DATAFILE '";

	// The file name is single-quoted, so any single quote in it is doubled.
	header += doubleChar(fileName, '\'') + "'";

	return header;
  }

  // sql for dropping a datafile
  public Vector getDropSQLs(DBObject objectToDrop)
  {
    // Datafiles cannot be dropped.
    throw new RuntimeException("Cannot drop datafiles.");
  }

}
