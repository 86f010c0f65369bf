/*
 * Generates SQL text for a table's columns: the column list for a create statement, and the
 * MODIFY, ADD and DROP fragments for an alter, which come from comparing the current attribute set
 * against the original one. Current and original columns are paired by ordinal, and columns
 * flagged new are never paired. Column text carries a bare ENCRYPT token that the create and
 * modify methods later replace with the algorithm and, when a confirmed seed is given, an
 * identified-by clause. XMLType storage clauses are built from the associated lob's own create
 * SQL. Apart from the SQL flag field, all state is read from the objects passed in.
 */
package oracle.sysman.emo.adm.schema.table;

import java.util.regex.Matcher;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.schema.utilities.LobSegment;

public class TableColumnsSQLGenerator extends EMObjectSQLGenerator implements TableConst, XmlTypeSQLList {
	/**
	 * Flag bits for this generator; 14 equals 0xe, so by default bits 1 to 3 are set and bit 0 is
	 * clear.
	 */
	private int	m_constSQLFlag	= 14;

	public int getSQLFlag() {
		return m_constSQLFlag;
	}

	public void setSQLFlag(int sqlFlag) {
		// Masking with 0xe keeps bits 1 to 3 and always clears bit 0, so 15 is stored as 14 and 1
		// is stored as 0.
		m_constSQLFlag = sqlFlag & 0xe;
	}

	//return SQL for the create table
	public String getCreateSQL(BaseAdminObject object) {
		StringBuffer clause = new StringBuffer("");
		TableColumns tableColumns = (TableColumns)object;
		TableColumnsAttributes curr = (TableColumnsAttributes)tableColumns.getCurrentAttributes();
		// The defined-using code picks the body: 0 lists the named columns, 1 writes AS followed
		// by the defining query, 3 writes the XMLType table clause from the default lob, and any
		// other value leaves the clause empty.
		switch (tableColumns.getDefinedUsing()) {
		case 0:
			getDefinitionColumnClause(clause, curr);
			break;
		case 1:
			getDefinitionSQLClause(clause, curr);
			break;
		case 3:
			clause.append(getXmlTypeSQLClause(tableColumns.getDefaultLob(), tableColumns.getXmlTypeTableAttrs(false), false, ""));
			break;
		default:
			break;

		}
		String retSQL = clause.toString();
		// 1. "Default Algorithm(AES192)" is the value returned for the default algorithm.
		// 2. If it is there then replace it in the SQL clause with "AES192", else use the returned value as it is
		String AlgoName = tableColumns.getEncryptionAlgo();
		if (AlgoName.equals("Default Algorithm(AES192)")) {
			AlgoName = "AES192";
		}
		// Not nested here, so AES192 becomes 'AES192'.
		AlgoName = toSqlLiteral(AlgoName, false);
		// 3. Now make the sql clause to be included

		String AlgoNameSQL = " ENCRYPT " + " USING";
		AlgoNameSQL = AlgoNameSQL + " ";
		AlgoNameSQL = AlgoNameSQL + AlgoName;
		// 3.1 If the key is selected and the seed is confirmed, add the identified by clause
		String seedVal = tableColumns.getSeed().trim();
		String conSeedValue = tableColumns.getConfirmSeed().trim();
		// The identified-by part is added only when key select is "1" and the trimmed seed is
		// non-blank and equals the trimmed confirmation. For example, seed " k1" with confirmation
		// "k1" qualifies, but an empty seed with an empty confirmation does not.
		if ((tableColumns.getKeySelect()).equals("1") && (seedVal).equals(conSeedValue) && !(seedVal).equals("")) {
			AlgoNameSQL = AlgoNameSQL + " ";
			AlgoNameSQL = AlgoNameSQL + " identified by ";
			AlgoNameSQL = AlgoNameSQL + " ";
			AlgoNameSQL = AlgoNameSQL + toSeedText(seedVal, false);
		}

		// Only the first ENCRYPT in the whole create clause is expanded, and later ENCRYPT tokens
		// stay as emitted. quoteReplacement is needed because a seed may contain $, which
		// replaceFirst would otherwise read as a group reference.
		retSQL = retSQL.replaceFirst("ENCRYPT", Matcher.quoteReplacement(AlgoNameSQL));
		return retSQL;
	}

