/*
 * Turns the constraint section of a table XML document into constraint attribute objects on a
 * TableAttributes instance. initialize rejects a null node and hands off to initializeGeneral.
 * That method walks the four constraint list paths in the order check, primary, unique, foreign;
 * it wraps each child node in an XMLAccessor, builds a OneTableConstraintAttributes from it and
 * adds it to the table's constraint collection. initializeConstraintColumns then records each
 * constraint's column names and flags matching columns as primary or unique key columns, so the
 * flags are set only if the table's column attributes are already populated.
 */
package oracle.sysman.emo.adm.schema.table;

import java.util.Vector;

import oracle.sysman.dbTarget.db.changemgr.emo.docaccess.XMLAccessor;
import oracle.sysman.dbTarget.db.changemgr.emo.docaccess.XMLTableConstraintsAccessor;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectXmlInitializer;
import oracle.xml.parser.v2.XMLNode;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class DBTableConstraintsXmlInitializer extends EMObjectXmlInitializer
{
	/**
	 * Shared instance, created lazily on the first call to instance(); the private constructor
	 * leaves instance() as the way callers outside the class obtain one.
	 */
	private static DBTableConstraintsXmlInitializer s_instance = null;

	public static DBTableConstraintsXmlInitializer instance()
	{
		if (s_instance == null)
		{
			s_instance = new DBTableConstraintsXmlInitializer();
		}
		return s_instance;
	}
	
	private DBTableConstraintsXmlInitializer(){}
	
	// /////////////////////////////////////////////////////////////////////////
	// MAIN
	// /////////////////////////////////////////////////////////////////////////

	public void initialize(Attributes attributes, Node xml)
		throws AdminObjectException
	{
		// A null node is rejected up front because initializeGeneral casts it to XMLNode and
		// queries it.
		if (xml == null)
		{
			throw new AdminObjectException(
					"Invalid xml initialize for table columns");
		}
		
		initializeGeneral(attributes, xml);
	}

	// /////////////////////////////////////////////////////////////////////////
	// PROTECTED
	// /////////////////////////////////////////////////////////////////////////

	protected void initializeGeneral(Attributes attributes,	Node xml)
		throws AdminObjectException
	{
		// One counter spans all four constraint types, so ordinals are unique across the table:
		// two check constraints followed by one primary key get 1, 2 and 3.
		short ordinal = 1;

		final TableAttributes tableAttr = (TableAttributes) attributes;
		TableConstraintsAttributes current = tableAttr.getConstraintsAttr();
			
		// Get the currently defined column attributes.  This is used in constraint intialization.
		final TableColumnsAttributes currColumns = tableAttr.getTableColumnsAttr();
		
		NodeList cons = null;
		Node con = null;
		
		int len = 0;

		XMLAccessor accessor;

		// Index j pairs each type name with its XPath in S_CONSTRAINT_PATH_IDS, so the two arrays
		// must keep the same order and length.
		for (int j = 0; j < S_CONSTRAINT_TYPE_IDS.length; ++j)
		{
			con = null;
			cons = null;
			
			// Any failure while selecting the list node leaves cons null, so that type adds no
			// constraints and the load carries on with the next type.
			try
			{
				con = ((XMLNode)xml).selectSingleNode(S_CONSTRAINT_PATH_IDS[j]);
				if (con != null)
				{
					cons = ((XMLNode)con).getChildNodes();
				}
			}
			catch (Throwable t)
			{
				// do nothing - con/cons already defaulted to null.
			}

			len = 0;
			if ((cons != null) && ((len = cons.getLength()) > 0))
			{
				for (int i = 0; i < len; ++i)
				{
					// Each child of the list node is handled as one constraint element.
					accessor = XMLAccessor.getXMLAccessorForType(
							102,
							(XMLNode)cons.item(i));

					final OneTableConstraintAttributes curr_con =
							initializeTableConstraintAttributes(accessor,
									ordinal++,
									DBTableConstraintsXmlInitializer.S_CONSTRAINT_TYPE_IDS[j]);

					// The constraint joins the table before its columns are read, so it stays in
					// the collection even if column processing throws.
					current.addConstraint(curr_con);

					initializeConstraintColumns(accessor,
							curr_con,
							tableAttr,
							currColumns);
				}
			}
		}
	}

	private OneTableConstraintAttributes initializeTableConstraintAttributes(
			final XMLAccessor accessor,
			final short ordinal,
			final String conType)
		throws AdminObjectException
	{
		OneTableConstraintAttributes constraint = new OneTableConstraintAttributes();
		
		if (accessor == null)
		{
			throw new AdminObjectException("Invalid Table Constraint Accessor.");
		}
		
		XMLTableConstraintsAccessor tabConAccessor = (XMLTableConstraintsAccessor)accessor;
		
		constraint.setConstraintOrdinal(ordinal);
		constraint.setConstraintType(conType);
		constraint.setConstraintName(tabConAccessor.getConstraintName());
		// Values that depend on the constraint kind are fetched by passing conType to the
		// accessor.
		constraint.setCheckCondition(tabConAccessor.getCheckCondition(conType));
		constraint.setRefdSchema(tabConAccessor.getRefdSchema(conType));
		constraint.setRefdConsName(tabConAccessor.getRefdConsName(conType));
		constraint.setCascadeOnDelete(tabConAccessor.getCascadeOnDelete(conType));
		constraint.setDisable(tabConAccessor.getDisable());
		constraint.setDeferrable(tabConAccessor.getDeferrable());
		constraint.setDeferred(tabConAccessor.getDeferred());
		constraint.setValidate(tabConAccessor.getValidate());
		constraint.setEnforceConstraint(tabConAccessor.getEnforceConstraint());
		constraint.setGeneratedName(tabConAccessor.getGeneratedName());
		constraint.setRefConstraintId(tabConAccessor.getRefConstraintId(conType));
		constraint.setColumnLevelConstraint(tabConAccessor.getColumnLevelConstraint());
		
		// Only foreign keys get a referenced table name; other types keep the default held by the
		// new constraint object.
		if ("FOREIGN".equals(constraint.getConstraintType()))
		{
			constraint.setRefdTableName(tabConAccessor.getRefdTableName());
		}
		
		// Marks the constraint as not new, since it was loaded from the document.
		constraint.setNew(false);
		
		return constraint;
	}
	
	protected void initializeConstraintColumns(final XMLAccessor accessor,
											   final OneTableConstraintAttributes curr_con,
											   final TableAttributes tableAttr,
											   final TableColumnsAttributes currColumns)
		throws AdminObjectException
	{
		final Vector columnList = new Vector();
		
		curr_con.getConstraintName();
		
		if (accessor == null)
		{
			throw new AdminObjectException("Invalid Table Constraint Accessor.");
		}
		
		XMLTableConstraintsAccessor tabConAccessor = (XMLTableConstraintsAccessor)accessor;
		
		// An absent or empty column list still gives the constraint an empty name vector rather
		// than leaving it unset.
		NodeList cols = tabConAccessor.getConstraintColumns();
		
		int len = 0;
		if ((cols != null ) && ((len = cols.getLength()) > 0))
		{
			// init all constraint col names
			String name = null;
			int colId = 1;
			OneTableColumnAttributes curr_col;
			XMLNode col = null;
			for (int i = 0; i < len; ++i)
			{
				col = (XMLNode)cols.item(i);
				if (col != null)
				{
					// The name is recorded before the ID is parsed, so a column whose ID is not
					// numeric still appears in the name list but flags no table column.
					name = XMLTableConstraintsAccessor.getColumnName(col);
					columnList.addElement(name);
					
					try
					{
						colId = Integer.parseInt(XMLTableConstraintsAccessor.getColumnID(col));
						
						if (curr_con != null)
						{
							// Looks the column up by its numeric ID among the table's column
							// attributes; an ID with no matching column is skipped.
							curr_col = currColumns.getColumnWithID(colId);
						
							if (curr_col != null)
							{
								// For example, a PRIMARY constraint listing column IDs 1 and 3
								// marks those two columns as primary key columns and as changed;
								// CHECK and FOREIGN constraints only contribute names.
								if ("PRIMARY".equals(curr_con.getConstraintType()))
								{
									curr_col.setPrimaryKeyCol(true);
									curr_col.setChanged(true);
								}
								else if ("UNIQUE".equals(curr_con.getConstraintType()))
								{
									curr_col.setUniqueKeyCol(true);
									curr_col.setChanged(true);
								}
							}
						}
					}
					catch (NumberFormatException nfe)
					{
						//do nothing.
					}
				}
			}
		}

		if (curr_con != null)
		{
			curr_con.setColumnNames(columnList);
		}
	}

	// /////////////////////////////////////////////////////////////////////////
	// DATA
	// /////////////////////////////////////////////////////////////////////////

	public static final String S_CONSTRAINT_TYPE_IDS[] = 
	{
			"CHECK",
			"PRIMARY",
			"UNIQUE",
			"FOREIGN",
	};

	/**
	 * Entry j is the list path for type j in S_CONSTRAINT_TYPE_IDS. The X_CON_ constants are
	 * compile-time constant strings, so their values are available here even though they are
	 * declared further down.
	 */
	public static final String S_CONSTRAINT_PATH_IDS[] = 
	{
			DBTableConstraintsXmlInitializer.X_CON_CK_LIST,
			DBTableConstraintsXmlInitializer.X_CON_PK_LIST,
			DBTableConstraintsXmlInitializer.X_CON_UK_LIST,
			DBTableConstraintsXmlInitializer.X_CON_FK_LIST,
	};

	// /////////////////////////////////////////////////////////////////////////
	// XPATH
	// /////////////////////////////////////////////////////////////////////////

	private static final String X_CONSTRAINTS = "/TABLE/CONSTRAINTS";

	private static final String X_CON_CK_LIST = X_CONSTRAINTS
			+ "/CHECK_CONSTRAINT_LIST";

	private static final String X_CON_PK_LIST = X_CONSTRAINTS
			+ "/PRIMARY_KEY_CONSTRAINT_LIST";

	private static final String X_CON_UK_LIST = X_CONSTRAINTS
			+ "/UNIQUE_KEY_CONSTRAINT_LIST";

	private static final String X_CON_FK_LIST = X_CONSTRAINTS
			+ "/FOREIGN_KEY_CONSTRAINT_LIST";

}
