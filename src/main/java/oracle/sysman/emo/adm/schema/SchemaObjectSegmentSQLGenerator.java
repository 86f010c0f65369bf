/*
 * Builds the segment attribute clause that is appended to a CREATE or ALTER statement for a schema
 * object's segment: TABLESPACE, PCTFREE, PCTUSED, INITRANS, MAXTRANS, STORAGE, LOGGING and
 * compression. Both public entry points call getSegmentSQL and differ only in the creating flag.
 * When creating without the default initializer, every available attribute is written. Otherwise
 * only values that differ from the original attributes are written. The STORAGE body comes from
 * the segment's own storage clause generator, and the two compression flags are instance state
 * that each call reads and may rewrite.
 */
package oracle.sysman.emo.adm.schema;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.schema.index.Index;
import oracle.sysman.emo.adm.schema.table.Table;

public class SchemaObjectSegmentSQLGenerator extends EMObjectSQLGenerator
{
	/**
	 * When the current tablespace name equals this marker, the first TABLESPACE check adds
	 * nothing.
	 */
	public final static String DEFAULT					    = "<Default>";	// NLS-IGNORE
	public final static String TABLESPACE               	= " TABLESPACE ";	// NLS-IGNORE
	public final static String PCTFREE                  	= " PCTFREE ";	// NLS-IGNORE
	public final static String PCTUSED                  	= " PCTUSED ";	// NLS-IGNORE
	public final static String INITRANS                 	= " INITRANS ";	// NLS-IGNORE
	public final static String MAXTRANS                 	= " MAXTRANS ";	// NLS-IGNORE
	public final static String STORAGE                  	= " STORAGE ";	// NLS-IGNORE
	public final static String OPEN_PAREN               	= " (";	// NLS-IGNORE
	public final static String CLOSE_PAREN              	= ") ";	// NLS-IGNORE
	public final static String LOGGING                  	= " LOGGING ";	// NLS-IGNORE
	public final static String NOLOGGING                	= " NOLOGGING ";	// NLS-IGNORE
	public final static String COMPRESS                 	= " COMPRESS ";	// NLS-IGNORE
	public final static String NOCOMPRESS               	= " NOCOMPRESS ";	// NLS-IGNORE
	public final static String COMPRESS_DIRECT_LOAD     	= " COMPRESS FOR DIRECT_LOAD OPERATIONS ";
	// NLS-IGNORE
	public final static String COMPRESS_ALL             	= " COMPRESS FOR ALL OPERATIONS ";
	// NLS-IGNORE
	public final static String MOVE                     	= " MOVE ";	// NLS-IGNORE
	/**
	 * When the new compression syntax flag is set, code 1 uses this form instead of
	 * COMPRESS_DIRECT_LOAD and code 2 uses the OLTP form instead of COMPRESS_ALL.
	 */
	public final static String COMPRESS_DIRECT_LOAD_NEW 	= " COMPRESS BASIC ";	// NLS-IGNORE
	public final static String COMPRESS_ALL_NEW         	= " COMPRESS FOR OLTP ";	// NLS-IGNORE
	public final static String COMPRESS_QUERY           	= " COMPRESS FOR QUERY ";	// NLS-IGNORE
	public final static String COMPRESS_QUERY_LOW       	= " COMPRESS FOR QUERY ";	// NLS-IGNORE
	public final static String COMPRESS_QUERY_HIGH      	= " COMPRESS FOR QUERY ";	// NLS-IGNORE
	public final static String COMPRESS_ARCHIVE         	= " COMPRESS FOR ARCHIVE ";	// NLS-IGNORE
	public final static String COMPRESS_ARCHIVE_LOW     	= " COMPRESS FOR ARCHIVE LOW ";	// NLS-IGNORE
	public final static String COMPRESS_ARCHIVE_HIGH    	= " COMPRESS FOR ARCHIVE HIGH ";	// NLS-IGNORE
	public final static String COMPRESS_LEVEL_HIGH      	= "HIGH ";	// NLS-IGNORE
	public final static String COMPRESS_LEVEL_LOW       	= "LOW ";	// NLS-IGNORE
	public final static String SPACE                        = " ";              // NLS-IGNORE

	/**
	 * Nothing in this class sets this to true; the caller must. For a Table parent it is ANDed
	 * with the table not being index-organized, so once cleared it stays false for later calls on
	 * this instance.
	 */
	private boolean m_bAdvancedCompressOption          		= false;
	/**
	 * Overwritten from the segment's hybrid columnar flag only when the parent is a Table; for
	 * other parents the previous value is kept.
	 */
	private boolean m_bNewCompressionSyntax	    		    = false;

	public SchemaObjectSegmentSQLGenerator()
	{
		super();
	}
	
	public boolean isAdvancedCompressOption()
    {
        return m_bAdvancedCompressOption;
    }