	//return SQL for altering the table
	public String getEditSQL(BaseAdminObject object) {
		Table table = (Table)object;
		TableColumns tableColumns = table.getTableColumns();
		String clause = "";
		TableColumnsAttributes curr = (TableColumnsAttributes)tableColumns.getCurrentAttributes();
		TableColumnsAttributes orig = (TableColumnsAttributes)tableColumns.getOriginalAttributes();
		boolean isFirstOne = true;
		for (int i = 0; i < curr.getColumnCount(); i++) {
			OneTableColumnAttributes currCol = curr.getColumnAt(i);
			int j = findOriginalColumnIndex(orig, currCol);
			// New columns and columns with no original of the same ordinal are skipped; additions
			// are produced by getAddColumnSQL instead.
			if (j < 0) {
				continue;
			}
			OneTableColumnAttributes origCol = orig.getColumnAt(j);
			String str = getModifyingForOneColumn(currCol, origCol);

			getXmlTypeColumnAttribSQL(tableColumns, false);
			//1. get the encryption algo
			//2. check "Default Algorithm(AES192)" since it is returned for the default algorithm
			//3. replace the algo name string in sql clause with the returned value
			String AlgoName = tableColumns.getEncryptionAlgo();
			if (AlgoName.equals("Default Algorithm(AES192)")) {
				AlgoName = "AES192";
			}
			int changedEncryptOpt = table.getEncryptChanged(currCol, origCol, j);
			// When getEncryptChanged reports 1, the statement text is meant to sit inside another
			// string literal, so 'AES192' becomes ''AES192''.
			AlgoName = toSqlLiteral(AlgoName, changedEncryptOpt == 1);
			String AlgoNameSQL = " ";
			AlgoNameSQL = AlgoNameSQL + "ENCRYPT USING";
			AlgoNameSQL = AlgoNameSQL + " ";
			AlgoNameSQL = AlgoNameSQL + AlgoName;
			// 3.1 If the key is selected and the seed is confirmed, add the identified by clause
			String seedVal = tableColumns.getSeed().trim();
			String conSeedValue = tableColumns.getConfirmSeed().trim();
			if ((tableColumns.getKeySelect()).equals("1") && (seedVal).equals(conSeedValue) && !(seedVal).equals("")) {
				AlgoNameSQL = AlgoNameSQL + " ";
				AlgoNameSQL = AlgoNameSQL + " identified by ";
				AlgoNameSQL = AlgoNameSQL + " ";
				AlgoNameSQL = AlgoNameSQL + toSeedText(seedVal, changedEncryptOpt == 1);
			}
			// Replacement happens on the single column's text, so it touches only that column's
			// first ENCRYPT; when the column did not change encryption there is no token and
			// nothing changes.
			str = str.replaceFirst("ENCRYPT", Matcher.quoteReplacement(AlgoNameSQL));
			//4. Reach here after adding all the SQL clauses specified
			if (str.length() > 0) {
				if (isFirstOne) {
					isFirstOne = false;
				} else {
					clause += ", ";
				}
				clause += str;
			}
		}
		// With no changed column the result is an empty string rather than an empty MODIFY ().
		if (clause.length() > 0) {
			clause = " MODIFY (" + clause + ") ";
		}
		return clause;
	}

	//return SQL for modifying column
	public String getModifyColumnSQL(BaseAdminObject object) {
		TableColumns tableColumns = (TableColumns)object;
		String clause = "";
		String str = "";
		String AlgoName = " ";
		boolean nestedQuotes = false;
		boolean encryptSeen = false;
		TableColumnsAttributes curr = (TableColumnsAttributes)tableColumns.getCurrentAttributes();
		TableColumnsAttributes orig = (TableColumnsAttributes)tableColumns.getOriginalAttributes();
		Table table = (Table)tableColumns.getParentAdminObject();
		boolean isFirstOne = true;
		for (int i = 0; i < curr.getColumnCount(); i++) {
			OneTableColumnAttributes currCol = curr.getColumnAt(i);
			int j = findOriginalColumnIndex(orig, currCol);
			if (j < 0) {
				continue;
			}
			OneTableColumnAttributes origCol = orig.getColumnAt(j);
			str = getModifyingForOneColumn(currCol, origCol);
			//1. get the encryption algo
			//2. check "Default Algorithm(AES192)" since it is returned for the default algorithm
			//3. replace the algo name string in sql clause with the returned value

			if (!encryptSeen) {
				encryptSeen = str.indexOf("ENCRYPT") != -1;
				AlgoName = tableColumns.getEncryptionAlgo();
				if (AlgoName.equals("Default Algorithm(AES192)")) {
					AlgoName = "AES192";
				}
				nestedQuotes = table.getEncryptChanged(currCol, origCol, j) == 1;
				AlgoName = toSqlLiteral(AlgoName, nestedQuotes);
			}
			if (str.length() > 0) {
				if (isFirstOne) {
					isFirstOne = false;
				} else {
					clause += ", ";
				}
				clause += str;
			}
		}
		String AlgoNameSQL = " ";
		AlgoNameSQL = AlgoNameSQL + "ENCRYPT USING";
		AlgoNameSQL = AlgoNameSQL + " ";
		AlgoNameSQL = AlgoNameSQL + AlgoName;
		// 3.1 If the key is selected and the seed is confirmed, add the identified by clause
		String seedVal = tableColumns.getSeed().trim();
		String conSeedValue = tableColumns.getConfirmSeed().trim();
		// The seed quoting reuses nestedQuotes, so it matches the quoting chosen for the
		// algorithm.
		if ((tableColumns.getKeySelect()).equals("1") && (seedVal).equals(conSeedValue) && !(seedVal).equals("")) {
			AlgoNameSQL = AlgoNameSQL + " ";
			AlgoNameSQL = AlgoNameSQL + " identified by ";
			AlgoNameSQL = AlgoNameSQL + " ";
			AlgoNameSQL = AlgoNameSQL + toSeedText(seedVal, nestedQuotes);
		}
		// One replaceFirst over the joined text expands only the first ENCRYPT among all columns.
		clause = clause.replaceFirst("ENCRYPT", Matcher.quoteReplacement(AlgoNameSQL));
		if (clause.length() > 0) {
			clause = " MODIFY (" + clause + " ) ";
		}
		return clause;
	}

	//return SQL for adding new column
	public String getAddColumnSQL(BaseAdminObject object) {
		TableColumns tableColumns = (TableColumns)object;
		String clause = "";
		TableColumnsAttributes curr = (TableColumnsAttributes)tableColumns.getCurrentAttributes();
		boolean isFirstOne = true;
		for (int i = 0; i < curr.getColumnCount(); i++) {
			OneTableColumnAttributes col = curr.getColumnAt(i);
			if (col.getNew() && col.getColumnName() != null && col.getColumnName().length() > 0) {
				String str = getOneColumnDefinitionSQL(col);
				if (str.length() > 0) {
					if (isFirstOne) {
						isFirstOne = false;
					} else {
						clause += ", ";
					}
					clause += str;
				}
			}
		}
		return clause;
	}

	//return SQL for dropping column(s)
	public String getDropColumnSQL(BaseAdminObject object) {
		TableColumns tableColumns = (TableColumns)object;
		String clause = "";
		TableColumnsAttributes curr = (TableColumnsAttributes)tableColumns.getCurrentAttributes();
		TableColumnsAttributes orig = (TableColumnsAttributes)tableColumns.getOriginalAttributes();
		boolean isFirstOne = true;
		// Each original column counts as dropped when no non-new current column has its ordinal.
		// For example, originals with ordinals 1, 2, 3 and current non-new ordinals 1, 3 drop only
		// the column with ordinal 2.
		for (int i = 0; i < orig.getColumnCount(); i++) {
			OneTableColumnAttributes origCol = orig.getColumnAt(i);
			int j;
			for (j = 0; j < curr.getColumnCount(); j++) {
				OneTableColumnAttributes currCol = curr.getColumnAt(j);
				if (!currCol.getNew()) {
					if (origCol.getOrdinal() == currCol.getOrdinal()) {
						break;
					}
				}
			}
			// The inner loop runs to the end only when no match broke out of it.
			if (j == curr.getColumnCount()) {
				String str = getDroppingForOneColumn(origCol);
				// getDroppingForOneColumn always starts with a space, so the text is trimmed
				// before the emptiness test.
				if (str.trim().length() > 0) {
					if (isFirstOne) {
						isFirstOne = false;
					} else {
						clause += ", ";
					}
					clause += str;
				}
			}
		}
		if (clause.length() > 0) {
			// CASCADE CONSTRAINTS is always appended to a non-empty drop list.
			clause = " DROP (" + clause + ") CASCADE CONSTRAINTS";
		}
		return clause;
	}

	//return create nested table column sql
	public String getCreateNestedTableColumnSQL(TableColumns cols, boolean isCreating) {
		TableColumnsAttributes colsAttrs = (TableColumnsAttributes)cols.getCurrentAttributes();
		StringBuffer str = new StringBuffer("");
		OneTableColumnAttributes col = null;
		for (int i = 0; i < colsAttrs.getColumnCount(); i++) {
			col = colsAttrs.getColumnAt(i);
			if ((col.getColumnType() != 2)) {
				continue;
			}
			if (isCreating || col.getNewNested()) {
				str = str.append(" NESTED TABLE ").append(BeanUtils.addQuotes(col.getColumnName())).append(" STORE AS ").append(BeanUtils.addQuotes(col.getNestedTableName())).append(" ");
			}
		}
		return str.toString();
	}

	/**
	 * Same as the three-argument form, with every type-7 column included rather than only new
	 * ones.
	 */
	public static String getXmlTypeColumnAttribSQL(TableColumns tableColumns, boolean createFlag) {
		return getXmlTypeColumnAttribSQL(tableColumns, createFlag, false);
	}

	/**
	 * Appends, after a space, one XMLType storage clause for each type-7 column, optionally only
	 * new ones. The lob is fetched with the column's position i, so the lob list must line up with
	 * the column list.
	 */
	public static String getXmlTypeColumnAttribSQL(TableColumns tableColumns, boolean createFlag, boolean forNewCols) {
		TableColumnsAttributes curr = (TableColumnsAttributes)tableColumns.getCurrentAttributes();
		StringBuilder clause = new StringBuilder();
		for (int i = 0; i < curr.getColumnCount(); i++) {
			OneTableColumnAttributes currCol = curr.getColumnAt(i);
			boolean checks;
			if (forNewCols) {
				checks = currCol.getColumnType() == 7 && currCol.getNew();
			} else {
				checks = currCol.getColumnType() == 7;
			}
			if (checks) {
				clause.append(" ");
				clause.append(getXmlTypeSQLClause(tableColumns.getLob(i), currCol.getXmlTypeAttribs(), true, currCol.getColumnName()));
			}
		}
		return clause.toString();
	}

	/**
	 * Skips columns with a null or empty name and separates the rest with ", ". The separator is
	 * written only before the second and later emitted columns.
	 */
	private void getDefinitionColumnClause(StringBuffer clause, TableColumnsAttributes curr) {
		boolean firstCol = true;
		for (int i = 0; i < curr.getColumnCount(); i++) {
			OneTableColumnAttributes currCol = curr.getColumnAt(i);
			if (currCol.getColumnName() == null || currCol.getColumnName().length() <= 0) {
				continue;
			}
			if (!firstCol) {
				clause = clause.append(", ");
			} else {
				firstCol = false;
			}
			clause = clause.append(getOneColumnDefinitionSQL(currCol));
		}
	}