    public void setAdvancedCompressOption(boolean bValue)
    {
        this.m_bAdvancedCompressOption = bValue;
    }

    public boolean isNewCompressionSyntax()
    {
        return m_bNewCompressionSyntax;
    }
    
    public void setNewCompressionSyntax(boolean bValue)
    {
        this.m_bNewCompressionSyntax = bValue;
    }

    public String getCreateSQL(BaseAdminObject object)
	{
		return getSegmentSQL(object, true);
	}

	public String getEditSQL(BaseAdminObject object)
	{
		return getSegmentSQL(object, false);
	}
	
	/**
	 * Returns true only when creating without the default initializer. Editing therefore always
	 * gives false, and each attribute is then written only if it changed.
	 */
	public boolean showAllStorageSQL(SchemaObjectSegmentAttributes attrs, boolean isCreating)
	{
		return isCreating && !attrs.isDefaultInitUsed();
	}

	/**
	 * Clauses are appended in a fixed order. If nothing qualifies, the result is an empty string.
	 */
	private String getSegmentSQL(BaseAdminObject object, boolean isCreating)
	{
		boolean bPartitioned = false;
		StringBuffer clause = new StringBuffer();

		SchemaObjectSegment segment = (SchemaObjectSegment) object;
		SchemaObject obj = (SchemaObject) segment.getParentAdminObject();
		SchemaAttributes objAttrs = null;
		
		// for editing some attributes on the segment dialog we need
		// to check the target attrs
		if (obj != null)
		{
			// objAttrs stays null for a segment with no parent and is passed to setStorageFlags as
			// null.
			objAttrs = (SchemaAttributes) obj.getCurrentAttributes();
		}
		
		if(((SchemaObjectSegment) object).getParentAdminObject() instanceof Table)
		{
			// advanced compression is not offered for index-organized tables
			setAdvancedCompressOption(isAdvancedCompressOption() && !((Table) ((SchemaObjectSegment) object).getParentAdminObject()).isIOT());
			setNewCompressionSyntax(((SchemaObjectSegment) object).isHybridColumnarCompressionEnabled());
		
			bPartitioned = ((Table)((SchemaObjectSegment) object).getParentAdminObject()).isPartitioned();
       }

		SchemaObjectSegmentAttributes current = (SchemaObjectSegmentAttributes)segment.getCurrentAttributes();
		SchemaObjectSegmentAttributes original = (SchemaObjectSegmentAttributes)segment.getOriginalAttributes();
		SchemaObjectSegmentInitializer segInit = (SchemaObjectSegmentInitializer)segment.getInitializer();
		
		// Need to do this for the COMPRESS dropdown
		if(segInit != null)
		{
			// Must run before the checks below because it sets storage flags on current, including
			// those that drive the compression choices.
			segInit.setStorageFlags(objAttrs, current);
		}		

		boolean showSQL = showAllStorageSQL(current, isCreating);

		// A missing original is replaced by fresh attributes so the change comparisons below never
		// dereference null.
		if(original == null)
		{
			original = new SchemaObjectSegmentAttributes();
		}

//		Format in which SQL statement is generated:
//		TABLESPACE PCTFREE PCTUSED INITRANS MAXTRANS STORAGE ( X#1 Y#1 ) LOGGING COMPRESS

		if(current.getTblspcName() != null && current.getTblspcName().length() > 0 && 
		   !current.getTblspcName().equals(DEFAULT) &&
		   (showSQL || isCreating)
		  )
		{
				// showSQL implies isCreating, so this branch fires on create only, with the name
				// quoted. Tablespace changes made while editing are handled further down.
				clause = clause.append(TABLESPACE).append(BeanUtils.addQuotes(current.getTblspcName()));
		}

		// This first compression block applies only to columnar organization and needs the
		// advanced option. Codes 3 and 4 both append COMPRESS FOR QUERY and code 5 appends
		// COMPRESS FOR ARCHIVE; other codes append nothing here. MOVE is prefixed when the
		// compress-move flag is set.
		if (current.getCompress() > -1 && current.isOrganizationColumnar() && 
				   (isCreating || showSQL || current.isCompressMoveTable() ||
				    current.getCompress() != original.getCompress()) )
		{
				String sMove = "";
				
				if(current.isCompressMoveTable())
				{
					sMove = MOVE;
				}

				if (isAdvancedCompressOption() && current.getCompress() == 4)
				{
						clause = clause.append(sMove + COMPRESS_QUERY);
				}
				else if (isAdvancedCompressOption() && current.getCompress() == 3)
				{
						clause = clause.append(sMove + COMPRESS_QUERY);
				}
				else if (isAdvancedCompressOption() && current.getCompress() == 5)
				{
						clause = clause.append(sMove + COMPRESS_ARCHIVE);
				}
		}
		
		// -1 marks an unset value. For example, editing with original 10 and current 20 appends "
		// PCTFREE 20".
		if (current.getPctFree() > -1 &&
		    current.isPctFreeAvailable() &&
		    (showSQL || current.getPctFree() != original.getPctFree()))
		{
			clause = clause.append(PCTFREE).append(current.getPctFree());
		}
		
		if (current.getPctUsed() > -1 &&
			current.isPctUsedAvailable() &&
		    (showSQL || current.getPctUsed() != original.getPctUsed()))
		{
			clause = clause.append(PCTUSED).append(current.getPctUsed());
		}

		// INITRANS and MAXTRANS test > 0 rather than > -1, so 0 is also treated as unset.
		if(current.getInitTrans() > 0 &&
		   (showSQL || current.getInitTrans() != original.getInitTrans()))
		{
			clause = clause.append(INITRANS).append(current.getInitTrans());
		}

		if(current.getMaxTrans() > 0 &&
		   (showSQL || current.getMaxTrans() != original.getMaxTrans()))
		{
			clause = clause.append(MAXTRANS).append(current.getMaxTrans());
		}

		// Only on the edit dialog, when the tablespace can be edited and has changed
		if(!isCreating && current.isEditTblspcAvailable()
		   && !current.getTblspcName().equals(original.getTblspcName()))
		{
				// On this edit path the current tablespace name must be non-null, because equals
				// is called on it. The trailing space separates the name from the clause that
				// follows.
				clause = clause.append(TABLESPACE).append(BeanUtils.addQuotes(current.getTblspcName())).append(SPACE);
		}				

		// storage stuff is handled by the segments storage interface
		String storageClause = null;
		// The cast requires the segment's storage clause generator to be a
		// SchemaObjectStorageClauseSQLGenerator.
		SchemaObjectStorageClauseSQLGenerator storageSQLGen = 
			(SchemaObjectStorageClauseSQLGenerator)segment.getStorageClause().getSQLGenerator();

		// Unless every attribute is being shown, the storage body is a diff against the original
		// storage attributes, also when creating with the default initializer.
		if(!showSQL)
		{
			storageClause = storageSQLGen.getEditStorageClause(current.getStorageAttributes(),
																 original.getStorageAttributes(),
																 isCreating,
																 current.getNew());
		}
		else
		{
			storageClause = storageSQLGen.getCreateStorageClause(current.getStorageAttributes());
		}

		// A null or empty storage body adds no STORAGE ( ) wrapper.
		if(storageClause != null && storageClause.length() > 0)
		{
				clause = clause.append(STORAGE).append(OPEN_PAREN).append(storageClause).append(CLOSE_PAREN);
		}		
		
		// Logging 1 gives LOGGING and 0 gives NOLOGGING. Any other value appends nothing, even
		// when it changed.
		if((showSQL || current.getLogging() != original.getLogging()) && current.isLoggingAvailable())
		{
				if(current.getLogging() == 1)
				{
						clause = clause.append(LOGGING);
				}
				else if(current.getLogging() == 0)
				{
						clause = clause.append(NOLOGGING);
				}
		}

		// No compression allowed for BITMAP indexes
		boolean bCompressAllowed = true;
		// A bitmap index parent disables the second compression block.
		if(((SchemaObjectSegment) object).getParentAdminObject() instanceof Index &&
		   ((Index)((SchemaObjectSegment) object).getParentAdminObject()).isBitmapIndex())
		{
			bCompressAllowed = false;
		}

		// Code 0 appends NOCOMPRESS and code 2 needs the advanced option. For example, advanced
		// and new syntax on, code 2 and move set give " MOVE  COMPRESS FOR OLTP ".
		if(current.getCompress() > -1 && bCompressAllowed &&
		   (isCreating || showSQL || current.isCompressMoveTable() ||
		    current.getCompress() != original.getCompress())
		  )
		{
				String sMove = "";
				
				if(current.isCompressMoveTable())
				{
					sMove = MOVE;
				}

				// Code 1 is skipped when editing a columnar segment. This test reads the segment's
				// columnar flag, not current's.
				if (current.getCompress() == 1 &&
						(isCreating || !segment.isOrganizationColumnar()))		// Skip COMPRESS clause for columnar for ALTER
				{
					clause = clause.append(sMove + (isAdvancedCompressOption() ? 
												(isNewCompressionSyntax() ? COMPRESS_DIRECT_LOAD_NEW : COMPRESS_DIRECT_LOAD) : COMPRESS));
				}
				else if (current.getCompress() == 0)
				{
					clause = clause.append(sMove + NOCOMPRESS);
				}
				else if (isAdvancedCompressOption() && current.getCompress() == 2)
				{
					clause = clause.append(sMove + (isNewCompressionSyntax() ? COMPRESS_ALL_NEW : COMPRESS_ALL));
				}
		}
		// An empty StringBuffer yields "", which is also what the caller receives when no
		// attribute qualifies.
		return clause.toString();
	}
}