	private void getDefinitionSQLClause(StringBuffer clause, TableColumnsAttributes curr) {
		// The defining query is appended as is after AS.
		clause = clause.append("AS ").append(curr.getDefineSQL());
	}

	/**
	 * Returns the full definition of one column: quoted name, datatype with size, DEFAULT, an
	 * ENCRYPT placeholder and NOT NULL. A null column or a null datatype gives an empty string.
	 */
	private String getOneColumnDefinitionSQL(OneTableColumnAttributes column) {
		StringBuffer sql = new StringBuffer("");
		if (column == null || column.getDatatype() == null) {
			return sql.toString();
		}
		sql = sql.append(" ").append(BeanUtils.addQuotes(column.getColumnName())).append(" ");
		// The unqualified built-in form is used for type codes 0 and 1 or an empty schema;
		// otherwise the quoted schema and type name are written. getSchemaName is read here before
		// its null check, so it must not be null.
		if ((column.getColumnType() == 0)
				|| (column.getColumnType() == 1) || (column.getSchemaName().length() <= 0)) {
			// A type-7 column reaches this branch only with an empty schema, and then it is
			// qualified with SYS.
			if (column.getColumnType() == 7) {
				sql.append(BeanUtils.addQuotes("SYS"));
				sql.append(".");
				sql.append(BeanUtils.addQuotes(column.getDatatype()));
			} else if (column.getDatatype().startsWith(DATA_TYPES[17])) {
				sql = sql.append(DATA_TYPES[17]);
			} else if (column.getDatatype().startsWith("INTERVAL YEAR")) {
				sql = sql.append("INTERVAL YEAR");
			} else if (column.getDatatype().startsWith("INTERVAL DAY")) {
				sql = sql.append("INTERVAL DAY");
			} else {
				sql = sql.append(column.getDatatype());
			}
		} else {
			if (column.getSchemaName() != null) {
				sql = sql.append(BeanUtils.addQuotes(column.getSchemaName())).append(".").append(BeanUtils.addQuotes(column.getDatatype()));
			} else {
				sql = sql.append(BeanUtils.addQuotes(column.getDatatype()));
			}
		}
		if ((column.getDatatype() != null) && ((column.getDatatype().equals("VARCHAR2")) || (column.getDatatype().equals("CHAR")))) {
			if (column.getLength() > 0) {
				sql = sql.append("(").append(column.getLength());
				// The char-used code selects the length semantics: 1 writes BYTE, 2 writes CHAR,
				// and any other value writes neither. For example, VARCHAR2 with length 20 and
				// code 2 gives VARCHAR2(20 CHAR).
				if (column.getCharUsed() == 1) {
					sql = sql.append(" BYTE");
				} else if (column.getCharUsed() == 2) {
					sql = sql.append(" CHAR");
				}
				sql = sql.append(")");
			}
		} else if ((column.getDatatype() != null) && ((column.getDatatype().equals("NCHAR") || column.getDatatype().equals("NVARCHAR2")
				|| column.getDatatype().equals("RAW") || column.getDatatype().equals("FLOAT") || column.getDatatype().equals(
				"TIMESTAMP")))) {
			if (column.getLength() > 0) {
				sql = sql.append("(").append(column.getLength()).append(")");
			}
		} else if ((column.getDatatype() != null) && (column.getDatatype().endsWith("TIME ZONE"))) {
			if (column.getLength() > 0) {
				sql = sql.append("(").append(column.getLength()).append(")");
			}
			if (column.getDatatype().equals("TIMESTAMP WITH TIME ZONE")) {
				sql = sql.append(" WITH TIME ZONE");
			} else {
				sql = sql.append(" WITH LOCAL TIME ZONE");
			}
		} else if ((column.getDatatype() != null) && (column.getDatatype().startsWith("INTERVAL"))) {
			if (column.getLength() > 0) {
				sql = sql.append("(").append(column.getLength()).append(")");
			}
			if (column.getDatatype().startsWith("INTERVAL YEAR")) {
				sql = sql.append(" TO MONTH");
			} else {
				// The day-to-second form takes its fractional part from getPrecision. For example,
				// length 3 and precision 6 give INTERVAL DAY(3) TO SECOND(6).
				sql = sql.append(" TO SECOND");
				if (column.getPrecision() != -1) {
					sql = sql.append("(").append(column.getPrecision()).append(")");
				}
			}
		} else if (column.getDatatype().equals("NUMBER")) {
			// For NUMBER, a precision other than -1 writes both values, so length 10 and precision
			// 2 give NUMBER(10, 2); with -1, only a positive length is written.
			if (column.getPrecision() != -1) {
				sql = sql.append("(").append(column.getLength()).append(", ").append(column.getPrecision()).append(")");
			} else if (column.getLength() > 0) {
				sql = sql.append("(").append(column.getLength()).append(")");
			}
		}
		// handle default values
		if (column.getDefaultValue() != null && !( column.getDefaultValue().equals("") ) ) {
			// The default is appended verbatim as an SQL expression, with no quoting added.
			sql = sql.append(" DEFAULT ").append(column.getDefaultValue()).append(" ");
		} 
		if (!column.getAllowEncrypted()) {
			// A bare ENCRYPT is written when getAllowEncrypted is false; the calling method later
			// replaces it with the USING clause. NO SALT follows unless salt is set or the column
			// is a securefile lob.
			sql = sql.append(" ").append("ENCRYPT ").append(" ");
			if (!(column.getColSalt()) && (!column.getSecureLobCol())) {
				sql = sql.append(" NO SALT ").append(" ");
			}
		}
		// handle not null or primary key
		String conName = column.getConstraintName();
		// A primary-key column gets NOT NULL here only when it carries a new constraint.
		if (!column.getPrimaryKeyCol() || column.getNewConstraint()) {
			if (!column.getAllowNull()) {
				if (column.getNewConstraint() || (conName != null)) {
					// The constraint is named only when the name is non-blank, does not start with
					// "<" and is not generated. Otherwise a bare NOT NULL is written.
					if ( (conName != null) && (conName.trim().length() > 0) &&  !conName.startsWith("<") && !column.getGeneratedConstraintName()) {
						sql = sql.append(" CONSTRAINT ").append(BeanUtils.addQuotes(conName));
					} 
					sql = sql.append(" NOT NULL ");
				}
			}
		} 
		return sql.toString();
		
	}

	/**
	 * Repeats the datatype part of getOneColumnDefinitionSQL without the null-column guard, the
	 * default, encryption and constraint text. A change to one copy does not reach the other.
	 */
	public static String getOneColumnDatatypeSQL(OneTableColumnAttributes column) {
		StringBuffer sql = new StringBuffer("");
		if (column.getColumnType() == 0
				|| column.getColumnType() == 1 || column.getSchemaName().length() <= 0) {
			if (column.getColumnType() == 7) {
				sql.append(BeanUtils.addQuotes("SYS"));
				sql.append(".");
				sql.append(BeanUtils.addQuotes(column.getDatatype()));
			} else if (column.getDatatype().startsWith(DATA_TYPES[17])) {
				sql = sql.append(DATA_TYPES[17]);
			} else if (column.getDatatype().startsWith("INTERVAL YEAR")) {
				sql = sql.append("INTERVAL YEAR");
			} else if (column.getDatatype().startsWith("INTERVAL DAY")) {
				sql = sql.append("INTERVAL DAY");
			} else {
				sql = sql.append(column.getDatatype());
			}
		} else {
			if (column.getSchemaName() != null) {
				sql = sql.append(BeanUtils.addQuotes(column.getSchemaName())).append(".").append(BeanUtils.addQuotes(column.getDatatype()));
			} else {
				sql = sql.append(BeanUtils.addQuotes(column.getDatatype()));
			}
		}

		if ((column.getDatatype() != null) && ((column.getDatatype().equals("VARCHAR2")) || (column.getDatatype().equals("CHAR")))) {
			if (column.getLength() > 0) {
				sql = sql.append("(").append(column.getLength());
				if (column.getCharUsed() == 1) {
					sql = sql.append(" BYTE");
				} else if (column.getCharUsed() == 2) {
					sql = sql.append(" CHAR");
				}
				sql = sql.append(")");
			}
		} else if ((column.getDatatype() != null) && ((column.getDatatype().equals("NCHAR") || column.getDatatype().equals("NVARCHAR2")
				|| column.getDatatype().equals("RAW") || column.getDatatype().equals("FLOAT") || column.getDatatype().equals(
				"TIMESTAMP")))) {
			if (column.getLength() > 0) {
				sql = sql.append("(").append(column.getLength()).append(")");
			}
		} else if ((column.getDatatype() != null) && (column.getDatatype().endsWith("TIME ZONE"))) {
			if (column.getLength() > 0) {
				sql = sql.append("(").append(column.getLength()).append(")");
			}
			if (column.getDatatype().equals("TIMESTAMP WITH TIME ZONE")) {
				sql = sql.append(" WITH TIME ZONE");
			} else {
				sql = sql.append(" WITH LOCAL TIME ZONE");
			}
		} else if ((column.getDatatype() != null) && (column.getDatatype().startsWith("INTERVAL"))) {
			if (column.getLength() > 0) {
				sql = sql.append("(").append(column.getLength()).append(")");
			}
			if (column.getDatatype().startsWith("INTERVAL YEAR")) {
				sql = sql.append(" TO MONTH");
			} else {
				sql = sql.append(" TO SECOND");
				if (column.getPrecision() != -1) {
					sql = sql.append("(").append(column.getPrecision()).append(")");
				}
			}
		} else if (column.getDatatype().equals("NUMBER")) {
			if (column.getPrecision() != -1) {
				sql = sql.append("(").append(column.getLength()).append(", ").append(column.getPrecision()).append(")");
			} else if (column.getLength() > 0) {
				sql = sql.append("(").append(column.getLength()).append(")");
			}
		}
		return sql.toString();
	}

	/**
	 * Returns the MODIFY text for one column, or an empty string when nothing differs. The
	 * datatype is rewritten only when the type, length or precision differs, or when the char-used
	 * code differs for DATA_TYPES[3] or DATA_TYPES[0].
	 */
	private String getModifyingForOneColumn(OneTableColumnAttributes cur, OneTableColumnAttributes ori) {
		StringBuffer str = new StringBuffer();
		if (!cur.getDatatype().equals(ori.getDatatype()) || cur.getLength() != ori.getLength()
				|| ((DATA_TYPES[3].equals(cur.getDatatype()) || DATA_TYPES[0].equals(cur.getDatatype())) && (cur.getCharUsed() != ori
						.getCharUsed())) || cur.getPrecision() != ori.getPrecision()) {
			if (cur.getDatatype().startsWith(DATA_TYPES[17])) {
				str = str.append(DATA_TYPES[17]);
			} else if (cur.getDatatype().startsWith("INTERVAL YEAR")) {
				str = str.append("INTERVAL YEAR");
			} else if (cur.getDatatype().startsWith("INTERVAL DAY")) {
				str = str.append("INTERVAL DAY");
			} else {
				str = str.append(cur.getDatatype());
			}
			if ((DATA_TYPES[3].equals(cur.getDatatype())) || (DATA_TYPES[0].equals(cur.getDatatype()))) {
				str = str.append("(").append(cur.getLength());
				if (cur.getCharUsed() == 1) {
					str = str.append(" BYTE");
				} else if (cur.getCharUsed() == 2) {
					str = str.append(" CHAR");
				}
				str = str.append(")");
			} else if ((DATA_TYPES[6]).equals(cur.getDatatype()) || (DATA_TYPES[7]).equals(cur.getDatatype())
					|| (DATA_TYPES[10]).equals(cur.getDatatype()) || (DATA_TYPES[4]).equals(cur.getDatatype())
					|| (DATA_TYPES[17].equals(cur.getDatatype()))) {
				if (cur.getLength() > 0) {
					str = str.append("(").append(cur.getLength()).append(")");
				}
			} else if ((DATA_TYPES[1]).equals(cur.getDatatype()) && cur.getPrecision() == -1) {
				if (cur.getLength() > 0) {
					str = str.append("(").append(cur.getLength()).append(")");
				}
			} else if ((DATA_TYPES[18]).equals(cur.getDatatype())) {
				if (cur.getLength() > 0) {
					str = str.append("(").append(cur.getLength()).append(")");
				}
				str = str.append(" WITH TIME ZONE");
			} else if ((DATA_TYPES[19]).equals(cur.getDatatype())) {
				if (cur.getLength() > 0) {
					str = str.append("(").append(cur.getLength()).append(")");
				}
				str = str.append(" WITH LOCAL TIME ZONE");
			} else if ((DATA_TYPES[1]).equals(cur.getDatatype()) && cur.getLength() > 0) { // if Precision is not negative one
				str = str.append("(").append(cur.getLength()).append(", ").append(cur.getPrecision()).append(")");
			} else if (DATA_TYPES[20].equals(cur.getDatatype())) {
				if (cur.getLength() > 0) {
					str = str.append("(").append(cur.getLength()).append(")");
				}
				str = str.append(" TO MONTH");
			} else if (DATA_TYPES[21].equals(cur.getDatatype())) {
				if (cur.getLength() > 0) {
					str = str.append("(").append(cur.getLength()).append(")");
				}
				str = str.append(" TO SECOND");
				if (cur.getPrecision() != -1) {
					str = str.append("(").append(cur.getPrecision()).append(")");
				}
			}

		}
		// cur.getDefaultValue() is trimmed without a null check, so it must not be null. Clearing
		// a non-blank original default writes DEFAULT NULL; any other difference writes the new
		// default verbatim.
		if ((ori.getDefaultValue() != null && !ori.getDefaultValue().trim().equals("")) 
				&& cur.getDefaultValue().trim().equals("")) { 
			str = str.append(" DEFAULT ").append(" NULL ").append(" ");
		} else if ( !cur.getDefaultValue().equals(ori.getDefaultValue()) ) {
			str = str.append(" DEFAULT ").append(cur.getDefaultValue()).append(" ");
		}
		if (cur.getAllowNull() != ori.getAllowNull()) {
			if (cur.getAllowNull()) {
				str = str.append(" NULL ");
			} else {
				String conName = cur.getConstraintName();
				// The rules for naming the constraint match those in getOneColumnDefinitionSQL.
				if ( (conName != null) && (conName.trim().length() > 0) &&  !conName.startsWith("<") && !cur.getGeneratedConstraintName()) {
					str = str.append(" CONSTRAINT ").append(BeanUtils.addQuotes(conName));
				} 
				str = str.append(" NOT NULL ");
			}
		}
		// Set the encrypt/decrypt if it has been changed, or set encrypt no salt / no salt / salt
		if (cur.getAllowEncrypted() != ori.getAllowEncrypted()) {
			if (cur.getAllowEncrypted()) {
				str = str.append(" ");
				str = str.append("DECRYPT");
			} else {
				str = str.append(" ");
				str = str.append("ENCRYPT");
			}
		}
		if (!cur.getAllowEncrypted()) {
			if (cur.getColSalt() != ori.getColSalt()) {
				//check if ENCRYPT is already appended before appending the SALT or NO SALT clause
				if (!(cur.getSecureLobCol())) { // not a securefile
					// The SALT or NO SALT wording depends on whether ENCRYPT is already in the
					// text. If encryption was just switched on, SALT is appended after it; if
					// encryption was unchanged, ENCRYPT SALT is written so that the placeholder is
					// still present for expansion.
					int encryClauseAdded = str.indexOf("ENCRYPT");
					if (!cur.getColSalt()) {
						if (encryClauseAdded == -1) {
							str = str.append(" ENCRYPT NO SALT ");
						} else {
							str = str.append(" NO SALT ");
						}
					} else {
						if (encryClauseAdded == -1) {
							str = str.append(" ENCRYPT SALT ");
						} else {
							str = str.append(" SALT ");
						}

					}
				}
			}
		}
		if (str.length() > 0) {
			// The inserts run in reverse, giving a space, the quoted name, another space and then
			// the changes. The empty result is kept for unchanged columns so that callers can skip
			// them.
			str = str.insert(0, " ").insert(0, BeanUtils.addQuotes(cur.getColumnName())).insert(0, " ");
		}
		return str.toString();
	}

	// returns the index of the original column matching the given existing column, or -1
	private static int findOriginalColumnIndex(TableColumnsAttributes orig, OneTableColumnAttributes currCol) {
		// New columns never have an original. Otherwise the first original with the same ordinal
		// wins.
		if (currCol.getNew()) {
			return -1;
		}
		for (int j = 0; j < orig.getColumnCount(); j++) {
			if (currCol.getOrdinal() == orig.getColumnAt(j).getOrdinal()) {
				return j;
			}
		}
		return -1;
	}

	private String getDroppingForOneColumn(OneTableColumnAttributes ori) {
		return " " + BeanUtils.addQuotes(ori.getColumnName());
	}

	// wraps a value in a SQL string literal; nested literals are themselves embedded in a string literal
	private static String toSqlLiteral(String value, boolean nested) {
		String quote = nested ? "''" : "'";
		// The quote is doubled throughout in nested form. For example, O'X gives 'O''X' plainly
		// and ''O''''X'' nested.
		return quote + value.replace("'", quote + quote) + quote;
	}

	// keeps plain identifiers as they are and writes any other seed as a quoted identifier
	private static String toSeedText(String seed, boolean nested) {
		// A seed that starts with a letter and contains only letters, digits, _, $ or # is kept as
		// is. Any other seed is wrapped in double quotes with its own double quotes removed, so my
		// key becomes "my key". Nested form then doubles single quotes.
		String text = seed.matches("[A-Za-z][A-Za-z0-9_$#]*") ? seed : '"' + seed.replace("\"", "") + '"';
		return nested ? text.replace("'", "''") : text;
	}

	private static String getXmlTypeSQLClause(TableLob lob, XmlTypeTableAttributes xmlTypeAttribs, boolean xmlColumnFlag, String columnName) {
		StringBuffer clause = new StringBuffer();
		// Null attributes give an empty clause. The table-level form (xmlColumnFlag false) starts
		// with OF SYS.XMLTYPE.
		if (xmlTypeAttribs != null) {
			if (!xmlColumnFlag) {
				clause.append(" OF SYS.XMLTYPE ");
			}
			if (xmlTypeAttribs.isOneSchema()) {
				String[] binding = { xmlTypeAttribs.getModifiedURLForSQL(), xmlTypeAttribs.getSchemaElement() };
				// With a single schema, nothing is written unless both the schema URL and the
				// element are non-null. Storage is chosen in the order CLOB, binary, then a bare
				// XMLTYPE COLUMN for column form, and the XMLSCHEMA binding always follows.
				if (binding[0] != null && binding[1] != null) {
					if (xmlTypeAttribs.isStoreAsClob()) {
						manageXMLTypeLOBAttribs(clause, lob, xmlTypeAttribs, xmlColumnFlag, columnName);
					} else if (xmlTypeAttribs.isStoreAsBinary()) {
						clause.append(getBinaryXMLStorageClause(columnName, lob, xmlTypeAttribs, xmlColumnFlag));
					} else if (xmlColumnFlag) {
						clause.append(getClauseOfXmlType(columnName, false, false));
					}
					clause.append(doSubs(" XMLSCHEMA \"%s\" ELEMENT \"%s\"", binding));
				}
			} else {
				// Without a single schema, the binary clause, ALLOW ANYSCHEMA and the CLOB clause
				// are each tested separately, so more than one can be appended.
				if (xmlTypeAttribs.isStoreAsBinary()) {
					clause.append(getBinaryXMLStorageClause(columnName, lob, xmlTypeAttribs, xmlColumnFlag));
				}
				if (xmlTypeAttribs.isAnySchema()) {
					clause.append(" ");
					clause.append("ALLOW ANYSCHEMA ");
				}
				if (xmlTypeAttribs.isStoreAsClob()) {
					manageXMLTypeLOBAttribs(clause, lob, xmlTypeAttribs, xmlColumnFlag, columnName);
				}
			}
		}
		return clause.toString();
	}

	/**
	 * Writes the binary XML header and then the lob SQL that follows the first SECUREFILE (10
	 * characters), else BASICFILE (9), else "AS" (2, which keeps the following space). For
	 * example, a lob SQL ending in "STORE AS SECUREFILE (CACHE)" yields the SECUREFILE header
	 * followed by " (CACHE)". The header is written even when no marker is found or the lob SQL is
	 * null.
	 */
	private static String getBinaryXMLStorageClause(String columnName, LobSegment lob, XmlTypeTableAttributes xmlTypeAttribs, boolean xmlColumnFlag) {
		StringBuilder clause = new StringBuilder();
		String lobSql = lob.getCreateSQL();
		if (lobSql != null) {
			// Do a substring manipulation
			int index = lobSql.indexOf("SECUREFILE");
			if (index != -1) {
				clause.append(getXmlStoreAsBinaryClause(columnName, xmlColumnFlag, true));
				lobSql = lobSql.substring(index + 10);
				clause.append(lobSql);
			} else {
				clause.append(getXmlStoreAsBinaryClause(columnName, xmlColumnFlag, false));
				index = lobSql.indexOf("BASICFILE");
				if (index != -1) {
					lobSql = lobSql.substring(index + 9);
					clause.append(lobSql);
				} else {
					index = lobSql.indexOf("AS ");
					if (index != -1) {
						lobSql = lobSql.substring(index + 2);
						clause.append(lobSql);
					}
				}
			}
		} else {
			clause.append(getXmlStoreAsBinaryClause(columnName, xmlColumnFlag, false));
		}
		return clause.toString();
	}

	private static void manageXMLTypeLOBAttribs(StringBuffer clause, TableLob lob, XmlTypeTableAttributes xmlTypeAttribs, boolean xmlColumnFlag,
			String columnName) {
		// Based on the lob's SQL generate appropriate xmlType SQL
		boolean bAddedClobClause = false;
		// Unlike the binary variant, the CLOB header is written only when a marker is found in the
		// lob SQL.
		String lobSql = lob.getCreateSQL();
		if (lobSql != null) {
			// Do a substring manipulation
			int index = lobSql.indexOf("SECUREFILE");
			if (index != -1) {
				clause.append(getXmlStoreAsClobClause(columnName, xmlColumnFlag, true));
				lobSql = lobSql.substring(index + 10);
				clause.append(lobSql);
				bAddedClobClause = true;
			} else {
				index = lobSql.indexOf("BASICFILE");
				if (index != -1) {
					clause.append(getXmlStoreAsClobClause(columnName, xmlColumnFlag, false));
					lobSql = lobSql.substring(index + 9);
					clause.append(lobSql);
					bAddedClobClause = true;
				} else {
					index = lobSql.indexOf("AS ");
					if (index != -1) {
						clause.append(getXmlStoreAsClobClause(columnName, xmlColumnFlag, false));
						lobSql = lobSql.substring(index + 2);
						clause.append(lobSql);
						bAddedClobClause = true;
					}
				}
			}
		}
		// When the lob SQL gave no storage tail, a single-schema definition still gets a plain
		// CLOB header, so the XMLSCHEMA binding that follows has a storage clause before it.
		if (!bAddedClobClause && xmlTypeAttribs.isOneSchema()) {
			clause.append(getXmlStoreAsClobClause(columnName, xmlColumnFlag, false));
		}
	}

	private static String getXmlStoreAsClobClause(String columnName, boolean xmlColumnFlag, boolean secureFileFlag) {
		// Column form names the column; table form writes only the storage keywords.
		if (xmlColumnFlag) {
			return getClauseOfXmlType(columnName, true, secureFileFlag);
		}
		if (secureFileFlag) {
			return "XMLTYPE STORE AS SECUREFILE CLOB ";
		}
		return "XMLTYPE STORE AS CLOB ";
	}

	private static String getClauseOfXmlType(String columnName, boolean clobStorageFlag, boolean secureFileFlag) {
		String[] binding = { columnName };
		if (clobStorageFlag) {
			if (secureFileFlag) {
				return doSubs("XMLTYPE COLUMN \"%s\" STORE AS SECUREFILE CLOB ", binding);
			}
			return doSubs("XMLTYPE COLUMN \"%s\" STORE AS CLOB ", binding);
		}
		// With CLOB storage off, only the column reference is written, which is the form
		// getXmlTypeSQLClause uses when neither CLOB nor binary storage is chosen.
		return doSubs("XMLTYPE COLUMN \"%s\"", binding);
	}

	private static String getXmlStoreAsBinaryClause(String columnName, boolean xmlColumnFlag, boolean secureFileFlag) {
		if (xmlColumnFlag) {
			// The column-form branch always passes true, so it always produces the STORE AS BINARY
			// XML wording.
			return getClauseOfBinaryXmlType(columnName, true, secureFileFlag);
		}
		if (secureFileFlag) {
			return "XMLTYPE STORE AS SECUREFILE BINARY XML ";
		}
		return "XMLTYPE STORE AS BINARY XML ";
	}

	private static String getClauseOfBinaryXmlType(String columnName, boolean clobStorageFlag, boolean secureFileFlag) {
		String[] binding = { columnName };
		if (clobStorageFlag) {
			if (secureFileFlag) {
				return doSubs("XMLTYPE COLUMN \"%s\" STORE AS SECUREFILE BINARY XML ", binding);
			}
			return doSubs("XMLTYPE COLUMN \"%s\" STORE AS BINARY XML ", binding);
		}
		// With the storage flag off, the text matches getClauseOfXmlType's bare column reference.
		return doSubs("XMLTYPE COLUMN \"%s\"", binding);
	}

}
